package com.star.nexcore.foundation.util;

import java.util.ArrayList;

/**
 * Zip compression and decompression utility
 *
 */
public class ZipUtils {

    /**
     * 파일을 Zip 파일로 압축 한다.
     *
     * @param      fileSrc    the file src
     * @param      zipFile     zip 압축 대상 파일
     * @return boolean
     * @throws java.lang.Exception  the exception
     */
    public static boolean zip(String fileSrc, String zipFile) throws Exception {
        // Every method in this class forwards to the framework ZipUtils method of the same name.
        // The boolean result and any exception pass through unchanged.
        return nexcore.framework.core.util.ZipUtils.zip(fileSrc, zipFile);
    }

    /**
     * file list를 Zip 파일로 압축 한다.
     *
     * @param      fileSrcs    the file src
     * @param      zipFile     zip 압축 대상 파일
     * @return boolean
     * @throws java.lang.Exception  the exception
     */
    public static boolean zip(ArrayList fileSrcs, String zipFile) throws Exception {
        // The raw ArrayList means element types are not checked at compile time.
        return nexcore.framework.core.util.ZipUtils.zip(fileSrcs, zipFile);
    }

    /**
     * 디렉토리를 Zip 파일로 압축 한다.
     *
     * @param      fileSrc    the file src
     * @param      zipFile     the zip file
     * @param      del    the del
     * @param      subdir      the subdir
     * @return boolean
     * @throws java.lang.Exception  the exception
     */
    public static boolean zip(String fileSrc, String zipFile, boolean del, boolean subdir) throws Exception {
        // del and subdir are passed as given, with no defaults applied here.
        return nexcore.framework.core.util.ZipUtils.zip(fileSrc, zipFile, del, subdir);
    }

    /**
     * file list를 Zip 파일로 압축 한다.
     *
     * @param      fileSrcs    the file src
     * @param      zipFile     zip 압축 대상 파일
     * @param      del the del
     * @param      subdir      the subdir
     * @return boolean
     * @throws java.lang.Exception  the exception
     */
    public static boolean zip(ArrayList fileSrcs, String zipFile, boolean del, boolean subdir) throws Exception {
        return nexcore.framework.core.util.ZipUtils.zip(fileSrcs, zipFile, del, subdir);
    }

    /**
     * <pre>
     * 입력한 zip file을 압축 해제 처리한다.
     * </pre>
     *
     * @param   zipFile         Zip 압축 풀기 대상 파일
     * @param   home            the home dir
     */
    public static void unzip(String zipFile, String home) {
        // Unlike the zip overloads, unzip declares no checked exception, so callers need no try
        // block for one.
        nexcore.framework.core.util.ZipUtils.unzip(zipFile, home);
    }
}
