package com.star.nexcore.foundation.util;

import java.util.Collection;
import java.util.List;

import nexcore.framework.integration.db.ISqlFormatter;

/**
 * String 관련 Utility.
 *
 */
public class StringUtils {

    /**
     * Ksc를 Asc로 변환 처리한다
     *
     * @param str the str
     * @return the string
     */
    public static String kscToAsc(String str) {
        // Every method in this class forwards to the framework StringUtils method of the same name
        // and keeps no state. Null, empty and out-of-range inputs therefore behave exactly as that
        // method defines.
        return nexcore.framework.core.util.StringUtils.kscToAsc(str);
    }


    /**
     * Asc를 Ksc로 변환 처리한다
     *
     * @param str the str
     * @return the string
     */
    public static String ascToKsc(String str) {
        return nexcore.framework.core.util.StringUtils.ascToKsc(str);
    }


    /**
     * 입력받은 값에 문자열을 대체하는 처리
     *
     *
     * <pre>
     * replaceAll(&quot;java programing soft&quot;, &quot;o&quot;, &quot;a&quot;) returns a
     * string replaceAll(null,null,null) returns null replaceAll(&quot;&quot;,null,null) returns
     * &quot;&quot; replaceAll(&quot;&quot;,&quot;test&quot;,&quot;change&quot;) returns &quot;&quot;
     * replaceAll(&quot;AAA&quot;,&quot;&quot;,&quot;test&quot;) returns AAA
     * replaceAll(&quot;aAa&quot;,&quot;a&quot;,&quot;&quot;) returns A
     * replaceAll(&quot;aAa&quot;,&quot;a&quot;,&quot;null&quot;) returns null
     * replaceAll(&quot;aAa&quot;,&quot;a&quot;,&quot;A&quot;) returns AAA
     * replaceAll(&quot;TTyY&quot;,&quot;TT&quot;,&quot;AAA&quot;) returns AAAyY
     * replaceAll(&quot;TTyY&quot;,&quot;yY&quot;,&quot;&quot;) returns TT
     * replaceAll(&quot;TTyY&quot;,&quot;yY&quot;,null) returns null
     * replaceAll(&quot;Tayayay&quot;,&quot;ay&quot;,&quot;AAA&quot;) returns TAAAAAAAA
     * replaceAll(&quot;Tayayay&quot;,&quot;ay&quot;,&quot;BB&quot;) returns TBBBBBB
     * replaceAll(&quot;Tayayay&quot;,&quot;Ay&quot;,&quot;B&quot;) returns Tayayay
     * replaceAll(&quot;TT&quot;,&quot;T&quot;,&quot;AA&quot;) returns AAAA
     * replaceAll(&quot;yayay&quot;,&quot;yay&quot;,&quot;BAD&quot;) returns BADay
     * </pre>
     *
     * @param input    the input
     * @param oldStr   the old str
     * @param newStr   the new str
     * @return the string
     */
    public static String replaceAll(String input, String oldStr, String newStr) {
        // This is a static three-argument method that takes the input string as a parameter; it is
        // not String.replaceAll and is called through the class name.
        return nexcore.framework.core.util.StringUtils.replaceAll(input, oldStr, newStr);
    }

    /**
     * 특정 문자열을 삭제한다
     *
     * @param input the input
     * @param oldStr the old str
     * @return the string
     */
    public static String remove(String input, String oldStr) {
        return nexcore.framework.core.util.StringUtils.remove(input, oldStr);
    }


    /**
     * <pre>
     * 인자로 받은 문자열을 지정한 길이만큼 왼쪽으로 정렬(LeftJustified)한 문자열을 반환한다.
     * </pre>
     *
     * @param content   문자열
     * @param length    길이
     * @param suffix    suffix (예) "..." 말줄임표)
     * @return the string
     */
    public static String fixLength(String content, int length, String suffix) {
        return nexcore.framework.core.util.StringUtils.fixLength(content, length, suffix);
    }

    /**
     * <pre>
     * byte 기준 문자열을 지정한 길이만큼 말줄임한 문자열을 반환한다.
     * </pre>
     *
     * @param content   문자열
     * @param maxWidth  최대 길이
     * @param enc       인코딩
     * @param suffix    접미사 ex) "" 또는 "..."
     * @return string   말줄임한 문자열
     */
    public static String abbreviate(String content, int maxWidth, String enc, String suffix) {
        return nexcore.framework.core.util.StringUtils.abbreviate(content, maxWidth, enc, suffix);
    }


