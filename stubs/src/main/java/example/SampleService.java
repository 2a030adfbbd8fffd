/*
 * Does the host's part for the example: a sample service that stands in for an application's.
 */
package example;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.star.nexcore.common.CommonAreaUtils;
import com.star.nexcore.common.IStarCommonArea;
import com.star.nexcore.foundation.util.BaseUtils;

import nexcore.framework.core.data.IOnlineContext;
import nexcore.framework.core.data.IValueObject;
import nexcore.framework.core.data.ValueObject;

/**
 * Answers with the request data, the transaction's request id, the terminal's agent type, the
 * common area and its header. A "label" field adds that label's value in the user's locale. A
 * "call" field calls that transaction "times" times (default 1): mode S (sync, default), A
 * (async) or D (delayed async), and adds the callees' answers.
 */
public class SampleService
{
    public IValueObject echo(IValueObject data, IOnlineContext onlineCtx) throws Exception
    {
        IValueObject result = new ValueObject();
        result.put("data", data);
        result.put("requestId", onlineCtx.getTransaction().getRequestId());
        result.put("agentType", onlineCtx.getTerminal().getAgentType());
        IStarCommonArea ca = CommonAreaUtils.getCommonArea(onlineCtx);
        result.put("commonArea", new HashMap<String, Object>(ca));
        result.put("header", new HashMap<String, Object>(ca.getHeader()));
        if (data.get("label") != null)
            result.put("labelValue", BaseUtils.getLabelValue((String)data.get("label"), onlineCtx));
        if (data.get("call") != null)
        {
            String txId = (String)data.get("call");
            String mode = (data.get("mode") == null) ? "S" : (String)data.get("mode");
            int times = (data.get("times") == null) ? 1 : Integer.parseInt((String)data.get("times"));
            List<IValueObject> callees = new ArrayList<IValueObject>();
            for (int i = 0; i < times; i++)
            {
                IValueObject calleeData = new ValueObject();
                callees.add("S".equals(mode) ? ServiceHost.callService(onlineCtx, txId, calleeData)
                        : ServiceHost.callServiceAsync(onlineCtx, txId, calleeData, "D".equals(mode), 10).get());
            }
            result.put("callees", callees);
            result.put("commonAreaAfterCalls", new HashMap<String, Object>(ca));
        }
        return result;
    }
}
