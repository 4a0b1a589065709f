/*
 * Lists opinion forms in a paged, pull-to-refresh list and opens a form's detail on tap. Paging
 * state lives in page and newsList: refresh resets page to 1, load-more raises it, and
 * return_NewsData either replaces the list (page 1) or appends to it. onErrorSuccess ends both
 * spinners and steps page back after a failed later page, so the next load-more asks for the same
 * page again. Load-more is turned off once a page brings fewer than 20 forms and back on with
 * every refresh.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment;
import com.veldara.freeTradeArea.modelbean.YiJianBiaoDanBean;
import com.veldara.freeTradeArea.ui.personal.contract.YiJianBiaoDanContract;
import com.veldara.freeTradeArea.ui.personal.presenter.YiJianBiaoDanPresenter;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.ToastTool;

import java.util.List;

/**
 * My submitted opinion forms, paged; a row opens the form's detail and reply.
 */
public class YiJianBiaoDanFragment extends BaseFragment<YiJianBiaoDanPresenter> implements YiJianBiaoDanContract.View {

    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.home_smart_refresh_layout)
    SmartRefreshLayout homeSmartRefreshLayout;

    /**
     * Number of the page last requested, starting at 1.
     */
    private int page = 1;
    private BaseQuickAdapter<YiJianBiaoDanBean.FormsBean, BaseViewHolder> homeAdapter;
    /**
     * Rows shown; stays null until the first answer, which is how the load-more handler knows to
     * ask for page 1.
     */
    private List<YiJianBiaoDanBean.FormsBean> newsList;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yi_jian_biao_dan;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        homeSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no list yet, page 1 is asked for.
                page = newsList == null ? 1 : page + 1;
                mPresenter.getForms(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewOnRefresh();
            }
        });
        homeSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
        homeAdapter = new BaseQuickAdapter<YiJianBiaoDanBean.FormsBean, BaseViewHolder>(R.layout.fragment_yijianzhengji_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, final YiJianBiaoDanBean.FormsBean item) {
                helper.setText(R.id.home_item_time, item.getCreated_at());
                helper.setText(R.id.home_item_name, item.getContent());
                helper.setOnClickListener(R.id.home_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent(getActivity(), YiJianBiaoDanXiangQingActivity.class);
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        View emptyView = LayoutInflater.from(context).inflate(R.layout.v_layout_empty_view, null, false);
        // The empty view doubles as a retry: tapping it runs the same refresh as pulling down.
        emptyView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                viewOnRefresh();
            }
        });
        homeAdapter.setEmptyView(emptyView);
        homeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        homeRecyclerView.setAdapter(homeAdapter);
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.inset_recyclerview_divider));
        homeRecyclerView.addItemDecoration(divider);
        // First load of page 1 once the list is set up.
        viewOnRefresh();
    }

    private void viewOnRefresh() {
        // Turns load-more back on, since an earlier short page may have switched it off.
        homeSmartRefreshLayout.setEnableLoadMore(true);
        page = 1;
        mPresenter.getForms(page);
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        homeSmartRefreshLayout.finishRefresh();
        homeSmartRefreshLayout.finishLoadMore();
        if (showMessage && !success) {
            ToastTool.error(msg);
        }
        // Undoes the increment from onLoadMore so a retry asks for the same page. Example: page 3
        // fails, page goes back to 2, and the next load-more requests 3 again. A failure on page 1
        // leaves page at 1.
        if (!success && page > 1) {
            page = page-1;
        }
    }

    @Override
    public void return_NewsData(YiJianBiaoDanBean modelBean) {
        // Page 1 replaces everything, so a refresh drops rows loaded before; later pages append to
        // the same list.
        if (page == 1) {
            newsList = modelBean.getForms();
        } else {
            newsList.addAll(modelBean.getForms());
        }
        homeAdapter.replaceData(newsList);
        // A page with fewer than 20 forms is taken as the last one. Example: 35 forms arrive as 20
        // then 15, and load-more stops after page 2.
        if (modelBean.getForms().size() < 20) {
            homeSmartRefreshLayout.setEnableLoadMore(false);
        }
    }
}
