/*
 * Stand-in for the framework class of the same name: written from the project's callers only.
 */
package nexcore.framework.core.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/** Works on the decimal value of a double (1.005 is 1.005), rounding half up. */
public final class NumberUtils
{
    public static double ceil(double num, int dec)
    {
        return scale(num, dec, RoundingMode.CEILING);
    }

    public static double floor(double num, int dec)
    {
        return scale(num, dec, RoundingMode.FLOOR);
    }

    private static double scale(double num, int dec, RoundingMode mode)
    {
        return BigDecimal.valueOf(num).setScale(dec, mode).doubleValue();
    }

    /** Formats value by a DecimalFormat pattern. */
    public static String format(String pattern, double value)
    {
        DecimalFormat df = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.KOREA));
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(BigDecimal.valueOf(value));
    }

    /** 1234.5 with dec 2 gives "1,234.50". */
    public static String getCommaNumber(double amt, int dec)
    {
        return format(NumberFormat.getNumberInstance(Locale.KOREA), amt, dec);
    }

    private static String format(NumberFormat nf, double amt, int dec)
    {
        nf.setMinimumFractionDigits(dec);
        nf.setMaximumFractionDigits(dec);
        nf.setRoundingMode(RoundingMode.HALF_UP);
        return nf.format(BigDecimal.valueOf(amt));
    }

    /** The currency format of locale (the default locale if null) with dec decimals. */
    public static String getNumberWithCurrency(double amt, int dec, Locale locale)
    {
        return format(NumberFormat.getCurrencyInstance(locale == null ? Locale.getDefault() : locale), amt, dec);
    }

    /** amt as a fraction: 0.125 with dec 1 gives "12.5%". */
    public static String getNumberWithPercent(double amt, int dec)
    {
        return format(NumberFormat.getPercentInstance(Locale.KOREA), amt, dec);
    }

    public static String getNumberWithWonCurrency(double amt, int dec)
    {
        return getNumberWithCurrency(amt, dec, Locale.KOREA);
    }

    public static double round(double num, int dec)
    {
        return scale(num, dec, RoundingMode.HALF_UP);
    }

}
