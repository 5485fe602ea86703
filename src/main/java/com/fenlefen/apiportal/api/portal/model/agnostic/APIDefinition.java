/*
 * Models a backend API definition that is persisted through StorageField getter and setter pairs
 * and serialized as JSON. Models are the exception: they are written as Base64-encoded JSON by
 * ModelToStringConverter and read back by StringToModelConverter. Tags, backend URLs, license,
 * contact and similar details live as strings in the properties map. They are exposed through
 * JsonIgnore getters that return null, or an empty list, when the map or key is absent. A tags
 * value that is empty or the text 'null' is refused by addProperty and removed by getProperties.
 * collectDiffs flattens a JSON diff into a path-to-value map for AbstractDiffable.
 */
package com.fenlefen.apiportal.api.portal.model.agnostic;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fenlefen.api.annotations.md.Description;
import com.fenlefen.api.annotations.md.SampleJSONValue;
import com.fenlefen.api.annotations.md.SampleValue;
import com.fenlefen.api.annotations.md.Summary;
import com.fenlefen.common.base64.Decoder;
import com.fenlefen.common.base64.Encoder;
import com.fenlefen.common.diffable.impl.AbstractDiffable;
import com.fenlefen.persistence.FieldConverter;
import com.fenlefen.persistence.annotations.StorageField;
import com.fenlefen.persistence.annotations.StorageObject;
import com.fenlefen.persistence.kps.KpsObject;
import com.fenlefen.trace.Trace;

import io.swagger.util.Json;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * The API definition is a representation of a backend service.
 */
@StorageObject
@KpsObject(defstore="PortalAPI", trustId=true)
@Summary(
    value="An API definition.",
    sinceVersion="1.1")
@Description(
    value="The API definition is a representation of a backend serivce.  The **name** and **basePath** are required.  If the API administrator creates the API definition, then **organizationId** is also required, otherwise it defaults to the [Organization](Organization.html) from which it is created.")

@Schema(description = "The API definition is a representation of a backend serivce.  The **name** and **basePath** are required.  If the API administrator creates the API definition, then **organizationId** is also required, otherwise it defaults to the [Organization](Organization.html) from which it is created.")

public class APIDefinition extends AbstractDiffable<APIDefinition> implements Serializable {

	static {
		// Runs once when the class loads and registers the Jackson modules found on the classpath
		// with the mapper from Json.mapper(). Every JSON read and write in this class goes through
		// that mapper.
		Json.mapper().findAndRegisterModules();
	}
	
	private static final long serialVersionUID = 1L;
    
	/**
	 * Keys used in the properties map; several are read by the JsonIgnore getters below.
	 */
	public static final String PROPERTY_SERVICE_NAME = "ServiceName";

	public static final String PROPERTY_RESOURCE_URI = "ResourceUri";
	public static final String PROPERTY_RESOURCE_IDENTIFIER = "ResourceIdentifier";
	public static final String PROPERTY_RESOURCE_TYPE = "ResourceType";
	public static final String PROPERTY_RESOURCE_PATH_ORIGINAL = "resourcePath.original";
	public static final String PROPERTY_TAGS = "tags";
	public static final String PROPERTY_INFO_TITLE = "info.title";
	public static final String PROPERTY_LICENSE_NAME = "license.name";
	public static final String PROPERTY_LICENSE_URL = "license.url";
	public static final String PROPERTY_CONTACT_NAME = "contact.name";
	public static final String PROPERTY_CONTACT_URL = "contact.url";
	public static final String PROPERTY_CONTACT_EMAIL = "contact.email";
	public static final String PROPERTY_TERMS_OF_SERVICE = "termsOfService";
	public static final String PROPERTY_EXTERNAL_DOCS_DESCRIPTION = "externalDocs.description";
	public static final String PROPERTY_EXTERNAL_DOCS_URL = "externalDocs.url";
	public static final String PROPERTY_BACKEND_URLS = "backendUrls";
	public static final String PROPERTY_ERRORS = "errors";
	/**
	 * The literal text 'null' is treated like an empty tags value by getProperties and
	 * addProperty, and as absent by getTagsAsString.
	 */
	public static final String PROPERTY_NULL = "null";

    /** Id of the Api */
    @Summary(value="A unique identifier.")
    @SampleValue("6d81f576-bf40-4fbd-8625-63d8f206f649")

    @Schema(description="A unique identifier.", example="6d81f576-bf40-4fbd-8625-63d8f206f649")
    private String id;

    /** Api Name */
    @Summary(value="The name of the API.")
    @SampleValue("My API")

