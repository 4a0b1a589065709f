/*
 * Pairs a view that receives one Interactions object with a presenter, typed to that view, whose
 * getInteractions requests one page of it.
 */
package com.veldara.freeTradeArea.ui.interaction.contract;

import com.veldara.freeTradeArea.modelbean.Interactions;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface InteractionDetailsContract {
    interface View extends BaseView {
        void return_NewsData(Interactions item);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getInteractions(int page);
    }
}
