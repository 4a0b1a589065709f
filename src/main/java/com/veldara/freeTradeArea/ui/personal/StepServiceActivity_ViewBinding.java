/*
 * Binds the title view and step text of a StepServiceActivity, and routes taps on the step_start
 * and step_end views to its onViewClicked. Those two views get no activity field, so this binding
 * is what keeps them, so that their listeners can be removed on unbind.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class StepServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StepServiceActivity target;

  /**
   * These two fields are the only references to the start and end views that this class holds.
   */
  private View stepStartView;

  private View stepEndView;

  @UiThread
  public StepServiceActivity_ViewBinding(StepServiceActivity target) {
    // Searches the window's decor view, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StepServiceActivity_ViewBinding(final StepServiceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.stepTv = Utils.findRequiredViewAsType(source, R.id.step_tv, "field 'stepTv'", TextView.class);
    // The lookup only wires a click, which is why the view is kept here rather than assigned to
    // the activity.
    view = Utils.findRequiredView(source, R.id.step_start, "method 'onViewClicked'");
    stepStartView = view;
    // Both views call the same onViewClicked with the tapped view, so the activity tells start
    // from end by id; the debouncing wrapper drops taps that repeat too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.step_end, "method 'onViewClicked'");
    stepEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StepServiceActivity target = this.target;
    // A second unbind throws here, before it reaches the already nulled click-view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.stepTv = null;

    // Removing each listener drops the captured reference to the activity held by that view.
    stepStartView.setOnClickListener(null);
    stepStartView = null;
    stepEndView.setOnClickListener(null);
    stepEndView = null;

    super.unbind();
  }
}
