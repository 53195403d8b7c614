/*
 * Lets the user type a new nickname and sends it, with the cached gender and birthday, through the
 * presenter's editInfo. The submit button stays greyed and unclickable until the text differs from
 * the nickname read at start and is not empty, and checkName repeats its checks on click. On
 * success, updateContent writes the trimmed name into the AccountHelper cache, posts the User over
 * EventBus, returns result code 1 to the caller and closes the screen.
 */
package com.z.pro.app.ui.userinfo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.z.pro.app.base.activity.BaseMVPSupportActivity;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.general.account.User;
import com.z.pro.app.global.App;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.contract.PersonalContract;
import com.z.pro.app.mvp.presenter.PersonalPresenter;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserInfoNameActivity extends BaseMVPSupportActivity<PersonalContract.PersonalPresenter, PersonalContract.IPersonalModel> implements PersonalContract.IPersonalView, View.OnClickListener {

    private RelativeLayout rl_titlebar_left_change_name;
    private EditText edit_change_name;
    private Button bt_change_name;
    private View statusBarView;
    private String requestid;
    /**
     * Nickname as cached when the screen opened; the text watcher compares the field against it.
     */
    private String nickName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.fragment_userinfo_name);
        initView();
        EventBus.getDefault().register(this);
    }

    private void initView() {
        requestid = RequestIDUtils.getRequestID(getApplicationContext());
        rl_titlebar_left_change_name = (RelativeLayout) findViewById(R.id.rl_titlebar_left_change_name);
        rl_titlebar_left_change_name.setOnClickListener(this);
        nickName=AccountHelper.getUser().getNickName();
        edit_change_name = (EditText) findViewById(R.id.edit_change_name);
        // setText runs before addTextChangedListener, so no watcher callback fires while
        // bt_change_name is still null; the button is only assigned further down.
        edit_change_name.setText(AccountHelper.getUser().getNickName());
        edit_change_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The comparison is untrimmed, so "abc " differs from "abc" and enables the
                // button.
                if (!edit_change_name.getText().toString().equals(nickName) && !edit_change_name.getText().toString().isEmpty()) {
                    bt_change_name.setBackgroundResource(R.drawable.selector_btn_bkg);
                    bt_change_name.setClickable(true);
                } else {
                    bt_change_name.setBackgroundResource(R.drawable.btn_wait_say_bg);
                    bt_change_name.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edit_change_name.setFocusable(true);
        edit_change_name.requestFocus();
        //弹出软件盘
        final Timer timer = new Timer();
        // Runs once after 200 ms on the Timer's thread and cancels the Timer first. The delay
        // gives the focused field time to be ready for the keyboard.
        timer.schedule(new TimerTask() {
            public void run() {
                timer.cancel();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edit_change_name, 0);
            }
        }, 200);

        bt_change_name = (Button) findViewById(R.id.bt_change_name);
        bt_change_name.setOnClickListener(this);
        // The button starts disabled until the watcher sees a changed, non-empty name.
        bt_change_name.setBackgroundResource(R.drawable.btn_wait_say_bg);
        bt_change_name.setClickable(false);
        statusBarView = this.findViewById(R.id.status_bar_view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, statusBarView);
    }

    @Subscribe
    public void changeName(User event) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideSoftInput();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_titlebar_left_change_name:
                finish();
                break;
            case R.id.bt_change_name:
                // The trimmed text is what gets sent, and updateContent stores the same trimmed
                // value.
                String nickName = edit_change_name.getText().toString().trim();
                if (checkName()) {
                    User userinfo = AccountHelper.getUser();
                    mPresenter.editInfo(userinfo.getGender(), userinfo.getBirthday(), nickName, requestid);
                }
                break;
        }
    }

    @Override
    public BasePresenter initPresenter() {
        return PersonalPresenter.newInstance();
    }

    @Override
    public void updateContent() {
        // setResult(1) before finish makes UserInfoActivity.onActivityResult request the points
        // operation.
        setResult(1);
        ToastUtils.show(App.getInstance(), "昵称修改成功！");
        User user = AccountHelper.getUser();
        user.setNickName(edit_change_name.getText().toString().trim());
        AccountHelper.updateUserCache(user);
        // The posted User reaches UserInfoActivity.whenChangeSuccess, which updates the name it
        // shows.
        EventBus.getDefault().post(user);
        finish();
    }

    @Override
    public void showNetworkError() {
        ToastUtils.show(App.getInstance(), "昵称修改失败，请重新修改！");

    }

    /**
     * The first failing check shows its toast and returns false. Text that is empty after trimming
     * is rejected first. Untrimmed length over 11 is rejected, so 12 characters fail. Text equal
     * to the cached nickname counts as no change.
     */
    private boolean checkName() {
        if (edit_change_name.getText().toString().trim().isEmpty()) {
            ToastUtils.show(App.getInstance(), "请输入合法的昵称");
            return false;
        }
        if (TextUtils.isEmpty(edit_change_name.getText().toString())) {
            ToastUtils.show(App.getInstance(), "请输入昵称");
            return false;
        }
        if (edit_change_name.getText().toString().length() > 11) {
            ToastUtils.show(App.getInstance(), "昵称太长了");
            return false;
        }
        if (edit_change_name.getText().toString().equals(AccountHelper.getUser().getNickName())) {
            ToastUtils.show(App.getInstance(), "您未做修改");
            return false;
        }
        return true;
    }

    @Override
    public void getIntegralOperateSuccess(IntegralOperateBean integralOperateBean) {

    }

    @Override
    public void getIntegralOperateFalse(String errorMsg) {

    }
}
