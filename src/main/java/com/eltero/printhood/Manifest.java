/*
 * Exposes the app's custom push-message permission name as a constant.
 */
package com.eltero.printhood;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.eltero.printhood.permission.JPUSH_MESSAGE";
  }
}
