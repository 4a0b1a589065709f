// Stand-in for the com.veni.tools library, written from this app's calls.
package com.veni.tools.base.mvp;

import com.veni.tools.baserx.RxManager;

/** Holds the view (set by setVM) and the subscriptions to drop on destroy. */
public abstract class BasePresenter<V extends BaseView> {
    public V mView;
    public RxManager mRxManager = new RxManager();

    public void setVM(V v) {
        this.mView = v;
    }

    public void onDestroy() {
        mRxManager.clear();
    }
}
