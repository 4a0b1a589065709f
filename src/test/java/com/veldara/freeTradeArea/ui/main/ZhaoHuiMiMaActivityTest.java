/*
 * Tests password recovery. The account is prepared directly through ApiService with blocking
 * calls, and then the screen is driven to request a code and submit a reset. The outcome is
 * checked by logging in through the same API with the new and the old password. Submitting records
 * the fake server's answer count and waits for one more answer, so the toast checked afterwards is
 * the one produced by the server's reply.
 */
package com.veldara.freeTradeArea.ui.main;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.TestSupport;
import com.veldara.freeTradeArea.api.ApiService;
import com.veldara.freeTradeArea.api.HttpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import freetradearea.server.FakeServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ZhaoHuiMiMaActivityTest extends TestSupport {
    /**
     * Set by requestCode, so each test calls it before submit.
     */
    private ZhaoHuiMiMaActivity screen;

    /** Registers the phone with password "old123456", opens the screen and has a code sent to the phone. */
    private String requestCode(String phone) {
        // Registers through the API with a code fetched from the server, so the account exists
        // before the screen opens.
        FakeServer server = server();
        ApiService api = HttpManager.getInstance().getOkHttpUrlService();
        api.getCode(Collections.singletonMap("phone", phone)).blockingFirst();
        api.register(phone, server.smsCode(phone), "old123456").blockingFirst();
        screen = Robolectric.buildActivity(ZhaoHuiMiMaActivity.class).setup().get();
        type(screen, R.id.regist_mobile_et, phone);
        // The screen then asks for its own code, and that code is the one returned.
        click(screen, R.id.regist_get_captcha);
        waitFor(() -> server.smsCode(phone) != null);
        return server.smsCode(phone);
    }

    private void submit(String code, String password) {
        type(screen, R.id.regist_captcha_et, code);
        type(screen, R.id.regist_password_et, password);
        type(screen, R.id.regist_password_et_queren, password);
        // Waits for exactly one more server answer after the tap, so the toast read afterwards
        // reflects the reply.
        int before = server().answered();
        click(screen, R.id.regist_btn);
        waitForAnswers(before, 1);
    }

    /**
     * Maps a successful login to true and any error to false, blocking until one arrives.
     */
    private boolean logsIn(String phone, String password) {
        return HttpManager.getInstance().getOkHttpUrlService().login(phone, password)
                .map(bean -> true).onErrorReturnItem(false).blockingFirst();
    }

    @Test
    public void typedCodeSetsNewPassword() {
        submit(requestCode("13900000071"), "new123456");
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertTrue(logsIn("13900000071", "new123456"));
        // The reset must replace the old password, not just add the new one.
        assertFalse(logsIn("13900000071", "old123456"));
    }

    @Test
    public void missingPasswordAndRefusalAreShown() {
        String code = requestCode("13900000072");
        type(screen, R.id.regist_captcha_et, code);
        click(screen, R.id.regist_btn);
        // An empty password is refused on screen with no server call, so it is checked at once.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Appending a digit makes the code wrong, so the server refuses and the screen stays open.
        submit(code + "1", "new123456");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
