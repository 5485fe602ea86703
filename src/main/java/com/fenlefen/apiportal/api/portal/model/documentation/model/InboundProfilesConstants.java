package com.fenlefen.apiportal.api.portal.model.documentation.model;

/**
 * Class containing documentation constants describing the various models and attributes specific to the service definitions
 * REST API.
 *
 */
public class InboundProfilesConstants {
    /** Inbound profiles */
    public static final String CLASS_SUMMARY = "Inbound profiles";

    /**
     * The inbound profiles provide configuration for the front-end.  The *\_default* profile applies to all inbound API
     * calls.  However, methods may be overridden using the InboundProfiles.
     * <p>
     * The inbound profile overrides are used as part of the [VirtualizedAPI](VirtualizedAPI.html) definition and alters the
     * normal API proxy behavior, allowing complete control over the front-end.  Using the InboundProfiles, it is possible
     * to enforce front-end security by setting **securityProfile** to the name of a configured [SecurityProfile](SecurityProfile.html).
     * Monitoring for the API may be enabled/disabled using **monitorAPI**. The subject (client) for monitoring can be
     * obtained from any message attribute, and can be changed using **monitorSubject**.  In addition, CORS
     * settings can be set using the **corsProfile**.
     */
    public static final String CLASS_DESCRIPTION = "The inbound profile provides configuration for the frontend.  "
            + "The *\\_default* profile applies to all inbound API calls.  However, methods may be overridden using the "
            + "InboundProfiles.\n\nThe inbound profile overrides are used as part of the [VirtualizedAPI](VirtualizedAPI.html) "
            + "definition and alters the normal API proxy behavior, allowing complete control over the frontend.  Using the "
            + "InboundProfiles, it is possible to enforce frontend security by setting **securityProfile** to the name of a "
            + "configured [SecurityProfile](SecurityProfile.html).  Monitoring for the API may be enabled/disabled using "
            + "**monitorAPI**. The subject (client) for monitoring can be obtained from any message attribute, and can be "
            + "changed using **monitorSubject**.  In addition, CORS settings can be set using the **corsProfile**.";

    /** The name of the Security Profile to be used for this Virtualized API. */
    public static final String SECURITYPROFILE_DESCRIPTION = "The name of the Security Profile to be used for this Virtualized API.";

    /** Default Inbound Security */
    public static final String SECURITYPROFILE_SAMPLE = "Default Inbound Security";

    /** The name of the CORS Profile to be used for this Virtualized API. */
    public static final String CORSPROFILE_DESCRIPTION = "The name of the CORS Profile to be used for this Virtualized API.";

    /** Default CORS profile */
    public static final String CORSPROFILE_SAMPLE = "Default CORS profile";

    /** Enables metrics monitoring for the API */
    public static final String MONITORAPI_DESCRIPTION = "Enables metrics monitoring for the API";

    /** true */
    public static final String MONITORAPI_SAMPLE = "true";

    /** Identifies the client for metrics monitoring */
    public static final String MONITORSUBJECT_DESCRIPTION = "Identifies the client for metrics monitoring";

    /** authentication.subject.id */
    public static final String MONITORSUBJECT_SAMPLE = "authentication.subject.id";
    
    /** Enables query string pass through for the API */
    public static final String QUERY_STRING_PASS_THROUGH_DESCRIPTION = "Enables query string pass through for the API";

    /** false */
    public static final String QUERY_STRING_PASS_THROUGH_SAMPLE = "false";
}
