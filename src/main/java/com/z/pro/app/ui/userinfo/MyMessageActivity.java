/*
 * Shows three message sections (comments, praise, fans), each reached from two tappable rows, and
 * puts a dot on each section when the server reports something for it. initData runs once from
 * onCreate through initView and again on every onResume. Each run sends the message request. While
 * the stored first_in_message flag is still true, it also sends a one-off task request; success
 * clears the flag, sets result code 1 and shows a TaskToast. Both requests are kept in
 * mDisposables, which onDestroy disposes. There is no presenter: the activity calls RetrofitHelper
 * itself.
 */
package com.z.pro.app.ui.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.pro.app.base.activity.BaseMVPSupportActivity;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.global.App;
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.TaskToast;
import com.z.pro.app.ych.mvp.response.MyMessageResponse;
import com.z.pro.app.ych.mvp.ui.mycommentlist.MyCommentListActivity;
import com.z.pro.app.ych.mvp.ui.myfanslist.MyFansListActivity;
import com.z.pro.app.ych.mvp.ui.mypraiselist.MyPraiseListActivity;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class MyMessageActivity extends BaseMVPSupportActivity implements View.OnClickListener {

    /**
     * Holder for the fans-list Intent; only the fans case in onClick assigns it.
     */
    private Intent intent;
    private View statusBarView;
    private RelativeLayout title_bar_set_about;
    private RelativeLayout ll_comment_press;
    private RelativeLayout ll_comment;
    private RelativeLayout ll_praise_press;
    private RelativeLayout ll_praise;
    private RelativeLayout ll_fans_press;
    private RelativeLayout ll_fans;
    private TextView tv_comment_new;
    private TextView tv_praise_new;
    private TextView tv_fans_new;
    /**
     * Dot markers, one per section. initData shows each when the matching response field is
     * non-empty and hides it with INVISIBLE otherwise, which keeps its layout space.
     */
    private View sharpeMsg;
    private View sharpePrise;
    private View sharpeFans;
    /**
     * Collects the subscriptions of both requests so onDestroy can cancel them together; because
     * initData runs on each resume, repeat requests are gathered here too.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        initView();
    }


    /**
     * Binds every view and routes all clickable rows to onClick, then calls initData; the dot
     * views must be bound first because the response callback writes to them.
     */
    private void initView() {

        statusBarView = findViewById(R.id.status_bar_view);
        title_bar_set_about = findViewById(R.id.title_bar_set_about);
        title_bar_set_about.setOnClickListener(this);
        ll_comment_press = findViewById(R.id.ll_comment_press);
        ll_comment_press.setOnClickListener(this);
        ll_comment = findViewById(R.id.ll_comment);
        ll_comment.setOnClickListener(this);
        ll_praise_press = findViewById(R.id.ll_praise_press);
        ll_praise_press.setOnClickListener(this);
        ll_praise = findViewById(R.id.ll_praise);
        ll_praise.setOnClickListener(this);
        ll_fans_press = findViewById(R.id.ll_fans_press);
        ll_fans_press.setOnClickListener(this);
        ll_fans = findViewById(R.id.ll_fans);
        ll_fans.setOnClickListener(this);
        tv_comment_new = findViewById(R.id.tv_comment_new);
        tv_praise_new = findViewById(R.id.tv_praise_new);
        tv_fans_new = findViewById(R.id.tv_fans_new);
        sharpeMsg = findViewById(R.id.share_msg);
        sharpePrise = findViewById(R.id.share_prise);
        sharpeFans = findViewById(R.id.share_fans);


        initData();
    }

    /**
     * Builds a key-sorted parameter map, then fires the message request. The dots are set field by
     * field from its data: a null or empty comment, laud or fans value hides that dot, and any
     * other value shows it.
     */
    private void initData() {
        // The comparator gives plain String order, so this map iterates requestid before version,
        // the same order a TreeMap would use without a comparator.
        Map<String, String> paramsMap = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });

        paramsMap.put("version", "v1");
        paramsMap.put("requestid", RequestIDUtils.getRequestID(App.getInstance()));
        mDisposables.add(RetrofitHelper.createTextApi(paramsMap).getMyMessage(RequestIDUtils.getRequestID(App.getInstance()))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<MyMessageResponse>() {
                    @Override
                    public void accept(MyMessageResponse myMessageResponse) throws Exception {
                        if (TextUtils.isEmpty(myMessageResponse.getData().getComment())) {
                            sharpeMsg.setVisibility(View.INVISIBLE);
                        } else {
                            sharpeMsg.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.isEmpty(myMessageResponse.getData().getLaud())) {
                            sharpePrise.setVisibility(View.INVISIBLE);
                        } else {
                            sharpePrise.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.isEmpty(myMessageResponse.getData().getFans())) {
                            sharpeFans.setVisibility(View.INVISIBLE);
                        } else {
                            sharpeFans.setVisibility(View.VISIBLE);
                        }

                    }
                }, new Consumer<Throwable>() {
                    // Errors are dropped here, so a failed request leaves the dots as they were.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
        // 首次查看消息
        if (RxSPTool_PreferenceHelper.readBoolean(App.getInstance(),
                PreferenceKeyConstant.KEY_PREF_NAME, "first_in_message",
                true)) {
            // Separate sorted map for the task call; its key is spelled requestId here, and it
            // adds ruleType messageNotice, which is also passed to getIntegralOperate.
            Map<String, String> params = new TreeMap<String, String>(new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return o1.compareTo(o2);
                }
            });
            params.put("requestId", RequestIDUtils.getRequestID(this));
            // 要执行的任务:messageNotice
            params.put("ruleType", "messageNotice");
            mDisposables.add(RetrofitHelper.createApi(params).getIntegralOperate(RequestIDUtils.getRequestID(this), "messageNotice")
                    .compose(RxUtil.rxSchedulerHelper()).
                    subscribe(new Consumer<IntegralOperateBean>() {
                        @Override
                        public void accept(IntegralOperateBean bean) throws Exception {
                            TLog.e("完成首次打开消息通知任务");
                            // Result code 1 goes back to the starting activity once this call
                            // succeeds. The flag is written false only after this success, so an
                            // error keeps it true and the request is sent again on the next
                            // initData.
                            setResult(1);
                            TaskToast.show(MyMessageActivity.this, getLayoutInflater(), bean.getData().getTask_name(), bean.getData().getTask_score(), bean
                                    .getData().getCurrent_score(), bean.getData().getRead_chapter());
                            // 任务完成
                            RxSPTool_PreferenceHelper.write(App.getInstance(),
                                    PreferenceKeyConstant.KEY_PREF_NAME,
                                    "first_in_message", false);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            TLog.e("任务已完成" + throwable.getMessage());
                        }
                    }));
        }



    }

    /**
     * Reruns initData so the dots and the first-visit task are checked each time the screen comes
     * back. Then ImmersionBar sets dark status bar icons and sizes statusBarView.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, statusBarView);
    }

    @Override
    public void onDestroy() {
        // Disposes before super so no pending response reaches the views of a destroyed activity.
        mDisposables.dispose();
        super.onDestroy();
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_set_about:
                finish();
                break;
            case R.id.ll_comment:
            case R.id.ll_comment_press:
                startActivity(new Intent(MyMessageActivity.this, MyCommentListActivity.class));
                break;
            case R.id.ll_praise_press:
            case R.id.ll_praise:
                startActivity(new Intent(MyMessageActivity.this, MyPraiseListActivity.class));
                break;
            case R.id.ll_fans_press:
            case R.id.ll_fans:
                intent = new Intent(MyMessageActivity.this, MyFansListActivity.class);
                intent.putExtra("OTHER_USERID", AccountHelper.getUserId());
                intent.putExtra("FANS_TITLE", "粉丝");
                intent.putExtra("FANS_TYPE", 3);
                startActivity(intent);
                break;
        }
    }
}
