/*
 * Base for the app's screens: each activity joins the shared activity stack, gets its presenters
 * through an MVP proxy, optionally registers with EventBus and listens for connectivity
 * broadcasts, and onDestroy undoes each of these. Subclasses supply the abstract hooks. The
 * loading, empty, error and network-error hints all go through toggleHint, which keeps one
 * VaryViewHelper per screen. Connectivity broadcasts are turned into a NetUtils.NetType and handed
 * to onNetworkConnected or onNetworkDisConnected. EventBus events reach onEventComming through
 * onEventMainThread unless the subclass subscribes to it directly.
 */
package app.cartoon.mu.com.baselibrary.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.loading.three.VaryViewHelper;
import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;
import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.netstate.NetChangeObserver;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;
import app.cartoon.mu.com.baselibrary.base.proxy.ActivityMvpProxy;
import app.cartoon.mu.com.baselibrary.base.proxy.ActivityMvpProxyImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base screen. onCreate runs: presenter injection (@InjectPresenter fields), getBundleExtras,
 * EventBus registration when isBindEventBusHere, initBinding (which sets the content view),
 * initView, initViewsEvent, initData. Network changes arrive in onNetworkConnected/DisConnected.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * The activity itself, set first in onCreate so the later hooks can use it.
     */
    protected Context mContext;
    /**
     * Width and height in pixels, read once from the display metrics during onCreate.
     */
    protected int mScreenWidth;
    protected int mScreenHeight;

    /**
     * Created in each onCreate and unbound in onDestroy, so it ties the presenters to this
     * activity's lifetime.
     */
    private ActivityMvpProxy mMvpProxy;
    /**
     * Null until the first hint call; VaryViewHelper.toggle builds it from getLoadingTargetView
     * and returns the instance to keep.
     */
    private VaryViewHelper mVaryViewHelper;

    /**
     * Adapter from the broadcast receiver to the subclass hooks.
     */
    private final NetChangeObserver mNetChangeObserver = new NetChangeObserver() {
        @Override
        public void onNetConnected(NetUtils.NetType type) {
            onNetworkConnected(type);
        }

        @Override
        public void onNetDisConnect() {
            onNetworkDisConnected();
        }
    };

    /**
     * On every connectivity broadcast it queries the active network again; for example, an active
     * Wi-Fi connection gives onNetworkConnected(WIFI), and no connected network gives
     * onNetworkDisConnected.
     */
    private final BroadcastReceiver mNetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (NetUtils.isNetworkAvailable(context)) {
                mNetChangeObserver.onNetConnected(NetUtils.getAPNType(context));
            } else {
                mNetChangeObserver.onNetDisConnect();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // addActivity first removes any earlier entry, so this screen sits on top of the stack
        // exactly once.
        BaseAppManager.getInstance().addActivity(this);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
        // Presenters are bound before getBundleExtras and the init hooks, so those hooks can
        // already use them.
        mMvpProxy = new ActivityMvpProxyImpl<BaseView>(this);
        mMvpProxy.bindAndCreatePresenter();
        Bundle extras = getIntent().getExtras();
        // getExtras is null when the activity was started without extras, and getBundleExtras is
        // then skipped.
        if (extras != null) {
            getBundleExtras(extras);
        }
        if (isBindEventBusHere()) {
            // The inherited @Subscribe onEventMainThread gives every subclass the subscriber
            // method that EventBus needs in order to register.
            EventBus.getDefault().register(this);
        }
        initBinding();
        // Paired with unregisterReceiver in onDestroy; unregistering a receiver that was never
        // registered throws, so the two calls must stay matched.
        registerReceiver(mNetReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        initView();
        initViewsEvent();
        initData();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mNetReceiver);
        // isBindEventBusHere must answer as it did in onCreate, so that registration and
        // unregistration stay paired.
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
        mMvpProxy.unBindPresenter();
        BaseAppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Hands EventCenter events to onEventComming. A subclass whose own onEventComming is a public
     * @Subscribe method already gets them from EventBus, so it is not called twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCenter eventCenter) {
        if (eventCenter == null) {
            return;
        }
        try {
            // getMethod sees only public methods, so a protected override throws
            // NoSuchMethodException and is called below. A public override annotated @Subscribe is
            // already called by EventBus, so this returns early.
            if (getClass().getMethod("onEventComming", EventCenter.class).isAnnotationPresent(Subscribe.class)) {
                return;
            }
        } catch (NoSuchMethodException e) {
            // protected override: delivered from here
        }
        onEventComming(eventCenter);
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void readyGoThenKill(Class<?> clazz) {
        readyGoThenKill(clazz, null);
    }

    protected void readyGoThenKill(Class<?> clazz, Bundle bundle) {
        readyGo(clazz, bundle);
        // finish runs after startActivity, so the next screen is already requested when this one
        // closes.
        finish();
    }

    protected void showToast(String msg) {
        // A null or empty message shows nothing.
        if (msg != null && msg.length() > 0) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void toggleShowLoading(boolean show, String message) {
        // Loading is the only hint with a spinner and the only one without a click listener.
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
        // The returned helper replaces the field, so once a helper exists, later calls reuse it
        // even if getLoadingTargetView would now return another view.
        mVaryViewHelper = VaryViewHelper.toggle(mVaryViewHelper, getLoadingTargetView(), show, progress, text, l);
    }

    protected abstract void getBundleExtras(Bundle extras);

    /** Sets the content view, usually through DataBindingUtil.setContentView. */
    protected abstract void initBinding();

    protected abstract void initView();

    protected abstract void initViewsEvent();

    protected abstract void initData();

    /**
     * May return null. Hint calls then do nothing until a target is returned.
     */
    protected abstract View getLoadingTargetView();

    /**
     * Read in both onCreate and onDestroy.
     */
    protected abstract boolean isBindEventBusHere();

    protected abstract void onEventComming(EventCenter eventCenter);

    protected abstract void onNetworkConnected(NetUtils.NetType type);

    protected abstract void onNetworkDisConnected();
}
