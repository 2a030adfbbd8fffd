/*
 * Stand-in for the framework class of the same name: written from the project's callers only.
 */
package nexcore.framework.core.util;

import java.util.ArrayList;

public final class ZipUtils
{
    public static void unzip(String zipFile, String home)
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean zip(ArrayList fileSrcs, String zipFile) throws Exception 
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean zip(ArrayList fileSrcs, String zipFile, boolean del, boolean subdir) throws Exception 
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean zip(String fileSrc, String zipFile) throws Exception 
    {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean zip(String fileSrc, String zipFile, boolean del, boolean subdir) throws Exception 
    {
        throw new UnsupportedOperationException("TODO");
    }

}
