/*
 * Abstract base for named profiles: subclasses inherit a public name and a default flag and must
 * implement validate. The inbound and outbound profile lookups match against name by exact string
 * equality.
 */
package com.fenlefen.apiportal.api.portal.model.proxy;

import com.fenlefen.api.annotations.md.SampleValue;
import com.fenlefen.api.annotations.md.Summary;
import com.fenlefen.persistence.annotations.StorageField;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

/**
 * Base profile
 * 
 *
 */
@Schema(description = "Base profile")
public abstract class Profile implements Serializable, Cloneable {

	/**
	 * Matched case-sensitively by the profile lookups in the inbound and outbound settings.
	 */
	@StorageField
	@Summary("Unique name of the Profile")
	@SampleValue("Default Security Profile")
	@Schema(description = "Unique name of the Profile", example = "Default Security Profile")
	public String name;

	/**
	 * Only 1 profile can be "default"
	 */
	@Summary("Indicates that this is the default profile.  There can be only one default.")
	@SampleValue("Frontend Profile")
	@Schema(description = "Indicates that this is the default profile.  There can be only one default.", example = "Frontend Profile", defaultValue = "false")
	public boolean isDefault = false;

	/**
	 * Each subclass sets its own rules; nothing here checks the name or the one-default rule.
	 */
	public abstract boolean validate();

}
