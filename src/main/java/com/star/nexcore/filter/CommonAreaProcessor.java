/*
 * Service filter that wraps the rest of the chain with common-area setup and finish. It creates or
 * refreshes the common area in the context, passes the request on, then calls finish with no
 * error. With framework debug logging on, it next logs user-info entries and every common-area
 * getter before returning the response. Any Exception, including one from setup or from the
 * logging, calls finish with that exception and is rethrown. Runtime exceptions are rethrown as
 * they are; checked ones are wrapped in a SystemRuntimeException with code SKFS1005.
 */
package com.star.nexcore.filter;

import com.star.nexcore.common.CommonAreaHelper;

import nexcore.framework.core.data.IOnlineContext;
import nexcore.framework.core.data.IValueObject;
import nexcore.framework.core.exception.BaseException;
import nexcore.framework.core.exception.SystemRuntimeException;
import nexcore.framework.core.log.LogManager;
import nexcore.framework.core.service.filter.AbsServiceFilter;
import nexcore.framework.core.service.filter.IServiceFilterChain;

import org.apache.commons.logging.Log;

public class CommonAreaProcessor extends AbsServiceFilter
{

	public IValueObject doFilter(IValueObject requestData, IOnlineContext onlineCtx,
			IServiceFilterChain chain) throws BaseException
	{
		try
		{
			Log log = LogManager.getFwkLog();
			// Must run before chain.doFilter, so later filters and the service find the area in
			// the context.
			CommonAreaHelper.createAndInit(onlineCtx);
			IValueObject responseData = chain.doFilter(requestData, onlineCtx);
			// The success path passes null as the throwable; the catch passes the caught exception
			// instead.
			CommonAreaHelper.finish(onlineCtx, null);
			// Logging runs after finish; an exception thrown here reaches the catch, so finish is
			// then called a second time, with that exception.
			if(log.isDebugEnabled())
			{
				log.debug("***************************************");
				log.debug("IUserInfo");
				log.debug("***************************************");
				// Only the login id has a typed getter; the other user fields are read by string
				// key.
				log.debug("loginId :" + onlineCtx.getUserInfo().getLoginId());
				log.debug("userName : " + onlineCtx.getUserInfo().get("userName"));
				log.debug("email : " + onlineCtx.getUserInfo().get("email"));
				log.debug("status : " + onlineCtx.getUserInfo().get("status"));
				log.debug("deptId : " + onlineCtx.getUserInfo().get("deptId"));
				log.debug("deptName : " + onlineCtx.getUserInfo().get("deptName"));
				log.debug("groupCd : " + onlineCtx.getUserInfo().get("groupCd"));
				
				log.debug("***************************************");
				log.debug("***************************************");
				log.debug("CommonArea");
				log.debug("***************************************");
				// Each line fetches the area from the context again; the department code is logged
				// twice.
				log.debug("getBzwrSvrCd :"+CommonAreaHelper.getCommonArea(onlineCtx).getBzwrSvrCd());
				log.debug("getDeptCd : "+CommonAreaHelper.getCommonArea(onlineCtx).getDeptCd());
				log.debug("getEnvDvcd : "+CommonAreaHelper.getCommonArea(onlineCtx).getEnvDvcd());
				log.debug("getFrstTrnCd : "+CommonAreaHelper.getCommonArea(onlineCtx).getFrstTrnCd());
				log.debug("getGlobId : "+CommonAreaHelper.getCommonArea(onlineCtx).getGlobId());
				log.debug("getHlddDvcd : "+CommonAreaHelper.getCommonArea(onlineCtx).getHlddDvcd());
				log.debug("getIpad : "+CommonAreaHelper.getCommonArea(onlineCtx).getIpad());
				log.debug("getItlkDpth : "+CommonAreaHelper.getCommonArea(onlineCtx).getItlkDpth());
				log.debug("getItlkSerialNum : "+CommonAreaHelper.getCommonArea(onlineCtx).getItlkSerialNum());
				log.debug("getMvTrnCd : "+CommonAreaHelper.getCommonArea(onlineCtx).getMvTrnCd());
				log.debug("getPrcmMac : "+CommonAreaHelper.getCommonArea(onlineCtx).getPrcmMac());
				log.debug("getPrgsSrno : "+CommonAreaHelper.getCommonArea(onlineCtx).getPrgsSrno());
				log.debug("getScrnNo : "+CommonAreaHelper.getCommonArea(onlineCtx).getScrnNo());
				log.debug("getSvcDt : "+CommonAreaHelper.getCommonArea(onlineCtx).getSvcDt());
				log.debug("getSvcEndDttm : "+CommonAreaHelper.getCommonArea(onlineCtx).getSvcEndDttm());
				log.debug("getSvcStrnDttm : "+CommonAreaHelper.getCommonArea(onlineCtx).getSvcStrnDttm());
				log.debug("getSyncDv : "+CommonAreaHelper.getCommonArea(onlineCtx).getSyncDv());
				log.debug("getTrnCd : "+CommonAreaHelper.getCommonArea(onlineCtx).getTrnCd());
				log.debug("getTrtmRsltCd : "+CommonAreaHelper.getCommonArea(onlineCtx).getTrtmRsltCd());
				log.debug("getStatus : "+ CommonAreaHelper.getCommonArea(onlineCtx).getStatus());
				log.debug("getUserId : "+ CommonAreaHelper.getCommonArea(onlineCtx).getUserId());
				log.debug("getDeptCd : "+ CommonAreaHelper.getCommonArea(onlineCtx).getDeptCd());
				log.debug("***************************************");
			}
			return responseData;
		}
		catch (Exception e)
		{
			CommonAreaHelper.finish(onlineCtx, e);
			// Runtime exceptions keep their own type and message.
			if(e instanceof RuntimeException){
				throw (RuntimeException)e;
			}else{
				// Checked exceptions are wrapped, since doFilter only declares BaseException.
				throw new SystemRuntimeException("SKFS1005", e);
			}
		}
	}

}
