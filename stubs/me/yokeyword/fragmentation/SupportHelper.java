// Small working replacement for Fragmentation 1.3 (not served): soft keyboard helpers.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportHelper {

    public static void hideSoftInput(View view) {
        if (view == null || view.getContext() == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInput(final View view) {
        if (view == null || view.getContext() == null) return;
        final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        view.requestFocus();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);
    }

    static <T extends SupportFragment> T find(FragmentManager fm, Class<T> cls) {
        if (fm == null) return null;
        Fragment f = fm.findFragmentByTag(cls.getName());
        // fragments a pager adapter added carry the adapter's tags: found by class, last added first
        List<Fragment> added = fm.getFragments();
        for (int i = added.size() - 1; f == null && i >= 0; i--) {
            if (cls.isInstance(added.get(i))) f = added.get(i);
        }
        return cls.isInstance(f) ? cls.cast(f) : null;
    }

    /** Root fragments go on the back stack, so the activity finishes when only the root is left. */
    static void loadRoot(FragmentManager fm, int containerId, SupportFragment to) {
        String tag = to.getClass().getName();
        fm.beginTransaction().add(containerId, to, tag).addToBackStack(tag).commitAllowingStateLoss();
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, SupportFragment... to) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < to.length; i++) {
            ft.add(containerId, to[i], to[i].getClass().getName());
            if (i != showPosition) ft.hide(to[i]);
        }
        ft.commitAllowingStateLoss();
    }

    static void showHide(FragmentManager fm, SupportFragment show, SupportFragment hide) {
        if (show == hide) return;
        FragmentTransaction ft = fm.beginTransaction().show(show);
        if (hide != null) ft.hide(hide);
        ft.commitAllowingStateLoss();
    }

    /** Adds to in from's container over from (hidden); withPop first pops from's back stack entry. */
    static void start(SupportFragment from, SupportFragment to, boolean withPop) {
        FragmentManager fm = from.getFragmentManager();
        if (fm == null) return;
        Fragment hide = from;
        if (withPop) {
            hide = null;
            List<Fragment> list = fm.getFragments();
            for (Fragment f : list) {
                if (f == from) break;
                if (f != null && f.getId() == from.getId()) hide = f;
            }
            fm.popBackStack();
        }
        String tag = to.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction();
        FragmentAnimator a = from.getFragmentAnimator();
        if (a != null && (a.getEnter() != 0 || a.getExit() != 0)) {
            ft.setCustomAnimations(a.getEnter(), a.getExit(), a.getPopEnter(), a.getPopExit());
        }
        ft.add(from.getId(), to, tag);
        if (hide != null) ft.hide(hide);
        ft.addToBackStack(tag).commitAllowingStateLoss();
    }

    static void popTo(FragmentManager fm, Class<?> cls, boolean inclusive) {
        if (fm == null || fm.findFragmentByTag(cls.getName()) == null) return;
        fm.popBackStack(cls.getName(), inclusive ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    static SupportFragment topVisible(FragmentManager fm) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof SupportFragment && f.isAdded() && !f.isHidden() && f.getUserVisibleHint()) {
                return (SupportFragment) f;
            }
        }
        return null;
    }

    /** Offers a back press to the top visible fragment, its children first. */
    static boolean dispatchBack(FragmentManager fm) {
        SupportFragment top = topVisible(fm);
        if (top == null) return false;
        if (top.getHost() != null && dispatchBack(top.getChildFragmentManager())) return true;
        return top.onBackPressedSupport();
    }
}
