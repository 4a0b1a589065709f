/*
 * getUserData has an empty body, so calling it sends no request and never calls back the view.
 */
package com.veldara.freeTradeArea.ui.enterprise.presenter;

import com.veldara.freeTradeArea.ui.enterprise.contract.EnterpriseContract;

public class EnterprisePresenter extends EnterpriseContract.Presenter {
    @Override
    public void getUserData(String user_id, String user_kind) {

    }
}
