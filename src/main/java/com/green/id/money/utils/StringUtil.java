package com.green.id.money.utils;

public class StringUtil {

    /**
     * Drops the decimal part: "1500000.00" gives "1500000".
     */
    public static String formatString0(String value) {
        if (value == null) {
            return "";
        }
        int dot = value.indexOf('.');
        return dot < 0 ? value : value.substring(0, dot);
    }

    /**
     * Groups thousands with dots as rupiah are written: "1500000" gives "1.500.000".
     */
    public static String formatPriceStr(String value) {
        StringBuilder result = new StringBuilder(value);
        for (int i = result.length() - 3; i > 0; i -= 3) {
            result.insert(i, '.');
        }
        return result.toString();
    }
}
