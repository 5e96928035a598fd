/*
 * Stand-in for cn.sharesdk.framework.PlatformDb (Mob ShareSDK), which no registry serves: the
 * profile of the account signed in on a platform.
 */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {

    private final Map<String, String> values = new HashMap<>();

    PlatformDb() {
    }

    /** A profile field (such as "unionid"); null when absent. */
    public String get(String key) {
        return values.get(key);
    }

    public String getUserId() {
        return get("userId");
    }

    public String getUserName() {
        return get("userName");
    }

    public String getUserIcon() {
        return get("userIcon");
    }

    void putAll(Map<String, Object> profile) {
        for (Map.Entry<String, Object> e : profile.entrySet()) {
            values.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
        }
    }

    void clear() {
        values.clear();
    }
}
