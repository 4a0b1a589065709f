/*
 * Hosts the three interaction tabs in a ViewPager under a MyTabLayout: InteractionDetailsFragment,
 * AnswerFragment and OpinionFragment, labelled by titles in the same order. initView builds the
 * page list, styles the tabs, attaches an adapter on the child fragment manager, and links the tab
 * bar to the pager. The presenter callbacks do nothing here; the first tab loads its own data.
 */
package com.veldara.freeTradeArea.ui.interaction;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment;
import com.veldara.freeTradeArea.modelbean.NewsBean;
import com.veldara.freeTradeArea.ui.interaction.contract.InteractionContract;
import com.veldara.freeTradeArea.ui.interaction.presenter.InteractionPresenter;
import com.veldara.freeTradeArea.widget.MyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *  互动(企业互动、热点解答、意见征集)
 */

public class InteractionFragment extends BaseFragment<InteractionPresenter> implements InteractionContract.View{


    @BindView(R.id.tablayout)
    MyTabLayout tablayout;
    @BindView(R.id.viewpager_hudong)
    ViewPager viewpager;
    @BindView(R.id.sendInfo)
    ImageView sendInfo;

    /**
     * Labels by position; this array must keep the same length and order as fragments, since
     * getPageTitle indexes it with the pager position.
     */
    private String[] titles = {"企业互动", "热点解答", "意见征集"};
    private List<Fragment> fragments = new ArrayList<>();
    private InteractionDetailsFragment interactionDetailsFragment;
    private AnswerFragment answerFragment;
    private OpinionFragment opinionFragment;


    @Override
    public void initPresenter() {
        this.mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        interactionDetailsFragment = new InteractionDetailsFragment();
        answerFragment = new AnswerFragment();
        opinionFragment = new OpinionFragment();
        fragments.add(interactionDetailsFragment);
        fragments.add(answerFragment);
        fragments.add(opinionFragment);

        // Selected and unselected tabs use the same text size; a selected tab is marked by bold
        // text and a short indicator sized from dimension resources.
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
                // Returns the instance built in initView, so each position maps to the same
                // fragment object for as long as the list is unchanged.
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
        // A limit of 3 with only three pages keeps every tab within range once created, so
        // switching tabs does not destroy and rebuild them.
        viewpager.setOffscreenPageLimit(titles.length);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_interaction;
    }

    /**
     * News results are ignored; nothing in this fragment displays them.
     */
    @Override
    public void return_NewsData(List<NewsBean> newsBeans) {

    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {

    }
}
