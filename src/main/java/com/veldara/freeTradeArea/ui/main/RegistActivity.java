/*
 * Registration runs as a chain of presenter calls. A click validates the inputs and sends the
 * request through RegistPresenter. When registration succeeds, return_UserData triggers a login
 * with the same phone and password. When the login succeeds, return_loginUserData opens
 * MainActivity in a fresh task. A captcha request caches the phone under "login_Code", so
 * reopening this screen while that entry is still alive resumes the countdown and refills the
 * phone.
 */
package com.veldara.freeTradeArea.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.modelbean.LoginBean;
import com.veldara.freeTradeArea.ui.main.contract.RegistContract;
import com.veldara.freeTradeArea.ui.main.presenter.RegistPresenter;
import com.veni.tools.util.ACache;
import com.veni.tools.util.CaptchaTime;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.KeyboardUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.PasswordEditText;
import com.veni.tools.widget.TitleView;
import com.veni.tools.widget.VerificationCodeView;

/**
 * Registration on its own screen: the checks of RegisterFragment plus the repeated password, then
 * the automatic log-in; the logged-in user lands on MainActivity.
 */
public class RegistActivity extends BaseActivity<RegistPresenter> implements RegistContract.View {
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.regist_logo_iv)
    ImageView registLogoIv;
    @BindView(R.id.regist_mobile_et)
    EditText registMobileEt;
    @BindView(R.id.regist_password_et)
    EditText registPasswordEt;
    @BindView(R.id.regist_captcha_et)
    EditText registCaptchaEt;
    @BindView(R.id.regist_get_vercode)
    VerificationCodeView registGetVercode;
    @BindView(R.id.regist_get_captcha)
    TextView registGetCaptcha;
    @BindView(R.id.regist_content_ll)
    LinearLayout registContentLl;
    @BindView(R.id.regist_scrollView)
    ScrollView registScrollView;
    @BindView(R.id.regist_passwordagain_et)
    PasswordEditText registPasswordagainEt;

    /**
     * Captured on every click. The later login reuses these values, not whatever is in the fields
     * when the answer arrives.
     */
    private String mobile;
    private String loginp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle("注册");
        // getKeyTimes is divided by 1000, so 45000 becomes 45. Only a value above 2 resumes the
        // countdown from that value, so an entry that is about to expire is ignored.
        long time = ACache.get(context).getKeyTimes("login_Code") / 1000;
        if (time > 2) {
            new CaptchaTime(registGetCaptcha, time);
            registMobileEt.setText(ACache.get(context).getAsString("login_Code"));
            registGetVercode.refreshCode();
        }
    }

    @OnClick({R.id.regist_get_captcha, R.id.regist_content_ll, R.id.regist_btn, R.id.regist_login})
    public void onViewClicked(View view) {
        // The keyboard is hidden for every bound view. Tapping regist_content_ll matches no case
        // below, so that tap only closes the keyboard.
        KeyboardUtils.hideSoftInput(context);
        mobile = registMobileEt.getText().toString();
        loginp = registPasswordEt.getText().toString();
        switch (view.getId()) {
            case R.id.regist_get_captcha:
                if (DataUtils.isNullString(mobile)) {
                    ToastTool.error("请输入手机号");
                    return;
                }
                if (!DataUtils.isMobile(mobile)) {
                    ToastTool.error("请输入正确手机号");
                    return;
                }
                mPresenter.getCode(mobile);
                break;
            case R.id.regist_btn:
                if (DataUtils.isNullString(mobile)) {
                    ToastTool.error(R.string.input_phone_tips);
                    return;
                }
                if (!DataUtils.isMobile(mobile)) {
                    ToastTool.error("请输入正确手机号");
                    return;
                }
                if (DataUtils.isNullString(registCaptchaEt.getText().toString())) {
                    ToastTool.error(R.string.input_captcha_tips);
                    return;
                }
                // The password must be 8 to 15 characters, all ASCII letters or digits, and it may
                // not be all digits or all letters. "abc12345" passes; "12345678" and "abcdefgh"
                // fail. The length test caps the length at 15 even though the pattern alone would
                // allow 16.
                if (loginp.length() < 8 || loginp.length() > 15
                        || !loginp.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$")) {
                    ToastTool.error("输入8到15位，包含数字及字母");
                    return;
                }
                // Checked last, so the format message wins when both checks fail.
                if (!loginp.equals(registPasswordagainEt.getText().toString())) {
                    ToastTool.error("两次输入的密码不一致");
                    return;
                }
                mPresenter.register(mobile, registCaptchaEt.getText().toString(), loginp);
                break;
            case R.id.regist_login:
                finish();
                break;
        }
    }

    @Override
    public void return_UserData(Object result) {
        // Registration succeeded, so the account is logged in with the credentials captured at the
        // register click. Success arrives in return_loginUserData.
        mPresenter.getLogin(mobile, loginp);
    }

    @Override
    public void return_loginUserData(LoginBean result) {
        Intent intent = new Intent(context, MainActivity.class);
        // Clearing the task removes this screen and the screens beneath it, so Back from
        // MainActivity cannot return to registration.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void return_Captcha(Object result) {
        new CaptchaTime(registGetCaptcha, 60);
        // Stores the phone under "login_Code" with a lifetime of 60, matching the 60 given to the
        // countdown. initView reads this entry back.
        ACache.get(context).put("login_Code", mobile, 60);
        registGetVercode.setvCode(registGetVercode.getCharAndNumr());
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // Code 2 means the phone is already registered. The screen closes so the user returns to
        // the previous screen to log in. Any other failure only shows the server's message.
        if (code == 2) {
            ToastTool.info("已注册过");
            finish();
        } else {
            ToastTool.error(msg);
        }
    }
}
