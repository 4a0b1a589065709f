/*
 * Presenter for the trade screen; it adds nothing to TradeContract.Presenter.
 */
package com.veldara.freeTradeArea.ui.trade.presenter;

import com.veldara.freeTradeArea.ui.trade.contract.TradeContract;

public class TradePresenter extends TradeContract.Presenter {
}
