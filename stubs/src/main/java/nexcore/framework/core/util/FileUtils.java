/*
 * Stand-in for the framework class of the same name: written from the project's callers only.
 */
package nexcore.framework.core.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.comparator.LastModifiedFileComparator;
import org.apache.commons.io.comparator.NameFileComparator;
import org.apache.commons.lang.SerializationUtils;

/** Hands on to commons-io; text without a charset uses the settings' default.encoding. */
public final class FileUtils
{
    /** Adds to fl the files of d that filter (null: all) accepts, and with recurseDown those of its subdirectories. */
    public static void addAllFiles(File d, List fl, boolean recurseDown, FilenameFilter filter)
    {
        File[] files = d.listFiles();
        if (files == null)
        {
            return;
        }
        for (File f : files)
        {
            if (f.isDirectory())
            {
                if (recurseDown)
                {
                    addAllFiles(f, fl, true, filter);
                }
            }
            else if (filter == null || filter.accept(d, f.getName()))
            {
                fl.add(f);
            }
        }
    }

    public static void copyDir(File ofile, File dfile)
    {
        try
        {
            org.apache.commons.io.FileUtils.copyDirectory(ofile, dfile);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public static void copyFile(File ofile, File dfile)
    {
        try
        {
            org.apache.commons.io.FileUtils.copyFile(ofile, dfile);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public static void copyFile(String ofile, String dfile) throws FileNotFoundException, IOException 
    {
        org.apache.commons.io.FileUtils.copyFile(new File(ofile), new File(dfile));
    }

    /** true when the directory was made now, false when it was there already. */
    public static boolean createDirectory(String pathName) throws IOException 
    {
        File dir = new File(pathName);
        if (dir.isDirectory())
        {
            return false;
        }
        org.apache.commons.io.FileUtils.forceMkdir(dir);
        return true;
    }

    /** Deletes f with everything in it. */
    public static void deleteDir(File f)
    {
        org.apache.commons.io.FileUtils.deleteQuietly(f);
    }

    public static void deleteFile(String filename) throws FileNotFoundException, IOException 
    {
        File file = new File(filename);
        if (!file.exists())
        {
            throw new FileNotFoundException(filename);
        }
        org.apache.commons.io.FileUtils.forceDelete(file);
    }

    public static boolean deleteFile(String dirName, String onlyShortFileName)
    {
        return new File(dirName, onlyShortFileName).delete();
    }

    public static boolean fileExists(String ffname)
    {
        return new File(ffname).exists();
    }

    public static boolean fileExists(String filename, String sfile)
    {
        return new File(filename, sfile).exists();
    }

    public static int getByteArrayLength(byte[] al)
    {
        return (al == null) ? 0 : al.length;
    }

    /** null when sdir is not a directory. */
    public static File[] getFileList(String sdir)
    {
        return new File(sdir).listFiles();
    }

    /** The last name of a path (either separator). */
    public static String getFileName(String sFileName)
    {
        return FilenameUtils.getName(sFileName);
    }

    public static String getFilenameWithoutExt(File f)
    {
        return FilenameUtils.getBaseName(f.getName());
    }

    /** The canonical path of the parent. */
    public static String getParentPath(String filePath) throws IOException 
    {
        return new File(filePath).getCanonicalFile().getParent();
    }

    public static boolean isDirectory(String dirName)
    {
        return new File(dirName).isDirectory();
    }

    public static boolean isFile(String dirName, String onlyShortFileName)
    {
        return new File(dirName, onlyShortFileName).isFile();
    }

    public static byte[] readBytes(InputStream input) throws IOException 
    {
        return IOUtils.toByteArray(input);
    }

    public static byte[] readBytes(String filename) throws FileNotFoundException, IOException 
    {
        return org.apache.commons.io.FileUtils.readFileToByteArray(new File(filename));
    }

    /** The object serialized in the file; a failure is thrown as an unchecked exception. */
    public static Object readObject(String filePath)
    {
        try (InputStream in = org.apache.commons.io.FileUtils.openInputStream(new File(filePath)))
        {
            return SerializationUtils.deserialize(in);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public static String readString(InputStream is) throws IOException 
    {
        return IOUtils.toString(is, BaseUtils.getDefaultEncoding());
    }

    public static String readString(String filename) throws FileNotFoundException, IOException 
    {
        return readString(filename, BaseUtils.getDefaultEncoding());
    }

    public static String readString(String filePath, String charset) throws IOException 
    {
        return org.apache.commons.io.FileUtils.readFileToString(new File(filePath), charset);
    }

    public static void sortFiles(File[] files)
    {
        Arrays.sort(files, NameFileComparator.NAME_COMPARATOR);
    }

    public static void sortFiles(List files)
    {
        Collections.sort(files, NameFileComparator.NAME_COMPARATOR);
    }

    public static void sortFilesByTimestamp(File[] files)
    {
        Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_COMPARATOR);
    }

    public static void sortFilesByTimestamp(List files)
    {
        Collections.sort(files, LastModifiedFileComparator.LASTMODIFIED_COMPARATOR);
    }

    public static boolean write(String content, String fileName) throws FileNotFoundException, IOException 
    {
        return write(content, fileName, BaseUtils.getDefaultEncoding(), false);
    }

    /** true once written; a failure is thrown. */
    public static boolean write(String content, String fileName, String encoding, boolean isAppend) throws FileNotFoundException, IOException 
    {
        org.apache.commons.io.FileUtils.writeStringToFile(new File(fileName), content, encoding, isAppend);
        return true;
    }

    public static void write(byte[] databuf, String filename) throws FileNotFoundException, IOException 
    {
        org.apache.commons.io.FileUtils.writeByteArrayToFile(new File(filename), databuf);
    }

    public static void write(byte[] databuf, String filepathname, String filename) throws FileNotFoundException, IOException 
    {
        org.apache.commons.io.FileUtils.writeByteArrayToFile(new File(filepathname, filename), databuf);
    }

    /** Serializes obj (a Serializable) to path/fname, making the folders. */
    public static void writeObject(String path, String fname, Object obj) throws IOException 
    {
        try (OutputStream out = org.apache.commons.io.FileUtils.openOutputStream(new File(path, fname)))
        {
            SerializationUtils.serialize((Serializable) obj, out);
        }
    }

}
