/*
 * Binds the detail activity's title bar and WebView fields to their views and clears them in
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches the given root. Each lookup fails if a view is missing or of another type. A second
 * unbind throws, since target is cleared on the first.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class YiJianZhengJiXiangQingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private YiJianZhengJiXiangQingActivity target;

  @UiThread
  public YiJianZhengJiXiangQingActivity_ViewBinding(YiJianZhengJiXiangQingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiJianZhengJiXiangQingActivity_ViewBinding(YiJianZhengJiXiangQingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WebView.class);
  }

  @Override
  public void unbind() {
    YiJianZhengJiXiangQingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.content = null;

    super.unbind();
  }
}
