/*
 * Binds OpinionFragment's tab bar and pager by id from the fragment's root view, failing with an
 * exception naming the field if either id is absent. unbind clears both fields, throws on a second
 * call, and then defers to the base binding.
 */
package com.veldara.freeTradeArea.ui.interaction;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment_ViewBinding;
import com.veldara.freeTradeArea.widget.MyTabLayout;

public class OpinionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OpinionFragment target;

  @UiThread
  public OpinionFragment_ViewBinding(OpinionFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MyTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_yijianzhengji, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OpinionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;

    super.unbind();
  }
}
