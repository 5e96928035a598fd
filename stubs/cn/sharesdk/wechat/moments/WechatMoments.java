/*
 * Stand-in for cn.sharesdk.wechat.moments.WechatMoments (Mob ShareSDK), which no registry
 * serves: the name of the platform for ShareSDK.getPlatform.
 */
package cn.sharesdk.wechat.moments;

public class WechatMoments {

    public static final String NAME = "WechatMoments";
}
