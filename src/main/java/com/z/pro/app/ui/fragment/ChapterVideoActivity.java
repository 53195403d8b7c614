/*
 * Shows a rewarded video ad for one comic chapter and returns a result code once points have been
 * deducted for watching it. onCreate reads the chapter ids from the intent and calls showVideo.
 * That method uses the ad config already cached for place SP00000011. If none is cached, getAdInfo
 * posts encrypted parameters to the ad policy server, decrypts the reply and passes it to the
 * handler, which refreshes the cache and tries the lookup again. Callbacks from GGRewardVideoView
 * drive the rest: complete asks the presenter to deduct points, and the presenter's success or
 * fail callback sets result 1 or -1 and closes the screen.
 */
package com.z.pro.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.umeng.analytics.MobclickAgent;
import com.z.common.log.TLog;
import com.z.pro.app.advert.adplace.PlaceIdInApp;
import com.z.pro.app.advert.core.GGRewardVideoView;
import com.z.pro.app.advert.core.config.AdConfigInfo;
import com.z.pro.app.advert.encrypt.DecryptaUtil;
import com.z.pro.app.advert.encrypt.EncryptUtil;
import com.z.pro.app.advert.httpwork.helper.NetDataHelper;
import com.z.pro.app.advert.httpwork.response.ADResponseBean;
import com.z.pro.app.advert.httpwork.util.OkHttpUtil;
import com.z.pro.app.advert.httpwork.util.TemUtil;
import com.z.pro.app.advert.strategy.PolicyController;
import com.z.pro.app.base.activity.BaseMVPSupportActivity;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.mvp.contract.ChapterVideoContract;
import com.z.pro.app.mvp.presenter.ChapterVideoPresenter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import okhttp3.Request;

/**
 * Acts as the MVP view for ChapterVideoContract and as the PlayListener that GGRewardVideoView
 * reports playback events to.
 */
