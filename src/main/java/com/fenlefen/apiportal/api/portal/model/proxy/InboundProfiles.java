/*
 * Holds the frontend settings of a virtualized API as public fields: the names of a security
 * profile and a CORS profile, a metrics switch, a query-string pass-through switch and the message
 * attribute that identifies the client for metrics. equals and hashCode cover all five stored
 * fields, so instances behave as values. validateFor checks the two profile names against the
 * lists held by a VirtualizedAPI, through a private lookup that treats an unset name as valid.
 * Jackson ignores JSON properties named monitorClient or monitorClientPerAPI instead of mapping
 * them.
 */
package com.fenlefen.apiportal.api.portal.model.proxy;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fenlefen.api.annotations.md.Description;
import com.fenlefen.api.annotations.md.SampleValue;
import com.fenlefen.api.annotations.md.Summary;
import com.fenlefen.persistence.annotations.StorageField;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

/**
 * The inbound profile provides configuration for the frontend.  The 
 * *\_default* profile applies to all inbound API calls.  However, methods
 *  may be overridden using the InboundProfiles.
 * <br>
 * <br>
 * The inbound profile overrides are used as part of the {@link VirtualizedAPI}
 * definition and alters the normal API proxy behavior, allowing complete control over the
 * frontend. Using the InboundProfiles, it is possible to enforce frontend security by setting 
 * <b>securityProfile</b> to the name of a configured {@link SecurityProfile}. Monitoring for the
 *  API may be enabled/disabled using <b>monitorAPI</b>. The subject (client) for monitoring 
 *  can be
 * obtained from any message attribute, and can be changed using <b>monitorSubject</b>.  In 
 * addition, CORS settings can be set using the <b>corsProfile</b>.
 *
 */
@Summary(value = "Inbound profiles", sinceVersion = "1.1")
@Description("The inbound profile provides configuration for the frontend.  The *\\_default* profile applies to all inbound API calls. "
		+ " However, methods may be overridden using the InboundProfiles.\n\n"
		+ "The inbound profile overrides are used as part of the [VirtualizedAPI](VirtualizedAPI.html) definition and alters the normal API proxy behavior, allowing "
		+ "complete control over the frontend.  Using the InboundProfiles, it is possible to enforce frontend security by setting **securityProfile** to the name of "
		+ "a configured [SecurityProfile](SecurityProfile.html).  Monitoring for the API may be enabled/disabled using **monitorAPI**. The subject (client) for monitoring "
		+ "can be obtained from any message attribute, and can be changed using **monitorSubject**.  In addition, CORS settings can be set using the **corsProfile**.")
@JsonIgnoreProperties({"monitorClient", "monitorClientPerAPI"})
@Schema(description = "The inbound profile provides configuration for the frontend.  The *\\_default* profile applies to all inbound API calls. "
		+ " However, methods may be overridden using the InboundProfiles.\n\n"
		+ "The inbound profile overrides are used as part of the [VirtualizedAPI](VirtualizedAPI.html) definition and alters the normal API proxy behavior, allowing "
		+ "complete control over the frontend.  Using the InboundProfiles, it is possible to enforce frontend security by setting **securityProfile** to the name of "
		+ "a configured [SecurityProfile](SecurityProfile.html).  Monitoring for the API may be enabled/disabled using **monitorAPI**. The subject (client) for monitoring "
		+ "can be obtained from any message attribute, and can be changed using **monitorSubject**.  In addition, CORS settings can be set using the **corsProfile**.")
public class InboundProfiles implements Serializable {

	// Fixes the version of the serialized form; changing it makes previously serialized instances
	// fail to deserialize with InvalidClassException.
	private static final long serialVersionUID = 4651942756879752747L;

	// validateFor looks this name up in the VirtualizedAPI's securityProfiles list; null or empty
	// means no security profile is set, and that passes validation.
	@StorageField
	@Summary("The name of the Security Profile to be used for this Virtualized API.")
	@SampleValue("Default Inbound Security")
	@Schema(description = "The name of the Security Profile to be used for this Virtualized API.", example = "Default Inbound Security")
	public String securityProfile;
	
	
	// validateFor looks this name up in the VirtualizedAPI's corsProfiles list, with the same rule
	// that null or empty passes.
	@StorageField
	@Summary("The name of the CORS Profile to be used for this Virtualized API.")
	@SampleValue("Default CORS profile")
	@Schema(description = "The name of the CORS Profile to be used for this Virtualized API.", example = "Default CORS profile")
	public String corsProfile;

