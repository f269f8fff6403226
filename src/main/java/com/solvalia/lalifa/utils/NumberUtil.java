/*
 * Turns numbers into display strings. The money-style methods parse their String with
 * Double.valueOf and fall back to 0 when parsing throws. They then round half up with BigDecimal
 * to two decimals, or one for setMoneyOne_, before trimming or splitting the text. moneyToWan and
 * formatNum shorten large values with a 万 or 亿 suffix.
 */
package com.solvalia.lalifa.utils;

import com.solvalia.base.util.StringUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberUtil {

    public static String doubleOne(double number) {

        try {

            // One decimal, half up, with at least one integer digit: 2.25 becomes "2.3" and 0.04
            // becomes "0.0".
            DecimalFormat df = new DecimalFormat("#0.0");
            df.setRoundingMode(RoundingMode.HALF_UP);
            return df.format(number);
        } catch (Exception e) {

        }
        return null;
    }

    public static String money(String money) {
        double d = 0.00;

        try {
            d = Double.valueOf(money);
        } catch (Exception e) {

        }

        BigDecimal bigDecimal = BigDecimal.valueOf(d);
        // BigDecimal.valueOf goes through the double's shortest decimal text, so "3.145" gives
        // 3.15. Unparsable input such as "abc" gives "0.00".
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    //去掉尾数为零的数字
    public static String moneyNoZero(String money) {
        double d = 0.00;
        try {
            d = Double.valueOf(money);
        } catch (Exception e) {

        }
        BigDecimal b1 = BigDecimal.valueOf(d).setScale(2, BigDecimal.ROUND_HALF_UP);
        String S1 = b1.toString();
        if (S1.indexOf(".") > 0) {
            // The anchored pattern strips every trailing zero: "1.50" becomes "1.5", and "10.00"
            // becomes "10." and then "10" in the next step.
            S1 = S1.replaceAll("0+?$", "");//去掉后面无用的零
            S1 = S1.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点

        }
        return S1;
    }

    public static String setMoney(String money) {
        double d = 0.00;
        try {
            d = Double.valueOf(money);
        } catch (Exception e) {

        }
        BigDecimal bigDecimal = BigDecimal.valueOf(d);
        String str = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        String[] strs = str.split("\\.");
        // Rounding happens before the split, so "9.999" becomes "10.00" and returns "10"; "12.345"
        // returns "12".
        return strs[0];
    }

    public static String setMoney_(String money) {
        double d = 0.00;
        try {
            d = Double.valueOf(money);
        } catch (Exception e) {

        }

        BigDecimal bigDecimal = BigDecimal.valueOf(d);
        String str = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        String[] strs = str.split("\\.");
        // Returns the two fractional digits after rounding: "12.3" becomes "12.30" and yields
        // "30".
        return strs[1];
    }

    public static String setMoneyOne_(String money) {
        double d = 0.00;
        try {
            d = Double.valueOf(money);
        } catch (Exception e) {

        }

        BigDecimal bigDecimal = BigDecimal.valueOf(d);
        String str = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).toString();
        String[] strs = str.split("\\.");
        // Same split at one decimal: "12.36" becomes "12.4" and yields "4".
        return strs[1];
    }

    //金额单位万元
    public static String moneyToWan(double money) {
        String str = "";
        // Above 100000 the value is divided by 10000 and truncated: 123456 gives "12万". Exactly
        // 100000 stays "100000.00". Both paths pass through a float, so only about seven
        // significant digits survive.
        if (money > 100000) {
            DecimalFormat df = new DecimalFormat("######0");
            df.setRoundingMode(RoundingMode.DOWN);
            str = df.format(Float.valueOf(money / 10000 + "")) + "万";
        } else {
            DecimalFormat df = new DecimalFormat("######0.00");
            df.setRoundingMode(RoundingMode.HALF_UP);
            str = df.format(Float.valueOf(money + ""));
        }
        return str;
    }






    public static String formatNum(String num, Boolean isCap) {
        StringBuffer sb = new StringBuffer();
        if (StringUtil.isNullOrEmpty(num)) {
            return "0";
        }

        // A null isCap counts as false.
        isCap = isCap == null ? false : isCap;

        String division = "";
        String foramtNumSub = "";
        BigDecimal ONE_THOUSAND = new BigDecimal("1000");
        BigDecimal BIG_TEN_THOUSAND = new BigDecimal("10000");
        BigDecimal ONE_MILLON = new BigDecimal("100000000");

        // Text that is not a number makes this constructor throw NumberFormatException, which is
        // not caught here.
        BigDecimal number = new BigDecimal(num);
        if (isCap) {
            if (number.compareTo(ONE_THOUSAND) == 0
                    || number.compareTo(ONE_THOUSAND) == 1) {
                // In capped mode 1000 or more shows "999+"; smaller values return the original
                // text unchanged.
                return "999+";
            }

            return num;
        } else {
            if (number.compareTo(BIG_TEN_THOUSAND) == -1) { // 小于一万，显示原数
                sb.append(number.toString());

            } else if (number.compareTo(BIG_TEN_THOUSAND) == 0
                    && number.compareTo(BIG_TEN_THOUSAND) == 1
                    || number.compareTo(ONE_MILLON) == -1) {
                // 大于一万小于一亿 （ >= 1万 <1亿则 除以一万后取两位小数）
                division = number.divide(BIG_TEN_THOUSAND, 2,
                        RoundingMode.DOWN).toString();
                // Values from 10000 up to just below 100000000 land here: 123456 / 10000 truncated
                // to two places is "12.34", shown as "12.34万".
                foramtNumSub = "万";

            } else if (number.compareTo(ONE_MILLON) == 0 || number.compareTo(ONE_MILLON) == 1) {
                // 不小于一亿 （>= 1亿则除以1亿 取两位小数）
                division = number.divide(ONE_MILLON, 2,
                        RoundingMode.DOWN).toString();
                // 250000000 / 100000000 at scale 2 gives "2.50", shown as "2.50亿".
                foramtNumSub = "亿";
            }

        }


        // division stays empty only on the below-10000 path, where sb already holds the number
        // itself.
        if (!"".equals(division)) {
            sb.append(division);
            sb.append(foramtNumSub);
        }

        if (sb.length() == 0) {
            return "0";
        } else {
            return sb.toString();
        }
    }





}