public class ChapterVideoActivity extends BaseMVPSupportActivity<ChapterVideoContract.ChapterVideoPresenter, ChapterVideoContract.IChapterVideoModel>
        implements ChapterVideoContract.IChapterVideoView, GGRewardVideoView.PlayListener {
    /**
     * Page name passed to MobclickAgent so the page start in onResume and the page end in onPause
     * match.
     */
    private final String mPageName = "ChapterVideoActivity";
    private int cartoonId;
    private int chapterId;
    private String keywords;
    private String refer;
    private String requestId;

    /**
     * Created on first use and then reused by both showVideo and the handler path, so a retry does
     * not build a second view.
     */
    private GGRewardVideoView ggRewardVideoView;
    private int authId = 0;
    private String cate;
    private String rate;
    private String moduleId;
    private String sort;

    @Override
    public BasePresenter initPresenter() {
        return ChapterVideoPresenter.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_chaptervideo);
        // FLAG_NOT_TOUCH_MODAL lets touches outside this window's bounds reach the windows behind
        // it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        initData(getIntent());
    }

    /**
     * Missing int extras default to 0 and a missing REQUESTID gives null; the ad starts as soon as
     * the fields are read.
     */
    private void initData(Intent data) {
        requestId = data.getStringExtra("REQUESTID");
        cartoonId = data.getIntExtra("cartoonId", 0);
        chapterId = data.getIntExtra("chapterId", 0);
        authId = data.getIntExtra("authId", 0);
        showVideo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume because the system can bring back the status and navigation bars
        // while the activity is in the background.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).hideBar(BarHide.FLAG_HIDE_BAR).init();
        /**
         * 友盟统计
         */
        MobclickAgent.onPageStart(mPageName); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        TLog.i();
        super.onDestroy();

    }


    public void showVideo() {
        AdConfigInfo adConfigInfo = PolicyController.getVideoAdConfigInfo(PlaceIdInApp.SP00000011.getPlaceId());
        if (null == adConfigInfo) {
            getAdInfo();
            return;
        }
        // The ids are stored on the config as strings, so a cartoonId of 42 becomes "42".
        adConfigInfo.setPlaceIdInApp(PlaceIdInApp.SP00000011.getPlaceId());
        adConfigInfo.setAuthId(authId + "");
        adConfigInfo.setProcId(cartoonId + "");
        adConfigInfo.setChapterId(chapterId + "");
        if (null == ggRewardVideoView) {

            ggRewardVideoView = new GGRewardVideoView(this);
        }
        // Passing this as the listener routes play, complete, incomplete and failed back to the
        // methods below.
        ggRewardVideoView.showVideoView(adConfigInfo, this);

    }


    @Override
    public void play() {
        TLog.i();
    }

    /**
     * Points are deducted only after a full playback; the outcome comes back through
     * deductPointsSucc or deductPointsFail.
     */
    @Override
    public void complete() {
        TLog.i();
        mPresenter.deductPoints(requestId, "lookChapterVideoAd", cartoonId, chapterId);
    }

    /**
     * A partial view only logs, and the activity stays open.
     */
    @Override
    public void incomplete(int arg1) {
        TLog.i();
    }

    /**
     * Finishes without calling setResult, so the caller gets the platform default result rather
     * than 1 or -1.
     */
    @Override
    public void failed() {
        TLog.i();
        showToastMsg("广告失联了~请稍后再试");
        finish();
    }

    @Override
    public void deductPointsSucc() {
        TLog.i();
        // The original intent is returned as the result data, so the caller gets back the extras
        // it sent.
        setResult(1, getIntent());
        finish();
    }

    @Override
    public void deductPointsFail() {
        TLog.i();
        showToastMsg("积分请求失败");
        setResult(-1, getIntent());
        finish();
    }

    /**
     * Every exit path goes through here, so none of them plays a closing animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    private void getAdInfo() {
        TLog.i();
        try {

            // A fresh key is made for each request and captured as final, because the same key
            // must decrypt this request's response.
            final String key = EncryptUtil.get16Key();

            String json = TemUtil.getInstance().getParamJson(this);
            String param = "";
            try {
                // If encoding fails, param stays empty and the request is still sent.
                param = URLEncoder.encode(json, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            OkHttpUtil.getInstance(this).postAsyn("http://ad-policy.example/index2.php", new OkHttpUtil.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    TLog.i(e.getMessage());

                    loadAdInfoError();
                }

                @Override
                public void onResponse(String response) {
                    TLog.i(response);
                    boolean isSucc = false;
                    // The response is AES-decoded with the request key and then URL-decoded,
                    // undoing the order in which the parameters were encoded.
                    String decode = DecryptaUtil.aesdecode(response, key);
                    try {

                        decode = URLDecoder.decode(decode, "utf-8");

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    TLog.i(decode);
                    try {
                        Gson gson = new Gson();
                        ADResponseBean responseBean = gson.fromJson(decode, ADResponseBean.class);
                        // Codes 0 and 10003 count as success; a null bean or any other code goes
                        // to loadAdInfoError.
                        if (null != responseBean && (0 == responseBean.getCode()
                                || 10003 == responseBean.getCode())) {
                            isSucc = true;

                        }
                        if (isSucc) {
                            // The message is handed to handleMessage directly rather than posted,
                            // so it runs synchronously inside onResponse.
                            Message message = new Message();
                            message.what = 2;
                            message.obj = decode;
                            handler.handleMessage(message);
                        } else {
                            TLog.i();

                            Log.e("GGLoadRequester", "GGLoadRequester ----  onResponse(GGLoadRequester.java:86)" + responseBean);
                            loadAdInfoError();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        TLog.i();
                        loadAdInfoError();
                    }
                }
            }, EncryptUtil.getEncodeObj(key, param));
        } catch (Exception e) {
            e.printStackTrace();
            TLog.i();
            loadAdInfoError();
        }

    }

    /**
     * Shows the error toast and closes without setting a result, the same outcome as the failed
     * playback callback.
     */
    private void loadAdInfoError() {
        TLog.i();
        showToast("广告失联了~请稍后再试");
        finish();

    }

    /**
     * For what == 2, stores the decoded JSON through NetDataHelper and repeats showVideo's lookup.
     * If the config is still missing it gives up instead of calling getAdInfo again, so it cannot
     * loop.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                TLog.i();
                NetDataHelper.updateDataCache((String) msg.obj);
                AdConfigInfo adConfigInfo = PolicyController.getVideoAdConfigInfo(PlaceIdInApp.SP00000011.getPlaceId());
                if (null == adConfigInfo) {
                    showToast("广告失联了~请稍后再试");
                    finish();
                    return;
                }
                // Fills in the same place and chapter ids as showVideo before the view is shown.
                adConfigInfo.setPlaceIdInApp(PlaceIdInApp.SP00000011.getPlaceId());
                adConfigInfo.setAuthId(authId + "");
                adConfigInfo.setProcId(cartoonId + "");
                adConfigInfo.setChapterId(chapterId + "");
                if (null == ggRewardVideoView) {

                    ggRewardVideoView = new GGRewardVideoView(ChapterVideoActivity.this);
                }
                ggRewardVideoView.showVideoView(adConfigInfo, ChapterVideoActivity.this);
            }
        }
    };
}
