/*
 * Supplies the base documentation text for a named profile and whether it is the default;
 * FALSE_DEFAULTVALUE holds the text false apart from ISDEFAULT_SAMPLE, which holds true.
 */
package com.fenlefen.apiportal.api.portal.model.documentation.model;

public class ProfileConstants {
	public static final String CLASS_DESCRIPTION = "Base profile";
	public static final String NAME_DESCRIPTION = "Unique name of the Profile";
	public static final String NAME_SAMPLE = "Default Security Profile";
	
	public static final String ISDEFAULT_DESCRIPTION = "Indicates that this is the default profile.  There can be only one default.";
	public static final String ISDEFAULT_SAMPLE = "true";
	

	public static final String FALSE_DEFAULTVALUE = "false";
}
