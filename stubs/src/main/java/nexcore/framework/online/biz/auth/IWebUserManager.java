/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.online.biz.auth;

import javax.servlet.http.HttpServletRequest;

import nexcore.framework.core.data.user.IUserInfo;

public interface IWebUserManager
{
    IUserInfo getUserInfo(HttpServletRequest request);

    IUserInfo getLoggedInUserInfo(HttpServletRequest request);

    IUserInfo getAnonymousUserInfo(HttpServletRequest request);

    void setUserInfo(HttpServletRequest request, IUserInfo userInfo);
}
