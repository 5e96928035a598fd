/*
 * Gson reads the reply into the inherited content field as a ContentBean that holds a single
 * string id.
 */
package com.eltero.printhood.network.mode;

import com.eltero.printhood.network.BaseResponse;

import java.io.Serializable;

/**
 * Reply of Shareapi/login/register: content.id is the new user id.
 */
public class RegisterResponse extends BaseResponse<RegisterResponse.ContentBean> {

    public ContentBean getContentX() {
        return content;
    }

    public static class ContentBean implements Serializable {

        /**
         * Decoded as a String, so no number parsing happens here.
         */
        private String id;

        public String getId() {
            return id;
        }
    }
}
