package com.eltero.printhood.network.listener;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.mode.GetMoneyModel;

import java.util.List;

public interface GetMoneyListener extends OnLoadDataListener {

    /**
     * Success gets only the ContentBean list, not the whole GetMoneyModel.
     */
    void onSuccessGetMoney(String tip, String content, List<GetMoneyModel.ContentBean> contentBeanList);

    void onFailureGetMoney();
}
