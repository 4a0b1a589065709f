/*
 * Shows a paged, pull-to-refresh list of problems with their images, and opens another screen from
 * the send button. initView wires the refresh layout, builds the adapter and asks the presenter
 * for page 1; the presenter answers through return_NewsData or onErrorSuccess. The page counter is
 * shared state: viewOnRefresh resets it to 1, load-more advances it, a failed load-more takes it
 * back, and return_NewsData reads it to choose between replacing and appending newsList. A page
 * shorter than 20 rows turns load-more off until the next refresh.
 */
package com.veldara.freeTradeArea.ui.interaction;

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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment;
import com.veldara.freeTradeArea.modelbean.Problems;
import com.veldara.freeTradeArea.ui.interaction.contract.AnswerContract;
import com.veldara.freeTradeArea.ui.interaction.presenter.AnswerPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.ToastTool;

import java.util.List;

public class AnswerFragment extends BaseFragment<AnswerPresenter> implements AnswerContract.View {

    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.home_smart_refresh_layout)
    SmartRefreshLayout homeSmartRefreshLayout;
    @BindView(R.id.sendInfo)
    ImageView sendInfo;
    Unbinder unbinder;
    Unbinder unbinder1;
    /**
     * Built in bindAdapter; return_NewsData hands it the whole of newsList each time.
     */
    private BaseQuickAdapter<Problems.ProblemsBean, BaseViewHolder> homeAdapter;


    //初始化页
    private int page = 1;
    /**
     * Every row loaded so far, in order. It is null until the first page arrives, which is why
     * onLoadMore falls back to page 1.
     */
    private List<Problems.ProblemsBean> newsList;
    //当前列表滑动到的y坐标
    private int mScrollY = 0;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The refresh layout and adapter are set up before the first request, so return_NewsData
        // and onErrorSuccess find them ready.
        bindSmartRefreshLayout();
        bindAdapter();
        viewOnRefresh();
    }

    private void bindSmartRefreshLayout() {

        homeSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The counter is advanced before the request is sent, so return_NewsData sees the
                // new page number. onErrorSuccess takes it back if the request fails.
                // With no list yet, page 1 is asked for.
                page = newsList == null ? 1 : page + 1;
                mPresenter.getProblems(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                viewOnRefresh();

            }
        });
        // ClassicsHeader is the pull-down indicator, and finishRefresh in onErrorSuccess closes
        // it.
        homeSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
    }

    private void bindAdapter() {

        homeAdapter = new BaseQuickAdapter<Problems.ProblemsBean, BaseViewHolder>(R.layout.fragment_yedianjieda_item) {
            @Override
            protected void convert(BaseViewHolder helper, Problems.ProblemsBean item) {
                ImageView homeItemIv = helper.getView(R.id.home_item_iv);
                // The logo comes from the first company, so each item needs a non-empty company
                // list.
                Glide.with(context).load(item.getCompany().get(0).getLogo()).apply(new RequestOptions()
                        .error(R.mipmap.ic_error_imageload)
                        .placeholder(R.mipmap.ic_holder_imageload)
                        .fitCenter()).into(homeItemIv);
                // Every row shows this same fixed title; the item's own text goes in the name
                // field below.
                helper.setText(R.id.home_item_title, "市政府研究九龙口旅游度假区及淮剧 艺术小镇建设工作");
                helper.setText(R.id.home_item_name, item.getQuestion());
                helper.setText(R.id.home_item_time, item.getCreated_at());
                helper.setText(R.id.num, item.getAnswer());

                ImageView tupian1 = helper.getView(R.id.tupianone);
                ImageView tupian2 = helper.getView(R.id.tupiantwo);
                ImageView tupian3 = helper.getView(R.id.tupianthree);

                // img holds up to three image sources joined by commas and must not be null.
                // Java's split drops trailing empty parts, so "a.jpg,b.jpg," gives two entries and
                // takes the two-image branch.
                String img = item.getImg();
                String[] arr = img.split(",");
                if (arr.length==1){
                    Glide.with(context).load(arr[0]).apply(new RequestOptions()
                            .error(R.mipmap.ic_error_imageload)
                            .placeholder(R.mipmap.ic_holder_imageload)
                            .fitCenter()).into(tupian1);
                  // Visibility is set in every branch because rows are reused: a row that once
                  // showed three images must hide the extra views when it is rebound with one.
                  tupian2.setVisibility(View.INVISIBLE);
                  tupian3.setVisibility(View.INVISIBLE);

                }
                if (arr.length==2){
                    Glide.with(context).load(arr[0]).apply(new RequestOptions()
                            .error(R.mipmap.ic_error_imageload)
                            .placeholder(R.mipmap.ic_holder_imageload)
                            .fitCenter()).into(tupian1);
                    Glide.with(context).load(arr[1]).apply(new RequestOptions()
                            .error(R.mipmap.ic_error_imageload)
                            .placeholder(R.mipmap.ic_holder_imageload)
                            .fitCenter()).into(tupian2);
                    tupian2.setVisibility(View.VISIBLE);
                    tupian3.setVisibility(View.INVISIBLE);

                }
                // Counts above three match no branch and leave all three views as they were.
                // tupian1 is never hidden.
                if (arr.length==3){
                    Glide.with(context).load(arr[0]).apply(new RequestOptions()
                            .error(R.mipmap.ic_error_imageload)
                            .placeholder(R.mipmap.ic_holder_imageload)
                            .fitCenter()).into(tupian1);
                    Glide.with(context).load(arr[1]).apply(new RequestOptions()
                            .error(R.mipmap.ic_error_imageload)
                            .placeholder(R.mipmap.ic_holder_imageload)
                            .fitCenter()).into(tupian2);
                    Glide.with(context).load(arr[2]).apply(new RequestOptions()
                            .error(R.mipmap.ic_error_imageload)
                            .placeholder(R.mipmap.ic_holder_imageload)
                            .fitCenter()).into(tupian3);
                    tupian2.setVisibility(View.VISIBLE);
                    tupian3.setVisibility(View.VISIBLE);
                }


                helper.setOnClickListener(R.id.home_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {

                    }
                });

            }
        };

        // With no rows, this view stands in for the list, and tapping it reloads page 1.
        View view = LayoutInflater.from(context).inflate(R.layout.v_layout_empty_view, null, false);
        view.setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                viewOnRefresh();
            }
        });
        homeAdapter.setEmptyView(view);

        homeAdapter.openLoadAnimation();

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        homeRecyclerView.setLayoutManager(linearLayoutManager);
        homeRecyclerView.setAdapter(homeAdapter);
        // mScrollY keeps a running sum of vertical deltas, positive toward later rows, and is not
        // reset on refresh.
        homeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mScrollY += dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        homeRecyclerView.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
    }

    /**
     * Draws the given drawable between rows of a vertical list; it is used once, by bindAdapter.
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int drawable) {
        DividerItemDecoration mDivider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        mDivider.setDrawable(getResources().getDrawable(drawable));
        return mDivider;
    }

    //刷新数据
    private void viewOnRefresh() {
        // Load-more is switched back on here because return_NewsData turns it off after a short
        // page. page must be 1 before the request, so the answer replaces the list instead of
        // being appended to it.
        homeSmartRefreshLayout.setEnableLoadMore(true);
        page = 1;
        mPresenter.getProblems(page);
    }


    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // Both indicators are closed whichever one is running, since the same callback serves
        // refresh and load-more.
        homeSmartRefreshLayout.finishRefresh();
        homeSmartRefreshLayout.finishLoadMore();
        // The third argument is the request's success flag: a failed load-more gives its page
        // back, so the next load-more asks for it again.
        if (!success && page > 1) {
            page = page-1;
        }
        // A failure shows msg where the presenter asks for it with showMessage.
        if (showMessage && !success) {
            ToastTool.error(msg);
        }


    }

    @Override
    public void return_NewsData(Problems newListSearchBeans) {
        // On page 1 the response's own list becomes newsList, and later pages are appended to it.
        // This relies on onLoadMore asking for page 1 while newsList is null.
        if (page==1){
            newsList = newListSearchBeans.getProblems();
        }else{
            newsList.addAll(newListSearchBeans.getProblems());
        }
        homeAdapter.replaceData(newsList);
        // Fewer than 20 rows marks the last page: with 35 problems, page 1 brings 20, page 2
        // brings 15, and load-more is turned off.
        if (newListSearchBeans.getProblems().size()<20){
            homeSmartRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume requests page 1 again, so pages added by load-more are replaced by the first
        // page when it returns.
        viewOnRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_answer;
    }

    @OnClick(R.id.sendInfo)
    public void onViewClicked() {
        // Opens ReDianJieDaActivity through the base fragment's startActivity(Class); the click
        // reaches here through the binding's listener on sendInfo.
        startActivity(ReDianJieDaActivity.class);
    }
}