    @Schema(description="The name of the API.", example="My API")
    private String name;

    /** summary of the api */
    @Summary(value="A summary of the API.")
    @SampleValue("This is a summary of my API")

    @Schema(description="A summary of the API.", example="This is a summary of my API")
    private String summary="";

    /** Text describing the API, including functional description, overview and background in general. */
    @Summary(value="A detailed description of the API.")
    @SampleValue("This is my API")

    @Schema(description="A detailed description of the API.", example="This is my API")
    private String description="";

    /** Api version */
    @Summary(value="The API version.")
    @SampleValue("1.0")

    @Schema(description="The API version.", example="1.0")
    private String version="";

    /** Base path for the API definition */
    @Summary(value="The base path is where the API service is hosted.")
    @SampleValue("http://basepath.org")

    @Schema(description="The base path is where the API service is hosted.", example="http://basepath.org")
    private String basePath;

    /** Resource path applied to the base path as the prefix for all API methods. */
    @Summary(value="The resource path is applied to **basePath** to provide the prefix for all API methods.")
    @SampleValue("/api")

    @Schema(description="The resource path is applied to **basePath** to provide the prefix for all API methods.", example="/api")
    private String resourcePath="";

    /** Models */
    @Summary(value="The models/schema the that the API")
    @SampleJSONValue("{\"User\":{\"type\":\"object\",\"required\":[\"id\",\"name\",\"email\"],\"properties\":{\"id\":{\"type\":\"string\"},\"name\":{\"type\":\"string\"},\"email\":{\"type\":\"string\"}}}}")

    @Schema(description="The models/schema the that the API", example="{\"User\":{\"type\":\"object\",\"required\":[\"id\",\"name\",\"email\"],\"properties\":{\"id\":{\"type\":\"string\"},\"name\":{\"type\":\"string\"},\"email\":{\"type\":\"string\"}}}}")
	private Map<String,Object> models = new HashMap<>();

    /** Api mime type this API will consume */
    @Summary(value="The content types that the API consumes")
    @SampleValue("[\"application/json\"]")

    @Schema(description="The content types that the API consumes", example="[\"application/json\"]")
    private List<String> consumes = new ArrayList<>();

	/** Api mime type this API will produce */
    @Summary(value="The content types that the API produces")
    @SampleValue("[\"application/json\"]")

    @Schema(description="The content types that the API produces", example="[\"application/json\"]")
    private List<String> produces = new ArrayList<>();
    
	/** Indicates that the API was imported to define a Frontend Api */
    @Summary(
        value="Indicates that the API definition is integral to a frontend API; that the API was imported to define the frontend API.")
    @SampleValue("true")

    @Schema(description="Indicates that the API definition is integral to a frontend API; that the API was imported to define the frontend API.", example="true")
    private boolean integral;

	/** DateTime of when the Api was created */
    @Summary(value="Epoch/Unix time stamp when the organization was created.")
    @SampleValue("1364287486876")

    @Schema(description="Epoch/Unix time stamp when the organization was created.", example="1364287486876")
    private Long createdOn;

    @Summary(value="The identifier of the user that created the API.")
    @SampleValue("a1c70859-702b-4f3a-a1ad-a61067fdc4c7")

    @Schema(description="The identifier of the user that created the API.", example="a1c70859-702b-4f3a-a1ad-a61067fdc4c7")
    private String createdBy;

    @Summary(value="The [Organization](Organization.html) identifier.")
    @SampleValue("7d82323230-4fbd-8625-63d8f206f649")

    @Schema(description="The [Organization](Organization.html) identifier.", example="7d82323230-4fbd-8625-63d8f206f649")
    private String organizationId;

    /**
     * Defaults to 'rest' for definitions that never set it.
     */
    @Summary(value="Indicates the type of service being imported. Possible values: rest, wsdl.")
    @SampleValue("wsdl")

    @Schema(description="Indicates the type of service being imported. Possible values: rest, wsdl.", example="wsdl", defaultValue="rest")
    private String  serviceType = "rest";

    /**
     * Defaults to true until a caller clears it.
     */
    @Summary(value="Indicates whether or not an original definition is available")
    @SampleValue("true")

    @Schema(description="Indicates whether or not an original definition is available", example="true", defaultValue="true")
    private boolean hasOriginalDefinition = true;

    @Summary(value="Specifies the URL used to import the backend API definition.")
    @SampleValue("http://petstore.swagger.io/v1/swagger.json")

    @Schema(description="Specifies the URL used to import the backend API definition.", example="http://petstore.swagger.io/v1/swagger.json")
    private String importUrl;
    
