/*
 * Sends XML, JSON and multipart requests to the test server and reads the echoed JSON to check how
 * the channel handler builds the request context. The checks cover the data set, the header,
 * uploaded file info, the common area and the logged-in user. One test calls CommonAreaHelper
 * directly on an OnlineContext built by hand to check that a second init keeps earlier values. The
 * last test covers undefined user agents and bodies that cannot be parsed.
 */
package com.star.nexcore.handler;

import static example.TestServer.client;
import static example.TestServer.json;
import static example.TestServer.post;
import static example.TestServer.url;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.HashMap;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.eclipse.jetty.client.HttpClient;
import org.eclipse.jetty.client.util.MultiPartContentProvider;
import org.eclipse.jetty.client.util.StringContentProvider;
import org.eclipse.jetty.http.HttpHeader;
import org.junit.jupiter.api.Test;

import com.star.nexcore.common.CommonAreaHelper;
import com.star.nexcore.common.StarCommonArea;
import com.star.nexcore.user.StarUserInfo;

import nexcore.framework.core.data.OnlineContext;
import nexcore.framework.core.data.Transaction;

class ChannelHandlerTest
{
    /**
     * A minimal XML request for SampleService.echo with a scrnNo attribute and one name field,
     * reused across tests with the name swapped where needed.
     */
    private static final String ECHO = "<request><transaction id='SampleService.echo'/>"
            + "<attributes><attribute name='scrnNo'>S01</attribute></attributes>"
            + "<dataSet><field id='name'>Lee</field></dataSet></request>";

    @Test
    void jsonRequestBecomesRequestContext() throws Exception
    {
        JSONObject res = json(client(), "/json", "{\"transaction\":{\"id\":\"SampleService.echo\"},"
                + "\"attributes\":{\"scrnNo\":\"S01\"},\"dataSet\":{\"name\":\"Kim\",\"items\":[{\"no\":\"1\"},{\"no\":\"2\"}]}}");
        assertEquals("Kim", res.getJSONObject("data").getString("name"));
        // A JSON array in the data set comes back as an object whose records each hold a values
        // array.
        JSONObject items = res.getJSONObject("data").getJSONObject("items");
        assertEquals("2", items.getJSONArray("records").getJSONObject(1).getJSONArray("values").getString(0));
        assertEquals("S01", res.getJSONObject("header").getString("scrnNo"));
        // frstTrnCd takes the id of the transaction in the request.
        assertEquals("SampleService.echo", res.getJSONObject("commonArea").getString("frstTrnCd"));
    }

    @Test
    void xmlRequestCarriesHeaderAndUploadInfo() throws Exception
    {
        MultiPartContentProvider form = new MultiPartContentProvider();
        // Two file id and name pairs are sent as repeated fields, plus the XML request as its own
        // part.
        for (String[] field : new String[][] { { "j_file_id", "a" }, { "j_file_name", "x.png" }, { "j_file_id", "b" },
                { "j_file_name", "y.png" }, { "xml", ECHO } })
            form.addFieldPart(field[0], new StringContentProvider(field[1]), null);
        form.close();
        JSONObject res = JSONObject.fromObject(client().POST(url("/xml")).header(HttpHeader.USER_AGENT, "curl/8.0")
                .content(form).send().getContentAsString());
        JSONObject header = res.getJSONObject("header");
        assertEquals(res.getString("requestId"), header.getString("globId"));
        // ipad holds the client address, here loopback.
        assertEquals("127.0.0.1", header.getString("ipad"));
        JSONObject files = header.getJSONObject("nc_fileUpload_info");
        JSONArray names = files.getJSONArray("headers");
        // The column order in headers is not fixed, so the index of j_file_id is looked up first.
        int id = names.getJSONObject(0).getString("name").equals("j_file_id") ? 0 : 1;
        JSONArray second = files.getJSONArray("records").getJSONObject(1).getJSONArray("values");
        assertEquals("b", second.getString(id));
        assertEquals("y.png", second.getString(1 - id));
        JSONObject plain = JSONObject.fromObject(post(client(), "/xml", ECHO.replace("Lee", "이순신"), "curl/8.0")
                .getContentAsString());
        // Without file fields the header gets no upload info, and Korean text in the XML comes
        // back intact.
        assertFalse(plain.getJSONObject("header").has("nc_fileUpload_info"));
        assertEquals("이순신", plain.getJSONObject("data").getString("name"));
    }

