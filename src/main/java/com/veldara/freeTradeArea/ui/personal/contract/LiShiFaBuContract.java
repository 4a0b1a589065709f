/*
 * Pairs a view handed a whole List of NewsBean at once with a presenter whose getNews takes an int
 * page. WoDeXinXiangContract declares the identical shape.
 */
package com.veldara.freeTradeArea.ui.personal.contract;

import com.veldara.freeTradeArea.modelbean.NewsBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

import java.util.List;

public interface LiShiFaBuContract {
    interface View extends BaseView {
        void return_NewsData(List<NewsBean> result);
    }

    abstract class Presenter extends BasePresenter<LiShiFaBuContract.View> {
        public abstract void getNews(int page);

    }
}
