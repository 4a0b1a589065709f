/*
 * Implements the news contract with a getNews that sends no request and never calls the view.
 */
package com.veldara.freeTradeArea.ui.interaction.presenter;

import com.veldara.freeTradeArea.ui.interaction.contract.InteractionContract;

public class InteractionPresenter extends InteractionContract.Presenter {

    @Override
    public void getNews(int page) {
    }
}
