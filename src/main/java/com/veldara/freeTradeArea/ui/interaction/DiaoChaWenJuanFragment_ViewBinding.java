/*
 * Fills the fragment's recycler view and refresh layout from the inflated layout by id and clears
 * them again on unbind, on top of the base class's own bindings.
 */
package com.veldara.freeTradeArea.ui.interaction;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiaoChaWenJuanFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DiaoChaWenJuanFragment target;

  @UiThread
  public DiaoChaWenJuanFragment_ViewBinding(DiaoChaWenJuanFragment target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup fails at bind time if the id is absent or the view has another type,
    // rather than leaving the field null.
    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeRecyclerView'", RecyclerView.class);
    target.homeSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_smart_refresh_layout, "field 'homeSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DiaoChaWenJuanFragment target = this.target;
    // A second unbind is rejected, because the target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecyclerView = null;
    target.homeSmartRefreshLayout = null;

    // The base bindings are released only after this class has cleared its own fields.
    super.unbind();
  }
}
