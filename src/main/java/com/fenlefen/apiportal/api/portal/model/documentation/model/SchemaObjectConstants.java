/*
 * Supplies documentation text and samples for a schema object: its identity and reference, type
 * and format, string, number and array limits, and a later block of OpenAPI 3 keywords such as
 * nullable, readOnly and the oneOf, anyOf and allOf combinators. Many entries repeat the text of
 * matching ParameterConstants entries, but they are separate constants, so editing one leaves the
 * other unchanged. Several fields carry only a description, with no sample.
 */
package com.fenlefen.apiportal.api.portal.model.documentation.model;

public class SchemaObjectConstants {
	public static final String CLASS_DESCRIPTION = "Schema Object model";
	
	public static final String ID_DESCRIPTION = "An identifier";
	public static final String ID_SAMPLE = "";
	
	/**
	 * The reference sample is a JSON pointer: # is the current document, and the path definitions
	 * then User names one entry of its definitions object.
	 */
	public static final String REF_SAMPLE = "#/definitions/User";
	public static final String REF_DESCRIPTION = "A Reference to a definition on definitions object";
	
	public static final String TITLE_DESCRIPTION = "Schema title";
	public static final String DESCRIPTION_DESCRIPTION = "Description of the Schema";
	public static final String DEFAULTVALUE_DESCRIPTION = "Default value for this schema if it is applicable";
	
	/**
	 * The listed null is a JSON Schema type name written as text, distinct from a Java null
	 * reference.
	 */
	public static final String TYPE_DESCRIPTION = "The type ex: array , boolean, integer , null , number, object, string";
	public static final String TYPE_SAMPLE = "string";
	
	public static final String FORMAT_SAMPLE = "";
	public static final String FORMAT_DESCRIPTION = "The format ex: int32, int64, float, double, byte, binary, date, date-time or password";
	
	public static final String REQUIRED_DESCRIPTION = "Specifies if the parameter is required";
	
	public static final String PROPERTIES_DESCRIPTION = "Not used because our model does not support inline nested types";
	public static final String ADDITIONALPROPERTIES_DESCRIPTION = "Specifies additional schema properties";
	
	public static final String ITEMS_DESCRIPTION = "if the schema is an array specifies the items type";
	public static final String EXAMPLE_DESCRIPTION= "Specifies an example of an instance of this schema";
		
	public static final String XML_DESCRIPTION = "Specifies metadata to describe the XML representation format of this schema";
		
	public static final String MAXLENGTH_DESCRIPTION = "Indicates the maximum length of a parameter of type 'string'";
	public static final String MAXLENGTH_SAMPLE = "100";
	
	public static final String MINLENGTH_SAMPLE = "3";
	public static final String MINLENGTH_DESCRIPTION = "Indicates the minimum length of a parameter of type 'string'. If not present, assumed default value is 0.";
	
	public static final String PATTERN_DESCRIPTION = "Specifies a valid regular expression against which a parameter of type 'string' is validated.";
	public static final String PATTERN_SAMPLE = "3";
	
	/**
	 * With the samples in this group, an exclusive minimum of 1, an inclusive maximum of 100 and
	 * multipleOf 10 admit exactly 10, 20 and so on up to 100, while 0 and 110 fail.
	 */
	public static final String EXCLUSIVEMINIMUM_SAMPLE = "true";
	public static final String EXCLUSIVEMINIMUM_DESCRIPTION = "If true, specifies that the value of the number parameter must be greater than the specified minimum value, otherwise the value must be great than, or equal to, the specified minimum value.";

	public static final String EXCLUSIVEMAXIMUM_SAMPLE = "false";
	public static final String EXCLUSIVEMAXIMUM_DESCRIPTION = "If true, specifies that the value of the number parameter must be less than the specified maximum value, otherwise the value must be less than, or equal to, the specified maximum value.";

	public static final String MINIMUM_SAMPLE = "1";
	public static final String MINIMUM_DESCRIPTION = "Specifies the minimum possible value of the number parameter.";
	
