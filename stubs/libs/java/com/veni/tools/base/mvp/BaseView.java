// Stand-in for the com.veni.tools library, written from this app's calls.
package com.veni.tools.base.mvp;

/** The view side of a contract: every request reports its end through onErrorSuccess. */
public interface BaseView {
    void onErrorSuccess(int code, String msg, boolean flag, boolean other);
}
