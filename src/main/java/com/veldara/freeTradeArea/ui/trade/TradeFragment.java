/*
 * Hosts the two article lists as swipeable tabs: AttractFragment is first and PartnerFragment
 * second, each under its title in titles. The ViewPager's adapter serves the two fragment
 * instances made in initView, and MyTabLayout is tied to that pager. When a page is selected, it
 * stores "6" or "7" through AppTools.saveCategory2_id, the same strings the two lists request
 * with; nothing is stored until a page is selected. A tap on the ll view opens SouSuoActivity, and
 * both presenter callbacks are left empty.
 */
package com.veldara.freeTradeArea.ui.trade;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment;
import com.veldara.freeTradeArea.modelbean.UserBean;
import com.veldara.freeTradeArea.tools.AppTools;
import com.veldara.freeTradeArea.ui.home.SouSuoActivity;
import com.veldara.freeTradeArea.ui.trade.contract.TradeContract;
import com.veldara.freeTradeArea.ui.trade.presenter.TradePresenter;
import com.veldara.freeTradeArea.widget.MyTabLayout;

import java.util.ArrayList;
import java.util.List;

public class TradeFragment extends BaseFragment<TradePresenter> implements TradeContract.View {
    /**
     * Titles by position; getPageTitle reads titles[position], so the order must match the
     * fragments list.
     */
    private String[] titles = new String[]{"招商信息","企业合作"};
    @BindView(R.id.tablayout)
    MyTabLayout tablayout;
    @BindView(R.id.viewpager_zhaoshang)
    ViewPager viewpager;
    private AttractFragment attractFragment;
    private PartnerFragment partnerFragment;
    /**
     * Pages by position; getItem and getCount read this list, so it holds exactly the two
     * fragments added in initView.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.ll)
    LinearLayout ll;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trade;
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Each instance is made once per initView. getItem returns these same objects rather than
        // creating new ones.
        attractFragment = new AttractFragment();
        partnerFragment = new PartnerFragment();
        fragments.add(attractFragment);
        fragments.add(partnerFragment);
        // getDimension returns pixels as a float, and the cast drops the fraction; for example,
        // 36.75 becomes 36.
        tablayout.setTabTextSize((int) getResources().getDimension(R.dimen.sp_14), (int) getResources().getDimension(R.dimen.sp_14));
        tablayout.setTextSelectedBold(true);
        tablayout.setTabIndicatorWidth((int) getResources().getDimension(R.dimen.dp_14));
        tablayout.setSelectedIndicatorHeight((int) getResources().getDimension(R.dimen.dp_2));
        // Uses the child fragment manager, so the page fragments are managed within this fragment.
        viewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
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
                super.destroyItem(container,position,object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        tablayout.setupWithViewPager(viewpager);
        // With only two pages, a limit of 2 keeps both pages alive while swiping, so neither list
        // is rebuilt or reloaded.
        viewpager.setOffscreenPageLimit(2);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SouSuoActivity.class);
            }
        });
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 stores "6" and position 1 stores "7", matching the category each
                // page's list requests.
                if (position == 0){
                    AppTools.saveCategory2_id(getActivity(),"6");
                }
                if (position ==1){
                    AppTools.saveCategory2_id(getActivity(),"7");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }



    @Override
    public void return_UserData(UserBean userBean) {

    }
}
