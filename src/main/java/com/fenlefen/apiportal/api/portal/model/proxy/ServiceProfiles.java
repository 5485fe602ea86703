/*
 * Holds the mapping of one API identifier to the base path of its backend service. Both public
 * fields feed equality and hashing, each compared null-safely, and validate accepts any
 * combination of values, including nulls.
 */
package com.fenlefen.apiportal.api.portal.model.proxy;

import com.fenlefen.api.annotations.md.Description;
import com.fenlefen.api.annotations.md.SampleValue;
import com.fenlefen.api.annotations.md.Summary;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

@Summary(value = "Service profile configuration for backend services", sinceVersion = "1.1")
@Description("The __basePath__ should identify the backend service base path for the supplied API by __apiId__.")
@Schema(description = "Service profile configuration for backend services")
public class ServiceProfiles implements Serializable {
	
	private static final long serialVersionUID = 7696880004964073248L;
	
	@Summary("The backend service API identifier")
	@SampleValue("96f745ae-a41a-41a9-aad8-8bf24b5cc27e")
	@Schema(description = "The backend service API identifier", example = "96f745ae-a41a-41a9-aad8-8bf24b5cc27e")
	public String apiId;

	@Summary("The backend service base path URL")
	@SampleValue("http://backend.io")
	@Schema(description = "The backend service base path URL", example = "http://backend.io")
	public String basePath;
	
	@Override public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each field is folded in with the factor 31; with both fields null the result is 31 * (31
		// * 1 + 0) + 0 = 961.
		result = prime * result + ((apiId == null) ? 0 : apiId.hashCode());
		result = prime * result + ((basePath == null) ? 0 : basePath.hashCode());
		return result;
	}
	
	@Override public boolean equals(final Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		// The instanceof check also admits subclasses and rejects any other type.
		if (!(obj instanceof ServiceProfiles)) return false;
		final ServiceProfiles other = (ServiceProfiles) obj;
		// Two null identifiers count as equal, and a null on only one side makes the objects
		// unequal.
		if (apiId == null) {
			if (other.apiId != null) return false;
		} else if (!apiId.equals(other.apiId)) return false;
		if (basePath == null) {
			if (other.basePath != null) return false;
		} else if (!basePath.equals(other.basePath)) return false;
		return true;
	}



	/**
	 * Performs no checks and returns true for every instance, so an empty or null apiId or
	 * basePath is not rejected here.
	 */
	public boolean validate() {
		return true;
	}
}
