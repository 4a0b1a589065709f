/*
 * Hosts two pages in a ViewPager with tab titles shown by MyTabLayout: the company list first,
 * then SendInfoFragment. initView builds the page list, styles the tabs, attaches the adapter and
 * links the tabs to the pager. Selecting a page stores a category id through AppTools. Tapping the
 * ll view opens SouSuoActivity. The presenter callbacks do nothing here.
 */
package com.veldara.freeTradeArea.ui.enterprise;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment;
import com.veldara.freeTradeArea.modelbean.UserBean;
import com.veldara.freeTradeArea.tools.AppTools;
import com.veldara.freeTradeArea.ui.enterprise.contract.EnterpriseContract;
import com.veldara.freeTradeArea.ui.enterprise.presenter.EnterprisePresenter;
import com.veldara.freeTradeArea.ui.home.SouSuoActivity;
import com.veldara.freeTradeArea.widget.MyTabLayout;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseFragment extends BaseFragment<EnterprisePresenter> implements
        EnterpriseContract.View {
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tablayout)
    MyTabLayout tablayout;
    @BindView(R.id.viewpager_qiye)
    ViewPager viewpager;
    Unbinder unbinder;
    /**
     * Indexed by page position, so it must keep the same length and order as fragments.
     */
    private String[] titles = {"企业形象","发布信息"};
    /**
     * The page instances in tab order. getItem returns these stored objects rather than creating
     * new ones.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private SendInfoFragment sendInfoFragment;
    private EnterpriseDetilsFragment enterpriseDetilsFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_enterprise;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        sendInfoFragment = new SendInfoFragment();
        enterpriseDetilsFragment = new EnterpriseDetilsFragment();
        // The order of these adds sets the positions: the details page is at 0 and the send page
        // is at 1. titles and onPageSelected rely on that order.
        fragments.add(enterpriseDetilsFragment);
        fragments.add(sendInfoFragment);

        // getDimension gives the size in pixels as a float, which is truncated to int. The same
        // size is used for both selected and unselected tab text.
        tablayout.setTabTextSize((int) getResources().getDimension(R.dimen.sp_14), (int) getResources().getDimension(R.dimen.sp_14));
        tablayout.setTextSelectedBold(true);
        tablayout.setTabIndicatorWidth((int) getResources().getDimension(R.dimen.dp_14));
        tablayout.setSelectedIndicatorHeight((int) getResources().getDimension(R.dimen.dp_2));
        // Pages are managed through this fragment's child manager.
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
                super.destroyItem(container, position, object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Positions run from 0 to 1 because getCount is 2, so titles[position] stays in
                // range.
                return titles[position];
            }

        });

        // This runs after setAdapter, so the pager already has its adapter when the tabs are
        // linked to it.
        tablayout.setupWithViewPager(viewpager);
        // With only two pages, a limit of 2 keeps both pages alive, so switching tabs does not
        // destroy the other page.
        viewpager.setOffscreenPageLimit(2);//设置缓存界面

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
                // Position 0 stores "0" and position 1 stores "5". The id is saved only when the
                // selection changes, so the first page shown at start-up triggers no save.
                if (position == 0) {
                    AppTools.saveCategory2_id(getActivity(), "0");
                }
                if (position == 1) {
                    AppTools.saveCategory2_id(getActivity(), "5");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }


        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Presenter errors are ignored on this screen. The child list handles its own errors.
     */
    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
    }

    @Override
    public void return_UserData(UserBean params) {

    }
}
