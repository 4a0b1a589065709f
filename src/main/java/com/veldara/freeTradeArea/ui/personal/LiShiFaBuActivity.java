/*
 * Shows three fragments in a ViewPager with a tab strip: DaiShenHeFragment, BoHuiFragment and
 * YiTongGuoFragment, created once in initView. The adapter returns them by index from fragments
 * and takes tab labels from titles at the same index. The tab strip is then linked to the pager,
 * and all three pages are kept alive.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import butterknife.BindView;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.ui.personal.contract.LiShiFaBuContract;
import com.veldara.freeTradeArea.ui.personal.presenter.LiShiFaBuPresenter;
import com.veldara.freeTradeArea.widget.MyTabLayout;
import com.veni.tools.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class LiShiFaBuActivity extends BaseActivity<LiShiFaBuPresenter> implements LiShiFaBuContract {
    @BindView(R.id.tablayout)
    MyTabLayout tablayout;
    /**
     * Tab labels by index. getPageTitle reads titles[position], so this array must be the same
     * length as fragments and in the same order.
     */
    private String[] titles = {"待审核", "驳回", "已通过"};

    private List<Fragment> fragments = new ArrayList<>();
    private DaiShenHeFragment daiShenHeFragment;
    private BoHuiFragment boHuiFragment;
    private YiTongGuoFragment yiTongGuoFragment;
    @BindView(R.id.viewpager_lishi)
    ViewPager viewpager;

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle("历史发布");
        daiShenHeFragment = new DaiShenHeFragment();
        boHuiFragment = new BoHuiFragment();
        yiTongGuoFragment = new YiTongGuoFragment();
        fragments.add(daiShenHeFragment);
        fragments.add(boHuiFragment);
        fragments.add(yiTongGuoFragment);

        // getDimension returns pixels as a float, and the cast to int drops the fraction. The same
        // size is passed twice, once for selected tabs and once for unselected tabs.
        tablayout.setTabTextSize((int) getResources().getDimension(R.dimen.sp_14), (int) getResources().getDimension(R.dimen.sp_14));
        tablayout.setTextSelectedBold(true);

        tablayout.setTabIndicatorWidth((int) getResources().getDimension(R.dimen.dp_14));
        tablayout.setSelectedIndicatorHeight((int) getResources().getDimension(R.dimen.dp_2));
        viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instance already stored in the list instead of building a new one,
                // so the same three fragment objects are reused.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Called after setAdapter so the tabs can take their labels from getPageTitle.
        tablayout.setupWithViewPager(viewpager);
        // A limit of 3 on each side is larger than the three pages, so every page stays alive once
        // created.
        viewpager.setOffscreenPageLimit(3);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_li_shi_fa_bu;
    }
}
