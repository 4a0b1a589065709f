/*
 * Binds the fragment's recycler view and refresh layout from its root view into its fields, and
 * sets them back to null on unbind. The superclass binds its fields first and clears them last,
 * around this class's own fields.
 */
package com.veldara.freeTradeArea.ui.enterprise;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EnterpriseDetilsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private EnterpriseDetilsFragment target;

  @UiThread
  public EnterpriseDetilsFragment_ViewBinding(EnterpriseDetilsFragment target, View source) {
    super(target, source);
    this.target = target;

    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeRecyclerView'", RecyclerView.class);
    target.homeSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_smart_refresh_layout, "field 'homeSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EnterpriseDetilsFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecyclerView = null;
    target.homeSmartRefreshLayout = null;

    super.unbind();
  }
}
