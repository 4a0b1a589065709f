/*
 * Fills HandbookFragment's five annotated view fields from a given root view and nulls them on
 * unbind. Only the two-argument constructor exists, so the caller must supply the fragment's
 * inflated view.
 */
package com.veldara.freeTradeArea.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HandbookFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HandbookFragment target;

  @UiThread
  public HandbookFragment_ViewBinding(HandbookFragment target, View source) {
    super(target, source);

    this.target = target;

    target.xinxiluru = Utils.findRequiredViewAsType(source, R.id.xinxiluruh, "field 'xinxiluru'", RelativeLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.home_item_banner, "field 'bannerView'", BGABanner.class);
    // line is declared as a plain View, so findRequiredView is used with no type conversion.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeRecyclerView'", RecyclerView.class);
    target.homeSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_smart_refresh_layout, "field 'homeSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HandbookFragment target = this.target;
    // Guards against unbinding twice, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled before super.unbind so the fragment keeps no reference to the released
    // views.
    target.xinxiluru = null;
    target.bannerView = null;
    target.line = null;
    target.homeRecyclerView = null;
    target.homeSmartRefreshLayout = null;

    super.unbind();
  }
}
