/*
 * Home screen that shows three tabbed pages in a ViewPager, together with a tab strip and a search
 * row. initView creates the three child fragments, pairs them with the titles array by index, and
 * hands them to a state pager adapter on the child fragment manager. Selecting a page stores a
 * category id through AppTools, and tapping the search row opens the search activity.
 */
package com.veldara.freeTradeArea.ui.home;

import android.content.Context;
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
import com.veldara.freeTradeArea.modelbean.NewsBean;
import com.veldara.freeTradeArea.tools.AppTools;
import com.veldara.freeTradeArea.ui.home.contract.HomeContract;
import com.veldara.freeTradeArea.ui.home.presenter.HomePresenter;
import com.veldara.freeTradeArea.widget.MyTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.sousuo)
    LinearLayout sousuo;
    @BindView(R.id.tablayout)
    MyTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * getPageTitle reads this array by page position, so it must keep the same length and order as
     * the fragments list.
     */
    private String[] titles = new String[]{"政策信息", "政策解读", "办事指南"};
    private List<Fragment> fragments = new ArrayList<>();
    private InformationFragment informationFragment;
    private UnscrambleFragment unscrambleFragment;
    private HandbookFragment handbookFragment;

    @Override
    public int getLayoutId() {

        return R.layout.fragment_home;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // The order of these adds sets the tab order: information, interpretation, then handbook.
        informationFragment = new InformationFragment();
        unscrambleFragment = new UnscrambleFragment();
        handbookFragment = new HandbookFragment();
        fragments.add(informationFragment);
        fragments.add(unscrambleFragment);
        fragments.add(handbookFragment);

        // The normal and selected text sizes are the same, so bold text is the only thing that
        // marks the selected tab.
        tablayout.setTabTextSize((int) getResources().getDimension(R.dimen.sp_14),(int) getResources().getDimension(R.dimen.sp_14));//设置tab组件，设置默认字体大小和选中字体大小
        tablayout.setTextSelectedBold(true);//设置标题加粗
        tablayout.setTabIndicatorWidth((int) getResources().getDimension(R.dimen.dp_14));//设置指示器矩形宽度
        tablayout.setSelectedIndicatorHeight((int) getResources().getDimension(R.dimen.dp_2));//设置指示器高度

        // Uses this fragment's child manager, so the pages belong to this fragment.
        viewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            // getItem returns the stored instance, so each position always maps to the same
            // fragment object.
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }
        });

        // This is wired after the adapter is set, so the tabs are built from getCount and
        // getPageTitle.
        tablayout.setupWithViewPager(viewpager);
        // With only three pages, a limit of 3 keeps every page alive while the user swipes.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The position maps to a category id one higher, so swiping to the second tab,
                // position 1, saves "2".
                if (i == 0) {
                    AppTools.saveCategory2_id(getActivity(), "1");
                }
                if (i == 1) {
                    AppTools.saveCategory2_id(getActivity(), "2");
                }
                if (i == 2) {
                    AppTools.saveCategory2_id(getActivity(), "3");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The search row opens SouSuoActivity each time it is tapped and passes no data.
        sousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SouSuoActivity.class);
            }
        });
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {

    }

    @Override
    public void return_NewsData(List<NewsBean> newsBeans) {

    }
}
