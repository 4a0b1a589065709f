package com.veldara.freeTradeArea.ui.main;

import android.content.Context;
import android.view.View;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.TestSupport;
import com.veldara.freeTradeArea.ui.main.contract.MainContract;
import com.veldara.freeTradeArea.ui.main.presenter.MainPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;

/** Issue 4: launcher, MainActivity's date check, the version check behind it (the update itself: PersonalPageTest). */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends TestSupport {

    @Test
    public void launcherSkipOpensMain() {
        FirstStartActivity a = Robolectric.buildActivity(FirstStartActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.tvGuideSkip.getVisibility());
        a.mForegroundBanner.setCurrentItem(2);
        assertEquals(View.GONE, a.tvGuideSkip.getVisibility());
        a.mForegroundBanner.setCurrentItem(0);
        click(a, R.id.tv_guide_skip);
        assertEquals(MainActivity.class, started(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void mainFinishesByItsDateCheck() {
        assertTrue(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
    }

    /** The view methods MainPresenter.checkVersion calls for this version. */
    private static List<String> checkVersion(String version) {
        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        MainPresenter presenter = new MainPresenter();
        presenter.setVM((MainContract.View) Proxy.newProxyInstance(MainContract.View.class.getClassLoader(),
                new Class<?>[]{MainContract.View.class}, (view, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));
        presenter.checkVersion(version);
        waitFor(() -> calls.contains("onErrorSuccess"));
        return calls;
    }

    @Test
    public void versionCheckOffersOnlyANewerVersion() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertEquals(Arrays.asList("returnVersionData", "onErrorSuccess"), checkVersion(installed));
        assertEquals(Collections.singletonList("onErrorSuccess"), checkVersion("1.1"));
    }
}
