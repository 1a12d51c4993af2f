package com.evletor.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Text checks and conversions.
 */
public class StringUtil {

    /** A mainland mobile number: 11 digits starting with 1. */
    private static final String MOBILE_PATTERN = "^1[3-9]\\d{9}$";

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** Checks the number against the configured pattern, or the built-in one when none is set. */
    public static boolean isMobileNO(String mobile, String regular) {
        return mobile != null && Pattern.matches(isBlank(regular) ? MOBILE_PATTERN : regular, mobile);
    }

    /** The current time in milliseconds, as text. */
    public static String getTimeStame() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** Parses "yyyy-MM-dd HH:mm:ss". */
    public static Date toDate(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a date: " + text, e);
        }
    }
}
