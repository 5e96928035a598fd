package com.eltero.printhood.network.listener;

import com.eltero.printhood.listener.OnLoadDataListener;

/**
 * Declares no callbacks of its own. Only OnLoadDataListener's apply.
 */
public interface OnGetNewsListener extends OnLoadDataListener {
}
