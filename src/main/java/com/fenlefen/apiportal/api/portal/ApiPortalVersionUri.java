/*
 * Keeps a per-thread API version path plus a fallback path. getVersionUri prefers the first, then
 * the fallback, then a fixed default, and unset clears both for the current thread.
 */
package com.fenlefen.apiportal.api.portal;

/**
 * Helper class for storing API portal version
 */
public class ApiPortalVersionUri {
	
	private static final ThreadLocal<String> versionUri = new ThreadLocal<String>();
	private static final ThreadLocal<String> latestRestApiVersionUri = new ThreadLocal<String>();
	
	public static void set(String uri, String latestRestApiPath) {
		versionUri.set(uri);
		latestRestApiVersionUri.set(latestRestApiPath);
	}
	
	public static String getVersionUri() {
		if(null != versionUri.get()) {
			return versionUri.get();
		} else if (null != latestRestApiVersionUri.get()) { //latest REST API path
			return latestRestApiVersionUri.get(); 
		} else {
			// Reached when neither value was set on this thread.
			return "v1.4"; //default latest REST API
		}
	}
	
	public static void unset() {
		versionUri.set(null);
		latestRestApiVersionUri.set(null);
	}
}
