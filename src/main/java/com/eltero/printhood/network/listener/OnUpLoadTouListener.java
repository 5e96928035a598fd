/*
 * Extends OnLoadDataListener with a success callback receiving a string and an UpLoadTouModel,
 * plus a failure callback that takes no arguments.
 */
package com.eltero.printhood.network.listener;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.mode.UpLoadTouModel;

public interface OnUpLoadTouListener extends OnLoadDataListener {

    void onSuccessUpLoadTou(String item, UpLoadTouModel upLoadTouModel);

    void onFailureUpLoadTou();
}
