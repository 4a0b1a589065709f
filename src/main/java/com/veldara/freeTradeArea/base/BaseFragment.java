/*
 * Mirrors BaseActivity for pages, but runs the setup in onCreateView, which can run again for the
 * same fragment when its view is rebuilt. The presenter is made once and reused across such
 * rebuilds, while the view binding is renewed each time. context comes from onAttach, so it is set
 * before any view code runs.
 */
package com.veldara.freeTradeArea.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veldara.freeTradeArea.tools.PermissionTools;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.baserx.RxManager;
import com.veni.tools.base.ui.AlertDialogBuilder;

/**
 * Base of every tab page: inflates the layout, creates the presenter from the type argument, binds
 * the views, then calls initPresenter and initView.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    public Context context;
    public P mPresenter;
    public RxManager mRxManager = new RxManager();
    public PermissionTools permissionTools = new PermissionTools(this);
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // Kept across view rebuilds; it is created by the same reflection the screens use.
        if (mPresenter == null) {
            mPresenter = BaseActivity.createPresenter(getClass());
        }
        // A binding left from an earlier view of this fragment is released before the new root is
        // bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = ButterKnife.bind(this, rootView);
        initPresenter();
        initView(savedInstanceState);
        return rootView;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public AlertDialogBuilder creatDialogBuilder() {
        return new AlertDialogBuilder(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscriptions are cleared only when the fragment itself is destroyed, not when just its
        // view goes.
        mRxManager.clear();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
