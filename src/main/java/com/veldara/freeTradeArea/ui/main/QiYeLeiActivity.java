/*
 * Enterprise variant of the shared entry form: it supplies the layout, the title and the type "1",
 * and lists its widgets in fields() so that XinXiLuRuFormActivity's submit can check the required
 * rows and build the request map. Nobody types into the founding-date row. Tapping its container
 * opens the base class's date picker, which writes the chosen date into a TextView inside the row,
 * and fields() reads that TextView.
 */
package com.veldara.freeTradeArea.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.ui.main.presenter.XinXiLuRuPresenter;
import com.veni.tools.widget.ClearableEditText;

/**
 * Enterprise information entry form.
 */
public class QiYeLeiActivity extends XinXiLuRuFormActivity<XinXiLuRuPresenter> {
    @BindView(R.id.jingyingchangsuo)
    ClearableEditText jingyingchangsuo;
    @BindView(R.id.chengliriqi)
    LinearLayout chengliriqi;
    @BindView(R.id.ruzeren)
    ClearableEditText ruzeren;
    @BindView(R.id.yingyefanwei)
    ClearableEditText yingyefanwei;
    @BindView(R.id.congyerenshu)
    ClearableEditText congyerenshu;
    @BindView(R.id.rencaifenbu)
    ClearableEditText rencaifenbu;
    @BindView(R.id.touzixiangmu)
    ClearableEditText touzixiangmu;
    @BindView(R.id.zhuyingshouru)
    ClearableEditText zhuyingshouru;
    @BindView(R.id.shuishougongxian)
    ClearableEditText shuishougongxian;
    @BindView(R.id.soushuhangye)
    ClearableEditText soushuhangye;
    @BindView(R.id.zhuyaochanpin)
    ClearableEditText zhuyaochanpin;
    @BindView(R.id.gongquanjiegou)
    ClearableEditText gongquanjiegou;
    @BindView(R.id.upload)
    Button upload;
    /**
     * Text view inside the chengliriqi row. It is looked up in initView and read by fields(), so
     * it is null until initView has run.
     */
    private TextView chengliriqiTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qi_ye_lei;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle("企业类信息录入");
        chengliriqiTv = findViewById(R.id.chengliriqi_tv);
        chengliriqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker writes year-month-day text here. A row left untouched stays empty,
                // and because the date is marked required, submit stops there.
                pickDate(chengliriqiTv);
            }
        });
    }

    @Override
    String type() {
        // Sent as the "type" entry of the request map.
        return "1";
    }

    @Override
    Object[][] fields() {
        // Rows are checked and sent in this order. If the business place is filled but the
        // founding date is empty, the toast names 成立日期 and nothing is sent. touzie, jiedao,
        // lianxiren, lianxidianhua and xiangmuxuqiu are the shared widgets bound in
        // XinXiLuRuFormActivity. The second value is the request key, which does not always match
        // the widget name: ruzeren, for example, is sent as fuzeren.
        return new Object[][]{
                {jingyingchangsuo, "jingyingchangsuo", "经营场所", true},
                {chengliriqiTv, "chengliriqi", "成立日期", true},
                {ruzeren, "fuzeren", "负责人", true},
                {yingyefanwei, "yingyefanwei", "营业范围", false},
                {congyerenshu, "congyerenshu", "从业人数", false},
                {rencaifenbu, "rencaifenbu", "人才分布", false},
                {touzixiangmu, "touzixiangmu", "投资项目", false},
                {touzie, "touzie", "投资额", false},
                {zhuyingshouru, "zhuyingshouru", "主营收入", false},
                {shuishougongxian, "shuishougongxian", "税收贡献", false},
                {soushuhangye, "suoshuhangye", "所属行业", true},
                {zhuyaochanpin, "zhuyaochanpin", "主要产品", false},
                {gongquanjiegou, "guquanjiegou", "股权结构", false},
                {jiedao, "jiedao", "街道", false},
                {lianxiren, "lianxiren", "联系人", true},
                {lianxidianhua, "lianxidianhua", "联系电话", true},
                {xiangmuxuqiu, "xiangmuxuqiu", "项目需求", false}};
    }
}
