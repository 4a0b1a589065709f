/*
 * Posts a reply. It reads id, interaction_id and name from the launching intent, in the form
 * HuiFuFragment sends them, and shows the name. When the toolbar's right-hand text is tapped, it
 * sends interaction_id, the typed message and id (under the key pid) through the comment request.
 * After a result arrives in _onNext, it shows a toast and closes the screen.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

public class HuiFuPingLunActivity extends BaseActivity {

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.toolbar_line)
    TextView toolbarLine;
    @BindView(R.id.content_title)
    EditText contentTitle;
    @BindView(R.id.name)
    TextView nameView;


    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing extra gives 0 for both ids, and that 0 would be sent as pid or interaction_id.
        int id = getIntent().getIntExtra("id", 0);
        int interaction_id = getIntent().getIntExtra("interaction_id", 0);
        // Can be null if the launching intent has no name extra, and then the name view shows
        // empty text.
        String name = getIntent().getStringExtra("name");

        nameView.setText(name);


        toolbarTitleView.setTitle("回复评论");
        toolbarTitleView.setRightTextColor(R.color.black);
        toolbarTitleView.setRightTextVisibility(true);
        toolbarTitleView.setRightText("回复");
        toolbarTitleView.setRightOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // TextUtils.isEmpty does not trim, so a message made only of spaces passes this
                // check and is sent.
                if (TextUtils.isEmpty(contentTitle.getText().toString())) {
                    ToastTool.error("请输入内容");
                } else {
                    // interaction_id and pid are stored as boxed Integers and msg as a String.
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("interaction_id", interaction_id);
                    hashMap.put("msg", contentTitle.getText().toString());
                    hashMap.put("pid", id);
                    send(hashMap);
                }
            }
        });

    }

    private void send(HashMap<String, Object> hashMap) {
        HttpManager.getInstance().getOkHttpUrlService()
                .comment(hashMap)
                .compose(RxSchedulers.io_main())//线程切换
                .subscribe(new RxSubscriber<Object>(mPresenter) {

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {

                    }

                    @Override
                    public void _onNext(Object o) {
                        ToastTool.info("评论成功");
                        // The screen closes only after a result arrives in _onNext, so on failure
                        // the typed text stays for another try.
                        finish();
                    }

                });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hui_fu_ping_lun;
    }
}
