/*
 * Answers HTTP GET and POST with an XML document of code lists: each request parameter value is
 * taken as a code group ID, its codes are fetched through BaseUtils.getCodes and rendered as one
 * recordSet element per group. Names are resolved in the locale of the user info stored under
 * "nc_user" in an existing session, or the default locale otherwise. An exception while building
 * the record sets yields an XML FAIL message instead. Both documents declare, and are encoded
 * with, the charset from the servlet's init parameter.
 */
package com.star.nexcore.servlet;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import nexcore.framework.core.code.ICode;
import nexcore.framework.core.data.user.IUserInfo;
import nexcore.framework.core.log.LogManager;
import nexcore.framework.core.util.BaseUtils;
import nexcore.framework.core.util.StringUtils;

import org.apache.commons.logging.Log;

public class StarCodeServlet extends HttpServlet {

	static final long serialVersionUID = 2638303738623403315L;

	private Log logger;

	private String encoding;

	@Override
	public void init(ServletConfig servletConfig) throws ServletException {
		super.init(servletConfig);
		// A missing or empty "encoding" init parameter falls back to UTF-8; the same value is
		// written into the XML declaration and used to turn the response into bytes.
		this.encoding = StringUtils.isEmpty(servletConfig.getInitParameter("encoding")) ? "UTF-8" : servletConfig.getInitParameter("encoding");
		this.logger = LogManager.getFwkLog();
	}

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		doPost(request, response);
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		doRequest(request, response);
	}

	private void doRequest(HttpServletRequest request, HttpServletResponse response) throws IOException {
		// getSession(false) never creates a session, so requests without one are answered in the
		// default locale.
		HttpSession session = request.getSession(false);
		IUserInfo userInfo = (session == null) ? null : (IUserInfo) session.getAttribute("nc_user");
		Locale locale = (userInfo == null) ? BaseUtils.getDefaultLocale() : userInfo.getLocale();

		Enumeration<String> names = request.getParameterNames();
		StringBuilder rsetString = null;
		String responseMessage = null;

		try {
			if (names == null) throw new Exception("No CodeGroupIds");

			rsetString = new StringBuilder();
			// Parameter names are not used, only their values, and getParameter yields the first
			// value of a repeated parameter. Empty values and groups for which getCodes returns
			// null are skipped, so a request with no valid group gets an empty dataSet rather than
			// an error.
			while (names.hasMoreElements()) {
				String codeGroupId = request.getParameter(names.nextElement());

				if (StringUtils.isEmpty(codeGroupId)) {
					continue;
				}
				List<ICode> codes = BaseUtils.getCodes(codeGroupId);
				if (codes == null) {
					continue;
				}
				rsetString.append(makeRecordSetForCodes(codes, codeGroupId, locale));
			}
			responseMessage = makeResponseMessage(rsetString.toString());
		}
		catch (Exception e) {
			if (logger.isDebugEnabled()) logger.debug(e.getMessage(), e);
			responseMessage = makeErrorMessage(e.getMessage());
		}

		writeHttpServletResponseData(request, response, responseMessage);
	}

	private String makeRecordSetForCodes(List<ICode> codes, String codeGroupId, Locale locale) {
		StringBuilder rsetString = new StringBuilder();
		rsetString.append("<recordSet id='").append(escapeXml(codeGroupId)).append("'>").append("\n");
		for (int i = 0; i < codes.size(); i++) {
			ICode code = codes.get(i);
			String codeId = code.getId();
			String codeName = code.getValue(locale);
			// Each code becomes an element named C plus its ID with the localized name in CDATA,
			// e.g. code 01 named Yes gives <C01><![CDATA[Yes]]></C01>.
			rsetString.append("<C").append(codeId).append("><![CDATA[").append(codeName).append("]]>")
					.append("</C").append(codeId).append(">").append("\n");
		}
		rsetString.append("</recordSet>").append("\n");
		return rsetString.toString();
	}

	private String makeResponseMessage(String rsetString) {
		StringBuilder res = new StringBuilder();
		res.append("<?xml version='1.0' encoding='").append(encoding).append("'?>").append("\n");
		res.append("<response>")
				.append("<dataSet>").append("\n").append(rsetString).append("</dataSet>")
				.append("</response>");
		return res.toString();
	}

	private String makeErrorMessage(String errMessage) {
		StringBuilder res = new StringBuilder();

		res.append("<?xml version='1.0' encoding='").append(encoding).append("'?>").append("\n");
		res.append("<response>")
				.append("<message>").append("\n")
				.append("<result>FAIL</result>").append("\n")
				.append("<messageName>").append(escapeXml(errMessage)).append("</messageName>").append("\n")
				.append("</message>")
				.append("</response>");

		return res.toString();
	}

	/**
	 * Replaces the five XML special characters with entity references; a null input is returned as
	 * null, which StringBuilder.append then writes as the text "null".
	 */
	private static String escapeXml(String value) {
		if (value == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '\'': sb.append("&apos;"); break;
				case '"': sb.append("&quot;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	private void writeHttpServletResponseData(HttpServletRequest request, HttpServletResponse response, String responseData) throws IOException {
		// A null message writes nothing at all.
		if (responseData != null) {
			try {
				// set MIME type to response
				response.setContentType("text/xml");
				byte[] buff = responseData.getBytes(encoding);

				BufferedOutputStream bos = new BufferedOutputStream(response.getOutputStream());
				if (buff != null) {
					// The length is the encoded byte count, not the character count, so multibyte
					// characters are measured correctly.
					response.setContentLength(buff.length);
					bos.write(buff);
				}

				response.setStatus(HttpServletResponse.SC_OK);
				bos.flush();
				bos.close();
			}
			catch (Exception e) {
				// Any failure while encoding or writing is reported as status 500 carrying the
				// exception message.
				response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
			}
		}
	}
}
