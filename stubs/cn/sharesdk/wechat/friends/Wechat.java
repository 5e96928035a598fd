/*
 * Stand-in for cn.sharesdk.wechat.friends.Wechat (Mob ShareSDK), which no registry
 * serves: the name of the platform for ShareSDK.getPlatform.
 */
package cn.sharesdk.wechat.friends;

public class Wechat {

    public static final String NAME = "Wechat";
}
