/*
 * Shows the mailbox as two swipeable tabs, questionnaires and opinion forms, each backed by its
 * own fragment. initView styles MyTabLayout, gives the pager an adapter over the fixed titles and
 * fragments arrays, and only then binds the tab strip so it can read the page titles. The
 * presenter is bound to this view, but both view callbacks do nothing here.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.modelbean.NewsBean;
import com.veldara.freeTradeArea.ui.personal.contract.WoDeXinXiangContract;
import com.veldara.freeTradeArea.ui.personal.presenter.WoDeXinXiangPresenter;
import com.veldara.freeTradeArea.widget.MyTabLayout;
import com.veni.tools.widget.TitleView;

import java.util.List;

/**
 * 我的信箱: my questionnaires (调查问卷) and my opinion forms (留言板) as two tabs.
 */
public class WoDeXinXiangActivity extends BaseActivity<WoDeXinXiangPresenter> implements WoDeXinXiangContract.View {
    /**
     * Titles and fragments pair up by index: getCount reads fragments and getPageTitle reads
     * titles, so both arrays must keep the same length and order.
     */
    private final String[] titles = {"调查问卷", "留言板"};
    private final Fragment[] fragments = {new YiJianZhengJIFragment(), new YiJianBiaoDanFragment()};

    @Override
    public int getLayoutId() {
        return R.layout.activity_wo_de_xin_xiang;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TitleView) findViewById(R.id.toolbar_title_view)).setTitle("我的信箱");
        MyTabLayout tablayout = findViewById(R.id.tablayout);
        ViewPager viewpager = findViewById(R.id.viewpager_xinxiang);
        tablayout.setTabTextSize((int) getResources().getDimension(R.dimen.sp_14), (int) getResources().getDimension(R.dimen.sp_14));
        tablayout.setTextSelectedBold(true);
        tablayout.setTabIndicatorWidth((int) getResources().getDimension(R.dimen.dp_14));
        tablayout.setSelectedIndicatorHeight((int) getResources().getDimension(R.dimen.dp_2));
        viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Must follow setAdapter, since setupWithViewPager builds one tab per adapter page and
        // builds none if the pager has no adapter yet.
        tablayout.setupWithViewPager(viewpager);
        // Keeps up to two pages on each side of the current one alive; with two tabs both stay
        // loaded.
        viewpager.setOffscreenPageLimit(2);
    }

    @Override
    public void return_NewsData(List<NewsBean> result) {
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
    }
}
