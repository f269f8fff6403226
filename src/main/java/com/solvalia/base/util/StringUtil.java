package com.solvalia.base.util;

import java.util.List;

public class StringUtil {

    /** True for null and for text that is empty or only blanks. */
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** Plain text of an HTML fragment: script and style blocks and all tags removed. */
    public static String delHTMLTag(String html) {
        return html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "")
                .replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ")
                .trim();
    }

    /** Keeps the first and last four characters of an ID number and masks the rest with '*'. */
    public static String hideIdCard(String idCard) {
        if (idCard.length() <= 8) {
            return idCard;
        }
        StringBuilder sb = new StringBuilder(idCard.substring(0, 4));
        for (int i = 4; i < idCard.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(idCard.substring(idCard.length() - 4)).toString();
    }

    /** Joins the items with the separator: ["a", "b"] and ',' give "a,b". */
    public static String listToString(List<String> list, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /** "yyyy-MM-dd HH:mm:ss" without the seconds: "2020-05-12 10:22". Shorter text stays. */
    public static String subTime(String time) {
        return time.length() > 16 ? time.substring(0, 16) : time;
    }
}
