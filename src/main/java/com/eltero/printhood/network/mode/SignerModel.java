package com.eltero.printhood.network.mode;

import java.io.Serializable;

/**
 * Extras of a JPush notification: did 1 opens the signing screen.
 */
public class SignerModel implements Serializable {

    private int did;

    public int getDid() {
        return did;
    }
}
