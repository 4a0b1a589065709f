/*
 * Finds the fragment's views in the inflated layout, assigns them to its fields, and routes taps
 * on sendInfo to onViewClicked. unbind reverses all of this and may run only once; a second call
 * throws.
 */
package com.veldara.freeTradeArea.ui.enterprise;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SendInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private SendInfoFragment target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View sendInfoView;

  @UiThread
  public SendInfoFragment_ViewBinding(final SendInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeRecyclerView'", RecyclerView.class);
    target.homeSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_smart_refresh_layout, "field 'homeSmartRefreshLayout'", SmartRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.sendInfo, "field 'sendInfo' and method 'onViewClicked'");
    target.sendInfo = Utils.castView(view, R.id.sendInfo, "field 'sendInfo'", ImageView.class);
    sendInfoView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SendInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecyclerView = null;
    target.homeSmartRefreshLayout = null;
    target.sendInfo = null;

    // Removing the listener means the view no longer holds a reference to the fragment.
    sendInfoView.setOnClickListener(null);
    sendInfoView = null;

    // The base binding then releases the bindings it set up itself.
    super.unbind();
  }
}