    @Test
    void commonAreaComesFromHeaderRuntimeAndTransaction() throws Exception
    {
        JSONObject res = json(client(), "/xml", ECHO);
        JSONObject ca = res.getJSONObject("commonArea");
        assertEquals(res.getString("requestId"), ca.getString("globId"));
        assertEquals("SampleService.echo", ca.getString("trnCd"));
        assertEquals("SampleService.echo", ca.getString("mvTrnCd"));
        assertEquals("S", ca.getString("syncDv"));
        assertEquals("D", ca.getString("envDvcd"));
        assertEquals("S01", ca.getString("scrnNo"));
        // A top-level request has a link depth of 0.
        assertEquals(0, ca.getInt("itlkDpth"));
        assertTrue(ca.getString("svcDt").matches("\\d{8}"));
        // svcStrnDttm starts with the service date and is followed by nine more digits.
        assertTrue(ca.getString("svcStrnDttm").matches(ca.getString("svcDt") + "\\d{9}"));
    }

    @Test
    void loggedInUserReachesHeaderAndCommonArea() throws Exception
    {
        HttpClient client = client();
        // Before login the user id is a JSON null.
        assertTrue(json(client, "/xml", ECHO).getJSONObject("commonArea").getJSONObject("userId").isNullObject());
        // The same client is reused so that the login carries over to the next request.
        client.POST(url("/login")).param("loginId", "kim").param("status", "A").param("groupId", "G1")
                .param("deptCd", "D9").param("locale", "en_US").send();
        JSONObject res = json(client, "/xml", ECHO);
        assertEquals("kim", res.getJSONObject("header").getString("loginId"));
        JSONObject ca = res.getJSONObject("commonArea");
        assertEquals("kim", ca.getString("userId"));
        assertEquals("A", ca.getString("status"));
        assertEquals("G1", ca.getString("groupId"));
        assertEquals("D9", ca.getString("deptCd"));
    }

    @Test
    void createAndInitKeepsFirstValuesAndMovesAttributesIntoHeader()
    {
        OnlineContext ctx = new OnlineContext(new Transaction("g1", "TX.first", false, new Date(), true, true),
                new StarUserInfo(), null, null, null);
        ctx.setAttribute("trnCd", "TX.first");
        ctx.setAttribute("custom", "v");
        CommonAreaHelper.createAndInit(ctx);
        StarCommonArea ca = CommonAreaHelper.getCommonArea(ctx);
        assertEquals("v", ca.getHeader().get("custom"));
        // After init the context holds one attribute, while custom is found in the header.
        assertEquals(1, ctx.getAttributesAll().size());
        // syncDv comes out as A for a context built this way.
        assertEquals("A", ca.getSyncDv());
        ca.getMap().put("mvTrnCd", "TX.moved");
        ca.getMap().put("syncDv", "S");
        // A second init must not overwrite the values already in the common area.
        CommonAreaHelper.createAndInit(ctx);
        assertEquals("TX.first", ca.getFrstTrnCd());
        assertEquals("TX.moved", ca.getMvTrnCd());
        assertEquals("S", ca.getSyncDv());
        // custom lives only in the header, not among the common area's own entries.
        assertNull(new HashMap<String, Object>(ca).get("custom"));
    }

    @Test
    void undefinedAgentsAndUnreadableBodies() throws Exception
    {
        HttpClient client = client();
        // An unknown user agent is rejected on the XML path with this message.
        assertEquals("User Agent(Zork) is undefined...", JSONObject.fromObject(post(client, "/xml", ECHO, "Zork")
                .getContentAsString()).getString("error"));
        // The JSON path accepts the same agent and reports agentType 1000.
        assertEquals(1000, JSONObject.fromObject(post(client, "/json",
                "{\"transaction\":{\"id\":\"SampleService.echo\"}}", "Zork").getContentAsString()).getInt("agentType"));
        // A body that is not JSON answers with status 500.
        assertEquals(500, post(client, "/json", "not json", "curl/8.0").getStatus());
        assertEquals("Fail to read json.", json(client, "/json", "not json").getString("error"));
        assertEquals("Fail to read xml.", json(client, "/xml", "<request>").getString("error"));
    }
}
