package com.star.nexcore.foundation.util;

/**
 * Pass-throughs to the framework CryptoUtils; algorithm, key handling and output encoding live
 * there. Text encoded with a given secretKey is decoded with the same key. The one-argument encode
 * and decode use the framework's default key.
 */
public class CryptoUtils {
    /**
     * 요청한 문자열에 대해 message digest를 수행하고 이 message digest를 문자열로 반환한다.
     * 
     * @param data message
     * @return message digest
     * @see nexcore.framework.core.util.CryptoUtils#digestMessage(String)
     */
    public static String digestMessage(String data) {
        // A digest is one-way, and no method here turns it back into data.
        return nexcore.framework.core.util.CryptoUtils.digestMessage(data);
    }

    /**
     * Encode the plain text with the default secret key.
     * 
     * @param plainText plain text
     * @return Encrypted Cipher Text
     * @see nexcore.framework.core.util.CryptoUtils#encode(String)
     */
    public static String encode(String plainText) {
        return nexcore.framework.core.util.CryptoUtils.encode(plainText);
    }

    /**
     * Encode the plain text with the secret key
     * 
     * @param secretKey secret key
     * @param plainText plain text
     * @return Encrypted Cipher Text
     * @see nexcore.framework.core.util.CryptoUtils#encode(String,
     *      String)
     */
    public static String encode(String secretKey, String plainText) {
        return nexcore.framework.core.util.CryptoUtils.encode(secretKey, plainText);
    }

    /**
     * Decode cipher text with the default secret key.
     * 
     * @param cipherText cipher text
     * @return Decrypt Text
     * @see nexcore.framework.core.util.CryptoUtils#decode(String)
     */
    public static String decode(String cipherText) {
        return nexcore.framework.core.util.CryptoUtils.decode(cipherText);
    }

    /**
     * Decode cipher text with the secret key.
     * 
     * @param secretKey secret key
     * @param cipherText cipher text
     * @return Decrypt text
     * @see nexcore.framework.core.util.CryptoUtils#decode(String,
     *      String)
     */
    public static String decode(String secretKey, String cipherText) {
        return nexcore.framework.core.util.CryptoUtils.decode(secretKey, cipherText);
    }
}
