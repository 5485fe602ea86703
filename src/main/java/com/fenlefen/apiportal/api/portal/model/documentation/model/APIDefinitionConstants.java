package com.fenlefen.apiportal.api.portal.model.documentation.model;

/**
 * Class containing documentation constants describing the various models and attributes specific to the service definitions
 * REST API.
 *
 */
public class APIDefinitionConstants {

    /** An API definition. */
    public static final String CLASS_SUMMARY = "An API definition.";

    /** A lightweight API definition. */
    public static final String LIGHT_CLASS_SUMMARY = "A lightweight API definition.";

    /** Description of the API definition. */
    public static final String CLASS_DESCRIPTION = "The API definition is a representation of a backend serivce.  "
            + "The **name** and **basePath** are required.  If the API administrator creates the API definition, then "
            + "**organizationId** is also required, otherwise it defaults to the [Organization](Organization.html) from which it is created.";

    /** Description of the lightweight API definition. */
    public static final String LIGHT_CLASS_DESCRIPTION = "The lightweight API definition is a lighter model of the API definition model.";

    /** A unique identifier. */
    public static final String ID_DESCRIPTION = "A unique identifier.";

    /** 6d81f576-bf40-4fbd-8625-63d8f206f649 */
    public static final String ID_SAMPLE = "6d81f576-bf40-4fbd-8625-63d8f206f649";

    /** The name of the API. */
    public static final String NAME_DESCRIPTION = "The name of the API.";

    /** My API */
    public static final String NAME_SAMPLE = "My API";

    /** A summary of the API. */
    public static final String SUMMARY_DESCRIPTION = "A summary of the API.";

    /** This is a summary of my API */
    public static final String SUMMARY_SAMPLE = "This is a summary of my API";

    /** A detailed description of the API. */
    public static final String DESCRIPTION_DESCRIPTION = "A detailed description of the API.";

    /** This is my API */
    public static final String DESCRIPTION_SAMPLE = "This is my API";

    /** The API version. */
    public static final String VERSION_DESCRIPTION = "The API version.";

    /** 1.0 */
    public static final String VERSION_SAMPLE = "1.0";

    /** The base path is where the API service is hosted. */
    public static final String BASEPATH_DESCRIPTION = "The base path is where the API service is hosted.";

    /** http://basepath.org */
    public static final String BASEPATH_SAMPLE = "http://basepath.org";

    /** The resource path is applied to **basePath** to provide the prefix for all API methods. */
    public static final String RESOURCEPATH_DESCRIPTION = "The resource path is applied to **basePath** to provide the prefix for all API methods.";

    /** /api */
    public static final String RESOURCEPATH_SAMPLE = "/api";

    /** The models/schema the that the API */
    public static final String MODELS_DESCRIPTION = "The models/schema the that the API";

    /**
     * Models sample
     * <p>
     * 
     * <pre>
     * {
     *   "User": {
     *     "type": "object",
     *     "required": [
     *       "id",
     *       "name",
     *       "email"
     *     ],
     *     "properties": {
     *       "id": {
     *         "type": "string"
     *       },
     *       "name": {
     *         "type": "string"
     *       },
     *       "email": {
     *         "type": "string"
     *       }
     *     }
     *   }
     * }
     * </pre>
     */
    public static final String MODELS_SAMPLE = "{\"User\":{\"type\":\"object\",\"required\":[\"id\",\"name\",\"email\"],"
            + "\"properties\":{\"id\":{\"type\":\"string\"},\"name\":{\"type\":\"string\"},\"email\":{\"type\":"
            + "\"string\"}}}}";

    /** The content types that the API consumes */
    public static final String CONSUMES_DESCRIPTION = "The content types that the API consumes";

    /** ["application/json"] */
    public static final String CONSUMES_SAMPLE = "[\"application/json\"]";

    /** The content types that the API produces */
    public static final String PRODUCES_DESCRIPTION = "The content types that the API produces";

    /** ["application/json"] */
    public static final String PRODUCES_SAMPLE = "[\"application/json\"]";

    /** Indicates that the API definition is integral to a front-end API; that the API was imported to define the front-end API. */
    public static final String INTEGRAL_DESCRIPTION = "Indicates that the API definition is integral to a frontend API; that the API was imported to define the frontend API.";

    /** true */
    public static final String INTEGRAL_SAMPLE = "true";

    /** Epoch/Unix time stamp when the organization was created. */
    public static final String CREATEDON_DESCRIPTION = "Epoch/Unix time stamp when the organization was created.";

    /** 1364287486876 */
    public static final String CREATEDON_SAMPLE = "1364287486876";

    /** The identifier of the user that created the API. */
    public static final String CREATEDBY_DESCRIPTION = "The identifier of the user that created the API.";

    /** a1c70859-702b-4f3a-a1ad-a61067fdc4c7 */
    public static final String CREATEDBY_SAMPLE = "a1c70859-702b-4f3a-a1ad-a61067fdc4c7";

    /** The [Organization](Organization.html) identifier. */
    public static final String ORGID_DESCRIPTION = "The [Organization](Organization.html) identifier.";

    /** 7d82323230-4fbd-8625-63d8f206f649 */
    public static final String ORGID_SAMPLE = "7d82323230-4fbd-8625-63d8f206f649";

    /** Indicates the type of service being imported. Possible values: rest, wsdl. */
    public static final String SERVICETYPE_DESCRIPTION = "Indicates the type of service being imported. Possible values: rest, wsdl.";

    /** wsdl */
    public static final String SERVICETYPE_SAMPLE = "wsdl";

    /** Indicates whether or not an original definition is available */
    public static final String HASORIGINALDEFINITION_DESCRIPTION = "Indicates whether or not an original definition is available";

    /** true */
    public static final String HASORIGINALDEFINITION_SAMPLE = "true";

    /** Specifies the URL used to import the backend API definition. */
    public static final String IMPORTURL_DESRIPTION = "Specifies the URL used to import the backend API definition.";

    /** http://petstore.swagger.io/v1/swagger.json */
    public static final String IMPORTURL_SAMPLE = "http://petstore.swagger.io/v1/swagger.json";

    /** A list of properties associated with this API. */
    public static final String PROPERTIES_DESCRIPTION = "A list of properties associated with this API.";

    /** { "ServiceName": "Calculator", "Type": "WSDL" } */
    public static final String PROPERTIES_SAMPLE = "{\"ServiceName\": \"Calculator\", \"Type\": \"WSDL\"}";

    /** true */
    public static final String TRUE_DEFAULTVALUE = "true";

}
