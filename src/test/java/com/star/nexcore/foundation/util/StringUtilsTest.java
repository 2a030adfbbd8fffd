/*
 * Checks StringUtils case by case: replacement, null-aware equality, padding and splitting by byte
 * length for Korean text, full- and half-width conversion, formatting helpers, charset round trips
 * and the SQL formatter. Most tests are tables of input and expected output run in a loop, with
 * the input passed as the failure message.
 */
package com.star.nexcore.foundation.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class StringUtilsTest
{
    @Test
    void facadeComputes()
    {
        assertEquals("java pragraming saft", StringUtils.replaceAll("java programing soft", "o", "a"));
        List<String> tokens = StringUtils.stringToList("20240102_a_b", '_');
        // stringToList must return a list that can be modified, since the test removes from it.
        assertEquals("20240102", tokens.remove(0));
        assertEquals("[a, b]", tokens.toString());
    }

    @Test
    void replaceAllRules()
    {
        // Rows are input, search, replacement and expected result. Null input or a null
        // replacement gives null, and an empty search leaves the input unchanged. Matching is
        // case-sensitive and runs left to right without overlap, so yayay with yay becomes BADay.
        String[][] rows = {{null, null, null, null}, {"", null, null, ""}, {"", "test", "change", ""},
            {"AAA", "", "test", "AAA"}, {"aAa", "a", "", "A"}, {"aAa", "a", "A", "AAA"}, {"TTyY", "TT", "AAA", "AAAyY"},
            {"TTyY", "yY", "", "TT"}, {"TTyY", "yY", null, null}, {"Tayayay", "ay", "AAA", "TAAAAAAAAA"},
            {"Tayayay", "Ay", "B", "Tayayay"}, {"TT", "T", "AA", "AAAA"}, {"yayay", "yay", "BAD", "BADay"}};
        for (String[] r : rows)
        {
            assertEquals(r[3], StringUtils.replaceAll(r[0], r[1], r[2]), r[0] + "/" + r[1]);
        }
    }

    @Test
    void emptinessAndEqualityRules()
    {
        // flags: equals, equalsIgnoreCase, equalsIgnoreNull, equalsIgnoreCaseIgnoreNull
        String[][] rows = {{"", "", "TTTT"}, {"abdc", "", "FFTT"}, {"", "abdc", "FFTT"}, {null, null, "TTTT"},
            {null, "", "FFTT"}, {null, "null", "FFFF"}, {"null", "null", "TTTT"}, {"abcd", "abcd", "TTTT"},
            {"abcd", "ABCD", "FTFT"}, {" a ", "a", "FFFF"}, {"ab cd", "abcd", "FFFF"}};
        // The flags show that equalsIgnoreNull treats null and empty as equal but not the text
        // null, and that no variant trims spaces.
        for (String[] r : rows)
        {
            String got = flag(StringUtils.equals(r[0], r[1])) + flag(StringUtils.equalsIgnoreCase(r[0], r[1]))
                + flag(StringUtils.equalsIgnoreNull(r[0], r[1])) + flag(StringUtils.equalsIgnoreCaseIgnoreNull(r[0], r[1]));
            assertEquals(r[2], got, r[0] + "/" + r[1]);
        }
        String[] in = {null, "", "  ", "Hello"};
        for (int i = 0; i < in.length; i++)
        {
            // Indexes 0 and 1 hold null and empty, and a blank string counts as not empty.
            assertEquals(i < 2, StringUtils.isEmpty(in[i]));
            assertEquals(i >= 2, StringUtils.isNotEmpty(in[i]));
        }
    }

    private static String flag(boolean b)
    {
        return b ? "T" : "F";
    }

    @Test
    void byteLengthRules()
    {
        String[] in = {null, "", "7", "12", "123", "1234", "12345"};
        String[] left = {"*****", "", "****7", "***12", "**123", "*1234", "12345"};
        String[] right = {"*****", "", "7****", "12***", "123**", "1234*", "12345"};
        for (int i = 0; i < in.length; i++)
        {
            // Every input is padded to 5 except the empty one, and null pads to all stars.
            int len = i == 1 ? 0 : 5;
            assertEquals(left[i], StringUtils.lpadByte(in[i], '*', len));
            assertEquals(right[i], StringUtils.rpadByte(in[i], '*', len));
        }
        // A Korean syllable counts as two bytes here, so only two pad characters fit into four.
        assertEquals("**가", StringUtils.lpadByte("가", '*', 4));
        String s = "안녕하세요. 반갑습니다.";
        assertArrayEquals(new String[] {s}, StringUtils.splitKorString(s, 23));
        // The first piece, five syllables plus a dot and a space, is 12 bytes, and adding the next
        // syllable would make 14, which is over 13.
        assertArrayEquals(new String[] {"안녕하세요. ", "반갑습니다."}, StringUtils.splitKorString(s, 13));
        // With a limit of 3, two syllables never fit together, but a syllable plus one ASCII
        // letter does.
        assertArrayEquals(new String[] {"안", "녕", "하A", "B"}, StringUtils.splitKorString("안녕하AB", 3));
        // With MS949 the two-byte suffix leaves 5 bytes, room for two syllables; with UTF-8 a
        // syllable takes 3 bytes, so 10 bytes hold three.
        assertEquals("안녕..", StringUtils.abbreviate("안녕하세요", 7, "MS949", ".."));
        assertEquals("안녕하", StringUtils.abbreviate("안녕하세요", 10, "UTF-8", ""));
    }

    @Test
    void widthConversionRules()
    {
        assertEquals("123456789", StringUtils.convertToHalfChars("１２３４５６７８９"));
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWXYZ", StringUtils.convertToHalfChars("ABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        // The full-width space and tilde map to ASCII, while Hangul passes through unchanged.
        assertEquals("a b~가", StringUtils.convertToHalfChars("ａ　ｂ～가"));
        assertEquals("１２３４５６７８９", StringUtils.convertToFullChars("123456789"));
        assertEquals("ＡＢＣＤＥＦＧＨＩＪＫＬＭＮＯＰＱＲＳＴＵＶＷＸＹＺ", StringUtils.convertToFullChars("ABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        assertEquals("ａ　！가", StringUtils.convertToFullChars("a !가"));
    }

    @Test
    void formatRules()
    {
        assertEquals("0045", StringUtils.makeFormat("0@@@", "45"));
        // This pins the result for a value longer than the pattern.
        assertEquals("ag", StringUtils.makeFormat("0@", "abcdefg"));
        assertEquals("678", StringUtils.toCurrency(678));
        assertEquals("2,678", StringUtils.toCurrency(2678));
        // Only the integer part gets commas, while the sign and the fraction stay as given.
        assertEquals("-1,234,567.8901", StringUtils.toCurrency("-1234567.8901"));
        assertArrayEquals(new String[] {"a", "b", "c"}, StringUtils.substringsBetween("[a][b][c]", "[", "]"));
        // An empty opening delimiter gives null instead of an empty array.
        assertEquals(null, StringUtils.substringsBetween("[a]", "", "]"));
        assertEquals("900101*******", StringUtils.setMaskString("9001011234567", 7));
        assertEquals("90####", StringUtils.setMaskString("901234", 4, '#'));
        // A mask length above the string length masks every character.
        assertEquals("###", StringUtils.setMaskString("abc", 9, '#'));
        assertEquals("TUserInfo", StringUtils.toJavaName("T_USER_INFO"));
        assertEquals("my.zip", StringUtils.getFileName("c:\\test\\my.zip"));
        assertEquals("ab...", StringUtils.fixLength("abcdefg", 5, "..."));
        // Short input is padded with spaces to the fixed length instead of getting the suffix.
        assertEquals("ab   ", StringUtils.fixLength("ab", 5, "..."));
        assertEquals("1.24", StringUtils.transferToString(1.235, true, 2));
        assertEquals("", StringUtils.transferToString(null));
        // Tokens are trimmed and empty ones dropped, while inner spaces stay.
        assertArrayEquals(new String[] {"a", "b c"}, StringUtils.tokenizeToStringArray(" a ,, b c;", ",;"));
        // A name between two hash signs is replaced with that system property, and the unmatched
        // #x stays as it is.
        assertEquals(System.getProperty("user.home") + "/#x", StringUtils.convertEnvVal("#user.home#/#x"));
    }

    @Test
    void charsetRules()
    {
        String latin = StringUtils.kscToAsc("한글");
        // Each of the two syllables becomes two characters, and ascToKsc reverses the conversion.
        assertEquals(4, latin.length());
        assertEquals("한글", StringUtils.ascToKsc(latin));
        assertEquals("한글", StringUtils.decodeCharset(StringUtils.encodeCharset("한글", "UTF-8"), "UTF-8"));
    }

    @Test
    void sqlFormatterRules()
    {
        // Keywords are uppercased, runs of whitespace collapse and each clause starts a new line,
        // while the text inside quotes is left alone.
        assertEquals("SELECT a, b\nFROM t\nLEFT OUTER JOIN u ON t.id = u.id\nWHERE x = 'from and'\nAND y IN (1)\nORDER BY a",
            StringUtils.getSqlFormatterInstance().format("select a, b  from t left outer join u on t.id = u.id\n where x = 'from and' and y in (1) order by a"));
    }
}
