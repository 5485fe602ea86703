/*
 * Supplies documentation text and samples for an inbound security device: its name, type,
 * invocation order and device-specific properties.
 */
package com.fenlefen.apiportal.api.portal.model.documentation.model;

public class SecurityDeviceConstants {
	public static final String CLASS_SUMMARY = "Inbound security device.";
	
	public static final String NAME_SAMPLE = "My Pass-through Device";
	public static final String NAME_DESCRIPTION = "Unique name of the Security Device.";
	
	public static final String TYPE_SAMPLE = "apiKey";
	public static final String TYPE_DESCRIPTION = "The Security device type.  Values are one of: *apiKey*, *awsHeader*, *awsQuery*, *basic*, *authPolicy*, *oauth*, *oauthExternal*, *passThrough*, or *twoWaySSL*.";
	
	public static final String ORDER_DESCRIPTION = "Specifies the order in which this device will be invoked.";
	public static final String ORDER_SAMPLE = "1";
	
	public static final String PROPERTIES_DESCRIPTION = "List of device-specific properties.";
	/**
	 * At run time the sample reads as a JSON object with two keys; the backslashes only escape the
	 * double quotes inside the Java literal.
	 */
	public static final String PROPERTIES_SAMPLE = "{ \"apiKeyFieldName\": \"APIKey\", \"takeFrom\": \"HEADER\" }";


}
