/*
 * Supplies its form type "2" and a field table to XinXiLuRuFormActivity. It handles only the two
 * date pickers itself and passes every other bound click to the superclass. Each row of fields()
 * pairs a view with its key, its label and a boolean that is true for name, investor, location,
 * start date, contact and phone. The rows mix fields bound here with touzie, jiedao, lianxiren,
 * lianxidianhua and xiangmuxuqiu, which are inherited.
 */
package com.veldara.freeTradeArea.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.ui.main.presenter.XinXiLuRuPresenter;
import com.veni.tools.widget.ClearableEditText;

/**
 * Factory-building information entry form.
 */
public class ChangFangLeiActivity extends XinXiLuRuFormActivity<XinXiLuRuPresenter> {
    @BindView(R.id.xiangmumingcheng)
    ClearableEditText xiangmumingcheng;
    @BindView(R.id.touzizhuti)
    ClearableEditText touzizhuti;
    @BindView(R.id.xiangmuweizhi)
    ClearableEditText xiangmuweizhi;
    @BindView(R.id.jianzhumianji)
    ClearableEditText jianzhumianji;
    @BindView(R.id.zhandimianji)
    ClearableEditText zhandimianji;
    @BindView(R.id.kaigongriqi)
    LinearLayout kaigongriqi;
    @BindView(R.id.jungongriqi)
    TextView jungongriqi;
    @BindView(R.id.jungongriqi_rl)
    LinearLayout jungongriqiRl;
    @BindView(R.id.changfangbuju)
    ClearableEditText changfangbuju;
    @BindView(R.id.kongzhimianji)
    ClearableEditText kongzhimianji;
    @BindView(R.id.changfanggaodu)
    ClearableEditText changfanggaodu;
    @BindView(R.id.chushoujiage)
    ClearableEditText chushoujiage;
    @BindView(R.id.chanpinsuoshu)
    ClearableEditText chanpinsuoshu;
    @BindView(R.id.peitaosheshi)
    ClearableEditText peitaosheshi;
    private TextView kaigongriqiTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chang_fang_lei;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle("厂房类信息录入");
        // Clicks land on the kaigongriqi row, but the picked date is written to this text view.
        kaigongriqiTv = findViewById(R.id.kaigongriqi_tv);
    }

    @OnClick({R.id.kaigongriqi, R.id.jungongriqi, R.id.regist_btn, R.id.upload, R.id.xiazai})
    @Override
    public void onViewClicked(View view) {
        // Start and completion dates go to their text views through pickDate. regist_btn, upload
        // and xiazai fall through to the superclass.
        if (view.getId() == R.id.kaigongriqi) {
            pickDate(kaigongriqiTv);
        } else if (view.getId() == R.id.jungongriqi) {
            pickDate(jungongriqi);
        } else {
            super.onViewClicked(view);
        }
    }

    @Override
    String type() {
        return "2";
    }

    @Override
    Object[][] fields() {
        // Each row is {view, key, label, boolean}. The start-date row pairs kaigongriqiTv with key
        // "kaigongriqi", so the key names the row while the value comes from the inner text view.
        // The completion-date row uses the bound jungongriqi text view directly.
        return new Object[][]{
                {xiangmumingcheng, "xiangmumingcheng", "项目名称", true},
                {touzizhuti, "touzizhuti", "投资主体", true},
                {xiangmuweizhi, "xiangmuweizhi", "项目位置", true},
                {jianzhumianji, "jianzhumianji", "建筑面积", false},
                {zhandimianji, "zhandimianji", "占地面积", false},
                {touzie, "touzie", "投资额", false},
                {kaigongriqiTv, "kaigongriqi", "开工日期", true},
                {jungongriqi, "jungongriqi", "竣工日期", false},
                {changfangbuju, "changfangbuju", "厂房布局", false},
                {kongzhimianji, "kongzhimianji", "空置面积", false},
                {changfanggaodu, "changfanggaodu", "厂房高度", false},
                {chushoujiage, "chushoujiage", "出售价格", false},
                {chanpinsuoshu, "chanpinsuoshu", "产品所属", false},
                {peitaosheshi, "peitaosheshi", "配套设施", false},
                {jiedao, "jiedao", "街道", false},
                {lianxiren, "lianxiren", "联系人", true},
                {lianxidianhua, "lianxidianhua", "联系电话", true},
                {xiangmuxuqiu, "xiangmuxuqiu", "项目需求", false}};
    }
}
