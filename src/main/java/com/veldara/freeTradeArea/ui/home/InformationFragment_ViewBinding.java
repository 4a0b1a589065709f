/*
 * Connects InformationFragment's @BindView fields to the views in its inflated layout and releases
 * them again. The constructor looks up each id under the source view and fails, naming the field,
 * when a view is missing or has the wrong type. unbind clears those fields and may run only once.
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

public class InformationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InformationFragment target;

  @UiThread
  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    // The base class binds its own fields first, and this fragment's five fields follow.
    super(target, source);

    this.target = target;

    target.xinxiluru = Utils.findRequiredViewAsType(source, R.id.xinxilurui, "field 'xinxiluru'", RelativeLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.home_item_banner, "field 'bannerView'", BGABanner.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeRecyclerView'", RecyclerView.class);
    target.homeSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_smart_refresh_layout, "field 'homeSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InformationFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xinxiluru = null;
    target.bannerView = null;
    target.line = null;
    target.homeRecyclerView = null;
    target.homeSmartRefreshLayout = null;

    super.unbind();
  }
}
