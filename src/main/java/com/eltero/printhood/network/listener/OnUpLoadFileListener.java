/*
 * Extends OnLoadDataListener with a success callback receiving a string and an UpLoadModel, plus a
 * failure callback that takes no arguments.
 */
package com.eltero.printhood.network.listener;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.mode.UpLoadModel;

public interface OnUpLoadFileListener extends OnLoadDataListener {

    void onSuccessUpLoadFile(String item, UpLoadModel upLoadModel);

    void onFailureUpLoadFile();
}
