/*
 * Stand-in for cn.sharesdk.tencent.qzone.QZone (Mob ShareSDK), which no registry
 * serves: the name of the platform for ShareSDK.getPlatform.
 */
package cn.sharesdk.tencent.qzone;

public class QZone {

    public static final String NAME = "QZone";
}
