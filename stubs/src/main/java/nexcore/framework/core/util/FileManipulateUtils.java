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

public final class FileManipulateUtils
{
    public static boolean join(File partName)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean split(File file, int length)
    {
        throw new UnsupportedOperationException("TODO");
    }

}
