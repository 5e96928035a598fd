/*
 * Single-method callback for whatever triggers a network data load.
 */
package com.eltero.printhood.recyclerview;

public interface BaseLoadNetDataOperator {
    void loadNetData();
}
