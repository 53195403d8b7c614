package app.cartoon.mu.com.baselibrary.base;

import android.view.View;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;
import app.cartoon.mu.com.baselibrary.base.mvp.BaseViewV2;

/**
 * BaseActivity for full-screen readers: adds setNavigation, which hides the navigation bar and
 * lays the content out behind the status bar.
 */
public abstract class BaseActivityV2<P extends BasePresenter> extends BaseActivity<P> implements BaseViewV2 {

    public void setNavigation() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }
}
