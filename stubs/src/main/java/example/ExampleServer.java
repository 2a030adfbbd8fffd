/*
 * Does the host's part for the example: stands in for the framework and the application server.
 */
package example;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import com.star.nexcore.filter.CommonAreaProcessor;
import com.star.nexcore.handler.StarJsonHandler;
import com.star.nexcore.handler.StarXmlHandler;
import com.star.nexcore.resolver.OnlineContextResolver;
import com.star.nexcore.resource.StarLabelManager;
import com.star.nexcore.servlet.StarCodeServlet;
import com.star.nexcore.servlet.StarWebImageUploadServlet;
import com.star.nexcore.user.StarUserInfo;
import com.star.nexcore.user.StarUserManager;

import nexcore.framework.core.ServiceConstants;
import nexcore.framework.core.cache.MemoryCacheManager;
import nexcore.framework.core.ioc.ComponentRegistry;
import nexcore.framework.core.parameter.ConfigurationManager;
import nexcore.framework.core.util.BaseUtils;
import nexcore.framework.integration.db.SqlManager;
import nexcore.framework.online.biz.auth.IWebUserManager;
import nexcore.framework.online.channel.core.IRequestContext;
import nexcore.framework.online.channel.handler.internal.AbsRequestHandler;
import nexcore.framework.online.channel.util.WebUtils;
import nexcore.framework.online.channel.web.helper.MultipartRequestWrapper;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * Starts the example server on the port of the setting example.server.port: the JSON channel
 * (/json), the XML channel (/xml), login (/login), the code servlet (/code), the image upload
 * (/upload) and the uploaded images under the upload web root.
 */
public class ExampleServer
{
    public static void main(String[] args) throws Exception
    {
        Server server = start(Integer.parseInt(BaseUtils.getConfiguration("example.server.port")));
        System.out.println("Example server listening on http://localhost:" + server.getURI().getPort() + "/");
        server.join();
    }

    /** Registers the components, then starts the server; port 0 takes a free port. */
    public static Server start(int port) throws Exception
    {
        ComponentRegistry.register(ServiceConstants.BIZ_USER, new StarUserManager());
        ComponentRegistry.register("SampleService", new SampleService());
        ServiceHost.addFilter(new CommonAreaProcessor());
        ServiceHost.setResolver(new OnlineContextResolver());

        SqlManager sqlManager = new SqlManager(BaseUtils.getConfiguration("example.db.url"));
        sqlManager.executeScript("sql/label-schema.sql");
        sqlManager.executeScript("example/label-data.sql");
        StarLabelManager labelManager = new StarLabelManager();
        labelManager.setSqlManager(sqlManager);
        labelManager.setCacheManager(new MemoryCacheManager());
        labelManager.setConfigurationManager(new ConfigurationManager());
        labelManager.init();
        ComponentRegistry.register("nc.core.ILabelManager", labelManager);

        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
        context.addServlet(new ServletHolder(new ChannelServlet(new StarJsonHandler())), "/json");
        context.addServlet(new ServletHolder(new ChannelServlet(new StarXmlHandler())), "/xml");
        context.addServlet(new ServletHolder(new LoginServlet()), "/login");
        context.addServlet(new ServletHolder(new StarCodeServlet()), "/code");
        context.addServlet(new ServletHolder(new StarWebImageUploadServlet()), "/upload");
        String webRoot = BaseUtils.getConfiguration("webimage.upload.webroot");
        ServletHolder images = new ServletHolder(new DefaultServlet());
        images.setInitParameter("resourceBase", new File(BaseUtils.getConfiguration("webimage.upload.root.folder")).getAbsolutePath());
        images.setInitParameter("pathInfoOnly", "true");
        context.addServlet(images, webRoot + "/*");

        Server server = new Server(port);
        server.setHandler(context);
        server.start();
        return server;
    }

    /**
     * The host's front servlet of a channel: the handler builds the request context, the service
     * runs through the filters, and its result goes back as JSON. A failure answers 500 with its
     * message.
     */
    static class ChannelServlet extends HttpServlet
    {
        private static final long serialVersionUID = 1L;

        private final AbsRequestHandler handler;

        ChannelServlet(AbsRequestHandler handler)
        {
            this.handler = handler;
        }

        @Override
        protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException
        {
            String body;
            MultipartRequestWrapper multipart = null;
            try
            {
                if (WebUtils.isMultipartContent(request))
                {
                    multipart = new MultipartRequestWrapper(request,
                            BaseUtils.getConfiguration("webimage.upload.temp.folder"), -1, "UTF-8");
                    request = new FormRequest(request, multipart.getParameterMap());
                }
                IRequestContext ctx = handler.getRequestContext(request, response);
                body = JSONObject.fromObject(ServiceHost.execute(ctx.getData(), ctx.getOnlineContext())).toString();
            }
            catch (Exception e)
            {
                response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                body = new JSONObject().element("error", String.valueOf(e.getMessage())).toString();
            }
            finally
            {
                if (multipart != null)
                    multipart.release();
            }
            response.setContentType("application/json;charset=UTF-8");
            response.getWriter().write(body);
        }
    }

    /**
     * A multipart request as the handlers read it: its form values are the parameters, and the
     * form value "xml" is the message body.
     */
    static class FormRequest extends HttpServletRequestWrapper
    {
        private final Map<String, String[]> params;

        FormRequest(HttpServletRequest request, Map<String, String[]> params)
        {
            super(request);
            this.params = params;
        }

        @Override
        public String getParameter(String name)
        {
            return (params.get(name) == null) ? null : params.get(name)[0];
        }

        @Override
        public String[] getParameterValues(String name)
        {
            return params.get(name);
        }

        @Override
        public Enumeration<String> getParameterNames()
        {
            return Collections.enumeration(params.keySet());
        }

        @Override
        public BufferedReader getReader()
        {
            // In the servlet API, getReader reads the request body; here it gives the form value
            // "xml" instead, or the text "null" when the form has no such value.
            return new BufferedReader(new StringReader(String.valueOf(getParameter("xml"))));
        }
    }

    /**
     * Logs a user in: the parameters loginId, status, groupId, deptCd and locale (e.g. en_US)
     * become a StarUserInfo in the session.
     */
    static class LoginServlet extends HttpServlet
    {
        private static final long serialVersionUID = 1L;

        @Override
        protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException
        {
            StarUserInfo user = new StarUserInfo();
            user.set("id", request.getParameter("loginId"));
            for (String key : new String[] { "loginId", "status", "groupId", "deptCd" })
                user.set(key, request.getParameter(key));
            Locale locale = BaseUtils.asLocale(request.getParameter("locale"));
            user.set("locale", locale);
            ((IWebUserManager)ComponentRegistry.lookup(ServiceConstants.BIZ_USER)).setUserInfo(request, user);
            response.setContentType("text/plain;charset=UTF-8");
            response.getWriter().write("logged in " + user.getLoginId());
        }
    }
}
