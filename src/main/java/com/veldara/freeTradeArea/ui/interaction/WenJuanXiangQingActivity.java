/*
 * Shows a questionnaire's details for the id passed in the launching intent under key id. initView
 * asks the presenter for the questionnaire and also loads a server page for the same id into a
 * WebView, with the user token in the query. The presenter's answer comes back through
 * return_NewsData, which sets the first questionnaire's title.
 */
package com.veldara.freeTradeArea.ui.interaction;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.modelbean.WenJuanXiangQing;
import com.veldara.freeTradeArea.tools.AppTools;
import com.veldara.freeTradeArea.ui.interaction.contract.WenJuanXiangQingContract;
import com.veldara.freeTradeArea.ui.interaction.presenter.WenJuanXiangQingPresenter;
import com.veni.tools.widget.TitleView;

public class WenJuanXiangQingActivity extends BaseActivity<WenJuanXiangQingPresenter> implements WenJuanXiangQingContract.View {

    @BindView(R.id.toolbar_line)
    TextView toolbarLine;
    @BindView(R.id.xiangqingtupian)
    ImageView xiangqingtupian;
    @BindView(R.id.mingzi)
    TextView mingzi;
    @BindView(R.id.radio)
    RadioGroup radio;
    @BindView(R.id.wentti)
    LinearLayout wentti;
    @BindView(R.id.jianyi)
    TextView jianyi;
    @BindView(R.id.regist_btn)
    Button registBtn;
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.login_scrollView)
    ScrollView loginScrollView;
    @BindView(R.id.content)
    WebView content;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wen_juan_xiang_qing;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle("问卷详情");
        // Read with default 0, so a launch without an id still requests and loads id 0.
        mPresenter.getQuestionnaire(getIntent().getIntExtra("id", 0));

        WebSettings ws = content.getSettings();
        ws.setDisplayZoomControls(false);
        // JavaScript is on for the loaded page; zooming is allowed, but the zoom buttons are
        // hidden.
        ws.setJavaScriptEnabled(true);// 设置支持JavaScript
        ws.setBuiltInZoomControls(false);// 设置不出现缩放工具
        ws.setSupportZoom(true);//设置可以支持缩放
        content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        content.setWebChromeClient(new WebChromeClient());
        //载入问卷详情页面
        content.loadUrl(System.getProperty(HttpManager.SERVER_PROPERTY, HttpManager.DEFAULT_SERVER) + "quesdetail.html?atoken=" + AppTools.getToken() + "&quesid=" + getIntent().getIntExtra("id", 0));

    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {

    }


    @Override
    public void return_NewsData(WenJuanXiangQing data) {
        // Uses only the first entry of the questionnaire list; an empty list throws from get(0).
        mingzi.setText(data.getQuestionnaires().get(0).getTitle());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's annotated fields and click handler against its window after
        // super.onCreate returns.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.toolbar_title_view)
    public void onViewClicked() {
    }
}
