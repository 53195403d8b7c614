/*
 * Drives the personal-center tab. It binds the header, reading stats, points and menu rows of one
 * layout, and sends each tap either to a screen or, for a logged-out user on a gated row, to
 * GYManagerUtils with a key naming that row. Presenter callbacks fill the views, and every
 * onResume reloads the account header, the points summary, the reading info and, when logged in,
 * the messages. Two event buses feed it: the app-wide EventBus, held from onCreate to onDestroy,
 * and an activity-scoped bus, held from view creation to onDestroyView. Login, logout and
 * user-change events on them all end in initUser.
 */
package com.z.pro.app.ui.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.mu.cartoon.app.R;
import com.umeng.analytics.MobclickAgent;
import com.z.common.log.TLog;
import com.z.common.tools.RxDeviceTool;
import com.z.pro.app.advert.encrypt.EncryptUtil;
import com.z.pro.app.advert.httpwork.helper.MobileUserHelper;
import com.z.pro.app.base.fragment.BaseMVPSupportFragment;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.general.account.User;
import com.z.pro.app.general.login.LoginEvent;
import com.z.pro.app.general.login.QuiteEvent;
import com.z.pro.app.global.App;
import com.z.pro.app.gtpush.GTPushIntentService;
import com.z.pro.app.gtpush.GTPushService;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.bean.UserReadInfoBean;
import com.z.pro.app.mvp.contract.LogoutContract;
import com.z.pro.app.mvp.presenter.LogoutPresenter;
import com.z.pro.app.ui.downlode.ComicDownloadActivity;
import com.z.pro.app.ui.integral.IntegralTaskActivity;
import com.z.pro.app.ui.integral.SignInActivity;
import com.z.pro.app.ui.userinfo.MyMessageActivity;
import com.z.pro.app.ui.userinfo.SettingActivity;
import com.z.pro.app.ui.userinfo.SuggestionFeedbackActivity;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.TaskToast;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.MessageEvent;
import com.z.pro.app.ych.mvp.contract.Constants;
import com.z.pro.app.ych.mvp.response.IntegralDetailResponse;
import com.z.pro.app.ych.mvp.response.MyMessageResponse;
import com.z.pro.app.ych.mvp.ui.myhomepage.MyHomePageActivity;
import com.z.pro.app.ych.utils.EncodeUtils;
import com.z.pro.app.ych.utils.FileUtils;
import com.z.pro.app.ych.utils.GYManagerUtils;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 个人中心
 */

public class MainTabFragment3V2 extends BaseMVPSupportFragment<LogoutContract.LogoutPresenter, LogoutContract.ILogoutModel> implements LogoutContract.ILogoutView, View.OnClickListener {

    /**
     * Bound once in initView from the inflated layout and written later by initUser or a presenter
     * callback.
     */
    private ImageView iv_mine_head;
    private ImageView iv_sign_hint;
    private TextView tv_my_nick_name;

    private TextView tv_num_read;
    private TextView tv_integral_num;
    private TextView tv_read_time;


    private RelativeLayout rl_mine_head;
    private RelativeLayout rl_my_nick_name;

    private RelativeLayout rl_my_message;
    private RelativeLayout rl_download;
    private RelativeLayout rl_setting;
    private RelativeLayout rl_suggest;

    /**
     * Fetched once when the view is built and passed to every presenter call that takes an id.
     */
    private String requestId;
    private FrameLayout fl_mine_head;
    private LinearLayout ll_integral;
    private LinearLayout ll_integral_num;
    /**
     * Handed to ImmersionBar in onResume to stand in for the status bar area.
     */
    private View statusBarView;
    private Intent intent;
    /**
     * Marker that updateMessager shows when comments or likes exist and hides otherwise.
     */
    private View share;

