/*
 * Groups shared string keys and integer codes, with network codes running from
 * NETWORK_CLASS_UNKNOWN at 0 to NETWORK_CLASS_4_G at 4.
 */
package com.eltero.printhood.utils;

/**
 * Interface fields are implicitly public static final, so each value is a compile-time constant
 * inlined into callers, and changing one needs callers recompiled.
 */
public interface Constants {
    String USER_ID = "";
    String PHONE = "phone";
    String PERSONDATA = "persondata";
    String AUTH = "auth";
    String TICKETID = "ticket";
    String DIARY_TITLE = "diary_title";
    String DIARY_CONTENT = "diary_content";
    String DIARY_DATE = "diary_date";
    String RELEASE_TYPE="release_type";
    /**
     * 删除
     */
    String RELEASE_DEL="del";


    String UUID="uuid";
    /**
     * 定位
     */
    String LOCATION_ADRESS="ADRESS";
    /**
     * Key strings are used exactly as written, so changing one breaks any code or data that
     * matches the old text.
     */
    String LOCATION_LATITUDE="latiude";
    String LOCATION_LONGITUDE="longitude";
    String LOCATION_CITY="city";
    String MAP_LOCATION_DATA="map_data";
    /**
     * 用于引导页
     */
     String IS_FIRST_IN="guide_is_first";
    /**
     * 用于个人中心的个人资料
     */
    String MY_PERSONAL_INFO ="my_personal_info";
    /**
     * 用于网络环境
     */
    String NETWORK="network";
    String QQORWEIXIN="qqorweixin";
    /**
     * At 5, one past the highest network class code, this value cannot collide with codes 0 to 4.
     */
    int LINENETWORK=5;

    int NETWORK_CLASS_UNKNOWN = 0;
    /**
     * Wi-Fi的网络环境
     */
    int NETWORK_WIFI = 1;
    /**
     * 2G的网络环境
     */
    int NETWORK_CLASS_2_G = 2;
    /**
     * 3G的网络环境
     */
    int NETWORK_CLASS_3_G = 3;
    /**
     * 4G的网络环境
     */
    int NETWORK_CLASS_4_G = 4;

     String LOGINID="loginid";
     String CHANNELID="channelid";
    String PREF_COOKIES = "cookies";
}
