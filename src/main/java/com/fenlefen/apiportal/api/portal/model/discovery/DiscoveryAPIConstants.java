package com.fenlefen.apiportal.api.portal.model.discovery;

/**
 * Class containing documentation constants describing the various models and attributes specific to the API discovery REST
 * API.
 *
 */
public class DiscoveryAPIConstants {
    /** REST API information. */
    public static final String CLASS_SUMMARY = "REST API information.";

    /** A lightweight Discovery API. */
    public static final String LIGHT_CLASS_SUMMARY = "A lightweight Discovery API.";

    /** Information about virtualized REST API. */
    public static final String CLASS_DESCRIPTION = "Information about virtualized REST API.";

    /** The lightweight Discovery API is a representation of an API in the API Catalog. */
    public static final String LIGHT_CLASS_DESCRIPTION = "The lightweight Discovery API is a representation of an API in the API Catalog.";

    /** A lightweight Discovery API with additional attributes for the API Portal */
    public static final String LIGHT_PORTAL_CLASS_SUMMARY = "A Discovery API with additional attributes.";

    /** A lightweight Discovery API with additional attributes for the API Portal */
    public static final String LIGHT_PORTAL_CLASS_DESCRIPTION = "The Discovery API with additional attributes utilised by the API  Portal.";

    /** Flickr API */
    public static final String NAME_SAMPLE = "Flickr API";

    /** The name of the API */
    public static final String NAME_DESCRIPTION = "The name of the API";

    /** Summary of the API */
    public static final String SUMMARY_DESCRIPTION = "Summary of the API";

    /** The Flickr photo-sharing API */
    public static final String SUMMARY_SAMPLE = "The Flickr photo-sharing API";

    /** The API version */
    public static final String APIVERSION_DESCRIPTION = "The API version";

    /** 1.0 */
    public static final String APIVERSION_SAMPLE = "1.0";

    /** 925129c4-0c4b-4adb-95c4-fdbc741eb333 */
    public static final String ID_SAMPLE = "925129c4-0c4b-4adb-95c4-fdbc741eb333";

    /** The unique identifier for the API */
    public static final String ID_DESCRIPTION = "The unique identifier for the API";

    /** https://localhost:8075/api/portal/v1.0/discovery/swagger/api/Flickr */
    public static final String URI_SAMPLE = "https://localhost:8075/api/portal/v1.0/discovery/swagger/api/Flickr";

    /** The URL of where further information of the API is available in the portal */
    public static final String URI_DESCRIPTION = "The URL of where further information of the API is available in the portal";

    /** The type of API, either rest or wsdl */
    public static final String TYPE_DESCRIPTION = "The type of API, either rest or wsdl";

    /** rest */
    public static final String TYPE_SAMPLE = "rest";

    /** http://basepath.org */
    public static final String BASEPATH_SAMPLE = "http://basepath.org";

    /** The base path */
    public static final String BASEPATH_DESCRIPTION = "The base path";

    /** The resource path hosted */
    public static final String RESOURCEPATH_DESCRIPTION = "The resource path hosted";

    /** /api */
    public static final String RESOURCEPATH_SAMPLE = "/api";

    /** The list of tags associated with this API. Each tag can have multiple values */
    public static final String TAGS_DESCRIPTION = "The list of tags associated with this API. Each tag can have multiple values";

    /** { "Category": [ "Social Network", "Photos" ], "Type": [ "REST" ], "Department": [ "Development" ] } */
    public static final String TAGS_SAMPLE = "{ \"Category\": [ \"Social Network\", \"Photos\" ], \"Type\": [ \"REST\" ], \"Department\": [ \"Development\" ] }";

    /** API image URL */
    public static final String IMAGE_DESCRIPTION = "API image URL";

    /** rest */
    public static final String STATE_SAMPLE = "rest";

    /** The state of the API.  Possible values: 'pending', 'unpublished', or 'published'. */
    public static final String STATE_DESCRIPTION = "The state of the API.  Possible values: 'pending', 'unpublished', or 'published'.";

    /** {} */
    public static final String AVAILABLEAPIDEFINITIONS_SAMPLE = "{}";

    /** The schema definitions that this API supports and links to those definitions. */
    public static final String AVAILABLEAPIDEFINITIONS_DESCRIPTION = "The schema definitions that this API supports and links to those definitions.";
    
    public static final String ACCESS_GRANTED_DESCRIPTION = "Epoch/Unix time stamp when the API access was granted";
    
    public static final String ACCESS_GRANTED_SAMPLE = "1364407145321";
    
    public static final String CUSTOM_PROPERTIES_DESCRIPTION = "Dictionary of name/value pairs containing the custom properties defined for this API";
    
    public static final String CUSTOM_PROPERTIES_SAMPLE = "{\"customProperty1\": \"value1\", \"customProperty2\": \"value2\"}";
}
