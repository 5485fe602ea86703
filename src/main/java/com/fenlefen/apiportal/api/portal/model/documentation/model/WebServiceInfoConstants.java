/*
 * Holds the fixed text that documents a web service registered in Policy Studio: a summary and a
 * description, then a description and a sample for each of name, ID, type, version and URI, all as
 * compile-time string constants.
 */
package com.fenlefen.apiportal.api.portal.model.documentation.model;

public class WebServiceInfoConstants {

    public static final String CLASS_SUMMARY = "A Policy Studio-registered web service.";
    public static final String CLASS_DESCRIPTION = "Describes a Policy Studio-registered REST API or SOAP Service (WSDL) "
    		+ "which can be imported as a backend service in API Manager.";
    
    //Attribute descriptions
    public static final String NAME_DESCRIPTION = "The name of the web service";
    public static final String NAME_SAMPLE = "LinkedIn REST API";
    
    public static final String ID_DESCRIPTION = "The unique identifier for the web service.";
    public static final String ID_SAMPLE = "3e21b76a-defa-49ab-9682-a9cd60387e37";
    
    /**
     * Only rest and wsdl are named, and the sample is rest.
     */
    public static final String TYPE_DESCRIPTION = "The web service type. One of: rest, wsdl";
    public static final String TYPE_SAMPLE = "rest";

    public static final String VERSION_DESCRIPTION = "The version of the web service";
    public static final String VERSION_SAMPLE = "1.0";

    /**
     * The meaning of the URI depends on TYPE: for wsdl it is a tracked resource, for rest a
     * destination URL. The sample is a WSDL address even though TYPE_SAMPLE is rest.
     */
    public static final String URI_DESCRIPTION = "For SOAP/WSDL services, this is "
    		+ "URI of the resource being tracked by the Resource Repository. For REST API's, this is the destiantion URL, if it exists.";
    public static final String URI_SAMPLE = "http://footballpool.dataaccess.eu/data/info.wso?WSDL";
}
