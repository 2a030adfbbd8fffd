/*
 * Reads the common area and its header from the online context through the interface types, using
 * CommonAreaHelper's key.
 */
package com.star.nexcore.common;

import nexcore.framework.core.data.IOnlineContext;

public class CommonAreaUtils
{   
    
    public static IStarCommonArea getCommonArea(IOnlineContext onlineCtx)
    {
        return (IStarCommonArea)onlineCtx.getAttribute(CommonAreaHelper.COMMONAREA_KEY);
    }
    
    public static IStarHeader getHeader(IOnlineContext onlineCtx)
    {
        // Throws NullPointerException if no area has been stored yet.
        return getCommonArea(onlineCtx).getHeader();
    }
}
