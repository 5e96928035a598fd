/*
 * Extends OnLoadDataListener with a callback receiving a QQLoginResponse and an exception callback
 * that takes no arguments.
 */
package com.eltero.printhood.network.listener;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.mode.QQLoginResponse;

public interface OnThreeLoginListener extends OnLoadDataListener {

    void qqLoginSuccess(QQLoginResponse loginBean) ;

    void qqLoginException();
}
