/*
 * Connects TradeFragment's ll, tablayout and viewpager fields to views in its inflated layout.
 * Each lookup fails with the quoted field description if the view is missing or has the wrong
 * type. No listeners are attached here, so unbind only nulls the fields and then lets the base
 * class clean up. A second unbind throws IllegalStateException.
 */
package com.veldara.freeTradeArea.ui.trade;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment_ViewBinding;
import com.veldara.freeTradeArea.widget.MyTabLayout;

public class TradeFragment_ViewBinding extends BaseFragment_ViewBinding {
    private TradeFragment target;

    @UiThread
    public TradeFragment_ViewBinding(TradeFragment target, View source) {
        super(target, source);

        this.target = target;

        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MyTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_zhaoshang, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        TradeFragment target = this.target;
        // target is nulled right after this check, so only the first call gets past it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ll = null;
        target.tablayout = null;
        target.viewpager = null;

        super.unbind();
    }
}