    /**
     * String이 null이거나 길이가 0인경우 true를 반환하고 아닌 경우 false를 반환한다.
     * 공백문자(“ “)도 실제 문자가 들어 있는 것이기 때문에 null이나 “”와 다른 것이므로 false를 반환한다.
     *
     *
     * <pre>
     * isEmpty(null)      = true;
     * isEmpty((String)null)      = true;
     * isEmpty("")        = true;
     * isEmpty("  ")      = false;
     * isEmpty("Hello")   = false;
     * </pre>
     *
     * @param input    String
     * @return the boolean
     */
    public static boolean isEmpty(String input) {
        return nexcore.framework.core.util.StringUtils.isEmpty(input);

    }

    /**
     * String이 null이 아니고 길이가 0이 아닌경우 true를 반환하고 null이거나 길이가 0인 경우 false를 반환한다.
     *
     *
     * <pre>
     * isNotEmpty(null)      = false;
     * isNotEmpty((String)null)      = false;
     * isNotEmpty("")        = false;
     * isNotEmpty("  ")      = true;
     * isNotEmpty("Hello")   = true;
     * </pre>
     *
     * @param input    String
     * @return the boolean
     */
    public static boolean isNotEmpty(String input) {
        return nexcore.framework.core.util.StringUtils.isNotEmpty(input);
    }

    /**
     * 자리수가 4이상인 문자열 처리
     *
     * @param currency the currency
     * @return the string
     */
    public static String toCurrency(String currency) {
        // The overload is chosen at compile time. A String argument comes here, while int or long
        // arguments widen to the long overload below.
        return nexcore.framework.core.util.StringUtils.toCurrency(currency);
    }

    /**
     * 입력한 long형식의 숫자를 현금단위(,)로 구분하여 문자열로 반환한다.
     *
     * <pre>
     *                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            toCurrency(678)   = “678”;
     *                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                toCurrency(2678)   = “2,678”;
     * </pre>
     *
     * @param currency  입력한 long형식 숫자
     * @return string 현금단위(,)로 구분된 문자열
     */
    public static String toCurrency(long currency) {
        return nexcore.framework.core.util.StringUtils.toCurrency(currency);
    }

    /**
     * 숫자에 콤마 삭제하는 처리
     *
     * @param myString the my string
     * @return the string
     */
    public static String parseCurrency(String myString) {
        return nexcore.framework.core.util.StringUtils.parseCurrency(myString);
    }

    /**
     * List의 입력받은 데이터를 String으로 변환.
     *
     * @param obj the obj
     * @param delimiter the delimiter
     * @return String
     */
    public static String listToString(Object obj, String delimiter) {
        // obj is typed Object, so the compiler does not check that a List is passed.
        return nexcore.framework.core.util.StringUtils.listToString(obj, delimiter);
    }


    /**
     * source가 null일 경우 alernative[alternative] 요청 값 문자열로 치환.
     *
     * @param source the source
     * @param alernative the alernative
     * @return the string
     */
    public static String nvl(String source, String alernative) {
        return nexcore.framework.core.util.StringUtils.nvl(source, alernative);
    }

    /**
     * null 또는 빈값으로 만들어 사용한다.
     *
     * @param source the source
     * @param alternative the alternative
     * @return the string
     */
    public static String nvlEmpty(String source, String alternative) {
        return nexcore.framework.core.util.StringUtils.nvlEmpty(source, alternative);
    }


    /**
     * Object가 null일 경우 alernative[alternative] 요청 값 문자열로 치환.
     *
     * @param source the source
     * @param alernative the alernative
     * @return the string
     */
    public static String nvlObject(Object source, String alernative) {
        // source may be any Object; only the alternative is a String.
        return nexcore.framework.core.util.StringUtils.nvlObject(source, alernative);
    }

    /**
     * new DecimalFormat을 사용하여 포맷팅 처리한다.
     *
     * @param targetVal the target val
     * @param type the type
     * @return the string
     */
    public static String formatNumber(String targetVal, String type) {
        return nexcore.framework.core.util.StringUtils.formatNumber(targetVal, type);
    }

