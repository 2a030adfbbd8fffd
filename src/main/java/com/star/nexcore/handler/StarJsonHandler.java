/*
 * Turns an HTTP request whose body is a JSON object into the framework's request context.
 * getRequestContext checks that the two protocol objects are a servlet request and response, looks
 * up the user, reads and parses the body, and has StarJsonProcessor extract the transaction, data
 * set and attributes. The transaction id then yields the runtime context's component and method
 * ids, while the channel and terminal come from the request's addresses and User-Agent header. The
 * passingIfUndefinedAgent flag, set before requests are handled, decides how an unrecognized agent
 * is treated.
 */
package com.star.nexcore.handler;

import com.star.nexcore.core.data.IStarChannel;
import com.star.nexcore.core.data.StarChannel;
import com.star.nexcore.core.data.json.StarJsonProcessor;

import java.io.IOException;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import nexcore.framework.core.ServiceConstants;
import nexcore.framework.core.data.IChannel;
import nexcore.framework.core.data.IOnlineContext;
import nexcore.framework.core.data.IRuntimeContext;
import nexcore.framework.core.data.ITerminal;
import nexcore.framework.core.data.ITransaction;
import nexcore.framework.core.data.IValueObject;
import nexcore.framework.core.data.OnlineContext;
import nexcore.framework.core.data.RuntimeContext;
import nexcore.framework.core.data.Terminal;
import nexcore.framework.core.data.user.IUserInfo;
import nexcore.framework.core.ioc.ComponentRegistry;
import nexcore.framework.core.log.LogManager;
import nexcore.framework.core.util.NexCoreServiceUtil;
import nexcore.framework.online.biz.auth.IWebUserManager;
import nexcore.framework.online.channel.core.IRequestContext;
import nexcore.framework.online.channel.core.internal.DefaultRequestContext;
import nexcore.framework.online.channel.handler.internal.AbsRequestHandler;
import nexcore.framework.online.channel.util.WebUtils;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.jdom.JDOMException;

public class StarJsonHandler extends AbsRequestHandler{

	private Log logger  = LogManager.getFwkLog();
	private StarJsonProcessor jSonProc = new StarJsonProcessor();
	/**
	 * Defaults to true, so unless the setter turns it off, unknown agents are not rejected.
	 */
	private boolean passingIfUndefinedAgent = true;
	public void setPassingIfUndefinedAgent(boolean passingIfUndefinedAgent) {
		this.passingIfUndefinedAgent = passingIfUndefinedAgent;
	}
	
	public IRequestContext getRequestContext(Object readProtocol, Object writeProtocol){
		if ( !(readProtocol instanceof HttpServletRequest) ){
			if ( logger.isErrorEnabled() ) 
				logger.error("Read protocol interface type is't HttpServletRequest");
			throw new RuntimeException("Read Protocol interface isn't HttpServletRequest.");
		}
		if ( !(writeProtocol instanceof HttpServletResponse) ){
			if ( logger.isErrorEnabled() ) 
				logger.error("Write protocol interface type is't HttpServletResponse");
			throw new RuntimeException("Write Protocol interface isn't HttpServletResponse.");
		}

		HttpServletRequest  request  = (HttpServletRequest)  readProtocol;
		HttpServletResponse response = (HttpServletResponse) writeProtocol;
		// The user is looked up before the body is read, so a failing lookup stops the request
		// before any parsing.
		IUserInfo           userInfo = getUserInfo(request);
				JSONObject            json     = null;
		// Any read or parse failure is rethrown as a plain RuntimeException; the original cause
		// appears only in the log and on stderr, not as the exception's cause.
		try {
			json = requestToJSONObject(request);
		} catch (Exception e) {
			if ( logger.isErrorEnabled() ) 
				logger.error("Fail to read json.",e);
			e.printStackTrace();
			throw new RuntimeException("Fail to read json.");
		}

		// The transaction is extracted first because its txId is needed by both the runtime
		// context and the data set extraction.
		ITransaction  transaction  = jSonProc.getRequestTransaction(json);
		IChannel      channel      = getChannel(request);
		ITerminal     terminal     = getTerminal(request);
		IRuntimeContext runtimeCtx = getRuntimeContext(request, transaction);
		IValueObject data          = jSonProc.getRequestDataSet(json, transaction.getTxId());
		String commandId           = WebUtils.getCommandId(request);
		IOnlineContext onlineCtx   = new OnlineContext(transaction, userInfo, runtimeCtx, channel, terminal);
		// Attributes are optional; when the processor returns null, the online context keeps no
		// extra attributes.
		Map attrs = jSonProc.getAttributes(json);
		if (attrs != null)
			onlineCtx.setAttributesAll(attrs);
		

		//make a requestContext
		IRequestContext reqCtx = new DefaultRequestContext(commandId, data, onlineCtx, request, response);
		
		return reqCtx;
	}

