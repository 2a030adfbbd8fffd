/*
 * Checks how OnlineContextResolver derives a callee context from a caller, and how recovery passes
 * the callee's counters back. The first test drives nested calls through the test server. The
 * second calls resolve and recovery directly on a caller built by hand.
 */
package com.star.nexcore.resolver;

import static example.TestServer.client;
import static example.TestServer.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.util.Date;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.jupiter.api.Test;

import com.star.nexcore.common.CommonAreaHelper;
import com.star.nexcore.common.StarCommonArea;
import com.star.nexcore.user.StarUserInfo;

import example.SampleService;
import nexcore.framework.core.data.Channel;
import nexcore.framework.core.data.IOnlineContext;
import nexcore.framework.core.data.OnlineContext;
import nexcore.framework.core.data.RuntimeContext;
import nexcore.framework.core.data.Terminal;
import nexcore.framework.core.data.Transaction;
import nexcore.framework.core.ioc.ComponentRegistry;

class OnlineContextResolverTest
{
    @Test
    void nestedCallGetsCalleeContextOneLevelDeeper() throws Exception
    {
        // SampleService is registered as Callee so that the request can name Callee.echo as the
        // target of a nested call.
        ComponentRegistry.register("Callee", new SampleService());
        // The data set asks echo to call Callee.echo twice.
        JSONObject res = json(client(), "/xml", "<request><transaction id='SampleService.echo'/><dataSet>"
                + "<field id='call'>Callee.echo</field><field id='times'>2</field></dataSet></request>");
        JSONArray callees = res.getJSONArray("callees");
        for (int i = 0; i < 2; i++)
        {
            JSONObject ca = callees.getJSONObject(i).getJSONObject("commonArea");
            assertEquals(1, ca.getInt("itlkDpth"));
            // Each nested call sits one level deeper and gets the next serial number, 1 and then
            // 2, under the caller's global id.
            assertEquals(i + 1, ca.getInt("itlkSerialNum"));
            assertEquals("S", ca.getString("syncDv"));
            assertEquals(res.getString("requestId"), ca.getString("globId"));
            assertEquals("Callee.echo", callees.getJSONObject(i).getJSONObject("header").getString("trnCd"));
        }
        assertEquals("SampleService.echo", res.getJSONObject("header").getString("trnCd"));
        // The caller's common area keeps the last serial number after both calls.
        assertEquals(2, res.getJSONObject("commonAreaAfterCalls").getInt("itlkSerialNum"));
    }

    @Test
    void asyncCalleesAndRecovery()
    {
        StarUserInfo user = new StarUserInfo();
        user.set("loginId", "kim");
        IOnlineContext caller = new OnlineContext(new Transaction("g1", "A.run", false, new Date(), true, false), user,
                new RuntimeContext("A", "run"), new Channel("c", "s", 4, 1), new Terminal("t", "b", 1));
        CommonAreaHelper.createAndInit(caller);
        OnlineContextResolver resolver = new OnlineContextResolver();

        // With the fifth argument true the callee gets a new request id, and with the fourth true
        // it keeps g1; both are marked A.
        IOnlineContext delayed = resolver.resolve(caller, "B.run", false, true, null);
        assertNotEquals("g1", delayed.getTransaction().getRequestId());
        assertEquals("A", CommonAreaHelper.getCommonArea(delayed).getSyncDv());
        IOnlineContext async = resolver.resolve(caller, "B.run", true, false, null);
        assertEquals("g1", async.getTransaction().getRequestId());
        assertEquals("A", CommonAreaHelper.getCommonArea(async).getSyncDv());
        // The user info is a separate object but carries the same login id.
        assertNotSame(user, async.getUserInfo());
        assertEquals("kim", async.getUserInfo().getLoginId());

        StarCommonArea callerCa = CommonAreaHelper.getCommonArea(caller);
        resolver.recovery(caller, async);
        // Recovering from the async callee leaves the caller's serial at 1.
        assertEquals(1, callerCa.getItlkSerialNum());
        IOnlineContext callee = resolver.resolve(caller, "B.run", false, false, null);
        assertEquals(2, CommonAreaHelper.getCommonArea(callee).getItlkSerialNum());
        resolver.recovery(callee, resolver.resolve(callee, "C.run", false, false, null));
        resolver.recovery(caller, callee);
        // Trace: callee B gets 2 and its nested call C gets 3. Recovery passes 3 back to B and
        // then to the caller, so the next call gets 4.
        assertEquals(4, CommonAreaHelper.getCommonArea(resolver.resolve(caller, "B.run", false, false, null)).getItlkSerialNum());
    }
}
