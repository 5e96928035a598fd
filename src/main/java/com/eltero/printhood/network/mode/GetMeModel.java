/*
 * Typed BaseResponse whose content is one ContentBean holding the user's avatar, nickname, mobile
 * and news as strings.
 */
package com.eltero.printhood.network.mode;

import com.eltero.printhood.network.BaseResponse;

import java.io.Serializable;

/**
 * Reply of Shareapi/user/index: the user's profile.
 */
public class GetMeModel extends BaseResponse<GetMeModel.ContentBean> {

    /**
     * Returns the inherited content typed as ContentBean; null when the reply carries none.
     */
    public ContentBean getContentX() {
        return content;
    }

    public static class ContentBean implements Serializable {

        private String avatar;
        private String nickname;
        private String mobile;
        /**
         * Kept as a string even if the server sends a number.
         */
        private String news;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNews() {
            return news;
        }
    }
}
