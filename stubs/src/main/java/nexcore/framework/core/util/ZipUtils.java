/*
 * Stand-in for the framework class of the same name: written from the project's callers only.
 */
package nexcore.framework.core.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import org.apache.commons.io.IOUtils;

/**
 * Entries are named by their path from the source's parent folder, so a folder keeps its own name.
 * del deletes what was zipped afterwards; subdir takes in the subfolders of a folder.
 */
public final class ZipUtils
{
    /** Extracts every entry under home. */
    public static void unzip(String zipFile, String home)
    {
        try (ZipFile zip = new ZipFile(zipFile))
        {
            String root = new File(home).getCanonicalPath() + File.separator;
            for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements();)
            {
                ZipEntry entry = en.nextElement();
                File target = new File(home, entry.getName());
                if (!target.getCanonicalPath().startsWith(root))
                {
                    throw new IOException("Entry outside " + home + ": " + entry.getName());
                }
                if (entry.isDirectory())
                {
                    org.apache.commons.io.FileUtils.forceMkdir(target);
                    continue;
                }
                try (InputStream in = zip.getInputStream(entry);
                        OutputStream out = org.apache.commons.io.FileUtils.openOutputStream(target))
                {
                    IOUtils.copyLarge(in, out);
                }
            }
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public static boolean zip(ArrayList fileSrcs, String zipFile) throws Exception 
    {
        return zip(fileSrcs, zipFile, false, true);
    }

    /** false, writing nothing, when a source is missing. */
    public static boolean zip(ArrayList fileSrcs, String zipFile, boolean del, boolean subdir) throws Exception 
    {
        List<File> done = new ArrayList<File>();
        for (Object src : fileSrcs)
        {
            if (!new File(src.toString()).exists())
            {
                return false;
            }
        }
        try (ZipOutputStream out = new ZipOutputStream(org.apache.commons.io.FileUtils.openOutputStream(new File(zipFile))))
        {
            for (Object src : fileSrcs)
            {
                File file = new File(src.toString());
                add(out, file, file.getName(), subdir, true, done);
            }
        }
        if (del)
        {
            Collections.reverse(done);
            for (File f : done)
            {
                f.delete();
            }
        }
        return true;
    }

    public static boolean zip(String fileSrc, String zipFile) throws Exception 
    {
        return zip(fileSrc, zipFile, false, true);
    }

    public static boolean zip(String fileSrc, String zipFile, boolean del, boolean subdir) throws Exception 
    {
        ArrayList<String> srcs = new ArrayList<String>();
        srcs.add(fileSrc);
        return zip(srcs, zipFile, del, subdir);
    }

    /** Adds file as entry name (a folder as name/ and its files), noting in done what was added. */
    private static void add(ZipOutputStream out, File file, String name, boolean subdir, boolean top, List<File> done) throws IOException
    {
        if (file.isDirectory())
        {
            if (!top && !subdir)
            {
                return;
            }
            out.putNextEntry(new ZipEntry(name + "/"));
            out.closeEntry();
            done.add(file);
            File[] files = file.listFiles();
            for (File f : (files == null) ? new File[0] : files)
            {
                add(out, f, name + "/" + f.getName(), subdir, false, done);
            }
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = org.apache.commons.io.FileUtils.openInputStream(file))
        {
            IOUtils.copyLarge(in, out);
        }
        out.closeEntry();
        done.add(file);
    }

}
