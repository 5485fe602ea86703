/*
 * Describes one operation of an API by its path, HTTP verb, name, texts, return type, parameters,
 * response codes and media types, and links it to its API through apiId. Most fields are plain
 * bean properties. A string-to-string properties map carries extra items under the PROPERTY_*
 * keys, and the @JsonIgnore getters read and convert those entries on demand instead of keeping
 * separate fields. Text entries come back as stored, flags go through Boolean.valueOf, and tags
 * and request body content are JSON text decoded with the Swagger Json mapper, so they must be
 * stored as valid JSON. Fields that are null are left out of JSON output.
 */
package com.fenlefen.apiportal.api.portal.model.agnostic;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fenlefen.api.annotations.md.Description;
import com.fenlefen.api.annotations.md.SampleJSONValue;
import com.fenlefen.api.annotations.md.SampleList;
import com.fenlefen.api.annotations.md.SampleValue;
import com.fenlefen.api.annotations.md.Summary;
import com.fenlefen.apiportal.api.portal.model.json.schema.SchemaObject;
import com.fenlefen.common.diffable.impl.AbstractDiffable;
import com.fenlefen.persistence.annotations.StorageField;
import com.fenlefen.persistence.annotations.StorageObject;
import com.fenlefen.persistence.kps.KpsObject;

import io.swagger.util.Json;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The method is an API resource and a HTTP verb.  The <i>method</i>, <i>nickname</i>, <i>summary</i>, and <i>type</i>
 * are required.
 * 
 * @since 1.1
 */
@StorageObject
@KpsObject(defstore="PortalAPIMethod", trustId=true)
@Summary(value="A method available on an API resource.", sinceVersion="1.1")
@Description("The method is an API resource and a HTTP verb.  The *method*, *nickname*, *summary*, and *type* are required.")
@JsonInclude(value=JsonInclude.Include.NON_NULL)
@Schema(description="The method is an API resource and a HTTP verb.  The *method*, *nickname*, *summary*, and *type* are required.")
public class Method extends AbstractDiffable<Method> implements Serializable
{
	private static final long	serialVersionUID			= 1L;
	
	/**
	 * Keys into properties read by the derived getters below. The dotted names are single flat map
	 * keys, not nested paths.
	 */
	public static final String PROPERTY_TAGS = "tags";
    public static final String PROPERTY_EXTERNAL_DOCS_DESCRIPTION = "externalDocs.description";
    public static final String PROPERTY_EXTERNAL_DOCS_URL = "externalDocs.url";
    public static final String PROPERTY_DEPRECATED = "deprecated";
    public static final String PROPERTY_REQUEST_BODY_CONTENT = "requestBody.content";
    public static final String PROPERTY_REQUEST_BODY_DESCRIPTION = "requestBody.description"; 
    public static final String PROPERTY_REQUEST_BODY_REQUIRED = "requestBody.required";
	
	@Summary(value="The method identifier")
	@SampleValue(value="014d138b-816c-42b8-8a2a-5b63e72ea46d")
	@Schema(description="The method identifier", example="014d138b-816c-42b8-8a2a-5b63e72ea46d")
	private String id;
	
	@Summary(value="The API identifier to which this method belongs")
	@SampleValue(value="6d81f576-bf40-4fbd-8625-63d8f206f649")
	@Schema(description="The API identifier to which this method belongs", example="6d81f576-bf40-4fbd-8625-63d8f206f649")
	private String apiId;
	
	@Summary(value="The API path")
	@SampleValue(value="/users")
	@Schema(description="The API path", example="/users")
	private String path;
	
	@Summary(value="The HTTP verb")
	@SampleValue(value="GET")
	@Schema(description="The HTTP verb", example="GET")
	private String verb;
	
	@Summary(value="The name of the operation")
	@SampleValue(value="getUserById")
	@Schema(description="The name of the operation", example="getUserById")
	private String name;

	@Summary(value="A short summary description of the operation")
	@SampleValue(value="Gets a user by ID")
	@Schema(description="A short summary description of the operation", example="Gets a user by ID")
	private String summary;
	
