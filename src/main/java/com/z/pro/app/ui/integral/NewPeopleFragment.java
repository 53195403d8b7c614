/*
 * Shows the new-user task list and lets the user complete each task. The task rows come from the
 * presenter's getNoviceTask. Tapping a child view in a row branches on that task's numeric id. The
 * fragment then either reports the task at once with getIntegralOperate and a task key, or opens
 * another screen with startActivityForResult. When such a screen returns, onActivityResult may
 * report a task and then always reloads the list. A successful report also reloads the list, posts
 * an IntegralEvent and shows a toast. The single requestId field is shared by every presenter
 * call.
 */
package com.z.pro.app.ui.integral;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cartoon.mu.com.baselibrary.base.BaseFragment;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.databinding.FragmentNewPeopleBinding;
import com.z.common.log.TLog;
import com.z.pro.app.advert.adplace.PlaceIdInApp;
import com.z.pro.app.advert.core.config.AdConfigInfo;
import com.z.pro.app.advert.strategy.PolicyController;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.bean.NewPeopleTaskBean;
import com.z.pro.app.mvp.contract.NoviceTaskContract;
import com.z.pro.app.mvp.presenter.NoviceTaskPresenter;
import com.z.pro.app.ui.integral.adapter.NewPeopleAdapter;
import com.z.pro.app.ui.userinfo.MyMessageActivity;
import com.z.pro.app.ui.userinfo.UserInfoActivity;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.TaskToast;
import com.z.pro.app.ych.utils.GYManagerUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc  : 任务列表Fragment
 * </pre>
 */
public class NewPeopleFragment extends BaseFragment<NoviceTaskPresenter> implements NoviceTaskContract.View {

    /**
     * Created in initBinding; initViewsAndEvents later sets its layout manager and adapter, so
     * initBinding must run first.
     */
    FragmentNewPeopleBinding binding;
    @InjectPresenter
    private NoviceTaskPresenter mPresenter;
    private NewPeopleAdapter mAdapter;
    private Intent intent;
    /**
     * Set once in initViewsAndEvents and reused for every request; onActivityResult fetches a new
     * one only if it is empty.
     */
    private String requestId;
    private ViewGroup container;
    private AdConfigInfo adConfigInfo;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container) {
        this.container = container;
        // attachToRoot is false, so the inflated tree is only returned here and not added to
        // container.
        binding = FragmentNewPeopleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViewsAndEvents() {

        // Looks up the config for place XQ00000008; when one exists it is given that place id and
        // an empty chapter id.
        adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.XQ00000008.getPlaceId());
        if (adConfigInfo != null) {
            adConfigInfo.setPlaceIdInApp(PlaceIdInApp.XQ00000008.getPlaceId());
            adConfigInfo.setChapterId("");
        }


        // Fetched before the first request so the list load and later completion reports all carry
        // the same id.
        requestId = RequestIDUtils.getRequestID(mContext);
        TLog.e("requestId:" + requestId);
        mPresenter.getNoviceTask(requestId);
        binding.setLayoutmanager(new LinearLayoutManager(mContext));
        mAdapter = new NewPeopleAdapter(new ArrayList<>(), mContext);
        // The branch depends on the row's task id, not on which child view was clicked, so every
        // clickable child in a row does the same thing.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = mAdapter.getItem(position).getId();
                switch (id) {
                    case 1://修改个人信息
                        TLog.e("修改信息任务");
                        // Task 1 is reported as "newUser" at once, without opening any screen.
                        mPresenter.getIntegralOperate(requestId, "newUser");
                        break;
                    case 2://登录
                        // A logged-in user gets "newLogin" reported directly; otherwise the login
                        // flow starts with the "login_new_task" tag and nothing is reported here.
                        if (AccountHelper.isLogin()) {
                            mPresenter.getIntegralOperate(requestId, "newLogin");
                        } else {
                            GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_new_task", "", 0);
                        }
                        break;
                    case 3://完善个人信息
                        if (AccountHelper.isLogin()) {
                            Intent intent = new Intent(mContext, UserInfoActivity.class);
                            // Request code 3 gets no special handling in onActivityResult; on
                            // return the list is simply reloaded.
                            startActivityForResult(intent, 3);
                        } else {
                            GYManagerUtils.getInstance().isPreLoginResultValid(mContext, "login_person_info", "", 0);
                        }
                        break;

                    case 4://前往市场
                        try {
                            // 自己的包名，重定向到自己应用市场
                            Uri uri = Uri.parse("market://details?id=" + mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).packageName);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            // Request code 4 is what onActivityResult checks to report
                            // "shopEvaluation", whatever result code the store returns.
                            startActivityForResult(intent, 4);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        break;

                    case 5://完成每日系统消息阅读
                        Intent intent = new Intent(mContext, MyMessageActivity.class);
                        // Request code 200 has no branch in onActivityResult, so returning from
                        // messages only reloads the list.
                        startActivityForResult(intent, 200);
                        break;
                }
            }
        });


        binding.setAdapter(mAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TLog.e();
        // Branches on resultCode, not requestCode, so any launched screen returning 2 triggers a
        // "newLogin" report. Activity.RESULT_OK is -1 and RESULT_CANCELED is 0, so they match
        // neither case.
        switch (resultCode) {
            case 1://修改信息完成
                TLog.e("修改信息完成");
                break;

            case 2://登录完成
                mPresenter.getIntegralOperate(requestId, "newLogin");
                break;
        }

        // Returning from the store with request code 4 counts as the evaluation done; the result
        // code is not checked.
        if (requestCode == 4) {//市场评论完成
            mPresenter.getIntegralOperate(requestId, "shopEvaluation");
        }
        // Every return reloads the list, so rows finished elsewhere show their new state; an empty
        // requestId is fetched again first.
        if (!TextUtils.isEmpty(requestId)) {
            mPresenter.getNoviceTask(requestId);
        } else {
            requestId = RequestIDUtils.getRequestID(mContext);
            mPresenter.getNoviceTask(requestId);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void getNoviceTaskSuccess(NewPeopleTaskBean mBean) {
        // Replaces the whole row list with newTaskData from the response.
        mAdapter.setNewData(mBean.getData().getNewTaskData());
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void getNoviceTaskFalse(String message) {

    }

    @Override
    public void getIntegralOperateSuccess(IntegralOperateBean bean) {
        // Reloads the list so the finished row changes state, then tells other subscribers through
        // EventBus. The toast shows the task name, the score gained, the current score and
        // read_chapter.
        mPresenter.getNoviceTask(requestId);
        TLog.e("完成任务成功");
        EventBus.getDefault().post(new IntegralEvent());
        TaskToast.show(getContext(), getLayoutInflater(), bean.getData().getTask_name(), bean.getData().getTask_score(),
                bean.getData().getCurrent_score(), bean.getData().getRead_chapter());
    }

    @Override
    public void getIntegralOperateFalse(String message) {
        TLog.e("任务失败");
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning false keeps this fragment off the EventBus, so onEventMainThread is never fed;
        // the fragment only posts.
        return false;
    }

    @Override
    public void onEventMainThread(EventCenter eventCenter) {

    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {
    }


    @Override
    protected void onUserInvisible() {
    }

}
