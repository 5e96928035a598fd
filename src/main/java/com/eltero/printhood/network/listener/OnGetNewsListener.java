/*
 * Declares no methods of its own, so an implementer needs only what OnLoadDataListener requires.
 */
package com.eltero.printhood.network.listener;

import com.eltero.printhood.listener.OnLoadDataListener;

public interface OnGetNewsListener extends OnLoadDataListener {
}