    /**
     * Passed to both MobclickAgent.onPageStart in onResume and onPageEnd in onPause; the two calls
     * must use the same name.
     */
    private final String mPageName = "MainTabFragment3";
    private TextView tv_read_off;
    private TextView tv_have_read;
    private TextView tv_recommend;
    private TextView tv_exceed;
    private LinearLayout ll_sign;
    private LinearLayout ll_task;
    private LinearLayout ll_lottery;
    private RelativeLayout rl_remark;

    @Override
    public void onClick(View v) {
        // Several ids share one branch, so the avatar, its frame and the nickname row act as one
        // tap target.
        switch (v.getId()) {
            case R.id.iv_mine_head://login_my_avatar
            case R.id.fl_mine_head:
            case R.id.rl_mine_head:
            case R.id.tv_my_nick_name:
            case R.id.rl_my_nick_name:
                // Login is checked at tap time rather than cached, so a login or logout since the
                // last refresh takes effect at once.
                if (AccountHelper.isLogin()) {
                    startActivity(new Intent(_mActivity, MyHomePageActivity.class));
                } else {
                    // A logged-out tap goes to GYManagerUtils with a key naming the entry point,
                    // here login_my_avatar; each other gated row passes its own key.
                    GYManagerUtils.getInstance().isPreLoginResultValid(_mActivity, "login_my_avatar", "",0);
                }
                break;
            case R.id.ll_integral_num:
            case R.id.ll_integral:
            case R.id.ll_task:
                if (AccountHelper.isLogin()) {
                    startActivity(new Intent(_mActivity, IntegralTaskActivity.class));
                } else {
                    GYManagerUtils.getInstance().isPreLoginResultValid(_mActivity, "login_mine_task", "",0);
                }
                break;
            case R.id.rl_my_message: //login_my_notice
                if (AccountHelper.isLogin()) {
                    startActivity(new Intent(_mActivity, MyMessageActivity.class));
                } else {
                    GYManagerUtils.getInstance().isPreLoginResultValid(_mActivity, "login_my_notice", "",0);
                }
                break;
            // Downloads and settings open without any login check.
            case R.id.rl_download:
                startActivity(new Intent(_mActivity, ComicDownloadActivity.class));
                break;
            case R.id.rl_remark:
                try {
                    Uri uri = Uri.parse("market://details?id=" + _mActivity.getPackageManager().getPackageInfo(_mActivity.getPackageName(), 0).packageName);
                    startActivityForResult(new Intent(Intent.ACTION_VIEW, uri), 200);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_setting:
                startActivity(new Intent(_mActivity, SettingActivity.class));
                break;

            case R.id.rl_suggest: //login_my_feedback
                if (AccountHelper.isLogin()) {
                    startActivity(new Intent(_mActivity, SuggestionFeedbackActivity.class));
                } else {
                    GYManagerUtils.getInstance().isPreLoginResultValid(_mActivity, "login_my_feedback", "",0);
                }
                break;

            case R.id.ll_lottery:
                if (AccountHelper.isLogin()) {
                    ToastUtils.show(getContext(), "后续功能正在持续解锁中哦～");
                } else {
                    GYManagerUtils.getInstance().isPreLoginResultValid(_mActivity, "login_prize", "",0);
                }
                break;


            case R.id.ll_sign:
                if (AccountHelper.isLogin()) {
                    startActivity(new Intent(_mActivity, SignInActivity.class));
                } else {
                    GYManagerUtils.getInstance().isPreLoginResultValid(_mActivity, "login_my_sign", "",0);
                }
                break;


            case R.id.rl_titlebar_left:
                ((MainFragment) getParentFragment()).backHome();
                break;
        }
    }


    public static MainTabFragment3V2 newInstance() {
        // The arguments are an empty Bundle; nothing in this fragment reads them.
        Bundle args = new Bundle();
        MainTabFragment3V2 fragment = new MainTabFragment3V2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. EventBus rejects registering the same
        // subscriber twice, so the pair must stay one register per fragment instance.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        TLog.i(this.toString());
        // Inflated without attaching; initView binds every field and listener before the view is
        // returned, so later lifecycle callbacks find the fields set.
        View commonMainTabFragment4 = inflater.inflate(R.layout.commonmain_tab_fragment4, container, false);
        initView(commonMainTabFragment4);
        return commonMainTabFragment4;
    }

    private void initView(View view) {

        // Registered each time a view is built and released in onDestroyView, so a recreated view
        // registers exactly once.
        EventBusActivityScope.getDefault(_mActivity).register(this);

        requestId = RequestIDUtils.getRequestID(_mActivity);
        statusBarView = view.findViewById(R.id.status_bar_view);
        rl_my_nick_name = view.findViewById(R.id.rl_my_nick_name);
        rl_my_nick_name.setOnClickListener(this);
        fl_mine_head = view.findViewById(R.id.fl_mine_head);
        fl_mine_head.setOnClickListener(this);
        iv_mine_head = view.findViewById(R.id.iv_mine_head);
        iv_mine_head.setOnClickListener(this);

        ll_integral = view.findViewById(R.id.ll_integral);
        ll_integral.setOnClickListener(this);
        ll_integral_num = view.findViewById(R.id.ll_integral_num);
        ll_integral_num.setOnClickListener(this);

        tv_num_read = view.findViewById(R.id.tv_num_read);
        tv_integral_num = view.findViewById(R.id.tv_integral_num);


        tv_my_nick_name = view.findViewById(R.id.tv_my_nick_name);
        tv_my_nick_name.setOnClickListener(this);
        rl_mine_head = view.findViewById(R.id.rl_mine_head);
        rl_mine_head.setOnClickListener(this);
        rl_my_message = view.findViewById(R.id.rl_my_message);
        rl_my_message.setOnClickListener(this);
        rl_download = view.findViewById(R.id.rl_download);
        rl_download.setOnClickListener(this);
        rl_setting = view.findViewById(R.id.rl_setting);
        rl_setting.setOnClickListener(this);

        rl_suggest = view.findViewById(R.id.rl_suggest);
        rl_suggest.setOnClickListener(this);

        rl_remark = view.findViewById(R.id.rl_remark);
        rl_remark.setOnClickListener(this);

        ll_sign = view.findViewById(R.id.ll_sign);
        ll_sign.setOnClickListener(this);

        ll_task = view.findViewById(R.id.ll_task);
        ll_task.setOnClickListener(this);

        ll_lottery = view.findViewById(R.id.ll_lottery);
        ll_lottery.setOnClickListener(this);

        // None of the views below gets a click listener; only callbacks write them.
        share = view.findViewById(R.id.share);
        iv_sign_hint = view.findViewById(R.id.iv_sign_hint);
        tv_read_time = view.findViewById(R.id.tv_read_time);
        tv_read_off = view.findViewById(R.id.tv_read_off);
        tv_have_read = view.findViewById(R.id.tv_have_read);
        tv_recommend = view.findViewById(R.id.tv_recommend);
        tv_exceed = view.findViewById(R.id.tv_exceed);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the store-review request (code 200) triggers the points report. resultCode is
        // ignored, so any return from the store counts.
        if (requestCode == 200) {
            mPresenter.getIntegralOperate(requestId, "shopEvaluation"); //访问完成返回调用接口
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainEvent(MessageEvent messageEvent) {
        // Code 11 reloads the account header, and updateContent posts it after logout. Code 18
        // refetches messages, but only for a logged-in user. Other codes are ignored.
        switch (messageEvent.getMsg()) {
            case 11:
                initUser();
                break;
            case 18:
                if (AccountHelper.isLogin()) {
                    mPresenter.getMyMessage();
                }
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCenter event) {
        // Codes 51 to 54 open sign-in, points tasks, messages and feedback directly, without the
        // login check that onClick applies.
        switch (event.getEventCode()) {
            case 51:
                startActivity(new Intent(_mActivity, SignInActivity.class));
                break;
            case 52:
                startActivity(new Intent(_mActivity, IntegralTaskActivity.class));
                break;
            case 53:
                startActivity(new Intent(_mActivity, MyMessageActivity.class));
                break;
            case 54:
                startActivity(new Intent(_mActivity, SuggestionFeedbackActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        TLog.i(this.toString());
        super.onResume();
        // Reloading on every resume lets changes made on other screens, such as a login, a profile
        // edit or earned points, show when the tab returns.
        initUser();
        mPresenter.getIntegralTopData(requestId);
        mPresenter.getUserReadInfo(requestId);
        // Messages belong to a user, so the request is skipped when logged out, and the share
        // marker keeps its last state.
        if (AccountHelper.isLogin()) {
            mPresenter.getMyMessage();
        }
        MobclickAgent.onPageStart(mPageName);
        // Sets dark status-bar icons; setStatusBarView then sizes statusBarView to the status bar
        // height, so the content starts below the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, statusBarView);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the register in initView. Without it the scoped bus would keep delivering to
        // this fragment, and the next initView would register it a second time.
        EventBusActivityScope.getDefault(_mActivity).unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        TLog.i(this.toString());

    }

    @Override
    public BasePresenter initPresenter() {
        // The presenter's results come back through this class's ILogoutView methods.
        return LogoutPresenter.newInstance();
    }

    @Override
    public void updateContent() {
        // The order matters: the account cache is cleared before the events go out, so subscribers
        // that read AccountHelper see the logged-out state.
        hideWaitDialog();
        AccountHelper.clearUserCache();
        // QuiteEvent on the activity bus reaches whenUserQuite here as well as other subscribers
        // in the activity. MessageEvent(11) on the app bus reaches MainEvent here too, so initUser
        // runs more than once after a logout.
        EventBusActivityScope.getDefault(_mActivity).post(new QuiteEvent());
        EventBus.getDefault().post(new MessageEvent(11));
        initUser();
    }


    @Override
    public void showNetworkError(String errorInfo) {
        hideWaitDialog();
    }


    @Override
    public void updateMessager(MyMessageResponse obj) {
        // The marker is hidden only when both comment and laud are empty; TextUtils.isEmpty treats
        // null as empty. INVISIBLE keeps the marker's layout space, so neighbouring views do not
        // shift.
        if (TextUtils.isEmpty(obj.getData().getComment()) && TextUtils.isEmpty(obj.getData().getLaud())) {
            share.setVisibility(View.INVISIBLE);
        } else {
            share.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showTopSuccess(IntegralDetailResponse bean) {
        // Each value is concatenated between fixed label text; for example, a getMayRead of 5 and
        // a getIntegralTotal of 120 appear as 5 and 120 inside their labels.
        tv_num_read.setText("畅读" + bean.getData().getMayRead() + "话");
        tv_integral_num.setText(bean.getData().getIntegralTotal() + "积分");
        // The sign hint shows when isSign is true and otherwise is GONE, removed from the layout.
        iv_sign_hint.setVisibility(bean.getData().isSign() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getIntegralOperateSuccess(IntegralOperateBean bean) {
        // Builds a TaskToast from the operation's task name, earned score, current score and read
        // chapter.
        TaskToast.show(getContext(), getLayoutInflater(), bean.getData().getTask_name(), bean.getData().getTask_score(), bean.getData().getCurrent_score(), bean.getData().getRead_chapter());
    }

    @Override
    public void getIntegralOperateFalse(String bean) {
    }

    @Override
    public void getUserReadInfoSuccess(UserReadInfoBean bean) {
        // The server's read time is shown only for a logged-in user; otherwise a fixed
        // zero-minutes label replaces it. The four counts below are shown either way, so a
        // getExceedNum of 80 renders as 80%.
        if (AccountHelper.isLogin()) {
            tv_read_time.setText(bean.getData().getReadTime()); //畅读时间
        } else {
            tv_read_time.setText("0分");
        }
        tv_read_off.setText(bean.getData().getReadOff() + "本");
        tv_have_read.setText(bean.getData().getHaveRead() + "本");
        tv_recommend.setText(bean.getData().getCommentNum() + "条");
        tv_exceed.setText(bean.getData().getExceedNum() + "%");
    }
    /**
     * 登录成功事件
     */
    @Subscribe
    public void whenLoginSuccess(LoginEvent loginEvent) {
        // No threadMode is set, so this runs on the posting thread, and initUser touches views, so
        // LoginEvent must be posted on the main thread. The points summary also reloads because it
        // depends on the account.
        TLog.i("event: " + loginEvent);
        initUser();
        mPresenter.getIntegralTopData(requestId);
    }

    /**
     * 用户信息更新事件
     */
    @Subscribe
    public void whenUserChange(User user) {
        // A user change affects only the header, so only initUser runs.
        TLog.i("event: " + user);
        initUser();
    }

    /**
     * 退出登录事件
     */
    @Subscribe
    public void whenUserQuite(QuiteEvent quiteEvent) {
        // As with login, both the header and the points summary reload, this time for the
        // logged-out state.
        TLog.i("event: " + quiteEvent);
        initUser();
        mPresenter.getIntegralTopData(requestId);
    }

    private void initUser() {
        // Each branch sets text, colour and padding explicitly, because the same views switch
        // between states and would otherwise keep the other state's values.
        if (AccountHelper.isLogin()) {
            Glide.with(this).load(AccountHelper.getUser().getPortrait())
                    .placeholder(R.mipmap.personal_head_logout).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_mine_head);
            fl_mine_head.setEnabled(true);
            tv_my_nick_name.setPadding(0,0,0,0);
            if (AccountHelper.getUser().getNickName() != null) {
                tv_my_nick_name.setText(AccountHelper.getUser().getNickName());
            } else {
                // Without a nickname, the mobile number is masked as its first three characters,
                // five asterisks, then everything from index 8; for example, 12345678901 shows as
                // 123*****901. The mobile must therefore have at least 8 characters, or substring
                // throws.
                tv_my_nick_name.setText(AccountHelper.getUser().getMobile().substring(0, 3) + "*****" + AccountHelper.getUser().getMobile().substring(8));
            }
            tv_my_nick_name.setTextColor(getResources().getColor(R.color.blackfour_color));
        } else {
            Glide.with(this).load(R.mipmap.personal_head_logout).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_mine_head);
            tv_my_nick_name.setTextColor(getResources().getColor(R.color.colorPrimary));
            tv_my_nick_name.setText("立即登录");
            // The logged-out label gets 5px side padding, which the logged-in branch resets to 0.
            tv_my_nick_name.setPadding(5,0,5,0);
        }
    }

    private void setGTPush() {
        /**
         * 初始化推送服务
         */
        PushManager.getInstance().initialize(App.getInstance(), GTPushService.class);
        /**
         * 注册个推自定义推送消息处理IntentService
         */
        PushManager.getInstance().registerPushIntentService(App.getInstance(), GTPushIntentService.class);

        String oaid = EncodeUtils.encodeHeadInfo(FileUtils.ReadTxtFile(Constants.PATH_SDCARD_OAID));
        TLog.e("oaid=====" + oaid);
        String aliasStr = RxDeviceTool.getDeviceIdIMEI(App.getInstance()) + RxDeviceTool.getAndroidId(App.getInstance()) + oaid;
        TLog.e("aliasStr=====" + aliasStr);
        String alias = EncryptUtil.md5(aliasStr);
        TLog.e("alias=====" + alias);
        /**
         * 绑定别名
         */
        PushManager.getInstance().bindAlias(App.getInstance(), alias);
        String tag = MobileUserHelper.getMobileUser().getInterestSign();
        if (!TextUtils.isEmpty(tag)) {
            String[] tags = tag.split(",");
            if (tags.length > 0) {
                Tag[] tagArray = new Tag[tags.length];
                for (int i = 0; i < tags.length; i++) {
                    Tag t = new Tag();
                    t.setName(tags[i]);
                    tagArray[i] = t;
                }
                PushManager.getInstance().setTag(App.getInstance(), tagArray, "");
            }
        }
    }
}
