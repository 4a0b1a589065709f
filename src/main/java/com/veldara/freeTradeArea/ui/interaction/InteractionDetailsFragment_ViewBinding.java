/*
 * Binds InteractionDetailsFragment's recycler view, refresh layout and send button from the
 * fragment's root view, and routes debounced taps on the send button to onViewClicked. unbind
 * clears the three fields, detaches the listener through the saved view, and then defers to the
 * base binding; calling it twice throws.
 */
package com.veldara.freeTradeArea.ui.interaction;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InteractionDetailsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InteractionDetailsFragment target;

  /**
   * Keeps the send button so its listener can be removed after the fragment's sendInfo field is
   * nulled.
   */
  private View view7f08019b;

  @UiThread
  public InteractionDetailsFragment_ViewBinding(final InteractionDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeRecyclerView'", RecyclerView.class);
    target.homeSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_smart_refresh_layout, "field 'homeSmartRefreshLayout'", SmartRefreshLayout.class);
    // Fetched untyped first so the same view is both cast into sendInfo and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.sendInfo, "field 'sendInfo' and method 'onViewClicked'");
    target.sendInfo = Utils.castView(view, R.id.sendInfo, "field 'sendInfo'", ImageView.class);
    view7f08019b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InteractionDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecyclerView = null;
    target.homeSmartRefreshLayout = null;
    target.sendInfo = null;

    view7f08019b.setOnClickListener(null);
    view7f08019b = null;

    super.unbind();
  }
}
