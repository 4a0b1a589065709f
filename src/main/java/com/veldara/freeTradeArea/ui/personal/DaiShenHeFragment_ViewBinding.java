/*
 * Binds the recycler view and the refresh layout of DaiShenHeFragment to its fields from the
 * fragment's root view, and clears both on unbind. The base binding is released last.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DaiShenHeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DaiShenHeFragment target;

  @UiThread
  public DaiShenHeFragment_ViewBinding(DaiShenHeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeRecyclerView'", RecyclerView.class);
    target.homeSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_smart_refresh_layout, "field 'homeSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DaiShenHeFragment target = this.target;
    // The target is dropped before the fields are nulled, so this check catches any repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecyclerView = null;
    target.homeSmartRefreshLayout = null;

    super.unbind();
  }
}
