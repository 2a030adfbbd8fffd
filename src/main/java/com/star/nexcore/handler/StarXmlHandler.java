/*
 * Turns an HTTP request whose body is an XML document into the framework's request context. The
 * constructor warms up the JDOM utilities by parsing and serializing a small document and logs how
 * long that took. getRequestContext checks the protocol objects, looks up the user, parses the
 * body with a SAXBuilder that disables external entities, and has JdomProcessor extract the
 * transaction, data set and attributes from the root element. It then lets StarHeaderMaker add
 * header data to the online context and, for multipart requests carrying j_file_id, attaches a
 * record set of upload fields as "nc_fileUpload_info". How the body is read depends on whether
 * debug logging is on.
 */
package com.star.nexcore.handler;

import com.star.nexcore.common.StarHeaderMaker;
import com.star.nexcore.core.data.IStarChannel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import nexcore.framework.core.ServiceConstants;
import nexcore.framework.core.data.Channel;
import nexcore.framework.core.data.IChannel;
import nexcore.framework.core.data.IOnlineContext;
import nexcore.framework.core.data.IRecord;
import nexcore.framework.core.data.IRecordSet;
import nexcore.framework.core.data.IRuntimeContext;
import nexcore.framework.core.data.ITerminal;
import nexcore.framework.core.data.ITransaction;
import nexcore.framework.core.data.IValueObject;
import nexcore.framework.core.data.OnlineContext;
import nexcore.framework.core.data.Record;
import nexcore.framework.core.data.RecordHeader;
import nexcore.framework.core.data.RecordSet;
import nexcore.framework.core.data.RuntimeContext;
import nexcore.framework.core.data.Terminal;
import nexcore.framework.core.data.user.IUserInfo;
import nexcore.framework.core.data.xml.JdomProcessor;
import nexcore.framework.core.ioc.ComponentRegistry;
import nexcore.framework.core.log.LogManager;
import nexcore.framework.core.util.JdomUtil;
import nexcore.framework.core.util.NexCoreServiceUtil;
import nexcore.framework.online.biz.auth.IWebUserManager;
import nexcore.framework.online.channel.core.IRequestContext;
import nexcore.framework.online.channel.core.internal.DefaultRequestContext;
import nexcore.framework.online.channel.handler.internal.AbsRequestHandler;
import nexcore.framework.online.channel.util.WebUtils;

