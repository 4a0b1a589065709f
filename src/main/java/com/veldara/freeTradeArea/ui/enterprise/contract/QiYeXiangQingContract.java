/*
 * Declares the MVP pair for a detail screen keyed by a String id. The view gets a QiYeXiangQing
 * through returnData, a LiShiWenZhangBean history page through lishidata, and an untyped result
 * through data.
 */
package com.veldara.freeTradeArea.ui.enterprise.contract;

import com.veldara.freeTradeArea.modelbean.LiShiWenZhangBean;
import com.veldara.freeTradeArea.modelbean.QiYeXiangQing;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface QiYeXiangQingContract {

    interface View extends BaseView {
        void returnData(QiYeXiangQing detail);
        void data(Object object);
        void lishidata(LiShiWenZhangBean history);
    }

    abstract class Presenter extends BasePresenter<QiYeXiangQingContract.View> {
        public abstract void getData(String id);
        /**
         * Unlike the other contracts, this one passes the page as a String.
         */
        public abstract void getLishi(String id, String page);
        public abstract void getData1(String id);
        public abstract void setGuanZhu(String id);
    }
}
