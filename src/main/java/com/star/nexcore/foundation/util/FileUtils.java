package com.star.nexcore.foundation.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import nexcore.framework.core.util.FileManipulateUtils;

/**
 * Pass-throughs to the framework FileUtils, except split and join, which go to
 * FileManipulateUtils. Overloads report failure differently: some return boolean, some throw
 * IOException, and some declare neither.
 */
public final class FileUtils  {
    /**
     * @param dirName directory의 이름
     * @return node가 directory인지 아닌지 여부
     * @see nexcore.framework.core.util.FileUtils#isDirectory(String)
     */
    public static boolean isDirectory(String dirName) {
        return nexcore.framework.core.util.FileUtils.isDirectory(dirName);
    }

    /**
     * @param dirName directory의 이름
     * @param onlyShortFileName file 이름
     * @return node가 file인지 아닌지 여부
     * @see nexcore.framework.core.util.FileUtils#isFile(String, String)
     */
    public static boolean isFile(String dirName, String onlyShortFileName) {
        return nexcore.framework.core.util.FileUtils.isFile(dirName, onlyShortFileName);
    }

    /**
     * file을 삭제한다.
     * 
     * @param dirName directory의 이름
     * @param onlyShortFileName file 이름
     * @return 파일 삭제 성공 여부
     * @see nexcore.framework.core.util.FileUtils#deleteFile(String,
     *      String)
     */
    public static boolean deleteFile(String dirName, String onlyShortFileName) {
        // Failure shows as a false return. The one-argument deleteFile returns nothing and
        // declares IOException instead.
        return nexcore.framework.core.util.FileUtils.deleteFile(dirName, onlyShortFileName);
    }

    /**
     * ofile 대상 파일의 내용을 dfile로 복사한다
     * 
     * @param ofile 대상 파일 이름
     * @param dfile 복사될 파일 이름
     * @throws FileNotFoundException FileNotFoundException
     * @throws IOException IOException
     * @see nexcore.framework.core.util.FileUtils#copyFile(String,
     *      String)
     */
    public static void copyFile(String ofile, String dfile) throws FileNotFoundException, IOException {
        // Declares FileNotFoundException and IOException. copyFile(File, File) declares no checked
        // exception.
        nexcore.framework.core.util.FileUtils.copyFile(ofile, dfile);
    }

    /**
     * file을 삭제한다. return 값은 없다.
     * 
     * @param filename 삭제할 파일 이름
     * @throws FileNotFoundException FileNotFoundException
     * @throws IOException IOException
     * @see nexcore.framework.core.util.FileUtils#deleteFile(String)
     */
    public static void deleteFile(String filename) throws FileNotFoundException, IOException {
        nexcore.framework.core.util.FileUtils.deleteFile(filename);
    }

    /**
     * @param ffname 해당 path + 이름
     * @return 해당 경로와 이름의 file 존재 여부
     * @see nexcore.framework.core.util.FileUtils#fileExists(String)
     */
    public static boolean fileExists(String ffname) {
        return nexcore.framework.core.util.FileUtils.fileExists(ffname);
    }

    /**
     * @param filename 해당 directory 경로
     * @param sfile file 이름
     * @return 해당 경로 file의 존재 여부
     * @see nexcore.framework.core.util.FileUtils#fileExists(String,
     *      String)
     */
    public static boolean fileExists(String filename, String sfile) {
        return nexcore.framework.core.util.FileUtils.fileExists(filename, sfile);
    }

    /**
     * @param input Stream
     * @return stream에서 읽은 bytes
     * @throws IOException 해당 입력 stream의 읽기 관련 exception
     * @see nexcore.framework.core.util.FileUtils#readBytes(InputStream)
     */
    public static byte[] readBytes(InputStream input) throws IOException {
        return nexcore.framework.core.util.FileUtils.readBytes(input);
    }

    /**
     * 해당 파일이름의 bytes를 읽는다.
     * 
     * @param filename String
     * @return bytebuffer
     * @throws FileNotFoundException FileNotFoundException
     * @throws IOException IOException
     * @see nexcore.framework.core.util.FileUtils#readBytes(String)
     */
    public static byte[] readBytes(String filename) throws FileNotFoundException, IOException {
        return nexcore.framework.core.util.FileUtils.readBytes(filename);
    }

    /**
     * @param is Stream
     * @return stream으로부터 읽은 byte를 변환한 string
     * @throws IOException IOException
     * @see nexcore.framework.core.util.FileUtils#readString(InputStream)
     */
    public static String readString(InputStream is) throws IOException {
        return nexcore.framework.core.util.FileUtils.readString(is);
    }

