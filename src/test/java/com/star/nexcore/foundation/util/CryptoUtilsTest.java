/*
 * Checks that CryptoUtils encoding round-trips with the same key and fails with a different one.
 * It also checks that digestMessage returns a SHA-256 digest in hex.
 */
package com.star.nexcore.foundation.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CryptoUtilsTest {
    @Test
    void facadeRoundTrips() {
        String plain = "비밀 text 123";
        assertEquals(plain, CryptoUtils.decode("k1", CryptoUtils.encode("k1", plain)));
        assertEquals(plain, CryptoUtils.decode(CryptoUtils.encode(plain)));
        // 64 hex digits are the 32 bytes of a SHA-256 digest.
        assertEquals(64, CryptoUtils.digestMessage(plain).length());
    }

    @Test
    void keysAndDigest() {
        String c = CryptoUtils.encode("k1", "data");
        assertNotEquals("data", c);
        // A wrong key makes decode throw IllegalArgumentException rather than return other text.
        assertThrows(IllegalArgumentException.class, () -> CryptoUtils.decode("k2", c));
        // the default key is the crypto.default.key setting
        System.setProperty("crypto.default.key", "k1");
        try {
            assertEquals("data", CryptoUtils.decode(c));
            assertEquals("data", CryptoUtils.decode("k1", CryptoUtils.encode("data")));
        } finally {
            // Cleared in finally so later tests see the default key again; after that, decode(c)
            // no longer has k1 and fails.
            System.clearProperty("crypto.default.key");
        }
        assertThrows(IllegalArgumentException.class, () -> CryptoUtils.decode(c));
        // The well-known SHA-256 digest of "abc", in lower-case hex.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", CryptoUtils.digestMessage("abc"));
    }
}
