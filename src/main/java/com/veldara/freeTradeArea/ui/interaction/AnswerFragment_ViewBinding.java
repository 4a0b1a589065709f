/*
 * Connects AnswerFragment to its layout. The constructor finds each required view by id in source,
 * assigns it to the fragment's field, and routes sendInfo clicks to onViewClicked through a
 * debouncing listener. unbind reverses this once, nulling the fields and the listener before
 * handing over to the base binding.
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

public class AnswerFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AnswerFragment target;

  private View sendInfoView;

  @UiThread
  public AnswerFragment_ViewBinding(AnswerFragment target, View source) {
    super(target, source);

    this.target = target;

    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeRecyclerView'", RecyclerView.class);
    target.homeSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_smart_refresh_layout, "field 'homeSmartRefreshLayout'", SmartRefreshLayout.class);
    // sendInfo is looked up as a plain View first, so the same reference can be cast into the
    // field and also kept in sendInfoView for unbind.
    View view = Utils.findRequiredView(source, R.id.sendInfo, "field 'sendInfo' and method 'onViewClicked'");
    target.sendInfo = Utils.castView(view, R.id.sendInfo, "field 'sendInfo'", ImageView.class);
    sendInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AnswerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails at the check above instead of running
    // twice.
    this.target = null;

    target.homeRecyclerView = null;
    target.homeSmartRefreshLayout = null;
    target.sendInfo = null;

    sendInfoView.setOnClickListener(null);
    sendInfoView = null;

    super.unbind();
  }
}
