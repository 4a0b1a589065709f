/*
 * Lets the user edit a nickname. The toolbar's save button checks the text field and passes it to
 * the presenter's changName in a map under the key "name". A reply in return_NewsData shows a
 * success toast and closes the screen. A failure in onErrorSuccess shows the server message and
 * leaves the screen open for another try.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.ui.personal.contract.changNameContract;
import com.veldara.freeTradeArea.ui.personal.presenter.ChangeNamePresenter;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

import java.util.HashMap;

public class changNameActivity extends BaseActivity<ChangeNamePresenter> implements changNameContract.View {
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.toolbar_line)
    TextView toolbarLine;
    @BindView(R.id.content_title)
    EditText contentTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chang_name;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle("昵称");
        toolbarTitleView.setRightTextColor(R.color.black);
        toolbarTitleView.setRightTextVisibility(true);
        toolbarTitleView.setRightText("保存");
        toolbarTitleView.setRightOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The empty check comes first, then the length check. The text is not trimmed, so
                // "abc" is rejected, while "abcd" and four spaces both pass.
                if (TextUtils.isEmpty(contentTitle.getText().toString())) {
                    ToastTool.error("请输入昵称");
                } else if (contentTitle.getText().toString().length() < 4) {
                    ToastTool.error("请输入四位以上");
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("name", contentTitle.getText().toString());
                    // The request is sent only after both checks pass, so a rejected entry never
                    // reaches the presenter.
                    mPresenter.changName(map);
                }

            }
        });
    }

    @Override
    public void return_NewsData(Object news) {
        ToastTool.info("修改成功");
        finish();
    }
    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // The error toast is shown for every failed request.
        if (!success) {
            ToastTool.error(msg);
        }
    }
}
