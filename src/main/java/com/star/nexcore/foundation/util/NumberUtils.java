package com.star.nexcore.foundation.util;

import java.util.Locale;

/**
 * <pre>
 * int 형, double 형 메소드를 지원하기 위한 유틸리티.
 * </pre>
 *
 */
public class NumberUtils {

    /**
     * 숫자에 콤마(,)를 넣고 소수점 자리수를 지정한 문자열을 반환한다.
     * @param amt the amt
     * @param dec the dec
     * @return the string
     */
    public static String getCommaNumber(double amt, int dec) {
        // Every method in this class forwards its arguments unchanged to the framework NumberUtils
        // method of the same name. Grouping, currency symbols and rounding mode are therefore
        // decided there, and this class keeps no state.
        return nexcore.framework.core.util.NumberUtils.getCommaNumber(amt, dec);
    }

    /**
     * 숫자에 Currency를 적용하고 소수점 자리수를 지정한 문자열을 반환한다.
     * @param amt the amt
     * @param dec the dec
     * @return the string
     */
    public static String getNumberWithWonCurrency(double amt, int dec) {
        return nexcore.framework.core.util.NumberUtils.getNumberWithWonCurrency(amt, dec);
    }

    /**
     * 숫자를 Currency를 적용한 문자열로 반환한다.
     * @param amt the amt
     * @param dec the dec
     * @param locale the locale
     * @return the string
     */
    public static String getNumberWithCurrency(double amt,  int dec, Locale locale) {
        // The locale is passed as given, with no default substituted here.
        return nexcore.framework.core.util.NumberUtils.getNumberWithCurrency(amt, dec, locale);
    }

    /**
     * 숫자에 %를 적용한 문자열로 변환한다.
     * @param amt the amt
     * @param dec the dec
     * @return the string
     */
    public static String getNumberWithPercent(double amt, int dec) {
        return nexcore.framework.core.util.NumberUtils.getNumberWithPercent(amt, dec);
    }

    /**
     * 입력한 숫자를 지정된 형식의 문자열로 변환한다.
     * @param pattern the pattern
     * @param value the value
     * @return the string
     */
    public static String format(String pattern, double value){
        return nexcore.framework.core.util.NumberUtils.format(pattern, value);
    }

    /**
     * 입력한 숫자를 지정된 소수점 아래 자리까지 반올림한 값을 반환한다.
     * round(9.8898, 1) = 9.9
     * round(5.4423, 2) = 5.44
     * @param num the num
     * @param dec the dec
     * @return the double
     */
    public static double round(double num, int dec) {
        return nexcore.framework.core.util.NumberUtils.round(num, dec);
    }

    /**
     * 입력한 숫자를 지정된 소수점 아래 자리까지 내림한 값을 반환한다.
     * @param num the num
     * @param dec the dec
     * @return the double
     */
    public static double floor(double num, int dec) {
        return nexcore.framework.core.util.NumberUtils.floor(num, dec);
    }

    /**
     * 입력한 숫자를 지정된 소수점 아래 자리까지 올림한 값을 반환한다.
     * @param num the num
     * @param dec the dec
     * @return the double
     */
    public static double ceil(double num, int dec) {
        return nexcore.framework.core.util.NumberUtils.ceil(num, dec);
    }
}
