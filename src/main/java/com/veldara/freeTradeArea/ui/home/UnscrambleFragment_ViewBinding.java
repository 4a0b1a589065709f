/*
 * Connects the fragment's annotated view fields to the views in the inflated layout. The
 * constructor first lets the base binder do its part, then looks up each required id in the source
 * view and assigns it to the fragment's fields. A missing id or wrong view type makes the lookup
 * throw. unbind sets the same fields to null before calling the base unbind, and a second call
 * throws IllegalStateException.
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

/**
 * 绑定器
 */
public class UnscrambleFragment_ViewBinding extends BaseFragment_ViewBinding {
    private UnscrambleFragment target;

    @UiThread
    public UnscrambleFragment_ViewBinding(UnscrambleFragment target, View source) {
        super(target, source);
        this.target = target;

        target.bannerView = Utils.findRequiredViewAsType(source, R.id.home_item_banner, "field 'bannerView'", BGABanner.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeRecyclerView'",
                RecyclerView.class);
        target.homeSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_smart_refresh_layout, "field 'homeSmartRefreshLayout'",
                SmartRefreshLayout.class);
        target.xinxiluru = Utils.findRequiredViewAsType(source, R.id.xinxiluruu, "field 'xinxiluru'",
                RelativeLayout.class);
    }

    @Override
    public void unbind() {
        UnscrambleFragment target = this.target;
        // A null target means unbind already ran, which is why a repeated call throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerView = null;
        target.line = null;
        target.homeRecyclerView = null;
        target.homeSmartRefreshLayout = null;
        target.xinxiluru = null;


        super.unbind();
    }
}
