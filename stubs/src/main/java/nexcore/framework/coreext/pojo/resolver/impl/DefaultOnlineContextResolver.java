/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.coreext.pojo.resolver.impl;

import java.util.Date;

import nexcore.framework.core.data.IOnlineContext;
import nexcore.framework.core.data.OnlineContext;
import nexcore.framework.core.data.RuntimeContext;
import nexcore.framework.core.data.Transaction;
import nexcore.framework.core.util.NexCoreServiceUtil;

/**
 * Builds the callee's context when one service calls another, and brings the caller back after
 * the call. The host calls resolve before the call and recovery after it.
 */
public class DefaultOnlineContextResolver
{
    public IOnlineContext resolve(IOnlineContext callerOnlineCtx, String txId, boolean async, boolean delayAsync,
            String asyncKey)
    {
        return clone(callerOnlineCtx, txId, async, delayAsync, asyncKey);
    }

    public void recovery(IOnlineContext callerOnlineCtx, IOnlineContext calleeOnlineCtx)
    {
        recoveryAdditional(callerOnlineCtx, calleeOnlineCtx);
    }

    /** The callee shares the caller's request id, user, channel and terminal. */
    protected IOnlineContext clone(IOnlineContext callerOnlineCtx, String txId, boolean async, boolean delayAsync,
            String asyncKey)
    {
        IOnlineContext callee = new OnlineContext(new Transaction(callerOnlineCtx.getTransaction().getRequestId(),
                txId, false, new Date(), false, async || delayAsync), callerOnlineCtx.getUserInfo(),
                new RuntimeContext(NexCoreServiceUtil.getComponentId(txId), NexCoreServiceUtil.getMethodId(txId)),
                callerOnlineCtx.getChannel(), callerOnlineCtx.getTerminal());
        cloneAdditional(callerOnlineCtx, callee, async, delayAsync, asyncKey);
        return callee;
    }

    protected void cloneAdditional(IOnlineContext callerOnlineCtx, IOnlineContext calleeOnlineCtx, boolean async,
            boolean delayAsync, String asyncKey)
    {
    }

    protected void recoveryAdditional(IOnlineContext callerOnlineCtx, IOnlineContext calleeOnlineCtx)
    {
    }
}
