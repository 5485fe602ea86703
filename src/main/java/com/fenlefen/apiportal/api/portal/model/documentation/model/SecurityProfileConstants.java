/*
 * Supplies the summary of an inbound security profile and the description of its list of security
 * devices.
 */
package com.fenlefen.apiportal.api.portal.model.documentation.model;

public class SecurityProfileConstants {
	public static final String CLASS_SUMMARY = "Inbound security profile.";

	public static final String DEVICES_DESCRIPTION = "List of SecurityDevice for this security profile";
}
