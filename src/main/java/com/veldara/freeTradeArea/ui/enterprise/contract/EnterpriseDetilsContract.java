/*
 * Declares the MVP pair for a paged company list: getCompanies takes a page number, and the view
 * receives each Companys result through return_NewsData.
 */
package com.veldara.freeTradeArea.ui.enterprise.contract;

import com.veldara.freeTradeArea.modelbean.Companys;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface EnterpriseDetilsContract {

    interface View extends BaseView {
        void return_NewsData(Companys data);
    }

    abstract class Presenter extends BasePresenter<EnterpriseDetilsContract.View> {
        public abstract void getCompanies(int page);
    }
}
