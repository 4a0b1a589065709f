/*
 * Pairs a view that receives one DiaoChaWenJuan result with a presenter, typed to that view, whose
 * getQuestionnaires loads one page of it.
 */
package com.veldara.freeTradeArea.ui.interaction.contract;

import com.veldara.freeTradeArea.modelbean.DiaoChaWenJuan;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface DiaoChaWenJuanContract {
    interface View extends BaseView {
        void return_NewsData(DiaoChaWenJuan newsBeans);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getQuestionnaires(int page);
    }
}
