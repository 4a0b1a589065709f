/*
 * Drives the sign-in screens through the TestSupport helpers type, click, waitFor and started
 * against the fake server, and checks each result three ways: the latest toast, the class of the
 * screen started next, and the session that AppTools reports. Answers that need the server arrive
 * asynchronously, so those tests wait for the activity to finish or for a toast before asserting.
 * Local input checks are asserted right after the click, with no wait. Registration reads the SMS
 * code straight from the fake server once the screen has asked for it.
 */
package com.veldara.freeTradeArea.ui.main;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.TestSupport;
import com.veldara.freeTradeArea.tools.AppTools;
import com.veni.tools.widget.KeyboardLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.*;

/** Log in, register on the tab and on RegistActivity, the way to password recovery. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends TestSupport {

    /**
     * Builds a fresh LoginActivity, fills in PHONE and the given password, and taps the button. It
     * returns without waiting, so each caller waits for the outcome it expects.
     */
    private LoginActivity login(String password) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.login_mobile_et, PHONE);
        type(a, R.id.login_password_et, password);
        click(a, R.id.login_btn);
        return a;
    }

    @Test
    public void logInOpensMainAndKeepsSession() {
        LoginActivity a = login(PASSWORD);
        // The activity finishing marks the server's answer as handled; only after that are the
        // started screen and the stored user checked.
        waitFor(a::isFinishing);
        assertEquals(MainActivity.class, started(a));
        // The test expects the stored user for PHONE to have id 1.
        assertEquals(1, AppTools.getUserBean(a).getUser().getId());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity a = login("wrong123");
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal must leave no session behind and start no screen.
        assertFalse(AppTools.isLogin());
        assertNull(started(a));
    }

    @Test
    public void emptyPhoneIsRefusedOnScreen() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(a, R.id.login_btn);
        // Asserted with no wait, so an empty phone is refused before any request is sent.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // the service links hide while the keyboard is open and show again once it closes
        KeyboardLayout.KeyboardLayoutListener keyboard = ReflectionHelpers.getField(a.loginRootRv, "listener");
        keyboard.onKeyboardStateChanged(true, 800, 1000);
        assertEquals(View.GONE, a.loginService.getVisibility());
        keyboard.onKeyboardStateChanged(false, 0, 1800);
        assertEquals(View.VISIBLE, a.loginService.getVisibility());
    }

    @Test
    public void registerOnTabLogsIn() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Uses a number different from PHONE and from the one in registerOnRegistActivity, so
        // neither test registers a number already taken.
        String phone = "13900000031";
        type(a, R.id.regist_mobile_et, phone);
        click(a, R.id.regist_get_captcha);
        // The code exists on the fake server only after the asynchronous send has been handled.
        waitFor(() -> server().smsCode(phone) != null);
        type(a, R.id.regist_captcha_et, server().smsCode(phone));
        type(a, R.id.regist_password_et, "xyz98765");
        click(a, R.id.regist_btn);
        waitFor(a::isFinishing);
        assertTrue(AppTools.isLogin());
    }

    @Test
    public void registeredPhoneOnTabGoesToLogin() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.regist_mobile_et, PHONE);
        // No code is requested here; the test expects the already-registered answer whatever code
        // is typed.
        type(a, R.id.regist_captcha_et, "123456");
        type(a, R.id.regist_password_et, "xyz98765");
        click(a, R.id.regist_btn);
        waitFor(a::isFinishing);
        assertEquals("已注册过", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, started(a));
    }

    @Test
    public void registerOnRegistActivity() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_regist);
        // Clicking only records the intent, so the test builds RegistActivity itself in the next
        // line.
        assertEquals(RegistActivity.class, started(login));
        RegistActivity a = Robolectric.buildActivity(RegistActivity.class).setup().get();
        String phone = "13900000032";
        type(a, R.id.regist_mobile_et, phone);
        click(a, R.id.regist_get_captcha);
        waitFor(() -> server().smsCode(phone) != null);
        type(a, R.id.regist_captcha_et, server().smsCode(phone));
        type(a, R.id.regist_password_et, "xyz98765");
        type(a, R.id.regist_passwordagain_et, "xyz98766");
        click(a, R.id.regist_btn);
        // The mismatch is caught on screen before any request, so the toast is checked at once.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(a, R.id.regist_passwordagain_et, "xyz98765");
        click(a, R.id.regist_btn);
        waitFor(a::isFinishing);
        assertEquals(MainActivity.class, started(a));
        assertTrue(AppTools.isLogin());
    }

    @Test
    public void loginTabLinksToPasswordRecovery() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(a, R.id.login_forget);
        assertEquals(ZhaoHuiMiMaActivity.class, started(a));
    }

    /**
     * Sends a DOWN at fromX and an UP at toX 100 ms later, both at y 100, with no MOVE events in
     * between.
     */
    private static void swipe(LoginActivity a, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void onlyASwipeFromTheLeftEdgeClosesLogIn() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        int width = a.getWindow().getDecorView().getWidth();
        // A swipe that starts mid-screen, for example at x 160 on a 320-wide window, must leave
        // the screen open; starting at x 2 in the next swipe closes it.
        swipe(a, width / 2f, width - 1);
        assertFalse(a.isFinishing());
        swipe(a, 2, width - 1);
        assertTrue(a.isFinishing());
    }
}
