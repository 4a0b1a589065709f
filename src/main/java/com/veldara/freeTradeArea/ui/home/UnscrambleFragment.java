/*
 * Shows a paged list of type "2" articles under an image banner, driven by UnscramblePresenter
 * requests and its callbacks. initView asks for banners and wires the refresh layout and adapter,
 * then loads page 1 through viewOnRefresh. Pull-to-refresh and the empty view reset to page 1,
 * while load-more advances the shared page counter. return_NewsData replaces or extends newsList
 * depending on that counter, and turns off load-more after a short page. onErrorSuccess ends
 * either gesture and steps the counter back after a failed later page.
 */
package com.veldara.freeTradeArea.ui.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment;
import com.veldara.freeTradeArea.modelbean.Articles;
import com.veldara.freeTradeArea.modelbean.Banners;
import com.veldara.freeTradeArea.tools.AppTools;
import com.veldara.freeTradeArea.ui.home.contract.UnscrambleContract;
import com.veldara.freeTradeArea.ui.home.presenter.UnscramblePresenter;
import com.veldara.freeTradeArea.ui.main.XinXiLuRuActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DeviceUtils;
import com.veni.tools.util.ToastTool;

import java.util.List;

/**
 * Article list for type "2", with a banner on top, pull-to-refresh, paging and an entry button
 * for uploading user information.
 */
public class UnscrambleFragment extends BaseFragment<UnscramblePresenter> implements UnscrambleContract.View {
    /**
     * The view fields below are filled by UnscrambleFragment_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.home_item_banner)
    BGABanner bannerView;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.home_smart_refresh_layout)
    SmartRefreshLayout homeSmartRefreshLayout;
    //页数
    private int page = 1;
    private BaseQuickAdapter<Articles.ArticlesBean.DataBean, BaseViewHolder> homeAdapter;
    /**
     * Null until the first response arrives, so onLoadMore treats a null list as "load page 1".
     */
    private List<Articles.ArticlesBean.DataBean> newsList;
    /**
     * Adds up every dy from onScrolled, giving the list's vertical scroll offset in pixels since
     * the listener was attached.
     */
    private int mScrollY = 0;

    @Override
    public void initPresenter() {
        // Hands this fragment to the presenter as its view, so the article, banner and error
        // callbacks come back here.
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unscramble;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The refresh listener and adapter are set up before viewOnRefresh, because the first
        // page's callback fills the adapter and may switch load-more off.
        mPresenter.getBanners();
        bindSmartRefreshLayout();
        bindAdapter();
        viewOnRefresh();

        // Checks run in order: not logged in stops with a toast, a completed profile (isComplete
        // == 1) stops with another, and only then XinXiLuRuActivity opens.
        xinxiluru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //是否登录
                if (!AppTools.isLogin()) {
                    ToastTool.error("请先登录");
                    return;
                }
                if (AppTools.getUserBean(getActivity()).getIsComplete() == 1) {
                    ToastTool.error("您已经上传过信息");
                    return;
                }
                //去另一个界面
                Intent intent = new Intent(getActivity(), XinXiLuRuActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 绑定智能刷新控件
     */
    private void bindSmartRefreshLayout() {
        // One listener serves both gestures; a refresh goes through viewOnRefresh so it also
        // re-enables load-more.
        homeSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request because return_NewsData reads it to
                // choose between appending and replacing. With no list yet, page 1 is asked for.
                page = newsList == null ? 1 : page + 1;
                mPresenter.getArticles("2", page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewOnRefresh();
            }
        });
        // ClassicsHeader is the header shown during pull-to-refresh.
        homeSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
    }

