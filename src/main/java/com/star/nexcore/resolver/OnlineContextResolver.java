package com.star.nexcore.resolver;

import com.star.nexcore.common.CommonAreaHelper;
import com.star.nexcore.common.StarCommonArea;
import com.star.nexcore.common.StarHeader;
import com.star.nexcore.user.StarUserInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import nexcore.framework.core.data.Channel;
import nexcore.framework.core.data.IChannel;
import nexcore.framework.core.data.IOnlineContext;
import nexcore.framework.core.data.IRuntimeContext;
import nexcore.framework.core.data.ITerminal;
import nexcore.framework.core.data.ITransaction;
import nexcore.framework.core.data.OnlineContext;
import nexcore.framework.core.data.RuntimeContext;
import nexcore.framework.core.data.Terminal;
import nexcore.framework.core.data.Transaction;
import nexcore.framework.core.util.NexCoreServiceUtil;
import nexcore.framework.coreext.pojo.resolver.ServiceResolverFactory;
import nexcore.framework.coreext.pojo.resolver.impl.DefaultOnlineContextResolver;

public class OnlineContextResolver extends DefaultOnlineContextResolver {
    
    /**
     * Builds the callee's common area from the caller's. The caller must carry a StarCommonArea
     * under COMMONAREA_KEY, or this fails with a NullPointerException or ClassCastException.
     */
    @Override
    protected void cloneAdditional(IOnlineContext callerOnlineCtx, IOnlineContext calleeOnlineCtx, boolean async, boolean delayAsync, String asyncKey) {
        // Retrieve CommonArea and its properties from the caller
        StarCommonArea callerCA = (StarCommonArea)callerOnlineCtx.getAttribute(CommonAreaHelper.COMMONAREA_KEY);
        Map<String, Object> caMap = callerCA.getMap();
        
        // Callee CAMap
        Map<String, Object> calleeCAMap = new HashMap<String,Object>();
        // Copied first so that the keys put below replace the copied caller values.
        calleeCAMap.putAll(caMap);
        // The callee sits one level deeper. A caller at depth 2 gives a callee at depth 3.
        calleeCAMap.put("itlkDpth", callerCA.getItlkDpth() + 1);
        // - itlkSerialNum
        int calleeItlkSerialNum = callerCA.getItlkSerialNum() + 1;
        calleeCAMap.put("itlkSerialNum", calleeItlkSerialNum);
        // - mvTrnCd
        calleeCAMap.put("mvTrnCd", new String(callerCA.getMvTrnCd()));
        // - syncDv
        calleeCAMap.put("syncDv", calleeOnlineCtx.getTransaction().isAsyncTransaction() ? "A" : "S");
        
        // Callee CA Header
        StarHeader starHeader = (StarHeader)callerCA.getHeader().clone();
        // Set on the cloned header, so the caller's own header keeps its trnCd.
        starHeader.getMap().put("trnCd", calleeOnlineCtx.getTransaction().getTxId());
        // Create a new CommonArea object and set to the callee
        StarCommonArea calleeCA = new StarCommonArea(starHeader, calleeCAMap);
        calleeOnlineCtx.setAttribute(CommonAreaHelper.COMMONAREA_KEY, calleeCA);
    }
    
    /**
     * A callee context is never a main transaction. The caller's user info must be a StarUserInfo
     * for the cast below.
     */
    @Override
    protected IOnlineContext clone(IOnlineContext callerOnlineCtx, String txId, boolean async, boolean delayAsync, String asyncKey) {
        Date startTime = new Date();
        
        String newRequestId;
        // Only a delayed async call gets a new global request id; sync and plain async callees
        // keep the caller's request id.
        if (delayAsync) {
            newRequestId = ServiceResolverFactory.getInstance().getIdentityResolver().newGlobalId(callerOnlineCtx);
        }
        else {
            newRequestId = callerOnlineCtx.getTransaction().getRequestId();
        }
        
        boolean isMainTransaction = false;
        boolean isAsyncTransaction = async || delayAsync;
        // Create a new ITransaction instance for the callee
        ITransaction transaction = new Transaction(newRequestId, txId, false, startTime, isMainTransaction, isAsyncTransaction);
        // Create a new IChannel instance for the callee
        IChannel channel = new Channel(callerOnlineCtx.getChannel().getChannelXd(), callerOnlineCtx.getChannel()
                .getRequestSystemXd(), callerOnlineCtx.getChannel().getProtocolType(), callerOnlineCtx.getChannel()
                .getMessageType());
        // Create a new ITerminal instance for the callee
        ITerminal terminal = new Terminal(callerOnlineCtx.getTerminal().getTerminalId(), callerOnlineCtx.getTerminal()
                .getBranchCode(), callerOnlineCtx.getTerminal().getAgentType());
        // Create a new IRuntimeContext instance for the callee
        IRuntimeContext runtimeContext = new RuntimeContext(NexCoreServiceUtil.getComponentId(txId), NexCoreServiceUtil
                .getMethodId(txId));
        // Create a new IUserInfo instance for the callee
        StarUserInfo callerUserInfo = (StarUserInfo)callerOnlineCtx.getUserInfo();
        StarUserInfo calleeUserInfo = callerUserInfo.clone();
        // Create a new IOnlineContext instance for the callee
        IOnlineContext calleeOnlineCtx = new OnlineContext(transaction, calleeUserInfo, runtimeContext, channel, terminal);
        
        // Must run after the callee context is built, because cloneAdditional reads the callee
        // transaction's txId and async flag.
        cloneAdditional(callerOnlineCtx, calleeOnlineCtx, async, delayAsync, asyncKey);
        return calleeOnlineCtx;
    }
    
    /**
     * Sets the caller's itlkSerialNum in place to the callee's. If the caller is at 5 and its callee
     * was given 6 and then made two nested calls (7 and 8), the caller now holds 8, so the next
     * callee it clones gets 9.
     */
    @Override
    protected void recoveryAdditional(IOnlineContext callerOnlineCtx, IOnlineContext calleeOnlineCtx) {
        // Retrieve CommonArea and its properties from the caller
        StarCommonArea callerCA = (StarCommonArea)callerOnlineCtx.getAttribute(CommonAreaHelper.COMMONAREA_KEY);
        int itlkSerialNum = ((StarCommonArea)calleeOnlineCtx.getAttribute(CommonAreaHelper.COMMONAREA_KEY)).getItlkSerialNum();
        callerCA.getMap().put("itlkSerialNum", itlkSerialNum);
        callerOnlineCtx.setAttribute(CommonAreaHelper.COMMONAREA_KEY, callerCA);
    }
    
}
