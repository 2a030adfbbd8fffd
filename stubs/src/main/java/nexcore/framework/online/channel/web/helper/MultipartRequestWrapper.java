/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.online.channel.web.helper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

/**
 * Reads a multipart request into its files and form values.
 */
public class MultipartRequestWrapper
{
    private final List<FileItem> files = new ArrayList<FileItem>();
    private final Map<String, String[]> parameters = new HashMap<String, String[]>();

    /** A request over maxSize bytes (when maxSize is not negative) fails here. */
    public MultipartRequestWrapper(HttpServletRequest request, String tempDir, long maxSize, String encoding)
            throws Exception
    {
        File temp = new File(tempDir);
        temp.mkdirs();
        ServletFileUpload upload = new ServletFileUpload(new DiskFileItemFactory(DiskFileItemFactory.DEFAULT_SIZE_THRESHOLD, temp));
        upload.setSizeMax(maxSize);
        upload.setHeaderEncoding(encoding);
        for (FileItem item : upload.parseRequest(request))
        {
            if (!item.isFormField())
            {
                files.add(item);
                continue;
            }
            String[] old = parameters.get(item.getFieldName());
            String[] values = new String[(old == null) ? 1 : old.length + 1];
            if (old != null)
                System.arraycopy(old, 0, values, 0, old.length);
            values[values.length - 1] = item.getString(encoding);
            parameters.put(item.getFieldName(), values);
        }
    }

    /** True when the request carried a file with a name. */
    public boolean existFiles()
    {
        for (FileItem item : files)
        {
            if (item.getName() != null && item.getName().length() > 0)
                return true;
        }
        return false;
    }

    public List<FileItem> getFiles()
    {
        return files;
    }

    public Map<String, String[]> getParameterMap()
    {
        return parameters;
    }

    /** Deletes the temporary files. */
    public void release()
    {
        for (FileItem item : files)
            item.delete();
    }
}
