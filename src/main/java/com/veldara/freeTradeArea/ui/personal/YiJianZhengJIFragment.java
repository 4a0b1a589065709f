/*
 * Lists entries page by page in a pull-to-refresh list and opens a detail screen for the entry
 * tapped. initView wires the refresh layout and adapter, then asks the presenter for page 1.
 * Pull-down and the empty view restart from page 1, while load-more asks for the next page. The
 * presenter answers through return_NewsData, or through onErrorSuccess, which ends the refresh or
 * load animation and reports failures. The field page is shared by these paths, so a reply knows
 * whether to replace or append, and a failed load-more can step back.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.content.Intent;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment;
import com.veldara.freeTradeArea.modelbean.YiJianZhengJiBean;
import com.veldara.freeTradeArea.ui.personal.contract.YiJianZhengJiContract;
import com.veldara.freeTradeArea.ui.personal.presenter.YiJianZhengJiPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DeviceUtils;
import com.veni.tools.util.ToastTool;

import java.util.List;

public class YiJianZhengJIFragment extends BaseFragment<YiJianZhengJiPresenter> implements YiJianZhengJiContract.View {

    @BindView(R.id.home_smart_refresh_layout)
    SmartRefreshLayout homeSmartRefreshLayout;
    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;


    /**
     * 1-based page number. It is reset to 1 on refresh and incremented by each load-more that
     * does not fail.
     */
    private int page = 1;

    /**
     * 累计的竖直滑动距离
     */
    private int mScrollY = 0;
    /**
     * Created once in bindAdapter; its rows show each entry's creation time and title.
     */
    private BaseQuickAdapter<YiJianZhengJiBean.AnswersBean, BaseViewHolder> homeAdapter;
    /**
     * Null until the first reply. A page-1 reply replaces it with that reply's list, and later
     * pages are appended to the same list before it is handed to the adapter.
     */
    private List<YiJianZhengJiBean.AnswersBean> newsList;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yi_jian_zheng_ji;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The adapter has to exist before the first request goes out, since return_NewsData writes
        // into it.
        bindSmartRefreshLayout();
        bindAdapter();
        viewOnRefresh();

    }


    /**
     * bind绑定SmartRefreshLayout
     */
    private void bindSmartRefreshLayout() {
        homeSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, so return_NewsData sees page > 1 and
                // appends; onErrorSuccess lowers it again if the request fails.
                // With no list yet, page 1 is asked for.
                page = newsList == null ? 1 : page + 1;
                mPresenter.getAnswers(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewOnRefresh();
            }
        });
        homeSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
    }

    /**
     * bind绑定BaseQuickAdapter
     */
    private void bindAdapter() {
        homeAdapter = new BaseQuickAdapter<YiJianZhengJiBean.AnswersBean, BaseViewHolder>(R.layout.fragment_yijianzhengji_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, final YiJianZhengJiBean.AnswersBean item) {
                ImageView iv = helper.getView(R.id.home_item_iv);
                helper.setText(R.id.home_item_time, item.getCreated_at());
                helper.setText(R.id.home_item_name, item.getTitle());
                // Tapping a row opens YiJianZhengJiXiangQingActivity with the entry's id as the
                // "id" extra, which that screen reads with a default of 0.
                helper.setOnClickListener(R.id.home_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent(getActivity(), YiJianZhengJiXiangQingActivity.class);
                        intent.putExtra("id",item.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        //自定义空布局
        View emptyView = LayoutInflater.from(context).inflate(R.layout.v_layout_empty_view, null, false);
        // Tapping the empty view, shown while the adapter has no rows, runs the same reload as a
        // pull-down.
        emptyView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                viewOnRefresh();

            }
        });
        homeAdapter.setEmptyView(emptyView);

        //设置动画
        homeAdapter.openLoadAnimation();
        //设置RecyclerView的布局及适配器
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
                // dy is positive when scrolling toward the end of the list, so the sum grows as
                // the user moves down and shrinks on the way back.
                mScrollY += dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        //设置分割线
        homeRecyclerView.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
    }

    /**
     * Builds a vertical divider, drawn with the given drawable, to go between rows.
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int drawableId) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(drawableId));
        return dividerItemDecoration;
    }


    /**
     * 下拉刷新
     */
    private void viewOnRefresh() {
        // A short page turns load-more off in return_NewsData, so a refresh turns it back on
        // before asking for page 1 again.
        homeSmartRefreshLayout.setEnableLoadMore(true);
        page = 1;
        mPresenter.getAnswers(page);
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // Both animations are ended because the same callback serves refresh and load-more
        // requests.
        homeSmartRefreshLayout.finishRefresh();
        homeSmartRefreshLayout.finishLoadMore();
        if (showMessage && !success) {
            ToastTool.error(msg);
        }
        // Undoes the advance made in onLoadMore: if page 3 fails, page returns to 2 and the next
        // load-more asks for 3 again. Page 1 is never lowered.
        if (!success && page > 1) {
            page = page-1;
        }
    }

    @Override
    public void return_NewsData(@NonNull YiJianZhengJiBean modelBean) {
        // Page 1 replaces the list and any higher page appends to it. For example, after pages 1
        // and 2 of 20 entries each, newsList holds 40 rows.
        if (page == 1) {
            newsList = modelBean.getAnswers();
        } else {
            newsList.addAll(modelBean.getAnswers());
        }
        homeAdapter.replaceData(newsList);
        // Fewer than 20 entries means the last page was reached. A reply of 13 turns load-more off
        // until the next refresh, while exactly 20 leaves it on.
        if (modelBean.getAnswers().size() < 20) {
            homeSmartRefreshLayout.setEnableLoadMore(false);
        }
    }

}
