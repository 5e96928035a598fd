/*
 * Empty class with no fields or methods, so an instance carries nothing but its type.
 */
package com.eltero.printhood.network.mode;

public class LoginResponeError {
}
