/*
 * Exercises the API definition model: JSON round trips of definitions and methods, the helpers
 * that read typed values out of the string property map, the stored form of the models map, the
 * light view, and field diffs between two versions. The static builders api, ref and method make a
 * fresh fixture on each call, so a test can change one without affecting another. The diff tests
 * compare two builds that differ only in the fields a test sets.
 */
package com.fenlefen.apiportal.api.portal.model.agnostic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fenlefen.apiportal.api.portal.model.json.schema.SchemaObject;
import com.fenlefen.apiportal.api.portal.model.json.schema.WithType.SimpleType;

import io.swagger.util.Json;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class APIDefinitionTest {

	/**
	 * Builds a definition with a fixed id, base path, creation time, one model and a tags property
	 * stored as JSON array text, so tests vary only the name and version.
	 */
	private static APIDefinition api(String name, String version) {
		APIDefinition api = new APIDefinition();
		api.setId("api-1");
		api.setName(name);
		api.setVersion(version);
		api.setBasePath("http://backend.io");
		api.setCreatedOn(1364287486876L);
		// The singleton map is copied into a HashMap, so the definition holds a mutable models
		// map.
		api.setModels(new HashMap<>(Collections.singletonMap("User", Collections.singletonMap("type", "object"))));
		api.addProperty(APIDefinition.PROPERTY_TAGS, "[\"pets\",\"store\"]");
		return api;
	}

	/**
	 * A schema that holds only a $ref, used wherever a test needs a reference rather than an
	 * inline schema.
	 */
	private static SchemaObject ref(String ref) {
		SchemaObject schema = new SchemaObject();
		schema.setRef(ref);
		return schema;
	}

	/**
	 * Builds GET /pets/{id} with one required path parameter whose items are a reference, and one
	 * 200 response. The response schema and its header schema use the two forms of
	 * additionalProperties: a schema and the boolean true.
	 */
	private static Method method() {
		Method method = new Method();
		method.setId("m-1");
		method.setPath("/pets/{id}");
		method.setVerb("GET");
		Parameter id = new Parameter();
		id.setName("id");
		id.setParamType("path");
		id.setType(SimpleType.ARRAY);
		id.setItems(ref("#/definitions/Id"));
		id.setRequired(true);
		method.getParameters().add(id);
		SchemaObject open = new SchemaObject();
		open.setType("object");
		open.setAdditionalProperties(true);
		SchemaObject typed = new SchemaObject();
		typed.setType("object");
		typed.setAdditionalProperties(ref("#/definitions/Pet"));
		ResponseCode ok = new ResponseCode(200, "OK", typed);
		ok.setHeaders(Collections.singletonMap("X-Rate", open));
		method.getResponseCodes().add(ok);
		return method;
	}

	@Test
	public void definitionAndMethodRoundTripThroughJson() throws Exception {
		APIDefinition api = api("Pets", "1.0");
		String json = Json.mapper().writeValueAsString(api);
		// Writing, reading and writing again must give the same text, so no field may be lost or
		// renamed on the way through.
		assertEquals(json, Json.mapper().writeValueAsString(Json.mapper().readValue(json, APIDefinition.class)));

		json = Json.mapper().writeValueAsString(method());
		JsonNode tree = Json.mapper().readTree(json);
		assertEquals("#/definitions/Id", tree.at("/parameters/0/items/$ref").textValue());
		// The header's additionalProperties of true must stay a JSON boolean rather than become an
		// object.
		assertTrue(tree.at("/responseCodes/0/headers/X-Rate/additionalProperties").booleanValue());
		// The response schema sets only additionalProperties, so no items key may appear for it.
		assertFalse(tree.at("/responseCodes/0/schema").has("items"));

		Method read = Json.mapper().readValue(json, Method.class);
		assertEquals(json, Json.mapper().writeValueAsString(read));
		// When read back, each form must return as its own Java type: Boolean.TRUE for the header
		// and a SchemaObject for the response.
		assertEquals(Boolean.TRUE, read.getResponseCodes().get(0).getHeaders().get("X-Rate").getAdditionalProperties());
		SchemaObject additional = (SchemaObject) read.getResponseCodes().get(0).getSchema().getAdditionalProperties();
		assertEquals("#/definitions/Pet", additional.getRef());
	}

	@Test
	public void propertyHelpersReadTheProperties() throws Throwable {
		APIDefinition api = api("Pets", "1.0");
		api.addProperty(APIDefinition.PROPERTY_BACKEND_URLS, "[\"http://a\",\"http://b\"]");
		api.addProperty(APIDefinition.PROPERTY_CONTACT_EMAIL, "me@pets.io");
		api.addProperty(APIDefinition.PROPERTY_LICENSE_NAME, "MIT");
		api.addProperty(APIDefinition.PROPERTY_TERMS_OF_SERVICE, "http://tos");
		api.addProperty(APIDefinition.PROPERTY_EXTERNAL_DOCS_URL, "http://docs");
		// Tags and backend URLs are stored as JSON array text and come back as lists in their
		// stored order.
		assertEquals(Arrays.asList("pets", "store"), api.getTags());
		assertEquals(Arrays.asList("http://a", "http://b"), api.getBackendURLs());
		assertEquals("me@pets.io", api.getContactEmail());
		assertEquals("MIT", api.getLicenseName());
		assertEquals("http://tos", api.getTermsOfService());
		assertEquals("http://docs", api.getExternalDocsUrl());
		// A property that was never added reads as null, not as an empty string.
		assertNull(api.getContactName());
	}

	@Test
	public void emptyOrNullTagsAreDropped() throws Throwable {
		APIDefinition api = new APIDefinition();
		// Both an empty string and the text null count as no tags.
		api.addProperty(APIDefinition.PROPERTY_TAGS, "");
		api.addProperty(APIDefinition.PROPERTY_TAGS, "null");
		assertTrue(api.getTags().isEmpty());
		// Setting a whole map drops a tags entry whose value is the text null, leaving no
		// properties at all.
		api.setProperties(new HashMap<>(Collections.singletonMap(APIDefinition.PROPERTY_TAGS, "null")));
		assertTrue(api.getProperties().isEmpty());
		assertNull(api.getTagsAsString());
		// A null properties map stays null: it is left out of the written JSON, and the light view
		// copies null across.
		api = Json.mapper().readValue("{\"properties\":null}", APIDefinition.class);
		assertNull(Json.mapper().readTree(Json.mapper().writeValueAsString(api)).get("properties"));
		assertNull(new APIDefinitionLight(api).getProperties());
	}

	@Test
	public void methodPropertyHelpersReadTheProperties() throws Throwable {
		Method method = method();
		// When the properties are absent, both helpers return null.
		assertNull(method.getDeprecated());
		assertNull(method.getRequestBodyContent());
		method.addProperty(Method.PROPERTY_TAGS, "[\"pets\"]");
		method.addProperty(Method.PROPERTY_DEPRECATED, "true");
		// Request body content is a JSON object mapping media type to schema, and it is read back
		// here as a SchemaObject that carries its $ref.
		method.addProperty(Method.PROPERTY_REQUEST_BODY_CONTENT, "{\"application/json\":{\"$ref\":\"#/definitions/Pet\"}}");
		assertEquals(Arrays.asList("pets"), method.getTags());
		assertEquals(Boolean.TRUE, method.getDeprecated());
		assertEquals("#/definitions/Pet", method.getRequestBodyContent().get("application/json").getRef());
	}

	@Test
	public void simpleTypeNames() {
		// isValidType accepts only the lower-case names, and void is not among them, while
		// fromSimpleTypeName maps File to FILE.
		assertTrue(SimpleType.isValidType("integer"));
		assertFalse(SimpleType.isValidType("void"));
		assertFalse(SimpleType.isValidType("Integer"));
		assertEquals(SimpleType.FILE, SimpleType.fromSimpleTypeName("File"));
	}

	@Test
	public void modelsRoundTripThroughStorage() {
		APIDefinition api = api("Pets", "1.0");
		String stored = new APIDefinition.ModelToStringConverter().convert(api, api.getModels());
		assertEquals(api.getModels(), new APIDefinition.StringToModelConverter().convert(api, stored));
		// An empty models map is stored as an empty string, and an empty string reads back as an
		// empty map.
		assertEquals("", new APIDefinition.ModelToStringConverter().convert(api, new HashMap<>()));
		assertTrue(new APIDefinition.StringToModelConverter().convert(api, "").isEmpty());
		// Even this non-empty stored value reads back as an empty map, with no exception thrown.
		assertTrue(new APIDefinition.StringToModelConverter().convert(api, "bm90IGpzb24=").isEmpty());
	}

	@Test
	public void lightViewCarriesTheFieldsOver() {
		APIDefinition api = api("Pets", "1.0");
		api.setOrganizationId("org-1");
		api.setIntegral(true);
		APIDefinitionLight light = new APIDefinitionLight(api);
		// The fields are compared as one list, so a single assertion reports every field the light
		// view fails to copy.
		assertEquals(Arrays.asList("api-1", "Pets", "1.0", "http://backend.io", "org-1", 1364287486876L, true, api.getProperties()),
				Arrays.asList(light.getId(), light.getName(), light.getVersion(), light.getBasePath(), light.getOrganizationId(),
						light.getCreatedOn(), light.isIntegral(), light.getProperties()));
	}

	@Test
	public void diffsBetweenVersions() {
		Map<String, String> expected = new HashMap<>();
		expected.put("name", "Pets 2");
		expected.put("version", "2.0");
		// Only changed fields appear, keyed by JSON field name and holding the other side's value;
		// the id, base path and other matching fields are left out, and the light views give the
		// same map.
		assertEquals(expected, api("Pets", "1.0").diff(api("Pets 2", "2.0")));
		assertEquals(expected, new APIDefinitionLight(api("Pets", "1.0")).diff(new APIDefinitionLight(api("Pets 2", "2.0"))));

		Method changed = method();
		changed.setPath("/pets");
		// A field set to null is reported with an empty value, because the diff records a change
		// that has no value as empty text.
		changed.setVerb(null);
		expected.clear();
		expected.put("path", "/pets");
		expected.put("verb", "");
		assertEquals(expected, method().diff(changed));
	}
}
