/*
 * Supplies documentation text and sample values for an API operation parameter, covering its type
 * and location, validation limits for strings, numbers and arrays, and a later group of properties
 * taken from OpenAPI 3. Descriptions and samples pair by field-name prefix, for example
 * MAXLENGTH_DESCRIPTION with MAXLENGTH_SAMPLE; some fields have only one of the two, such as
 * DESCRIPTION_SAMPLE and SCHEMA_DESCRIPTION. Every sample is a String, so numbers and booleans
 * appear as text like "100" and "true".
 */
package com.fenlefen.apiportal.api.portal.model.documentation.model;

public class ParameterConstants {
	public static final String CLASS_SUMMARY = "An API operation parameter for a "
			+ "[Method](Method.html)"
			+ ", as part of the  [APIDefinition](APIDefinition.html).";
	public static final String CLASS_DESCRIPTION = "Parameters describe the inputs for the API operation.  The "
			+ "**name**"
			+ ", "
			+ "**paramType**"
			+ ", "
			+ "**required**"
			+ ", and "
			+ "**type** are all required fields.";
	
	public static final String NAME_DESCRIPTION = "The parameter name.";
	public static final String NAME_SAMPLE = "userId";
	
	/**
	 * The link target APIDefinition.html#models points at the models section of the APIDefinition
	 * page, where the named model types usable as a parameter type are listed.
	 */
	public static final String TYPE_DESCRIPTION = "The parameter data type, e.g. *boolean*, *byte*, *date*, *double*, *float*, *integer*, *long*, *string*, or a type name found in "
			+ "[APIDefinition models](APIDefinition.html#models)."; 
	
	public static final String TYPE_SAMPLE = "string";
	
	public static final String FORMAT_SAMPLE = "string";	
	public static final String PARAMTYPE_DESCRIPTION = "The parameter type, e.g. query, form, path, body, header";
	public static final String PARAMTYPE_SAMPLE = "body";
	
	public static final String DESCRIPTION_SAMPLE = "";
	public static final String REQUIRED_DESCRIPTION = "Indicates that the parameter is required" ;
	public static final String REQUIRED_SAMPLE = "true";
	
	public static final String ALLOWMULTIPLE_SAMPLE = "false";
	public static final String ALLOWMULTIPLE_DESCRIPTION = "Indicates that the parameter can be included multiple times (e.g. query or form)";
	/**
	 * Kept separate from ALLOWMULTIPLE_SAMPLE although both hold the text false, so the example
	 * value and the default value can change independently.
	 */
	public static final String FALSE_DEFAULTVALUE = "false";
	
	public static final String DEFAULTVALUE_SAMPLE = "text";
	public static final String DEFAULTVALUE_DESCRIPTION = "Provides a default value for the parameter";
	
	/**
	 * The sample is one string written as an array with single-quoted items, not a Java array; the
	 * single quotes avoid escaping inside the Java literal.
	 */
	public static final String ENUM_SAMPLE = "[ 'available', 'pending', 'sold' ]";
	public static final String ENUM_DESCRIPTION = "Provides a list of possible values for the parameter";
	
	/**
	 * Taking MINLENGTH_SAMPLE and MAXLENGTH_SAMPLE together, a string of 3 to 100 characters
	 * passes, while one of 2 or 101 characters fails.
	 */
	public static final String MAXLENGTH_DESCRIPTION = "Indicates the maximum length of a parameter of type 'string'";
	public static final String MAXLENGTH_SAMPLE = "100";
	
	public static final String MINLENGTH_SAMPLE = "3";
	public static final String MINLENGTH_DESCRIPTION = "Indicates the minimum length of a parameter of type 'string'. If not present, assumed default value is 0.";
	
