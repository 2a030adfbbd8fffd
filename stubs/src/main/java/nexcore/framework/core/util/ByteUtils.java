/*
 * Stand-in for the framework class of the same name: written from the project's callers only.
 */
package nexcore.framework.core.util;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ByteUtils
{
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /** Lower-case hex, two digits a byte. */
    public static String byteArrayToHex(byte[] ba)
    {
        if (ba == null)
        {
            return null;
        }
        char[] out = new char[ba.length * 2];
        for (int i = 0; i < ba.length; i++)
        {
            out[i * 2] = HEX[(ba[i] >> 4) & 0xF];
            out[i * 2 + 1] = HEX[ba[i] & 0xF];
        }
        return new String(out);
    }

    /** A buffer holding a copy of bytes, positioned at 0. */
    public static ByteBuffer getByteBuffer(byte[] bytes, boolean isDirect)
    {
        ByteBuffer buffer = isDirect ? ByteBuffer.allocateDirect(bytes.length) : ByteBuffer.allocate(bytes.length);
        buffer.put(bytes);
        ((Buffer) buffer).flip();
        return buffer;
    }

    /** The bytes between position and limit; the buffer's position is left as it was. */
    public static byte[] getBytes(ByteBuffer byteBuffer)
    {
        ByteBuffer view = byteBuffer.duplicate();
        byte[] bytes = new byte[view.remaining()];
        view.get(bytes);
        return bytes;
    }

    /** Reads two hex digits (either case) a byte. */
    public static byte[] hexToByteArray(String hexString)
    {
        if (hexString == null || hexString.length() % 2 != 0)
        {
            throw new IllegalArgumentException("Not a hex string: " + hexString);
        }
        byte[] out = new byte[hexString.length() / 2];
        for (int i = 0; i < out.length; i++)
        {
            out[i] = (byte) Integer.parseInt(hexString.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }

    public static int indexOf(byte[] source, byte[] search, int from)
    {
        return indexOf(source, 0, source.length, search, 0, search.length, from);
    }

    /** As String.indexOf: from and the result count from sourceOffset; -1 when absent. */
    public static int indexOf(byte[] source, int sourceOffset, int sourceCount, byte[] search, int targetOffset, int targetCount, int from)
    {
        if (from >= sourceCount)
        {
            return targetCount == 0 ? sourceCount : -1;
        }
        for (int i = Math.max(from, 0); i <= sourceCount - targetCount; i++)
        {
            int j = 0;
            while (j < targetCount && source[sourceOffset + i + j] == search[targetOffset + j])
            {
                j++;
            }
            if (j == targetCount)
            {
                return i;
            }
        }
        return -1;
    }

    /** The byte[] pieces of bytes[start, end) between separators: n separators give n + 1 pieces. */
    public static List parseWithSeparator(byte[] bytes, int start, int end, byte[] separator)
    {
        List<byte[]> parts = new ArrayList<byte[]>();
        int from = start;
        int at;
        while (separator.length > 0 && (at = indexOf(bytes, start, end - start, separator, 0, separator.length, from - start)) >= 0)
        {
            parts.add(Arrays.copyOfRange(bytes, from, start + at));
            from = start + at + separator.length;
        }
        parts.add(Arrays.copyOfRange(bytes, from, end));
        return parts;
    }

    /** Writes target into src from start on and returns src. */
    public static byte[] updateBytes(byte[] src, byte[] target, int start)
    {
        System.arraycopy(target, 0, src, start, target.length);
        return src;
    }

}
