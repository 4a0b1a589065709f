// Stand-in for the com.veni.tools library, written from this app's calls.
package com.veni.tools.baserx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Collects the subscriptions of a screen or presenter; clear() disposes them all. */
public class RxManager {
    private CompositeDisposable disposables = new CompositeDisposable();

    public void add(Disposable d) {
        disposables.add(d);
    }

    public void clear() {
        disposables.clear();
    }
}
