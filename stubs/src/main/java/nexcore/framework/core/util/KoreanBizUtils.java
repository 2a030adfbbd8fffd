/*
 * Stand-in for the framework class of the same name: written from the project's callers only.
 */
package nexcore.framework.core.util;

import java.time.LocalDate;
import java.time.Period;

public final class KoreanBizUtils
{
    private static final int[] PERSON_WEIGHTS = {2, 3, 4, 5, 6, 7, 8, 9, 2, 3, 4, 5};
    private static final int[] CORPORATION_WEIGHTS = {1, 2, 1, 2, 1, 2, 1, 2, 1, 2, 1, 2};
    private static final int[] BUSINESS_WEIGHTS = {1, 3, 7, 1, 3, 7, 1, 3, 5};

    /** {Korean age (counted from 1 at birth, one more each new year), full (international) age} from a registration number. */
    public static int[] getAge(String ssn)
    {
        String d = ssn.replace("-", "");
        if (d.length() < 7 || !d.substring(0, 7).matches("\\d{7}"))
        {
            throw new IllegalArgumentException("Not a registration number: " + ssn);
        }
        char c = d.charAt(6);
        int century = (c == '9' || c == '0') ? 1800 : ((c - '1') / 2 % 2 == 0 ? 1900 : 2000);
        LocalDate birth = LocalDate.of(century + Integer.parseInt(d.substring(0, 2)),
                Integer.parseInt(d.substring(2, 4)), Integer.parseInt(d.substring(4, 6)));
        LocalDate now = LocalDate.now();
        return new int[] {now.getYear() - birth.getYear() + 1, Period.between(birth, now).getYears()};
    }

    /** Mobile number: 010-1234-5678, 011-123-4567; other input comes back as given. */
    public static String getHTelNumberFormat(String strBuf)
    {
        return format(strBuf, 3);
    }

    /** Phone number: 02-123-4567, 031-1234-5678, 1588-1234; other input comes back as given. */
    public static String getTelNumberFormat(String strBuf)
    {
        String d = strBuf.replaceAll("\\D", "");
        return format(strBuf, d.startsWith("02") ? 2 : (d.startsWith("0") ? 3 : 0));
    }

    /** 10 digits (hyphens allowed), weights 1,3,7,1,3,7,1,3,5 plus the tens of 5 x 9th digit. */
    public static boolean validBusinessNumber(String businessNumber)
    {
        String d = digits(businessNumber, 10);
        if (d == null)
        {
            return false;
        }
        int sum = weightedSum(d, BUSINESS_WEIGHTS) + (d.charAt(8) - '0') * 5 / 10;
        return (10 - sum % 10) % 10 == d.charAt(9) - '0';
    }

    /** Corporation registration number: 13 digits, weights 1,2,1,2..., check (10 - sum % 10) % 10. */
    public static boolean validCompanyNumber(String corporationNumber)
    {
        String d = digits(corporationNumber, 13);
        return d != null && (10 - weightedSum(d, CORPORATION_WEIGHTS) % 10) % 10 == d.charAt(12) - '0';
    }

    /** Foreigner registration number: 7th digit 5-8, even agency code, 12th digit 6-9, check of the resident rule plus 2. */
    public static boolean validForeignNumber(String foreignNumber)
    {
        String d = digits(foreignNumber, 13);
        if (d == null || d.charAt(6) < '5' || d.charAt(6) > '8' || Integer.parseInt(d.substring(7, 9)) % 2 != 0
                || d.charAt(11) < '6')
        {
            return false;
        }
        return ((11 - weightedSum(d, PERSON_WEIGHTS) % 11) % 10 + 2) % 10 == d.charAt(12) - '0';
    }

    /** Resident registration number: 7th digit 1-4, weights 2..9,2..5, check (11 - sum % 11) % 10. */
    public static boolean validIdentityNumber(String identityNumber)
    {
        String d = digits(identityNumber, 13);
        if (d == null || d.charAt(6) < '1' || d.charAt(6) > '4')
        {
            return false;
        }
        return (11 - weightedSum(d, PERSON_WEIGHTS) % 11) % 10 == d.charAt(12) - '0';
    }

    /** The number without hyphens, or null unless it is exactly count digits. */
    private static String digits(String number, int count)
    {
        String d = (number == null) ? "" : number.replace("-", "");
        return d.matches("\\d{" + count + "}") ? d : null;
    }

    private static int weightedSum(String d, int[] weights)
    {
        int sum = 0;
        for (int i = 0; i < weights.length; i++)
        {
            sum += (d.charAt(i) - '0') * weights[i];
        }
        return sum;
    }

    /** head digits, then 3 or 4 digits, then the last 4, joined by hyphens. */
    private static String format(String number, int head)
    {
        String d = number.replaceAll("\\D", "");
        int mid = d.length() - head - 4;
        if (mid < 3 || mid > 4)
        {
            return number;
        }
        return (head > 0 ? d.substring(0, head) + "-" : "") + d.substring(head, head + mid) + "-" + d.substring(head + mid);
    }

}