    /**
     *  properties associated with this API, such as tags (a json array of tags) and backend URLs
     */
    @Summary(value="A list of properties associated with this API.")
    @SampleJSONValue("{\"ServiceName\": \"Calculator\", \"Type\": \"WSDL\"}")

    @Schema(description="A list of properties associated with this API.", example="{\"ServiceName\": \"Calculator\", \"Type\": \"WSDL\"}")
    private Map<String, String> properties = new HashMap<>();

    /**
     * StorageField on both the getter and the setter marks the pair that is read and written for
     * each stored attribute.
     */
    @StorageField
    public String getId() {
        return id;
    }

    @StorageField
    public void setId(String newId) {
        this.id = newId;
    }

    @StorageField
    public String getOrganizationId() {
        return organizationId;
    }

    @StorageField
    public void setOrganizationId(String orgId) {
        this.organizationId = orgId;
    }

    @StorageField
    public String getName() {
        return name;
    }

    @StorageField
    public void setName(String newName) {
        this.name = newName;
    }

    @StorageField
    public String getDescription() {
        return description;
    }

    @StorageField
    public void setDescription(String newDescription) {
        this.description = newDescription;
    }

    @StorageField
    public String getSummary() {
        return summary;
    }

    @StorageField
    public void setSummary(String newSummary) {
        this.summary = newSummary;
    }

    @StorageField
    public String getVersion() {
        return version;
    }

    @StorageField
    public void setVersion(String newVersion) {
        this.version = newVersion;
    }

    @StorageField
    public String getBasePath() {
        return basePath;
    }

    @StorageField
    public void setBasePath(String newBasePath) {
        this.basePath = newBasePath;
    }

    @StorageField
    public String getResourcePath() {
        return resourcePath;
    }

    @StorageField
    public void setResourcePath(String newResourcePath) {
        this.resourcePath = newResourcePath;
    }

    /**
     * Mapped through ModelToStringConverter, so the whole models map is stored as one Base64
     * string of its JSON.
     */
    @StorageField(value="models", fromJava=ModelToStringConverter.class)
    public Map<String,Object> getModels() {
        return models;
    }

    /**
     * On load the stored string first passes through StringToModelConverter, which returns an
     * empty map for an empty or unreadable value.
     */
    @StorageField(value="models", fromStorage=StringToModelConverter.class)
    public void setModels(Map<String,Object> newModels) {
        this.models = newModels;
    }

    @StorageField
    public List<String> getConsumes() {
        return consumes;
    }

    @StorageField
    public void setConsumes(List<String> newConsumes) {
        this.consumes = newConsumes;
    }

    @StorageField
    public List<String> getProduces() {
        return produces;
    }

    @StorageField
    public void setProduces(List<String> newProduces) {
        this.produces = newProduces;
    }

    @StorageField
    public boolean isIntegral() {
        return integral;
    }
    
    @StorageField
    public void setIntegral(boolean newIntegral) {
        this.integral = newIntegral;
    }

    /**
     * Boxed Long, so null means the time was never set rather than zero.
     */
    @StorageField
    public Long getCreatedOn() {
        return createdOn;
    }
    
    @StorageField
    public void setCreatedOn(Long newCreatedOn) {
        this.createdOn = newCreatedOn;
    }

    @StorageField
    public String getCreatedBy() {
        return createdBy;
    }
    
    @StorageField
    public void setCreatedBy(String newCreatedBy) {
        this.createdBy = newCreatedBy;
    }

    @StorageField
    public String getServiceType() {
        return serviceType;
    }

    @StorageField
    public void setServiceType(String newServiceType) {
        this.serviceType = newServiceType;
    }

    /**
     * The get prefix still names a bean property hasOriginalDefinition, matching
     * setHasOriginalDefinition.
     */
    @StorageField
    public boolean getHasOriginalDefinition() {
        return hasOriginalDefinition;
    }

    @StorageField
    public void setHasOriginalDefinition(boolean newHasOriginalDefinition) {
        this.hasOriginalDefinition = newHasOriginalDefinition;
    }

    @StorageField
    public String getImportUrl() {
        return importUrl;
    }

    @StorageField
    public void setImportUrl(String newImportUrl) {
        this.importUrl = newImportUrl;
    }


