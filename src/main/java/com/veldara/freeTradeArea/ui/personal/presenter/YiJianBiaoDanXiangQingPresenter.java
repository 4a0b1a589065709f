package com.veldara.freeTradeArea.ui.personal.presenter;

import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.modelbean.BiaoDanXiangQingBean;
import com.veldara.freeTradeArea.ui.personal.contract.YiJianBIaoDanXiangQIngContract;
import com.veni.tools.baserx.RxSchedulers;

public class YiJianBiaoDanXiangQingPresenter extends YiJianBIaoDanXiangQIngContract.Presenter {
    @Override
    public void getFormDetail(int id) {
        // id is the only argument of getbiaodanxiangqing. No page size is sent, unlike the list
        // presenters. The bean is handed to the view unchanged.
        HttpManager.getInstance().getOkHttpUrlService().getbiaodanxiangqing(id)
                .compose(RxSchedulers.<BiaoDanXiangQingBean>io_main())
                .subscribe(new RxSubscriber<BiaoDanXiangQingBean>(this) {

                    @Override
                    public void _onNext(BiaoDanXiangQingBean result) {
                        mView.return_NewsData(result);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        mView.onErrorSuccess(code,msg,success,false);
                    }


                });
    }
}
