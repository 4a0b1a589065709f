/*
 * Collects eight text fields into a map and submits it through RenZhengPresenter when the button
 * is tapped. Only the company name is required. A successful reply shows a toast and closes the
 * screen, and a failed one shows the error message.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.ui.personal.contract.RenZhengContract;
import com.veldara.freeTradeArea.ui.personal.presenter.RenZhengPresenter;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

import java.util.HashMap;

/**
 * 企业认证: the company's fields, sent through setEnterpriseCertification.
 */
public class RenZhengActivity extends BaseActivity<RenZhengPresenter> implements RenZhengContract.View {
    /**
     * KEYS and IDS are parallel arrays: KEYS[i] is the request field filled from the EditText with
     * id IDS[i], so both must keep the same length and order.
     */
    private static final String[] KEYS = {"name", "legal_person", "registered_capital", "business", "address", "phone", "email", "content"};
    private static final int[] IDS = {R.id.renzheng_name, R.id.renzheng_legal_person, R.id.renzheng_registered_capital,
            R.id.renzheng_business, R.id.renzheng_address, R.id.renzheng_phone, R.id.renzheng_email, R.id.renzheng_content};

    @Override
    public int getLayoutId() {
        return R.layout.activity_ren_zheng;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TitleView) findViewById(R.id.toolbar_title_view)).setTitle("企业认证");
        findViewById(R.id.renzheng_btn).setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                for (int i = 0; i < KEYS.length; i++) {
                    // Values are trimmed, so a field holding only spaces is sent as an empty
                    // string.
                    map.put(KEYS[i], ((EditText) findViewById(IDS[i])).getText().toString().trim());
                }
                // Only the name is checked, and it is checked after trimming, so "  " is rejected
                // while the other seven fields may stay empty.
                if (TextUtils.isEmpty(map.get("name"))) {
                    ToastTool.error("请输入企业名称");
                    return;
                }
                mPresenter.sendCertification(map);
            }
        });
    }

    @Override
    public void return_NewsData(Object result) {
        ToastTool.info("提交成功");
        finish();
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        if (showMessage && !success) {
            ToastTool.error(msg);
        }
    }
}
