/*
 * Stand-in for the framework class of the same name: written from the project's callers only.
 */
package nexcore.framework.core.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES-GCM with a key of SHA-256(secret key); cipher text is Base64 of a random 12-byte IV then the sealed bytes. */
public final class CryptoUtils
{
    private static final String DEFAULT_KEY = "crypto.default.key";
    private static final int IV_LENGTH = 12;

    public static String decode(String cipherText)
    {
        return decode(defaultKey(), cipherText);
    }

    public static String decode(String secretKey, String cipherText)
    {
        byte[] in = Base64.getDecoder().decode(cipherText);
        try
        {
            byte[] plain = cipher(Cipher.DECRYPT_MODE, secretKey, Arrays.copyOf(in, IV_LENGTH))
                    .doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalArgumentException("Can not decode with this key", e);
        }
    }

    /** Lower-case hex of the SHA-256 digest of the UTF-8 bytes. */
    public static String digestMessage(String data)
    {
        return ByteUtils.byteArrayToHex(sha256(data));
    }

    public static String encode(String plainText)
    {
        return encode(defaultKey(), plainText);
    }

    public static String encode(String secretKey, String plainText)
    {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        try
        {
            byte[] sealed = cipher(Cipher.ENCRYPT_MODE, secretKey, iv).doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
            System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
            return Base64.getEncoder().encodeToString(out);
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalStateException("Can not encode", e);
        }
    }

    private static Cipher cipher(int mode, String secretKey, byte[] iv) throws GeneralSecurityException
    {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(sha256(secretKey), "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }

    private static byte[] sha256(String text)
    {
        try
        {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** The default key from the settings (crypto.default.key). */
    private static String defaultKey()
    {
        String key = BaseUtils.getConfiguration(DEFAULT_KEY);
        if (key == null || key.isEmpty())
        {
            throw new IllegalStateException(DEFAULT_KEY + " is not set");
        }
        return key;
    }

}
