/*
 * Binds the form-detail activity's toolbar, text fields, scroll view, image views and image row to
 * views found by id. unbind clears them before the base binding is released.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class YiJianBiaoDanXiangQingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private YiJianBiaoDanXiangQingActivity target;

  @UiThread
  public YiJianBiaoDanXiangQingActivity_ViewBinding(YiJianBiaoDanXiangQingActivity target) {
    // With no root view given, the window's decor view is searched, so the activity's content must
    // already be set for the lookups to find anything.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiJianBiaoDanXiangQingActivity_ViewBinding(YiJianBiaoDanXiangQingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is not in the layout or the view
    // is not of the expected class. A layout change that drops or retypes one of these views
    // therefore stops binding here instead of leaving a null field.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.wentimiaoshu = Utils.findRequiredViewAsType(source, R.id.wentimiaoshu, "field 'wentimiaoshu'", TextView.class);
    target.fankui = Utils.findRequiredViewAsType(source, R.id.fankui, "field 'fankui'", TextView.class);
    target.loginScrollView = Utils.findRequiredViewAsType(source, R.id.login_scrollView, "field 'loginScrollView'", ScrollView.class);
    target.tupianone = Utils.findRequiredViewAsType(source, R.id.tupianone, "field 'tupianone'", ImageView.class);
    target.tupiantwo = Utils.findRequiredViewAsType(source, R.id.tupiantwo, "field 'tupiantwo'", ImageView.class);
    target.tupianthree = Utils.findRequiredViewAsType(source, R.id.tupianthree, "field 'tupianthree'", ImageView.class);
    target.tupian = Utils.findRequiredViewAsType(source, R.id.tupian, "field 'tupian'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YiJianBiaoDanXiangQingActivity target = this.target;
    // Clearing this.target first makes a repeated unbind fail here rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.toolbarLine = null;
    target.name = null;
    target.age = null;
    target.phone = null;
    target.wentimiaoshu = null;
    target.fankui = null;
    target.loginScrollView = null;
    target.tupianone = null;
    target.tupiantwo = null;
    target.tupianthree = null;
    target.tupian = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
