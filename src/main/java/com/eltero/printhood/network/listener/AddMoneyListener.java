/*
 * Extends OnLoadDataListener with a success callback carrying two strings and an AddMoneyModel,
 * plus a failure callback that takes no arguments.
 */
package com.eltero.printhood.network.listener;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.mode.AddMoneyModel;

public interface AddMoneyListener extends OnLoadDataListener {

    void onSuccessAddMoney(String item, String body, AddMoneyModel addMoneyModel);

    void onFailureLoadNews();
}
