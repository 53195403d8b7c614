/*
 * Shows the signed-in user's profile from the AccountHelper cache and lets the user change
 * birthday and gender on this screen, while name, photo, brief and interest tags each open their
 * own screen. Edits go through the presenter's editInfo. On success the presenter calls
 * updateContent, which stores the birthday in the cache and posts the User over EventBus, so this
 * screen's own User subscribers refresh the name and portrait. onResume, each successful edit and
 * each result code 1 ask the presenter for the "personalInfo" points operation, whose reply shows
 * a TaskToast. Gender is picked from a bottom PopupWindow that dims the window until it is
 * dismissed.
 */
package com.z.pro.app.ui.userinfo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.pro.app.base.activity.BaseMVPSupportActivity;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.general.account.User;
import com.z.pro.app.general.login.LoginEvent;
import com.z.pro.app.global.App;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.contract.PersonalContract;
import com.z.pro.app.mvp.presenter.PersonalPresenter;
import com.z.pro.app.ui.integral.IntegralEvent;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.TaskToast;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.utils.EncodeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserInfoActivity extends BaseMVPSupportActivity<PersonalContract.PersonalPresenter, PersonalContract.IPersonalModel> implements PersonalContract.IPersonalView, View.OnClickListener, PopupWindow.OnDismissListener {

    private RelativeLayout rl_titlebar_left;
    private RelativeLayout rl_information_birthday;
    private RelativeLayout rl_information_brief;
    private RelativeLayout rl_information_tag;
    private RelativeLayout rl_information_name;
    private TextView tv_information_now_sex;//性别
    private RelativeLayout rl_information_sex;
    private RelativeLayout rl_information_photo;
    private TextView tv_more_information_birthday;//更多生日显示
    private TextView tv_information_now_name;//昵称显示
    private TextView tv_information_brief_hint;//简介展示
    private TextView tv_information_tag_hint;//兴趣标签展示
    private ImageView img_my_photo;//头像显示

    private PopupWindow popupWindow;
    private TextView tv_sex_male, tv_sex_female;
    private TextView tv_cancel;
    /**
     * Gender code: -1 shows 请选择, 1 shows 男 and 2 shows 女. initView overwrites the initial 0 with
     * the cached gender, and the popup handlers compare against it to skip a choice that changes
     * nothing.
     */
    private int sexChoose = 0; //载入选中状态
    private String requestid;
    private View statusBarView;
    /**
     * Last chosen birthday as yyyy-MM-dd text. initView loads it from the cache, the picker
     * replaces it, and the gender handlers and updateContent write it back into the cached user.
     */
    private String birthday = "0000-00-00";
    /**
     * User read once in initView; the gender handlers change this object and push it back with
     * AccountHelper.updateUserCache.
     */
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.fragment_userinfo);
        initView();
        // Registration is paired with the unregister in onDestroy. While registered, every posted
        // User reaches userInfo, whenChangeSuccess and whenUserChange.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        // This requestid goes with every presenter call made from this screen.
        requestid = RequestIDUtils.getRequestID(getApplicationContext());
        user = AccountHelper.getUser();
        statusBarView = this.findViewById(R.id.status_bar_view);
        sexChoose = AccountHelper.getUser().getGender();
        birthday = AccountHelper.getUser().getBirthday();
        rl_titlebar_left = (RelativeLayout) findViewById(R.id.rl_titlebar_left);
        rl_titlebar_left.setOnClickListener(this);

        rl_information_birthday = (RelativeLayout) findViewById(R.id.rl_information_birthday);
        rl_information_birthday.setOnClickListener(this);

        rl_information_name = (RelativeLayout) findViewById(R.id.rl_information_name);
        rl_information_name.setOnClickListener(this);

        rl_information_photo = (RelativeLayout) findViewById(R.id.rl_information_photo);
        rl_information_photo.setOnClickListener(this);


        rl_information_tag = (RelativeLayout) findViewById(R.id.rl_information_tag);
        rl_information_tag.setOnClickListener(this);

        rl_information_brief = (RelativeLayout) findViewById(R.id.rl_information_brief);
        rl_information_brief.setOnClickListener(this);

        tv_information_tag_hint = (TextView) findViewById(R.id.tv_information_tag_hint);

        img_my_photo = (ImageView) findViewById(R.id.img_my_photo);
        User userInfo = AccountHelper.getUser();

        // Portrait is drawn circle-cropped, with the logged-out head image shown until it loads.
        Glide.with(this).load(userInfo.getPortrait()).placeholder(R.mipmap.personal_head_logout).apply(RequestOptions.bitmapTransform((new CircleCrop()))).into(img_my_photo);

        rl_information_sex = (RelativeLayout) findViewById(R.id.rl_information_sex);
        rl_information_sex.setOnClickListener(this);

        tv_more_information_birthday = (TextView) findViewById(R.id.tv_more_information_birthday);
        tv_information_now_name = (TextView) findViewById(R.id.tv_information_now_name);
        tv_information_now_sex = (TextView) findViewById(R.id.tv_information_now_sex);
        tv_information_brief_hint = (TextView) findViewById(R.id.tv_information_brief_hint);
        tv_more_information_birthday.setText(birthday);
        // TextUtils.isEmpty covers both null and "", and both show as empty text without calling
        // decode.
        tv_information_now_name.setText(TextUtils.isEmpty(AccountHelper.getUser().getNickName()) ? "" : EncodeUtils.decode(AccountHelper.getUser().getNickName()));
        // Any code other than -1, 1 or 2 leaves the text as the layout set it.
        switch (sexChoose) {
            case -1:
                tv_information_now_sex.setText("请选择");
                break;
            case 1:
                tv_information_now_sex.setText("男");
                break;
            case 2:
                tv_information_now_sex.setText("女");
                break;

        }
    }

    @Override
    public void onResume() {
        TLog.i(toString());
        // Runs on every resume, including a return from a sub-screen, so each return asks for the
        // "personalInfo" points operation again.
        mPresenter.getIntegralOperate(requestid, "personalInfo");
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, statusBarView);
        // Tag and brief are re-read on each resume rather than only in initView, so edits made in
        // InterestTagActivity or BriefActivity show when the user comes back.
        tv_information_tag_hint.setText(AccountHelper.getUser().getInterestTag());
        tv_information_brief_hint.setText(TextUtils.isEmpty(AccountHelper.getUser().getDesc()) ? "" : EncodeUtils.decode(AccountHelper.getUser().getDesc()));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_titlebar_left:
                finish();
                break;
            case R.id.rl_information_brief:
                startActivity(new Intent(this, BriefActivity.class));
                break;
            case R.id.rl_information_tag:
                startActivity(new Intent(this, InterestTagActivity.class));
                break;
            case R.id.rl_information_name:
                // Request code 200 is not checked on return. onActivityResult reacts only to
                // resultCode 1, which UserInfoNameActivity sets after a successful rename.
                startActivityForResult(new Intent(this, UserInfoNameActivity.class), 200);
                break;
            case R.id.rl_information_photo:
                startActivityForResult(new Intent(this, UserInfoPhotoActivity.class), 300);
                break;
            case R.id.rl_information_birthday:
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                // The picker range runs from 1900-01-01 to today, and the picker opens on today.
                startDate.set(1900, 0, 1);
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Each getTime call also hands the date to mIMode.editInfo, so one
                        // selection makes two such calls plus the presenter's editInfo below. That
                        // presenter call sends the cached gender and nickname unchanged.
                        birthday = getTime(date);
                        tv_more_information_birthday.setText(getTime(date));
                        mPresenter.editInfo(AccountHelper.getUser().getGender(), getTime(date), AccountHelper.getUser().getNickName(), requestid);
                    }
                })
                        .setDate(selectedDate)
                        .setRangDate(startDate, selectedDate)
                        .setTitleText("生日")
                        .setTitleColor(Color.GRAY)
                        .setSubmitColor(Color.RED)
                        .setCancelColor(Color.GRAY)
                        .build();
                pvTime.show();
                break;
            case R.id.rl_information_sex:
                openPopupWindow(view);
                // openPopupWindow must run first, because setOnPopupViewClick assigns tv_sex_male
                // and tv_sex_female. The highlight follows the current text, and neither option is
                // coloured while it reads 请选择.
                if (tv_information_now_sex.getText().equals("男")) {
                    tv_sex_male.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tv_sex_female.setTextColor(getResources().getColor(R.color.black_font));
                } else if (tv_information_now_sex.getText().equals("女")) {
                    tv_sex_female.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tv_sex_male.setTextColor(getResources().getColor(R.color.black_font));
                }
                break;
            case R.id.tv_sex_male:
                // Picking the current gender only shows a toast. Otherwise the text, sexChoose and
                // the cache are updated before the server call. The popup is dismissed in both
                // cases.
                if (sexChoose != 1) {
                    tv_information_now_sex.setText("男");
                    sexChoose = 1;
                    user.setGender(sexChoose);
                    // The birthday is written along with the gender so the cached user keeps the
                    // latest picker value.
                    user.setBirthday(birthday);
                    AccountHelper.updateUserCache(user);
                    mPresenter.editInfo(sexChoose, user.getBirthday(), user.getNickName(), requestid);
                } else {
                    ToastUtils.show(this, "您未作修改！");
                }
                popupWindow.dismiss();
                break;
            case R.id.tv_sex_female:
                if (sexChoose != 2) {
                    tv_information_now_sex.setText("女");
                    sexChoose = 2;
                    user.setGender(sexChoose);
                    user.setBirthday(birthday);
                    AccountHelper.updateUserCache(user);
                    mPresenter.editInfo(sexChoose, user.getBirthday(), user.getNickName(), requestid);
                } else {
                    ToastUtils.show(this, "您未作修改！");
                }
                popupWindow.dismiss();
                break;
            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
        }
    }

    private void openPopupWindow(View view) {
        // A second tap while the popup is showing keeps the existing one. Otherwise a new
        // PopupWindow with freshly inflated views is built each time.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View popUpView = LayoutInflater.from(this).inflate(R.layout.item_list_sex, null);
        popupWindow = new PopupWindow(popUpView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, together with focusable and outside-touchable, lets a touch
        // outside or Back dismiss the popup. Dismissing calls onDismiss, which undoes the dimming.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(this);
        setOnPopupViewClick(popUpView);
        // The window stays dimmed to 50% until onDismiss restores it to 1.
        setBackgroundAlpha(0.5f);
    }

    /**
     * Points the gender fields at the latest popup's views and routes their clicks to onClick,
     * where they are told apart by id.
     */
    private void setOnPopupViewClick(View popUpView) {
        tv_sex_male = popUpView.findViewById(R.id.tv_sex_male);
        tv_sex_female = popUpView.findViewById(R.id.tv_sex_female);
        tv_cancel = popUpView.findViewById(R.id.tv_cancel);
        tv_sex_male.setOnClickListener(this);
        tv_sex_female.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    /**
     * Formats the date as yyyy-MM-dd, so 5 March 1990 becomes "1990-03-05". It also passes that
     * text, with the cached gender and nickname, to mIMode.editInfo, so every call has that side
     * effect.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String data = format.format(date);
        mIMode.editInfo(AccountHelper.getUser().getGender(), data, AccountHelper.getUser().getNickName(), requestid);
        return data;
    }

    @Subscribe
    public void userInfo(User user) {

    }

    /**
     * Receives the User posted by updateContent here or by UserInfoNameActivity, and shows its
     * decoded nickname.
     */
    @Subscribe
    public void whenChangeSuccess(User user) {
        TLog.i("event: " + user);
        tv_information_now_name.setText(TextUtils.isEmpty(user.getNickName()) ? "" : EncodeUtils.decode(user.getNickName()));
    }

    @Subscribe
    public void whenLoginSuccess(LoginEvent loginEvent) {
        TLog.i("event: " + loginEvent);
        // Shows getName from the cache rather than the decoded nickname.
        tv_information_now_name.setText(AccountHelper.getUser().getName());
    }

    @Subscribe
    public void whenUserChange(User user) {
        TLog.i("event: " + user);
        // Reloads the portrait for every posted User, with no placeholder.
        Glide.with(this).load(user.getPortrait()).apply(RequestOptions.bitmapTransform((new CircleCrop()))).into(img_my_photo);
    }

    @Override
    public BasePresenter initPresenter() {
        return PersonalPresenter.newInstance();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode of 1 from any started screen triggers the points request, whatever the
        // requestCode.
        if (resultCode == 1) {
            mPresenter.getIntegralOperate(requestid, "personalInfo");
        }
    }

    @Override
    public void updateContent() {
        ToastUtils.show(this, "修改成功！");
        User user = AccountHelper.getUser();
        user.setBirthday(birthday);
        AccountHelper.updateUserCache(user);
        EventBus.getDefault().post(user);
        mPresenter.getIntegralOperate(requestid, "personalInfo");
    }

    @Override
    public void showNetworkError() {
        // Shown with the application context.
        ToastUtils.show(App.getInstance(), "修改失败，请重新修改");
    }

    @Override
    public void getIntegralOperateSuccess(IntegralOperateBean integralOperateBean) {
        // IntegralEvent is posted before the toast. The TaskToast shows the task name, task score,
        // current score and chapter count from the response.
        EventBus.getDefault().post(new IntegralEvent());
        TaskToast.show(this, getLayoutInflater(), integralOperateBean.getData().getTask_name(), integralOperateBean.getData().getTask_score(), integralOperateBean.getData().getCurrent_score(),integralOperateBean.getData().getRead_chapter());
    }

    @Override
    public void getIntegralOperateFalse(String errorMsg) {

    }

    //设置添加屏幕的背景透明度
    public void setBackgroundAlpha(float bgAlpha) {
        // Sets alpha on the whole window's attributes: 0.5f dims the screen behind the popup and
        // 1f makes it fully opaque again.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        // Called on every popup dismissal, whichever way it was closed.
        setBackgroundAlpha(1f);
    }
}