    /**
     * 입력한 문자열에서 File이름만 남기고 Dir정보를를 제거한 값을 반환한다.
     * ex) c:\test\my.zip -> my.zip로 변경한다
     * ex) "my.zip2" -> "my.zip2"로 그대로 반환함.
     *
     * @param fullFileName the full file name
     * @return the file name
     */
    public static String getFileName(String fullFileName) {
        return nexcore.framework.core.util.StringUtils.getFileName(fullFileName);
    }

    /**
     *  Character set을 변경한다.
     *   WAS별로 encoding이 변경될경우
     *
     * @param value the value
     * @param charset the charset
     * @return the string
     */
    public static String decodeCharset(String value, String charset) {
        // charset is a name string forwarded unchanged; how an unsupported name is handled is up
        // to the framework method.
        return nexcore.framework.core.util.StringUtils.decodeCharset(value, charset);
    }

    /**
     * String을 지정한 Character set으로 인코딩한다.
     *
     * @param value the value
     * @param charset the charset
     * @return string
     */
    public static String encodeCharset(String value, String charset) {
        return nexcore.framework.core.util.StringUtils.encodeCharset(value, charset);
    }

    /**
     * the delimiter string 로 지정한 delimeters 들 //" ,;:|\"".
     * 으로 토큰화.  토큰들을 trims하고 빈토큰은 제거된다
     *
     * @param str          the input String
     * @param delimiters   the delimiters
     *
     * @return the as array of tokens
     *
     * @see java.util.StringTokenizer
     */
    public static String[] tokenizeToStringArray(
                                                 String str, String delimiters) {
        // This form forwards only str and delimiters, so trimming and dropping of empty tokens
        // follow the framework's defaults. Use the four-argument form to choose them.
        return nexcore.framework.core.util.StringUtils.tokenizeToStringArray(str, delimiters);

    }

    /**
     * 전달받은 delimiters를 입력한 delimiter로 변경해서 토큰화되고 토큰들을 trims하여 한다.
     * tokens 는 제거된다
     *
     * @param str the input String
     * @param delimiters the delimiters
     * @param trimTokens whether or not to trim tha tokens on input delimiter
     * @param ignoreEmptyTokens whether or not to remove tokens on input delimeter
     *
     * @return the as array of tokens
     *
     * @see java.util.StringTokenizer
     */
    public static String[] tokenizeToStringArray(
                                                 String str, String delimiters, boolean trimTokens,
                                                 boolean ignoreEmptyTokens) {
        return nexcore.framework.core.util.StringUtils.tokenizeToStringArray(str, delimiters, trimTokens, ignoreEmptyTokens);
    }

    /**
     * Collection 문자열 배열로 변환
     *
     * @param collection the collection
     * @return string [ ]
     */
    public static String[] toStringArray(Collection collection) {
        // The raw Collection type means element types are not checked at compile time.
        return nexcore.framework.core.util.StringUtils.toStringArray(collection);
    }

    /**
     * First letter upper.
     *
     * @param string the string
     * @return the string
     */
    public static String firstLetterUpper(String string) {
        return nexcore.framework.core.util.StringUtils.firstLetterUpper(string);
    }

    /**
     * First letter lower.
     *
     * @param string the string
     * @return the string
     */
    public static String firstLetterLower(String string) {
        return nexcore.framework.core.util.StringUtils.firstLetterLower(string);
    }

    /**
     * Converts a database object name into a java object name.
     *
     * @param dbName the database object name, e.g. "T_USER"
     * @return the converted name in Pascal convention, e.g. "TUser"
     */
    public static String toJavaName(String dbName) {
        return nexcore.framework.core.util.StringUtils.toJavaName(dbName);
    }

    /**
     * Compact then shorten string for OracleVarchar: varchar(256)
     *
     * @param s the s
     * @return the string
     */
    public static String compactStringToVarchar256(String s) {
        return nexcore.framework.core.util.StringUtils.compactStringToVarchar256(s);
    }

    /**
     * Initializes a string to the specified length. The string is left-padded.
     *
     * @param str     the base string
     * @param length  the size to which the string should be initialized
     * @param pad     the padding character string (singular preferred)
     * @return the left-padded string
     */
    public static String lpad(String str, int length, String pad) {
        return nexcore.framework.core.util.StringUtils.lpad(str, length, pad);
    }

