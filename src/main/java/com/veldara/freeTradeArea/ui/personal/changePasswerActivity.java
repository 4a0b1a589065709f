/*
 * Lets a user change their password by phone number, verification code, current password and new
 * password. Four text watchers copy what is typed into the fields phone, password, code and
 * newPassword. The two click handlers read only those fields, so the values sent are whatever the
 * watchers last stored. The captcha button calls getCode, which starts a countdown on success. The
 * submit button checks the inputs in a fixed order and passes them to changePassword. If a
 * countdown was still cached when the screen opened, initView resumes it.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.ui.main.LoginActivity;
import com.veni.tools.baserx.RxSchedulers;
import com.veni.tools.util.ACache;
import com.veni.tools.util.CaptchaTime;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.ClearableEditText;
import com.veni.tools.widget.PasswordEditText;
import com.veni.tools.widget.TitleView;
import com.veni.tools.widget.VerificationCodeView;

import java.util.HashMap;
import java.util.Map;

public class changePasswerActivity extends BaseActivity{

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.toolbar_line)
    TextView toolbarLine;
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

    /**
     * Stays null until the mobile field's watcher first fires; TextUtils.isEmpty treats null as
     * empty, so the click checks handle that case.
     */
    private String phone;
    private String newPassword;
    /**
     * Sent as old_password; holds only text that passed the letters-and-digits filter in its
     * watcher.
     */
    private String password;
    private String code;
    /**
     * Holds the countdown most recently started on the captcha button, whether resumed in initView
     * or started by getCode.
     */
    private CaptchaTime timeCount;
    @BindView(R.id.regist_content_ll)
    LinearLayout registContentLl;
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle("更换密码");
        // Runs before the click handlers are set, so the fields are being mirrored before any
        // button can read them.
        initListener();
        // The cached value is divided by 1000 before the test below; a cached 45000 gives 45,
        // which is above 2, so a countdown resumes from 45.
        long keyTimes = ACache.get(context).getKeyTimes("login_Code") / 1000;

        if (keyTimes > 2) {//验证码倒计时存在，说明60s没过，开启倒计时

            timeCount = new CaptchaTime(registGetCaptcha, keyTimes);
            // Restores the text cached under the same key, so the button shows what it showed when
            // the countdown was saved.
            registGetCaptcha.setText(ACache.get(context).getAsString("login_Code"));
            registGetVercode.refreshCode();
        }


        //获取验证码
        registGetCaptcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the stored phone field is checked here; no code is requested until the
                // mobile field holds text.
                if (TextUtils.isEmpty(phone)) {
                    ToastTool.info("请输入手机号");
                } else {

                    getCode(phone);
                }
            }
        });

        registBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and only the first failure shows a toast; nothing is sent
                // unless every check passes.
                if (TextUtils.isEmpty(phone)) {
                    ToastTool.info("请输入手机号");
                } else if (TextUtils.isEmpty(code)) {
                    ToastTool.info("请输入验证码");
                } else if (TextUtils.isEmpty(newPassword)) {
                    ToastTool.info("请输入新密码");

                } else if (TextUtils.isEmpty(password)) {
                    ToastTool.info("请输入密码");

                }else if ((newPassword.length()) < 8) {
                    ToastTool.error("输入8到15位，包含数字及字母");
                }else if ((newPassword.length()) > 15){
                    ToastTool.error("输入8到15位，包含数字及字母");

                }else if (!newPassword.matches("[A-Za-z0-9]+")){
                    ToastTool.error("输入8到15位，包含数字及字母");

                } else {
                    // Key names are what the service expects; the current password goes out as
                    // old_password and the value from registPasswordEtQueren as new_password.
                    Map<String, String> map = new HashMap<>();

                    map.put("old_password", password);
                    map.put("phone", phone);
                    map.put("code", code);
                    map.put("new_password", newPassword);

                    changePassword(map);
                }
            }
        });

    }

    /**
     * On success the login screen opens and this one finishes. On failure the message is shown.
     */
    public void changePassword(Map<String, String> map) {
        HttpManager.getInstance().getOkHttpUrlService().changepassword(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<Object>(mPresenter) {
                    @Override
                    public void _onNext(Object demoBeanHttpResponse) {
                        startActivity(LoginActivity.class);
                        finish();
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        // The error message shows only when the response reports failure.
                        if (!success)
                            ToastTool.info(msg);
                    }
                });
    }

    /**
     * Each watcher acts in afterTextChanged, so the stored value is always the field's full text
     * after the edit.
     */
    private void initListener() {
        registMobileEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                phone = editable.toString();
            }
        });

        registPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A cleared field resets password to an empty string rather than null; the submit
                // check rejects both.
                if (editable.toString().isEmpty()){
                    password = "";
                }else {
                    // Only the last character is removed. Changing the Editable here fires this
                    // watcher again, so pasting "a!b" becomes "a!" and then "a", and that last
                    // pass stores password.
                    if (!editable.toString().matches("[A-Za-z0-9]+")){
                        String oldVal = editable.toString();
                        ToastTool.error("请输入数字或字母");
                        editable.delete(oldVal.length() - 1, oldVal.length());
                        // Moves the cursor to the end, since the deletion would otherwise leave it
                        // in an arbitrary place.
                        registPasswordEt.setSelection(editable.length());

                    }else {
                        password = editable.toString();
                    }
                }

            }
        });

        registCaptchaEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                code = editable.toString();
            }
        });



        registPasswordEtQueren.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Nothing is filtered here; the length and pattern checks for the new password run
                // only when submit is pressed.
                newPassword = editable.toString();
            }
        });


    }

    /**
     * Requests a code for the phone. On success the captcha button starts a 60 countdown. Errors
     * show the server's message.
     */
    public void getCode(String phone) {
        // Only the phone number is sent; the response body is not read, only whether the request
        // succeeded.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        HttpManager.getInstance().getOkHttpUrlService().getCode(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<Object>(mPresenter) {
                    @Override
                    public void _onNext(Object demoBeanHttpResponse) {
                        ToastTool.info("获取验证码成功");
                        // Started only after the server accepts the request, so a failed request
                        // leaves the button free to press again.
                        timeCount = new CaptchaTime(registGetCaptcha, 60);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        if (!success)
                            ToastTool.info(msg);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_passwer;
    }
}
