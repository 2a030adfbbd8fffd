/*
 * Checks BizUtils phone formatting, check-digit validation of resident, foreign, company and
 * business numbers, and age taken from a registration number.
 */
package com.star.nexcore.foundation.util;

import static org.junit.jupiter.api.Assertions.*;

import java.time.LocalDate;
import java.time.Period;
import org.junit.jupiter.api.Test;

class BizUtilsTest {
    @Test
    void facadeFormatsAndChecks() {
        assertEquals("02-1234-5678", BizUtils.getTelNumberFormat("0212345678"));
        assertEquals("010-1234-5678", BizUtils.getHTelNumberFormat("01012345678"));
        assertTrue(BizUtils.validBusinessNumber("220-81-62517"));
    }

    @Test
    void phoneFormats() {
        // Each pair is input and expected output. 02 takes a two-digit area code and other area
        // codes take three. An eight-digit number splits 4-4, seven digits split 3-4, and five
        // digits stay as they are.
        String[][] tel = {{"021234567", "02-123-4567"}, {"031-123-4567", "031-123-4567"}, {"03112345678", "031-1234-5678"},
                {"15881234", "1588-1234"}, {"1234567", "123-4567"}, {"12345", "12345"}};
        for (String[] t : tel) {
            assertEquals(t[1], BizUtils.getTelNumberFormat(t[0]), t[0]);
        }
        assertEquals("011-123-4567", BizUtils.getHTelNumberFormat("011 123 4567"));
        // Seven digits are too few for a mobile number and come back unchanged.
        assertEquals("0101234", BizUtils.getHTelNumberFormat("0101234"));
    }

    @Test
    void checkDigits() {
        // Weights 2,3,4,5,6,7,8,9,2,3,4,5 on 800101123456 sum to 122. 122 mod 11 is 1, and (11 -
        // 1) mod 10 gives the check digit 0.
        assertTrue(BizUtils.validIdentityNumber("800101-1234560"));
        assertFalse(BizUtils.validIdentityNumber("800101-1234561")); // check digit
        assertFalse(BizUtils.validIdentityNumber("800101-5234561")); // foreigner's 7th digit
        assertFalse(BizUtils.validIdentityNumber("800101-123456")); // length
        assertTrue(BizUtils.validForeignNumber("900101-5123467"));
        assertTrue(BizUtils.validForeignNumber("0512316124577"));
        assertFalse(BizUtils.validForeignNumber("900101-5123468")); // check digit
        assertFalse(BizUtils.validForeignNumber("900101-1123466")); // resident's 7th digit
        assertFalse(BizUtils.validForeignNumber("900101-5133465")); // odd agency code
        assertFalse(BizUtils.validForeignNumber("900101-5123452")); // 12th digit below 6
        // Weights alternating 1 and 2 on 110111123456 sum to 41, and 10 - (41 mod 10) gives 9.
        assertTrue(BizUtils.validCompanyNumber("110111-1234569"));
        assertFalse(BizUtils.validCompanyNumber("110111-1234568"));
        assertTrue(BizUtils.validBusinessNumber("1234567891"));
        assertFalse(BizUtils.validBusinessNumber("220-81-62518"));
    }

    @Test
    void ageFromRegistrationNumber() {
        LocalDate now = LocalDate.now();
        int[] age = BizUtils.getAge("900101-1234568");
        // Index 0 is the counting age, the year difference plus one; index 1 is the full age in
        // completed years.
        assertArrayEquals(new int[] {now.getYear() - 1990 + 1, now.getYear() - 1990}, age);
        LocalDate birth = LocalDate.of(2005, 12, 31);
        // A 7th digit of 4 puts the birth in the 2000s. A 31 December birthday leaves the full age
        // one below the year difference on every other day of the year.
        assertArrayEquals(new int[] {now.getYear() - 2005 + 1, Period.between(birth, now).getYears()}, BizUtils.getAge("0512314"));
        assertEquals(now.getYear() - 1975 + 1, BizUtils.getAge("7506305123456")[0]);
    }
}