    /**
     * filename file로 부터 읽은 byte를 string로 변환
     * 
     * @param filename String
     * @return String
     * @throws FileNotFoundException fileNotFoundException
     * @throws IOException IOException
     * @see nexcore.framework.core.util.FileUtils#readString(String)
     */
    public static String readString(String filename) throws FileNotFoundException, IOException {
        return nexcore.framework.core.util.FileUtils.readString(filename);
    }

    /**
     * 해당 filename에 bytes를 write한다.
     * 
     * @param databuf bytes
     * @param filename String
     * @throws FileNotFoundException fileNotFoundException
     * @throws IOException IOException
     * @see nexcore.framework.core.util.FileUtils#write(byte[], String)
     */
    public static void write(byte[] databuf, String filename) throws FileNotFoundException, IOException {
        nexcore.framework.core.util.FileUtils.write(databuf, filename);
    }

    /**
     * 해당 filename에 bytes를 write한다.
     * 
     * @param databuf bytes
     * @param filepathname String
     * @param filename String
     * @throws FileNotFoundException fileNotFoundException
     * @throws IOException IOException
     * @see nexcore.framework.core.util.FileUtils#write(byte[], String,
     *      String)
     */
    public static void write(byte[] databuf, String filepathname, String filename) throws FileNotFoundException, IOException {
        nexcore.framework.core.util.FileUtils.write(databuf, filepathname, filename);
    }

    /**
     * 해당 content로 지정된 이름의 file에 write 한다.
     * 
     * @param content write할 내용
     * @param fileName file 이름
     * @return boolean write 결과
     * @throws FileNotFoundException FileNotFoundException
     * @throws IOException IOException
     * @see nexcore.framework.core.util.FileUtils#write(String, String)
     */
    public static boolean write(String content, String fileName) throws FileNotFoundException, IOException {
        // Returns a boolean result. The byte[] write overloads return nothing and report failure
        // only by exception.
        return nexcore.framework.core.util.FileUtils.write(content, fileName);
    }

    /**
     * 해당 content를 지정된 encoding으로 file에 write 한다. 기존 data에 append 할지 여부를 지정한다.
     * 
     * @param content String
     * @param fileName String
     * @param encoding String
     * @param isAppend append 여부
     * @return success result
     * @throws FileNotFoundException FileNotFoundException
     * @throws IOException IOException
     * @see nexcore.framework.core.util.FileUtils#write(String, String,
     *      String, boolean)
     */
    public static boolean write(String content, String fileName, String encoding, boolean isAppend) throws FileNotFoundException, IOException {
        // With isAppend false, the content is written without keeping the file's existing data.
        // With isAppend true, it is appended to that data.
        return nexcore.framework.core.util.FileUtils.write(content, fileName, encoding, isAppend);
    }

    /**
     * @param al byte array
     * @return int byte array의 길이
     * @see nexcore.framework.core.util.FileUtils#getByteArrayLength(byte[])
     */
    public static int getByteArrayLength(byte[] al) {
        return nexcore.framework.core.util.FileUtils.getByteArrayLength(al);
    }

    /**
     * @param sdir 디렉토리 이름
     * @return 디렉토리의 file 목록
     * @see nexcore.framework.core.util.FileUtils#getFileList(String)
     */
    public static File[] getFileList(String sdir) {
        return nexcore.framework.core.util.FileUtils.getFileList(sdir);
    }

    /**
     * @param d 해당 directory
     * @param fl file을 담을 list
     * @param recurseDown 하위 directory 포함 여부
     * @param filter 옵션
     * @see nexcore.framework.core.util.FileUtils#addAllFiles(File, List,
     *      boolean, FilenameFilter)
     */
    public static void addAllFiles(File d, List fl, boolean recurseDown, FilenameFilter filter) {
        // Results go into the caller-supplied list fl, per its parameter doc, since the method
        // returns nothing. recurseDown controls whether subdirectories are searched.
        nexcore.framework.core.util.FileUtils.addAllFiles(d, fl, recurseDown, filter);
    }

    /**
     * @param path file경로
     * @param fname file 이름
     * @param obj File에 write할 Object
     * @see nexcore.framework.core.util.FileUtils#writeObject(String, String,
     *      Object)
     */
    public static void writeObject(String path, String fname, Object obj) throws IOException {
        // The path and fname form the target file. Read the object back with readObject on the
        // combined path.
        nexcore.framework.core.util.FileUtils.writeObject(path, fname, obj);
    }

    /**
     * @param filePath path된 file 이름
     * @return 해당 File read Object
     * @see nexcore.framework.core.util.FileUtils#readObject(String)
     */
    public static Object readObject(String filePath) {
        // Declares no checked exception, unlike writeObject.
        return nexcore.framework.core.util.FileUtils.readObject(filePath);
    }

