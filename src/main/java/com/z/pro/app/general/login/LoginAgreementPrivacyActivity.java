/*
 * Shows a web page in a WebView with JavaScript on, loading the address from pageUrl after passing
 * it through BackendRedirectInterceptor.redirect. Links inside the page open in the same WebView,
 * and the title-bar back button finishes the activity. Subclasses change the page by overriding
 * pageUrl.
 */
package com.z.pro.app.general.login;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.z.pro.app.base.activity.BaseSupportActivity;
import com.z.pro.app.http.okhttp.BackendRedirectInterceptor;

public class LoginAgreementPrivacyActivity extends BaseSupportActivity implements View.OnClickListener {

    private View statusBarView;
    private WebView               webView;
    private RelativeLayout rl_titlebar_left_user_agement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_login_agreement_pricacy);
        initView();
    }

    private void initView() {
        statusBarView = findViewById(R.id.status_bar_view);
        webView = findViewById(R.id.wbv_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(BackendRedirectInterceptor.redirect(pageUrl()));

        // 此 WebViewClient, 确保所有的页面跳转都发生了 WebView 类
        // Make sure that all page jumps occur in the WebView class
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads the link here and returns true so the navigation stays in this WebView
                // instead of going to another app.
                view.loadUrl(url);
                return true;
            }
        });
        rl_titlebar_left_user_agement = (RelativeLayout) findViewById(R.id.rl_titlebar_left_user_agement);
        rl_titlebar_left_user_agement.setOnClickListener(this);
    }

    /** The agreement page to show; LoginAgreementUserActivity shows the user agreement instead. */
    protected String pageUrl() {
        return "http://203.0.113.10:10104/#/privacyProtocol_and";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied on each resume, so the dark status-bar font and the status bar spacer view are
        // set again whenever the screen returns.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, statusBarView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_titlebar_left_user_agement:
                // The title-bar back button closes the page.
                finish();
                break;
        }
    }
}
