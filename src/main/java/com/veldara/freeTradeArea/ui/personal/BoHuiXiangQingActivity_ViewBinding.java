/*
 * Connects BoHuiXiangQingActivity's nine annotated view fields to views in its layout, and sets
 * them back to null on unbind. The base binding class handles the fields BaseActivity declares.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class BoHuiXiangQingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BoHuiXiangQingActivity target;

  @UiThread
  public BoHuiXiangQingActivity_ViewBinding(BoHuiXiangQingActivity target) {
    // The one-argument form searches the whole window, using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoHuiXiangQingActivity_ViewBinding(BoHuiXiangQingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view has a different type.
    // Binding therefore fails at once instead of leaving a null field.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WebView.class);
    target.loginScrollView = Utils.findRequiredViewAsType(source, R.id.login_scrollView, "field 'loginScrollView'", ScrollView.class);
    target.yuanyin = Utils.findRequiredViewAsType(source, R.id.yuanyin, "field 'yuanyin'", TextView.class);
  }

  @Override
  public void unbind() {
    BoHuiXiangQingActivity target = this.target;
    // A second unbind throws. This makes sure each field is cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity stops referring to its views after unbind, so code that runs later must not use
    // these fields.
    target.toolbarTitleView = null;
    target.toolbarLine = null;
    target.title = null;
    target.time = null;
    target.num = null;
    target.img = null;
    target.content = null;
    target.loginScrollView = null;
    target.yuanyin = null;

    super.unbind();
  }
}
