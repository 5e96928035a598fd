/*
 * Extends OnLoadDataListener with a success callback receiving a string and a ChangeModel, and a
 * failure callback that takes no arguments.
 */
package com.eltero.printhood.network.listener;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.mode.ChangeModel;

public interface ChangeNameListener extends OnLoadDataListener {

    void onSuccessChangeName(String item, ChangeModel changeModel);

    void onFailureChangeName();
}
