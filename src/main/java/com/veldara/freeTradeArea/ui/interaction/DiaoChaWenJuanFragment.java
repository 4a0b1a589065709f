/*
 * Shows a paged list of questionnaire items and opens a detail screen when one is tapped.
 * Pull-down and a tap on the empty view both reload from page 1 through viewOnRefresh, and pull-up
 * asks the presenter for the next page. The presenter's results come back through return_NewsData,
 * which either replaces or extends newsList, and through onErrorSuccess, which stops the refresh
 * indicators. The fields page and newsList are shared by these paths, so a page above 1 always
 * means "append to the list already held".
 */
package com.veldara.freeTradeArea.ui.interaction;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment;
import com.veldara.freeTradeArea.modelbean.DiaoChaWenJuan;
import com.veldara.freeTradeArea.ui.interaction.contract.DiaoChaWenJuanContract;
import com.veldara.freeTradeArea.ui.interaction.presenter.DiaoChaWenJuanPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DeviceUtils;
import com.veni.tools.util.ToastTool;

import java.util.List;

public class DiaoChaWenJuanFragment extends BaseFragment<DiaoChaWenJuanPresenter> implements DiaoChaWenJuanContract.View  {

    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.home_smart_refresh_layout)
    SmartRefreshLayout homeSmartRefreshLayout;
    private BaseQuickAdapter<DiaoChaWenJuan.QuestionnairesBean.DataBean, BaseViewHolder> homeAdapter;
    /**
     * The 1-based page of the most recent request; it is set before each request and read when the
     * result arrives to choose between replace and append.
     */
    private int page = 1;
    /**
     * Null until the first page arrives; onLoadMore uses that null to fall back to page 1.
     */
    private List<DiaoChaWenJuan.QuestionnairesBean.DataBean> newsList;

    /**
     * Running total of the list's vertical scroll deltas, added to on every onScrolled call.
     */
    private int mScrollY = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_diao_cha_wen_juan;
    }


    @Override
    public void initPresenter() {
        // Links the presenter to this view so it can report back through the contract methods
        // below.
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The listener and the adapter must exist before viewOnRefresh sends the first request,
        // because its result is written into homeAdapter.
        bindSmartRefreshLayout();
        bindAdapter();
        viewOnRefresh();
    }

    /**
     * 下拉/上拉刷新绑定
     */
    private void bindSmartRefreshLayout() {
        homeSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request, so return_NewsData sees a page above 1
                // and appends. onErrorSuccess lowers it again if the request fails.
                // With no list yet, page 1 is asked for.
                page = newsList == null ? 1 : page + 1;
                mPresenter.getQuestionnaires(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                viewOnRefresh();
            }
        });
        // Gives pull-down a visible header; without one the refresh gesture has no header to show.
        homeSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
    }

    /**
     * Adapter绑定
     */
    private void bindAdapter() {
        // Each row shows the title with "..." always appended, whatever its length, and the update
        // time as given.
        homeAdapter = new BaseQuickAdapter<DiaoChaWenJuan.QuestionnairesBean.DataBean, BaseViewHolder>(R.layout.fragment_diaochawenjuan_item) {
            @Override
            protected void convert(BaseViewHolder helper, final DiaoChaWenJuan.QuestionnairesBean.DataBean item) {
                helper.setText(R.id.title, item.getTitle()+"...");
                helper.setText(R.id.time, item.getUpdated_at());
                // The click listener filters out quick repeat taps, so a double tap opens the
                // detail screen once.
                helper.setOnClickListener(R.id.home_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent(getActivity(), WenJuanXiangQingActivity.class);
                        // The detail screen receives the item's id under the key "id".
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };

        // Shown by the adapter while the list is empty; tapping it retries the first page.
        View view = LayoutInflater.from(context).inflate(R.layout.v_layout_empty_view, null, false);
        view.setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                viewOnRefresh();
            }
        });
        homeAdapter.setEmptyView(view);
        homeAdapter.openLoadAnimation();
        homeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        homeRecyclerView.setAdapter(homeAdapter);
        homeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mScrollY += dy;
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //滑动判断
                if (mScrollY <= DeviceUtils.getScreenHeights(context)) {

                } else {

                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        homeRecyclerView.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
    }

    /**
     * Builds a vertical divider drawn with the given drawable resource, used between rows of the
     * list.
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int mDivider) {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(mDivider));
        return itemDecoration;
    }

    /**
     * 下拉刷新逻辑
     */
    private void viewOnRefresh() {
        // Turns load-more back on, since return_NewsData turns it off after a short page and
        // nothing else enables it again.
        homeSmartRefreshLayout.setEnableLoadMore(true);
        // Resetting page to 1 makes return_NewsData replace the list rather than append to it.
        page = 1;
        mPresenter.getQuestionnaires(page);
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // Both indicators are stopped because this callback does not say whether a refresh or a
        // load-more was running.
        homeSmartRefreshLayout.finishRefresh();
        homeSmartRefreshLayout.finishLoadMore();
        // The third argument is the request's success flag: a failed load-more gives its page
        // back, so the next load-more asks for it again.
        if (!success && page > 1) {
            page = page-1;
        }
        //处理其他错误
        if (showMessage && !success) {
            // Errors are shown only when the caller asked for a message and the request failed.
            ToastTool.error(msg);
        }
    }

    @Override
    public void return_NewsData(DiaoChaWenJuan newsBean) {
        // Page 1 takes the response list itself as newsList; later pages add to that same list.
        if (page == 1) {
            newsList = newsBean.getQuestionnaires().getData();
        } else {
            newsList.addAll(newsBean.getQuestionnaires().getData());
        }
        homeAdapter.replaceData(newsList);
        // A page with fewer than 20 items is taken as the last one: after pages of 20 and then 7
        // items, load-more is off until the next refresh.
        if (newsBean.getQuestionnaires().getData().size() < 20) {
            homeSmartRefreshLayout.setEnableLoadMore(false);
        }
    }

}
