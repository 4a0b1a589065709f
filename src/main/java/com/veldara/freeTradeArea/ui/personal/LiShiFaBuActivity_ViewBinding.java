/*
 * Fills LiShiFaBuActivity's tab layout, ViewPager and title view from the activity's views and
 * sets them to null on unbind. The superclass binds first and unbinds last.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;
import com.veldara.freeTradeArea.widget.MyTabLayout;
import com.veni.tools.widget.TitleView;

public class LiShiFaBuActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LiShiFaBuActivity target;

  @UiThread
  public LiShiFaBuActivity_ViewBinding(LiShiFaBuActivity target) {
    // With no source view, this uses the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiShiFaBuActivity_ViewBinding(LiShiFaBuActivity target, View source) {
    super(target, source);

    this.target = target;

    // The viewpager field is bound to the id viewpager_lishi. Each lookup throws if its id is
    // missing or the view has a different type.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MyTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_lishi, "field 'viewpager'", ViewPager.class);
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
  }

  @Override
  public void unbind() {
    LiShiFaBuActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.toolbarTitleView = null;

    super.unbind();
  }
}
