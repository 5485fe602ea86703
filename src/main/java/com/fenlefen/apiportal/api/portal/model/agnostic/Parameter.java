/*
 * Holds one operation parameter as a Serializable Jackson bean whose fields map onto JSON
 * properties through plain getters and setters. Class-level NON_NULL inclusion leaves out every
 * null field, so the boxed Integer, Boolean and BigDecimal constraints and the String fields
 * appear in JSON only once set, while the primitive required and allowMultiple flags are always
 * written. The schema and items fields nest SchemaObject trees, and the type, format and items
 * accessors implement WithType.
 */
package com.fenlefen.apiportal.api.portal.model.agnostic;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fenlefen.apiportal.api.portal.model.json.schema.SchemaObject;
import com.fenlefen.apiportal.api.portal.model.json.schema.WithType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * An API operation parameter of a {@link Method}, with the fields that ParameterConstants documents.
 */
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class Parameter implements WithType, Serializable
{
	/**
	 * A fixed serialVersionUID keeps Java-serialized instances readable after recompiles, as long
	 * as field changes stay serialization-compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String name;
	private String type;
	private String format;
	private String paramType;
	private String description;
	/**
	 * Primitive, so it defaults to false and is never null; NON_NULL therefore cannot omit it,
	 * unlike the boxed flags below.
	 */
	private boolean required;
	private boolean allowMultiple;
	private String defaultValue;
	/**
	 * enum is a Java keyword, so the field carries another name and this annotation binds it to
	 * the JSON key enum.
	 */
	@JsonProperty("enum")
	private List<String> enumValues;
	private Integer maxLength;
	private Integer minLength;
	private String pattern;
	/**
	 * Boxed so that null can mean unset; an unset flag is left out of JSON rather than written as
	 * false.
	 */
	private Boolean exclusiveMinimum;
	private Boolean exclusiveMaximum;
	/**
	 * BigDecimal keeps decimal bounds exact, so a minimum of 0.1 stays 0.1 rather than a nearby
	 * binary double.
	 */
	private BigDecimal minimum;
	private BigDecimal maximum;
	private BigDecimal multipleOf;
	private Integer maxItems;
	private Integer minItems;
	private Boolean uniqueItems;
	private String collectionFormat;
	private SchemaObject schema;
	private SchemaObject items;
	private Boolean allowEmptyValue;
	private Boolean deprecated;
	private String style;
	private Boolean explode;
	private Boolean allowReserved;
	private String mediaType;

	public String getName ()
	{
		return this.name;
	}

	public void setName ( String name )
	{
		this.name = name;
	}

	@Override
	public String getType ()
	{
		return this.type;
	}

	@Override
	public void setType ( String type )
	{
		this.type = type;
	}

	/**
	 * Stores the enum's toString form, so getType returns that text; a null argument throws
	 * NullPointerException.
	 */
	@Override
	public void setType ( SimpleType type )
	{
		this.type = type.toString();
	}

	@Override
	public String getFormat ()
	{
		return this.format;
	}

	@Override
	public void setFormat ( String format )
	{
		this.format = format;
	}

	public String getParamType ()
	{
		return this.paramType;
	}

	public void setParamType ( String paramType )
	{
		this.paramType = paramType;
	}

	public String getDescription ()
	{
		return this.description;
	}

	public void setDescription ( String description )
	{
		this.description = description;
	}

	/**
	 * The is prefix on a primitive boolean getter lets Jackson treat it as the property required.
	 */
	public boolean isRequired ()
	{
		return this.required;
	}

	public void setRequired ( boolean required )
	{
		this.required = required;
	}

	public boolean isAllowMultiple ()
	{
		return this.allowMultiple;
	}

	public void setAllowMultiple ( boolean allowMultiple )
	{
		this.allowMultiple = allowMultiple;
	}

	public String getDefaultValue ()
	{
		return this.defaultValue;
	}

	public void setDefaultValue ( String defaultValue )
	{
		this.defaultValue = defaultValue;
	}

	/**
	 * Returns the stored list itself, so changes made through it change this parameter too; null
	 * when no values were set.
	 */
	public List<String> getEnumValues ()
	{
		return this.enumValues;
	}

	public void setEnumValues ( List<String> enumValues )
	{
		this.enumValues = enumValues;
	}

	public Integer getMaxLength ()
	{
		return this.maxLength;
	}

	public void setMaxLength ( Integer maxLength )
	{
		this.maxLength = maxLength;
	}

	public Integer getMinLength ()
	{
		return this.minLength;
	}

	public void setMinLength ( Integer minLength )
	{
		this.minLength = minLength;
	}

	public String getPattern ()
	{
		return this.pattern;
	}

	public void setPattern ( String pattern )
	{
		this.pattern = pattern;
	}

	public Boolean getExclusiveMinimum ()
	{
		return this.exclusiveMinimum;
	}

	public void setExclusiveMinimum ( Boolean exclusiveMinimum )
	{
		this.exclusiveMinimum = exclusiveMinimum;
	}

	public Boolean getExclusiveMaximum ()
	{
		return this.exclusiveMaximum;
	}

	public void setExclusiveMaximum ( Boolean exclusiveMaximum )
	{
		this.exclusiveMaximum = exclusiveMaximum;
	}

	public BigDecimal getMinimum ()
	{
		return this.minimum;
	}

	public void setMinimum ( BigDecimal minimum )
	{
		this.minimum = minimum;
	}

	public BigDecimal getMaximum ()
	{
		return this.maximum;
	}

	public void setMaximum ( BigDecimal maximum )
	{
		this.maximum = maximum;
	}

	public BigDecimal getMultipleOf ()
	{
		return this.multipleOf;
	}

	public void setMultipleOf ( BigDecimal multipleOf )
	{
		this.multipleOf = multipleOf;
	}

	public Integer getMaxItems ()
	{
		return this.maxItems;
	}

	public void setMaxItems ( Integer maxItems )
	{
		this.maxItems = maxItems;
	}

	public Integer getMinItems ()
	{
		return this.minItems;
	}

	public void setMinItems ( Integer minItems )
	{
		this.minItems = minItems;
	}

	public Boolean getUniqueItems ()
	{
		return this.uniqueItems;
	}

	public void setUniqueItems ( Boolean uniqueItems )
	{
		this.uniqueItems = uniqueItems;
	}

	public String getCollectionFormat ()
	{
		return this.collectionFormat;
	}

	public void setCollectionFormat ( String collectionFormat )
	{
		this.collectionFormat = collectionFormat;
	}

	public SchemaObject getSchema ()
	{
		return this.schema;
	}

	public void setSchema ( SchemaObject schema )
	{
		this.schema = schema;
	}

	/**
	 * Overrides WithType, unlike getSchema, so code working through WithType reaches items but not
	 * schema.
	 */
	@Override
	public SchemaObject getItems ()
	{
		return this.items;
	}

	@Override
	public void setItems ( SchemaObject items )
	{
		this.items = items;
	}

	public Boolean getAllowEmptyValue ()
	{
		return this.allowEmptyValue;
	}

	public void setAllowEmptyValue ( Boolean allowEmptyValue )
	{
		this.allowEmptyValue = allowEmptyValue;
	}

	/**
	 * Returns null rather than false when unset, so callers must null-check before unboxing into a
	 * boolean.
	 */
	public Boolean getDeprecated ()
	{
		return this.deprecated;
	}

	public void setDeprecated ( Boolean deprecated )
	{
		this.deprecated = deprecated;
	}

	public String getStyle ()
	{
		return this.style;
	}

	public void setStyle ( String style )
	{
		this.style = style;
	}

	public Boolean getExplode ()
	{
		return this.explode;
	}

	public void setExplode ( Boolean explode )
	{
		this.explode = explode;
	}

	public Boolean getAllowReserved ()
	{
		return this.allowReserved;
	}

	/**
	 * Passing null clears the flag and drops allowReserved from JSON output again.
	 */
	public void setAllowReserved ( Boolean allowReserved )
	{
		this.allowReserved = allowReserved;
	}

	public String getMediaType ()
	{
		return this.mediaType;
	}

	public void setMediaType ( String mediaType )
	{
		this.mediaType = mediaType;
	}
}
