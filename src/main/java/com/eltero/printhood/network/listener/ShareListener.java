/*
 * Extends OnLoadDataListener with a success callback receiving only a ShareModel and a failure
 * callback that takes no arguments.
 */
package com.eltero.printhood.network.listener;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.mode.ShareModel;

public interface ShareListener extends OnLoadDataListener {

    void onSuccessShare(ShareModel shareModel);

    void onFailureShare();
}
