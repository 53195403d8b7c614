/*
 * Shows the daily task list and a reading-time progress bar, refetching tasks from the presenter
 * on every resume and after a detail screen returns result code 1. getDailyTaskSuccess turns each
 * task state into a label and button state. It starts an ad cooldown countdown from a stored
 * timestamp and lights the reading milestones. Tapping a task branches on its server id: play a
 * reward video, open a cartoon for sharing or commenting, open messages, or open new cartoons. A
 * finished video is reported as "lookAdVideo"; that success refetches tasks, posts IntegralEvent
 * and shows a points toast. The adapter's timer is stopped on pause and released with the view.
 */
package com.z.pro.app.ui.integral;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cartoon.mu.com.baselibrary.base.BaseFragment;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.R;
import com.mu.cartoon.app.databinding.FragmentDayTaskBinding;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.RouterErrorResult;
import com.xiaojinzi.component.impl.RouterResult;
import com.xiaojinzi.component.support.CallbackAdapter;
import com.z.common.log.TLog;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.common.widget.MyToast;
import com.z.pro.app.advert.adplace.PlaceIdInApp;
import com.z.pro.app.advert.core.GGRewardVideoView;
import com.z.pro.app.advert.core.config.AdConfigInfo;
import com.z.pro.app.advert.httpwork.helper.NetDataHelper;
import com.z.pro.app.advert.strategy.PolicyController;
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.mvp.bean.DailyTaskBean;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.contract.DailyTaskContract;
import com.z.pro.app.mvp.presenter.DailyTaskPresenter;
import com.z.pro.app.ui.integral.adapter.DayTaskAdapter;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.TaskToast;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;
import com.z.pro.app.ych.utils.HudUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DayTaskFragment extends BaseFragment<DailyTaskPresenter> implements DailyTaskContract.View {
    /**
     * Set in initBinding; every view update below goes through it.
     */
    FragmentDayTaskBinding binding;
    @InjectPresenter
    private DailyTaskPresenter mPresenter;
    private DayTaskAdapter mAdapter;
    /**
     * Taken from the latest task response and passed as "mId" to the detail screen for the share
     * and comment tasks; it is 0 until the first response arrives.
     */
    private int cartoonId = 0;
    private int author_id = 0;
    /*观看广告次数*/
    private int readADTimes = 0;
    /*当前阅读时间*/
    private int readTime = 0;
    /**
     * Recomputed on each loop pass in getDailyTaskSuccess; the value left by the last pass decides
     * whether setNewData runs again after the loop.
     */
    private boolean isAdCountDown;
    /**
     * One id per view setup, shared by all task fetches and points reports from this screen;
     * regenerated in onActivityResult if it is empty.
     */
    private String requestId;
    /**
     * The latest response's task list, edited in place with labels, button states and the
     * countdown before it goes to the adapter.
     */
    private List<DailyTaskBean.DataBean.NewTaskDataBean> taskData;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the root is returned for the fragment to attach, not added
        // to the container here.
        binding = FragmentDayTaskBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViewsAndEvents() {
        requestId = RequestIDUtils.getRequestID(mContext);
        binding.setLayoutmanager(new LinearLayoutManager(mContext));
        // Starts empty; rows arrive through setNewData once the first task response is handled.
        mAdapter = new DayTaskAdapter(new ArrayList<>(), mContext);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch is on the task's server id, not the row position; an id outside 1 to 5
                // does nothing.
                int id = mAdapter.getItem(position).getId();
                switch (id) {
                    case 1:     //  观看广告视频
                        // Both branches run the same ad flow. Only the first-watch branch logs on
                        // completion and shows a retry toast when no prefetched video data exists;
                        // the repeat branch just hides the HUD.
                        if (readADTimes == 0) {
                            // The HUD is dismissed on a null config, when playback starts, on
                            // failure and when video data is missing, but not on incomplete.
                            HudUtil.showHUD(getActivity(), "请稍候...");
                            if (NetDataHelper.hasVideoPrfData()) {
                                // A null config is treated as the daily video limit being reached:
                                // a toast is shown and the click ends.
                                AdConfigInfo ggRewardVideoConfigInfo = PolicyController.getVideoAdConfigInfo(PlaceIdInApp.SP00000011.getPlaceId());
                                if (ggRewardVideoConfigInfo == null) {
                                    MyToast.showToast(mContext, "今日视频广告已达上限").show();
                                    HudUtil.dismissHud(getActivity());
                                    return;
                                }
                                ggRewardVideoConfigInfo.setPlaceIdInApp(PlaceIdInApp.SP00000011.getPlaceId());
                                GGRewardVideoView ggRewardVideoView = new GGRewardVideoView(mContext);
                                ggRewardVideoView.showVideoView(ggRewardVideoConfigInfo, new GGRewardVideoView.PlayListener() {
                                    @Override
                                    public void play() {
                                        HudUtil.dismissHud(getActivity());
                                    }

                                    @Override
                                    public void complete() {
                                        // The countdown timer is stopped before the watch is
                                        // reported. The report's success refetches the tasks, and
                                        // the stored cooldown drives the new countdown.
                                        mAdapter.stopTimer();
                                        mPresenter.getIntegralOperate(requestId, "lookAdVideo");
                                        Log.e("TAG", "广告播放完毕");
                                        // The cooldown end is stored as epoch milliseconds in a
                                        // string: finishing at 1,000,000 saves 1,300,000 (5 × 60 ×
                                        // 1000 = 300,000 ms later).
                                        long cuurentTimeMillis = System.currentTimeMillis();
                                        //保存5分钟之后
                                        RxSPTool_PreferenceHelper.write(getContext(), PreferenceKeyConstant.KEY_PREF_NAME, "show_interval", String.valueOf(cuurentTimeMillis + 5 * 60 * 1000));
                                    }

                                    @Override
                                    public void incomplete(int playProgress) {

                                    }

                                    @Override
                                    public void failed() {
                                        HudUtil.dismissHud(getActivity());

                                    }
                                });
                            } else {
                                TLog.e("NetDataHelper.hasVideoPrfData() " + NetDataHelper.hasVideoPrfData() + "");
                                ToastUtils.show(getContext(), "请稍后再试");
                                HudUtil.dismissHud(getActivity());
                            }
                        } else {
                            HudUtil.showHUD(getActivity(), "请稍候...");
                            if (NetDataHelper.hasVideoPrfData()) {
                                AdConfigInfo ggRewardVideoConfigInfo = PolicyController.getVideoAdConfigInfo(PlaceIdInApp.SP00000011.getPlaceId());
                                if (ggRewardVideoConfigInfo == null) {
                                    MyToast.showToast(mContext, "今日视频广告已达上限").show();
                                    HudUtil.dismissHud(getActivity());
                                    return;
                                }
                                ggRewardVideoConfigInfo.setPlaceIdInApp(PlaceIdInApp.SP00000011.getPlaceId());
                                GGRewardVideoView ggRewardVideoView = new GGRewardVideoView(mContext);
                                ggRewardVideoView.showVideoView(ggRewardVideoConfigInfo, new GGRewardVideoView.PlayListener() {
                                    @Override
                                    public void play() {
                                        HudUtil.dismissHud(getActivity());
                                    }

                                    @Override
                                    public void complete() {
                                        mAdapter.stopTimer();
                                        mPresenter.getIntegralOperate(requestId, "lookAdVideo");

                                        //保存5分钟之后
                                        RxSPTool_PreferenceHelper.write(getContext(), PreferenceKeyConstant.KEY_PREF_NAME, "show_interval", String.valueOf(System.currentTimeMillis() + 5 * 60 * 1000));
                                    }

                                    @Override
                                    public void incomplete(int playProgress) {

                                    }

                                    @Override
                                    public void failed() {
                                        HudUtil.dismissHud(getActivity());
                                    }
                                });
                            } else {
                                TLog.e("NetDataHelper.hasVideoPrfData() " + NetDataHelper.hasVideoPrfData() + "");
                                HudUtil.dismissHud(getActivity());
                            }
                        }
                        break;
                    case 3: //  分享漫画
                        // Request code 200 marks the share flow, but onActivityResult checks only
                        // the result code, so share and comment returns refresh the list the same
                        // way.
                        Intent intent = new Intent(getActivity(), CartoonDetailActivity.class);
                        intent.putExtra("mId", cartoonId);
                        intent.putExtra("type", 0);
                        intent.putExtra("REQUESTID", requestId);
                        intent.putExtra("KEYWORDS","");
                        intent.putExtra("REFER","task_share_cartoon");
                        intent.putExtra("CATE", "");
                        intent.putExtra("RATE", "");
                        startActivityForResult(intent, 200);
                        break;
                    case 4:  //  评论漫画
                        // Same extras as the share task except REFER, with request code 300.
                        Intent cartoon = new Intent(getActivity(), CartoonDetailActivity.class);
                        cartoon.putExtra("mId", cartoonId);
                        cartoon.putExtra("type", 0);
                        cartoon.putExtra("REQUESTID", requestId);
                        cartoon.putExtra("KEYWORDS","");
                        cartoon.putExtra("REFER","task_comment_cartoon");
                        cartoon.putExtra("CATE", "");
                        cartoon.putExtra("RATE", "");
                        startActivityForResult(cartoon, 300);
                        break;
                    case 5: //  查看消息
                        // The message screen is opened through the router with the "app.login"
                        // interceptor applied first. Both callbacks only log; the task list
                        // refreshes on the next onResume.
                        Router.with(getContext())
                                .host("app")
                                .path("myMessageAct")
                                .interceptorNames("app.login")
                                .requestCodeRandom()
                                .forwardForResultCodeMatch(new CallbackAdapter() {
                                    @Override
                                    public void onSuccess(RouterResult result) {
                                        TLog.i();
                                    }

                                    @Override
                                    public void onError(RouterErrorResult result) {
                                        TLog.i();
                                    }
                                }, Activity.RESULT_OK);
                        break;
                    case 2: //  新漫画
                        readyGo(NewCartoonsActivity.class);
                        break;
                }
            }
        });
        binding.setAdapter(mAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so task states are fresh after returning from an ad, a cartoon
        // detail or the message screen.
        mPresenter.getDailyTask(requestId);

    }

    @Override
    public void showMessage(String message) {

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

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void getDailyTaskSuccess(DailyTaskBean dailyTaskBean) {
        // Seconds are cut to whole minutes by integer division: 899 s gives 14.
        readTime = dailyTaskBean.getData().getReadTime() / 60; //当前阅读时间，换算成分钟
        cartoonId = dailyTaskBean.getData().getCartoonId();      //评论、分享漫画
        author_id = dailyTaskBean.getData().getAuthor().getAuthor_id();
        // The response must hold at least one task, since get(0) is read. The first entry's
        // current count is used as the number of ad videos watched.
        readADTimes = dailyTaskBean.getData().getNewTaskData().get(0).getCurrentNum();  //观看广告次数

        taskData = dailyTaskBean.getData().getNewTaskData();   //task_state  3（进行中） 2（去完成） 1（已完成）
        // State 1 becomes done with button state 2. States 2 and 3 get their labels and button
        // state 1. Any other state keeps its existing label and button.
        for (int i = 0; i < taskData.size(); i++) {
            switch (taskData.get(i).getTaskState()) {
                case 1:
                    taskData.get(i).setTime("已完成");
                    taskData.get(i).setBtnState(2);
                    break;
                case 2:
                    taskData.get(i).setTime("去完成");
                    taskData.get(i).setBtnState(1);
                    break;
                case 3:
                    taskData.get(i).setTime("进行中");
                    taskData.get(i).setBtnState(1);
                    break;
            }
            // Only the first row can count down, and only if an ad was already watched and the
            // task is not done. With the default "0" the difference is positive, so no countdown
            // starts.
            if (i == 0 && readADTimes != 0 && taskData.get(0).getTaskState() != 1) {
                String interval = RxSPTool_PreferenceHelper.readString(getContext(), PreferenceKeyConstant.KEY_PREF_NAME, "show_interval", "0");
                TLog.e(interval);
                // The stored string is parsed back to the epoch millisecond value that complete()
                // wrote.
                long laststamp = Long.valueOf(interval);
                long cuurentTimeMillis = System.currentTimeMillis();
                // Example: stored 1,300,000 and now 1,100,000 give a negative difference. The row
                // then gets 200,000 ms remaining and button state 3, and the adapter timer
                // restarts from that value.
                if (cuurentTimeMillis - laststamp < 0) {
                    isAdCountDown = true;
                    long now = laststamp - cuurentTimeMillis;
                    Log.e("TAG", "剩余时间：" + now);
                    taskData.get(i).setNow(now);
                    taskData.get(i).setBtnState(3);
                    mAdapter.setNewData(taskData);
                    mAdapter.stopTimer();
                    mAdapter.startTimer();
                }
            } else {
                isAdCountDown = false;
            }
        }
        // When the last pass left the flag false, the list is set again without the countdown
        // restart above.
        if (!isAdCountDown)
            mAdapter.setNewData(taskData);

        /*阅读时长进度条*/
        if (readTime < 5) {
            // Each branch lights only the points and icons it reaches. Only the below-5 branch
            // resets points to gray, and it does not reset the icons.
            binding.pointTime5.setImageResource(R.drawable.point_gray);
            binding.pointTime15.setImageResource(R.drawable.point_gray);
            binding.pointTime30.setImageResource(R.drawable.point_gray);
            binding.pointTime45.setImageResource(R.drawable.point_gray);
            binding.pointTime60.setImageResource(R.drawable.point_gray);
            binding.pgReadTime.setProgress(readTime);
        } else if (readTime >= 5 && readTime < 15) {
            binding.pointTime5.setImageResource(R.drawable.point_primary);
            binding.ivTime5.setImageResource(R.drawable.integral_50_read);
            binding.pgReadTime.setProgress(readTime);
        } else if (readTime >= 15 && readTime < 30) {
            binding.pointTime5.setImageResource(R.drawable.point_primary);
            binding.pointTime15.setImageResource(R.drawable.point_primary);
            binding.ivTime5.setImageResource(R.drawable.integral_50_read);
            binding.ivTime15.setImageResource(R.drawable.integral_100_read);
            binding.pgReadTime.setProgress((readTime - 15) * 2 / 3 + 15);
        } else if (readTime >= 30 && readTime < 45) {
            binding.pointTime5.setImageResource(R.drawable.point_primary);
            binding.pointTime15.setImageResource(R.drawable.point_primary);
            binding.pointTime30.setImageResource(R.drawable.point_primary);
            binding.ivTime5.setImageResource(R.drawable.integral_50_read);
            binding.ivTime15.setImageResource(R.drawable.integral_100_read);
            binding.ivTime30.setImageResource(R.drawable.integral_150_read);
            binding.pgReadTime.setProgress((readTime - 15) * 2 / 3 + 15);
        } else if (readTime >= 45 && readTime < 60) {
            binding.pointTime5.setImageResource(R.drawable.point_primary);
            binding.pointTime15.setImageResource(R.drawable.point_primary);
            binding.pointTime30.setImageResource(R.drawable.point_primary);
            binding.pointTime45.setImageResource(R.drawable.point_primary);
            binding.ivTime5.setImageResource(R.drawable.integral_50_read);
            binding.ivTime15.setImageResource(R.drawable.integral_100_read);
            binding.ivTime30.setImageResource(R.drawable.integral_150_read);
            binding.ivTime45.setImageResource(R.drawable.integral_200_read);
            binding.pgReadTime.setProgress((readTime - 15) * 2 / 3 + 15);
        } else if (readTime >= 60) {
            binding.pointTime5.setImageResource(R.drawable.point_primary);
            binding.pointTime15.setImageResource(R.drawable.point_primary);
            binding.pointTime30.setImageResource(R.drawable.point_primary);
            binding.pointTime45.setImageResource(R.drawable.point_primary);
            binding.pointTime60.setImageResource(R.drawable.point_primary);
            binding.ivTime5.setImageResource(R.drawable.integral_50_read);
            binding.ivTime15.setImageResource(R.drawable.integral_100_read);
            binding.ivTime30.setImageResource(R.drawable.integral_150_read);
            binding.ivTime45.setImageResource(R.drawable.integral_200_read);
            binding.ivTime60.setImageResource(R.drawable.integral_200_read);
            binding.pgReadTime.setProgress((readTime - 60) / 5 + 60);
        }
        // Shows the whole minutes computed above, not the raw seconds.
        binding.tvReadTime.setText(readTime + "" + "分钟");

        // The adapter gets the same minute count, and a full redraw applies it together with the
        // task list set earlier.
        mAdapter.setReadTime(readTime);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDailyTaskFalse(String result) {

    }

    @Override
    public void getIntegralOperateSuccess(IntegralOperateBean integralOperateBean) {
        // After a successful points report the tasks are refetched so states and the countdown
        // update. The posted IntegralEvent reaches other event-bus subscribers. The toast shows
        // the task name, points earned, current total and read chapter.
        mPresenter.getDailyTask(requestId);
        EventBus.getDefault().post(new IntegralEvent());
        TaskToast.show(getContext(), getLayoutInflater(), integralOperateBean.getData().getTask_name(),
                integralOperateBean.getData().getTask_score(),
                integralOperateBean.getData().getCurrent_score(),
                integralOperateBean.getData().getRead_chapter());

    }

    @Override
    public void getIntegralOperateFalse(String result) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onEventMainThread(EventCenter event) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with result code 1 refreshes the tasks. A request id is created first
        // if it is empty.
        if (resultCode == 1) {
            if (!TextUtils.isEmpty(requestId)) {
                mPresenter.getDailyTask(requestId);
            } else {
                requestId = RequestIDUtils.getRequestID(mContext);
                mPresenter.getDailyTask(requestId);

            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown while the screen is paused; the fetch on the next resume restarts it
        // if the cooldown still runs.
        mAdapter.stopTimer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mAdapter.stopTimer();
        // Stops and then releases the adapter's timer, so no countdown outlives the views it
        // updates.
        mAdapter.destoryTimer();
    }
}
