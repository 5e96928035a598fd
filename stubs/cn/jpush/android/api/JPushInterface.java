/*
 * Stand-in for cn.jpush.android.api.JPushInterface (JPush), which no registry serves. Push is an
 * outside service, not rebuilt: setAlias keeps the alias that pushes would be addressed to.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static String alias;

    /** Addresses pushes to this device by the alias ("" clears it); sequence tags the request. */
    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    /** The alias last set; null before any. */
    public static String getAlias() {
        return alias;
    }
}
