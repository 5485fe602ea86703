/*
 * Supplies documentation text and samples for a backend service profile: the backend API
 * identifier, written as a UUID, and its base path URL.
 */
package com.fenlefen.apiportal.api.portal.model.documentation.model;

public class ServiceProfilesConstants {
	public static final String CLASS_SUMMARY = "Service profile configuration for backend services";

	public static final String APIID_DESCRIPTION = "The backend service API identifier";
	public static final String APIID_SAMPLE = "96f745ae-a41a-41a9-aad8-8bf24b5cc27e";
	
	public static final String BASEPATH_DESCRIPTION = "The backend service base path URL";
	public static final String BASEPATH_SAMPLE = "http://backend.io";
}
