/*
 * Stand-in for cn.sharesdk.framework.ShareSDK (Mob ShareSDK), which no registry serves. Sign-in
 * and sharing are outside services, not rebuilt: a platform signs in as the account that this
 * stand-in holds for it (none held: the sign-in fails), and a share reports it was done.
 */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    /**
     * The accounts held, by platform name (QQ.NAME, Wechat.NAME, ...): the user's profile, with
     * "userId", "userName" and "userIcon" and any other field (such as "unionid", "gender").
     */
    public static final Map<String, HashMap<String, Object>> accounts = new HashMap<>();

    private static final Map<String, Platform> platforms = new HashMap<>();

    /** Holds an account for the platform and returns its profile, to which fields may be added. */
    public static HashMap<String, Object> holdAccount(String platformName, String userId, String userName, String userIcon) {
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("userId", userId);
        profile.put("userName", userName);
        profile.put("userIcon", userIcon);
        accounts.put(platformName, profile);
        return profile;
    }

    public static Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            platforms.put(name, platform);
        }
        return platform;
    }
}