	@Summary(value="A detailed description of the operation")
	@SampleValue(value="If the user does not exist, then a *404 Not Found* error is returned")
	@Schema(description="A detailed description of the operation", example="If the user does not exist, then a *404 Not Found* error is returned")
	private String description;
	
	@Summary(value="The return type of the method, e.g. void, array, or a type found in models")
	@SampleValue(value="User")
	@Schema(description="The return type of the method, e.g. void, array, or a type found in models", example="User")
	private String returnType;
	
	/**
	 * The lists start empty, but each setter stores the caller's list as given, which may be null,
	 * and later changes to that list show through the getter.
	 */
	@Summary(value="A list of accepted parameters")
	@SampleList
	@Schema(description="A list of accepted parameters")
	private List<Parameter> parameters = new ArrayList<Parameter>();
	
	@Summary(value="A list of possible response messages and their meanings")
	@SampleList
	@Schema(description="A list of possible response messages and their meanings")
	private List<ResponseCode> responseCodes = new ArrayList<ResponseCode>();
	
	@Summary(value="The content types that the operation consumes")
	@SampleValue(value="application/json")
	@Schema(description="The content types that the operation consumes", example="application/json")
	private List<String> consumes = new ArrayList<String>();
	
	@Summary(value="The content types that the operation produces")
	@SampleValue(value="application/json")
	@Schema(description="The content types that the operation produces", example="application/json")
	private List<String> produces = new ArrayList<String>();

	/**
	 * Also the source for the tags, deprecation, external docs and request body getters, which
	 * look up their values here by the PROPERTY_* keys.
	 */
	@Summary("A list of properties associated with this API Method. The list of properties may vary, depending on the type of the parent API.")
	@SampleJSONValue("{\"soapOperation\": \"calculator\", \"soapNamespace\": \"\"}")
	@Schema(description="A list of properties associated with this API Method. The list of properties may vary, depending on the type of the parent API.", example="{\"soapOperation\": \"calculator\", \"soapNamespace\": \"\"}")
	private Map<String, String>	properties = new HashMap<String, String>();
	
    /**
     * Has no schema or sample annotations, and nothing in this class reads or parses it.
     */
    private String blob;

	@StorageField
	public String getId ()
	{
		return this.id;
	}

	@StorageField
	public void setId ( String id )
	{
		this.id = id;
	}
	
	@StorageField
	public String getApiId ()
	{
		return this.apiId;
	}

	@StorageField
	public void setApiId ( String apiId )
	{
		this.apiId = apiId;
	}
	
	@StorageField
	public String getPath ()
	{
		return this.path;
	}

	@StorageField
	public void setPath ( String path )
	{
		this.path = path;
	}

	@StorageField
	public String getVerb ()
	{
		return this.verb;
	}

	@StorageField
	public void setVerb ( String verb )
	{
		this.verb = verb;
	}
	
	@StorageField
	public String getName ()
	{
		return this.name;
	}

	@StorageField
	public void setName ( String name )
	{
		this.name = name;
	}

	@StorageField
	public String getSummary ()
	{
		return this.summary;
	}

	@StorageField
	public void setSummary ( String summary )
	{
		this.summary = summary;
	}

	@StorageField
	public Map<String, String> getProperties ()
    {
		return this.properties;
	}

	@StorageField
	public void setProperties ( Map<String, String> props )
    {
		this.properties = props;
	}

	public String getDescription ()
	{
		return this.description;
	}

	public void setDescription ( String description )
	{
		this.description = description;
	}

	public List<Parameter> getParameters ()
	{
		return this.parameters;
	}
	
	public String getReturnType ()
	{
		return this.returnType;
	}

	public void setReturnType ( String type )
	{
		this.returnType = type;
	}

	public void setParameters (List<Parameter> params)
	{
		this.parameters = params;
	}

	public List<ResponseCode> getResponseCodes ()
	{
		return this.responseCodes;
	}

	public void setResponseMessages (List<ResponseCode> codes)
	{
		this.responseCodes = codes;
	}
	
	public List<String> getConsumes ()
	{
		return this.consumes;
	}

