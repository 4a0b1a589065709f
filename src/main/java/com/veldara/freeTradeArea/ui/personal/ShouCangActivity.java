/*
 * Shows a paged list of collection entries that it requests through the presenter, with
 * pull-to-refresh, load-more and tap-to-open. viewOnRefresh resets to page 1 and asks for it,
 * load-more asks for the next page, and the presenter answers through return_NewsData with data or
 * through onErrorSuccess with completion or failure. The page field is the state shared by these
 * paths: it decides whether a response replaces or extends the list, and it is rolled back when a
 * later page fails. A row tap opens HomeDetilsActivity for that entry.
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
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.modelbean.ListCollections;
import com.veldara.freeTradeArea.ui.home.HomeDetilsActivity;
import com.veldara.freeTradeArea.ui.personal.contract.ShouCangContract;
import com.veldara.freeTradeArea.ui.personal.presenter.ShouCangPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DeviceUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

import java.util.List;

public class ShouCangActivity extends BaseActivity<ShouCangPresenter> implements ShouCangContract.View {

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.toolbar_line)
    TextView toolbarLine;
    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.home_smart_refresh_layout)
    SmartRefreshLayout homeSmartRefreshLayout;
    /**
     * Holds newsList after each response and redraws the rows from it.
     */
    private BaseQuickAdapter<ListCollections.CollectionsBean, BaseViewHolder> homeAdapter;
    /**
     * Stays null until the first successful response; onLoadMore checks for that null to start
     * from page 1 instead of appending to nothing.
     */
    private List<ListCollections.CollectionsBean> newsList;
    /**
     * The page most recently requested; it starts at 1 and never goes below 1 after a failure.
     */
    private int page = 1;
    private int mScrollY = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shou_cang;
    }

    @Override
    public void initPresenter() {
        // Links the presenter back to this view so that its results arrive in return_NewsData and
        // onErrorSuccess.
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle("收藏");


        // The refresh layout and the adapter are set up before the first request, because
        // viewOnRefresh and the response callbacks use both.
        bindSmartRefreshLayout();
        bindAdapter();

        viewOnRefresh();
    }

    private void bindSmartRefreshLayout() {
        homeSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request, so the response sees page > 1 and
                // appends; onErrorSuccess lowers it again if the request fails.
                // With no list yet, page 1 is asked for.
                page = newsList == null ? 1 : page + 1;
                mPresenter.getCollections(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewOnRefresh();
            }
        });
        // Replaces the default pull header with the classic text-and-arrow header.
        homeSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));

    }

    private void bindAdapter() {
        // Each row is inflated from the home item layout and filled in convert.
        homeAdapter = new BaseQuickAdapter<ListCollections.CollectionsBean, BaseViewHolder>(R.layout.fragment_home_item) {
            @Override
            protected void convert(BaseViewHolder helper, final ListCollections.CollectionsBean item) {

                ImageView iv = helper.getView(R.id.home_item_iv);
                // Both branches read only the first entry of getObj, so an empty list throws at
                // get(0); in the flag 0 branch the thumbnail is turned into a string first, so a
                // null thumbnail becomes the text "null".
                if (item.getFlag() == 0) {
                    Glide.with(context)
                            .load(item.getObj().get(0).getThumbnail() + "")
                            .apply(new RequestOptions().error(R.mipmap.ic_error_imageload).placeholder(R.mipmap.ic_holder_imageload).fitCenter())
                            .into(iv);
                } else {
                    Glide.with(context)
                            .load(item.getObj().get(0).getThumbnail())
                            .apply(new RequestOptions().error(R.mipmap.ic_error_imageload).placeholder(R.mipmap.ic_holder_imageload).fitCenter())
                            .into(iv);
                }
                helper.setText(R.id.home_item_title, item.getObj().get(0).getTitle());
                // Appending "" turns the number into text, because setText with a bare int would
                // treat it as a resource id.
                helper.setText(R.id.home_item_time,item.getCreated_at() + "");
                helper.setText(R.id.num,item.getObj().get(0).getPageviews() + "");
                helper.setOnClickListener(R.id.home_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent(ShouCangActivity.this, HomeDetilsActivity.class);
                        // The detail screen receives the entry's obj_id as a string under
                        // article_id, together with the fixed name value "2".
                        intent.putExtra("article_id", item.getObj_id() + "");
                        intent.putExtra("name","2");
                        startActivity(intent);
                    }
                });

            }
        };

        // Shown when the list is empty, and a tap on it starts a new page-1 request.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.v_layout_empty_view, null, false);
        emptyView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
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
        //添加divider
        homeRecyclerView.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
    }

    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int divider) {
        // Draws a vertical-list divider with the given drawable instead of the default one.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(divider));
        return itemDecoration;
    }

    private void viewOnRefresh() {
        // Load-more may have been switched off by a short page, so a fresh start switches it back
        // on before asking for page 1.
        homeSmartRefreshLayout.setEnableLoadMore(true);
        page = 1;
        mPresenter.getCollections(page);
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // Both indicators are finished whichever one was running, so a single callback ends either
        // a refresh or a load-more.
        homeSmartRefreshLayout.finishRefresh();
        homeSmartRefreshLayout.finishLoadMore();
        // The toast appears only for a failed request when the presenter asks for the message.
        if (showMessage && !success) {
            ToastTool.error(msg);
        }
        // A failed load-more gives its page back.
        if (!success && page > 1) {
            page = page-1;
        }
    }

    @Override
    public void return_NewsData(ListCollections collections) {
        // Page 1 replaces the list outright; any other page is appended to the list that exists,
        // which onLoadMore ensures by asking for page 1 while newsList is null.
        if (page == 1) {
            newsList = collections.getCollections();
        } else {
            newsList.addAll(collections.getCollections());
        }
        homeAdapter.replaceData(newsList);
        // A page shorter than 20 is taken as the last one: for example 13 entries switch load-more
        // off, while a full 20 keep it on for page + 1.
        if (collections.getCollections().size() < 20)
            homeSmartRefreshLayout.setEnableLoadMore(false);
    }

}
