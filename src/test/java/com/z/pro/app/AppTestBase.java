package com.z.pro.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.general.login.LoginByPhoneAcyivityV2;
import com.z.pro.app.ych.utils.ButtonUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

/** Runs the app in Robolectric against the backend stand-in, which it starts once per JVM. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("app.backend", server.baseUrl());
        }
    }

    /** A phone whose user allowed the app's permissions at first run. */
    @Before
    public void setUpPhone() {
        BackendServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CAMERA);
    }

    @Rule
    public final TestName testName = new TestName();

    /** The screens this test started, pictured when it ends. */
    private static final List<Activity> started = new ArrayList<>();

    /**
     * Lets the test's last requests land (an answer posted to the main thread after the test would
     * lay out its screen during the next test's set-up), then writes a PNG of each screen the test
     * started, as it stands at the end, under target/screens/tests.
     */
    @After
    public void pictureScreens() throws Exception {
        run(100);
        // Work that other threads (image loads, plain OkHttp calls, timers) hand to the main thread
        // after the last step runs here too, until the main thread has had nothing for 250 ms, and
        // not in the next test's set-up, where it would lay out a screen of this test.
        long quiet = System.currentTimeMillis() + 250, end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < quiet && System.currentTimeMillis() < end) {
            Thread.sleep(25);
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quiet = System.currentTimeMillis() + 250;
            }
        }
        for (int i = 0; i < started.size(); i++) {
            Activity screen = started.get(i);
            screenshot(screen, "tests/" + getClass().getSimpleName() + "." + testName.getMethodName() + "-" + (i + 1) + "-" + screen.getClass().getSimpleName());
        }
        // The test's screens are taken off the window manager, so that an image or answer arriving
        // from another thread after the test cannot lay them out in the next test's set-up.
        for (Activity screen : started) {
            View decor = screen.getWindow().peekDecorView();
            if (decor != null && decor.isAttachedToWindow()) screen.getWindowManager().removeViewImmediate(decor);
        }
        started.clear();
    }

    /**
     * The screens of a test are never destroyed, and they stay subscribed to the static default
     * EventBus, where a later test's login or logout event would reach them: each test gets a new one.
     */
    @After
    public void dropSubscribers() throws Exception {
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * The screens of a test are never destroyed, and the readers' own threads (a reading log every
     * 30 s) would go on into later tests, where their answers could land in a set-up: the app's
     * plain threads are interrupted when a test ends, which ends those loops.
     */
    @After
    public void stopScreenThreads() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().matches("Thread-\\d+")) thread.interrupt();
        }
    }

    /**
     * The send buttons' double-tap guard keeps its last tap in a static, and each test's clock starts
     * at the same time again, so a tap in an earlier test could refuse this test's first one.
     */
    @After
    public void forgetLastTap() throws Exception {
        Field field = ButtonUtil.class.getDeclaredField("lastButtonId");
        field.setAccessible(true);
        field.set(null, -1);
    }

    /** Rx tasks running now (requests on io threads, answers on the main thread), and those scheduled and not started. */
    private static final AtomicInteger rxRunning = new AtomicInteger();
    private static final Map<Object, Long> rxWaiting = new ConcurrentHashMap<>();

    static {
        RxJavaPlugins.setScheduleHandler(task -> {
            Object key = new Object();
            rxWaiting.put(key, System.currentTimeMillis());
            return () -> {
                rxWaiting.remove(key);
                rxRunning.incrementAndGet();
                try {
                    task.run();
                } finally {
                    rxRunning.decrementAndGet();
                }
            };
        });
    }

    /** Whether Rx work is running or was scheduled in the last half second (a disposed task never starts). */
    private static boolean rxBusy() {
        long recent = System.currentTimeMillis() - 500;
        rxWaiting.values().removeIf(at -> at < recent);
        return rxRunning.get() > 0 || !rxWaiting.isEmpty();
    }

    /**
     * Lets the app's timers (main looper clock) run for ms of app time; at each 100 ms step it waits
     * (up to 5 s of real time) until the app's Rx work, its requests among them, is done.
     */
    public static void run(long ms) {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            long end = System.currentTimeMillis() + 5000;
            do {
                try {
                    Thread.sleep(3);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                shadowOf(Looper.getMainLooper()).idle();
            } while (rxBusy() && System.currentTimeMillis() < end);
        }
    }

    /** Runs the app until done holds, for at most ms of real time (background requests are slow at first); whether it holds. */
    public static boolean runUntil(BooleanSupplier done, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) run(100);
        return done.getAsBoolean();
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        started.add(activity);
        run(1500);
        return activity;
    }

    /** The activity the app started last, started as Android would; null when none. */
    public static Activity next() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) return null;
        } while (intent.getComponent() == null);
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return start(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in with the phone and the code the server sends, through the app's phone login screen. */
    public static void login(String phone) {
        phoneLogin(start(LoginByPhoneAcyivityV2.class, new Intent().putExtra("refer", "test")), phone, R.id.btn_login);
    }

    /** Logs in on this phone-login (or binding) screen with the code the server issued, tapping button. */
    public static void phoneLogin(Activity screen, String phone, int button) {
        ((EditText) screen.findViewById(R.id.et_mobile)).setText(phone);
        screen.findViewById(R.id.btn_verification_code).performClick();
        runUntil(() -> BackendServer.lastCode(phone) != null, 10000);
        ((EditText) screen.findViewById(R.id.et_verification_code)).setText(BackendServer.lastCode(phone));
        // a tap while the code request is still being answered is dropped (LoginPresenter.isLoading): tap again
        for (int i = 0; i < 5; i++) {
            screen.findViewById(button).performClick();
            if (runUntil(AccountHelper::isLogin, 2000)) break;
        }
        run(500);
    }

    /** The texts of the visible text views of a screen. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Writes a PNG of the screen under target/screens. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