    /**
     * Initializes a string to the specified length. The string is right-padded.
     *
     * @param str     the base string
     * @param length  the size to which the string should be initialized
     * @param pad     the padding character (singular preferred)
     * @return the right-padded string
     */

    public static String rpad(String str, int length, String pad) {
        return nexcore.framework.core.util.StringUtils.rpad(str, length, pad);
    }

    /**
     * transfer to String from Object, null processing
     * @param value
     * @return
     */
    public static String transferToString(Object value) {
        // handleNull is fixed to true here. The framework's two-argument overload is called
        // directly, not this class's.
        return nexcore.framework.core.util.StringUtils.transferToString(value, true);
    }

    /**
     * transfer to String from Object, null processing
     * @param value
     * @param handleNull
     * @return
     */
    public static String transferToString(Object value, boolean handleNull) {
        // pointUnderLength is fixed at -1 for this overload. Use the three-argument form to set
        // it.
        return nexcore.framework.core.util.StringUtils.transferToString(value, handleNull, -1);
    }

    /**
     * transfer to String from Object, null processing
     * @param value
     * @param handleNull
     * @param pointUnderLength
     * @return
     */
    public static String transferToString(Object value, boolean handleNull, int pointUnderLength) {
        return nexcore.framework.core.util.StringUtils.transferToString(value, handleNull, pointUnderLength);
    }


    /**
     * The method converts string into environment variables if exists.
     *
     * e.g. '#KEY#' -> nexcore.foundation.util.test.value
     *
     * @param str the str
     * @return the string
     */
    public static String convertEnvVal(String str) {
        return nexcore.framework.core.util.StringUtils.convertEnvVal(str);
    }

    /**
     * SqlFormatter Instance
     * @return format ISqlFormatter
     */
    public static ISqlFormatter getSqlFormatterInstance() {
        // Each call returns whatever instance the framework method provides; nothing is cached in
        // this class.
        return nexcore.framework.core.util.StringUtils.getSqlFormatterInstance();
    }

    /**
     * Change the string type to List.
     * <PRE>
     * e.g. value = STS001,STS002,STS003
     * value is changed to List[STS001][STS002][STS003]
     * </PRE>
     * @param value
     * @param delimiter
     * @return
     */
    public static List<String> stringToList(String value, char delimiter) {
        // The delimiter is a single char, so a multi-character separator cannot be expressed here.
        return nexcore.framework.core.util.StringUtils.stringToList(value, delimiter);
    }

    /**
     * Change the string type to array.
     * <PRE>
     * e.g. value = STS001,STS002,STS003
     * value is changed to [STS001][STS002][STS003]
     * </PRE>
     * @param value
     * @param delimiter
     * @return
     */
    public static String[] stringToArray(String value, char delimiter) {
        return nexcore.framework.core.util.StringUtils.stringToArray(value, delimiter);
    }

    /**
     * Evaluate whether same or not.
     * <pre>
     * if a equals b then true returns, otherwise returns false.
     *
     * strUtil.equals(&amp;quot;&amp;quot;, &amp;quot;&amp;quot;) returns true.
     * strUtil.equals(null, null) returns true.
     * strUtil.equals(null, &amp;quot;&amp;quot;) returns false.
     * strUtil.equals(null, &amp;quot;null&amp;quot;) returns false.
     * strUtil.equals(&amp;quot;null&amp;quot;, &amp;quot;null&amp;quot;) returns true.
     * strUtil.equals(&amp;quot;abcd&amp;quot;, &amp;quot;abcd&amp;quot;) returns true.
     *
     * strUtil.equals(&amp;quot; a &amp;quot;, &amp;quot;a&amp;quot;) returns false.
     * strUtil.equals(&amp;quot; a &amp;quot;, &amp;quot; a&amp;quot;) returns false.
     * strUtil.equals(&amp;quot;ab cd&amp;quot;, &amp;quot;abcd&amp;quot;) returns false.
     * strUtil.equals(&amp;quot;aBcD&amp;quot;, &amp;quot;abcd&amp;quot;) returns false.
     * </pre>
     * @param a the a
     * @param b the b
     * @return true-same otherwise false.
     */
    public static boolean equals(String a, String b) {
        // These static two-argument equals methods do not override Object.equals(Object), which
        // takes one parameter. Call them through the class name.
        return nexcore.framework.core.util.StringUtils.equals(a, b);
    }

