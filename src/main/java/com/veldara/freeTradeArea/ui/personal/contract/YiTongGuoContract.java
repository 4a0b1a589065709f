/*
 * Pairs a view receiving a LiShiFaBuBean with a presenter exposing getApprovedArticles(int page).
 * It is the third contract here built on that bean type.
 */
package com.veldara.freeTradeArea.ui.personal.contract;

import com.veldara.freeTradeArea.modelbean.LiShiFaBuBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface YiTongGuoContract {
    interface View extends BaseView {
        void return_NewsData(LiShiFaBuBean result);
    }

    abstract class Presenter extends BasePresenter<YiTongGuoContract.View> {
        public abstract void getApprovedArticles(int page);

    }
}
