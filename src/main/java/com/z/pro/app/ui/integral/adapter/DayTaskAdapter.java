/*
 * Drives the daily task list: each row shows a task's icon, points reward and, for multi-step
 * tasks, a progress or minutes label. A main-thread Handler runs a once-per-second countdown over
 * every bound item, lowering its remaining time and writing either a minute/second text or a
 * status word into it. Callers start ticking with startTimer, halt it with stopTimer, and call
 * destoryTimer only after stopTimer, because a pending tick reposts itself through the handler.
 */
package com.z.pro.app.ui.integral.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.common.tools.RxTextTool;
import com.z.pro.app.global.GlideApp;
import com.z.pro.app.mvp.bean.DailyTaskBean;
import com.z.pro.app.ych.base.BaseBindingAdapter;
import com.z.pro.app.ych.utils.DateUtil;

import java.util.List;

public class DayTaskAdapter extends BaseBindingAdapter<DailyTaskBean.DataBean.NewTaskDataBean> {
    private List<DailyTaskBean.DataBean.NewTaskDataBean> mTaskData;
    private Context context;
    private int readTime;


    public DayTaskAdapter(List<DailyTaskBean.DataBean.NewTaskDataBean> dataList,Context context) {
        super(R.layout.item_day_task, dataList);
        this.context = context;
        mTaskData = dataList;
        // Created on the constructing thread, so ticks run on that thread's looper, normally the
        // main thread.
        mHandler = new Handler();
    }
    public void setReadTime(int readTime) {
        this.readTime = readTime;
    }
    @Override
    protected void convert(BindingViewHolder helper, DailyTaskBean.DataBean.NewTaskDataBean item) {

        // binding variable id of the task item
        setVariable(helper, 1, item);
        helper.addOnClickListener(R.id.bt_task);
        helper.setText(R.id.tv_task_integral,"+"+item.getIntegralNum());
        GlideApp.with(context).load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_task));
        // A task that needs only one completion gets no progress label at all.
        if(item.getTotalNum() == 1){
            helper.getView(R.id.tv_task_time).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.tv_task_time).setVisibility(View.VISIBLE);
            // Task id 5 shows a fixed minutes label instead of a count.
            if(item.getId() == 5){
                helper.setText(R.id.tv_task_time,"(分钟)");
            }else{
                // Builds a progress label such as "(2/5)" for current 2 and total 5, with the
                // count and the "/5)" part given different colors.
                RxTextTool.getBuilder("(")
                        .append(item.getCurrentNum()+"")
                        .setForegroundColor(context.getResources().getColor(R.color.colorPrimary))
                        .append("/"+item.getTotalNum()+")")
                        .setForegroundColor(context.getResources().getColor(R.color.blackfour_color))
                        .into((TextView)helper.getView(R.id.tv_task_time));
            }
        }
    }


    /**
     * 延迟一秒执行
     */
    public static final long DELEY_MILLISECOND = 1000L;
    private Handler mHandler;

    /**
     * 倒计时逻辑执行函数
     */
    private Runnable mTimerTask = new Runnable() {
        @Override
        public void run() {
            // Reposts itself before the loop, so the countdown goes on until stopTimer removes the
            // callback.
            mHandler.postDelayed(this, DELEY_MILLISECOND);
            for (DailyTaskBean.DataBean.NewTaskDataBean data : mData) {
                long time = data.getNow();
                String duration = "";
                // At zero or below the countdown is over: unless the button state is already 2
                // (done), it is set to 1 and the text becomes the go-do word.
                if (time <= 0L) {
                    if(data.getBtnState() != 2){
                        data.setBtnState(1);
                        duration = "去完成 ";
                    }else{
                        duration = "已完成 ";
                    }

                }else if (time > 0) {
                    duration = DateUtil.getMinuteSecondFormat(time);
                }
                data.setTime(duration);
                // Each tick takes 1000 ms off, so a start value of 3000 reads 3000, 2000, 1000 and
                // then hits the zero branch; the value keeps going negative after that.
                data.setNow(time - DELEY_MILLISECOND);
            }
        }
    };

    /**
     * 开启轮训
     */
    public void startTimer() {
        mHandler.post(mTimerTask);
    }

    /**
     * 停止无限轮询
     */
    public void stopTimer() {
        // Null check lets stopTimer run even after destoryTimer.
        if (mHandler != null)
            mHandler.removeCallbacks(mTimerTask);
    }

    /**
     * 释放资源
     */
    public void destoryTimer() {
        mHandler = null;
    }
}
