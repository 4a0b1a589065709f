/*
 * Shows one rejected article in detail. initView reads the id string from the launching Intent,
 * sets the toolbar title and requests the article. When the response comes in, the first element
 * of getArticle() fills the title, time, view count and HTML body. The rejection reason is shown
 * only when the server sends a non-empty one.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.modelbean.ArticlesDetils;
import com.veni.tools.baserx.RxSchedulers;
import com.veni.tools.widget.TitleView;

public class BoHuiXiangQingActivity extends BaseActivity  {

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.toolbar_line)
    TextView toolbarLine;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.content)
    WebView content;
    @BindView(R.id.yuanyin)
    TextView yuanyin;
    @BindView(R.id.login_scrollView)
    ScrollView loginScrollView;
    private String id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bo_hui_xiang_qing;
    }
    @Override
    public void initPresenter() { }
    @Override
    public void initView(Bundle savedInstanceState) {
        // The id is the String that BoHuiFragment put under the "id" extra.
        id = getIntent().getStringExtra("id");
        toolbarTitleView.setTitle("驳回详情");
        getarticleDetils1(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       ButterKnife.bind(this);
    }
    /**
     * io_main runs the request off the main thread and delivers the result on the main thread, so
     * _onNext can touch the views. Every field is read from element 0 of the article list.
     */
    public void  getarticleDetils1(String id){
        HttpManager.getInstance().getOkHttpUrlService().getArticleDetils1(id)
                .compose(RxSchedulers.<ArticlesDetils>io_main())
                .subscribe(new RxSubscriber<ArticlesDetils>(mPresenter) {
                    @Override
                    public void _onNext(ArticlesDetils articlesDetils) {
                        // With a null base URL, the HTML string from the server is rendered
                        // directly as UTF-8 text/html.
                        content.loadDataWithBaseURL(null, articlesDetils.getArticle().get(0).getContent(), "text/html", "UTF-8", null);
                        time.setText( articlesDetils.getArticle().get(0).getCreated_at());
                        // The view count is turned into a String so the setText(CharSequence)
                        // overload is used instead of the resource-id one.
                        num.setText(articlesDetils.getArticle().get(0).getPageviews()+"");
                        title.setText(articlesDetils.getArticle().get(0).getTitle());
                        // When the reason is empty, yuanyin keeps whatever text the layout gave
                        // it.
                        if (!TextUtils.isEmpty(articlesDetils.getArticle().get(0).getReason())){
                            yuanyin.setText("驳回原因:"+articlesDetils.getArticle().get(0).getReason());
                        }
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {

                    }
                });


    }
}
