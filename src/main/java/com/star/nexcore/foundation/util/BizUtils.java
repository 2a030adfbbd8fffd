/*
 * Static pass-throughs that hand Korean phone-number formatting and identity, foreign, company and
 * business number checks to KoreanBizUtils, adding no checks or conversion of their own, so null
 * or malformed input behaves exactly as that framework class handles it.
 */
package com.star.nexcore.foundation.util;

import nexcore.framework.core.util.KoreanBizUtils;

public class BizUtils {
    public static String getTelNumberFormat(String strBuf) {
        return KoreanBizUtils.getTelNumberFormat(strBuf);
    }

    public static String getHTelNumberFormat(String strBuf) {
        return KoreanBizUtils.getHTelNumberFormat(strBuf);
    }

    public static boolean validIdentityNumber(String identityNumber) {
        return KoreanBizUtils.validIdentityNumber(identityNumber);
    }

    public static boolean validForeignNumber(String foreignNumber) {
        return KoreanBizUtils.validForeignNumber(foreignNumber);
    }

    public static boolean validCompanyNumber(String corporationNumber) {
        return KoreanBizUtils.validCompanyNumber(corporationNumber);
    }

    public static boolean validBusinessNumber(String businessNumber) {
        return KoreanBizUtils.validBusinessNumber(businessNumber);
    }
    /** 한국 생년월일  형식으로 나이 계산
     * @param ssn 생년월일 
     * @return 나이 정보
     */
    public static int[] getAge(String ssn){
        // The int array comes back from KoreanBizUtils.getAge unchanged; callers read its elements
        // as that method defines them.
        return KoreanBizUtils.getAge(ssn);
    }
}
