/*
 * Scroll view that reports an action-bar alpha to a listener as the vertical scroll offset grows,
 * reaching full opacity past a fixed threshold.
 */
package com.z.pro.app.ych;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.util.Log;

public class ElasticHeadScrollView extends NestedScrollView {

    public void setListener(OnScrollListener listener) {
        this.listener = listener;
    }

    private OnScrollListener listener;

    public ElasticHeadScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ElasticHeadScrollView(Context context) {
        super(context);
    }

    private Context context=getContext().getApplicationContext();

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        //根据滑动的距离设置actionbar的透明度
        if (t <= DisplayUtil.dip2px(context,120)) {
            Log.e("TAG", "y的值：" + t+"--------------DisplayUtil.dip2px(context,120)值为："+DisplayUtil.dip2px(context,120));
            Log.e("TAG", "((float) y)/DisplayUtil.dip2px(context,130)的值：" + ((float) t) / DisplayUtil.dip2px(context,130));
            listener.onAlphaActionBar(((float) t) / DisplayUtil.dip2px(context,130));
        } else {
            listener.onAlphaActionBar(1);
        }
    }

    public interface OnScrollListener{
        public void onAlphaActionBar(float alpha);
        public void OnScrollToBottom();
    }
}
