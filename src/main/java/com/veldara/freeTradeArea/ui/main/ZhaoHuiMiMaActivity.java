/*
 * Drives a password-recovery screen: the user enters a phone number, asks the presenter for a
 * captcha, then submits phone, code, new password and confirmation. Text watchers copy the inputs
 * into fields, and the click handler checks them before calling the presenter. The presenter
 * answers through return_Captcha, return_UserData or onErrorSuccess. The phone number of the last
 * request is cached for 60 seconds, so reopening the screen within that time resumes the
 * countdown.
 */
package com.veldara.freeTradeArea.ui.main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.ui.main.contract.ZhaoHuiMIMaContract;
import com.veldara.freeTradeArea.ui.main.presenter.ZhaoHuiMIMaPresenter;
import com.veni.tools.util.ACache;
import com.veni.tools.util.CaptchaTime;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.ClearableEditText;
import com.veni.tools.widget.PasswordEditText;
import com.veni.tools.widget.VerificationCodeView;

/**
 * Password recovery screen. Each field below mirrors its input's text watcher, except the code,
 * which the submit click reads from its input; otherwise the click handler reads the fields.
 */
public class ZhaoHuiMiMaActivity extends BaseActivity<ZhaoHuiMIMaPresenter> implements ZhaoHuiMIMaContract.View {
    private String phone;
    private String code;
    private String password;
    private String confirmPassword;
    @BindView(R.id.toolbar_line)
    TextView toolbarLine;
    @BindView(R.id.login_logo_iv)
    ImageView loginLogoIv;
    @BindView(R.id.login_content_ll)
    RelativeLayout loginContentLl;
    @BindView(R.id.regist_mobile_et)
    ClearableEditText registMobileEt;
    @BindView(R.id.regist_password_et)
    PasswordEditText registPasswordEt;
    @BindView(R.id.regist_password_et_queren)
    PasswordEditText registPasswordEtQueren;

    @BindView(R.id.regist_captcha_et)
    ClearableEditText registCaptchaEt;
    @BindView(R.id.regist_get_vercode)
    VerificationCodeView registGetVercode;
    @BindView(R.id.regist_get_captcha)
    TextView registGetCaptcha;

    @BindView(R.id.regist_btn)
    Button registBtn;
    @BindView(R.id.regist_content_ll)
    LinearLayout registContentLl;
    @BindView(R.id.login_scrollView)
    ScrollView loginScrollView;

    /**
     * Countdown driving the captcha label; replaced each time a code is requested or a cached
     * countdown is resumed.
     */
    private CaptchaTime timeCount;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Listeners must be attached before the cached phone is written below, so that setText
        // fires the watcher and fills the phone field.
        initListener();
        // The cache value is divided by 1000, so it is read as milliseconds and used as seconds;
        // e.g. 45300 gives 45.
        long time = ACache.get(context).getKeyTimes("login_Code") / 1000;
        // Resumes only with more than 2 seconds left, so a countdown that has all but run out is
        // not restarted.
        if (time > 2) {
            timeCount = new CaptchaTime(registGetCaptcha, time);
            registMobileEt.setText(ACache.get(context).getAsString("login_Code"));
            registGetVercode.refreshCode();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhao_hui_mi_ma;
    }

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
                // Stays null until the field is first edited, which the click checks treat as an
                // empty phone.
                phone = s.toString();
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
                // Clearing the field resets the password to an empty string rather than leaving
                // the last value.
                if (s.toString().isEmpty()){
                    password = "";
                }else {
                    if (!s.toString().matches("[A-Za-z0-9]+")) {
                        // Removes only the first character that is not a letter or digit. The
                        // replace below fires this watcher again, so a paste such as "a#b$" goes
                        // to "ab$", then "ab", and only then is stored.
                        String temp = s.toString().replaceFirst("[^A-Za-z0-9]", "");
                        ToastTool.error("请输入数字或字母");
                        s.replace(0, s.length(), temp);
                        // Replacing the whole text moves the cursor, so it is put back at the end.
                        registPasswordEt.setSelection(s.length());
                    }else {
                        password = s.toString();
                    }
                }

            }
        });
        registPasswordEtQueren.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                confirmPassword = s.toString();
            }
        });
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // Shows the server message only for failures the caller asks to surface; successes stay
        // silent.
        if (showMessage && !success) {
            ToastTool.error(msg);
        }
    }

    @Override
    public void return_Captcha(Object result) {
        // Starts a fresh 60-second countdown and caches the phone for the same 60 seconds, which
        // initView reads to resume it.
        timeCount = new CaptchaTime(registGetCaptcha, 60);
        ACache.get(context).put("login_Code", phone, 60);
        registGetVercode.setvCode(registGetVercode.getCharAndNumr());
    }

    @Override
    public void return_UserData(Object result) {
        // Closes the screen once the reset succeeds.
        ToastTool.info("密码已重置");
        finish();
    }

    @OnClick({R.id.regist_get_captcha, R.id.regist_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.regist_get_captcha:
                if (DataUtils.isNullString(phone)) {
                    ToastTool.error("请输入手机号");
                    return;
                }
                if (!DataUtils.isMobile(phone)) {
                    ToastTool.error("请输入正确手机号");
                    return;
                }
                mPresenter.getCode(phone);
                break;
            case R.id.regist_btn:
                // The code is read straight from its input at click time, since no watcher tracks
                // it.
                code = registCaptchaEt.getText().toString();
                if (DataUtils.isNullString(phone)) {
                    ToastTool.error(R.string.input_phone_tips);
                    return;
                }
                if (!DataUtils.isMobile(phone)) {
                    ToastTool.error("请输入正确手机号");
                    return;
                }

                // Checks run in order phone, format, code, password, and stop at the first
                // failure.
                if (DataUtils.isNullString(code)) {
                    ToastTool.error(R.string.input_captcha_tips);
                    return;
                }
                if (DataUtils.isNullString(password)) {
                    ToastTool.error("请输入密码");
                    return;
                }
                // The confirmation is not checked here; it is passed on as typed, and is null if
                // that field was never edited.
                mPresenter.zhaohuimima(phone, code, password, confirmPassword);
                break;
            default:
                break;
        }
    }
}