	public static final String MAXIMUM_DESCRIPTION = "Specifies the maximum possible value of the number parameter.";
	public static final String MAXIMUM_SAMPLE = "100";
	
	public static final String MULTIPLEOF_DESCRIPTION = "Specifies that the value of the number parameter must be divisible by this value. Must be an integer value > 0";
	public static final String MULTIPLEOF_SAMPLE = "10";
	
	/**
	 * The samples allow an array of zero to three unique items; an array of four fails maxItems.
	 */
	public static final String MAXITEMS_SAMPLE = "3";
	public static final String MAXITEMS_DESCRIPTION = "Specifies the maximum number of items permitted for array parameters. Must be an integer value greater than, or equal to 0";
	
	public static final String MINITEMS_DESCRIPTION = "Specifies the minimum number of items permitted for array parameters. Must be an integer value greater than, or equal to 0";
	public static final String MINITEMS_SAMPLE= "0";
	
	public static final String UNIQUEITEMS_SAMPLE = "true";
	public static final String UNIQUEITEMS_DESCRIPTION = "Specifies whether or not all array items should be unique.";
	
	/*
	 *  ***************** OAS3*************************
	 */
	
	
	
	
	public static final String ALLOWEMPTYVALUE_SAMPLE = "false";
	public static final String ALLOWEMPTYVALUE_DESCRIPTION = "Specifies whether or not an empty value is permitted.";
	
	/**
	 * Where maxItems counts array entries, maxProperties counts the keys of an object; with the
	 * samples, an object with 0 to 3 properties is accepted and one with 4 is not.
	 */
	public static final String MAXPROPERTIES_DESCRIPTION = "Specifies the maximum number of items permitted for object parameters. Must be an integer value greater than, or equal to 0";
	public static final String MAXPROPERTIES_SAMPLE = "3";
	
	public static final String MINPROPERTIES_SAMPLE = "0";
	public static final String MINPROPERTIES_DESCRIPTION = "Specifies the minimum number of items permitted for object parameters. Must be an integer value greater than, or equal to 0";
	
	public static final String NOT_DESCRIPTION = "Specifies that the schema can not be the one defined in this field";
	
	/**
	 * With nullable false and the type sample string, the value must be a string and null is
	 * refused.
	 */
	public static final String NULLABLE_SAMPLE = "false";
	public static final String NULLABLE_DESCRIPTION = "Specifies whether or not a null value for the defined schema should be allowed";
	
	/**
	 * readOnly and writeOnly are opposites, one limiting a property to responses and the other to
	 * requests; both samples are false, so the property may appear in either.
	 */
	public static final String READONLY_DESCRIPTION = "Specifies whether or not an object property is read only and should not be used as part of the request";
	public static final String READONLY_SAMPLE = "false";
	
	public static final String WRITEONLY_SAMPLE = "false";
	public static final String WRITEONLY_DESCRIPTION = "Specifies whether or not an object property is write only and should not be used as part of the response";
	
	public static final String DEPRECATED_SAMPLE = "false";
	public static final String DEPRECATED_DESCRIPTION = "Specifies whether or not the schema is deprecated. It should be transitioned out of usage";
	
	public static final String EXTERNALDOCS_DESCRIPTION = "Specifies external documentation";
	
	/**
	 * The discriminator names a property whose value picks which of several schemas applies, which
	 * is how it supports polymorphism alongside oneOf or anyOf.
	 */
	public static final String DISCRIMINATOR_DESCRIPTION = "Specifies an object name that is used to differentiate between other schemas. It adds support for polymorphism.";
	
	/**
	 * Per JSON Schema, oneOf needs a match with exactly one listed schema, anyOf with at least
	 * one, and allOf with every one; so a value matching two schemas fails oneOf yet passes anyOf.
	 */
	public static final String ONEOF_DESCRIPTION = "Specifies that the schema can be one of those listed";
	public static final String ANYOF_DESCRIPTION = "Specifies that the schema can be any of those listed";
	public static final String ALLOF_DESCRIPTION = "Specifies that the schema is a combination of all of those listed";
	



}
