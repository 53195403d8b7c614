/*
 * A text input and a send label are inflated into this keyboard-aware layout, and the getters hand
 * both views to the hosting screen. The host reads the typed text and handles the send tap. The
 * layout can also swallow one back key press.
 */
package com.z.pro.app.ui.fragment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mu.cartoon.app.R;

import sj.keyboard.widget.AutoHeightLayout;

public class PostMomentsKeyBoard extends AutoHeightLayout  {

    /**
     * While true, the next back-key event is consumed and the flag is cleared. Only that first
     * event, typically the key-down, is swallowed; later back events reach the superclass.
     */
    protected boolean mDispatchKeyEventPreImeLock = false;
    protected LayoutInflater mInflater;
    protected EditText mEtChat;
    TextView btnSend;

    public PostMomentsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this layout as the root attaches the children and returns this layout
        // itself, so initView searches this view's own subtree.
        initView(mInflater.inflate(R.layout.view_keyboard_postmoments, this));
    }

    protected void initView(View view) {
        mEtChat =  view.findViewById(R.id.et_send);
        btnSend = view.findViewById(R.id.tv_send);
    }


    public EditText getEtChat() {
        return mEtChat;
    }

    public TextView getBtnSend() {
        return btnSend;
    }

    @Override
    public void onSoftKeyboardHeightChanged(int height) {

    }

    @Override
    public void OnSoftPop(int height) {
        super.OnSoftPop(height);

    }

    @Override
    public void OnSoftClose() {
        super.OnSoftClose();

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mDispatchKeyEventPreImeLock) {
            mDispatchKeyEventPreImeLock = false;
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


}
