/*
 * Plain holder pairing an int icon with a title string.
 */
package com.eltero.printhood.base;

public class ItemMessageBean {
    public int icon;
    public String title;
}
