/*
 * Hosts the two opinion-collection tabs, DiaoChaWenJuanFragment and TianXieBiaoDanFragment, in a
 * ViewPager under a MyTabLayout, labelled by titles in the same order. initView fills the page
 * list, styles the tab bar, attaches an adapter on the child fragment manager, and links the tab
 * bar to the pager. It is the third page of InteractionFragment, so its pages live in a nested
 * child manager.
 */
package com.veldara.freeTradeArea.ui.interaction;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import butterknife.BindView;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment;
import com.veldara.freeTradeArea.modelbean.NewsBean;
import com.veldara.freeTradeArea.ui.interaction.contract.OpinionContract;
import com.veldara.freeTradeArea.ui.interaction.presenter.OpinionPresenter;
import com.veldara.freeTradeArea.widget.MyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *  意见征集（调查问卷、留言板）
 */

public class OpinionFragment extends BaseFragment<OpinionPresenter> implements OpinionContract.View{

    @BindView(R.id.tablayout)
    MyTabLayout tablayout;
    @BindView(R.id.viewpager_yijianzhengji)
    ViewPager viewpager;
    /**
     * Index-aligned with fragments: getPageTitle reads titles[position] for the page that
     * fragments.get(position) returns.
     */
    private String[] titles = {"调查问卷", "留言板"};
    private List<Fragment> fragments = new ArrayList<>();
    private DiaoChaWenJuanFragment diaoChaWenJuanFragment;
    private TianXieBiaoDanFragment tianXieBiaoDanFragment;


    @Override
    public void initPresenter() {
        this.mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        diaoChaWenJuanFragment = new DiaoChaWenJuanFragment();
        tianXieBiaoDanFragment = new TianXieBiaoDanFragment();
        fragments.add(diaoChaWenJuanFragment);
        fragments.add(tianXieBiaoDanFragment);



        // Uses the same tab styling as InteractionFragment: equal text size in both states, bold
        // text when selected, and indicator width and height from dimension resources.
        tablayout.setTabTextSize((int) getResources().getDimension(com.veni.tools.R.dimen.sp_14), (int) getResources().getDimension(com.veni.tools.R.dimen.sp_14));
        tablayout.setTextSelectedBold(true);
        tablayout.setTabIndicatorWidth((int) getResources().getDimension(com.veni.tools.R.dimen.dp_14));
        tablayout.setSelectedIndicatorHeight((int) getResources().getDimension(com.veni.tools.R.dimen.dp_2));
        // Pages are attached through this fragment's child manager.
        viewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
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
        tablayout.setupWithViewPager(viewpager);
        // A limit of 2 covers both pages, so neither is torn down while the user switches between
        // them.
        viewpager.setOffscreenPageLimit(titles.length);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_opinion;
    }

    /**
     * The presenter callbacks are left empty; this fragment only hosts its tabs.
     */
    @Override
    public void return_NewsData(List<NewsBean> newsBeans) {

    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {

    }
}
