/*
 * Shows the month-card offer and runs its Alipay purchase. onCreate binds the views, builds a
 * bottom and a centre dialog, and asks the presenter for card info, which updateBuyInfo renders.
 * Tapping buy opens the bottom dialog and requests an order, which monthOrderSuccess stores in
 * monthBean. The pay button, for logged-in users only, requests a signed order string;
 * orderInfoSuccess keeps it and shows the confirm dialog, and confirming calls payALi. The SDK
 * runs on a worker thread and its result comes back through mHandler; status 9000 leads to
 * getResults one second later, and paySuccess reloads the card info.
 */
package com.z.pro.app.ui.userinfo;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.cartoon.mu.com.baselibrary.dialog.AlertDialog;

import com.alipay.sdk.app.PayTask;
import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.pro.app.base.activity.BaseMVPSupportActivity;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.global.GlideApp;
import com.z.pro.app.mvp.bean.AlipayOrderInfoBean;
import com.z.pro.app.mvp.bean.BuyInfoBean;
import com.z.pro.app.mvp.bean.MonthOrderBean;
import com.z.pro.app.mvp.contract.BuyInfoContract;
import com.z.pro.app.mvp.presenter.BuyInfoPresenter;
import com.z.pro.app.ui.userinfo.adapter.RuleBuyCardAdapter;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.pay.PayResult;

import java.util.ArrayList;
import java.util.Map;

/**
 * The presenter comes from initPresenter and answers through the BuyInfoView callbacks below,
 * which drive both dialogs.
 */
public class MonthCardActivity extends BaseMVPSupportActivity<BuyInfoContract.BuyInfoPresenter, BuyInfoContract.BuyinfoModel> implements View.OnClickListener, BuyInfoContract.BuyInfoView {

