/*
 * Holds a social sign-in profile as strings, filled one by one through the setters rather than
 * parsed from a reply. Being Serializable, the whole object can be written and read back as one
 * value.
 */
package com.eltero.printhood.network.mode;

import java.io.Serializable;

/**
 * The QQ or WeChat account signed in with (type "2" QQ, "1" WeChat), kept with ObjectSaveUtil.
 */
public class QQLoginResponse implements Serializable {

    /**
     * Kept as a String, so a check must compare text, such as "2", not an int.
     */
    private String type;
    private String qqid;
    private String wxid;
    /**
     * unionid, gender, province and city have setters but no getters in this class. They are
     * stored and kept with the object but cannot be read back through its methods.
     */
    private String unionid;
    private String nickname;
    private String icon;
    private String gender;
    private String province;
    private String city;

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setQqid(String qqid) {
        this.qqid = qqid;
    }

    public String getQqid() {
        return qqid;
    }

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }

    public String getWxid() {
        return wxid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
