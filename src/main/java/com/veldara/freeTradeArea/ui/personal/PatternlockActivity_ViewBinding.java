/*
 * Binds three views of PatternlockActivity to its fields after the base class has bound its own,
 * and clears them on unbind, which may run only once per binding.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.andrognito.patternlockview.PatternLockView;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;

public class PatternlockActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PatternlockActivity target;

    @UiThread
    public PatternlockActivity_ViewBinding(PatternlockActivity target) {
        // The window's decor view is the search root, so the layout must already be set on the
        // activity when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatternlockActivity_ViewBinding(PatternlockActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in that error.
        target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
        target.profileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profileName'", TextView.class);
        target.patterLockView = Utils.findRequiredViewAsType(source, R.id.patter_lock_view, "field 'patterLockView'", PatternLockView.class);
    }

    @Override
    public void unbind() {
        PatternlockActivity target = this.target;
        // The first unbind nulls target, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profileImage = null;
        target.profileName = null;
        target.patterLockView = null;

        // The base fields are cleared after this class's own, the reverse of the binding order.
        super.unbind();
    }
}
