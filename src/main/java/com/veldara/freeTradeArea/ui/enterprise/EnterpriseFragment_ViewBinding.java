/*
 * Finds the tab layout, the view pager and the linear layout in the fragment's root view and
 * stores them in the fragment's fields, then sets those fields back to null in unbind. The base
 * binding is set up before these three fields and torn down after them.
 */
package com.veldara.freeTradeArea.ui.enterprise;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment_ViewBinding;
import com.veldara.freeTradeArea.widget.MyTabLayout;

public class EnterpriseFragment_ViewBinding extends BaseFragment_ViewBinding {
    private EnterpriseFragment target;

    @UiThread
    public EnterpriseFragment_ViewBinding(EnterpriseFragment target, View source) {
        super(target, source);

        this.target = target;

        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MyTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_qiye, "field 'viewpager'", ViewPager.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        EnterpriseFragment target = this.target;
        // A second call to unbind fails here, because the first call already cleared the target
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tablayout = null;
        target.viewpager = null;
        target.ll = null;

        super.unbind();
    }
}
