package com.eltero.printhood.network.listener;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.mode.UpLoadTouModel;

public interface OnUpLoadTouListener extends OnLoadDataListener {

    /**
     * Success passes the server tip together with the UpLoadTouModel.
     */
    void onSuccessUpLoadTou(String tip, UpLoadTouModel upLoadTouModel);

    void onFailureUpLoadTou();
}
