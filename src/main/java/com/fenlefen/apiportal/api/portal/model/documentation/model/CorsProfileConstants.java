package com.fenlefen.apiportal.api.portal.model.documentation.model;

/**
 * Class containing documentation constants describing the various models and attributes specific to the service definitions
 * REST API.
 *
 */
public class CorsProfileConstants {
    /** CORS configuration profile. */
    public static final String CLASS_SUMMARY = "CORS configuration profile.";

    /**
     * Configures cross-origin resource sharing (CORS) as per w3c [CORS
     * specification](http://www.w3.org/TR/cors/#resource-requests).
     */
    public static final String CLASS_DESCRIPTION = "Configures cross-origin resource sharing (CORS) as per w3c "
            + "[CORS specification](http://www.w3.org/TR/cors/#resource-requests).";

    /** List of origins for this CORS Profile */
    public static final String ORIGINS_DESCRIPTION = "List of origins for this CORS Profile";

    /** [ "http://api.google.com", "http://api.flickr.com" ] */
    public static final String ORIGINS_SAMPLE = "[ \"http://api.google.com\", \"http://api.flickr.com\" ]";

    /** List of headers... */
    public static final String ALLOWEDHEADERS_DESCRIPTION = "List of headers...";

    /** [ "X-Request-Value", "X-Hello-World" ] */
    public static final String ALLOWEDHEADERS_SAMPLE = "[ \"X-Request-Value\", \"X-Hello-World\" ]";

    /** List of headers... */
    public static final String EXPOSEDHEADERS_DESCRIPTION = "List of headers...";

    /** [ "X-Trace", "X-CorrelationID" ] */
    public static final String EXPOSEDHEADERS_SAMPLE = "[ \"X-Trace\", \"X-CorrelationID\" ]";

    /** Specifies whether or credentials are supported for APIs/API Methods employing this CORS Profile. */
    public static final String SUPPORTCREDENTIALS_DESCRIPTION = "Specifies whether or credentials are supported for "
            + "APIs/API Methods employing this CORS Profile.";

    /** false */
    public static final String SUPPORTCREDENTIALS_SAMPLE = "false";

    /** Specifies the amount of time responses to OPTIONS requests are stored, in seconds, in the preflight result cache */
    public static final String MAXAGESECONDS_DESCRIPTION = "Specifies the amount of time responses to OPTIONS "
            + "requests are stored, in seconds, in the preflight result cache";

    /** 84600 */
    public static final String MAXAGESECONDS_SAMPLE = "84600";

}
