/*
 * Checks DateUtils on compact date strings such as yyyyMMdd. It covers current dates, formatting
 * and parsing, arithmetic at month ends, leap years and weekends, and differences between dates.
 * It also covers conversion between solar and Korean lunar dates.
 */
package com.star.nexcore.foundation.util;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import org.junit.jupiter.api.Test;

class DateUtilsTest
{
    private static String now(String pattern)
    {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    @Test
    void facadeCurrentDateAndFormat()
    {
        String today;
        String d8;
        String d6;
        String d4;
        // Repeats until the date is the same before and after the reads, so a run across midnight
        // cannot compare strings from two different days.
        do
        {
            today = now("yyyy-MM-dd");
            d8 = DateUtils.getCurrentDate(8);
            d6 = DateUtils.getCurrentDate(6);
            d4 = DateUtils.getCurrentDate(4);
        }
        while (!today.equals(now("yyyy-MM-dd")));
        assertEquals(today.replace("-", ""), d8);
        assertEquals(today.substring(0, 7).replace("-", ""), d6);
        assertEquals(today.substring(0, 4), d4);
        Date d = new GregorianCalendar(2024, Calendar.FEBRUARY, 29, 23, 59, 59).getTime();
        // 123 ms are added to 23:59:59 so the SSS field has a value to show.
        assertEquals("20240229235959123", DateUtils.dateToString(new Date(d.getTime() + 123), "yyyyMMddHHmmssSSS"));
    }

    @Test
    void formattingAndParsing()
    {
        assertEquals("2024-02-29", DateUtils.formatDate("20240229", "-"));
        assertEquals("2024/02", DateUtils.formatDate("202402", "/"));
        Date d = new GregorianCalendar(2024, Calendar.FEBRUARY, 29, 23, 59, 58).getTime();
        assertEquals("20240229235958", DateUtils.getDefaultDateTime(d));
        assertEquals("20240229", DateUtils.dateToString(d));
        assertEquals(d, DateUtils.parseCalendar("20240229235958").getTime());
        // Six digits parse as the first day of that month at midnight, while seven digits are
        // rejected.
        assertEquals(new GregorianCalendar(2024, Calendar.FEBRUARY, 1).getTime(), DateUtils.parseCalendar("202402").getTime());
        assertThrows(IllegalArgumentException.class, () -> DateUtils.parseCalendar("2024022"));
        // 29 February 2023 does not exist, so the parse fails instead of rolling over into March.
        assertThrows(IllegalArgumentException.class, () -> DateUtils.parseDate("20230229"));
        Timestamp ts = DateUtils.stringToDate("2024-02-29 23:59:58.250", "yyyy-MM-dd HH:mm:ss.SSS");
        // Only the seconds go down; the 250 ms stay.
        assertEquals("23:59:57.250", DateUtils.dateToString(DateUtils.minusOneSecond(ts), "HH:mm:ss.SSS"));
        // Each row is text, pattern and expected result. The text must be a real date and match
        // the pattern's length and separators exactly.
        String[][] formats = {{"20240229", "yyyyMMdd", "true"}, {"20230229", "yyyyMMdd", "false"},
            {"2024-02-29", "yyyyMMdd", "false"}, {"2024022", "yyyyMMdd", "false"}, {"2024-02-29", "yyyy-MM-dd", "true"}};
        for (String[] f : formats)
        {
            assertEquals(Boolean.parseBoolean(f[2]), DateUtils.isDateFormat(f[0], f[1]), f[0] + " " + f[1]);
        }
    }

    @Test
    void arithmeticAtMonthEndsAndLeapYears()
    {
        // When the target month is shorter, the day drops to that month's last day. 31 January
        // plus one month is 29 February in 2024 and 28 February in 2023.
        String[][] months = {{"20240131", "1", "20240229"}, {"20230131", "1", "20230228"}, {"20240229", "12", "20250228"},
            {"20240331", "-1", "20240229"}, {"20231130", "2", "20240130"}};
        for (String[] m : months)
        {
            assertEquals(m[2], DateUtils.addMonth(m[0], Integer.parseInt(m[1])), m[0] + "+" + m[1]);
        }
        assertEquals("20240101", DateUtils.addDay("20231231", 1));
        assertEquals("20240229", DateUtils.addDay("20240301", -1));
        assertEquals("20240106", DateUtils.addDay("20240105", 1, false));
        // 5 January 2024 is a Friday. false adds a calendar day, giving Saturday; true skips the
        // weekend, giving Monday the 8th.
        assertEquals("20240108", DateUtils.addDay("20240105", 1, true));
        // 26 February plus 7 days passes 29 February 2024 and lands on 4 March.
        assertEquals("20240304", DateUtils.addWeek("20240226", 1));
        assertEquals("20240101003000", DateUtils.addHours("20231231233000", 1));
        assertEquals("202402290000", DateUtils.addMinutes("202402282359", 1));
        assertEquals("20240301000000", DateUtils.addSeconds("20240229235959", 1));
        assertEquals(29, DateUtils.getDaysOfMonth("202402"));
        assertEquals(28, DateUtils.getDaysOfMonth("202302"));
        assertTrue(DateUtils.isLeapYear("2024") && DateUtils.isLeapYear("2000"));
        // 1900 is divisible by 100 but not by 400, so it is not a leap year, while 2000 is.
        assertFalse(DateUtils.isLeapYear("2023") || DateUtils.isLeapYear("1900"));
        assertEquals(Calendar.THURSDAY, DateUtils.getDayOfWeek("20240229"));
        assertEquals(Calendar.SUNDAY, DateUtils.getDayOfWeek("20240303"));
        assertEquals(Calendar.SATURDAY, DateUtils.getDayOfWeek("20240302"));
    }

    @Test
    void differences()
    {
        assertEquals(366, DateUtils.getDaysBetween("20240101", "20250101"));
        // The result is signed: going back from 1 March to 28 February passes the leap day, giving
        // -2.
        assertEquals(-2, DateUtils.getBetweenDays("20240301", "20240228"));
        // Unlike in addDay, false here counts only the weekdays after the start. Friday to Monday
        // is 1, and 1 to 31 January 2024 is 22 of that month's 23 weekdays.
        assertEquals(1, DateUtils.getBetweenDays("20240105", "20240108", false));
        assertEquals(-1, DateUtils.getBetweenDays("20240108", "20240105", false));
        assertEquals(22, DateUtils.getBetweenDays("20240101", "20240131", false));
        // A month counts only once the end day reaches the start day: 31 January to 29 February is
        // 0, and to 2 March is 1.
        assertEquals(0, DateUtils.getBetweenMonths("20240131", "20240229"));
        assertEquals(1, DateUtils.getBetweenMonths("20240131", "20240302"));
        // 29 February 2020 to 28 February 2024 is one day short of four years.
        assertEquals(3, DateUtils.getBetweenYears("20200229", "20240228"));
        assertEquals(4, DateUtils.getBetweenYears("20200229", "20240229"));
        assertEquals(1, DateUtils.compare("20240101", "20231231"));
        assertEquals(0, DateUtils.compare("20240101", "20240101"));
        assertEquals(-1, DateUtils.compare("20231231", "20240101"));
        assertEquals(1, DateUtils.weeksDiff("2024-01-01", "2024-01-14", "yyyy-MM-dd"));
        // Only whole weeks count: 13 days is 1 week and 14 days is 2.
        assertEquals(2, DateUtils.weeksDiff("2024-01-01", "2024-01-15", "yyyy-MM-dd"));
    }

    @Test
    void koreanLunarCalendar()
    {
        // Published: leap 4th month 2020 from 2020-05-23, 4th month from 2020-04-23,
        // leap 2nd month 2023 from 2023-03-22, 2nd month from 2023-02-20, Seollal 2023-01-22.
        assertEquals("20200523", DateUtils.toSolarDate("20200401", true));
        assertEquals("20200423", DateUtils.toSolarDate("20200401", false));
        assertEquals("20230322", DateUtils.toSolarDate("20230201", true));
        assertEquals("20230220", DateUtils.toSolarDate("20230201", false));
        assertEquals("20200401", DateUtils.toLunarDate("20200523"));
        assertEquals("20230101", DateUtils.toLunarDate("20230122"));
        // Lunar 2022 ends on a 30th day, the day before Seollal 2023.
        assertEquals("20221230", DateUtils.toLunarDate("20230121"));
        assertTrue(DateUtils.isLeapMonth("202004") && DateUtils.isLeapMonth("202302"));
        assertFalse(DateUtils.isLeapMonth("202003") || DateUtils.isLeapMonth("202102"));
        // 2021 has no leap 4th month, so asking for one is rejected.
        assertThrows(IllegalArgumentException.class, () -> DateUtils.toSolarDate("20210401", true));
        // The last month of lunar 2024 has 29 days (Seollal 2025 is 2025-01-29, its 1st day 2024-12-31).
        assertThrows(IllegalArgumentException.class, () -> DateUtils.toSolarDate("20241230", false));
    }
}
