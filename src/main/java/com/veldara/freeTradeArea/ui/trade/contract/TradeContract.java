/*
 * MVP contract for the trade screen: the view takes user data through return_UserData, and the
 * presenter declares no requests.
 */
package com.veldara.freeTradeArea.ui.trade.contract;

import com.veldara.freeTradeArea.modelbean.UserBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface TradeContract {

    interface View extends BaseView {
        void return_UserData(UserBean data);
    }

    abstract class Presenter extends BasePresenter<TradeContract.View> {
    }
}
