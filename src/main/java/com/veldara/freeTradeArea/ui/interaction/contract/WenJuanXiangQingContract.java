/*
 * Pairs a view that receives one WenJuanXiangQing object with a presenter, typed to that view,
 * whose getQuestionnaire looks it up by id rather than by page.
 */
package com.veldara.freeTradeArea.ui.interaction.contract;

import com.veldara.freeTradeArea.modelbean.WenJuanXiangQing;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface WenJuanXiangQingContract {
    interface View extends BaseView {
        void return_NewsData(WenJuanXiangQing newsBeans);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getQuestionnaire(int id);
    }
}
