/*
 * A form for changing the account's phone number. Text watchers copy four input fields into the
 * phone, password, code and newPhone fields as the user types. The captcha button sends newPhone
 * to getCode, which starts a 60-second countdown on success. The submit button checks that all
 * four values are non-empty, then posts them to changeInfo and closes the screen when it succeeds.
 * When the screen opens, a countdown saved in ACache under "login_Code" is picked up again if more
 * than 2 seconds of it remain.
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
import com.veni.tools.baserx.RxSchedulers;
import com.veni.tools.util.ACache;
import com.veni.tools.util.CaptchaTime;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.ClearableEditText;
import com.veni.tools.widget.TitleView;
import com.veni.tools.widget.VerificationCodeView;

import java.util.HashMap;
import java.util.Map;

public class ChangePhoneActivity extends BaseActivity  {



    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.toolbar_line)
    TextView toolbarLine;
    @BindView(R.id.regist_mobile_et)
    ClearableEditText registMobileEt;
    @BindView(R.id.regist_password_et)
    ClearableEditText registPasswordEt;
    @BindView(R.id.regist_captcha_et)
    ClearableEditText registCaptchaEt;
    @BindView(R.id.regist_get_captcha)
    TextView registGetCaptcha;
    @BindView(R.id.regist_get_vercode)
    VerificationCodeView registGetVercode;
    @BindView(R.id.regist_content_ll)
    LinearLayout registContentLl;
    @BindView(R.id.regist_btn)
    Button registBtn;
    @BindView(R.id.regist_password_et_queren)
    ClearableEditText registPasswordEtQueren;
    /**
     * The countdown attached to the captcha button. A new one replaces the old each time a code is
     * requested.
     */
    private CaptchaTime timeCount;
    /**
     * These four are set only by the text watchers in initListener. Each stays null until its
     * field is edited, and TextUtils.isEmpty treats both null and "" as missing.
     */
    private String phone;
    private String code;
    private String password;
    private String newPhone;
    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }
    @Override
    public void initPresenter() { }
    @Override
    public void initView(Bundle savedInstanceState) {
        initListener();
        toolbarTitleView.setTitle("手机号");
        toolbarTitleView.setRightTextColor(R.color.black);
        toolbarTitleView.setRightTextVisibility(true);
        registGetCaptcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends newPhone, the value taken from registPasswordEtQueren. If that field has
                // not been edited yet, newPhone is still null and is passed on as it is.
                getCode(newPhone);

            }
        });
        registBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: password, code, new phone, old phone. The first empty value
                // shows its toast and stops the submit.
                if (TextUtils.isEmpty(password)){
                    ToastTool.info("请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(code)){
                    ToastTool.info("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(newPhone)){
                    ToastTool.info("请输入新手机号");
                    return;
                }
                if (TextUtils.isEmpty(phone)){
                    ToastTool.info("请输入旧手机号");
                    return;
                }
                // The map keys are the parameter names changeInfo sends to the server.
                Map<String,String> map = new HashMap<>();
                map.put("password",password);
                map.put("phone",phone);
                map.put("code",code);
                map.put("new_phone",newPhone);
                changePhone(map);

            }
        });
        // The cached time value is divided by 1000 before it is given to CaptchaTime. For example,
        // 45000 becomes 45, which is above 2, so the countdown resumes. If the value is 2 or less,
        // nothing is restored.
        Long time = ACache.get(context).getKeyTimes("login_Code") / 1000;
        if (time>2) {
            timeCount = new CaptchaTime(registGetCaptcha, time);
            // The captcha button's text is restored from the string cached under the same key.
            registGetCaptcha.setText(ACache.get(context).getAsString("login_Code"));
            registGetVercode.refreshCode();

        }
    }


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
                // Keeps the old phone number exactly as typed, with no format check.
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
                // An emptied field stores "", which makes the submit check ask for the password.
                if (editable.toString().isEmpty()) {
                    password = "";
                } else {
                    // 正则表达式判断  是否是 字母和数字 组成的字符串
                    if (editable.toString().matches("[A-Za-z0-9]+")) {
                        password = editable.toString();
                    } else {
                        String value = editable.toString();
                        ToastTool.error("请输入数字或字母");
                        editable.delete(value.length() - 1, value.length());
                        // Puts the cursor back at the end after a character has been removed.
                        registPasswordEt.setSelection(editable.length());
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
                // The captcha is stored as typed; only the submit check looks at it.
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
                // The new phone number comes from the registPasswordEtQueren field. This value is
                // used both for the captcha request and for the new_phone key.
                newPhone = editable.toString();
            }
        });

    }

    /**
     * Posts the map to changeInfo. On success it shows a toast and finishes the activity. When
     * onErrorSuccess reports a failure, the server's message is shown as a toast.
     */
    public void changePhone(Map<String, String> map){

        HttpManager.getInstance().getOkHttpUrlService().changeInfo(map)
                .compose(RxSchedulers.<Object>io_main())
                .subscribe(new RxSubscriber<Object>(mPresenter) {
                    @Override
                    public void _onNext(Object o) {
                        ToastTool.info("修改成功");
                        finish();
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        if (!success) {
                            ToastTool.info(msg);
                        }
                    }
                });
    }
    /**
     * The parameter hides the phone field. The caller passes newPhone, so the code goes to the new
     * number.
     */
    public void getCode(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        HttpManager.getInstance().getOkHttpUrlService().getCode(map).compose(RxSchedulers.<Object>io_main())
                .subscribe(new RxSubscriber<Object>(mPresenter) {
                    @Override
                    public void _onNext(Object o) {
                        ToastTool.info("获取验证码成功");
                        // The 60-second countdown starts only after the server accepts the
                        // request, so a failed request leaves the button usable.
                        timeCount = new CaptchaTime(registGetCaptcha, 60);

                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        if (!success) {
                            ToastTool.info(msg);
                        }
                    }
                });
    }
}
