/*
 * Fills two banners with three drawables each. Both the skip text and the last-page enter button
 * go to one delegate, which calls startActivityFinish with MainActivity.
 */
package com.veldara.freeTradeArea.ui.main;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity;

/**
 * Launcher: the guide pages; skip, or enter on the last page, opens MainActivity.
 */
public class FirstStartActivity extends BaseActivity {
    @BindView(R.id.banner_guide_background)
    BGABanner mBackgroundBanner;
    @BindView(R.id.banner_guide_foreground)
    BGABanner mForegroundBanner;
    @BindView(R.id.tv_guide_skip)
    TextView tvGuideSkip;

    @Override
    public int getLayoutId() {
        return R.layout.activity_first_start;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both banners get three pages in matching order, guide_*_1 through guide_*_3.
        mBackgroundBanner.setData(R.drawable.guide_background_1, R.drawable.guide_background_2, R.drawable.guide_background_3);
        mForegroundBanner.setData(R.drawable.guide_foreground_1, R.drawable.guide_foreground_2, R.drawable.guide_foreground_3);
        // Only the foreground banner takes the ids and the delegate, with the enter button id
        // first and the skip id second.
        mForegroundBanner.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, R.id.tv_guide_skip, new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                startActivityFinish(MainActivity.class);
            }
        });
    }
}
