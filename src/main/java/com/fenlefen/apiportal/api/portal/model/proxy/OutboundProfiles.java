/*
 * Holds the backend routing settings of a virtualized API: an authentication profile name, a route
 * type with its route policy, request, response and fault-handler policy references, an optional
 * target API and method, and a list of ParamValue mappings. New instances start with routeType
 * 'proxy' and an empty parameter list. equals and hashCode cover all nine fields and accept only
 * this exact class. clone deep-copies the parameter list, and validateFor checks the
 * authentication profile name and the route type rules against a VirtualizedAPI.
 */
package com.fenlefen.apiportal.api.portal.model.proxy;

import com.fenlefen.api.annotations.md.Description;
import com.fenlefen.api.annotations.md.SampleList;
import com.fenlefen.api.annotations.md.SampleValue;
import com.fenlefen.api.annotations.md.Summary;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The outbound profile provides configuration for the backend.  The *\_default* profile applies to 
 * all outbound, backend API calls.  However, methods may be overridden using the OutboundProfile.
 * <br>
 * <br>
 * The outbound profile overrides are used as part of the {@link VirtualizedAPI} definition and alters 
 * the normal API proxy behavior, allowing complete control over the backend. Using the 
 * OutboundProfiles,
 *  it is possible to provide backend authentication by setting <b>authenticationProfile</b> 
 *  to the name of a configured
 * {@link AuthenticationProfile}. Optionally, a completely different API and method may be invoked 
 * using a reference to a different <b>apiId</b> and <b>apiMethodId</b> from a valid 
 * {@link APIDefinition}.
 * Parameters can be added/removed using <b>parameters</b>, or their values changed completely. It 
 * is also possible
 * to apply a <b>requestPolicy</b> or <b>responsePolicy</b> that has been configured in Policy 
 * Studio.  For total
 * control, the <b>routeType</b> can be changed to *proxy* and use the <b>reoutePolicy</b> to route 
 * to a policy
 * instead of a backend service.
 *
 */
@Summary(value = "Outbound profiles", sinceVersion = "1.1")
@Description("The outbound profile provides configuration for the backend.  The *\\_default* profile applies to all outbound, backend API calls. "
		+ " However, methods may be overridden using the OutboundProfile.\n\n"
		+ "The outbound profile overrides are used as part of the [VirtualizedAPI](VirtualizedAPI.html) definition and alters the normal API proxy behavior, allowing "
		+ "complete control over the backend.  Using the OutboundProfiles, it is possible to provide backend authentication by setting **authenticationProfile** to the name of "
		+ "a configured [AuthenticationProfile](AuthenticationProfile.html).  Optionally, a completely different API and method may be invoked using a reference to a different "
		+ "**apiId** and **apiMethodId** from a valid [APIDefinition](APIDefinition.html). Parameters can be added/removed using **parameters**, or their values changed completely. It is also possible "
		+ "to apply a **requestPolicy** or **responsePolicy** that has been configured in Policy Studio.  For total "
		+ "control, the **routeType** can be changed to _proxy_ and use the **reoutePolicy** to route to a policy "
		+ "instead of a backend service.")
@Schema(description = "The outbound profile provides configuration for the backend.  The *\\_default* profile applies to all outbound, backend API calls. "
		+ " However, methods may be overridden using the OutboundProfile.\n\n"
		+ "The outbound profile overrides are used as part of the [VirtualizedAPI](VirtualizedAPI.html) definition and alters the normal API proxy behavior, allowing "
		+ "complete control over the backend.  Using the OutboundProfiles, it is possible to provide backend authentication by setting **authenticationProfile** to the name of "
		+ "a configured [AuthenticationProfile](AuthenticationProfile.html).  Optionally, a completely different API and method may be invoked using a reference to a different "
		+ "**apiId** and **apiMethodId** from a valid [APIDefinition](APIDefinition.html). Parameters can be added/removed using **parameters**, or their values changed completely. It is also possible "
		+ "to apply a **requestPolicy** or **responsePolicy** that has been configured in Policy Studio.  For total "
		+ "control, the **routeType** can be changed to _proxy_ and use the **reoutePolicy** to route to a policy "
		+ "instead of a backend service.")
public class OutboundProfiles  implements Serializable, Cloneable  {

	// Fixes the version of the serialized form; changing it stops previously serialized instances
	// from deserializing.
	private static final long serialVersionUID = 4651942756879752747L;
	