    /**
     * Reading mutates the live map. A tags entry that is empty or the text 'null' is removed
     * before the map is returned. Example: {tags: 'null', ServiceName: 'Calc'} comes back as
     * {ServiceName: 'Calc'}, and that removal persists in the stored map.
     */
    @StorageField
	public Map<String, String> getProperties() {
    	// A map set to null through setProperties is passed through as null.
    	if (null == properties) return null;
    	// get returns null when there is no tags key. isEmpty treats that as empty, so the remove
    	// on the next line is then a no-op.
    	String tags = properties.get(PROPERTY_TAGS);
    	
    	// drop empty or "null" tags
    	if(StringUtils.isEmpty(tags) || PROPERTY_NULL.equals(tags)) properties.remove(PROPERTY_TAGS);
    	
		return properties;
	}

    @StorageField
	public void setProperties(Map<String, String> newProperties) {
		// The map is kept by reference, not copied. Later changes by the caller show up here, and
		// getProperties may remove tags from the caller's own map.
		this.properties = newProperties;
		
	}
    
    /**
     * Adds or replaces one entry, creating the map first if it was set to null.
     */
    public void addProperty(String propertyName, String value) {    	
    	
    	if (null == properties) {
    		properties = new HashMap<String, String>();    		
    	}
    	
    	// An empty or 'null' tags value is ignored entirely, so an existing tags entry is kept
    	// rather than cleared. Other keys accept any value, including null.
    	if(PROPERTY_TAGS.equals(propertyName) && (StringUtils.isEmpty(value) || PROPERTY_NULL.equals(value))) return;
    	properties.put(propertyName, value);
    }
    
    /**
     * JsonIgnore keeps these derived values out of the JSON form; they are only views over the
     * properties map.
     */
    @JsonIgnore
    public String getResourceIdentifier() {
    	// Like each similar getter below, this returns null when the map is null, when the key is
    	// missing, or when the key maps to null.
    	return null != properties && properties.containsKey(PROPERTY_RESOURCE_IDENTIFIER) ? properties.get(PROPERTY_RESOURCE_IDENTIFIER) : null;
    }

    @JsonIgnore
    public String getResourceUri() {
    	return null != properties && properties.containsKey(PROPERTY_RESOURCE_URI) ? properties.get(PROPERTY_RESOURCE_URI) : null;
    
    }
    @JsonIgnore
    public String getResourceType() {
    	return null != properties && properties.containsKey(PROPERTY_RESOURCE_TYPE) ? properties.get(PROPERTY_RESOURCE_TYPE) : null; 
    
    }
    @JsonIgnore
    public String getResourcePathOriginal() {
    	return null != properties && properties.containsKey(PROPERTY_RESOURCE_PATH_ORIGINAL) ? properties.get(PROPERTY_RESOURCE_PATH_ORIGINAL) : null;
    
    }
    @JsonIgnore
	@SuppressWarnings("unchecked")
	public List<Object> getTags() throws Throwable {
    	return null != properties && properties.containsKey(PROPERTY_TAGS) ? Json.mapper().readValue(properties.get(PROPERTY_TAGS),new TypeReference<List<Object>>() {}) 
    			: new ArrayList<>();
	}
    
    @JsonIgnore
    public String getTagsAsString() {
    	// Unlike getTags, this treats the literal text 'null' as absent. Otherwise it returns the
    	// raw stored JSON text, and an empty string is returned as is.
    	return null != properties && properties.containsKey(PROPERTY_TAGS) && !PROPERTY_NULL.equals(properties.get(PROPERTY_TAGS)) ? properties.get(PROPERTY_TAGS) : null;
    }
   
    @JsonIgnore
    public String getTermsOfService() {
    	return null != properties && properties.containsKey(PROPERTY_TERMS_OF_SERVICE) ? properties.get(PROPERTY_TERMS_OF_SERVICE) : null;
    }
    
    @JsonIgnore
    public String getContactName() {
    	return null != properties && properties.containsKey(PROPERTY_CONTACT_NAME) ? properties.get(PROPERTY_CONTACT_NAME) : null;
    }
    
    @JsonIgnore
    public String getContactUrl() {
    	return null != properties && properties.containsKey(PROPERTY_CONTACT_URL) ?  properties.get(PROPERTY_CONTACT_URL) : null;
    }
    
    @JsonIgnore
    public String getContactEmail() {
    	return null != properties && properties.containsKey(PROPERTY_CONTACT_EMAIL) ? properties.get(PROPERTY_CONTACT_EMAIL) : null;
    }
    
    @JsonIgnore
    public String getLicenseName() {
    	return null != properties && properties.containsKey(PROPERTY_LICENSE_NAME) ? properties.get(PROPERTY_LICENSE_NAME) : null;
    }
    
