package com.star.nexcore.foundation.util;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

/**
 * Pass-throughs to the framework DateUtils. Most String dates are yyyyMMdd, and validation of
 * malformed input is the framework's.
 */
public final class DateUtils {
    /**
     * yyyyMMdd format으로 현재 날짜를 조회한다.
     * <p>
     * pattern: yyyyMMdd
     * </p>
     * 
     * @return current datetime
     * @see nexcore.framework.core.util.DateUtils#getCurrentDate()
     */
    public static String getCurrentDate() {
        return nexcore.framework.core.util.DateUtils.getCurrentDate();
    }

    /**
     * 요청 길이의 format으로 현재 날짜를 조회한다.
     * <p>
     * pattern:
     * </p>
     * <li>yyyyMMdd</li>
     * <li>yyyyMM</li>
     * <li>yyyy</li>
     * 
     * @param len current datetime length
     * @return current date
     * @see nexcore.framework.core.util.DateUtils#getCurrentDate(int)
     */
    public static String getCurrentDate(int len) {
        // len chooses the pattern: 8 gives yyyyMMdd, 6 gives yyyyMM, 4 gives yyyy.
        return nexcore.framework.core.util.DateUtils.getCurrentDate(len);
    }

    /**
     * 요청 길이의 format과 구분자로 현재 날짜를 조회한다.
     * <p>
     * pattern:
     * </p>
     * <li>yyyyMMdd</li>
     * <li>yyyyMM</li>
     * <li>yyyy</li>
     * 
     * @param len current datetime length
     * @param dlim 구분자
     * @return current date
     * @see nexcore.framework.core.util.DateUtils#getCurrentDate(int,
     *      String)
     */
    public static String getCurrentDate(int len, String dlim) {
        return nexcore.framework.core.util.DateUtils.getCurrentDate(len, dlim);
    }

    /**
     * 주어진 포맷으로 현재 날짜를 조회한다.
     * 
     * @param pattern 날짜 패턴
     * @return current date
     * @see nexcore.framework.core.util.DateUtils#getCurrentDate(String)
     */
    public static String getCurrentDate(String pattern) {
        return nexcore.framework.core.util.DateUtils.getCurrentDate(pattern);
    }

    /**
     * default pattern 으로 현재 날짜와 시각을 조회한다.
     * 
     * @return current date time
     * @see nexcore.framework.core.util.DateUtils#getDefaultCurrentDateTime()
     */
    public static String getDefaultCurrentDateTime() {
        return nexcore.framework.core.util.DateUtils.getDefaultCurrentDateTime();
    }

    /**
     * default pattern 으로 요청한 날짜와 시각을 조회한다.
     * 
     * @param date 날짜
     * @return 요청 일시
     * @see nexcore.framework.core.util.DateUtils#getDefaultDateTime(Date)
     */
    public static String getDefaultDateTime(Date date) {
        return nexcore.framework.core.util.DateUtils.getDefaultDateTime(date);
    }

    /**
     * 8자리 날짜 yyyyMMdd => yyyy구분자MM구분자dd
     * 
     * @param str date string(yyyyMMdd)
     * @param dlim 구분자
     * @return 구분자로 분리된 날짜
     * @see nexcore.framework.core.util.DateUtils#formatDate(String,
     *      String)
     */
    public static String formatDate(String str, String dlim) {
        return nexcore.framework.core.util.DateUtils.formatDate(str, dlim);
    }

    /**
     * 날짜를 스트링으로 바꾼다.
     * 
     * @param dt 날짜
     * @return 변환된 스트링
     * @see nexcore.framework.core.util.DateUtils#dateToString(Date)
     */
    public static String dateToString(Date dt) {
        return nexcore.framework.core.util.DateUtils.dateToString(dt);
    }

    /**
     * 날짜를 스트링으로 변환한다.
     * 
     * @param dt Date instance
     * @param pattern Date pattern(java e.g. "yyyyMMdd-HHmmss")
     * @return 변환된 스트링
     * @see nexcore.framework.core.util.DateUtils#dateToString(Date,
     *      String)
     */
    public static String dateToString(Date dt, String pattern) {
        return nexcore.framework.core.util.DateUtils.dateToString(dt, pattern);
    }

    /**
     * 스트링을 요청 패턴의 날짜로 변환한다
     * 
     * @param str 날짜 스트링
     * @param pattern 요청 패턴
     * @return Date instance
     * @see nexcore.framework.core.util.DateUtils#parseDate(String,
     *      String)
     */
    public static Date parseDate(String str, String pattern) {
        return nexcore.framework.core.util.DateUtils.parseDate(str, pattern);
    }