    /**
     * The what code that marks pay-result messages, so mHandler can tell them from any other
     * message.
     */
    private static final int SDK_PAY_FLAG = 1;
    private View status_bar_view;
    private RelativeLayout rl_titlebar_left_set_about;
    //头布局
    private ImageView iv_month_title;
    private ImageView iv_month_card;
    private TextView tv_price;
    private TextView tv_original_price;
    private TextView tv_surplus_day;
    private TextView tv_by_card;
    private RecyclerView rv_buy_month_card;
    private ProgressBar progress_buy_card;
    private RuleBuyCardAdapter ruleBuyCardAdapter;
    //底部dialog
    private AlertDialog dialogBottom;
    /**
     * Views inside the bottom dialog, looked up once in initView.
     */
    private TextView mBottomTittle, mBottomMoney, mBottomPrice, mBottomDiscript;
    //中间dialog
    private AlertDialog dialogCenter;
    private TextView mCenterMoney;
    //月卡信息
    private MonthOrderBean monthBean = new MonthOrderBean();
    /**
     * Signed order string set by orderInfoSuccess and handed to payALi when the user confirms.
     */
    private String orderInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.month_card_cativity);
        initView();
        // Card info is fetched once here and again after paySuccess.
        mPresenter.getBuyInfo();

    }

    private void initView() {
        status_bar_view = findViewById(R.id.status_bar_view);
        //左上角结束页面
        rl_titlebar_left_set_about = findViewById(R.id.rl_titlebar_left_set_about);
        rl_titlebar_left_set_about.setOnClickListener(this);
        //头布局
        iv_month_title = findViewById(R.id.iv_month_title);
        iv_month_card = findViewById(R.id.iv_month_card);
        tv_price = findViewById(R.id.tv_price);
        tv_original_price = findViewById(R.id.tv_original_price);
        tv_surplus_day = findViewById(R.id.tv_surplus_day);

        tv_by_card = findViewById(R.id.tv_by_card);
        tv_by_card.setOnClickListener(this);
        rv_buy_month_card = findViewById(R.id.rv_buy_month_card);
        ruleBuyCardAdapter = new RuleBuyCardAdapter(new ArrayList<>());
        rv_buy_month_card.setLayoutManager(new LinearLayoutManager(this));
        rv_buy_month_card.setAdapter(ruleBuyCardAdapter);
        progress_buy_card = findViewById(R.id.progress_buy_card);


        //底部支付
        dialogBottom = new AlertDialog.Builder(this).setContentView(R.layout.botton_alipay_dialog)
            .fullWidth()
            .setCancelable(false)
            .formBottom(true, false)
            .create();
        dialogBottom.setOnClickListener(R.id.btn_pay, this);
        dialogBottom.setOnClickListener(R.id.rl_comicread_bottompay_close, this);
        mBottomTittle = (TextView) dialogBottom.getView(R.id.tv_title);
        mBottomDiscript = (TextView) dialogBottom.getView(R.id.tv_discript);
        SpannableStringBuilder style = new SpannableStringBuilder(mBottomDiscript.getText()
            .toString());
        Log.e("TAG", mBottomDiscript.getText()
            .toString());
        //设置指定位置文字颜色
        style.setSpan(new ForegroundColorSpan(getResources().getColor(com.z.common.R.color.tv_bottom)), 4, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mBottomDiscript.setText(style);
        mBottomMoney = (TextView) dialogBottom.getView(R.id.tv_money);
        mBottomPrice = (TextView) dialogBottom.getView(R.id.tv_original_price);
        //中间支付
        dialogCenter = new AlertDialog.Builder(this).setContentView(R.layout.confirm_payment_dialog)
            .create();
        dialogCenter.setOnClickListener(R.id.btn_confirm_payment, this);
        mCenterMoney = (TextView) dialogCenter.getView(R.id.tv_buy_money);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Status bar styling is applied on every resume, not only on creation.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, status_bar_view);
    }

    @Override
    public BasePresenter initPresenter() {
        return BuyInfoPresenter.newInstance();
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_titlebar_left_set_about://关闭
                finish();
                break;
            case R.id.tv_by_card://买月卡
                // The dialog opens at once while the order is requested; monthOrderSuccess shows
                // it again and fills in the amounts.
                dialogBottom.show();
                mPresenter.getMonthOrder();
                break;
            case R.id.btn_pay://底部dialog  "购买打开"
                // Logged-out users get the dialog closed and a toast instead of a sign request.
                if (AccountHelper.isLogin()) {
                    //获取签名字符串
                    mPresenter.getSignOrderInfo(monthBean.getOut_trade_no());
                    TLog.e(monthBean.getOut_trade_no());

                } else {
                    dialogBottom.dismiss();
                    TLog.i("");
                    ToastUtils.show(this, "请先登录");
                }
                break;
            case R.id.rl_comicread_bottompay_close://底部dialog  "取消"
                dialogBottom.dismiss();
                break;
            case R.id.btn_confirm_payment://中间dialog "确认支付"
                //隐藏dialog
                dialogCenter.dismiss();
                // Both dialogs are closed before the SDK's own payment screen appears.
                dialogBottom.dismiss();
                //调用支付
                payALi(orderInfo);
                break;
            default:
                break;
        }
    }

    /**
     * Runs PayTask.payV2 on a new thread, since it waits for the Alipay flow to finish. It then
     * forwards the result map to mHandler under SDK_PAY_FLAG; the result is checked there, not
     * here.
     */
    public void payALi(final String orderInfo) {

        //调用支付
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MonthCardActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, false);
                TLog.i("msp - " + result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Sending through mHandler brings the result map back to the UI thread.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void updateBuyInfo(BuyInfoBean bean) {
        // Example: a total of 19.9 shows as "19.9/30天".
        tv_price.setText(bean.getTotal_amount() + "/30天");
        tv_original_price.setText("原价" + bean.getOrigin_amount() + "元");
        tv_original_price.getPaint()
            .setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The bar shows days used: 12 days left gives 30 - 12 = 18.
        progress_buy_card.setProgress(30 - bean.getLave_day());
        TLog.e(30 - bean.getLave_day() + "");
        tv_surplus_day.setText("剩余" + bean.getLave_day() + "天");
        GlideApp.with(MonthCardActivity.this)
            .load(bean.getHead_img())
            .into(iv_month_title);
        GlideApp.with(MonthCardActivity.this)
            .load(bean.getCard_img())
            .into(iv_month_card);
        // The rules list is replaced wholesale on each load, including the reload after payment.
        ruleBuyCardAdapter.setNewData(bean.getUse_rule());

    }

    @Override
    public void monthOrderError(String msg) {
        ToastUtils.show(MonthCardActivity.this, msg);
    }

    @Override
    public void orderInfoSuccess(AlipayOrderInfoBean bean) {
        orderInfo = bean.getParam();
        dialogCenter.show();
        // The amount shown comes from monthBean, the order from monthOrderSuccess, not from bean.
        mCenterMoney.setText("￥ " + monthBean.getTotal_amount());
    }

    @Override
    public void orderInfoError(String msg) {
        ToastUtils.show(MonthCardActivity.this, msg);
    }


    @Override
    public void paySuccess(String msg) {
        TLog.i(msg);
        ToastUtils.show(MonthCardActivity.this, "购买成功");
        mPresenter.getBuyInfo();

    }

    @Override
    public void payError() {

    }

    @Override
    public void monthOrderSuccess(MonthOrderBean monthBean) {
        // Kept for the later sign request and the result query, which both read its out_trade_no.
        this.monthBean = monthBean;
        dialogBottom.show();
        dialogBottom.setText(R.id.tv_money, monthBean.getTotal_amount() + "元");
        dialogBottom.setText(R.id.tv_original_price, "原价：" + monthBean.getOrigin_amount() + "元");
        dialogBottom.setText(R.id.tv_title, monthBean.getSubject());
        // setFlags replaces every paint flag, so this price keeps only strike-through, while the
        // header price keeps anti-aliasing as well.
        mBottomPrice.getPaint()
            .setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Built on the UI thread during field setup, so it is bound to the main looper and
     * handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                final String resultInfo = payResult.getResult();
                final String resultStatus = payResult.getResultStatus();//9000 支付成功
                // Only status "9000" counts as success; any other status shows the failure toast
                // and the server is not queried.
                if (TextUtils.equals(resultStatus, "9000")) {//支付成功
                    showProgressDialog("");
                    // After one second behind a progress dialog, the server is asked for the
                    // result of the out_trade_no order.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideProgressDialog();
                            ToastUtils.show(MonthCardActivity.this, "支付成功");
                            mPresenter.getResults(monthBean.getOut_trade_no());
                        }
                    }, 1000);
                } else {
                    ToastUtils.show(MonthCardActivity.this, "支付失败");
                }
            }
        }
    };







}
