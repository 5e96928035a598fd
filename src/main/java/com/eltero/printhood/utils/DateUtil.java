package com.eltero.printhood.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * A Unix timestamp in seconds as text in the given format; a null format means
     * yyyy-MM-dd HH:mm:ss.
     */
    public static String timeStamp2Date(String seconds, String format) {
        if (format == null) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        return new SimpleDateFormat(format).format(new Date(Long.parseLong(seconds) * 1000));
    }
}
