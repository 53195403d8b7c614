/*
 * Base for the app's fragments, with the same hint, navigation and toast helpers as the screens
 * plus lazy visibility callbacks. Three flags drive visibility: isPrepared becomes true once in
 * onActivityCreated, isFirstVisible turns false the first time firstVisible runs, and
 * isFirstResume skips the resume that follows creation. setUserVisibleHint, onResume and onPause
 * each check these flags, so onFirstUserVisible runs once and onUserVisible or onUserInvisible run
 * only after it.
 */
package app.cartoon.mu.com.baselibrary.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.loading.three.VaryViewHelper;
import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;
import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.proxy.IMvpProxy;
import app.cartoon.mu.com.baselibrary.base.proxy.MvpProxyImpl;

import org.greenrobot.eventbus.EventBus;

/**
 * Base page. The view comes from initBinding; once it exists the @InjectPresenter fields are
 * injected, EventBus is registered when isBindEventBusHere, and initViewsAndEvents runs. All
 * three are undone in onDestroyView. onFirstUserVisible runs the first time the page is both
 * created and visible to the user (ViewPager pages report visibility through
 * setUserVisibleHint); onUserVisible/onUserInvisible follow later visibility changes.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    /**
     * Host context from onAttach; null before attach, which showToast checks.
     */
    protected Context mContext;

    /**
     * Recreated in each onViewCreated, so the presenters follow the view's lifetime and not the
     * fragment's.
     */
    private IMvpProxy mMvpProxy;
    /**
     * Reset in onViewCreated because a helper kept from an earlier view would still point at that
     * view's target.
     */
    private VaryViewHelper mVaryViewHelper;
    /**
     * Set once and never cleared, so a view recreated later (for example from the back stack) does
     * not run onFirstUserVisible again.
     */
    private boolean isPrepared;
    private boolean isFirstVisible = true;
    /**
     * Lets onResume ignore the resume that follows creation.
     */
    private boolean isFirstResume = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // container is passed so the page can take layout params from its parent; the returned
        // root becomes getView().
        return initBinding(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mVaryViewHelper = null;
        mMvpProxy = new MvpProxyImpl<BaseView>(this);
        mMvpProxy.bindAndCreatePresenter();
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
        initViewsAndEvents();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!isPrepared) {
            isPrepared = true;
            // getUserVisibleHint defaults to true, so a fragment outside a ViewPager gets
            // onFirstUserVisible here.
            if (getUserVisibleHint()) {
                firstVisible();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A ViewPager may call this before the page is prepared. The hint is still stored by
        // super, and onActivityCreated reads it later.
        if (!isPrepared) {
            return;
        }
        if (isVisibleToUser) {
            // For example, on a prepared page the first true gives onFirstUserVisible, a later
            // true gives onUserVisible, and a false before any first visibility gives nothing.
            if (isFirstVisible) {
                firstVisible();
            } else {
                onUserVisible();
            }
        } else if (!isFirstVisible) {
            onUserInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume comes right after creation, where onFirstUserVisible is already
        // handled.
        if (isFirstResume) {
            isFirstResume = false;
        } else if (getUserVisibleHint() && !isFirstVisible) {
            onUserVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing hides only the visible page, and only after its first visibility.
        if (getUserVisibleHint() && !isFirstVisible) {
            onUserInvisible();
        }
    }

    @Override
    public void onDestroyView() {
        // Mirrors onViewCreated; isBindEventBusHere must give the same answer both times.
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
        mMvpProxy.unBindPresenter();
        super.onDestroyView();
    }

    private void firstVisible() {
        // The flag is cleared before the callback, so setUserVisibleHint or onResume calls made
        // during onFirstUserVisible already take the later branches.
        isFirstVisible = false;
        onFirstUserVisible();
    }

    /** The hosting activity's fragment manager. */
    public FragmentManager getSupportFragmentManager() {
        // Valid only while attached, because getActivity is null otherwise.
        return getActivity().getSupportFragmentManager();
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        // Uses the host activity as the Intent's context.
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void showToast(String msg) {
        // Also shows nothing before attach, when mContext is still null.
        if (msg != null && msg.length() > 0 && mContext != null) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void toggleShowLoading(boolean show, String message) {
        toggleHint(show, true, message, null);
    }

    @Override
    public void toggleShowEmpty(boolean show, String msg, View.OnClickListener onEmptyLis) {
        toggleHint(show, false, msg, onEmptyLis);
    }

    @Override
    public void toggleShowError(boolean show, String message, View.OnClickListener onRetryLis) {
        toggleHint(show, false, message, onRetryLis);
    }

    @Override
    public void toggleNetworkError(boolean show, View.OnClickListener onRetryLis) {
        toggleHint(show, false, "网络不给力，点击重试", onRetryLis);
    }

    /** Covers getLoadingTargetView() with a hint, or restores it; nothing when there is no target. */
    private void toggleHint(boolean show, boolean progress, String text, View.OnClickListener l) {
        // Because the helper is reset in onViewCreated, it is rebuilt against the current view's
        // target.
        mVaryViewHelper = VaryViewHelper.toggle(mVaryViewHelper, getLoadingTargetView(), show, progress, text, l);
    }

    /** Inflates the page (usually a data binding) and returns its root. */
    protected abstract View initBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void initViewsAndEvents();

    protected abstract void onFirstUserVisible();

    protected abstract void onUserVisible();

    protected abstract void onUserInvisible();

    protected abstract View getLoadingTargetView();

    protected abstract boolean isBindEventBusHere();

    /** EventCenter events, when isBindEventBusHere; subclasses mark it @Subscribe. */
    public abstract void onEventMainThread(EventCenter eventCenter);
}