    /**
     * adapter的绑定
     */
    private void bindAdapter() {
        //生成BaseQuickAdapter
        homeAdapter = new BaseQuickAdapter<Articles.ArticlesBean.DataBean, BaseViewHolder>(R.layout.fragment_home_item) {
            // Binds one row: thumbnail through Glide, title, update time and view count, plus a
            // tap handler that opens the article detail screen.
            @Override
            protected void convert(BaseViewHolder helper, final Articles.ArticlesBean.DataBean item) {
                ImageView imageView = helper.getView(R.id.home_item_iv);
                // The placeholder shows while the image loads and the error image if the load
                // fails.
                Glide.with(context).load("" + item.getThumbnail()).apply(new RequestOptions()
                        .error(R.mipmap.ic_error_imageload)
                        .placeholder(R.mipmap.ic_holder_imageload).fitCenter())
                        .into(imageView);
                helper.setText(R.id.home_item_title, item.getTitle());
                helper.setText(R.id.home_item_time, item.getUpdated_at());
                // Appending "" makes the count a String, so the CharSequence overload of setText
                // is used and not the one that reads an int as a string resource id.
                helper.setText(R.id.num, item.getPageviews()+"");
                helper.setOnClickListener(R.id.home_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        Intent intent = new Intent(getActivity(), HomeDetilsActivity.class);
                        // The id is passed as a string, and "name" is the same type "2" this
                        // list was loaded with.
                        intent.putExtra("article_id", item.getId()+"");
                        intent.putExtra("name", "2");
                        getActivity().startActivity(intent);
                    }
                });
            }
        };
        // Inflated with no parent and shown by the adapter when the list is empty; tapping it
        // reloads page 1.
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
        // Uses the inset divider drawable between rows instead of the default one.
        homeRecyclerView.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
    }

    /**
     * 刷新数据
     */
    private void viewOnRefresh() {
        // Load-more is re-enabled here because return_NewsData switches it off after a short page,
        // and only a refresh resets that.
        homeSmartRefreshLayout.setEnableLoadMore(true);
        page = 1;
        mPresenter.getArticles("2", page);
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // Both are finished since this callback may end either a refresh or a load-more.
        homeSmartRefreshLayout.finishRefresh();
        homeSmartRefreshLayout.finishLoadMore();
        // A message is shown only for a failure with showMessage set.
        if (showMessage && !success) {
            ToastTool.error(msg);
        }
        // A failed load-more steps back, so the next one asks for the same page again.
        if (!success && page > 1) {
            // For example, a failed request for page 3 sets page to 2, and the next onLoadMore
            // computes 2 + 1 = 3.
            page = page - 1;
        }
    }

    @Override
    public void return_NewsData(Articles newsBean) {
        // Page 1 replaces the list, whether it came from the first load or a refresh; later pages
        // append, so after page 2 with 20 items the list goes from 20 to 40 rows.
        if (page == 1) {
            newsList = newsBean.getArticles().getData();
        } else {
            newsList.addAll(newsBean.getArticles().getData());
        }
        homeAdapter.replaceData(newsList);
        // A page with fewer than 20 items is taken as the last one; for example, 13 items turn
        // load-more off until the next refresh. A full page of 20 leaves it on, so one more
        // request is made.
        if (newsBean.getArticles().getData().size() < 20) {
            homeSmartRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void return_Banners(Banners banners) {
        // setData receives null as its second argument, so the banner gets no tip texts.
        List<Banners.BannersBean> list = banners.getBanners();
        bannerView.setData(list, null);
        bannerView.setAdapter(new BGABanner.Adapter<ImageView, Banners.BannersBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable Banners.BannersBean model, int position) {
                // Glide runs only when the model is non-null; if it is null, the ImageView is left
                // as it is.
                if (model != null) {
                    Glide.with(context).load("" + model.getImg())
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(itemView);
                }
            }
        });
    }


    /**
     * 获取recyclerview的底部分隔线
     *
     * @return RecyclerView.ItemDecoration
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int id) {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(id);
        itemDecoration.setDrawable(drawable);
        return itemDecoration;
    }

    /**
     * Bound from R.id.xinxiluruu; this is the entry button whose click handler is set in initView.
     */
    @BindView(R.id.xinxiluruu)
    RelativeLayout xinxiluru;
}