    /**
     * String &quot;yyyyMMdd&quot; 를 Date 로 변경
     * 
     * @param dateStr yyyyMMdd
     * @return Date instance
     * @see nexcore.framework.core.util.DateUtils#parseDate(String)
     */
    public static Date parseDate(String dateStr) {
        return nexcore.framework.core.util.DateUtils.parseDate(dateStr);
    }

    /**
     * Calendar 만든다. 주어진 날짜 string의 길이에 따라 형식을 인식한다.
     * 
     * @param dateTime yyyyMM | yyyyMMddhh |yyyyMMddhhMM |yyyyMMddhhMMss
     * @return 날짜 instance
     * @see nexcore.framework.core.util.DateUtils#parseCalendar(String)
     */
    public static Calendar parseCalendar(String dateTime) {
        // The format is chosen from the string's length, so a string of unlisted length has no
        // matching pattern.
        return nexcore.framework.core.util.DateUtils.parseCalendar(dateTime);
    }

    /**
     * Calendar 만든다.
     * 
     * @param dateTime yyyyMMdd
     * @param pattern pattern
     * @return Calendar instance
     * @see nexcore.framework.core.util.DateUtils#parseCalendar(String,
     *      String)
     */
    public static Calendar parseCalendar(String dateTime, String pattern) {
        return nexcore.framework.core.util.DateUtils.parseCalendar(dateTime, pattern);
    }


    /**
     * 시작에서 매개변수로 넘어온 달 수만큼을 더한 결과를 반환한다.
     * 
     * @param dateStr yyyyMMdd
     * @param months month
     * @return yyyyMMdd
     * @see nexcore.framework.core.util.DateUtils#addMonth(String, int)
     */
    public static String addMonth(String dateStr, int months) {
        return nexcore.framework.core.util.DateUtils.addMonth(dateStr, months);
    }


    /**
     * 시작에서 매개변수로 넘어온 날수만큼을 더한 결과를 반환한다.
     * 
     * @param dateStr yyyyMMdd
     * @param value day
     * @return yyyyMMdd
     * @see nexcore.framework.core.util.DateUtils#addDay(String, int)
     */
    public static String addDay(String dateStr, int value) {
        return nexcore.framework.core.util.DateUtils.addDay(dateStr, value);
    }

    /**
     * 입력한 달에 대한 날수를 반환한다.
     * 
     * @param yearMonth 년월
     * @return day
     * @see nexcore.framework.core.util.DateUtils#getDaysOfMonth(String)
     */
    public static int getDaysOfMonth(String yearMonth) {
        return nexcore.framework.core.util.DateUtils.getDaysOfMonth(yearMonth);
    }


    /**
     * 두 날짜의 날짜 차이를 반환한다.
     * 
     * @param leftDate yyyyMMdd
     * @param rightDate yyyyMMdd
     * @return date 간격
     * @see nexcore.framework.core.util.DateUtils#getDaysBetween(String,
     *      String)
     */
    public static int getDaysBetween(String leftDate, String rightDate) {
        // Returns int. getBetweenDays calls a separate framework method and returns long.
        return nexcore.framework.core.util.DateUtils.getDaysBetween(leftDate, rightDate);
    }


    /**
     * 날짜를 비교한다.
     * 
     * @param str1 yyyyMMdd
     * @param str2 yyyyMMdd
     * @return 비교값이 같을 때 0
     * @see nexcore.framework.core.util.DateUtils#compare(String, String)
     */
    public static int compare(String str1, String str2) {
        // A result of 0 means the two dates are equal.
        return nexcore.framework.core.util.DateUtils.compare(str1, str2);
    }


    /**
     * 음력 TO 양력
     * 
     * @param TranseDay day
     * @param IsIntercalation Is Intercalation
     * @return yyyyMMdd
     */
    public static String toSolarDate(String TranseDay, boolean IsIntercalation) {
        // IsIntercalation marks the lunar date as falling in an intercalary month.
        return nexcore.framework.core.util.DateUtils.toSolarDate(TranseDay, IsIntercalation);
    }

	public static String toLunarDate(String TranseDay) {
		return nexcore.framework.core.util.DateUtils.toLunarDate(TranseDay);
	}

	private static boolean verifyDate(int year, int month, int day, String pattern) {
		return false;
	}


	public static Timestamp getCurrentTimeStamp() {
		return nexcore.framework.core.util.DateUtils.getCurrentTimeStamp();
	}


