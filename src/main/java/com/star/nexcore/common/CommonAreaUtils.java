package com.star.nexcore.common;

import nexcore.framework.core.data.IOnlineContext;

public class CommonAreaUtils
{   
    
    /**
     * Returns null when nothing has been stored under COMMONAREA_KEY.
     */
    public static IStarCommonArea getCommonArea(IOnlineContext onlineCtx)
    {
        IStarCommonArea ca = (IStarCommonArea)onlineCtx.getAttribute(CommonAreaHelper.COMMONAREA_KEY);
        return ca;
    }
    
    /**
     * Expects the common area to exist already in the context.
     */
    public static IStarHeader getHeader(IOnlineContext onlineCtx)
    {
        IStarHeader header = getCommonArea(onlineCtx).getHeader();
        return header;
    }
}