    /**
     * Evaluate whether same or not.
     * <pre>
     * if a equals b then true returns, otherwise returns false.
     *
     * strUtil.equalsIgnoreCase(&amp;quot;&amp;quot;, &amp;quot;&amp;quot;) returns true.
     * strUtil.equalsIgnoreCase(null, null) returns true.
     * strUtil.equalsIgnoreCase(null, &amp;quot;&amp;quot;) returns false.
     * strUtil.equalsIgnoreCase(null, &amp;quot;null&amp;quot;) returns false.
     * strUtil.equalsIgnoreCase(&amp;quot;null&amp;quot;, &amp;quot;null&amp;quot;) returns true.
     * strUtil.equalsIgnoreCase(&amp;quot;abcd&amp;quot;, &amp;quot;ABCD&amp;quot;) returns true.
     *
     * strUtil.equalsIgnoreCase(&amp;quot; a &amp;quot;, &amp;quot;a&amp;quot;) returns false.
     * strUtil.equalsIgnoreCase(&amp;quot; a &amp;quot;, &amp;quot; a&amp;quot;) returns false.
     * strUtil.equalsIgnoreCase(&amp;quot;ab cd&amp;quot;, &amp;quot;abcd&amp;quot;) returns false.
     * </pre>
     *
     * @param a the a
     * @param b the b
     * @return true-same otherwise false.
     */
    public static boolean equalsIgnoreCase(String a, String b) {
        return nexcore.framework.core.util.StringUtils.equalsIgnoreCase(a, b);
    }

    /**
     * Evaluate whether same or not regardless null.
     * <pre>
     * if a equals b then true returns, otherwise returns false.
     *
     * strUtil.equalsIgnoreNull(&amp;quot;&amp;quot;, &amp;quot;&amp;quot;) returns true.
     * strUtil.equalsIgnoreNull(&amp;quot;abdc&amp;quot;, &amp;quot;&amp;quot;) returns true.
     * strUtil.equalsIgnoreNull(&amp;quot;&amp;quot;, &amp;quot;abdc&amp;quot;) returns true.
     * strUtil.equalsIgnoreNull(null, null) returns true.
     * strUtil.equalsIgnoreNull(null, &amp;quot;&amp;quot;) returns true.
     * strUtil.equalsIgnoreNull(null, &amp;quot;null&amp;quot;) returns false.
     * strUtil.equalsIgnoreNull(&amp;quot;null&amp;quot;, &amp;quot;null&amp;quot;) returns true.
     * strUtil.equalsIgnoreNull(&amp;quot;abcd&amp;quot;, &amp;quot;abcd&amp;quot;) returns true.
     *
     * strUtil.equalsIgnoreNull(&amp;quot; a &amp;quot;, &amp;quot;a&amp;quot;) returns false.
     * strUtil.equalsIgnoreNull(&amp;quot; a &amp;quot;, &amp;quot; a&amp;quot;) returns false.
     * strUtil.equalsIgnoreNull(&amp;quot;ab cd&amp;quot;, &amp;quot;abcd&amp;quot;) returns false.
     * strUtil.equalsIgnoreNull(&amp;quot;aBcD&amp;quot;, &amp;quot;abcd&amp;quot;) returns false.
     * </pre>
     * @param a the source
     * @param b the target
     * @return true-same otherwise false.
     */
    public static boolean equalsIgnoreNull(String a, String b) {
        return nexcore.framework.core.util.StringUtils.equalsIgnoreNull(a, b);
    }

