/*
 * Stand-in for com.tamic.novate.Novate (Novate), which no registry serves: the app only names the
 * type (a field in MainActivity that is never set).
 */
package com.tamic.novate;

public class Novate {
}
