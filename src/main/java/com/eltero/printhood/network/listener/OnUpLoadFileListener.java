package com.eltero.printhood.network.listener;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.mode.UpLoadModel;

public interface OnUpLoadFileListener extends OnLoadDataListener {

    /**
     * Success passes the server tip together with the UpLoadModel.
     */
    void onSuccessUpLoadFile(String tip, UpLoadModel upLoadModel);

    void onFailureUpLoadFile();
}
