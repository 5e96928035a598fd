/*
 * Holds one string, set by the constructor or setter and read back through getCloseBase.
 */
package com.eltero.printhood.base;

public class CloseBase {
    String closeBase;

    public String getCloseBase() {
        return closeBase;
    }

    public void setCloseBase(String closeBase) {
        this.closeBase = closeBase;
    }

    public CloseBase(String closeBase) {
        this.closeBase = closeBase;

    }
}
