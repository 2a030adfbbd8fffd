/*
 * Pins the rounding and formatting results of NumberUtils with fixed sample values.
 */
package com.star.nexcore.foundation.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class NumberUtilsTest
{
    @Test
    void facadeComputes()
    {
        assertEquals(9.9, NumberUtils.round(9.8898, 1));
        assertEquals("1,234.50", NumberUtils.getCommaNumber(1234.5, 2));
    }

    @Test
    void roundingRules()
    {
        // num, dec, round, floor, ceil
        double[][] rows = {{5.4423, 2, 5.44, 5.44, 5.45}, {1.005, 2, 1.01, 1.0, 1.01}, {-2.55, 1, -2.6, -2.6, -2.5},
            {1250, -2, 1300, 1200, 1300}};
        // 1.005 must round up to 1.01 even though its double value lies just below 1.005, and
        // -2.55 rounds away from zero to -2.6. A dec of -2 works on hundreds, so 1250 rounds to
        // 1300.
        for (double[] r : rows)
        {
            assertEquals(r[2], NumberUtils.round(r[0], (int) r[1]));
            assertEquals(r[3], NumberUtils.floor(r[0], (int) r[1]));
            assertEquals(r[4], NumberUtils.ceil(r[0], (int) r[1]));
        }
    }

    @Test
    void formattingRules()
    {
        // 1234.5 with no decimals gives 1,235, so halves round up here.
        assertEquals("1,235", NumberUtils.getCommaNumber(1234.5, 0));
        assertEquals("12.5%", NumberUtils.getNumberWithPercent(0.125, 1));
        assertEquals("$1,234.57", NumberUtils.getNumberWithCurrency(1234.567, 2, Locale.US));
        assertEquals("\u20a91,235", NumberUtils.getNumberWithWonCurrency(1234.5, 0));
        // Zeros in the pattern pad the output, so 12.3 becomes 00,012.30.
        assertEquals("00,012.30", NumberUtils.format("00,000.00", 12.3));
    }
}
