/*
 * Extends OnLoadDataListener with a success callback carrying one string and an
 * AddMoneyWeiXinModel, plus a failure callback that takes no arguments.
 */
package com.eltero.printhood.network.listener;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.mode.AddMoneyWeiXinModel;

public interface AddMoneyWeiXinListener extends OnLoadDataListener {

    void onSuccessAddMoneyWeiXin(String item, AddMoneyWeiXinModel addMoneyWeiXinModel);

    void onFailureAddMoneyWX();
}
