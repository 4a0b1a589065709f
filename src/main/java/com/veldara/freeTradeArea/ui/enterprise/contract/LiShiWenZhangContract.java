package com.veldara.freeTradeArea.ui.enterprise.contract;

import com.veldara.freeTradeArea.modelbean.LiShiWenZhangBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

/**
 * Pages through results for an id; each page reaches the view through return_NewsData.
 */
public interface LiShiWenZhangContract {

    interface View extends BaseView {
        void return_NewsData(LiShiWenZhangBean data);
    }

    abstract class Presenter extends BasePresenter<LiShiWenZhangContract.View> {
        public abstract void getArticles(String id, int page);
    }
}
