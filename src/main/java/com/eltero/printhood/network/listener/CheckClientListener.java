/*
 * Extends OnLoadDataListener with a success callback receiving a string and a CheckClientModel,
 * and a failure callback that takes no arguments.
 */
package com.eltero.printhood.network.listener;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.mode.CheckClientModel;

public interface CheckClientListener extends OnLoadDataListener {

    void onSuccessCheckClient(String item, CheckClientModel checkClientModel);

    void onFailureCheckClient();
}
