/*
 * Keeps the logged-in user's info in the HTTP session under "nc_user" and gives a new StarUserInfo
 * as the anonymous user when no session exists. setUserInfo writes the attribute,
 * getLoggedInUserInfo reads it, and getUserInfo adds the anonymous fallback.
 */
package com.star.nexcore.user;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import nexcore.framework.core.data.user.IUserInfo;
import nexcore.framework.online.biz.auth.IWebUserManager;
import nexcore.framework.online.biz.auth.internal.DefaultUserManager;
import nexcore.framework.online.biz.role.ICommonRoleManager;

/**
 * <pre>
 *
 * 스타는 기본적으로 세션 정보(사용자정보)를 nc_user라는 이름으로 세션에 저장한다.
 * 즉, session.setAttribute("nc_user", "사용자정보")를 이용한다.
 *
 * </pre>
 */
public class StarUserManager extends DefaultUserManager implements IWebUserManager {
	/**
	 * Role manager set through setCommonRoleManager; it starts as null.
	 */
	private ICommonRoleManager crm = null;

	public void setCommonRoleManager(ICommonRoleManager crm) {
		this.crm = crm;
	}
	
	/**
	 * <pre>
	 * 
	 *  세션이 없는 경우 내부적으로 getAnonymousUserInfo()를 사용하여 Anonymous 사용자 정보를 제공한다.
	 *  
	 * </pre>
	 */
	public IUserInfo getLoggedInUserInfo(HttpServletRequest request) {
		IUserInfo userInfo = null;

		if (null != request)
		{
			// getSession(false) keeps a read from creating a session; a session without "nc_user"
			// yields null.
			HttpSession session = request.getSession(false);
			if (session == null)
			{
				userInfo = getAnonymousUserInfo(request);
			}
			else
			{
				userInfo = (IUserInfo)session.getAttribute("nc_user");
			}
		}

		return userInfo;
	}

	public IUserInfo getAnonymousUserInfo(HttpServletRequest request) {
		return new StarUserInfo();
	}

	/**
	 * Never returns null, because the anonymous fallback always builds a new object; a null
	 * request also ends up anonymous.
	 */
	public IUserInfo getUserInfo(HttpServletRequest request) {
		IUserInfo userInfo = getLoggedInUserInfo(request);
		if (userInfo == null) {
			userInfo = getAnonymousUserInfo(request);
		}

		return userInfo;
	}

	public void setUserInfo(HttpServletRequest request, IUserInfo userInfo) {
		if (null != request)
		{
			// getSession(true) creates the session on first login so the attribute can be stored.
			HttpSession session = request.getSession(true);
			session.setAttribute("nc_user", userInfo);
		}
	}

}
