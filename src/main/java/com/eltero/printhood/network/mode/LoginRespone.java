/*
 * Typed BaseResponse whose content holds only the user id, as a string.
 */
package com.eltero.printhood.network.mode;

import com.eltero.printhood.network.BaseResponse;

import java.io.Serializable;

/**
 * Reply of Shareapi/login/login: content.id is the user id.
 */
public class LoginRespone extends BaseResponse<LoginRespone.ContentBean> {

    /**
     * Returns the inherited content typed as ContentBean.
     */
    public ContentBean getContentX() {
        return content;
    }

    public static class ContentBean implements Serializable {

        private String id;

        public String getId() {
            return id;
        }
    }
}