    /**
     * Evaluate whether same or not regardless null and capital or small letter.
     * <pre>
     * if a equals b then true returns, otherwise returns false.
     *
     * strUtil.equalsIgnoreCaseIgnoreNull(&amp;quot;&amp;quot;, &amp;quot;&amp;quot;) returns true.
     * strUtil.equalsIgnoreCaseIgnoreNull(&amp;quot;abdc&amp;quot;, &amp;quot;&amp;quot;) returns true.
     * strUtil.equalsIgnoreCaseIgnoreNull(&amp;quot;&amp;quot;, &amp;quot;abdc&amp;quot;) returns true.
     * strUtil.equalsIgnoreCaseIgnoreNull(null, null) returns true.
     * strUtil.equalsIgnoreCaseIgnoreNull(null, &amp;quot;&amp;quot;) returns true.
     * strUtil.equalsIgnoreCaseIgnoreNull(null, &amp;quot;null&amp;quot;) returns false.
     * strUtil.equalsIgnoreCaseIgnoreNull(&amp;quot;null&amp;quot;, &amp;quot;null&amp;quot;) returns true.
     * strUtil.equalsIgnoreCaseIgnoreNull(&amp;quot;abcd&amp;quot;, &amp;quot;ABCD&amp;quot;) returns true.
     *
     * strUtil.equalsIgnoreCaseIgnoreNull(&amp;quot; a &amp;quot;, &amp;quot;a&amp;quot;) returns false.
     * strUtil.equalsIgnoreCaseIgnoreNull(&amp;quot; a &amp;quot;, &amp;quot; a&amp;quot;) returns false.
     * strUtil.equalsIgnoreCaseIgnoreNull(&amp;quot;ab cd&amp;quot;, &amp;quot;abcd&amp;quot;) returns false.
     * </pre>
     * @param a the source
     * @param b the target
     * @return true-same otherwise false.
     */
    public static boolean equalsIgnoreCaseIgnoreNull(String a, String b) {
        return nexcore.framework.core.util.StringUtils.equalsIgnoreCaseIgnoreNull(a, b);
    }

    /**
     * left pad by byte.
     *
     * <pre>
     *  strUtil.lpadByte( null, &apos;*&apos;, 5);     -&gt; &apos;*****&apos;
     *  strUtil.lpadByte( &quot;&quot;, &apos;*&apos;, 0);       -&gt; &quot;&quot;
     *  strUtil.lpadByte( &quot;7&quot;, &apos;*&apos;, 5);      -&gt; &quot;****7&quot;
     *  strUtil.lpadByte( &quot;12&quot;, &apos;*&apos;, 5);     -&gt; &quot;***12&quot;
     *  strUtil.lpadByte( &quot;123&quot;, &apos;*&apos;, 5);    -&gt; &quot;**123&quot;
     *  strUtil.lpadByte( &quot;1234&quot;, &apos;*&apos;, 5);   -&gt; &quot;*1234&quot;
     *  strUtil.lpadByte( &quot;12345&quot;, &apos;*&apos;, 5);  -&gt; &quot;12345&quot;
     * </pre>
     *
     * @param src  the base string
     * @param padChar  the char
     * @param len the size to which the string should be initialized
     * @return the left-padded string
     */
    public static String lpadByte(String src, char padChar, int len) {
        // padChar is a single char, unlike lpad, which takes the pad as a String.
        return nexcore.framework.core.util.StringUtils.lpadByte(src, padChar, len);

    }

    /**
     * right pad by byte.
     *
     * <pre>
     * StringUtil.rpadByte( null, &apos;*&apos;, 5);     -&gt; &apos;*****&apos;
     * StringUtil.rpadByte( &quot;&quot;, &apos;*&apos;, 0);       -&gt; &quot;&quot;
     * StringUtil.rpadByte( &quot;7&quot;, &apos;*&apos;, 5);      -&gt; &quot;7****&quot;
     * StringUtil.rpadByte( &quot;12&quot;, &apos;*&apos;, 5);     -&gt; &quot;12***&quot;
     * StringUtil.rpadByte( &quot;123&quot;, &apos;*&apos;, 5);    -&gt; &quot;123**&quot;
     * StringUtil.rpadByte( &quot;1234&quot;, &apos;*&apos;, 5);   -&gt; &quot;1234*&quot;
     * StringUtil.rpadByte( &quot;12345&quot;, &apos;*&apos;, 5);  -&gt; &quot;12345&quot;
     * </pre>
     *
     * @param src the base string
     * @param padChar the padding character (singular preferred)
     * @param len the size to which the string should be initialized
     * @return the right-padded string
     */
    public static String rpadByte(String src, char padChar, int len) {
        return nexcore.framework.core.util.StringUtils.rpadByte(src, padChar, len);

    }

