/*
 * Builds a per-transaction common area and keeps it in the online context under one fixed key. On
 * the first call, the header is built from every attribute then in the context, and those
 * attributes are removed. The new area, holding that header and an empty map, is then stored;
 * later calls reuse the stored area's header. Each call copies header fields, runtime values and
 * the transaction start time into the area's map. The first transaction code, moved transaction
 * code and sync flag are written only when the area reports them empty. finish has an empty body.
 */
package com.star.nexcore.common;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import nexcore.framework.core.data.IOnlineContext;
import nexcore.framework.core.util.BaseUtils;
import nexcore.framework.core.util.DateUtils;
import nexcore.framework.core.util.StringUtils;

/**
 * Creates and fills the common area stored in the online context.
 */
public class CommonAreaHelper
{
    /**
     * Context attribute key for the common area; CommonAreaUtils reads the same key, so both must
     * agree.
     */
    public static String COMMONAREA_KEY = "__CA__"; 
    
    public static void createAndInit(IOnlineContext onlineCtx)
    {   
        StarCommonArea ca = getCommonArea(onlineCtx);
        
        StarHeader header;
        // No area yet: the header must come from attributes already put in the context, because
        // getStarHeader removes them while building it.
        if (ca == null)
        {
            header = getStarHeader(onlineCtx);
            ca = new StarCommonArea(header, new HashMap());
            onlineCtx.setAttribute(COMMONAREA_KEY, ca);
        }
        else
        {
            header = (StarHeader)ca.getHeader();
        }                
        
        Map map = ca.getMap();
        map.put("globId", header.getGlobId());
        map.put("scrnNo", header.getScrnNo());
        map.put("trnCd", header.getTrnCd());
        map.put("ipad", header.getIpad());
        map.put("prcmMac", header.getPrcmMac());
        map.put("prgsSrno", header.getPrgsSrno());
        map.put("loginId", header.getLoginId());
        map.put("status", header.getStatus());
        map.put("groupId", header.getGroupId());
        map.put("deptCd", header.getDeptCd());
        
        // The environment and server code come from the running process, not from the request.
        map.put("envDvcd", BaseUtils.getRuntimeMode());
        map.put("bzwrSvrCd", System.getProperty("system.id"));
        map.put("itlkDpth", ca.getItlkDpth());
        map.put("itlkSerialNum", ca.getItlkSerialNum());
        
        // Written only when getFrstTrnCd() is empty, so this transaction's id is used only when no
        // first code is reported.
        if (StringUtils.isEmpty(ca.getFrstTrnCd()))
        {
            map.put("frstTrnCd", onlineCtx.getTransaction().getTxId());
        }
        if (StringUtils.isEmpty(ca.getMvTrnCd()))
        {
            map.put("mvTrnCd", onlineCtx.getTransaction().getTxId());
        }
        
        if (StringUtils.isEmpty(ca.getSyncDv()))
        {
            // "A" for an asynchronous transaction, "S" for everything else.
            map.put("syncDv", (onlineCtx.getTransaction().isAsyncTransaction()) ? "A" : "S");
        }
        
        // Both values come from the same start time: the first has 8 digits (yyyyMMdd) and the
        // second has 17 digits, down to milliseconds.
        map.put("svcDt", DateUtils.dateToString(onlineCtx.getTransaction().getStartTime(), "yyyyMMdd"));
        map.put("svcStrnDttm", DateUtils.dateToString(onlineCtx.getTransaction().getStartTime(), "yyyyMMddHHmmssSSS"));
        
        // userId is filled from the header's login id, the same value stored under loginId.
        map.put("userId", header.getLoginId());
    }
    
    /**
     * Returns null before createAndInit has stored an area, and the cast fails if another type is
     * stored under the key.
     */
    public static StarCommonArea getCommonArea(IOnlineContext onlineCtx)
    {
        return (StarCommonArea)onlineCtx.getAttribute(COMMONAREA_KEY);
    }
    
    /**
     * Called when the service completes or fails; currently does nothing.
     */
    public static void finish(IOnlineContext onlineCtx, Throwable throwable)
    {        
        
    }        
    
    /**
     * Builds the header from all context attributes, then removes those attributes from the context.
     */
    public static StarHeader getStarHeader(IOnlineContext onlineCtx)
    {
        Map attributes = onlineCtx.getAttributesAll();
        StarHeader starHeader = new StarHeader(attributes);
        
        // Every attribute that went into the header is removed from the context, so the context
        // keeps only what is set afterwards, such as the common area.
        Iterator iter = attributes.keySet().iterator();
        while (iter.hasNext())
        {
            String key = (String)iter.next();
            onlineCtx.removeAttribute(key);            
        }        
        
        return starHeader;
    }

}
