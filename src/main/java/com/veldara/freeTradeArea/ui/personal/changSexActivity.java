/*
 * Lets the user pick a sex and save it. The radio group listener keeps sexString matched to the
 * checked button. The toolbar's save button sends that value under the key "sex" through
 * changeSex, which calls changeInfo through HttpManager itself rather than through a presenter
 * method. On success the screen shows a toast and closes. On failure it shows the message and
 * stays open.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veni.tools.baserx.RxSchedulers;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

import java.util.HashMap;
import java.util.Map;

public class changSexActivity extends BaseActivity {
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.toolbar_line)
    TextView toolbarLine;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.male)
    RadioButton male;
    @BindView(R.id.femle)
    RadioButton femle;

    /**
     * Starts at "1", so saving without touching the group sends "1" whatever button the layout
     * shows as checked.
     */
    private String sexString = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_chang_sex;
    }

    /**
     * Nothing to wire up, because changeSex makes the request itself.
     */
    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle("性别");
        toolbarTitleView.setRightTextColor(R.color.black);
        toolbarTitleView.setRightTextVisibility(true);
        toolbarTitleView.setRightText("保存");
        toolbarTitleView.setRightOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                // The map holds only this one key. Each tap on save sends a new request with the
                // current value.
                map.put("sex", sexString);
                changeSex(map);
            }
        });

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Any id other than the male button maps to "2". That covers the femle button and
                // also the -1 that RadioGroup reports when the check is cleared.
                if (checkedId == R.id.male) {
                    sexString = "1";
                } else {
                    sexString = "2";
                }
            }
        });
    }

    /**
     * Sends the map to changeInfo. On success it shows a toast and closes. On error it shows the
     * message and the screen stays open.
     */
    public void changeSex(Map<String, String> map){
        // The response goes to an RxSubscriber built with mPresenter, and its two overrides below
        // decide what the screen does next.
        HttpManager.getInstance().getOkHttpUrlService().changeInfo(map).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<Object>(mPresenter) {
            @Override
            public void _onNext(Object o) {
                // The response payload is not read. Reaching this method is enough to close the
                // screen.
                ToastTool.info("修改成功");
                finish();
            }

            @Override
            public void onErrorSuccess(int code, String msg, boolean success) {
                if (!success) {
                    ToastTool.error(msg);
                }
            }
        });
    }
}
