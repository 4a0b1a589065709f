/*
 * Hosts two tabbed pages, the message list and the reply list, under a titled toolbar. initView
 * creates both fragments once and puts them in a pager through a FragmentStatePagerAdapter. It
 * then links the custom tab layout to that pager, so the tab labels come from the titles array. No
 * presenter is used.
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
import com.veldara.freeTradeArea.widget.MyTabLayout;
import com.veni.tools.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态
 */
public class DongTaiActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    MyTabLayout tablayout;
    @BindView(R.id.viewpager_qiye)
    ViewPager viewpager;
    /**
     * Tab labels by position. The order must match the fragments list, since both are read with
     * the same index.
     */
    private String[] titles = {"留言","回复"};
    /**
     * Filled once in initView; the adapter returns these same instances rather than creating new
     * ones.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    private HuiFuFragment huiFuFragment;
    private DongTaiLiuyanFragment dongTaiLiuyanFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dong_tai;
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle("动态");

        dongTaiLiuyanFragment = new DongTaiLiuyanFragment();
        huiFuFragment = new HuiFuFragment();
        fragments.add(dongTaiLiuyanFragment);
        fragments.add(huiFuFragment);
        // Text size is the same whether a tab is selected or not; bold text marks the selected tab
        // instead.
        tablayout.setTabTextSize((int) getResources().getDimension(R.dimen.sp_14), (int) getResources().getDimension(R.dimen.sp_14));
        tablayout.setTextSelectedBold(true);
        // 设置底部指示线的宽度和高度
        tablayout.setTabIndicatorWidth((int) getResources().getDimension(R.dimen.dp_14));
        tablayout.setSelectedIndicatorHeight((int) getResources().getDimension(R.dimen.dp_2));
        viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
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
        // Runs after setAdapter, so the tabs are built from the adapter's count and page titles.
        tablayout.setupWithViewPager(viewpager);
        // With only two pages, a limit of 2 keeps both fragments attached while the user switches
        // tabs.
        viewpager.setOffscreenPageLimit(2);
    }

    @Override
    public void initPresenter() {

    }
}
