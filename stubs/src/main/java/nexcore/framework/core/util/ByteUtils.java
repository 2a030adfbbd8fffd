/*
 * Stand-in for the framework class of the same name: written from the project's callers only.
 */
package nexcore.framework.core.util;

import java.nio.ByteBuffer;
import java.util.List;

public final class ByteUtils
{
    public static String byteArrayToHex(byte[] ba)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static ByteBuffer getByteBuffer(byte[] bytes, boolean isDirect)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static byte[] getBytes(ByteBuffer byteBuffer)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static byte[] hexToByteArray(String hexString)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static int indexOf(byte[] source, byte[] search, int from)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static int indexOf(byte[] source, int sourceOffset, int sourceCount, byte[] search, int targetOffset, int targetCount, int from)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static List parseWithSeparator(byte[] bytes, int start, int end, byte[] separator)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static byte[] updateBytes(byte[] src, byte[] target, int start)
    {
        throw new UnsupportedOperationException("TODO");
    }

}
