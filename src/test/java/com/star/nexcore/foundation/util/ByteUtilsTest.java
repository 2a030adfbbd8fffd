/*
 * Checks ByteUtils search, splitting, in-place updates, ByteBuffer conversion and hex encoding on
 * ASCII byte arrays.
 */
package com.star.nexcore.foundation.util;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.ByteBuffer;
import java.util.List;
import org.junit.jupiter.api.Test;

class ByteUtilsTest {
    private static byte[] b(String s) {
        return s.getBytes();
    }

    @Test
    void facadeFindsAndSplits() {
        // In FOXYSXYZXYZ the X at 2 is followed by S, so the first full match starts at 5.
        assertEquals(5, ByteUtils.indexOf(b("FOXYSXYZXYZ"), b("XYZ"), 0));
        List parts = ByteUtils.parseWithSeparator(b("a,bc,,d"), 0, 7, b(","));
        // Adjacent separators yield an empty part, so "a,bc,,d" gives four parts.
        assertEquals(4, parts.size());
        assertArrayEquals(b("bc"), (byte[]) parts.get(1));
        assertArrayEquals(b(""), (byte[]) parts.get(2));
    }

    @Test
    void indexOfForms() {
        byte[] s = b("FOXYSXYZXYZ");
        assertEquals(8, ByteUtils.indexOf(s, b("XYZ"), 6));
        // From 9 only two bytes remain, too few for XYZ.
        assertEquals(-1, ByteUtils.indexOf(s, b("XYZ"), 9));
        assertEquals(-1, ByteUtils.indexOf(s, b("ABC"), 0));
        // windows: source "XYSXYZ" from 2, search "YZ" out of "AYZ"; result counts from sourceOffset
        assertEquals(4, ByteUtils.indexOf(s, 2, 6, b("AYZ"), 1, 2, 0));
        assertEquals(-1, ByteUtils.indexOf(s, 2, 5, b("AYZ"), 1, 2, 0));
        // The third argument is an end offset, not a length. Bytes 2 to 7 are "|a||b|", which "||"
        // splits into "|a" and "b|".
        List parts = ByteUtils.parseWithSeparator(b("xx|a||b|yy"), 2, 8, b("||"));
        assertEquals("|a", new String((byte[]) parts.get(0)));
        assertEquals("b|", new String((byte[]) parts.get(1)));
    }

    @Test
    void bytesBuffersAndHex() {
        assertEquals("ABxyE", new String(ByteUtils.updateBytes(b("ABCDE"), b("xy"), 2)));
        for (boolean direct : new boolean[] {true, false}) {
            ByteBuffer buf = ByteUtils.getByteBuffer(b("abc"), direct);
            assertEquals(direct, buf.isDirect());
            assertArrayEquals(b("abc"), ByteUtils.getBytes(buf));
            // getBytes leaves the buffer's position at 0, so the buffer can be read again.
            assertEquals(0, buf.position());
        }
        byte[] all = new byte[256];
        for (int i = 0; i < 256; i++) {
            all[i] = (byte) i;
        }
        String hex = ByteUtils.byteArrayToHex(all);
        assertEquals("7f80ff", ByteUtils.byteArrayToHex(new byte[] {127, -128, -1}));
        assertArrayEquals(all, ByteUtils.hexToByteArray(hex));
        // Upper- and lower-case hex are both accepted; 0xAB becomes the signed byte -85.
        assertArrayEquals(new byte[] {-85, 12}, ByteUtils.hexToByteArray("AB0c"));
    }
}
