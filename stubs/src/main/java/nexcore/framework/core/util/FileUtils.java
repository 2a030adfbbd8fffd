/*
 * Stand-in for the framework class of the same name: written from the project's callers only.
 */
package nexcore.framework.core.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class FileUtils
{
    public static void addAllFiles(File d, List fl, boolean recurseDown, FilenameFilter filter)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static void copyDir(File ofile, File dfile)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static void copyFile(File ofile, File dfile)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static void copyFile(String ofile, String dfile) throws FileNotFoundException, IOException 
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean createDirectory(String pathName) throws IOException 
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static void deleteDir(File f)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static void deleteFile(String filename) throws FileNotFoundException, IOException 
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean deleteFile(String dirName, String onlyShortFileName)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean fileExists(String ffname)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean fileExists(String filename, String sfile)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static int getByteArrayLength(byte[] al)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static File[] getFileList(String sdir)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getFileName(String sFileName)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getFilenameWithoutExt(File f)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getParentPath(String filePath) throws IOException 
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isDirectory(String dirName)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isFile(String dirName, String onlyShortFileName)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static byte[] readBytes(InputStream input) throws IOException 
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static byte[] readBytes(String filename) throws FileNotFoundException, IOException 
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static Object readObject(String filePath)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String readString(InputStream is) throws IOException 
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String readString(String filename) throws FileNotFoundException, IOException 
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static String readString(String filePath, String charset) throws IOException 
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static void sortFiles(File[] files)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static void sortFiles(List files)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static void sortFilesByTimestamp(File[] files)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static void sortFilesByTimestamp(List files)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean write(String content, String fileName) throws FileNotFoundException, IOException 
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean write(String content, String fileName, String encoding, boolean isAppend) throws FileNotFoundException, IOException 
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static void write(byte[] databuf, String filename) throws FileNotFoundException, IOException 
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static void write(byte[] databuf, String filepathname, String filename) throws FileNotFoundException, IOException 
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static void writeObject(String path, String fname, Object obj) throws IOException 
    {
        throw new UnsupportedOperationException("TODO");
    }

}
