/*
 * Switches between two child screens inside fl_updata_container, driven by two text tabs whose
 * selected state always matches the visible child. Each tab tap runs setSelect, which opens one
 * transaction, hides whichever children already exist and shows the chosen one. A child is created
 * and added only the first time its tab is chosen, so later switches reuse it and keep its state.
 * The fragment also styles the status bar and registers for EventBus.
 */
package com.z.pro.app.ych.mvp.ui.home;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cartoon.mu.com.baselibrary.base.BaseFragment;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.databinding.FragmentHomeUpdateBinding;
import com.z.common.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeUpdataFragment extends BaseFragment implements View.OnClickListener {
    private FragmentHomeUpdateBinding binding;
    /**
     * Transaction currently being built, shared by setSelect and hideFragment; hideFragment must
     * only run after setSelect has assigned it.
     */
    private FragmentTransaction ft;
    private NewWorkFragment newWorkFragment;
    private UpdataFragment updataFragment;
    private int position;


    public static HomeUpdataFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeUpdataFragment fragment = new HomeUpdataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container) {
        StatusBarUtils.changeStatusBarTextColor(getActivity(), true);
        StatusBarUtils.setWindowStatusBarColor(getActivity(), R.color.white);
        binding = FragmentHomeUpdateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViewsAndEvents() {
        initView();
    }

    private void initView() {
        binding.tvNewWork.setOnClickListener(this);
        binding.tvUpdata.setOnClickListener(this);
        // Index 1 is the update tab, so UpdataFragment is built at start-up and NewWorkFragment
        // only on the first tap of tv_new_work.
        setSelect(1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.mu.cartoon.app.R.id.tv_new_work:
                setSelect(0);
                break;
            case com.mu.cartoon.app.R.id.tv_updata:
                setSelect(1);
                break;
        }
    }

    /**
     * Index 0 shows NewWorkFragment and index 1 shows UpdataFragment; any other value hides both
     * and commits with nothing shown.
     */
    private void setSelect(int i) {
        ft = getSupportFragmentManager().beginTransaction();
        // Hiding both before showing one keeps exactly one child visible; children not yet created
        // are skipped by the null checks in hideFragment.
        hideFragment();
        switch (i) {
            case 0:
                binding.tvNewWork.setSelected(true);
                binding.tvUpdata.setSelected(false);
                // A child is added to the container only once; later selections find it non-null
                // and only call show.
                if (newWorkFragment == null) {
                    newWorkFragment = new NewWorkFragment();
                    ft.add(com.mu.cartoon.app.R.id.fl_updata_container, newWorkFragment);
                }
                ft.show(newWorkFragment);
                break;
            case 1:
                binding.tvUpdata.setSelected(true);
                binding.tvNewWork.setSelected(false);
                if (updataFragment == null) {
                    updataFragment = new UpdataFragment();
                    ft.add(com.mu.cartoon.app.R.id.fl_updata_container, updataFragment);
                }
                ft.show(updataFragment);
                break;

        }
        ft.commit();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the dark status-bar text and the status-bar spacer view are
        // re-applied after returning from another screen.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, binding.statusBarView);
    }

    private void hideFragment() {
        if (updataFragment != null) {
            ft.hide(updataFragment);
        }
        if (newWorkFragment != null) {
            ft.hide(newWorkFragment);
        }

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
    public void showMessage(String message) {

    }


    @Override
    protected boolean isBindEventBusHere() {
        // Opting in makes the base class register this fragment, although the subscribed handler
        // below does nothing.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(EventCenter eventCenter) {

    }

}
