/*
 * Stand-in for the framework class of the same name: written from the project's callers only.
 */
package nexcore.framework.core.util;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

public final class DateUtils
{
    public static String addDay(String dateStr, int value)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String addDay(String dateStr, int value, boolean adjust)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static Timestamp addHour(Timestamp dt, int hour)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String addHours(String time, int hours)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static Timestamp addMinute(Timestamp dt, int minute)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String addMinutes(String time, int mins)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String addMonth(String dateStr, int months)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static Date addSecond(Date date, int second)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static Timestamp addSecond(Timestamp dt, int second)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String addSeconds(String time, int secs)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String addWeek(String dateStr, int value)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static int compare(String str1, String str2)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static Timestamp convertDateToTimestamp(Date dt)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static Date convertTimestampToDate(Timestamp ts)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String dateToString(Date dt)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String dateToString(Date dt, String pattern)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String dateToString(Timestamp dt, String sdf)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String formatDate(String str, String dlim)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static long getBetweenDays(String frDate, String toDate)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static long getBetweenDays(String frDate, String toDate, boolean calendarDays)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static long getBetweenMonths(String frDate, String toDate)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static long getBetweenYears(String frDate, String toDate)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getCurrentDate()
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getCurrentDate(String pattern)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getCurrentDate(int len)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getCurrentDate(int len, String dlim)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static Timestamp getCurrentTimeStamp()
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static int getDayOfWeek(String sDate)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static int getDaysBetween(String leftDate, String rightDate)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static int getDaysOfMonth(String yearMonth)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getDefaultCurrentDateTime()
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getDefaultDateTime(Date date)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isDateFormat(String sDate, String format)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isLeapMonth(String sYearMonth)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isLeapYear(String sYear)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static Timestamp minusOneSecond(Timestamp dt)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static Calendar parseCalendar(String dateTime)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static Calendar parseCalendar(String dateTime, String pattern)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static Date parseDate(String dateStr)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static Date parseDate(String str, String pattern)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static Timestamp stringToDate(String strDate, String pattern)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toLunarDate(String TranseDay)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toSolarDate(String TranseDay, boolean IsIntercalation)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static long weeksDiff(String startDay, String endDay, String diffFmt)
    {
        throw new UnsupportedOperationException("TODO");
    }

}
