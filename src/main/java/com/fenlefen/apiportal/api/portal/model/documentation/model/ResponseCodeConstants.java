/*
 * Supplies documentation text for an operation response code and its message, schema, headers and
 * content; only the code and message have samples.
 */
package com.fenlefen.apiportal.api.portal.model.documentation.model;

public class ResponseCodeConstants {
	public static final String CLASS_SUMMARY = "An operation response code.";
	public static final String CLASS_DESCRIPTION ="The response codes are the HTTP response codes defined in RFC-2616.  Typically, a limited set are used for REST.";
	
	/**
	 * The code sample 404 pairs with the message sample Not Found, the standard HTTP reason phrase
	 * for that status; the code is held as a String, not an int.
	 */
	public static final String CODE_SAMPLE = "404";
	public static final String CODE_DESCRIPTION = "The response code";
	
	public static final String MESSAGE_DESCRIPTION = "The response message";
	public static final String MESSAGE_SAMPLE = "Not Found";
	
	public static final String SCHEMA_DESCRIPTION = "The response schema";
	
	public static final String HEADERS_DESCRIPTION = "The response headers";
	
	public static final String CONTENT_DESCRIPTION = "The response content";
	

	
}