	public void setConsumes (List<String> consumes)
	{
		this.consumes = consumes;
	}
	
	public List<String> getProduces ()
	{
		return this.produces;
	}

	public void setProduces (List<String> produces)
	{
		this.produces = produces;
	}
	
    @StorageField
    public String getBlob() {
        return blob;
    }
    @StorageField
    public void setBlob(String b) {
        blob = b;
    }

	
	/**
	 * Creates the map on demand because setProperties may have stored null, and an existing key is
	 * overwritten. Values stored under tags and requestBody.content must be JSON text for getTags
	 * and getRequestBodyContent to parse.
	 */
	public void addProperty(String name, String value) {
	    if (null == properties)
	        properties = new HashMap<String, String>();
	    properties.put(name, value);
	}
		
	@JsonIgnore
	public List<String> getTags ()
		throws Throwable
	{
		return properties != null && properties.containsKey(PROPERTY_TAGS)
			? Json.mapper().readValue(properties.get (PROPERTY_TAGS), new TypeReference<List<String>>(){})
			: new ArrayList<>();
	}
	
	/**
	 * Returns the stored text, or null when the map is null or has no such key; the same lookup
	 * pattern serves getExternalDocsUrl and getRequestBodyDescription.
	 */
	@JsonIgnore
	public String getExternalDocsDescription() {
		return properties != null && properties.containsKey(PROPERTY_EXTERNAL_DOCS_DESCRIPTION)
				? properties.get(PROPERTY_EXTERNAL_DOCS_DESCRIPTION)
				: null;
	}
    
	@JsonIgnore
	public String getExternalDocsUrl() {
		return properties != null && properties.containsKey(PROPERTY_EXTERNAL_DOCS_URL)
				? properties.get(PROPERTY_EXTERNAL_DOCS_URL)
				: null;
	}
    
	/**
	 * Boolean.valueOf ignores case and accepts only "true", so "TRUE" gives true, while "yes" or
	 * an empty string gives false. A missing key gives null rather than false, so callers can tell
	 * unset from false.
	 */
	@JsonIgnore
	public Boolean getDeprecated() {
		return properties != null && properties.containsKey(PROPERTY_DEPRECATED)
    		? Boolean.valueOf(properties.get(PROPERTY_DEPRECATED))
    		: null;
	}
    
	/**
	 * Decodes the entry as a JSON object from media type to schema; for example
	 * {"application/json": {...}} gives a one-entry map. Returns null when the entry is absent,
	 * and malformed JSON throws through the declared Exception.
	 */
	@JsonIgnore
	public Map<String, SchemaObject> getRequestBodyContent() throws Exception {
		return properties != null && properties.containsKey(PROPERTY_REQUEST_BODY_CONTENT)
			? Json.mapper().readValue(
				properties.get(PROPERTY_REQUEST_BODY_CONTENT),
				new TypeReference<Map<String, SchemaObject>>() {})
			: null;
	}
	
	@JsonIgnore
	public String getRequestBodyDescription() throws Exception {
		return properties != null && properties.containsKey(PROPERTY_REQUEST_BODY_DESCRIPTION)
				? properties.get(PROPERTY_REQUEST_BODY_DESCRIPTION)
				: null;
	}
	
	/**
	 * Converted like getDeprecated: the text "true" in any case gives true, any other stored text
	 * gives false, and a missing entry gives null.
	 */
	@JsonIgnore
	public Boolean getRequestBodyRequired() throws Exception {
		return (properties != null && properties.containsKey(PROPERTY_REQUEST_BODY_REQUIRED)
				? Boolean.valueOf(properties.get(PROPERTY_REQUEST_BODY_REQUIRED))
				: null);
	}

	/**
	 * Joins verb and path with a space. For example id 1, name getUserById, GET and /users print
	 * as "Method [id=1, name=getUserById, GET /users, apiId=...]", and null fields print as null.
	 */
	@Override
	public String toString() {
		return "Method [id=" + id + ", name=" + name + ", " + verb + " " + path + ", apiId=" + apiId + "]";
	}
		
}
