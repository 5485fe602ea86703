/*
 * Supplies documentation text and samples for an entity referenced both by name and by an
 * XML-formatted key.
 */
package com.fenlefen.apiportal.api.portal.model.documentation.model;

public class ReferencedEntityConstants {
	public static final String CLASS_SUMMARY = "Referenced entity.";
	public static final String CLASS_DESCRIPTION = "A referenced entity from the Policy Studio configuration.  Entities of this type have a dependency on the Policy Studio configuration.";
	
	public static final String NAME_DESCRIPTION = "Name of the referenced entity (as specified in Policy Studio configuration).";
	public static final String NAME_SAMPLE = "My Request Policy";
	
	public static final String ID_DESCRIPTION = "Portable version of the ESPK of this referenced entity, formatted as an XML fragment.";
	/**
	 * Single quotes in the sample XML keep it a plain Java literal without escapes; the three dots
	 * are part of the sample text.
	 */
	public static final String ID_SAMPLE = "<key type='Example'>...</key>";
}