	// validateFor looks this name up in the VirtualizedAPI's authenticationProfiles; null or empty
	// means no credentials, and that passes.
	@Summary("Outbound authentication credentials if __routeType__ is 'proxy'.  Can be null to indicate no credentials.")
	@SampleValue("My Backend")
	@Schema(description = "Outbound authentication credentials if __routeType__ is 'proxy'.  Can be null to indicate no credentials.", example = "My Backend")
	public String authenticationProfile;

	// validateFor accepts only null, 'proxy' or 'policy', compared case-sensitively; the
	// constructor sets 'proxy', so the field is null only if it is assigned null later.
	@Summary("The route type.  Values are either: 'proxy' or 'policy'.    Can be null and defaults to *proxy*.")
	@SampleValue("proxy")
	@Schema(description = "The route type.  Values are either: 'proxy' or 'policy'.    Can be null and defaults to *proxy*.", example = "proxy")
	public String routeType;

	@Summary("Request policy that applies to all outbound requests.  Can be null to indicate no policy.")
	@Schema(description = "Request policy that applies to all outbound requests.  Can be null to indicate no policy.")
	public String requestPolicy;

	@Summary("Response policy that applies to all responses from outbound requests.  Can be null to indicate no policy.")
	@Schema(description = "Response policy that applies to all responses from outbound requests.  Can be null to indicate no policy.")
	public String responsePolicy;
	
	// validateFor requires this to be non-null when routeType is 'policy'. An empty string still
	// passes because only null is tested, and the value is not checked at all for 'proxy'.
	@Summary("Route policy if the routeType is 'policy', in which case it must be a valid policy ID.  Can be null if __routeType__ is 'proxy'.")
	@Schema(description = "Route policy if the routeType is 'policy', in which case it must be a valid policy ID.  Can be null if __routeType__ is 'proxy'.")
	public String routePolicy;
	
	@Summary("Fault handler policy that gets executed in the event of an error.  Can be null to indicate no policy.")
	@Schema(description = "Fault handler policy that gets executed in the event of an error.  Can be null to indicate no policy.")
	public String faultHandlerPolicy;

	/**
	 * @see APIDefinition
	 */
	@Summary("Route to a different API.  Can be null.  Ignored on the 'default' outbound profile.")
	@SampleValue("9064396e-7743-4644-a0b7-d30b421e2b30")
	@Schema(description = "Route to a different API.  Can be null.  Ignored on the 'default' outbound profile.", example = "9064396e-7743-4644-a0b7-d30b421e2b30")
	public String apiId;

	// Stored and compared in equals and hashCode, but validateFor does not check this field or
	// apiId against any definition.
	@Summary("Route to a different API method.  Can be null.  Ignored on the 'default' outbound profile.")
	@SampleValue("7fd18d9a-1258-4031-a168-d7f6bf612dc1")
	@Schema(description = "Route to a different API method.  Can be null.  Ignored on the 'default' outbound profile.", example = "7fd18d9a-1258-4031-a168-d7f6bf612dc1")
	public String apiMethodId;
	
	// Setting routeType to 'proxy' lets a freshly built profile pass the route-type part of
	// validateFor without further setup.
	public OutboundProfiles() {
		routeType = "proxy";
	}

