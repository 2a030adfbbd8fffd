/*
 * Lets tests reach one shared example server through Jetty's HttpClient. url starts the server on
 * first use and puts its loopback address in front of a path. post sends a plain-text body with a
 * User-Agent the caller picks, and json posts as curl and parses the answer as a JSON object.
 */
package example;

import net.sf.json.JSONObject;

import org.eclipse.jetty.client.HttpClient;
import org.eclipse.jetty.client.api.ContentResponse;
import org.eclipse.jetty.client.util.StringContentProvider;
import org.eclipse.jetty.http.HttpHeader;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;

/**
 * Starts the example server once on a free loopback port and sends requests to it.
 */
public final class TestServer
{
    /**
     * Stays null until url first runs; url is synchronized, so the server is started once and
     * later calls reuse this address.
     */
    private static String base;

    public static synchronized String url(String path) throws Exception
    {
        if (base == null)
        {
            // Port 0 lets the OS choose a free port.
            Server server = ExampleServer.start(0);
            // The port actually bound is read back from the first connector.
            base = "http://127.0.0.1:" + ((ServerConnector)server.getConnectors()[0]).getLocalPort();
        }
        return base + path;
    }

    /** A client with a session of its own; each request names its User-Agent. */
    public static HttpClient client() throws Exception
    {
        HttpClient client = new HttpClient();
        // Setting null drops Jetty's default User-Agent, so only the header that post sets is
        // sent.
        client.setUserAgentField(null);
        client.start();
        return client;
    }

    public static ContentResponse post(HttpClient client, String path, String body, String agent) throws Exception
    {
        return client.POST(url(path)).header(HttpHeader.USER_AGENT, agent)
                .content(new StringContentProvider(body), "text/plain").send();
    }

    public static JSONObject json(HttpClient client, String path, String body) throws Exception
    {
        // An answer that is not JSON object text makes fromObject throw.
        return JSONObject.fromObject(post(client, path, body, "curl/8.0").getContentAsString());
    }
}
