/*
 * Pairs the name of a Policy Studio entity with its ESPK, given as a portable XML fragment string.
 * Both fields are marked required for the generated API descriptions, but the class itself
 * enforces nothing. It has no validation, equals or hashCode, so two instances holding the same
 * values remain distinct in collections.
 */
package com.fenlefen.apiportal.api.portal.model.proxy;

import com.fenlefen.api.annotations.md.Description;
import com.fenlefen.api.annotations.md.Required;
import com.fenlefen.api.annotations.md.SampleValue;
import com.fenlefen.api.annotations.md.Summary;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * An object that references a Policy Studio entity, including name and ESPK
 * 
 *
 */
@Summary(value = "Referenced entity.", sinceVersion = "1.1")
@Description("A referenced entity from the Policy Studio configuration.  Entities of this type have a dependency on the Policy Studio configuration.")
@Schema(description = "A referenced entity from the Policy Studio configuration.  Entities of this type have a dependency on the Policy Studio configuration.")
public class ReferencedEntity {

	/**
	 * name of the Policy Studio entity
	 */
	@Summary("Name of the referenced entity (as specified in Policy Studio configuration).")
	@SampleValue("My Request Policy")
	@Required
	@Schema(description = "Name of the referenced entity (as specified in Policy Studio configuration).", example = "My Request Policy", required = true)
	public String name;
	
	/**
	 * ESPK of this referenced entity - portable specification of the espk
	 */
	@Summary("Portable version of the ESPK of this referenced entity, formatted as an XML fragment.")
	@SampleValue("<key type='Example'>...</key>")
	@Required
	@Schema(description = "Portable version of the ESPK of this referenced entity, formatted as an XML fragment.", example = "<key type='Example'>...</key>", required = true)
	public String id;

	/**
	 * This is the only constructor, so every instance is built with both values. They are stored
	 * as given, null included, and stay publicly writable afterwards.
	 */
	public ReferencedEntity(String name, String id) {
		this.name = name;
		this.id = id;
	}

}
