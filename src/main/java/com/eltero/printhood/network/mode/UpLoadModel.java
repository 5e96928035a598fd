/*
 * Unlike the replies built on BaseResponse, this class declares its own code, message and content,
 * and Gson fills all three directly. content is a ContentBean of string fields describing the
 * stored file.
 */
package com.eltero.printhood.network.mode;

import java.io.Serializable;

/**
 * Reply of Shareapi/index/upload and Shareapi/index/imgupload: the file uploaded.
 */
public class UpLoadModel implements Serializable {

    /**
     * code is text, so success has to be judged by string comparison. content stays null if the
     * reply has no content key, so check it before reading from it.
     */
    private String code;
    private String message;
    private ContentBean content;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {

        private String id;
        private String type;
        private String logo;
        private String file_name;
        private String file_path;
        private String mix_file_path;
        private String addtime;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getLogo() {
            return logo;
        }

        public String getFile_name() {
            return file_name;
        }

        public String getFile_path() {
            return file_path;
        }

        public String getMix_file_path() {
            return mix_file_path;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
