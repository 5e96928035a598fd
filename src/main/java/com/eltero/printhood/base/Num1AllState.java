/*
 * Mutable holder for one state string, which stays null until setState is called.
 */
package com.eltero.printhood.base;

public class Num1AllState {

    String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
