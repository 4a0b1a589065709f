/*
 * Connects YiJianBiaoDanFragment's list and refresh-layout fields to their views inside the
 * fragment's root view, and detaches them again in unbind. The superclass binding is made before
 * these lookups and is released only after these fields are cleared, so it spans the whole life of
 * this binding.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YiJianBiaoDanFragment_ViewBinding extends BaseFragment_ViewBinding {
  private YiJianBiaoDanFragment target;

  @UiThread
  public YiJianBiaoDanFragment_ViewBinding(YiJianBiaoDanFragment target, View source) {
    super(target, source);

    this.target = target;

    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeRecyclerView'", RecyclerView.class);
    target.homeSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_smart_refresh_layout, "field 'homeSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YiJianBiaoDanFragment target = this.target;
    // A second unbind finds target already null and fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecyclerView = null;
    target.homeSmartRefreshLayout = null;

    super.unbind();
  }
}
