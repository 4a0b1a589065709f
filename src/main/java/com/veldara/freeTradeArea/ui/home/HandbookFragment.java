/*
 * Home screen fragment that shows a banner carousel above a paged, refreshable article list, plus
 * a button that opens XinXiLuRuActivity. On start it asks the presenter for banners and the first
 * article page. The presenter answers through return_Banners, return_NewsData and onErrorSuccess.
 * page is shared by the refresh and load-more listeners and the response handlers, which use it to
 * choose between replacing and appending the list. Load-more stays off once a page brings fewer
 * than 20 articles, until a refresh turns it back on.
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
import com.veldara.freeTradeArea.ui.home.contract.HandbookContract;
import com.veldara.freeTradeArea.ui.home.presenter.HandbookPresenter;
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
 * Paged article list under a banner. page resets to 1 on refresh, rises by one on each
 * load-more and steps back when one fails.
 */
public class HandbookFragment extends BaseFragment<HandbookPresenter> implements HandbookContract.View {


    /**
     * Backing list for the adapter. It is null until the first page arrives, and load-more checks
     * that null to fall back to page 1.
     */
    private List<Articles.ArticlesBean.DataBean> newsList;
    private BaseQuickAdapter<Articles.ArticlesBean.DataBean, BaseViewHolder> homeAdapter;

    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.home_smart_refresh_layout)
    SmartRefreshLayout homeSmartRefreshLayout;
    @BindView(R.id.home_item_banner)
    BGABanner bannerView;
    @BindView(R.id.line)
    View line;

    //滚动距离
    private int mScrollY = 0;
    private int page = 1;

    @BindView(R.id.xinxiluruh)
    RelativeLayout xinxiluru;

    @Override
    public void initPresenter() {
        // Hands this view to the presenter so its results can reach return_NewsData,
        // return_Banners and onErrorSuccess.
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_handbook;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mPresenter.getBanners();
        bindSmartRefreshLayout();
        bindAdapter();

        // bindAdapter runs before this first request so homeAdapter exists when return_NewsData
        // calls replaceData.
        viewOnRefresh();

        xinxiluru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks return early with a toast. Only a logged-in user whose isComplete is
                // not 1 reaches the activity.
                if (!AppTools.isLogin()) {
                    ToastTool.error("请先登录");
                    return;
                }
                if (AppTools.getUserBean(getActivity()).getIsComplete() == 1) {
                    ToastTool.error("您已经上传过信息");
                    return;
                }
                Intent intent = new Intent(getActivity(), XinXiLuRuActivity.class);
                startActivity(intent);
            }
        });
    }


    private void bindSmartRefreshLayout() {
        // One listener serves both gestures. Refresh goes through viewOnRefresh so it also
        // re-enables load-more.
        homeSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request, so the response sees page > 1 and appends
                // rather than replaces. With no list yet, page 1 is asked for.
                page = newsList == null ? 1 : page + 1;
                mPresenter.getArticles("3", page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewOnRefresh();
            }
        });
        homeSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));//设置 Header 为 经典 样式
    }

    private void bindAdapter() {
        // Each row shows the thumbnail, title, update time and view count. A tap opens
        // HomeDetilsActivity with the article id as text and a fixed "name" extra of "2".
        homeAdapter = new BaseQuickAdapter<Articles.ArticlesBean.DataBean, BaseViewHolder>(R.layout.fragment_home_item) {
            @Override
            protected void convert(BaseViewHolder helper, Articles.ArticlesBean.DataBean item) {
                ImageView iv = helper.getView(R.id.home_item_iv);
                Glide.with(context).load(item.getThumbnail() + "")
                        .apply(new RequestOptions().error(R.mipmap.ic_error_imageload).placeholder(R.mipmap.ic_holder_imageload).fitCenter())
                        .into(iv);

                helper.setText(R.id.home_item_title, item.getTitle())
                        .setText(R.id.home_item_time, item.getUpdated_at())
                .setText(R.id.num, item.getPageviews() + "");
                helper.setOnClickListener(R.id.home_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent(getActivity(), HomeDetilsActivity.class);
                        intent.putExtra("article_id", item.getId() + "");
                        intent.putExtra("name", "2");
                        getActivity().startActivity(intent);
                    }
                });
            }
        };
        // Shown by the adapter while the list is empty. Tapping it reloads page 1 the same way a
        // pull to refresh does.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.v_layout_empty_view, null, false);
        emptyView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                viewOnRefresh();
            }
        });
        homeAdapter.setEmptyView(emptyView);
        homeAdapter.openLoadAnimation();//设置进入动画
        homeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        homeRecyclerView.setAdapter(homeAdapter);
        //记录RecyclerView的滚动距离
        homeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                DeviceUtils.getScreenHeights(context);
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //dx,dy每次滑动的距离(x轴，y轴)，屏幕顶部像素值为0，向下滑动数字不断递增；上滑递减
                mScrollY += dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        //分割线
        homeRecyclerView.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
    }

    private void viewOnRefresh() {
        // Re-enables load-more, which return_NewsData switches off after a short page, so a
        // refresh lets paging resume.
        homeSmartRefreshLayout.setEnableLoadMore(true);
        page = 1;
        mPresenter.getArticles("3", page);

    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        homeSmartRefreshLayout.finishRefresh();
        homeSmartRefreshLayout.finishLoadMore();
        // Both loading indicators stop either way. A toast appears only on a failure with
        // showMessage set.
        if (showMessage && !success) ToastTool.error(msg);
        // A failed load-more steps back, so the next one asks for the same page again.
        if (!success && page > 1) page = page - 1;
    }

    @Override
    public void return_NewsData(Articles bean) {
        if (page == 1) {
            // On page 1 the response's own list becomes newsList, and later pages are added to
            // that same list object.
            newsList = bean.getArticles().getData();
        } else {
            newsList.addAll(bean.getArticles().getData());
        }
        // replaceData is given the whole accumulated list each time, not just the newly arrived
        // page.
        homeAdapter.replaceData(newsList);
        // Example: page 1 returns 20 items, so load-more stays on. Page 2 returns 7, newsList
        // holds 27, and load-more is switched off.
        if (bean.getArticles().getData().size() < 20) {
            homeSmartRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void return_Banners(Banners banners) {
        final List<Banners.BannersBean> bannerList = banners.getBanners();
        // setData receives the banner models with null as its second argument. The adapter set
        // next draws each image.
        bannerView.setData(bannerList, null);
        bannerView.setAdapter(new BGABanner.Adapter<ImageView, Banners.BannersBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable Banners.BannersBean model, int position) {
                // A null model is skipped and its ImageView left as it was. Otherwise its img is
                // loaded with corners rounded to a 20-pixel radius.
                if (model != null) {
                    Glide.with(context).load(model.getImg() + "")
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                            .into(itemView);
                }
            }
        });
    }


    /**
     * 设置RecyclerView的分割线
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int drawableId) {
        // VERTICAL orientation draws the given drawable between successive rows of this vertically
        // scrolling list.
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(drawableId);
        divider.setDrawable(drawable);
        return divider;
    }

}