	public static final String PATTERN_SAMPLE = "^[a-z]$";
	public static final String PATTERN_DESCRIPTION = "Specifies a valid regular expression against which a parameter of type 'string' is validated.";

	
	/**
	 * Traced with the samples in this group: exclusiveMinimum true with minimum 1 rules out 1,
	 * exclusiveMaximum false with maximum 100 allows 100, and multipleOf 10 leaves 10, 20 and so
	 * on through 100 as the accepted values.
	 */
	public static final String EXCLUSIVEMINIMUM_SAMPLE = "true";
	public static final String EXCLUSIVEMINIMUM_DESCRIPTION = "If true, specifies that the value of the number parameter must be greater than the specified minimum value, otherwise the value must be great than, or equal to, the specified minimum value.";

	public static final String EXCLUSIVEMAXIMUM_SAMPLE = "false";
	public static final String EXCLUSIVEMAXIMUM_DESCRIPTION = "If true, specifies that the value of the number parameter must be less than the specified maximum value, otherwise the value must be less than, or equal to, the specified maximum value.";

	public static final String MINIMUM_DESCRIPTION = "Specifies the minimum possible value of the number parameter.";
	public static final String MINIMUM_SAMPLE = "1";
	
	public static final String MAXIMUM_DESCRIPTION = "Specifies the maximum possible value of the number parameter.";
	public static final String MAXIMUM_SAMPLE = "100";
	
	public static final String MULTIPLEOF_DESCRIPTION = "Specifies that the value of the number parameter must be divisible by this value. Must be an integer value > 0";
	public static final String MULTIPLEOF_SAMPLE = "10";
	
	/**
	 * Together with MINITEMS_SAMPLE and UNIQUEITEMS_SAMPLE, the example allows an array of zero to
	 * three distinct items, so [a, b] passes while [a, a] or four items fail.
	 */
	public static final String MAXITEMS_SAMPLE = "3";
	public static final String MAXITEMS_DESCRIPTION = "Specifies the maximum number of items permitted for array parameters. Must be an integer value greater than, or equal to 0";
	
	public static final String MINITEMS_DESCRIPTION = "Specifies the minimum number of items permitted for array parameters. Must be an integer value greater than, or equal to 0";
	public static final String MINITEMS_SAMPLE= "0";
	
	public static final String UNIQUEITEMS_DESCRIPTION = "Specifies whether or not all array items should be unique.";
	public static final String UNIQUEITEMS_SAMPLE = "true";
	
	public static final String COLLECTIONFORMAT_SAMPLE = "multi";
	/**
	 * The sample multi is the one listed format that repeats the parameter instead of joining
	 * values with a separator, the case ALLOWMULTIPLE describes for query or form parameters.
	 */
	public static final String COLLECTIONFORMAT_DESCRIPTION = "Specifies the format of array parameters. Possible values: [ csv, ssv, tsv, pipes, multi ].";
	
	public static final String SCHEMA_DESCRIPTION = "The parameter schema";
	/*
	 * Parameter object properties sampled from OAS3
	 */
	public static final String ALLOWEMPTYVALUE_DESCRIPTION = "Specifies whether or not an empty value is allowed for this parameter. Only relevant for query and form parameters.";
	public static final String ALLOWEMPTYVALUE_SAMPLE = "false";
	
	public static final String DEPRECATED_SAMPLE = "false";
	public static final String DEPRECATED_DESCRIPTION = "Specifies whether or not an empty value is deprecated for this parameter. It should be transitioned out of usage.";
	
	public static final String STYLE_SAMPLE = "form";
	public static final String STYLE_DESCRIPTION = "Describes how the parameter value will be serialized depending on the type of the parameter value.";
	
	public static final String EXPLODE_SAMPLE = "false";
	public static final String EXPLODE_DESCRIPTION = "Specifies whether or not a separated parameter is generated. Only relevant for array or object types of parameters.";
	
	public static final String ALLOWRESERVED_DESCRIPTION = "Specifies whether or not the parameter value allows reserved characters";
	public static final String ALLOWRESERVED_SAMPLE = "false";
	
	public static final String MEDIATYPE_SAMPLE = "application/json";
	public static final String MEDIATYPE_DESCRIPTION = "Specifies the media type of the parameter. Used specificially to cater for advanced OAS3 parameter definitions";					


}