	/**
	 * include metrics to monitor the API methods
	 */
	@StorageField
	@Summary("Enables metrics monitoring for the API")
	@SampleValue("true")
	@Schema(description = "Enables metrics monitoring for the API", example = "true")
	public boolean monitorAPI = true;
	
	// Stored and compared in equals and hashCode, but validateFor never checks it.
	@StorageField
	@Summary("Enables query string pass through for the API")
	@SampleValue("false")
	@Schema(description = "Enables query string pass through for the API", example = "false", defaultValue = "false")
	public boolean queryStringPassThrough = false;


	/**
	 * which message attribute to use as the client identifier for API metrics
	 */
	@StorageField
	@Summary("Identifies the client for metrics monitoring")
	@SampleValue("authentication.subject.id")
	@Schema(description = "Identifies the client for metrics monitoring", example = "authentication.subject.id")
	public String monitorSubject = "authentication.subject.id";

	
	// Combines the five fields in a fixed order with the 31-multiplier scheme, with null strings
	// contributing 0, so instances that are equal under equals always hash alike.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((corsProfile == null) ? 0 : corsProfile.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false; the next line
		// uses a different pair, so the two flags do not contribute identically.
		result = prime * result + (monitorAPI ? 1231 : 1237);
		result = prime * result + (queryStringPassThrough ? 1249 : 1259);
		result = prime * result + ((monitorSubject == null) ? 0 : monitorSubject.hashCode());
		result = prime * result + ((securityProfile == null) ? 0 : securityProfile.hashCode());
		return result;
	}

	// Compares all five fields: two null strings count as equal, and null against any non-null
	// value, including an empty string, counts as unequal.
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// instanceof also rejects null and admits subclass instances, so a subclass with the same
		// field values compares equal.
		if (!(obj instanceof InboundProfiles)) {
			return false;
		}
		InboundProfiles other = (InboundProfiles) obj;
		if (corsProfile == null) {
			if (other.corsProfile != null) {
				return false;
			}
		} else if (!corsProfile.equals(other.corsProfile)) {
			return false;
		}
		if (monitorAPI != other.monitorAPI) {
			return false;
		}
		if (queryStringPassThrough != other.queryStringPassThrough) {
			return false;
		}
		if (monitorSubject == null) {
			if (other.monitorSubject != null) {
				return false;
			}
		} else if (!monitorSubject.equals(other.monitorSubject)) {
			return false;
		}
		if (securityProfile == null) {
			if (other.securityProfile != null) {
				return false;
			}
		} else if (!securityProfile.equals(other.securityProfile)) {
			return false;
		}
		return true;
	}
	
	
	

	// Returns true only if both names resolve. The security profile is checked first, and because
	// of && the CORS lookup runs only when that check passes. The monitor and pass-through fields
	// are not examined, and api must be non-null because its fields are read directly.
	public boolean validateFor(VirtualizedAPI api) {
		return (profileExistsInList(api.securityProfiles, securityProfile) &&
				profileExistsInList(api.corsProfiles, corsProfile));
	}

	
	// Returns true for an unset name, and false when a name is set but the list is null; otherwise
	// it returns whether some element's name equals it exactly, case included. With profiles named
	// B and A, 'A' gives true, 'a' gives false, and '' gives true without reading the list.
	private <T extends Profile> boolean profileExistsInList(List<T> profiles, String thisProfile) {
		if(thisProfile == null || thisProfile.length() == 0) {
			// no profile configured
			return true;
		}
		if(profiles == null) {
			return false;
		}
		boolean profileFound = false;
		// The loop keeps scanning after a match, so duplicate names still give true; every element
		// must be non-null because its name field is read.
		for(Profile profile : profiles) {
			if(thisProfile.equals(profile.name)) {
				profileFound = true;
			}
		}
		if(!profileFound) {
			return false;
		}
		return true;
	}

	
}
