package com.star.nexcore.core.data;

import java.io.Serializable;

import nexcore.framework.core.data.IChannel;

/**
 * Channel types are two-character string codes, while protocol and message types are int codes.
 * StarChannel accepts only values found in PROTOCOL_LIST and MSG_LIST. Message codes skip 7 to 9,
 * so a code must be checked against the list, not a range. MSG_NAME_LIST lines up with MSG_LIST by
 * index: MSG_JSON, 12, sits at index 9 and is named JSON.
 */
public interface IStarChannel extends Serializable, IChannel {
	
	/**
	 * Web form channel
	 */
	public final static String TYPE_WEB_FORM = "01";

	/**
	 * StandardUI channel
	 */
	public final static String TYPE_STANDARD_UI = "02";

	/**
	 * X-Internet channel
	 */
	public final static String TYPE_X_INTERNET = "03";

	/**
	 * Web services channel
	 */
	public final static String TYPE_WEBSERVICES = "21";

	/**
	 * Socket server channel
	 */
	public final static String TYPE_SOCKET_SERVER = "22";

	/**
	 * Channel
	 */
	public final static String TYPE_CHANNEL = "29";

	/**
	 * Remote application channel
	 */
	public final static String TYPE_REMOTE_APP = "31";

	/**
	 * TCP/IP socket protocol
	 */
	public final static int PROTOCOL_SOCKET = 1;

	/**
	 * X.25 protocol
	 */
	public final static int PROTOCOL_X25 = 2;

	/**
	 * SOAP protocol
	 */
	public final static int PROTOCOL_SOAP = 3;

	/**
	 * HTTP protocol
	 */
	public final static int PROTOCOL_HTTP = 4;

	/**
	 * RMI/IIOP
	 */
	public final static int PROTOCOL_RMI_IIOP = 5;

	/**
	 * JMS protocol
	 */
	public final static int PROTOCOL_JMS = 6;

	/**
	 * Other protocol
	 */
	public final static int PROTOCOL_OTHER = 99;

	/**
	 * Supported protocol types
	 */
	public final static int[] PROTOCOL_LIST = { PROTOCOL_SOCKET, PROTOCOL_X25,
			PROTOCOL_SOAP, PROTOCOL_HTTP, PROTOCOL_RMI_IIOP, PROTOCOL_JMS,
			PROTOCOL_OTHER };

	/**
	 * Protocol names
	 */
	public final static String[] PROTOCOL_NAME_LIST = { "TCP/IP Socket", "X.25",
			"SOAP", "HTTP", "RMI/IIOP", "JMS" };

	/**
	 * MESSAGE TYPE - HTTP
	 */
	public final static int MSG_HTTP = 0;

	/**
	 * MESSAGE TYPE - XML
	 */
	public final static int MSG_XML = 1;

	/**
	 * MESSAGE TYPE - Header + Body
	 */
	public final static int MSG_HEADER_BODY = 2;

	/**
	 * MESSAGE TYPE - end character
	 */
	public final static int MSG_END_CHAR = 3;

	/**
	 * MESSAGE TYPE - Header(Length) + XML
	 */
	public final static int MSG_HEADER_XML = 4;

	/**
	 * MESSAGE TYPE - Header(Length) + Binary
	 */
	public final static int MSG_HEADER_BIN = 5;

	/**
	 * Java ObjectStream
	 */
	public final static int MSG_JAVA_OBJECT = 6;

	/**
	 * MESSAGE TYPE - Fixed Length
	 */
	public final static int MSG_FIXED_LENGTH = 10;

	/**
	 * MESSAGE TYPE - Fixed Length(Binary)
	 */
	public final static int MSG_FIXED_LENGTH_BIN = 11;
	
	/**
	 * JSON
	 */
	public final static int MSG_JSON = 12;

	/**
	 * Supported message types
	 */
	public final static int[] MSG_LIST = { MSG_HTTP, MSG_XML, MSG_HEADER_BODY,
		MSG_END_CHAR, MSG_HEADER_XML, MSG_HEADER_BIN, MSG_JAVA_OBJECT,
		MSG_FIXED_LENGTH, MSG_FIXED_LENGTH_BIN, MSG_JSON };

	/**
	 * Message type names
	 */
	public final static String[] MSG_NAME_LIST = { "HTTP", "XML",
		"HEADER_BODY", "END_CHAR", "HEADER_XML", "HEADER_BIN",
		"JAVA_OBJ", "FIX_LEN", "FIX_LEN_BIN", "JSON"};
	
	@Override
	String getChannelXd();
	/**
	 * StarChannel stores only values present in PROTOCOL_LIST, for example 4 for HTTP.
	 */
	@Override
	int getProtocolType();
	/**
	 * StarChannel stores only values present in MSG_LIST, for example 12 for JSON.
	 */
	@Override
	int getMessageType();
	@Override
	String getRequestSystemXd();
}
