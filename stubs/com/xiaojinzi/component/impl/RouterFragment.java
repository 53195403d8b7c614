// Small working replacement for the XiaoJinzi Component router 1.7 (not served): a headless
// fragment that starts an activity for a result and hands the result back.
package com.xiaojinzi.component.impl;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class RouterFragment extends Fragment {
    private OnResult onResult;
    private int requestCode;

    interface OnResult {
        void onResult(int resultCode, Intent data);
    }

    static void start(FragmentActivity activity, Intent intent, int requestCode, OnResult onResult) {
        RouterFragment fragment = new RouterFragment();
        fragment.onResult = onResult;
        fragment.requestCode = requestCode;
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, "router:" + requestCode).commitNowAllowingStateLoss();
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != this.requestCode) return;
        if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        OnResult callback = onResult;
        onResult = null;
        if (callback != null) callback.onResult(resultCode, data);
    }
}
