/*
 * Stand-in for the framework class of the same name: written from the project's callers only.
 */
package nexcore.framework.core.util;

import static org.apache.commons.lang.StringUtils.join;
import static org.apache.commons.lang.StringUtils.repeat;
import static org.apache.commons.lang.StringUtils.replace;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import nexcore.framework.integration.db.BasicSqlFormatter;
import nexcore.framework.integration.db.ISqlFormatter;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang.WordUtils;

public final class StringUtils
{
    /** Korean text is counted in MS949 bytes: 2 a Hangul character, 1 an ASCII one. */
    private static final Charset KOR = Charset.forName("MS949");

    private static final Pattern ENV_KEY = Pattern.compile("#([^#]+)#");

    public static String abbreviate(String content, int maxWidth, String enc, String suffix)
    {
        Charset cs = Charset.forName(enc);
        if (content == null || content.getBytes(cs).length <= maxWidth)
        {
            return content;
        }
        String sfx = nvl(suffix, "");
        return content.substring(0, fit(content, 0, maxWidth - sfx.getBytes(cs).length, cs)) + sfx;
    }

    /** End index of the longest part of s from start that takes at most max bytes. */
    private static int fit(String s, int start, int max, Charset cs)
    {
        int end = start;
        for (int used = 0; end < s.length(); end++)
        {
            used += String.valueOf(s.charAt(end)).getBytes(cs).length;
            if (used > max)
            {
                break;
            }
        }
        return end;
    }

    /** Reads the Latin-1 chars of str as MS949 bytes. */
    public static String ascToKsc(String str)
    {
        return decodeCharset(str, KOR.name());
    }

    public static String compactStringToVarchar256(String s)
    {
        return s == null ? null : abbreviate(s.trim().replaceAll("\\s+", " "), 256, KOR.name(), "");
    }

    /** Replaces each #KEY# by the system property or environment variable KEY, if set. */
    public static String convertEnvVal(String str)
    {
        if (str == null)
        {
            return null;
        }
        Matcher m = ENV_KEY.matcher(str);
        StringBuffer sb = new StringBuffer();
        while (m.find())
        {
            String v = System.getProperty(m.group(1), System.getenv(m.group(1)));
            m.appendReplacement(sb, Matcher.quoteReplacement(v == null ? m.group() : v));
        }
        return m.appendTail(sb).toString();
    }

    public static String convertToFullChars(String source)
    {
        return shiftWidth(source, '!', '~', 0xFEE0, ' ', '\u3000');
    }

    public static String convertToHalfChars(String source)
    {
        return shiftWidth(source, '\uFF01', '\uFF5E', -0xFEE0, '\u3000', ' ');
    }

