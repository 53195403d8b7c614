// Small working replacement for Fragmentation 1.3 (not served): support Fragment with a fragment
// stack (start/pop via real transactions), lazy init and supportVisible tracking.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment {
    protected SupportActivity _mActivity;
    private boolean mSupportVisible;
    private boolean mLazyDone;
    private Bundle mSavedState;
    private FragmentAnimator mAnimator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (SupportActivity) getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSavedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldBeVisible()) dispatchVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) dispatchVisible(!hidden && shouldBeVisible());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) dispatchVisible(isVisibleToUser && shouldBeVisible());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLazyDone = false;
    }

    private boolean shouldBeVisible() {
        if (!isAdded() || isHidden() || !getUserVisibleHint()) return false;
        Fragment parent = getParentFragment();
        if (parent == null) return true;
        if (parent instanceof SupportFragment) return ((SupportFragment) parent).isSupportVisible();
        return parent.isAdded() && !parent.isHidden() && parent.getUserVisibleHint();
    }

    void dispatchVisible(boolean visible) {
        if (visible == mSupportVisible) return;
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyDone) {
                mLazyDone = true;
                onLazyInitView(mSavedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (getHost() == null) return;
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment && (!visible || child.isResumed())) {
                SupportFragment f = (SupportFragment) child;
                f.dispatchVisible(visible && f.shouldBeVisible());
            }
        }
    }

    /** Called once, the first time this fragment becomes visible after its view is created. */
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    /** Back press: return true to consume it; false lets the parent/activity handle it. */
    public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * Nothing in this stub ever calls this method. In Fragmentation it is called on a fragment
     * that opened another with startForResult, once that fragment pops after setting a result.
     */
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return _mActivity != null ? _mActivity.getFragmentAnimator() : new FragmentAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        if (mAnimator == null) mAnimator = onCreateFragmentAnimator();
        return mAnimator;
    }

    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        SupportHelper.loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        SupportHelper.loadMultipleRoot(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        SupportHelper.showHide(getChildFragmentManager(), showFragment, hideFragment);
    }

    public void start(SupportFragment toFragment) {
        SupportHelper.start(this, toFragment, false);
    }

    public void startWithPop(SupportFragment toFragment) {
        SupportHelper.start(this, toFragment, true);
    }

    public void pop() {
        if (getFragmentManager() != null) getFragmentManager().popBackStack();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        SupportHelper.popTo(getFragmentManager(), targetFragmentClass, includeTargetFragment);
    }

    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.find(getFragmentManager(), fragmentClass);
    }

    public <T extends SupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return getHost() == null ? null : SupportHelper.find(getChildFragmentManager(), fragmentClass);
    }

    public void hideSoftInput() {
        if (_mActivity != null) SupportHelper.hideSoftInput(_mActivity.getWindow().getDecorView());
    }

    public void showSoftInput(android.view.View view) {
        SupportHelper.showSoftInput(view);
    }
}
