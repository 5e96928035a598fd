/*
 * Extends OnLoadDataListener with one success callback and one failure callback that takes no
 * arguments.
 */
package com.eltero.printhood.network.listener;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.mode.GetMoneyModel;

import java.util.List;

public interface GetMoneyListener extends OnLoadDataListener {

    /**
     * Receives the ContentBean list nested in GetMoneyModel, not the model itself, alongside
     * separate code and message strings.
     */
    void onSuccessGetMoney(String code, String message, List<GetMoneyModel.ContentBean> contentBeanList);

    void onFailureGetMoney();
}