    /** Moves chars in [from, to] by offset and turns space into newSpace. */
    private static String shiftWidth(String s, char from, char to, int offset, char space, char newSpace)
    {
        if (s == null)
        {
            return null;
        }
        char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++)
        {
            cs[i] = cs[i] == space ? newSpace : cs[i] >= from && cs[i] <= to ? (char) (cs[i] + offset) : cs[i];
        }
        return new String(cs);
    }

    /** Reads the Latin-1 chars of value as bytes of charset. */
    public static String decodeCharset(String value, String charset)
    {
        return value == null ? null : new String(value.getBytes(StandardCharsets.ISO_8859_1), Charset.forName(charset));
    }

    /** Holds the bytes of value in charset as Latin-1 chars. */
    public static String encodeCharset(String value, String charset)
    {
        return value == null ? null : new String(value.getBytes(Charset.forName(charset)), StandardCharsets.ISO_8859_1);
    }

    public static boolean equals(String a, String b)
    {
        return org.apache.commons.lang.StringUtils.equals(a, b);
    }

    public static boolean equalsIgnoreCase(String a, String b)
    {
        return org.apache.commons.lang.StringUtils.equalsIgnoreCase(a, b);
    }

    /** As equalsIgnoreNull, ignoring case. */
    public static boolean equalsIgnoreCaseIgnoreNull(String a, String b)
    {
        return "".equals(a) || "".equals(b) || equalsIgnoreCase(a, b);
    }

    /** An empty string matches anything; otherwise as equals (null matches only null). */
    public static boolean equalsIgnoreNull(String a, String b)
    {
        return "".equals(a) || "".equals(b) || equals(a, b);
    }

    public static String firstLetterLower(String string)
    {
        return org.apache.commons.lang.StringUtils.uncapitalize(string);
    }

    public static String firstLetterUpper(String string)
    {
        return org.apache.commons.lang.StringUtils.capitalize(string);
    }

    /** Pads content with spaces to length chars, or cuts it to length ending in suffix. */
    public static String fixLength(String content, int length, String suffix)
    {
        String s = nvl(content, "");
        String sfx = nvl(suffix, "");
        if (s.length() <= length)
        {
            return org.apache.commons.lang.StringUtils.rightPad(s, length);
        }
        return s.substring(0, Math.max(0, length - sfx.length())) + sfx;
    }

    public static String formatNumber(String targetVal, String type)
    {
        DecimalFormat df = new DecimalFormat(type, DecimalFormatSymbols.getInstance(Locale.KOREA));
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(new BigDecimal(targetVal.trim()));
    }

    public static String getFileName(String fullFileName)
    {
        return FilenameUtils.getName(fullFileName);
    }

    public static ISqlFormatter getSqlFormatterInstance()
    {
        return new BasicSqlFormatter();
    }

    public static boolean isEmpty(String input)
    {
        return org.apache.commons.lang.StringUtils.isEmpty(input);
    }

    public static boolean isNotEmpty(String input)
    {
        return !isEmpty(input);
    }

    /** True for one or more digits only. */
    public static boolean isNumeric(String src)
    {
        return org.apache.commons.lang.math.NumberUtils.isDigits(src);
    }

    /** Holds the MS949 bytes of str as Latin-1 chars. */
    public static String kscToAsc(String str)
    {
        return encodeCharset(str, KOR.name());
    }

    /** Joins the elements of a Collection with delimiter. */
    public static String listToString(Object obj, String delimiter)
    {
        return join((Collection<?>) obj, delimiter);
    }

    public static String lpad(String str, int length, String pad)
    {
        return org.apache.commons.lang.StringUtils.leftPad(str, length, pad);
    }

    /** Pads src on the left to len MS949 bytes; null counts as empty. */
    public static String lpadByte(String src, char padChar, int len)
    {
        return padding(src, padChar, len) + nvl(src, "");
    }

    private static String padding(String src, char padChar, int len)
    {
        String pad = String.valueOf(padChar);
        return repeat(pad, Math.max(0, (len - nvl(src, "").getBytes(KOR).length) / pad.getBytes(KOR).length));
    }

    /**
     * Fits value into format, right-aligned: each '@' takes a char of value, an unfilled '@' becomes '0'
     * and other chars stay. A longer value keeps its head in the places of those other chars.
     */
    public static String makeFormat(String format, String value)
    {
        int off = value.length() - format.length();
        StringBuilder sb = new StringBuilder(format.length());
        for (int i = 0; i < format.length(); i++)
        {
            char f = format.charAt(i);
            if (f == '@')
            {
                sb.append(off + i >= 0 ? value.charAt(off + i) : '0');
            }
            else
            {
                sb.append(off >= 0 ? value.charAt(i) : f);
            }
        }
        return sb.toString();
    }

    public static String nvl(String source, String alernative)
    {
        return source == null ? alernative : source;
    }

    public static String nvlEmpty(String source, String alternative)
    {
        return isEmpty(source) ? alternative : source;
    }

    public static String nvlObject(Object source, String alernative)
    {
        return source == null ? alernative : source.toString();
    }

    public static String parseCurrency(String myString)
    {
        return org.apache.commons.lang.StringUtils.remove(myString, ',');
    }

    public static String remove(String input, String oldStr)
    {
        return org.apache.commons.lang.StringUtils.remove(input, oldStr);
    }

    /** Replaces every oldStr, left to right; a null newStr gives null unless there is nothing to replace. */
    public static String replaceAll(String input, String oldStr, String newStr)
    {
        if (isEmpty(input) || isEmpty(oldStr))
        {
            return input;
        }
        return newStr == null ? null : replace(input, oldStr, newStr);
    }

    public static String rpad(String str, int length, String pad)
    {
        return org.apache.commons.lang.StringUtils.rightPad(str, length, pad);
    }

    /** Pads src on the right to len MS949 bytes; null counts as empty. */
    public static String rpadByte(String src, char padChar, int len)
    {
        return nvl(src, "") + padding(src, padChar, len);
    }

    public static String setMaskString(String str, int len)
    {
        return setMaskString(str, len, '*');
    }

    /** Replaces the last len chars of str by c. */
    public static String setMaskString(String str, int len, char c)
    {
        if (str == null)
        {
            return null;
        }
        int keep = Math.max(0, str.length() - Math.max(0, len));
        return str.substring(0, keep) + repeat(String.valueOf(c), str.length() - keep);
    }

    /** Cuts str into parts of at most length MS949 bytes, never inside a char. */
    public static String[] splitKorString(String str, int length)
    {
        if (str == null)
        {
            return null;
        }
        List<String> parts = new ArrayList<String>();
        int start = 0;
        do
        {
            int end = Math.max(fit(str, start, length, KOR), start + 1);
            parts.add(str.substring(start, Math.min(end, str.length())));
            start = end;
        }
        while (start < str.length());
        return parts.toArray(new String[parts.size()]);
    }

    /** Tokens between delimiters; empty tokens are dropped. */
    public static String[] stringToArray(String value, char delimiter)
    {
        return org.apache.commons.lang.StringUtils.split(value, delimiter);
    }

    /** As stringToArray, in a list that may be changed. */
    public static List<String> stringToList(String value, char delimiter)
    {
        return value == null ? null : new ArrayList<String>(Arrays.asList(stringToArray(value, delimiter)));
    }

    public static String[] substringsBetween(String str, String open, String close)
    {
        return org.apache.commons.lang.StringUtils.substringsBetween(str, open, close);
    }

    /** Puts a comma between each three digits of the integer part. */
    public static String toCurrency(String currency)
    {
        if (currency == null)
        {
            return null;
        }
        int dot = currency.indexOf('.');
        String whole = dot < 0 ? currency : currency.substring(0, dot);
        return whole.replaceAll("(\\d)(?=(\\d{3})+$)", "$1,") + (dot < 0 ? "" : currency.substring(dot));
    }

    public static String toCurrency(long currency)
    {
        return toCurrency(String.valueOf(currency));
    }

    /** "T_USER" to "TUser". */
    public static String toJavaName(String dbName)
    {
        return dbName == null ? null : WordUtils.capitalizeFully(dbName, new char[] {'_'}).replace("_", "");
    }

    public static String[] toStringArray(Collection collection)
    {
        return collection == null ? null : (String[]) collection.toArray(new String[collection.size()]);
    }

    public static String[] tokenizeToStringArray(String str, String delimiters)
    {
        return tokenizeToStringArray(str, delimiters, true, true);
    }

    public static String[] tokenizeToStringArray(String str, String delimiters, boolean trimTokens, boolean ignoreEmptyTokens)
    {
        if (str == null)
        {
            return null;
        }
        List<String> tokens = new ArrayList<String>();
        for (StringTokenizer st = new StringTokenizer(str, delimiters); st.hasMoreTokens();)
        {
            String t = trimTokens ? st.nextToken().trim() : st.nextToken();
            if (!ignoreEmptyTokens || t.length() > 0)
            {
                tokens.add(t);
            }
        }
        return tokens.toArray(new String[tokens.size()]);
    }

    public static String transferToString(Object value, boolean flag1)
    {
        return transferToString(value, flag1, -1);
    }

    /** null gives "" when handleNull, else null; a number with pointUnderLength &gt;= 0 gets that many decimals. */
    public static String transferToString(Object value, boolean handleNull, int pointUnderLength)
    {
        if (value == null)
        {
            return handleNull ? "" : null;
        }
        if (value instanceof Number && pointUnderLength >= 0)
        {
            return new BigDecimal(value.toString()).setScale(pointUnderLength, RoundingMode.HALF_UP).toPlainString();
        }
        return value.toString();
    }

}
