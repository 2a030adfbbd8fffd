/*
 * Stand-in for the framework class of the same name: written from the project's callers only.
 */
package nexcore.framework.core.util;

import java.util.Collection;
import java.util.List;
import nexcore.framework.integration.db.ISqlFormatter;

public final class StringUtils
{
    public static String abbreviate(String content, int maxWidth, String enc, String suffix)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String ascToKsc(String str)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String compactStringToVarchar256(String s)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String convertEnvVal(String str)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String convertToFullChars(String source)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String convertToHalfChars(String source)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String decodeCharset(String value, String charset)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String encodeCharset(String value, String charset)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean equals(String a, String b)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean equalsIgnoreCase(String a, String b)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean equalsIgnoreCaseIgnoreNull(String a, String b)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean equalsIgnoreNull(String a, String b)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String firstLetterLower(String string)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String firstLetterUpper(String string)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String fixLength(String content, int length, String suffix)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String formatNumber(String targetVal, String type)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getFileName(String fullFileName)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static ISqlFormatter getSqlFormatterInstance()
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isEmpty(String input)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isNotEmpty(String input)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isNumeric(String src)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String kscToAsc(String str)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String listToString(Object obj, String delimiter)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String lpad(String str, int length, String pad)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String lpadByte(String src, char padChar, int len)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String makeFormat(String format, String value)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String nvl(String source, String alernative)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String nvlEmpty(String source, String alternative)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String nvlObject(Object source, String alernative)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String parseCurrency(String myString)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String remove(String input, String oldStr)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String replaceAll(String input, String oldStr, String newStr)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String rpad(String str, int length, String pad)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String rpadByte(String src, char padChar, int len)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String setMaskString(String str, int len)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String[] splitKorString(String str, int length)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String[] stringToArray(String value, char delimiter)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static List<String> stringToList(String value, char delimiter)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String[] substringsBetween(String str, String open, String close)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toCurrency(String currency)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toCurrency(long currency)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toJavaName(String dbName)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String[] toStringArray(Collection collection)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String[] tokenizeToStringArray(String str, String delimiters)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String[] tokenizeToStringArray(String str, String delimiters, boolean trimTokens, boolean ignoreEmptyTokens)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String transferToString(Object value, boolean flag1)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String transferToString(Object value, boolean handleNull, int pointUnderLength)
    {
        throw new UnsupportedOperationException("TODO");
    }

}
