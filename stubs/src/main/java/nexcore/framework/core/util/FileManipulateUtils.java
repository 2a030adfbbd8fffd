/*
 * Stand-in for the framework class of the same name: written from the project's callers only.
 */
package nexcore.framework.core.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** Parts of NAME are NAME.part1, NAME.part2, ... beside it; join rebuilds NAME from any one of them. */
public final class FileManipulateUtils
{
    private static final Log LOG = LogFactory.getLog(FileManipulateUtils.class);
    private static final String PART = ".part";

    /** Joins all parts of the file that partName belongs to into that file (overwritten). */
    public static boolean join(File partName)
    {
        String name = partName.getPath();
        int at = name.lastIndexOf(PART);
        if (at < 0 || !name.substring(at + PART.length()).matches("\\d+"))
        {
            return false;
        }
        String base = name.substring(0, at);
        if (!new File(base + PART + 1).isFile())
        {
            return false;
        }
        try (OutputStream out = org.apache.commons.io.FileUtils.openOutputStream(new File(base)))
        {
            for (int i = 1; new File(base + PART + i).isFile(); i++)
            {
                try (InputStream in = org.apache.commons.io.FileUtils.openInputStream(new File(base + PART + i)))
                {
                    IOUtils.copyLarge(in, out);
                }
            }
            return true;
        }
        catch (IOException e)
        {
            LOG.error("Can not join " + base, e);
            return false;
        }
    }

    /** Writes the file in parts of length bytes (the last may be shorter; an empty file gives one empty part). */
    public static boolean split(File file, int length)
    {
        if (length <= 0 || !file.isFile())
        {
            return false;
        }
        long size = file.length();
        try (InputStream in = org.apache.commons.io.FileUtils.openInputStream(file))
        {
            for (int i = 1; i == 1 || (i - 1L) * length < size; i++)
            {
                try (OutputStream out = org.apache.commons.io.FileUtils.openOutputStream(new File(file.getPath() + PART + i)))
                {
                    IOUtils.copyLarge(in, out, 0, length);
                }
            }
            return true;
        }
        catch (IOException e)
        {
            LOG.error("Can not split " + file, e);
            return false;
        }
    }

}
