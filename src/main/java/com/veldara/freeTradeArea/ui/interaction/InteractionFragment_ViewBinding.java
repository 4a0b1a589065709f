/*
 * Binds InteractionFragment's tab bar, pager and send button by id from the fragment's root view,
 * with no click handling. unbind clears the three fields, throws if called a second time, and then
 * lets the base binding release its part.
 */
package com.veldara.freeTradeArea.ui.interaction;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment_ViewBinding;
import com.veldara.freeTradeArea.widget.MyTabLayout;

public class InteractionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InteractionFragment target;

  @UiThread
  public InteractionFragment_ViewBinding(InteractionFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MyTabLayout.class);
    // The pager's layout id is viewpager_hudong, while the field it fills is named viewpager.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_hudong, "field 'viewpager'", ViewPager.class);
    target.sendInfo = Utils.findRequiredViewAsType(source, R.id.sendInfo, "field 'sendInfo'", ImageView.class);
  }

  @Override
  public void unbind() {
    InteractionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.sendInfo = null;

    super.unbind();
  }
}
