/*
 * Extends OnLoadDataListener with a success callback taking a string and an int, plus a failure
 * callback that takes no arguments.
 */
package com.eltero.printhood.network.listener;

import com.eltero.printhood.listener.OnLoadDataListener;

public interface OnCaptchaListener extends OnLoadDataListener {

    void onSuccessLoadCaptcha(String item, int content);

    void onFailureLoadCaptcha();
}
