/*
 * Stand-in for the framework class of the same name: written from the project's callers only.
 */
package nexcore.framework.core.util;

import java.util.Locale;

public final class NumberUtils
{
    public static double ceil(double num, int dec)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static double floor(double num, int dec)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String format(String pattern, double value)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getCommaNumber(double amt, int dec)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getNumberWithCurrency(double amt, int dec, Locale locale)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getNumberWithPercent(double amt, int dec)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getNumberWithWonCurrency(double amt, int dec)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static double round(double num, int dec)
    {
        throw new UnsupportedOperationException("TODO");
    }

}
