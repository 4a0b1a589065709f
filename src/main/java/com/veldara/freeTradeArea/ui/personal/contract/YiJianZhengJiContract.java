/*
 * Pairs a view receiving one YiJianZhengJiBean with a presenter whose getAnswers takes an int
 * page. Single items are fetched by id through YiJianZhengJiXiangContract.
 */
package com.veldara.freeTradeArea.ui.personal.contract;

import com.veldara.freeTradeArea.modelbean.YiJianZhengJiBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface YiJianZhengJiContract {
    interface View extends BaseView {
        void return_NewsData(YiJianZhengJiBean result);
    }

    abstract class Presenter extends BasePresenter<YiJianZhengJiContract.View> {
        public abstract void getAnswers(int page);

    }
}
