/*
 * Supplies the documentation text and examples for one outbound parameter value, a list of which
 * OutboundProfilesConstants.PARAMETERS_DESCRIPTION describes as mapping frontend parameters to
 * backend ones.
 */
package com.fenlefen.apiportal.api.portal.model.documentation.model;

public class ParamValueConstants {
	public static final String CLASS_SUMMARY = "Outbound parameter value.";
	public static final String CLASS_DESCRIPTION = "Represents an API method parameter used in "
			+ "[OutboundProfiles](OutboundProfiles.html)"
			+ ".";
	
	public static final String NAME_DESCRIPTION = "The parameter name.";
	public static final String NAME_SAMPLE = "id";
	
	public static final String PARAMTYPE_DESCRIPTION = "The type of parameter type.  Can be one of: *body*, *query*, *path*, *form*, or *header*.";
	public static final String PARAMTYPE_SAMPLE = "query";
	
	public static final String TYPE_DESCRIPTION = "The parameter data type.  Can be one of: *string*, *integer*, etc.";
	public static final String TYPE_SAMPLE = "string";
	
	public static final String FORMAT_DESCRIPTION = "The parameter format";
	public static final String FORMAT_SAMPLE = "int64";
		
	public static final String VALUE_DESCRIPTION = "The parameter value.  Can be a regular value, or a selector, e.g.: ${params.path.id}.";
	/**
	 * Read with NAME_SAMPLE, the example sets a backend parameter called id from the frontend path
	 * parameter id through a selector; the ${...} is plain text here, not Java interpolation.
	 */
	public static final String VALUE_SAMPLE = "${params.path.id}";
	
	public static final String REQUIRED_DESCRIPTION = "Indicates whether or not the parameter is required for the backend API.";
	/**
	 * The three flag samples are the strings true and false, not booleans, since every member here
	 * is a String.
	 */
	public static final String REQUIRED_SAMPLE = "true";
	
	public static final String EXCLUDE_DESCRIPTION = "Indicates whether or not the parameter is excluded for the backend API.";
	public static final String EXCLUDE_SAMPLE = "false";

	public static final String ADDITIONAL_DESCRIPTION = "Indicates whether or not the parameter is an additional parameter (does not replace an existing parameter).";
	public static final String ADDITIONAL_SAMPLE = "false";
}
