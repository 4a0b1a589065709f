/*
 * Shows a paged list of companies that the presenter fetches, with pull-to-refresh and load-more.
 * initView wires the refresh layout, builds the adapter, and then asks for page 1. The page field
 * is shared by all of these steps: refresh resets it to 1, load-more advances it, and
 * return_NewsData replaces the list on page 1 and appends to it otherwise. onErrorSuccess stops
 * the indicators and steps page back after a failed load-more. A batch shorter than 20 items turns
 * load-more off until the next refresh turns it back on. Tapping a row opens QiYeXiangQingActivity
 * with the company's id.
 */
package com.veldara.freeTradeArea.ui.enterprise;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment;
import com.veldara.freeTradeArea.modelbean.Companys;
import com.veldara.freeTradeArea.ui.enterprise.contract.EnterpriseDetilsContract;
import com.veldara.freeTradeArea.ui.enterprise.presenter.EnterpriseDetilsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DeviceUtils;

import java.util.List;

public class EnterpriseDetilsFragment extends BaseFragment<EnterpriseDetilsPresenter> implements
        EnterpriseDetilsContract.View {
    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.home_smart_refresh_layout)
    SmartRefreshLayout homeSmartRefreshLayout;

    /**
     * Holds the last page requested. It must still equal the requested page when the response
     * arrives, because return_NewsData uses it to choose between replacing the list and appending
     * to it.
     */
    private int page = 1;//这是列表的第几页
    /**
     * Running sum of the vertical scroll amounts reported by onScrolled. A refresh does not reset
     * it.
     */
    private int mScrollY = 0;//滑动距离
    /**
     * The list handed to the adapter. It is null until the first response arrives.
     */
    private List<Companys.CompanysBean.DataBean> newsList;
    private BaseQuickAdapter<Companys.CompanysBean.DataBean, BaseViewHolder> homeAdapter;


    @Override
    public void initPresenter() {
        // Registers this fragment as the presenter's view, so results come back through
        // return_NewsData and onErrorSuccess.
        mPresenter.setVM(this);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // The listener and the adapter must exist before viewOnRefresh sends the first request,
        // because the response writes into homeAdapter.
        bindSmartRefreshLayout();
        bindAdapter();
        viewOnRefresh();
    }

    /**
     * description：bind SmartRefreshLayout
     *
     */
    private void bindSmartRefreshLayout() {
        homeSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // page is advanced before the request is sent, so return_NewsData sees a value
                // above 1 and appends instead of replacing; onErrorSuccess puts it back on failure.
                // With no list yet, page 1 is asked for.
                page = newsList == null ? 1 : page + 1;
                //上拉加载,page+1
                mPresenter.getCompanies(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                //下拉刷新
                viewOnRefresh();
            }

        });
        homeSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
    }

    /**
     * description：绑定数据源
     *
     */
    private void bindAdapter() {
        // Each row inflates fragment_qiye_item, and convert fills that row from one DataBean.
        homeAdapter = new BaseQuickAdapter<Companys.CompanysBean.DataBean, BaseViewHolder>(R
                .layout.fragment_qiye_item) {
            @Override
            protected void convert(BaseViewHolder helper, Companys.CompanysBean.DataBean item) {
                ImageView imageView = helper.getView(R.id.home_item_iv);
                // The placeholder shows while the logo loads and the error image shows if loading
                // fails. fitCenter scales the image to fit inside the view.
                Glide.with(context)
                        .load(item.getLogo())
                        .apply(new RequestOptions()
                                .error(R.mipmap.ic_error_imageload)//图片加载失败时显示的图片
                                .placeholder(R.mipmap.ic_holder_imageload)//图片没有加载完毕的图片
                                .fitCenter())
                        .into(imageView);
                helper.setText(R.id.home_item_title,item.getName());
                helper.setText(R.id.home_item_dizhi,item.getAddress());
                helper.setText(R.id.home_item_xingming,"法人："+item.getLegal_person());
                helper.setText(R.id.num,"注册资金："+item.getRegistered_capital());
                helper.setText(R.id.home_item_gongneng,item.getBusiness());
                helper.setOnClickListener(R.id.home_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent(getActivity(),QiYeXiangQingActivity.class);
                        // The id is sent as a string extra under "id", so an id of 42 becomes
                        // "42".
                        intent.putExtra("id",item.getId()+"");
                        getActivity().startActivity(intent);
                    }
                });
            }
        };
        // The adapter shows this view when it has no rows. Tapping it runs the same reload as a
        // pull-down.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.v_layout_empty_view, null, false);
        emptyView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // 点击空视图重新加载
                viewOnRefresh();
            }
        });
        homeAdapter.setEmptyView(emptyView);
        homeAdapter.openLoadAnimation();
        homeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        homeRecyclerView.setAdapter(homeAdapter);
        homeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                DeviceUtils.getScreenHeights(context);
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mScrollY = mScrollY + dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        homeRecyclerView.addItemDecoration(getRecyclerViewDivider(R.drawable
                .inset_recyclerview_divider));

    }

    /**
     * Builds a vertical divider that draws the given drawable between rows. It uses getActivity
     * and getResources, so the fragment must be attached.
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int res) {
        DividerItemDecoration mDivider = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);// 分割线
        Drawable mDrawable = getResources().getDrawable(res);
        mDivider.setDrawable(mDrawable);
        return mDivider;
    }

    /**
     * Load-more is re-enabled because a short page earlier may have switched it off. Page is set
     * to 1 so that the response replaces the list instead of extending it.
     */
    private void viewOnRefresh() {
        homeSmartRefreshLayout.setEnableLoadMore(true);
        page = 1;
        mPresenter.getCompanies(page);
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // Either a refresh or a load-more may be running; finishing both stops whichever indicator
        // is showing. On failure, a load-more's page is taken back.
        homeSmartRefreshLayout.finishRefresh();
        homeSmartRefreshLayout.finishLoadMore();
        // Example: a load-more moves page from 2 to 3 and the request fails, so page goes back to
        // 2 and the next load-more asks for 3 again. Page never drops below 1 here.
        if (!success && page > 1) {
            page = page-1;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_enterprise_detils;
    }

    @Override
    public void return_NewsData(Companys params) {
        if (page == 1) {
            // On page 1 the response's own list becomes newsList. Later pages are added into that
            // same list.
            newsList = params.getCompanys().getData();
        } else {
            newsList.addAll(params.getCompanys().getData());
        }
        homeAdapter.replaceData(newsList);
        // Example: if page 3 returns 12 items, 12 < 20 turns load-more off. A full page of 20
        // leaves it on, and if the next page is empty, 0 < 20 turns it off.
        if (params.getCompanys().getData().size() < 20) {
            homeSmartRefreshLayout.setEnableLoadMore(false);
        }
    }

}
