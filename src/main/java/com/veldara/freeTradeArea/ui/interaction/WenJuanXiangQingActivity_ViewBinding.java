/*
 * ButterKnife view binding for WenJuanXiangQingActivity. The constructors find each annotated
 * view, cast it into the activity's fields and route clicks on the title view to onViewClicked.
 * The one-argument constructor binds against the window's decor view, so the content view must
 * already be set. unbind clears every field and the listener once, and a second call throws.
 */
package com.veldara.freeTradeArea.ui.interaction;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class WenJuanXiangQingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private WenJuanXiangQingActivity target;

  /**
   * Title view kept so unbind can detach its click listener.
   */
  private View toolbarTitleViewView;

  @UiThread
  public WenJuanXiangQingActivity_ViewBinding(WenJuanXiangQingActivity target) {
    // Searches the whole window tree, which contains the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WenJuanXiangQingActivity_ViewBinding(final WenJuanXiangQingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookup: a missing id or a view of another type throws immediately, so the layout
    // must define toolbar_title_view as a TitleView.
    view = Utils.findRequiredView(source, R.id.toolbar_title_view, "field 'toolbarTitleView' and method 'onViewClicked'");
    target.toolbarTitleView = Utils.castView(view, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    toolbarTitleViewView = view;
    // The debouncing listener drops clicks that follow immediately after one already being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
    target.xiangqingtupian = Utils.findRequiredViewAsType(source, R.id.xiangqingtupian, "field 'xiangqingtupian'", ImageView.class);
    target.mingzi = Utils.findRequiredViewAsType(source, R.id.mingzi, "field 'mingzi'", TextView.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioGroup.class);
    target.wentti = Utils.findRequiredViewAsType(source, R.id.wentti, "field 'wentti'", LinearLayout.class);
    target.jianyi = Utils.findRequiredViewAsType(source, R.id.jianyi, "field 'jianyi'", TextView.class);
    target.registBtn = Utils.findRequiredViewAsType(source, R.id.regist_btn, "field 'registBtn'", Button.class);
    target.loginScrollView = Utils.findRequiredViewAsType(source, R.id.login_scrollView, "field 'loginScrollView'", ScrollView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WebView.class);
  }

  @Override
  public void unbind() {
    WenJuanXiangQingActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.toolbarLine = null;
    target.xiangqingtupian = null;
    target.mingzi = null;
    target.radio = null;
    target.wentti = null;
    target.jianyi = null;
    target.registBtn = null;
    target.loginScrollView = null;
    target.content = null;

    // Removing the listener ends the reference the title view held to the activity.
    toolbarTitleViewView.setOnClickListener(null);
    toolbarTitleViewView = null;

    super.unbind();
  }
}
