package com.z.pro.app.general.login;

/**
 * Shows the user agreement in the privacy agreement's page frame: status bar view, WebView and
 * close button.
 */
public class LoginAgreementUserActivity extends LoginAgreementPrivacyActivity {

    @Override
    protected String pageUrl() {
        return "http://203.0.113.10:10104/#/userAgreement_and";
    }
}