    @JsonIgnore
    public String getLicenseUrl() {
    	return null != properties && properties.containsKey(PROPERTY_LICENSE_URL) ? properties.get(PROPERTY_LICENSE_URL) : null;
    }
    @JsonIgnore
    public String getExternalDocsDescription() {
    	return null != properties && properties.containsKey(PROPERTY_EXTERNAL_DOCS_DESCRIPTION) ? properties.get(PROPERTY_EXTERNAL_DOCS_DESCRIPTION) : null;
    }
    @JsonIgnore
    public String getExternalDocsUrl() {
    	return null != properties && properties.containsKey(PROPERTY_EXTERNAL_DOCS_URL) ? properties.get(PROPERTY_EXTERNAL_DOCS_URL) : null;
    }
    
    @JsonIgnore
    public List<String> getBackendURLs() throws Throwable {
    	return null != properties && properties.containsKey(PROPERTY_BACKEND_URLS) ? Json.mapper().readValue(properties.get(PROPERTY_BACKEND_URLS),new TypeReference<List<String>>() {}) 
    			: new ArrayList<>();
    }
    
    @JsonIgnore
    public String getBackendURLsAsString() {
    	// Returns the raw stored JSON text, or null when the map or key is absent.
    	return null != properties && properties.containsKey(PROPERTY_BACKEND_URLS) ? properties.get(PROPERTY_BACKEND_URLS) : null;
    }
    
    /**
     * Serializes models to JSON with the shared mapper and Base64-encodes the bytes for storage.
     * Null or empty models become "", which StringToModelConverter turns back into an empty map,
     * so the round trip holds for empty models too.
     */
    public static class ModelToStringConverter implements FieldConverter<APIDefinition,Map<String,Object>, String> {
        @Override
        public String convert(APIDefinition api, Map<String,Object> models) {
            if (models == null || models.size() == 0) {
                return "";
            } else {
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                try {
                    Json.mapper().writeValue(os, models);
                    return Encoder.encode(os.toByteArray());
                } catch (IOException ex) {
                    // A write failure is logged and stored as "", so the definition still saves
                    // and its models read back as an empty map.
                    Trace.error("Failed to encode JSON schema definition of models to KPS", ex);
                    return "";
                }
            }
        }
    }

    /**
     * Reverses ModelToStringConverter by Base64-decoding the stored text and parsing the bytes as
     * a JSON object into a HashMap. Null or empty input yields a new empty map.
     */
    public static class StringToModelConverter implements FieldConverter<APIDefinition,String, Map<String,Object>> {
        @Override
        public Map<String,Object> convert(APIDefinition api, String base64) {
            if (base64 == null || base64.length() == 0) {
                return new HashMap<>();
            } else {
                byte[] bytes = Decoder.decode(base64);
                TypeReference<HashMap<String,Object>> typeRef = new TypeReference<HashMap<String,Object>>(){};
                try {
                    return Json.mapper().readValue(bytes, typeRef);
                } catch (IOException ex) {
                    // Parse failures are logged, with the raw Base64 text at debug level, and give
                    // an empty map so loading continues.
                    Trace.error("Failed to decode JSON schema definition of models from KPS", ex);
                    Trace.debug("JSON: " + base64);
                    return new HashMap<>();
                }
            }
        }
    }

    /**
     * Turns a JSON diff array into field-to-value pairs, one entry for each element that has a
     * path. Example: {"op":"replace","path":"/name","value":"My API"} gives name -> My API, and a
     * numeric value 5 gives "5". An element without a value maps its path to "".
     */
    @Override
    protected Map<String, String> collectDiffs(JsonNode diffs) {
        final HashMap<String, String> diffMap = new HashMap<>();

        for (Iterator<JsonNode> iterator = diffs.iterator(); iterator.hasNext();) {
            JsonNode jsonNode =  iterator.next();
            // Elements lacking a path are skipped.
            if(jsonNode.get("path") != null) {
                String path = jsonNode.get("path").textValue();
                // Paths are expected to start with '/', and only that first character is dropped,
                // so '/info/title' becomes 'info/title'.
                path = path.substring(1);
                // toString yields the value's JSON text, so a string keeps its surrounding quotes
                // here. Objects and arrays keep their braces, so {"a":1} ends up as {a:1} after
                // the next line.
                String value = (jsonNode.get("value") != null) ? jsonNode.get("value").toString() : "";
                // Removes every double quote, including any inside the value text itself.
                value = value.replace("\"", "");
                // If the same path appears twice, the later element's value wins.
                diffMap.put(path, value);
            }
        }
        return diffMap;
    }


}
