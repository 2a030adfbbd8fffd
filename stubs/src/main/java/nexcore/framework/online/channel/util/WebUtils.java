/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.online.channel.util;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.servlet.ServletFileUpload;

public class WebUtils
{
    /** Agent types, by the first User-Agent word that matches. */
    private static final String[] AGENTS = { "MSIE", "Trident", "Edge", "Chrome", "Safari", "Firefox", "Opera",
            "Mozilla", "curl", "Java" };

    /** The request's path after the context path, or the "cmd" parameter when it has one. */
    public static String getCommandId(HttpServletRequest request)
    {
        String cmd = request.getParameter("cmd");
        return (cmd != null) ? cmd : request.getServletPath()
                + ((request.getPathInfo() == null) ? "" : request.getPathInfo());
    }

    /** -1 for an agent that cannot be classified. */
    public static int getUserAgentType(HttpServletRequest request)
    {
        return getUserAgentType(request, -1);
    }

    public static int getUserAgentType(HttpServletRequest request, int defaultType)
    {
        String agent = request.getHeader("User-Agent");
        for (int i = 0; agent != null && i < AGENTS.length; i++)
        {
            if (agent.contains(AGENTS[i]))
                return i + 1;
        }
        return defaultType;
    }

    public static boolean isMultipartContent(HttpServletRequest request)
    {
        return ServletFileUpload.isMultipartContent(request);
    }
}
