package com.fenlefen.apiportal.api.portal.model.documentation.model;

/**
 * Class containing documentation constants describing the various models and attributes specific to the service definitions
 * REST API.
 *
 */
public class AuthenticationProfileConstants {

    /** Outbound authentication profile. */
    public static final String CLASS_SUMMARY = "Outbound authentication profile.";

    /**
     * Profile configuration that provides suport for outbound (backend) authentication, supporting no authentication, HTTP
     * Basic, HTTP Digest, API Key, OAuth, and SSL authentication.
     */
    public static final String CLASS_DESCRIPTION = "Profile configuration that provides suport for outbound "
            + "(backend) authentication, supporting no authentication, HTTP Basic, HTTP Digest, API Key, OAuth, and "
            + "SSL authentication.";

    /** Parameters for the backend authentication profile */
    public static final String PARAMETERS_DESCRIPTION = "Parameters for the backend authentication profile";

    /** { "apiKey": "e7812c14-b67a-4eef-84a1-e18c0d8436ba", "apiKeyField": "KeyId", "httpLocation": "query"} */
    public static final String PARAMETERS_SAMPLE = "{ \"apiKey\": \"e7812c14-b67a-4eef-84a1-e18c0d8436ba\", "
            + "\"apiKeyField\": \"KeyId\", \"httpLocation\": \"query\"}";

    /**
     * Type of backend authentication. Possible values: *none*, *http_basic*, *http_digest*, *apiKey*, *oauth*, and *ssl*.
     */
    public static final String TYPE_DESCRIPTION = "Type of backend authentication. Possible values: *none*, "
            + "*http_basic*, *http_digest*, *apiKey*, *oauth*, and *ssl*.";

    /** apikey */
    public static final String TYPE_SAMPLE = "apikey";

}
