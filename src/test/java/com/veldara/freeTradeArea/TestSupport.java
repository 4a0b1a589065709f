package com.veldara.freeTradeArea;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.tools.AppTools;
import com.veldara.freeTradeArea.ui.main.presenter.LoginPresenter;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.Map;
import java.util.function.BooleanSupplier;

import freetradearea.server.FakeServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of every test: each test starts alone (its own server data, no session, no statics left by an
 * earlier test), plus the shared helpers: the stand-in server, the session, waiting for answers, clicks, a fragment host.
 */
public abstract class TestSupport {
    public static final String PHONE = "13800000001", PHONE2 = "13800000002", PASSWORD = "abc12345";
    private static FakeServer server;

    /** The JVM-wide statics an earlier test may have left: server data, HttpManager's token, ButterKnife's click flag, FileProvider's roots. */
    @Before
    public void startAlone() throws Exception {
        server = null;
        server();
        HttpManager.getInstance().setToken("");
        enableClicks();
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** The server (fresh for each test) on a free loopback port; HttpManager is pointed at it. */
    public static synchronized FakeServer server() {
        if (server == null) {
            try {
                server = new FakeServer(0, Paths.get("stubs/server/seed.json"));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            System.setProperty(HttpManager.SERVER_PROPERTY, server.baseUrl());
        }
        return server;
    }

    /** Logs in through the app's own session code (token, login flag, saved profile). */
    public static void login(String phone, String password) {
        LoginPresenter.login(phone, password).blockingFirst();
    }

    public static void login() {
        login(PHONE, PASSWORD);
    }

    public static void logout() {
        AppTools.saveToken(RuntimeEnvironment.getApplication(), "");
        AppTools.setLogin(RuntimeEnvironment.getApplication(), false);
        HttpManager.getInstance().setToken("");
    }

    /** Runs the main looper until the condition holds (answers arrive on it), or fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits until the server has answered `requests` more calls than `before` and the answers are delivered. */
    public static void waitForAnswers(int before, int requests) {
        waitFor(() -> server().answered() >= before + requests);
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** ButterKnife's click debounce is a static flag, turned on again by a View.post that may never run. */
    private static void enableClicks() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Clicks as a user would, however soon after an earlier click, and runs what the click posted. */
    public static void click(View view) {
        try {
            enableClicks();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View root, int id) {
        click(root.findViewById(id));
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The class of the first activity started since the last call (and forgets the others). */
    public static Class<?> started(Activity a) {
        Intent first = null;
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            first = i;
        }
        try {
            return first == null ? null : Class.forName(first.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The fragment of that class among the host's pages, or their pages. */
    public static <F extends Fragment> F find(Fragment host, Class<F> cls) {
        F found = findIn(host, cls);
        if (found == null) throw new AssertionError(cls + " not added");
        return found;
    }

    private static <F extends Fragment> F findIn(Fragment host, Class<F> cls) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            F found = cls.isInstance(f) ? cls.cast(f) : findIn(f, cls);
            if (found != null) return found;
        }
        return null;
    }

    /** Removes the tab from its activity and checks that its pages went with it. */
    public static void removeTabWithItsPages(Fragment tab) {
        android.support.v4.app.FragmentManager manager = tab.getActivity().getSupportFragmentManager();
        manager.beginTransaction().remove(tab).commitNow();
        for (Fragment f : manager.getFragments()) {
            if (f.getClass().getName().startsWith("com.veldara")) throw new AssertionError("page left behind: " + f);
        }
    }

    /** A load-more that fails on the network, then another one, which has started when this returns. */
    public static void failedLoadMoreThenAnother(SmartRefreshLayout layout) {
        offline(true);
        if (!layout.autoLoadMore()) throw new AssertionError("load-more not started");
        offline(false);
        waitFor(layout::autoLoadMore);
    }

    /** Points the app at a loopback port where nothing listens, so its requests fail as with no network; false points it back at the server. */
    public static void offline(boolean off) {
        System.setProperty(HttpManager.SERVER_PROPERTY, off ? "http://127.0.0.1:1/" : server().baseUrl());
    }

    /** Shows the fragment in a plain activity and returns it. */
    public static <F extends Fragment> F host(F fragment) {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }
}
