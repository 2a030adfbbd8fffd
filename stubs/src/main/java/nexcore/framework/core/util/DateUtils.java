/*
 * Stand-in for the framework class of the same name: written from the project's callers only.
 */
package nexcore.framework.core.util;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Year;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import com.ibm.icu.util.ChineseCalendar;
import com.ibm.icu.util.ULocale;

public final class DateUtils
{
    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);
    private static final String DEFAULT_PATTERN = "yyyyMMddHHmmss";
    /** ICU's Julian day number of 1970-01-01. */
    private static final int EPOCH_JULIAN_DAY = 2440588;
    /** ICU's Korean (Dangi) extended year minus the Gregorian year it starts in. */
    private static final int DANGI_YEAR_OFFSET = 2333;

    public static String addDay(String dateStr, int value)
    {
        return addDay(dateStr, value, false);
    }

    /** With adjust, a result on Saturday or Sunday moves on to the next Monday. */
    public static String addDay(String dateStr, int value, boolean adjust)
    {
        LocalDate d = date(dateStr).plusDays(value);
        while (adjust && d.getDayOfWeek().getValue() > 5)
        {
            d = d.plusDays(1);
        }
        return d.format(YMD);
    }

    public static Timestamp addHour(Timestamp dt, int hour)
    {
        return plus(dt, hour * 3600000L);
    }

    /** time is yyyyMMddHH[mm[ss]], as parseCalendar reads it; the result keeps its length. */
    public static String addHours(String time, int hours)
    {
        return add(time, Calendar.HOUR_OF_DAY, hours);
    }

    public static Timestamp addMinute(Timestamp dt, int minute)
    {
        return plus(dt, minute * 60000L);
    }

    public static String addMinutes(String time, int mins)
    {
        return add(time, Calendar.MINUTE, mins);
    }

    /** A day past the end of the target month becomes its last day. */
    public static String addMonth(String dateStr, int months)
    {
        return date(dateStr).plusMonths(months).format(YMD);
    }

    public static Date addSecond(Date date, int second)
    {
        return org.apache.commons.lang.time.DateUtils.addSeconds(date, second);
    }

    public static Timestamp addSecond(Timestamp dt, int second)
    {
        return plus(dt, second * 1000L);
    }

    public static String addSeconds(String time, int secs)
    {
        return add(time, Calendar.SECOND, secs);
    }

    public static String addWeek(String dateStr, int value)
    {
        return date(dateStr).plusWeeks(value).format(YMD);
    }

    /** -1, 0 or 1 as str1 is before, the same as or after str2. */
    public static int compare(String str1, String str2)
    {
        return Integer.signum(date(str1).compareTo(date(str2)));
    }

    public static Timestamp convertDateToTimestamp(Date dt)
    {
        return new Timestamp(dt.getTime());
    }

    public static Date convertTimestampToDate(Timestamp ts)
    {
        return new Date(ts.getTime());
    }

    public static String dateToString(Date dt)
    {
        return dateToString(dt, "yyyyMMdd");
    }

    public static String dateToString(Date dt, String pattern)
    {
        return new SimpleDateFormat(pattern).format(dt);
    }

    public static String dateToString(Timestamp dt, String sdf)
    {
        return dateToString((Date) dt, sdf);
    }

    /** Puts dlim after the year and the month: yyyyMMdd to yyyy-MM-dd, yyyyMM to yyyy-MM. */
    public static String formatDate(String str, String dlim)
    {
        StringBuilder sb = new StringBuilder(str);
        if (sb.length() > 6)
        {
            sb.insert(6, dlim);
        }
        if (sb.length() > 4)
        {
            sb.insert(4, dlim);
        }
        return sb.toString();
    }

    public static long getBetweenDays(String frDate, String toDate)
    {
        return getBetweenDays(frDate, toDate, true);
    }

    /** Days after frDate up to toDate (negative if toDate is earlier); without calendarDays only Monday to Friday count. */
    public static long getBetweenDays(String frDate, String toDate, boolean calendarDays)
    {
        LocalDate from = date(frDate);
        LocalDate to = date(toDate);
        long days = ChronoUnit.DAYS.between(from, to);
        if (calendarDays)
        {
            return days;
        }
        if (days < 0)
        {
            return -getBetweenDays(toDate, frDate, false);
        }
        long count = days / 7 * 5;
        for (LocalDate d = from.plusDays(days / 7 * 7 + 1); !d.isAfter(to); d = d.plusDays(1))
        {
            if (d.getDayOfWeek().getValue() < 6)
            {
                count++;
            }
        }
        return count;
    }

    /** Whole months elapsed. */
    public static long getBetweenMonths(String frDate, String toDate)
    {
        return ChronoUnit.MONTHS.between(date(frDate), date(toDate));
    }

    /** Whole years elapsed. */
    public static long getBetweenYears(String frDate, String toDate)
    {
        return ChronoUnit.YEARS.between(date(frDate), date(toDate));
    }

    public static String getCurrentDate()
    {
        return getCurrentDate(8);
    }

    public static String getCurrentDate(String pattern)
    {
        return dateToString(new Date(), pattern);
    }

    /** len 8, 6 or 4 for yyyyMMdd, yyyyMM or yyyy. */
    public static String getCurrentDate(int len)
    {
        return getCurrentDate(pattern(len, 4, 8));
    }

    public static String getCurrentDate(int len, String dlim)
    {
        return formatDate(getCurrentDate(len), dlim);
    }

    public static Timestamp getCurrentTimeStamp()
    {
        return new Timestamp(System.currentTimeMillis());
    }

    /** 1 (Sunday) to 7 (Saturday), as Calendar.DAY_OF_WEEK. */
    public static int getDayOfWeek(String sDate)
    {
        return date(sDate).getDayOfWeek().getValue() % 7 + 1;
    }

    public static int getDaysBetween(String leftDate, String rightDate)
    {
        return (int) getBetweenDays(leftDate, rightDate);
    }

    /** Days in the month of yyyyMM. */
    public static int getDaysOfMonth(String yearMonth)
    {
        return date(yearMonth + "01").lengthOfMonth();
    }

    public static String getDefaultCurrentDateTime()
    {
        return getDefaultDateTime(new Date());
    }

    /** The date as yyyyMMddHHmmss. */
    public static String getDefaultDateTime(Date date)
    {
        return dateToString(date, DEFAULT_PATTERN);
    }

    /** Whether sDate is a real date written exactly in format. */
    public static boolean isDateFormat(String sDate, String format)
    {
        try
        {
            return dateToString(parseDate(sDate, format), format).equals(sDate);
        }
        catch (IllegalArgumentException e)
        {
            return false;
        }
    }

    /** Whether the Korean lunar year yyyy has a leap (intercalary) month MM. */
    public static boolean isLeapMonth(String sYearMonth)
    {
        return lunar(sYearMonth + "01", true) != null;
    }

    public static boolean isLeapYear(String sYear)
    {
        return Year.isLeap(Integer.parseInt(sYear));
    }

    public static Timestamp minusOneSecond(Timestamp dt)
    {
        return plus(dt, -1000L);
    }

    /** The pattern follows the length: yyyyMM, yyyyMMdd, yyyyMMddHH, yyyyMMddHHmm or yyyyMMddHHmmss. */
    public static Calendar parseCalendar(String dateTime)
    {
        return parseCalendar(dateTime, pattern(dateTime.length(), 6, 14));
    }

    public static Calendar parseCalendar(String dateTime, String pattern)
    {
        return org.apache.commons.lang.time.DateUtils.toCalendar(parseDate(dateTime, pattern));
    }

    public static Date parseDate(String dateStr)
    {
        return parseDate(dateStr, "yyyyMMdd");
    }

    /** Strict parse of the whole string; IllegalArgumentException if it is no date in pattern. */
    public static Date parseDate(String str, String pattern)
    {
        try
        {
            return org.apache.commons.lang.time.DateUtils.parseDateStrictly(str, new String[] {pattern});
        }
        catch (ParseException e)
        {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public static Timestamp stringToDate(String strDate, String pattern)
    {
        return new Timestamp(parseDate(strDate, pattern).getTime());
    }

    /** Solar yyyyMMdd to Korean lunar yyyyMMdd (whether the month is a leap month is not shown). */
    public static String toLunarDate(String TranseDay)
    {
        com.ibm.icu.util.Calendar c = dangi();
        c.set(com.ibm.icu.util.Calendar.JULIAN_DAY, (int) date(TranseDay).toEpochDay() + EPOCH_JULIAN_DAY);
        return String.format("%04d%02d%02d", c.get(com.ibm.icu.util.Calendar.EXTENDED_YEAR) - DANGI_YEAR_OFFSET,
            c.get(com.ibm.icu.util.Calendar.MONTH) + 1, c.get(com.ibm.icu.util.Calendar.DAY_OF_MONTH));
    }

    /** Korean lunar yyyyMMdd (in the leap month MM if IsIntercalation) to solar yyyyMMdd. */
    public static String toSolarDate(String TranseDay, boolean IsIntercalation)
    {
        com.ibm.icu.util.Calendar c = lunar(TranseDay, IsIntercalation);
        if (c == null)
        {
            throw new IllegalArgumentException("No such lunar date: " + TranseDay + (IsIntercalation ? " (leap)" : ""));
        }
        return LocalDate.ofEpochDay(c.get(com.ibm.icu.util.Calendar.JULIAN_DAY) - EPOCH_JULIAN_DAY).format(YMD);
    }

    /** Whole weeks from startDay to endDay, both written in diffFmt. */
    public static long weeksDiff(String startDay, String endDay, String diffFmt)
    {
        return ChronoUnit.WEEKS.between(local(parseDate(startDay, diffFmt)), local(parseDate(endDay, diffFmt)));
    }

    private static LocalDate date(String yyyyMMdd)
    {
        return LocalDate.parse(yyyyMMdd, YMD);
    }

    private static LocalDate local(Date d)
    {
        return d.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static Timestamp plus(Timestamp dt, long millis)
    {
        Timestamp t = new Timestamp(dt.getTime() + millis);
        t.setNanos(dt.getNanos());
        return t;
    }

    private static String add(String time, int field, int amount)
    {
        Calendar c = parseCalendar(time);
        c.add(field, amount);
        return dateToString(c.getTime(), pattern(time.length(), 6, 14));
    }

    /** The leading part of yyyyMMddHHmmss of that length, which must be even and within min..max. */
    private static String pattern(int len, int min, int max)
    {
        if (len < min || len > max || len % 2 != 0)
        {
            throw new IllegalArgumentException("No date pattern of length " + len);
        }
        return DEFAULT_PATTERN.substring(0, len);
    }

    private static com.ibm.icu.util.Calendar dangi()
    {
        com.ibm.icu.util.Calendar c = com.ibm.icu.util.Calendar.getInstance(new ULocale("@calendar=dangi"));
        c.clear();
        return c;
    }

    /** The Korean lunar date yyyyMMdd, or null where the calendar has no such day. */
    private static com.ibm.icu.util.Calendar lunar(String s, boolean leap)
    {
        if (!s.matches("\\d{8}"))
        {
            throw new IllegalArgumentException("Not a yyyyMMdd date: " + s);
        }
        int m = Integer.parseInt(s.substring(4, 6)) - 1;
        int d = Integer.parseInt(s.substring(6));
        com.ibm.icu.util.Calendar c = dangi();
        c.set(com.ibm.icu.util.Calendar.EXTENDED_YEAR, Integer.parseInt(s.substring(0, 4)) + DANGI_YEAR_OFFSET);
        c.set(com.ibm.icu.util.Calendar.MONTH, m);
        c.set(ChineseCalendar.IS_LEAP_MONTH, leap ? 1 : 0);
        c.set(com.ibm.icu.util.Calendar.DAY_OF_MONTH, d);
        boolean exists = c.get(com.ibm.icu.util.Calendar.MONTH) == m && c.get(com.ibm.icu.util.Calendar.DAY_OF_MONTH) == d
            && c.get(ChineseCalendar.IS_LEAP_MONTH) == (leap ? 1 : 0);
        return exists ? c : null;
    }
}
