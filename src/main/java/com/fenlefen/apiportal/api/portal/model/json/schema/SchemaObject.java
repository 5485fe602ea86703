/*
 * Models one JSON schema node as a Serializable Jackson bean that can nest itself: properties,
 * items, not and the oneOf, anyOf and allOf lists hold further SchemaObjects, so a schema is a
 * tree walked recursively on reading and writing. NON_NULL inclusion writes only the keywords that
 * were set. Fields typed Object take whatever Jackson builds from arbitrary JSON, while
 * additionalProperties is read through AdditionalPropertiesDeserializer. Accessors store and
 * return references without copying, and the type, format and items accessors implement WithType.
 */
package com.fenlefen.apiportal.api.portal.model.json.schema;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * A JSON schema, with the keywords that SchemaObjectConstants documents.
 * additionalProperties holds either a Boolean or a nested SchemaObject.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SchemaObject implements WithType, Serializable {

    /**
     * Fixed so that the Java-serialized form stays readable across recompiles while fields remain
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * The Java field is ref, but JSON reads and writes it under the key $ref.
     */
    @JsonProperty("$ref")
    private String ref;
    private String title;
    private String description;
    /**
     * default is a Java keyword, so the value lives in defaultValue and this annotation maps it to
     * the JSON key default.
     */
    @JsonProperty("default")
    private Object defaultValue;
    private String type;
    private String format;
    /**
     * A list of strings here, unlike Parameter, where required is a single boolean flag.
     */
    private List<String> required;
    /**
     * Each value is itself a SchemaObject, so nested object schemas are handled by the same class
     * at any depth.
     */
    private Map<String, SchemaObject> properties;
    @JsonDeserialize(using = AdditionalPropertiesDeserializer.class)
    private Object additionalProperties;
    private SchemaObject items;
    /**
     * Like defaultValue, takes whatever Jackson builds from the JSON example, nested maps and
     * lists included.
     */
    private Object example;
    /**
     * Loosely typed as String-to-Object so any xml member passes through without a dedicated
     * class.
     */
    private Map<String, Object> xml;
    private Integer maxLength;
    private Integer minLength;
    private String pattern;
    private Boolean exclusiveMinimum;
    private Boolean exclusiveMaximum;
    /**
     * BigDecimal keeps numeric bounds exact, e.g. a maximum of 99.99 is not rounded to a binary
     * double.
     */
    private BigDecimal minimum;
    private BigDecimal maximum;
    private BigDecimal multipleOf;
    private Integer maxItems;
    private Integer minItems;
    private Boolean uniqueItems;
    private Boolean allowEmptyValue;
    private Integer maxProperties;
    private Integer minProperties;
    /**
     * A single nested schema, whereas oneOf, anyOf and allOf below hold lists of them.
     */
    private SchemaObject not;
    /**
     * This and the following Boolean flags are null when unset and then left out of JSON entirely.
     */
    private Boolean nullable;
    private Boolean readOnly;
    private Boolean writeOnly;
    private Boolean deprecated;
    private Map<String, String> externalDocs;
    /**
     * Typed Object so it can hold a plain string or a structured JSON object, whichever the input
     * carries.
     */
    private Object discriminator;
    private List<SchemaObject> oneOf;
    private List<SchemaObject> anyOf;
    private List<SchemaObject> allOf;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stores the enum's toString form; a null SimpleType throws NullPointerException here rather
     * than clearing the type.
     */
    @Override
    public void setType(SimpleType type) {
        this.type = type.toString();
    }

    @Override
    public String getFormat() {
        return format;
    }

    @Override
    public void setFormat(String format) {
        this.format = format;
    }

    public List<String> getRequired() {
        return required;
    }

    public void setRequired(List<String> required) {
        this.required = required;
    }

    /**
     * Returns the live map, or null when no properties were set, so callers must null-check before
     * iterating.
     */
    public Map<String, SchemaObject> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, SchemaObject> properties) {
        this.properties = properties;
    }

    public Object getAdditionalProperties() {
        return additionalProperties;
    }

    /**
     * Accepts any Object without a check; serialization writes whatever is stored, Boolean,
     * SchemaObject or otherwise.
     */
    public void setAdditionalProperties(Object additionalProperties) {
        this.additionalProperties = additionalProperties;
    }

    @Override
    public SchemaObject getItems() {
        return items;
    }

    @Override
    public void setItems(SchemaObject items) {
        this.items = items;
    }

    public Object getExample() {
        return example;
    }

    public void setExample(Object example) {
        this.example = example;
    }

    public Map<String, Object> getXml() {
        return xml;
    }

    public void setXml(Map<String, Object> xml) {
        this.xml = xml;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    public Integer getMinLength() {
        return minLength;
    }

    public void setMinLength(Integer minLength) {
        this.minLength = minLength;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public Boolean getExclusiveMinimum() {
        return exclusiveMinimum;
    }

    public void setExclusiveMinimum(Boolean exclusiveMinimum) {
        this.exclusiveMinimum = exclusiveMinimum;
    }

    public Boolean getExclusiveMaximum() {
        return exclusiveMaximum;
    }

    public void setExclusiveMaximum(Boolean exclusiveMaximum) {
        this.exclusiveMaximum = exclusiveMaximum;
    }

    public BigDecimal getMinimum() {
        return minimum;
    }

    public void setMinimum(BigDecimal minimum) {
        this.minimum = minimum;
    }

    public BigDecimal getMaximum() {
        return maximum;
    }

    public void setMaximum(BigDecimal maximum) {
        this.maximum = maximum;
    }

    public BigDecimal getMultipleOf() {
        return multipleOf;
    }

    public void setMultipleOf(BigDecimal multipleOf) {
        this.multipleOf = multipleOf;
    }

    public Integer getMaxItems() {
        return maxItems;
    }

    public void setMaxItems(Integer maxItems) {
        this.maxItems = maxItems;
    }

    public Integer getMinItems() {
        return minItems;
    }

    public void setMinItems(Integer minItems) {
        this.minItems = minItems;
    }

    public Boolean getUniqueItems() {
        return uniqueItems;
    }

    public void setUniqueItems(Boolean uniqueItems) {
        this.uniqueItems = uniqueItems;
    }

    public Boolean getAllowEmptyValue() {
        return allowEmptyValue;
    }

    public void setAllowEmptyValue(Boolean allowEmptyValue) {
        this.allowEmptyValue = allowEmptyValue;
    }

    public Integer getMaxProperties() {
        return maxProperties;
    }

    public void setMaxProperties(Integer maxProperties) {
        this.maxProperties = maxProperties;
    }

    public Integer getMinProperties() {
        return minProperties;
    }

    public void setMinProperties(Integer minProperties) {
        this.minProperties = minProperties;
    }

    public SchemaObject getNot() {
        return not;
    }

    public void setNot(SchemaObject not) {
        this.not = not;
    }

    public Boolean getNullable() {
        return nullable;
    }

    public void setNullable(Boolean nullable) {
        this.nullable = nullable;
    }

    public Boolean getReadOnly() {
        return readOnly;
    }

    public void setReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
    }

    public Boolean getWriteOnly() {
        return writeOnly;
    }

    public void setWriteOnly(Boolean writeOnly) {
        this.writeOnly = writeOnly;
    }

    public Boolean getDeprecated() {
        return deprecated;
    }

    public void setDeprecated(Boolean deprecated) {
        this.deprecated = deprecated;
    }

    public Map<String, String> getExternalDocs() {
        return externalDocs;
    }

    public void setExternalDocs(Map<String, String> externalDocs) {
        this.externalDocs = externalDocs;
    }

    public Object getDiscriminator() {
        return discriminator;
    }

    public void setDiscriminator(Object discriminator) {
        this.discriminator = discriminator;
    }

    public List<SchemaObject> getOneOf() {
        return oneOf;
    }

    public void setOneOf(List<SchemaObject> oneOf) {
        this.oneOf = oneOf;
    }

    public List<SchemaObject> getAnyOf() {
        return anyOf;
    }

    public void setAnyOf(List<SchemaObject> anyOf) {
        this.anyOf = anyOf;
    }

    public List<SchemaObject> getAllOf() {
        return allOf;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up in this schema.
     */
    public void setAllOf(List<SchemaObject> allOf) {
        this.allOf = allOf;
    }
}
