/*
 * Robolectric tests of the personal page and the account screens reached from it: profile, phone,
 * avatar and password changes, the user's enterprise and certification. Each test logs in as a
 * seeded user, or as a fresh newUser account when it changes the account. It drives a screen built
 * by Robolectric or hosted with host(), then checks the started activity, the latest toast, the
 * shown text, or the server's state read back through api(). Robolectric records started Intents
 * without launching them, so each following screen is built on its own.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.RadioButton;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.TestSupport;
import com.veldara.freeTradeArea.ui.main.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import com.umeng.socialize.ShareAction;

import static com.veldara.freeTradeArea.ui.personal.P.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** My page, profile, settings, my enterprise, certification. */
@RunWith(RobolectricTestRunner.class)
public class PersonalPageTest extends TestSupport {

    @Test
    public void myPageShowsUserAndOpensEntries() {
        login();
        PersonalFragment f = host(new PersonalFragment());
        Activity host = f.getActivity();
        // The name is awaited because the user info arrives after the fragment shows; only the
        // follows label's prefix is checked.
        waitFor(() -> text(f.getView(), R.id.personal_name).equals("张三"));
        assertTrue(text(f.getView(), R.id.xihuan).startsWith("关注 ("));
        click(f.getView(), R.id.personal_touxiang);
        assertEquals(SettingActivity.class, started(host));
        click(f.getView(), R.id.set);
        assertEquals(SetActivity.class, started(host));
        // The default user is already certified, so the certification entry shows a toast.
        click(f.getView(), R.id.personal_renzheng_rl);
        assertEquals("已通过企业认证", ShadowToast.getTextOfLatestToast());
        // Logged out, the mailbox entry starts LoginActivity instead.
        logout();
        click(f.getView(), R.id.personal_xinxiang);
        assertEquals(LoginActivity.class, started(host));
    }

    @Test
    public void profileEditsShowWhenComingBack() {
        newUser("13900000401");
        // The controller is kept so pause().resume() below can bring the settings screen back
        // after the edits.
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity s = c.get();
        waitFor(() -> text(s, R.id.shoujihao).equals("13900000401"));
        click(s, R.id.shoujihao_rl);
        assertEquals(ChangePhoneActivity.class, started(s));
        click(s, R.id.nicheng_rl);
        assertEquals(changNameActivity.class, started(s));
        // The name screen is built without the Intent s started, since only its class was checked.
        changNameActivity n = Robolectric.buildActivity(changNameActivity.class).setup().get();
        type(n, R.id.content_title, "新的昵称");
        clickTitleRight(n);
        waitFor(n::isFinishing);
        click(s, R.id.sex_rl);
        assertEquals(changSexActivity.class, started(s));
        changSexActivity x = Robolectric.buildActivity(changSexActivity.class).setup().get();
        ((RadioButton) x.findViewById(R.id.femle)).setChecked(true);
        clickTitleRight(x);
        waitFor(x::isFinishing);
        // The new name and sex are awaited after this pause and resume, when the screen shows them
        // on coming back.
        c.pause().resume();
        waitFor(() -> text(s, R.id.name).equals("新的昵称") && text(s, R.id.sex).equals("女"));
    }

    @Test
    public void changePhoneWithCodeSentToNewPhone() {
        newUser("13900000402");
        ChangePhoneActivity a = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        type(a, R.id.regist_mobile_et, "13900000402");
        type(a, R.id.regist_password_et, PASSWORD);
        // On this screen the confirm-password field takes the new phone number, and the code is
        // sent to that number.
        type(a, R.id.regist_password_et_queren, "13900000403");
        click(a, R.id.regist_get_captcha);
        // A code recorded for the new number shows the get-code request went out for it.
        waitFor(() -> server().smsCode("13900000403") != null);
        type(a, R.id.regist_captcha_et, server().smsCode("13900000403"));
        click(a, R.id.regist_btn);
        waitFor(a::isFinishing);
        // Logging in with the new number and the unchanged password ends the test.
        login("13900000403", PASSWORD);
    }

    @Test
    public void avatarIsUploadedAndSaved() throws Exception {
        newUser("13900000404");
        String before = api().getUserInfo().blockingFirst().getUser().getAvator();
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(s, R.id.setting_touxiang);
        Intent pick = next(s);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = new File(s.getCacheDir(), "pick.png");
        // An 8x8 PNG is written to the cache, so the picked Uri points to a decodable image.
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers RESULT_OK with the file Uri to the activity as if the picker had returned it.
        shadowOf(s).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals(before, api().getUserInfo().blockingFirst().getUser().getAvator());
    }

    @Test
    public void setChangesPasswordThenGoesToLogin() {
        newUser("13900000405");
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(set, R.id.set_password);
        assertEquals(changePasswerActivity.class, started(set));
        changePasswerActivity a = Robolectric.buildActivity(changePasswerActivity.class).setup().get();
        type(a, R.id.regist_mobile_et, "13900000405");
        click(a, R.id.regist_get_captcha);
        waitFor(() -> server().smsCode("13900000405") != null);
        type(a, R.id.regist_captcha_et, server().smsCode("13900000405"));
        // Here the first password field takes the old password and the confirm field the new one.
        type(a, R.id.regist_password_et, PASSWORD);
        type(a, R.id.regist_password_et_queren, "newpass99");
        click(a, R.id.regist_btn);
        waitFor(a::isFinishing);
        assertEquals(LoginActivity.class, started(a));
        // After the change the screen starts LoginActivity, and the new password must then work.
        login("13900000405", "newpass99");
    }

    @Test
    public void myEnterpriseLikeAndShare() {
        login();
        QiYeXinXiActivity a = Robolectric.buildActivity(QiYeXinXiActivity.class).setup().get();
        waitFor(() -> text(a, R.id.gongsimingzi).equals("海川科技有限公司"));
        click(a, R.id.xihuang);
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        click(a, R.id.fenxiang);
        // Item 0 of the share dialog shares; the last recorded share must hold the enterprise page
        // link and its name.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(ShareAction.SHARED.get(ShareAction.SHARED.size() - 1).contains("detail.html?id=1&type=1 | 海川科技有限公司"));
    }

    @Test
    public void certificationChangesStatusAndGivesTheEnterprise() {
        login(PHONE2, PASSWORD);
        RenZhengActivity a = Robolectric.buildActivity(RenZhengActivity.class).setup().get();
        click(a, R.id.renzheng_btn);
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());
        // The main looper's clock moves one second on before the second submit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        type(a, R.id.renzheng_name, "新认证企业");
        type(a, R.id.renzheng_legal_person, "钱七");
        type(a, R.id.renzheng_registered_capital, "200万");
        click(a, R.id.renzheng_btn);
        waitFor(a::isFinishing);
        // After certification the user's status reads 1, and the enterprise screen shows the new
        // company with its capital.
        assertEquals(1, api().getUserInfo().blockingFirst().getUser().getStatus());
        QiYeXinXiActivity info = Robolectric.buildActivity(QiYeXinXiActivity.class).setup().get();
        waitFor(() -> text(info, R.id.gongsimingzi).equals("新认证企业"));
        assertEquals("注册资金：200万", text(info, R.id.zhucezijin));
    }
}
