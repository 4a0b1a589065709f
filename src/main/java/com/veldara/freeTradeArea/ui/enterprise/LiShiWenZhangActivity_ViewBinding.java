/*
 * Finds the four views of the article list screen and stores them in the activity's fields, then
 * clears them on unbind. Each lookup fails with an exception naming the field if the layout lacks
 * that id or holds a view of another type.
 */
package com.veldara.freeTradeArea.ui.enterprise;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.widget.TitleView;

public class LiShiWenZhangActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LiShiWenZhangActivity target;

    @UiThread
    public LiShiWenZhangActivity_ViewBinding(LiShiWenZhangActivity target) {
        // With no root view given, the window's decor view is searched, so the whole activity
        // layout is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiShiWenZhangActivity_ViewBinding(LiShiWenZhangActivity target, View source) {
        super(target, source);

        this.target = target;

        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
        target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
        target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeRecyclerView'", RecyclerView.class);
        target.homeSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_smart_refresh_layout, "field 'homeSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LiShiWenZhangActivity target = this.target;
        // Unbinding twice throws, because the first call has already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitleView = null;
        target.toolbarLine = null;
        target.homeRecyclerView = null;
        target.homeSmartRefreshLayout = null;

        // This class clears its own four fields before the base binding tears down its part.
        super.unbind();
    }
}
