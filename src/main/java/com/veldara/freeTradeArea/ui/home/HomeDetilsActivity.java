/*
 * Shows one article's details and lets the user collect, like and share it. initView reads the
 * article id and a display mode from the launching intent, sets the toolbar title, configures the
 * WebView and asks the presenter for the article, using a different request when logged in. The
 * presenter answers through returnData, which fills the views and keeps the share title and intro.
 * returnCollection requests the article again, so the counts and icons are redrawn from the
 * server's answer. Collecting and liking need a login and open the login screen otherwise, while
 * sharing works without one.
 */
package com.veldara.freeTradeArea.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.modelbean.ArticlesDetils;
import com.veldara.freeTradeArea.tools.AppTools;
import com.veldara.freeTradeArea.ui.home.contract.HomeDetilsContract;
import com.veldara.freeTradeArea.ui.home.presenter.HomeDetilsPresenter;
import com.veldara.freeTradeArea.ui.main.LoginActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

public class HomeDetilsActivity extends BaseActivity<HomeDetilsPresenter> implements HomeDetilsContract.View {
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
    @BindView(R.id.login_scrollView)
    ScrollView loginScrollView;
    @BindView(R.id.shoucang)
    LinearLayout shoucang;
    @BindView(R.id.xihuang)
    LinearLayout xihuang;
    @BindView(R.id.fenxiang)
    LinearLayout fenxiang;
    @BindView(R.id.favorite_num)
    TextView favoriteNum;
    @BindView(R.id.shoucangtupian)
    ImageView shoucangtupian;
    @BindView(R.id.aixintupian)
    ImageView aixingtupian;
    @BindView(R.id.content_text)
    TextView content_text;
    /**
     * Intent extra that is sent with every presenter request and put into the share link.
     */
    private String article_id;
    /**
     * Display mode from the intent: "2" shows the body as HTML in the WebView, and any other
     * value, or none, shows the thumbnail and the body as plain text.
     */
    String name;
    /**
     * Both share fields are filled by returnData, so a share opened before the details arrive has
     * an empty title and description.
     */
    String shareTitle = "";
    String shareIntro = "";

    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_detils;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        article_id = getIntent().getStringExtra("article_id");
        name = getIntent().getStringExtra("name");

        // Only the exact value "1" picks the first title, and a null, empty or any other value
        // falls through to the second.
        if (!TextUtils.isEmpty(name)) {
            if (name.equals("1")) {
                toolbarTitleView.setTitle("信息详情");
            } else {
                toolbarTitleView.setTitle("政策详情");
            }
        } else {
            toolbarTitleView.setTitle("政策详情");
        }
        // A logged-in user gets getarticleDetils1 and a guest gets getarticleDetils, and
        // returnCollection repeats the same choice.
        if (AppTools.isLogin()) {
            mPresenter.getarticleDetils1(article_id);
        } else {
            mPresenter.getarticleDetils(article_id);
        }

        // JavaScript is on, and pinch zoom is supported without on-screen zoom buttons.
        WebSettings webSettings = content.getSettings();
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);//设置zoom 按钮
        webSettings.setSupportZoom(true);
        // Returning true from shouldOverrideUrlLoading cancels the navigation, so tapping a link
        // inside the article leaves the article on screen.
        content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 拦截页面内的链接跳转
                return true;
            }
        });


    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // A toast appears only for a failed result that also asks for a message, and successes and
        // silent failures show nothing.
        if (showMessage && !success) {
            ToastTool.error(msg);
        }
    }

    /**
     * Every value here is read from the first element of getArticle(), so the response must hold
     * at least one article.
     */
    @Override
    public void returnData(ArticlesDetils articlesDetils) {
        if (!TextUtils.isEmpty(name)) {
            // In mode "2" the image and plain-text views are hidden and the content string is
            // rendered as HTML with UTF-8 encoding.
            if (name.equals("2")) {
                img.setVisibility(View.GONE);
                content_text.setVisibility(View.GONE);
                content.loadDataWithBaseURL(null, articlesDetils.getArticle().get(0).getContent(), "text/html", "UTF-8", null);
            } else {
                content_text.setVisibility(View.VISIBLE);
                img.setVisibility(View.VISIBLE);
                content.setVisibility(View.VISIBLE);
                // Only the first comma-separated entry of the thumbnail is loaded, so
                // "a.jpg,b.jpg" loads "a.jpg" and a value without a comma is used whole. A failed
                // load shows the fallback icon.
                Glide.with(context).load(articlesDetils.getArticle().get(0).getThumbnail().split(",")[0]).apply(new RequestOptions().error(R.mipmap.ic_touxiang)).into(img);
                content_text.setText(articlesDetils.getArticle().get(0).getContent());
            }
        } else {
            img.setVisibility(View.VISIBLE);
            content_text.setVisibility(View.VISIBLE);
            Glide.with(context).load(articlesDetils.getArticle().get(0).getThumbnail().split(",")[0]).apply(new RequestOptions().error(R.mipmap.ic_touxiang)).into(img);
            content_text.setText(articlesDetils.getArticle().get(0).getContent());
        }
        shareIntro = articlesDetils.getArticle().get(0).getIntro();
        shareTitle = articlesDetils.getArticle().get(0).getTitle();
        time.setText(articlesDetils.getArticle().get(0).getCreated_at());
        // Adding "" turns the count into a string, so setText takes it as text and not as a string
        // resource id.
        num.setText(articlesDetils.getArticle().get(0).getPageviews() + "");
        title.setText(articlesDetils.getArticle().get(0).getTitle());
        favoriteNum.setText(articlesDetils.getFavorite_num() + "");
        // A collection flag of 0 shows the empty icon and any other value shows the filled one,
        // and the like flag below follows the same rule.
        if (articlesDetils.getCollection() == 0) {
            shoucangtupian.setImageResource(R.mipmap.huishoucang);
        } else {
            shoucangtupian.setImageResource(R.mipmap.tianjiashoucang);
        }

        if (articlesDetils.getFavorite() == 0) {
            aixingtupian.setImageResource(R.mipmap.huiaixin);
        } else {
            aixingtupian.setImageResource(R.mipmap.aixin);
        }
    }

    /**
     * After the toast the article is fetched again, so the favourite count and both icons come
     * from the next returnData.
     */
    @Override
    public void returnCollection(Object data) {
        ToastTool.info("操作成功");
        if (AppTools.isLogin()) {
            mPresenter.getarticleDetils1(article_id);
        } else {
            mPresenter.getarticleDetils(article_id);
        }
    }

    @OnClick({R.id.shoucang, R.id.xihuang, R.id.fenxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shoucang:
                // The filled icon is shown at once, before the request returns, and the next
                // returnData replaces it with the server's flag.
                if (AppTools.isLogin()) {
                    mPresenter.getCollection(article_id);
                    shoucangtupian.setImageResource(R.mipmap.tianjiashoucang);

                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.xihuang:
                if (AppTools.isLogin()) {
                    mPresenter.getFavorite(article_id);
                    aixingtupian.setImageResource(R.mipmap.aixin);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.fenxiang:
                // The link carries the article id and type=0, and it opens in a share panel that
                // offers only the two WeChat targets.
                UMWeb web = new UMWeb("http://share.example/detail.html?id=" + article_id +"&type=0");
                web.setTitle(shareTitle);//标题
                web.setThumb(new UMImage(this, R.mipmap.qidongtu));  //缩略图
                web.setDescription(shareIntro);//描述
                new ShareAction(this)
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener).open();
                break;
        }
    }
}
