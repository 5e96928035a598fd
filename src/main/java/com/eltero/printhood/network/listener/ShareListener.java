package com.eltero.printhood.network.listener;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.mode.ShareModel;

public interface ShareListener extends OnLoadDataListener {

    /**
     * Unlike most listeners here, success passes no tip string, only the model.
     */
    void onSuccessShare(ShareModel shareModel);

    void onFailureShare();
}
