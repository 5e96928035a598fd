/*
 * Stand-in for com.tamic.novate.Throwable (Novate), which no registry serves: the failure that
 * ResponseCallback reports, wrapping its cause.
 */
package com.tamic.novate;

public class Throwable extends Exception {

    public Throwable(java.lang.Throwable cause) {
        super(cause);
    }
}
