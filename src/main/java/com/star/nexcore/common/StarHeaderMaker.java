/*
 * Copies request, transaction and user values into online context attributes.
 * CommonAreaHelper.getStarHeader later builds the header from these attributes and removes them,
 * so this must run before the common area is created.
 */
package com.star.nexcore.common;

import com.star.nexcore.user.StarUserInfo;

import javax.servlet.http.HttpServletRequest;

import nexcore.framework.core.data.IOnlineContext;

public class StarHeaderMaker
{
    public static void makeHeader(HttpServletRequest request, IOnlineContext onlineCtx)
    {
        onlineCtx.setAttribute("globId", onlineCtx.getTransaction().getRequestId());
        onlineCtx.setAttribute("ipad", request.getRemoteAddr());
        onlineCtx.setAttribute("trnCd", onlineCtx.getTransaction().getTxId());
        
        // Throws ClassCastException if the user info is not a StarUserInfo; a null user info fails
        // on the next line.
        StarUserInfo userInfo = (StarUserInfo)onlineCtx.getUserInfo();
        onlineCtx.setAttribute("loginId", userInfo.getLoginId());
        onlineCtx.setAttribute("status", userInfo.getStatus());
        onlineCtx.setAttribute("groupId", userInfo.getGroupId());
        onlineCtx.setAttribute("deptCd", userInfo.getDeptCd());
    }            
}
