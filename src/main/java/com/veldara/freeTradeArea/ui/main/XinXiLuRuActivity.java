/*
 * Chooser screen for the two entry forms. Both buttons share one listener, which tells them apart
 * by view id and forwards the "id" extra it was started with. It then closes itself, so leaving
 * the chosen form does not return here.
 */
package com.veldara.freeTradeArea.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veni.tools.widget.TitleView;

/**
 * Information entry: picks the enterprise form or the factory-building form and passes the
 * company "id" extra (if any) on to it.
 */
public class XinXiLuRuActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_xin_xi_lu_ru;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TitleView) findViewById(R.id.toolbar_title_view)).setTitle("信息录入");
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any view other than qiyelei opens the factory-building form.
                Intent intent = new Intent(context, v.getId() == R.id.qiyelei ? QiYeLeiActivity.class : ChangFangLeiActivity.class);
                // A missing extra is forwarded as null, and the form's submit turns it into "".
                intent.putExtra("id", getIntent().getStringExtra("id"));
                startActivity(intent);
                finish();
            }
        };
        findViewById(R.id.qiyelei).setOnClickListener(open);
        findViewById(R.id.changfanglei).setOnClickListener(open);
    }
}
