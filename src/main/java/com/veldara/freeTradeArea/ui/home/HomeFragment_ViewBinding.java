/*
 * Binds HomeFragment's search row, tab strip and pager to the inflated layout through required
 * lookups, which throw IllegalStateException if an id is missing or has the wrong type. unbind
 * clears them again.
 */
package com.veldara.freeTradeArea.ui.home;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment_ViewBinding;
import com.veldara.freeTradeArea.widget.MyTabLayout;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.sousuo = Utils.findRequiredViewAsType(source, R.id.sousuo, "field 'sousuo'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MyTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  /**
   * unbind may run only once, and it nulls the fragment's fields before the base class unbinds.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sousuo = null;
    target.tablayout = null;
    target.viewpager = null;

    super.unbind();
  }
}
