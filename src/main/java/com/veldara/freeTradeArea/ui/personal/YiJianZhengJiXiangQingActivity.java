/*
 * Shows one entry's detail as HTML. initView reads the "id" extra, configures the WebView and asks
 * the presenter for that id, and return_NewsData then loads the returned HTML into the WebView.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.modelbean.YiJianZhengJiXiangQingBean;
import com.veldara.freeTradeArea.ui.personal.contract.YiJianZhengJiXiangContract;
import com.veldara.freeTradeArea.ui.personal.presenter.YiJianZhengJiXiangQingPresenter;
import com.veni.tools.widget.TitleView;

public class YiJianZhengJiXiangQingActivity extends BaseActivity<YiJianZhengJiXiangQingPresenter> implements YiJianZhengJiXiangContract.View {
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.content)
    WebView content;
    private int id;
    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yi_jian_zheng_ji_xiang_qing;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle("意见征集详情");
        // Without the extra the id is 0, and that value is still requested.
        id = getIntent().getIntExtra("id",0);
        WebSettings webSettings = content.getSettings();
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true); // 缩放手势（按钮已由上面隐藏）
        webSettings.setSupportZoom(true); // 支持缩放
        // Returning true stops every link tapped inside the page from navigating the WebView, and
        // nothing else handles the URL, so such taps do nothing.
        content.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 拦截页面内的链接跳转
                return true;
            }
        });
        mPresenter.getAnswerDetail(id);
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {

    }

    @Override
    public void return_NewsData(YiJianZhengJiXiangQingBean modelBean) {
        // With a null base URL, relative links and resources in the HTML resolve against
        // about:blank, so only absolute URLs load.
        content.loadDataWithBaseURL(null,modelBean.getHtml(), "text/html", "UTF-8", null);

    }
}
