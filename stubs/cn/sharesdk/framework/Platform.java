/*
 * Stand-in for cn.sharesdk.framework.Platform (Mob ShareSDK), which no registry serves: one
 * sign-in and share service. showUser signs in as the account ShareSDK holds for it and answers
 * the listener with that profile (none held: onError); share answers onComplete.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {

    public static final int SHARE_WEBPAGE = 4;

    private static final int ACTION_USER_INFO = 1;
    private static final int ACTION_SHARE = 2;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The signed-in account; empty until showUser succeeds. */
    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return db.getUserId() != null;
    }

    /** Signs out: the account is forgotten. */
    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Signs in (account null: the current user) and answers the listener with the profile. */
    public void showUser(String account) {
        HashMap<String, Object> profile = ShareSDK.accounts.get(name);
        if (profile == null) {
            listener.onError(this, ACTION_USER_INFO, new IllegalStateException("no " + name + " account"));
            return;
        }
        db.putAll(profile);
        listener.onComplete(this, ACTION_USER_INFO, new HashMap<>(profile));
    }

    public void share(ShareParams params) {
        listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
    }

    /** What to share. */
    public static class ShareParams {
        private String title;
        private String text;
        private String url;
        private String titleUrl;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
