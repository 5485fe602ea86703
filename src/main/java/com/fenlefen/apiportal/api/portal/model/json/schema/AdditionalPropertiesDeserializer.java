/*
 * Turns one JSON value into either a SchemaObject or a Boolean, the two forms JSON Schema allows
 * for additionalProperties. It reads the value as a tree, tries the object form first, and falls
 * back to Boolean only if that conversion throws.
 */
package com.fenlefen.apiportal.api.portal.model.json.schema;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class AdditionalPropertiesDeserializer extends JsonDeserializer<Object> {
    /**
     * A default mapper of its own, so settings of the mapper that invoked this deserializer do not
     * apply to the conversions below.
     */
    private final static ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    @Override
    public Object deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        JsonNode tree = p.getCodec().readTree(p);
        if (null == tree) {
            return null;
        }
        try {
            return OBJECT_MAPPER.convertValue(tree, SchemaObject.class);
        } catch (Exception e) {
            // Reached on any exception from the first conversion; if this conversion fails as
            // well, its exception leaves the method.
            return OBJECT_MAPPER.convertValue(tree, Boolean.class);
        }
    }
}
