package com.mu.cartoon.app.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;

/**
 * WeChat answers the app's login request here: the code of an agreed login goes to the login
 * screen as event 37, which logs in with it (LoginByPhoneAcyivityV2).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // errCode 0: the user agreed; a refused or cancelled login leaves the login screen as it is.
        if (resp.errCode == 0 && resp instanceof SendAuth.Resp) {
            EventBus.getDefault().post(new EventCenter<>(37, ((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