    /**
     * @param pathName 경로 이름
     * @return 경로 생성 여부
     * @see nexcore.framework.core.util.FileUtils#createDirectory(String)
     */
    public static boolean createDirectory(String pathName) throws IOException {
        return nexcore.framework.core.util.FileUtils.createDirectory(pathName);
    }

    /**
     * @param filePath 해당 경로이름
     * @return 상위 경로
     * @see nexcore.framework.core.util.FileUtils#getParentPath(String)
     */
    public static String getParentPath(String filePath) throws IOException {
        return nexcore.framework.core.util.FileUtils.getParentPath(filePath);
    }

    /**
     * directory를 삭제한다.
     * 
     * @param f 경로이름
     * @see nexcore.framework.core.util.FileUtils#deleteDir(File)
     */
    public static void deleteDir(File f) {
        nexcore.framework.core.util.FileUtils.deleteDir(f);
    }

    /**
     * 복사
     * 
     * @param ofile source directory
     * @param dfile 복사 대상 directory
     * @see nexcore.framework.core.util.FileUtils#copyDir(File, File)
     */
    public static void copyDir(File ofile, File dfile) {
        nexcore.framework.core.util.FileUtils.copyDir(ofile, dfile);
    }

    /**
     * 해당 file 복사
     * 
     * @param ofile source 파일
     * @param dfile destination 파일
     * @see nexcore.framework.core.util.FileUtils#copyFile(File, File)
     */
    public static void copyFile(File ofile, File dfile) {
        nexcore.framework.core.util.FileUtils.copyFile(ofile, dfile);
    }

    /**
     * 해당 경로 file 내용을 string으로 return한다.
     * 
     * @param filePath 해당 경로
     * @param charset encoding type
     * @return string 타입 file
     * @throws IOException IOException
     * @see nexcore.framework.core.util.FileUtils#readString(String,
     *      String)
     */
    public static String readString(String filePath, String charset) throws IOException {
        return nexcore.framework.core.util.FileUtils.readString(filePath, charset);
    }

    /**
     * java.io.File 를 파일명 순으로 sort 정렬
     * 
     * @param files 파일 Array
     * @see nexcore.framework.core.util.FileUtils#sortFiles(File[])
     */
    public static void sortFiles(File[] files) {
        // The array is sorted in place by file name, and nothing is returned.
        nexcore.framework.core.util.FileUtils.sortFiles(files);
    }

    /**
     * java.util.List의 java.io.File을 파일명 순으로 sort 정렬
     * 
     * @param files file list
     * @see nexcore.framework.core.util.FileUtils#sortFiles(List)
     */
    public static void sortFiles(List files) {
        nexcore.framework.core.util.FileUtils.sortFiles(files);
    }

    /**
     * java.io.File 를 modify timestamp 순으로 sort
     * 
     * @param files file array
     * @see nexcore.framework.core.util.FileUtils#sortFilesByTimestamp(File[])
     */
    public static void sortFilesByTimestamp(File[] files) {
        // Sorts by last-modified time, not by name.
        nexcore.framework.core.util.FileUtils.sortFilesByTimestamp(files);
    }

    /**
     * java.util.List의 java.io.File을 modify timestamp 순으로 sort
     * 
     * @param files List
     * @see nexcore.framework.core.util.FileUtils#sortFilesByTimestamp(List)
     */
    public static void sortFilesByTimestamp(List files) {
        nexcore.framework.core.util.FileUtils.sortFilesByTimestamp(files);
    }

    /**
     * 해당 file의 확장자를 제외한 filename을 반환한다.
     * 
     * @param f File의 instance
     * @return 확장자를 제외한 filename
     * @see nexcore.framework.core.util.FileUtils#getFilenameWithoutExt(File)
     */
    public static String getFilenameWithoutExt(File f) {
        return nexcore.framework.core.util.FileUtils.getFilenameWithoutExt(f);
    }

    /**
     * 하나의 큰 파일을 여러 개의 원하는 크기의 파일로 자를 때 사용한다.
     * 
     * @param file file
     * @param length split file size
     * @return split결과
     * @see nexcore.framework.core.util.FileManipulateUtils#split(File, int)
     */
    public static boolean split(File file, int length) {
        // length is the size of each part. The result reports whether the split succeeded.
        return FileManipulateUtils.split(file, length);
    }

    /**
     * 위의 split 메소드를 통해 나눠진 파일들을 다시 하나로 합칠 때 사용한다.
     * 
     * @param partName (file partition)
     * @return join결과
     * @see nexcore.framework.core.util.FileManipulateUtils#join(File)
     */
    public static boolean join(File partName) {
        // partName refers to a part produced by split.
        return FileManipulateUtils.join(partName);
    }

    
    /**
     * get the File name
     * @param sFileName string
     * @return file name
     */
    public static String getFileName(String sFileName) {
        return nexcore.framework.core.util.FileUtils.getFileName(sFileName);
    }
}
