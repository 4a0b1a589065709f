/*
 * Fills ReDianJieDaActivity's view fields from a root view, sends submit button clicks to
 * onViewClicked, and clears all of it in unbind. The one-argument constructor takes the activity
 * window's decor view as the root. Each required lookup throws if its view is missing or of the
 * wrong type; five views are bound and the layout's content_title is not. Calling unbind twice
 * throws IllegalStateException.
 */
package com.veldara.freeTradeArea.ui.interaction;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class ReDianJieDaActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ReDianJieDaActivity target;

    /**
     * The submit button, held so unbind can remove its listener.
     */
    private View view7f09017d;

    @UiThread
    public ReDianJieDaActivity_ViewBinding(ReDianJieDaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReDianJieDaActivity_ViewBinding(final ReDianJieDaActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
        view = Utils.findRequiredView(source, R.id.regist_btn, "field 'registBtn' and method 'onViewClicked'");
        target.registBtn = Utils.castView(view, R.id.regist_btn, "field 'registBtn'", Button.class);
        view7f09017d = view;
        // Debouncing drops clicks that follow each other quickly, so a double tap runs send once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    }

    @Override
    public void unbind() {
        ReDianJieDaActivity target = this.target;
        // A null target shows the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarLine = null;
        target.content = null;
        target.gridView = null;
        target.registBtn = null;
        target.toolbarTitleView = null;

        // Removes the listener so the button no longer calls the activity.
        view7f09017d.setOnClickListener(null);
        view7f09017d = null;

        super.unbind();
    }
}
