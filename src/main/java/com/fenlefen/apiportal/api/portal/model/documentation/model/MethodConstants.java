package com.fenlefen.apiportal.api.portal.model.documentation.model;

/**
 * Class containing documentation constants describing the various models and attributes specific to the service definitions
 * REST API.
 *
 */
public class MethodConstants {
    /** A method available on an API resource. */
    public static final String CLASS_SUMMARY = "A method available on an API resource.";

    /**
     * The method is an API resource and a HTTP verb.  The *method*, *nickname*, *summary*, and *type* are required.
     */
    public static final String CLASS_DESCRIPTION = "The method is an API resource and a HTTP verb.  The *method*, "
            + "*nickname*, *summary*, and *type* are required.";

    /** The method identifier */
    public static final String ID_DESCRIPTION = "The method identifier";

    /** 014d138b-816c-42b8-8a2a-5b63e72ea46d */
    public static final String ID_SAMPLE = "014d138b-816c-42b8-8a2a-5b63e72ea46d";

    /** The API identifier to which this method belongs */
    public static final String APIID_DESCRIPTION = "The API identifier to which this method belongs";

    /** 6d81f576-bf40-4fbd-8625-63d8f206f649 */
    public static final String APIID_SAMPLE = "6d81f576-bf40-4fbd-8625-63d8f206f649";

    /** The API path */
    public static final String PATH_DESCRIPTION = "The API path";

    /** /users */
    public static final String PATH_SAMPLE = "/users";

    /** GET */
    public static final String VERB_SAMPLE = "GET";

    /** The HTTP verb */
    public static final String VERB_DESCRIPTION = "The HTTP verb";

    /** getUserById */
    public static final String NAME_SAMPLE = "getUserById";

    /** The name of the operation */
    public static final String NAME_DESCRIPTION = "The name of the operation";

    /** Gets a user by ID */
    public static final String SUMMARY_SAMPLE = "Gets a user by ID";

    /** A short summary description of the operation */
    public static final String SUMMARY_DESCRIPTION = "A short summary description of the operation";

    /** If the user does not exist, then a *404 Not Found* error is returned */
    public static final String DESCRIPTION_SAMPLE = "If the user does not exist, then a *404 Not Found* error is returned";

    /** A detailed description of the operation */
    public static final String DESCRIPTION_DESCRIPTION = "A detailed description of the operation";

    /** The return type of the method, e.g. void, array, or a type found in models */
    public static final String RETURNTYPE_DESCRIPTION = "The return type of the method, e.g. void, array, or a type found in models";

    /** User */
    public static final String RETURNTYPE_SAMPLE = "User";

    /** A list of accepted parameters */
    public static final String PARAMETERS_DESCRIPTION = "A list of accepted parameters";

    /** A list of possible response messages and their meanings */
    public static final String RESPONSECODES_DESCRIPTION = "A list of possible response messages and their meanings";

    /** The content types that the operation consumes */
    public static final String CONSUMES_DESCRIPTION = "The content types that the operation consumes";

    /** application/json */
    public static final String CONSUMES_SAMPLE = "application/json";

    /** The content types that the operation produces */
    public static final String PRODUCES_DESCRIPTION = "The content types that the operation produces";

    /** application/json */
    public static final String PRODUCES_SAMPLE = "application/json";

    /** { "soapOperation": "calculator", "soapNamespace": "" } */
    public static final String PROPERTIES_SAMPLE = "{\"soapOperation\": \"calculator\", \"soapNamespace\": \"\"}";

    /**
     * A list of properties associated with this API Method. The list of properties may vary, depending on the type of the
     * parent API.
     */
    public static final String PROPERTIES_DESCRIPTION = "A list of properties associated with this API Method. The list of properties may vary, depending on the type of the parent API.";
}
