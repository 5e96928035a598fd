package com.eltero.printhood.network.listener;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.mode.LiJiModel;

public interface LiJiListener extends OnLoadDataListener {

    /**
     * Receives createorderliji results, with tip and content alongside the model.
     */
    void onSuccessLiJi(String tip, String content, LiJiModel liJiModel);

    void onFailureLiJi();
}
