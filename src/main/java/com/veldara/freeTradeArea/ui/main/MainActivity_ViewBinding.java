/*
 * Butter Knife binding for MainActivity. The constructor looks up the bottom navigation bar, nav
 * frame and drawer by id in the given root view and assigns them to the activity's fields, and
 * unbind clears those fields again.
 */
package com.veldara.freeTradeArea.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as root, so the whole activity layout is searched for the three
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.mainBottomNavigation = Utils.findRequiredViewAsType(source, R.id.main_bottom_navigation, "field 'mainBottomNavigation'", AHBottomNavigation.class);
    target.mainNavView = Utils.findRequiredViewAsType(source, R.id.main_nav_view, "field 'mainNavView'", FrameLayout.class);
    target.mainDrawer = Utils.findRequiredViewAsType(source, R.id.main_drawer, "field 'mainDrawer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainBottomNavigation = null;
    target.mainNavView = null;
    target.mainDrawer = null;

    super.unbind();
  }
}
