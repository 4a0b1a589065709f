/*
 * Connects AttractFragment's three view fields to views in its inflated layout and sends taps on
 * the sendInfo view to onViewClicked; unbind undoes this. The constructor looks up each required
 * view by id. If a view is missing or has the wrong type, it fails with the quoted field
 * description. It keeps the sendInfo view so that its listener can be removed later. unbind can
 * succeed only once per binding, and a second call throws IllegalStateException.
 */
package com.veldara.freeTradeArea.ui.trade;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AttractFragment_ViewBinding extends BaseFragment_ViewBinding {
    private AttractFragment target;

    /**
     * Holds the sendInfo view so that unbind can clear its click listener after the fragment's own
     * field has been nulled.
     */
    private View view2131296707;

    @UiThread
    public AttractFragment_ViewBinding(final AttractFragment target, View source) {
        super(target, source);

        this.target = target;

        target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeRecyclerView'", RecyclerView.class);
        target.homeSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_smart_refresh_layout, "field 'homeSmartRefreshLayout'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.sendInfo, "field 'sendInfo' and method 'onViewClicked'");
        target.sendInfo = Utils.castView(view, R.id.sendInfo, "field 'sendInfo'", ImageView.class);
        view2131296707 = view;
        // The debouncing listener from ButterKnife guards against repeated rapid clicks before
        // onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AttractFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.homeRecyclerView = null;
        target.homeSmartRefreshLayout = null;
        target.sendInfo = null;

        view2131296707.setOnClickListener(null);
        view2131296707 = null;

        super.unbind();
    }
}