    /**
     * input byte limit.
     *
     * <pre>
     * StringUtils.splitKorString(&quot;안녕하세요. 반갑습니다.&quot;, 20) -&gt; [&quot;안녕하세요. 반갑습니다.&quot;] StringUtils.splitKorString(&quot;안녕하세요. 반갑습니다.&quot;, 13) -&gt; [&quot;안녕하세요. &quot;, &quot;반갑습니다.&quot;]
     * StringUtils.splitKorString(&quot;안녕하세요. 반갑습니다ABC1.&quot;, 21) -&gt; [&quot;안녕하세요. 반갑습&quot;, &quot;니다ABC1.&quot;]
     * StringUtils.splitKorString(&quot;안녕하세요. 반갑습니다ABC1.&quot;, 22) -&gt; [&quot;안녕하세요. 반갑습니&quot;, &quot;다ABC1.&quot;]
     * StringUtils.splitKorString(&quot;안녕하세요. 반갑습니다.&quot;, 10) -&gt; [&quot;안녕하세요.&quot;, &quot;반갑습니다.&quot;]
     * </pre>
     *
     * @param str the source str
     * @param length the limit byte length
     * @return string [ ]
     */
    public static String[] splitKorString(String str, int length) {
        return nexcore.framework.core.util.StringUtils.splitKorString(str, length);
    }

    /**
     * full char to half char.
     *
     * StringUtil.convertToHalfChars("１２３４５６７８９") = "123456789";
     * StringUtil.convertToHalfChars("ABCDEFGHIJKLMNOPQRSTUVWXYZ") = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
     *
     * @param source the full char
     * @return half char
     */
    public static String convertToHalfChars(String source) {
        return nexcore.framework.core.util.StringUtils.convertToHalfChars(source);
    }

    /**
     * Converts half characters to fullwidth.
     *
     * StringUtil.convertToFullChars("123456789");   //returns "１２３４５６７８９";
     * StringUtil.convertToFullChars("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
     *                               //returns "ＡＢＣＤＥＦＧＨＩＪＫＬＭＮＯＰＱＲＳＴＵＶＷＸＹＺ";
     * @param source the half char
     * @return full char
     */
    public static String convertToFullChars(String source) {
        return nexcore.framework.core.util.StringUtils.convertToFullChars(source);
    }

    /**
     * 숫자인지 검사한다.
     *
     * @param src the base string
     * @return isNumeric 숫자인지 검사
     */
    public static boolean isNumeric(String src) {
        return nexcore.framework.core.util.StringUtils.isNumeric(src);
    }

    /**
     * <p>
     * Searches a String for substrings delimited by a start and end tag,
     * returning all matching substrings in an array.
     * </p>
     *
     * <p>
     * A <code>null</code> input String returns <code>null</code>. A null
     * open/close returns <code>null</code> (no match). An empty ("") open/close
     * returns <code>null</code> (no match).
     * </p>
     *
     *
     * <pre>
     * StringUtils.substringsBetween(&quot;[a][b][c]&quot;, &quot;[&quot;, &quot;]&quot;) = [&quot;a&quot;, &quot;b&quot;, &quot;c&quot;]
     * </pre>
     *
     * @param str  the String containing the substrings, null returns null, empty returns empty
     * @param open  the string identifying the start of the substring, empty returns null
     * @param close  the string identifying the end of the substring, empty returns null
     * @return a String Array of substrings, or <code>null</code> if no match
     */
    public static String[] substringsBetween(String str, String open, String close) {
        return nexcore.framework.core.util.StringUtils.substringsBetween(str, open, close);
    }

    /**
     * 입력한 길이에 따라 문자열을 마스킹한다.
     *
     * @param str 마스킹유틸문자열 the str
     * @param len the len
     * @return the mask string
     */
    public static String setMaskString(String str, int len) {
        return nexcore.framework.core.util.StringUtils.setMaskString(str, len);
    }

    /**
     * 입력한 길이에 따라 문자열을 마스킹한다.
     *
     * @param str the str
     * @param len the len
     * @param c the c
     * @return the string
     */
    public static String setMaskString(String str, int len, char c) {
        return nexcore.framework.core.util.StringUtils.setMaskString(str, len, c);
    }

    /**
     * 고정길이의 문자열을 생성한다.
     * 입력한 format가 0@@@이고 value가 45인 경우, "0045"로 변경한다.
     * value의 길이가 format보다 큰경우 format길이로 짤라 처리한다.
     * =》format: 0@, value: abcdefg =》 ag
     *
     * @param format the format
     * @param value the value
     * @return the string
     */
    public static String makeFormat(String format, String value) {
        return nexcore.framework.core.util.StringUtils.makeFormat(format, value);
    }
}
