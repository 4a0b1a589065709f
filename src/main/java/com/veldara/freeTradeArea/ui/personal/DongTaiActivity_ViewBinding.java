/*
 * Binds the tab layout, the pager and the toolbar title of DongTaiActivity to its fields, and
 * clears them on unbind. The one-argument constructor searches the activity's decor view, while
 * the two-argument one searches any given root. Each id must exist with the expected view type, or
 * binding throws.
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

public class DongTaiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DongTaiActivity target;

  @UiThread
  public DongTaiActivity_ViewBinding(DongTaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DongTaiActivity_ViewBinding(DongTaiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MyTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_qiye, "field 'viewpager'", ViewPager.class);
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
  }

  @Override
  public void unbind() {
    DongTaiActivity target = this.target;
    // The target is cleared on the first unbind, so any further call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.toolbarTitleView = null;

    super.unbind();
  }
}
