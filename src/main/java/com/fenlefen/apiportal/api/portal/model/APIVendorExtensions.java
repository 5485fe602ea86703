/*
 * Lists vendor extension keys. Each constant carries its wire name, which toString returns and
 * equalsName compares case-sensitively.
 */
package com.fenlefen.apiportal.api.portal.model;

public enum APIVendorExtensions {
	ID("id"),
	CORS_ENABLED("corsEnabled"),
	BASE_PATHS("basePaths"),
	SERVICE_TYPE("serviceType"),
	API_RESOURCE_TYPE("apiResourceType"),
	RETIREMENT_DATE("retirementDate"),
	ACCESS_GRANTED_DATE("accessGrantedDate"),
	DEPRECATED("deprecated"),
	STATE("state"),
	EXPIRED("expired"),
	DOCUMENTATION_URL("documentationUrl"),
	IMAGE("image"),
	TAGS("tags"),
	AVAILABLE_SDK("availableSDK"),
	CUSTOM_PROPERTIES("customProperties"),
	BACKEND_URLS("backendURLs");
	
	private final String name;

	APIVendorExtensions(String name) {
		this.name = name;
	}

	/**
	 * A null argument never matches, since String.equals returns false for null.
	 */
	public boolean equalsName(String otherName) {
		return name.equals(otherName);
	}

	@Override
	public String toString() {
		return this.name;
	}
}