	public static Timestamp minusOneSecond(Timestamp dt) {
		return nexcore.framework.core.util.DateUtils.minusOneSecond(dt);
	}


	/**
	 * Overload choice follows the static type. A Timestamp argument selects this method, while a
	 * Timestamp held in a Date variable selects dateToString(Date, String).
	 */
	public static String dateToString(Timestamp dt, String sdf) {
		return nexcore.framework.core.util.DateUtils.dateToString(dt, sdf);
	}


	/**
	 * Returns a Timestamp despite the name.
	 */
	public static Timestamp stringToDate(String strDate, String pattern) {
		return nexcore.framework.core.util.DateUtils.stringToDate(strDate, pattern);
	}


	public static Timestamp addHour(Timestamp dt, int hour) {
		return nexcore.framework.core.util.DateUtils.addHour(dt, hour);
	}


	public static Timestamp addMinute(Timestamp dt, int minute) {
		return nexcore.framework.core.util.DateUtils.addMinute(dt, minute);
	}


	public static Timestamp addSecond(Timestamp dt, int second) {
		return nexcore.framework.core.util.DateUtils.addSecond(dt, second);
	}


	public static Timestamp convertDateToTimestamp(Date dt) {
		return nexcore.framework.core.util.DateUtils.convertDateToTimestamp(dt);
	}


	public static Date convertTimestampToDate(Timestamp ts) {
		return nexcore.framework.core.util.DateUtils.convertTimestampToDate(ts);
	}


	/**
	 * A Timestamp argument resolves to addSecond(Timestamp, int), the more specific overload. This
	 * one is reached only with a Date static type.
	 */
	public static Date addSecond(Date date, int second) {
		return nexcore.framework.core.util.DateUtils.addSecond(date, second);
	}


	/**
	 * The adjust flag is passed through; addDay(String, int) does not pass it.
	 */
	public static String addDay(String dateStr, int value, boolean adjust) {
		return nexcore.framework.core.util.DateUtils.addDay(dateStr, value, adjust);
	}


	public static String addWeek(String dateStr, int value) {
		return nexcore.framework.core.util.DateUtils.addWeek(dateStr, value);
	}

	public static long getBetweenDays(String frDate, String toDate) {
		return nexcore.framework.core.util.DateUtils.getBetweenDays(frDate, toDate);
	}
    /**
     * calendarDays is passed through; the two-argument form leaves it to the framework.
     */
    public static long getBetweenDays(String frDate, String toDate, boolean calendarDays) {
        return nexcore.framework.core.util.DateUtils.getBetweenDays(frDate, toDate, calendarDays);
    }
	public static long getBetweenMonths(String frDate, String toDate) {
		return nexcore.framework.core.util.DateUtils.getBetweenMonths(frDate, toDate);
	}
	public static long getBetweenYears(String frDate, String toDate) {
		return nexcore.framework.core.util.DateUtils.getBetweenYears(frDate, toDate);
	}
	/**
	 * diffFmt is forwarded unchanged to the framework.
	 */
	public static long weeksDiff(String startDay, String endDay, String diffFmt) {
		return nexcore.framework.core.util.DateUtils.weeksDiff(startDay, endDay, diffFmt);
	}

	public static String addHours(String time, int hours) {
		return nexcore.framework.core.util.DateUtils.addHours(time, hours);
	}


	public static String addMinutes(String time, int mins) {
		return nexcore.framework.core.util.DateUtils.addMinutes(time, mins);
	}


	public static String addSeconds(String time, int secs) {
		return nexcore.framework.core.util.DateUtils.addSeconds(time, secs);
	}

	public static boolean isLeapYear(String sYear) {
		return nexcore.framework.core.util.DateUtils.isLeapYear(sYear);
	}

	public static boolean isLeapMonth(String sYearMonth) {
		return nexcore.framework.core.util.DateUtils.isLeapMonth(sYearMonth);
	}

	public static boolean isDateFormat(String sDate, String format) {
		return nexcore.framework.core.util.DateUtils.isDateFormat(sDate, format);
	}

	/**
	 * 요일
	 * 
	 * @param sDate 날짜 문자열
	 * @return 1.일요일 ~ 7.토요일
	 */
	public static int getDayOfWeek(String sDate) {
		// The values match Calendar.SUNDAY (1) through Calendar.SATURDAY (7), so they compare
		// directly with those constants.
		return nexcore.framework.core.util.DateUtils.getDayOfWeek(sDate);
	}
}
