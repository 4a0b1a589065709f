/*
 * Runs the phone-number registration screen as a fragment backed by RegistPresenter. TextWatchers
 * copy the mobile, password and captcha inputs into string fields. The click handler checks those
 * fields before asking the presenter for an SMS code or for registration. On a successful
 * registration the presenter's callback triggers a login with the same number and password. A
 * successful login stores the token and closes the host activity. Code requests start a 60-second
 * countdown that is also cached under "login_Code", so reopening the screen can pick the countdown
 * back up.
 */
package com.veldara.freeTradeArea.ui.main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.base.BaseFragment;
import com.veldara.freeTradeArea.modelbean.LoginBean;
import com.veldara.freeTradeArea.tools.AppTools;
import com.veldara.freeTradeArea.ui.main.contract.RegistContract;
import com.veldara.freeTradeArea.ui.main.presenter.RegistPresenter;
import com.veni.tools.util.ACache;
import com.veni.tools.util.CaptchaTime;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.ClearableEditText;
import com.veni.tools.widget.PasswordEditText;
import com.veni.tools.widget.VerificationCodeView;

public class RegisterFragment extends BaseFragment<RegistPresenter> implements RegistContract.View {
    Unbinder unbinder;
    @BindView(R.id.regist_mobile_et)
    ClearableEditText registMobileEt;
    @BindView(R.id.regist_captcha_et)
    ClearableEditText registCaptchaEt;
    @BindView(R.id.regist_get_vercode)
    VerificationCodeView registGetVercode;
    @BindView(R.id.regist_get_captcha)
    TextView registGetCaptcha;
    @BindView(R.id.regist_password_et)
    PasswordEditText registPasswordEt;
    @BindView(R.id.regist_btn)
    Button registBtn;
    @BindView(R.id.regist_login)
    TextView registLogin;
    @BindView(R.id.regist_content_ll)
    LinearLayout registContentLl;
    //验证码倒计时
    private CaptchaTime timeCount;

    //获取验证码入参
    private String mobile = "";
    //登录入参
    private String loginp = "";
    /**
     * The three input strings start empty and are only updated by the watchers in initListener, so
     * tapping a button before typing fails the empty-value checks.
     */
    private String code = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public void initPresenter() {


        // Hands this fragment to the presenter, which reports back through return_Captcha,
        // return_UserData, return_loginUserData and onErrorSuccess.
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initListener();
        // Integer division: a cached value of 45000 gives 45 and restarts the countdown at 45;
        // 2999 gives 2, so nothing is restored.
        long time = ACache.get(context).getKeyTimes("login_Code") / 1000;
        if (time > 2) {
            timeCount = new CaptchaTime(registGetCaptcha, time);
            // Puts back the mobile number saved under the same key by return_Captcha, which also
            // fires the mobile watcher and so refills mobile.
            registMobileEt.setText(ACache.get(context).getAsString("login_Code"));
            registGetVercode.refreshCode();

        }


    }

    /**
     * Only the captcha and register buttons reach this handler; each case returns early with a
     * toast on the first failed check.
     */
    @OnClick({R.id.regist_get_captcha, R.id.regist_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.regist_get_captcha:
                // Checks the mobile field kept by the watcher, not the view's text read at click
                // time.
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
                if (DataUtils.isNullString(code)) {
                    ToastTool.error(R.string.input_captcha_tips);
                    return;
                }

                // The two length checks limit the password to 8–15 characters; for example
                // "abc1234" (7) and a 16-character string are both rejected here.
                if (loginp.length() < 8) {
                    ToastTool.error("输入8到15位，包含数字及字母");
                    return;
                }
                if (loginp.length() > 15) {
                    ToastTool.error("输入8到15位，包含数字及字母");
                    return;
                }
                // The lookaheads reject all-digit or all-letter input, and the class allows only
                // ASCII letters and digits: "abc12345" passes, while "12345678", "abcdefgh" and
                // "abc_1234" fail. Its upper bound of 16 is never reached, because longer input is
                // already stopped above.
                if (!loginp.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$")) {

                    ToastTool.error("输入8到15位，包含数字及字母");
                    return;
                }
                // On success the presenter calls return_UserData; on failure it calls
                // onErrorSuccess.
                mPresenter.register(mobile, code, loginp);
                break;
        }
    }

    /**
     * Logs in with the current mobile and loginp values, so any edits made after tapping register
     * are what gets sent.
     */
    @Override
    public void return_UserData(Object data) {
        //注册成功登录用户
        mPresenter.getLogin(mobile, loginp);
    }

    @Override
    public void return_Captcha(Object data) {

        //获取验证码成功,开始倒计时
        timeCount = new CaptchaTime(registGetCaptcha, 60);
        // Stores the number under "login_Code" with 60 as its second argument, matching the
        // countdown; initView reads this key to resume it.
        ACache.get(context).put("login_Code", mobile, 60);
        registGetVercode.setvCode(registGetVercode.getCharAndNumr());
    }

    @Override
    public void return_loginUserData(LoginBean loginBean) {
        AppTools.setLogin(context, true);
        // Builds the header value as type, space, token: a type of "Bearer" and a token of "xyz"
        // give "Bearer xyz".
        HttpManager.getInstance().setToken(loginBean.getToken_type() + " " + loginBean.getAccess_token());
        // Closes the host activity, which ends registration.
        getActivity().finish();
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // Code 2 means the number is already registered, so the user is sent to the login screen
        // and this screen is closed.
        if (code == 2) {//已注册过
            ToastTool.info("已注册过");
            startActivity(LoginActivity.class);
            getActivity().finish();
        } else {
            // Any other code just shows the server's message and leaves the screen open.
            ToastTool.error(msg);
        }
    }

    /**
     * Only afterTextChanged does any work; it copies the whole current text into the matching
     * field on every edit.
     */
    private void initListener() {
        registMobileEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mobile = s.toString();
            }
        });
        registPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                loginp = s.toString();
            }
        });
        registCaptchaEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                code = s.toString();
            }
        });

    }
}
