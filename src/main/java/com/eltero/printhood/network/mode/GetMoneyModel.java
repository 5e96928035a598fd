/*
 * Plain reply model, not a BaseResponse subtype, so it declares its own code, message and content;
 * content is a list of tiers, each a pair of strings.
 */
package com.eltero.printhood.network.mode;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Shareapi/user/recharge: the top-up tiers.
 */
public class GetMoneyModel implements Serializable {

    private String code;
    private String message;
    private List<ContentBean> content;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {

        /**
         * Both tier values are strings as sent; parse them before comparing or adding.
         */
        private String recharge;
        private String account;

        public String getRecharge() {
            return recharge;
        }

        public String getAccount() {
            return account;
        }
    }
}
