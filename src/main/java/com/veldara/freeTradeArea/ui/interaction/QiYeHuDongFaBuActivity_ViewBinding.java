/*
 * Fills QiYeHuDongFaBuActivity's view fields from a root view and sends clicks on the submit
 * button to onViewClicked; unbind clears those fields again. The one-argument constructor uses the
 * activity window's decor view as that root. Each required lookup throws if its id is missing or
 * the view has the wrong type, so the layout must contain all six views. A second unbind throws
 * IllegalStateException.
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

public class QiYeHuDongFaBuActivity_ViewBinding extends BaseActivity_ViewBinding {
    private QiYeHuDongFaBuActivity target;

    /**
     * Holds the submit button so unbind can take its click listener off.
     */
    private View view7f09017d;

    @UiThread
    public QiYeHuDongFaBuActivity_ViewBinding(QiYeHuDongFaBuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QiYeHuDongFaBuActivity_ViewBinding(final QiYeHuDongFaBuActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
        view = Utils.findRequiredView(source, R.id.regist_btn, "field 'registBtn' and method 'onViewClicked'");
        target.registBtn = Utils.castView(view, R.id.regist_btn, "field 'registBtn'", Button.class);
        view7f09017d = view;
        // A debouncing listener ignores clicks that come in rapid succession, so one fast double
        // tap cannot start send twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", EditText.class);
        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    }

    @Override
    public void unbind() {
        QiYeHuDongFaBuActivity target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarLine = null;
        target.content = null;
        target.gridView = null;
        target.registBtn = null;
        target.contentTitle = null;
        target.toolbarTitleView = null;

        // Taking the listener off stops the button from calling into the activity after unbinding.
        view7f09017d.setOnClickListener(null);
        view7f09017d = null;

        super.unbind();
    }
}