	/**
	 * @see ParamValue
	 */
	@Summary("A list of outbound parameters values - maps from frontend parameters to backend parameters.")
	@SampleList
	@Schema(description = "A list of outbound parameters values - maps from frontend parameters to backend parameters.")
	public List<ParamValue> parameters = new ArrayList<ParamValue>();

	
	// Folds the nine fields in alphabetical order with the 31-multiplier scheme, with null
	// contributing 0. The hash of the parameters list depends on its elements' hashCode values and
	// their order, so reordering parameters changes the result.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((apiId == null) ? 0 : apiId.hashCode());
		result = prime * result + ((apiMethodId == null) ? 0 : apiMethodId.hashCode());
		result = prime * result + ((authenticationProfile == null) ? 0 : authenticationProfile.hashCode());
		result = prime * result + ((faultHandlerPolicy == null) ? 0 : faultHandlerPolicy.hashCode());
		result = prime * result + ((parameters == null) ? 0 : parameters.hashCode());
		result = prime * result + ((requestPolicy == null) ? 0 : requestPolicy.hashCode());
		result = prime * result + ((responsePolicy == null) ? 0 : responsePolicy.hashCode());
		result = prime * result + ((routePolicy == null) ? 0 : routePolicy.hashCode());
		result = prime * result + ((routeType == null) ? 0 : routeType.hashCode());
		return result;
	}

	
	// Compares the same nine fields that hashCode uses; two nulls count as equal, and null against
	// any value counts as unequal.
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// only instances of exactly this class are equal
		if(!OutboundProfiles.class.equals(obj.getClass())) {
			return false;
		}
		// The exact-class test above guarantees this cast succeeds. It also means an instance of a
		// subclass never equals an OutboundProfiles, even with identical field values, which keeps
		// equals symmetric.
		OutboundProfiles other = (OutboundProfiles) obj;
		if (apiId == null) {
			if (other.apiId != null) {
				return false;
			}
		} else if (!apiId.equals(other.apiId)) {
			return false;
		}
		if (apiMethodId == null) {
			if (other.apiMethodId != null) {
				return false;
			}
		} else if (!apiMethodId.equals(other.apiMethodId)) {
			return false;
		}
		if (authenticationProfile == null) {
			if (other.authenticationProfile != null) {
				return false;
			}
		} else if (!authenticationProfile.equals(other.authenticationProfile)) {
			return false;
		}
		if (faultHandlerPolicy == null) {
			if (other.faultHandlerPolicy != null) {
				return false;
			}
		} else if (!faultHandlerPolicy.equals(other.faultHandlerPolicy)) {
			return false;
		}
		// List.equals compares element by element in order, so the same ParamValue entries in a
		// different order make two profiles unequal.
		if (parameters == null) {
			if (other.parameters != null) {
				return false;
			}
		} else if (!parameters.equals(other.parameters)) {
			return false;
		}
		if (requestPolicy == null) {
			if (other.requestPolicy != null) {
				return false;
			}
		} else if (!requestPolicy.equals(other.requestPolicy)) {
			return false;
		}
		if (responsePolicy == null) {
			if (other.responsePolicy != null) {
				return false;
			}
		} else if (!responsePolicy.equals(other.responsePolicy)) {
			return false;
		}
		if (routePolicy == null) {
			if (other.routePolicy != null) {
				return false;
			}
		} else if (!routePolicy.equals(other.routePolicy)) {
			return false;
		}
		if (routeType == null) {
			if (other.routeType != null) {
				return false;
			}
		} else if (!routeType.equals(other.routeType)) {
			return false;
		}
		return true;
	}

	
	// Returns false as soon as a rule fails: first the authentication profile name must be unset
	// or present in api.authenticationProfiles, then the route type rules apply. Policy
	// references, apiId, apiMethodId and parameters are not checked. For example, routeType
	// 'policy' with a null routePolicy gives false, 'Proxy' gives false because the comparison is
	// case-sensitive, and a null routeType gives true.
	public boolean validateFor(VirtualizedAPI api) {
		if(!profileExistsInList(api.authenticationProfiles, authenticationProfile)) {
			return false;
		}
		// A null route type skips both route checks and is accepted.
		if(routeType != null) {
			if(!(routeType.equals("policy")) &&
				!(routeType.equals("proxy"))) {
				return false;
			}
			// Only 'policy' or 'proxy' reach this point, and a policy route needs a route policy
			// reference.
			if(routeType.equals("policy") &&
					routePolicy == null) {
					return false;
			}
		}
		return true;
	}
	
	

	
	// Returns a copy whose parameter list is a new ArrayList of ParamValue clones, so adding,
	// removing or changing entries in the copy leaves this instance untouched. The String fields
	// are shared, which is harmless because strings are immutable.
	@Override
	public OutboundProfiles clone() {
		OutboundProfiles cloned;
		try {
			// Object.clone makes a shallow, field-by-field copy; it cannot throw here because the
			// class implements Cloneable.
			cloned = (OutboundProfiles) super.clone();
		} catch (CloneNotSupportedException e) {
			// should never happen
			throw new UnsupportedOperationException("Must be Cloneable");
		}
		// Replaces the list reference that super.clone copied, which the copy would otherwise
		// share with this instance.
		cloned.parameters = new ArrayList<ParamValue>();
		// Requires parameters and each of its elements to be non-null: a null list or a null
		// element throws NullPointerException here.
		for (ParamValue param : parameters) {
			cloned.parameters.add(param.clone());
		}
		return cloned;
	}
	

	// Works like the inbound lookup: an unset name is valid, a set name with a null list is not,
	// and otherwise the name must exactly equal some element's name. For example, 'My Backend'
	// against profiles named 'my backend' and 'Other' returns false.
	private <T extends Profile> boolean profileExistsInList(List<T> profiles, String thisProfile) {
		if(thisProfile == null || thisProfile.length() == 0) {
			// no profile configured - that's okay
			return true;
		}
		if(profiles == null) {
			return false;
		}
		boolean profileFound = false;
		// The scan does not stop at the first match, so duplicate names are harmless; every
		// element must be non-null because its name field is read.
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
