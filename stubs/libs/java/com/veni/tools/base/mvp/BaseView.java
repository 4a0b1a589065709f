// Stand-in for the com.veni.tools library, written from this app's calls.
package com.veni.tools.base.mvp;

/** The view side of a contract: every request reports its end through onErrorSuccess, with
 * success set after a success and showMessage set where the view is to show msg on failure. */
public interface BaseView {
    void onErrorSuccess(int code, String msg, boolean success, boolean showMessage);
}
