/*
 * Holds fixed documentation text and example values for the fields of an outbound profile, one
 * DESCRIPTION and usually one SAMPLE string per field. Every member is a static final String built
 * from literals, so each is a compile-time constant: it can serve as an annotation value, and
 * classes that read it copy the text in when they are compiled, so they must be recompiled to see
 * an edit. The text uses Markdown-style emphasis and relative links to pages named after model
 * types.
 */
package com.fenlefen.apiportal.api.portal.model.documentation.model;

public class OutboundProfilesConstants {
	public static final String CLASS_SUMMARY = "Outbound profiles";
	/**
	 * The literal pieces are joined at compile time into one string. In source, *\\_default*
	 * becomes *\_default* at run time, which escapes the underscore so a Markdown renderer shows
	 * it as a plain underscore instead of treating it as emphasis. Each link target must match the
	 * name of the page it points to.
	 */
	public static final String CLASS_DESCRIPTION = "The outbound profile provides configuration for the backend.  The *\\_default* profile applies to all outbound, backend API calls.  However, methods may be overridden using the OutboundProfile.\n\nThe outbound profile overrides are used as part of the "
			+ "[VirtualizedAPI](VirtualizedAPI.html)"
			+ " definition and alters the normal API proxy behavior, allowing complete control over the backend.  Using the OutboundProfiles, it is possible to provide backend authentication by setting **authenticationProfile** to the name of a configured "
			+ "[AuthenticationProfile](AuthenticationProfile.html)"
			+ ".  Optionally, a completely different API and method may be invoked using a reference to a different **apiId** and **apiMethodId** from a valid "
			+ "[APIDefinition](APIDefinition.html)"
			+ ". Parameters can be added/removed using **parameters**, or their values changed completely. It is also possible to apply a **requestPolicy** or **responsePolicy** that has been configured in Policy Studio.  For total control, the **routeType** can be changed to _proxy_ and use the **reoutePolicy** to route to a policy instead of a backend service.";
			
	public static final String AUTHENTICATIONPROFILE_DESCRIPTION = "Outbound authentication credentials if __routeType__ is 'proxy'.  Can be null to indicate no credentials.";
	/**
	 * The sample is a profile name, in line with the class description's rule that
	 * authenticationProfile holds the name of a configured authentication profile.
	 */
	public static final String AUTHENTICATIONPROFILE_SAMPLE = "My Backend";

	public static final String ROUTETYPE_DESCRIPTION = "The route type.  Values are either: 'proxy' or 'policy'.    Can be null and defaults to *proxy*.";
	public static final String ROUTETYPE_SAMPLE = "proxy";

	public static final String REQUESTPOLICY_DESCRIPTION = "Request policy that applies to all outbound requests.  Can be null to indicate no policy.";

	public static final String RESPONSEPOLICY_DESCRIPTION = "Response policy that applies to all responses from outbound requests.  Can be null to indicate no policy.";

	public static final String ROUTEPOLICY_DESCRIPTION = "Route policy if the routeType is 'policy', in which case it must be a valid policy ID.  Can be null if __routeType__ is 'proxy'.";

	public static final String FAULTHANDLERPOLICY_DESCRIPTION = "Fault handler policy that gets executed in the event of an error.  Can be null to indicate no policy.";

	public static final String APIID_DESCRIPTION = "Route to a different API.  Can be null.  Ignored on the 'default' outbound profile.";
	public static final String APIID_SAMPLE = "9064396e-7743-4644-a0b7-d30b421e2b30";
	
	public static final String APIMETHODID_DESCRIPTION = "Route to a different API method.  Can be null.  Ignored on the 'default' outbound profile.";
	public static final String APIMETHODID_SAMPLE = "7fd18d9a-1258-4031-a168-d7f6bf612dc1";
	
	public static final String PARAMETERS_DESCRIPTION = "A list of outbound parameters values - maps from frontend parameters to backend parameters.";
}
