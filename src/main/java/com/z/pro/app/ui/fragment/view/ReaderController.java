/*
 * A bottom bar with six buttons: previous, chapter list, next, collect, download and share. Each
 * button's click is sent by view id to the matching ReaderControlImpl method, so setReaderControl
 * must be called before the bar can be clicked. Touches on the bar's background are left
 * unconsumed and pass on to the enclosing view.
 */
package com.z.pro.app.ui.fragment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

public class ReaderController extends FrameLayout implements View.OnClickListener{
    private LinearLayout mPre;
    private LinearLayout mChapters;
    private LinearLayout mNext;
    private LinearLayout mCollect;
    private LinearLayout mDownload;
    private LinearLayout mShare;
    private ReaderControlImpl mReaderControl;
    private TextView tvCollect;
    private ImageView ivCollect;

    public void setReaderControl(ReaderControlImpl readerControl) {
        mReaderControl = readerControl;
    }

    public ReaderController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ReaderController (Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReaderController(Context context) {
        super(context);
        initView(context);
    }

    /**
     * The layout must contain every id used here, because setOnClickListener is called on each
     * lookup without a null check. This view is the listener for all six buttons, so every click
     * goes through onClick.
     */
    private void initView(Context context) {
        View.inflate(context, R.layout.view_chapters_reader_controller, this);
        tvCollect = (TextView)findViewById(R.id.tv_collect);
        ivCollect = (ImageView)findViewById(R.id.iv_collect);
        mPre = (LinearLayout)findViewById(R.id.ll_reader_controller_pre);
        mPre.setOnClickListener(this);

        mChapters = (LinearLayout)findViewById(R.id.ll_reader_controller_chapters);
        mChapters.setOnClickListener(this);

        mNext = (LinearLayout)findViewById(R.id.ll_reader_controller_next);
        mNext.setOnClickListener(this);

        mCollect = (LinearLayout)findViewById(R.id.ll_reader_controller_collect);
        mCollect.setOnClickListener(this);

        mDownload = (LinearLayout)findViewById(R.id.ll_reader_controller_download);
        mDownload.setOnClickListener(this);

        mShare = (LinearLayout)findViewById(R.id.ll_reader_controller_share);
        mShare.setOnClickListener(this);
    }

    /**
     * Ids not listed in the switch are ignored. mReaderControl is called without a null check, so
     * a click before setReaderControl fails.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_reader_controller_pre:
                mReaderControl.onPre();
                break;
            case R.id.ll_reader_controller_chapters:
                mReaderControl.onChapters();
                break;
            case R.id.ll_reader_controller_next:
                mReaderControl.onNext();
                break;
            case R.id.ll_reader_controller_collect:
                mReaderControl.onCollect();
                break;
            case R.id.ll_reader_controller_download:
                mReaderControl.onDownload();
                break;
            case R.id.ll_reader_controller_share:
                mReaderControl.onShare();
                break;
        }
    }

    /**
     * super still runs its normal touch handling, but returning false means the bar never consumes
     * a gesture. A touch that no child button takes goes to the parent's onTouchEvent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return false;
    }

    /**
     * 自定义接口
     */
    public interface ReaderControlImpl {
        /**
         * ChaptersReader passes its ReaderControl in here, which forwards each method to the host
         * callback.
         */
        public void onPre();
        public void onChapters();
        public void onNext();
        public void onCollect();
        public void onDownload();
        public void onShare();
    }
}
