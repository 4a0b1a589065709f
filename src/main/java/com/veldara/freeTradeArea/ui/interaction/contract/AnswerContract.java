/*
 * Pairs a view that receives one Problems result with a presenter, typed to that view, which
 * fetches problems by page number.
 */
package com.veldara.freeTradeArea.ui.interaction.contract;

import com.veldara.freeTradeArea.modelbean.Problems;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface AnswerContract {
    interface View extends BaseView {
        void return_NewsData(Problems newsBeans);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getProblems(int page);
    }
}