import org.apache.commons.logging.Log;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class StarXmlHandler extends AbsRequestHandler{

	private Log logger  = LogManager.getFwkLog();
	private JdomProcessor jDomProc = new JdomProcessor();
	
	/**
	 * The time measured covers both the warm-up parse and the serialization; a parse failure is
	 * only printed to stderr and construction continues.
	 */
	public StarXmlHandler(){
		super();
		long begin = System.currentTimeMillis();

		// Preloading JDOM utility classes.
		Document dom = null;
		try {
			dom = JdomUtil.getJDOMDocument("<?xml version=\"1.0\" encoding=\"euc-kr\"?><ABC>NEXCORE</ABC>");
		} catch(Exception e){
			System.err.println("ERROR during preloading JDOM Parser./"+e.toString());
		}
		JdomUtil.JDOMDocument2String(dom,"euc-kr");
		long end = System.currentTimeMillis();
	
		if (logger.isDebugEnabled())
			logger.debug((end - begin) + " ms elapsed for loading Jdom utility classes.");
	}
	
	/**
	 * Builds the request context from the XML document in the http request body.
	 */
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
			
		// The user is looked up before the body is parsed, so a failing lookup stops the request
		// before any XML is read.
		IUserInfo           userInfo = getUserInfo(request);
		
		
		
		Document            requestDocument = null;
		// Read and parse failures are rethrown as a plain RuntimeException whose message alone
		// reaches the caller; the cause is only logged and printed.
		try {
			requestDocument = requestToJDOMDocument(request);
		} catch (Exception e) {
			if ( logger.isErrorEnabled() ) 
				logger.error("Fail to read xml.",e);
			e.printStackTrace();
			throw new RuntimeException("Fail to read xml.");
		}
		
		// For debugging, the parsed document is serialized again as UTF-8, so the log shows the
		// parsed tree rather than the raw bytes.
		if (logger.isDebugEnabled())
			logger.debug("RawXML -------------------\n"+JdomUtil.JDOMDocument2String(requestDocument,"UTF-8"));
		
		Element requestElm = requestDocument.getRootElement();
		

		// The transaction comes first because its txId feeds both the runtime context and the data
		// set extraction.
		ITransaction  transaction  = jDomProc.getRequestTransaction(requestElm);
		IChannel      channel      = getChannel(request);
		ITerminal     terminal     = getTerminal(request);
		IRuntimeContext runtimeCtx = getRuntimeContext(request, transaction);
		IValueObject data          = jDomProc.getRequestDataSet(requestElm, transaction.getTxId());
		String commandId           = WebUtils.getCommandId(request);
		IOnlineContext onlineCtx   = new OnlineContext(transaction, userInfo, runtimeCtx, channel, terminal);
		Map attrs = jDomProc.getAttributes(requestElm);
		if (attrs != null)
			onlineCtx.setAttributesAll(attrs);
		
		// Runs after the body attributes are copied in, so header values it sets are added on top
		// of them.
		StarHeaderMaker.makeHeader(request, onlineCtx);
		// The upload record set is attached only when isFileUploaded holds; otherwise the
		// attribute is never set.
		if (isFileUploaded(request))
			onlineCtx.setAttribute("nc_fileUpload_info", getFileAttributes(request));
		IRequestContext reqCtx = new DefaultRequestContext(commandId, data, onlineCtx, request, response);
		return reqCtx;
	}

	/**
	 * Both a multipart body and at least one j_file_id parameter are required; a multipart request
	 * without j_file_id counts as no upload.
	 */
	protected boolean isFileUploaded(HttpServletRequest request){
		return WebUtils.isMultipartContent(request) && (request.getParameterValues("j_file_id") != null);
	}
	
	/**
	 * Builds a table with one column per parameter whose name starts with "j_file" and one row per
	 * j_file_id value; row j takes the j-th value of every column. For example, j_file_id=[a,b]
	 * and j_file_name=[x,y] give two records, (a,x) and (b,y), with columns in the order
	 * getParameterNames returns them.
	 */
	protected IRecordSet getFileAttributes(HttpServletRequest request){
		RecordSet set = new RecordSet("rs");
		Enumeration paramEnums = request.getParameterNames();
		
		ArrayList fileParamNames = new ArrayList();
		String paramName = null;
		while(paramEnums.hasMoreElements()) {
			paramName = (String)paramEnums.nextElement();
			// The prefix also matches j_file_id itself, so the id is one of the columns.
			if (paramName.startsWith("j_file")){
				set.addHeader(new RecordHeader(paramName));
				fileParamNames.add(paramName);
			}
		}
		
		String[] paramValues;
		// Every j_file parameter must carry at least as many values as j_file_id, or
		// paramValues[j] throws ArrayIndexOutOfBoundsException.
		for(int j=0;j<request.getParameterValues("j_file_id").length;j++){
			ArrayList recordValues = new ArrayList();
			for(int i=0;i<fileParamNames.size();i++){
				paramValues = request.getParameterValues((String)fileParamNames.get(i));
				// Inserting at index i keeps each value in the same position as its header added
				// above.
				recordValues.add(i,paramValues[j]);
			}
			IRecord record = new Record();
			record.add(recordValues);
			set.addRecord(record);
		}
		return set;
	}
	private IRuntimeContext getRuntimeContext(HttpServletRequest request, ITransaction transaction) {
		String txId = transaction.getTxId();
		String compId = NexCoreServiceUtil.getComponentId(txId);
		String methodId = NexCoreServiceUtil.getMethodId(txId);
		IRuntimeContext runtimeCtx = new RuntimeContext(compId, methodId);
		return runtimeCtx;
	}

	/**
	 * Unlike the JSON handler, this builds a plain Channel marked with the XML message type.
	 */
	private IChannel getChannel(HttpServletRequest request) {
		String cid = request.getServerName() + ":" + request.getServerPort();
		String pid = request.getRemoteHost();
		IChannel channel = new Channel(cid, pid,IStarChannel.PROTOCOL_HTTP,IStarChannel.MSG_XML);
		return channel;
	}

	private ITerminal getTerminal(HttpServletRequest request) {
		String terminalId = request.getRemoteAddr() + ":" + 0;
		String branchCode = "UNDEFINED.";
		// No fallback type is passed here, so a -1 result for an unrecognized agent always rejects
		// the request.
		int agentType     = WebUtils.getUserAgentType(request);
		if ( agentType == -1 )
			throw new RuntimeException("User Agent("+request.getHeader("User-Agent")+") is undefined...");
		ITerminal terminal = new Terminal(terminalId, branchCode, agentType);
		return terminal;
	}


	private Document requestToJDOMDocument(HttpServletRequest request) throws IOException, JDOMException{
		Document reqDom = null;
		// In debug mode the whole body is buffered as bytes so it can be logged, then parsed from
		// that string; otherwise it is streamed straight to the parser through the reader.
		if (logger.isDebugEnabled()){
			//early logging by binary buffer
			byte[] readBuf = new byte[32];
			int contentLength = request.getContentLength();
			// getContentLength returns -1 when the length is unknown, in which case the buffer
			// starts at 64 bytes and grows as needed.
			ByteArrayOutputStream bout = new ByteArrayOutputStream( (contentLength < 0) ? 64 : contentLength);
			InputStream  in  = request.getInputStream();
			int readLen = -1;
			while( (readLen = in.read(readBuf)) != -1 )
				bout.write(readBuf,0,readLen);
			String encoding = request.getCharacterEncoding();
			// Falls back to UTF-8 when no charset is declared, as the reader path does.
			String rawXML = bout.toString((encoding == null) ? "UTF-8" : encoding);
			logger.debug("Request String is below..............\n" + rawXML);
			
			reqDom = createRequestBuilder().build(new StringReader(rawXML));
			
		}else{
			// The encoding must be set before getReader is called, because the servlet container
			// ignores setCharacterEncoding once the reader has been obtained.
			if (request.getCharacterEncoding() == null)
				request.setCharacterEncoding("UTF-8");
			reqDom = createRequestBuilder().build(request.getReader());
		}
		
		return reqDom;
	}

	/**
	 * Both external entity features are turned off, and the resolver answers any external
	 * reference, such as a DTD, with empty input, so parsing never loads content from outside the
	 * request body.
	 */
	private SAXBuilder createRequestBuilder() {
		SAXBuilder builder = new SAXBuilder();
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		builder.setEntityResolver(new EntityResolver() {
			public InputSource resolveEntity(String publicId, String systemId) {
				return new InputSource(new StringReader(""));
			}
		});
		return builder;
	}
	
	/**
	 * The user manager is fetched from the component registry on each call; a lookup or user
	 * failure stops the request before the body is read.
	 */
	private IUserInfo getUserInfo(HttpServletRequest request) {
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
