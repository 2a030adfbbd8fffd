/*
 * Stand-in for the framework class of the same name: written from the project's callers only.
 */
package nexcore.framework.core.util;


public final class KoreanBizUtils
{
    public static int[] getAge(String ssn)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getHTelNumberFormat(String strBuf)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getTelNumberFormat(String strBuf)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean validBusinessNumber(String businessNumber)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean validCompanyNumber(String corporationNumber)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean validForeignNumber(String foreignNumber)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean validIdentityNumber(String identityNumber)
    {
        throw new UnsupportedOperationException("TODO");
    }

}
