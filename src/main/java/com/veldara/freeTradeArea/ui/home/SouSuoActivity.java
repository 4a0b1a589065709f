/*
 * Runs keyword searches over articles and shows the results in a paged, pull-to-refresh list.
 * Tapping the sousuo view checks that the text field is not empty and starts a search at page 1.
 * Pull-to-refresh restarts the current search, and load more fetches its next page. Each request
 * sends the captured word, category2_id and the page number to SouSuoPresenter, which answers
 * through returnData or onErrorSuccess. The page and newsList fields link these steps: page 1
 * replaces the results and higher pages append to them.
 */
package com.veldara.freeTradeArea.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.modelbean.Articles;
import com.veldara.freeTradeArea.tools.AppTools;
import com.veldara.freeTradeArea.ui.home.contract.SouSuoContract;
import com.veldara.freeTradeArea.ui.home.presenter.SouSuoPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DeviceUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

import java.util.List;

public class SouSuoActivity extends BaseActivity<SouSuoPresenter> implements SouSuoContract.View{
    @BindView(R.id.toolbar_line)
    TextView toolbarLine;
    @BindView(R.id.sousuo)
    TextView sousuo;
    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.home_smart_refresh_layout)
    SmartRefreshLayout homeSmartRefreshLayout;
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.content_title)
    EditText contentTitle;

    /**
     * Results shown by the adapter. It stays null until the first response arrives, and while it
     * is null, load more asks for page 1.
     */
    private List<Articles.ArticlesBean.DataBean> newsList;
    private BaseQuickAdapter<Articles.ArticlesBean.DataBean, BaseViewHolder> homeAdapter;
    //当前页码
    private int page = 1;
    //当前搜索词
    private String word;
    private int mScrollY = 0;
    /**
     * Read once in initView and sent unchanged with every search request, so a later change in
     * AppTools has no effect on an open screen.
     */
    String category2_id="";
    @Override
    public int getLayoutId() {
        return R.layout.activity_sou_suo;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle("搜索");
        // This is read before the listeners are bound, so category2_id is set before any search
        // can be sent.
        category2_id= AppTools.getCategory2_id();
        bindSmartRefreshLayout();
        bindAdapter();
    }
    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // Runs for every response, so whichever of the refresh and load-more indicators is active
        // is stopped.
        homeSmartRefreshLayout.finishRefresh();
        homeSmartRefreshLayout.finishLoadMore();
        if (showMessage && !success) {
            ToastTool.error(msg);
        }
        // A failed load-more steps back, so the next one asks for the same page again.
        if (!success && page > 1) {
            page = page - 1;
        }
    }

    @Override
    public void returnData(Articles articles) {
        // Page 1 takes the response's list object as newsList, and later pages are appended to it.
        // The adapter always receives the whole list.
        if (this.page == 1) {
            this.newsList = articles.getArticles().getData();
        } else {
            this.newsList.addAll(articles.getArticles().getData());
        }

        this.homeAdapter.replaceData(newsList);
        // Fewer than 20 results ends paging. With 12 hits on page 1, load more is switched off
        // until the next search or refresh turns it back on.
        if (articles.getArticles().getData().size() < 20) {
            homeSmartRefreshLayout.setEnableLoadMore(false);
        }
    }



    //刷新
    private void viewOnRefresh() {
        // Re-enabled for each new search, because an earlier short result page may have switched
        // it off.
        homeSmartRefreshLayout.setEnableLoadMore(true);
        page = 1;
        // The query is read from the text field here and kept, so later pages of this search use
        // the same words whatever the field holds by then.
        word = contentTitle.getText().toString();
        mPresenter.searchArticles(word,category2_id,page);
    }
    //绑定刷新控件
    private void bindSmartRefreshLayout() {
        homeSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request so that returnData appends the new
                // results. With no list yet, page 1 is asked for.
                page = newsList == null ? 1 : page + 1;
                mPresenter.searchArticles(word,category2_id,page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewOnRefresh();
            }
        });
        homeSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
    }

    private void bindAdapter() {
        // Rows are bound the same way as in the article list: thumbnail with placeholder and error
        // images, title, update time and view count.
        homeAdapter = new BaseQuickAdapter<Articles.ArticlesBean.DataBean, BaseViewHolder>(R.layout.fragment_home_item) {
            @Override
            protected void convert(BaseViewHolder helper, final Articles.ArticlesBean.DataBean item) {
                ImageView image_url = helper.getView(R.id.home_item_iv);

                Glide.with(context)
                        .load("" + item.getThumbnail())
                        .apply(new RequestOptions()
                                .error(R.mipmap.ic_error_imageload)
                                .placeholder(R.mipmap.ic_holder_imageload)
                                .fitCenter())
                        .into(image_url);
                helper.setText(R.id.home_item_title, item.getTitle());
                helper.setText(R.id.home_item_time, item.getUpdated_at());
                helper.setText(R.id.num, "" + item.getPageviews());

                helper.setOnClickListener(R.id.home_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Opens HomeDetilsActivity with only the article id extra; no "name" extra
                        // is added here.
                        Intent intent = new Intent(SouSuoActivity.this, HomeDetilsActivity.class);
                        intent.putExtra("article_id", "" + item.getId());
                        SouSuoActivity.this.startActivity(intent);
                    }
                });
            }
        };

        // The adapter shows this view when there are no results. Tapping it runs the search again
        // with whatever the text field holds now.
        View layout_empty_view = LayoutInflater.from(context).inflate(R.layout.v_layout_empty_view,
                null, false);
        layout_empty_view.setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                viewOnRefresh();
            }
        });

        homeAdapter.setEmptyView(layout_empty_view);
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
                mScrollY += dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }


    @OnClick(R.id.sousuo)
    public void onViewClicked() {
        // An empty field gives an error toast and sends no request. Any other text starts a fresh
        // search from page 1, which also turns load more back on.
        if (TextUtils.isEmpty(contentTitle.getText().toString())){
            ToastTool.error("请输入搜索内容");
        }else {
            viewOnRefresh();

        }
    }
}
