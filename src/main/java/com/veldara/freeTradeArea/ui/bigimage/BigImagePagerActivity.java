/*
 * initView reads the extras, fills the pager through ViewPagerAdapter and keeps the n/m text in
 * step with page changes through showGuide. imgList is shared between the adapter and showGuide.
 */
package com.veldara.freeTradeArea.ui.bigimage;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.ui.personal.MainConstant;
import com.veldara.freeTradeArea.ui.personal.ViewPagerAdapter;
import com.veni.tools.widget.TitleView;
import com.veni.tools.widget.TouchImageView;
import com.veni.tools.widget.ViewPagerFixed;

import java.util.ArrayList;

/**
 * 大图查看: pages through the addresses in "img_list" from "position", with an n/m indicator and
 * the optional "title" extra under the images.
 */
public class BigImagePagerActivity extends BaseActivity {

    @BindView(R.id.bigimage_pager)
    ViewPagerFixed bigimagePager;
    @BindView(R.id.bigimage_pager_image)
    TouchImageView bigimagePagerImage;
    @BindView(R.id.bigimage_title_tv)
    TextView bigimageTitleTv;
    @BindView(R.id.bigimage_guideGroup)
    TextView bigimageGuideGroup;
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.toolbar_line)
    TextView toolbarLine;
    @BindView(R.id.toolbar_title_ll)
    LinearLayout toolbarTitleLl;
    @BindView(R.id.rl_rootview)
    RelativeLayout rlRootview;

    /**
     * Set once in initView from the intent. The caller must pass IMG_LIST, because showGuide reads
     * its size.
     */
    private ArrayList<String> imgList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_image_pager;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle("大图查看");
        imgList = getIntent().getStringArrayListExtra(MainConstant.IMG_LIST);
        bigimageTitleTv.setText(getIntent().getStringExtra("title"));
        bigimagePager.setAdapter(new ViewPagerAdapter(this, imgList));
        bigimagePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showGuide(position);
            }
        });
        // Defaults to the first image when the POSITION extra is absent.
        int position = getIntent().getIntExtra(MainConstant.POSITION, 0);
        bigimagePager.setCurrentItem(position);
        // Called directly because setCurrentItem on the page already shown, such as 0, fires no
        // page-selected event. Reading getCurrentItem shows the page the pager actually settled
        // on; for example, position 2 of 5 images shows 3/5.
        showGuide(bigimagePager.getCurrentItem());
    }

    private void showGuide(int position) {
        // Converts the 0-based position to 1-based text, so position 0 of 4 images reads 1/4.
        bigimageGuideGroup.setText((position + 1) + "/" + imgList.size());
    }
}
