/*
 * BaseResponse is given ContentBean as its payload type, so its inherited content field is parsed
 * as one ContentBean holding the job's logo, name, time and type.
 */
package com.eltero.printhood.network.mode;

import com.eltero.printhood.network.BaseResponse;

import java.io.Serializable;

/**
 * Reply of Shareapi/order/copyandusb: the copy or USB job shown before choosing a printer.
 */
public class CopyAndUsbModel extends BaseResponse<CopyAndUsbModel.ContentBean> {

    /**
     * Returns the inherited content already typed as ContentBean, with no cast.
     */
    public ContentBean getContentX() {
        return content;
    }

    public static class ContentBean implements Serializable {

        private String logo;
        private String name;
        private String time;
        private String type;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public String getType() {
            return type;
        }
    }
}
