package com.star.nexcore.foundation.util;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Pass-throughs to the framework ByteUtils. Offsets, counts and separators reach it unchanged, so
 * bounds behaviour on out-of-range indexes is the framework's.
 */
public class ByteUtils {
    /**
     * byte[] 의 값에 separator를 기준으로 해당 byte[]의 범위를 찾아서 리스트 형태로 반환한다.
     * 
     * @param bytes raw byte[]
     * @param start start index
     * @param end end index
     * @param separator separator
     * @return List
     * @see nexcore.framework.core.util.ByteUtils#parseWithSeparator(byte[],
     *      int, int, byte[])
     */
    public static List parseWithSeparator(byte[] bytes, int start, int end, byte[] separator) {
        // start and end bound the scanned range of bytes. Each separator occurrence inside that
        // range splits the result list.
        return nexcore.framework.core.util.ByteUtils.parseWithSeparator(bytes, start, end, separator);
    }

    /**
     * search string in the source string
     * 
     * <pre>
     * String s = new String(&quot;FOXYSXYZXYZ&quot;);
     * String s1 = new String(&quot;XYZ&quot;);
     * int i = indexOf(s.getBytes(), s1.getBytes(), 0);
     * if (i != -1)
     *     new String(s.getBytes(), i, s1.getBytes().length);
     * else
     *     throw new RuntimeException(&quot;NULL&quot;);
     * </pre>
     * 
     * @param source source string
     * @param search search string
     * @param from search start position
     * @return start position index
     * @see nexcore.framework.core.util.ByteUtils#indexOf(byte[], byte[],
     *      int)
     */
    public static int indexOf(byte[] source, byte[] search, int from) {
        // Test the result against -1, as the example above does, before using it as an offset into
        // source.
        return nexcore.framework.core.util.ByteUtils.indexOf(source, search, from);
    }

    /**
     * search string in the source string
     * 
     * <pre>
     * String s = new String(&quot;FOXYSXYZXYZ&quot;);
     * String s1 = new String(&quot;XYZ&quot;);
     * int i = indexOf(s.getBytes(), s1.getBytes(), 0);
     * if (i != -1)
     *     new String(s.getBytes(), i, s1.getBytes().length);
     * else
     *     throw new RuntimeException(&quot;NULL&quot;);
     * </pre>
     * 
     * @param source source string
     * @param sourceOffset offset of source
     * @param sourceCount count of source
     * @param search search string
     * @param targetOffset offset of search
     * @param targetCount count of search
     * @param from search start position
     * @return start position index
     * @see nexcore.framework.core.util.ByteUtils#indexOf(byte[], int, int,
     *      byte[], int, int, int)
     */
    public static int indexOf(byte[] source, int sourceOffset, int sourceCount, byte[] search, int targetOffset, int targetCount,
            int from) {
        // Both arrays are searched only within their own offset and count windows. from is the
        // position where the search starts.
        return nexcore.framework.core.util.ByteUtils.indexOf(source, sourceOffset, sourceCount, search, targetOffset, targetCount, from);
    }

    /**
     * src 부터 target 길이만큼 target 값으로 갱신한다.
     * 
     * @param src src
     * @param target target
     * @param start src의 시작위치. 0-based
     * @return src의 일부가 target으로 갱신된 byte array
     * @see nexcore.framework.core.util.ByteUtils#updateBytes(byte[],
     *      byte[], int)
     */
    public static byte[] updateBytes(byte[] src, byte[] target, int start) {
        // start is a 0-based index into src, where the first byte of target is written.
        return nexcore.framework.core.util.ByteUtils.updateBytes(src, target, start);
    }

    /**
     * Get the ByteBuffer
     * 
     * @param bytes bytes
     * @param isDirect direct buffer 여부
     * @return java.nio.ByteBuffer instance
     * @see nexcore.framework.core.util.ByteUtils#getByteBuffer(byte[],
     *      boolean)
     */
    public static ByteBuffer getByteBuffer(byte[] bytes, boolean isDirect) {
        // isDirect chooses between a direct and a heap ByteBuffer.
        return nexcore.framework.core.util.ByteUtils.getByteBuffer(bytes, isDirect);
    }

    /**
     * byte[]을 가져온다.
     * 
     * @param byteBuffer ByteBuffer instance
     * @return buffer의 내용을 담은 byte array
     * @see nexcore.framework.core.util.ByteUtils#getBytes(java.nio.ByteBuffer)
     */
    public static byte[] getBytes(ByteBuffer byteBuffer) {
        return nexcore.framework.core.util.ByteUtils.getBytes(byteBuffer);
    }

    /**
     * Convert Hex String to Byte Array
     * 
     * @param hexString hex string
     * @return byte[]
     * @see nexcore.framework.core.util.ByteUtils#hexToByteArray(String)
     */
    public static byte[] hexToByteArray(String hexString) {
        return nexcore.framework.core.util.ByteUtils.hexToByteArray(hexString);
    }

    /**
     * Convert Byte Array to Hex String
     * 
     * @param ba byte array
     * @return Hex String
     * @see nexcore.framework.core.util.ByteUtils#byteArrayToHex(byte[])
     */
    public static String byteArrayToHex(byte[] ba) {
        return nexcore.framework.core.util.ByteUtils.byteArrayToHex(ba);
    }
}
