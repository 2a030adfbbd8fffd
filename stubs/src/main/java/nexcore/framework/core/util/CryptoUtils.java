/*
 * Stand-in for the framework class of the same name: written from the project's callers only.
 */
package nexcore.framework.core.util;


public final class CryptoUtils
{
    public static String decode(String cipherText)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String decode(String secretKey, String cipherText)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String digestMessage(String data)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String encode(String plainText)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String encode(String secretKey, String plainText)
    {
        throw new UnsupportedOperationException("TODO");
    }

}
