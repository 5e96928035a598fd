/*
 * Extends OnLoadDataListener with a success callback receiving two strings and a LiJiModel, plus a
 * failure callback that takes no arguments.
 */
package com.eltero.printhood.network.listener;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.mode.LiJiModel;

public interface LiJiListener extends OnLoadDataListener {

    void onSuccessLiJi(String code, String item, LiJiModel liJiModel);

    void onFailureLiJi();
}
