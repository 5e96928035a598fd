/*
 * Stand-in for cn.sharesdk.tencent.qq.QQ (Mob ShareSDK), which no registry
 * serves: the name of the platform for ShareSDK.getPlatform.
 */
package cn.sharesdk.tencent.qq;

public class QQ {

    public static final String NAME = "QQ";
}