	/**
	 * Splits the transaction id into component id and method id through NexCoreServiceUtil; the
	 * request argument is not read.
	 */
	private IRuntimeContext getRuntimeContext(HttpServletRequest request, ITransaction transaction) {
		String txId = transaction.getTxId();
		String compId = NexCoreServiceUtil.getComponentId(txId);
		String methodId = NexCoreServiceUtil.getMethodId(txId);
		IRuntimeContext runtimeCtx = new RuntimeContext(compId, methodId);
		return runtimeCtx;
	}

	private IChannel getChannel(HttpServletRequest request) {
		// The channel id is the server name and port, for example "host" and 8080 give
		// "host:8080"; the remote host becomes the second id.
		String cid = request.getServerName() + ":" + request.getServerPort();
		String pid = request.getRemoteHost();
		IChannel channel = new StarChannel(cid, pid,IStarChannel.PROTOCOL_HTTP,IStarChannel.MSG_JSON);
		return channel;
	}

	private ITerminal getTerminal(HttpServletRequest request) {
		// The port part is always the literal 0, so the terminal id is the client address followed
		// by ":0".
		String terminalId = request.getRemoteAddr() + ":" + 0;
		String branchCode = "UNDEFINED.";
		// unknown agents fall back to type 1000 when passing is enabled, otherwise -1 rejects them
		int agentType     = WebUtils.getUserAgentType(request, (passingIfUndefinedAgent)?1000:-1);
		String agentDetail = request.getHeader("User-Agent");
		// -1 is reachable only when passingIfUndefinedAgent is false, since that is the only case
		// where -1 is passed as the fallback.
		if ( agentType == -1 )
			throw new RuntimeException("User Agent("+agentDetail+") is undefined...");
		ITerminal terminal = new Terminal(terminalId, branchCode, agentType);
		return terminal;
	}

	private JSONObject requestToJSONObject(HttpServletRequest request) throws IOException, JDOMException{
		String encoding = request.getCharacterEncoding();
		// Without a declared charset the body is decoded as UTF-8; the whole stream is read into
		// memory before parsing.
		String rawString = IOUtils.toString(request.getInputStream(),((encoding == null) ? "UTF-8" : encoding));
		if (logger.isDebugEnabled())
			logger.debug("Request String is below..............\n" + rawString);
		// Malformed JSON makes this throw, which the caller turns into the "Fail to read json."
		// error.
		return JSONObject.fromObject(rawString);
	}
	private IUserInfo getUserInfo(HttpServletRequest request) {
		// The user manager is fetched from the component registry on every request rather than
		// cached.
		IWebUserManager userManager = (IWebUserManager)ComponentRegistry.lookup(ServiceConstants.BIZ_USER);
		return userManager.getUserInfo(request);
	}
	
	/**
	 * Combines the class name with the description inherited from AbsRequestHandler.
	 */
	@Override
	public String toString() {
		return "IRequestHandler::"+getClass().getName()+" - "+getDescription();
	}
	
	
}
