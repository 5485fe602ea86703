/*
 * Holds a reduced set of API definition fields (identity, name, version, paths, owning
 * organization, creation time, service type, flags and a string property map) for storage and for
 * JSON schema documentation. It is filled either through bean setters after the no-argument
 * constructor or in one step from a full APIDefinition. Reading the property map drops a blank or
 * literal "null" tags entry before returning it. collectDiffs turns a JSON array of change entries
 * into a flat map from path to unquoted value.
 */
package com.fenlefen.apiportal.api.portal.model.agnostic;

import com.fasterxml.jackson.databind.JsonNode;
import com.fenlefen.api.annotations.md.Description;
import com.fenlefen.api.annotations.md.SampleJSONValue;
import com.fenlefen.api.annotations.md.SampleValue;
import com.fenlefen.api.annotations.md.Summary;
import com.fenlefen.common.diffable.impl.AbstractDiffable;
import com.fenlefen.persistence.annotations.StorageField;
import com.fenlefen.persistence.annotations.StorageObject;
import com.fenlefen.persistence.kps.KpsObject;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * A lightweight API definition.
 *
 * @see APIDefinition
 * 
 * @since 1.4
 */
@StorageObject
@KpsObject(defstore="PortalAPI", trustId=true)
@Summary(value="A lightweight API definition.", sinceVersion="1.4")
@Description("The lightweight API definition is a lighter model of the API definition model.")
@Schema(description="The lightweight API definition is a lighter model of the API definition model.")
public class APIDefinitionLight extends AbstractDiffable<APIDefinitionLight> implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Key and sentinel used by getProperties: a tags entry whose value equals PROPERTY_NULL is
	 * treated as absent.
	 */
	private static final String PROPERTY_TAGS = "tags";
	private static final String PROPERTY_NULL = "null";
	
	@Summary("A unique identifier.")
	@SampleValue("6d81f576-bf40-4fbd-8625-63d8f206f649")
	@Schema(description="A unique identifier.", example="6d81f576-bf40-4fbd-8625-63d8f206f649")
	private String id;
	
	@Summary("The name of the API.")
	@SampleValue("My API")
	@Schema(description="The name of the API.", example="My API")
	private String name;
	
	/**
	 * Field initializers run before this body no matter where they appear in the class. So version
	 * and resourcePath start as empty strings, properties starts as an empty map, and id, name,
	 * basePath, createdOn and organizationId stay null until set. The two assignments here give
	 * the same values as the field defaults.
	 */
	public APIDefinitionLight ()
	{
		this.serviceType = "rest";
		this.hasOriginalDefinition = true;
	}
	
	/**
	 * Copies each field from the full definition, and a null api throws NullPointerException on
	 * the first getter call. Every initializer default is overwritten, even with null, so
	 * resourcePath becomes null if the source returns null. The properties map is assigned as
	 * returned by api.getProperties() and is not copied in this constructor.
	 */
	public APIDefinitionLight ( APIDefinition api )
	{
		this.basePath = api.getBasePath();
		this.createdOn = api.getCreatedOn();
		this.hasOriginalDefinition = api.getHasOriginalDefinition();
		this.id = api.getId();
		this.name = api.getName();
		this.organizationId = api.getOrganizationId();
		this.properties = api.getProperties();
		this.resourcePath = api.getResourcePath();
		this.serviceType = api.getServiceType();
		this.version = api.getVersion();
		this.integral = api.isIntegral();
	}
	
	/**
	 * Starts as an empty string rather than null, so an instance made by the no-argument
	 * constructor reads back "" until setVersion is called.
	 */
	@Summary("The API version.")
	@SampleValue("1.0")
	@Schema(description="The API version.", example="1.0")
	private String version = "";
	
	@Summary("The base path is where the API service is hosted.")
	@SampleValue("http://basepath.org")
	@Schema(description="The base path is where the API service is hosted.",  example="http://basepath.org")
	private String basePath;

	@Summary("The resource path is applied to **basePath** to provide the prefix for all API methods.")
	@SampleValue("/api")
	@Schema(description="The resource path is applied to **basePath** to provide the prefix for all API methods.", example="/api")
	private String resourcePath = "";
	
	/**
	 * Primitive, so it is false unless set and can never be null.
	 */
	@Summary(value="Indicates that the API definition is integral to a frontend API; that the API was imported to define the frontend API.")
	@SampleValue(value="true")
	@Schema(description="Indicates that the API definition is integral to a frontend API; that the API was imported to define the frontend API.", example="true")
	private boolean integral;
	
	/**
	 * Boxed so it can stay null when no time stamp is given; the value is a count of milliseconds
	 * since the epoch, as in the sample.
	 */
	@Summary(value="Epoch/Unix time stamp when the organization was created.")
	@SampleValue(value="1364287486876")
	@Schema(description="Epoch/Unix time stamp when the organization was created.", example="1364287486876")
	private Long createdOn;
	
	@Summary(value="The [Organization](Organization.html) identifier.")
	@SampleValue(value="7d82323230-4fbd-8625-63d8f206f649")
	@Schema(description="The [Organization](Organization.html) identifier.", example="7d82323230-4fbd-8625-63d8f206f649")
	private String organizationId;

	@Summary(value="Indicates the type of service being imported. Possible values: rest, wsdl.")
	@SampleValue(value="wsdl")
	@Schema(description="Indicates the type of service being imported. Possible values: rest, wsdl.", example="wsdl", defaultValue="rest")
	private String serviceType = "rest";

	@Summary(value="Indicates whether or not an original definition is available")
	@SampleValue(value="true")
	@Schema(description="Indicates whether or not an original definition is available", example="true", defaultValue="true")
	private boolean hasOriginalDefinition = true;
	
	/**
	 * Starts as an empty map, but setProperties and the copy constructor may replace it with null.
	 */
	@Summary("A list of properties associated with this API.")
	@SampleJSONValue("{\"ServiceName\": \"Calculator\", \"Type\": \"WSDL\"}")
	@Schema(description="A list of properties associated with this API.", example="{\"ServiceName\": \"Calculator\", \"Type\": \"WSDL\"}")
	private Map<String,String> properties = new HashMap<String,String>();

	@StorageField
	public String getId ()
	{
		return this.id;
	}

	@StorageField
	public void setId (String id)
	{
		this.id = id;
	}
	
	@StorageField
	public String getOrganizationId ()
	{
		return organizationId;
	}

	@StorageField
	public void setOrganizationId (String organizationId)
	{
		this.organizationId = organizationId;
	}

	@StorageField
	public String getName ()
	{
		return this.name;
	}

	@StorageField
	public void setName (String name)
	{
		this.name = name;
	}

	@StorageField
	public String getVersion ()
	{
		return version;
	}

	@StorageField
	public void setVersion (String version)
	{
		this.version = version;
	}

	@StorageField
	public String getBasePath ()
	{
		return basePath;
	}

	@StorageField
	public void setBasePath (String basePath)
	{
		this.basePath = basePath;
	}

	@StorageField
	public String getResourcePath ()
	{
		return resourcePath;
	}

	@StorageField
	public void setResourcePath (String resourcePath)
	{
		this.resourcePath = resourcePath;
	}

	@StorageField
	public boolean isIntegral ()
	{
		return integral;
	}

	@StorageField
	public void setIntegral (boolean integral)
	{
		this.integral = integral;
	}

	@StorageField
	public Long getCreatedOn ()
	{
		return createdOn;
	}

	@StorageField
	public void setCreatedOn (Long createdOn)
	{
		this.createdOn = createdOn;
	}

	@StorageField
	public String getServiceType ()
	{
		return serviceType;
	}

	@StorageField
	public void setServiceType (String serviceType)
	{
		this.serviceType = serviceType;
	}

	@StorageField
	public boolean getHasOriginalDefinition ()
	{
		return hasOriginalDefinition;
	}	
	@StorageField
	public void setHasOriginalDefinition (boolean hasOriginalDefinition)
	{
		this.hasOriginalDefinition = hasOriginalDefinition;
	}
	
	
	@StorageField
	public Map<String,String> getProperties ()
	{
		// Returns null, not an empty map, when the map was set to null.
		if ( null == properties ) return null;
		String tags = properties.get (PROPERTY_TAGS);
		// Removes the tags entry in place, so the stored map itself changes on read. For example
		// {tags=null, Type=WSDL} comes back as {Type=WSDL}, {tags=} loses its tags entry too, and
		// a non-blank value is kept. A missing key passes isEmpty and the remove does nothing.
		if ( StringUtils.isEmpty (tags) || PROPERTY_NULL.equals (tags) ) properties.remove (PROPERTY_TAGS);

		return this.properties;
	}

	@StorageField
	public void setProperties ( Map<String,String> properties )
	{
		this.properties = properties;
	}

	/**
	 * Reads each element of the diff array and keeps only those that carry a path. Each one
	 * becomes a map entry from the path without its first character to the value's text with all
	 * double quotes removed.
	 */
	@Override
	protected Map<String, String> collectDiffs(JsonNode diffs) {
		HashMap <String, String> diffMap = new HashMap<String, String>();
		Iterator<JsonNode> iterator = diffs.iterator();
		while(iterator.hasNext())
		{
			JsonNode jsonNode = iterator.next();
			// Entries without a path field are skipped, so they add nothing to the result.
			if (jsonNode.get("path") == null)
				continue;
			
			String path = jsonNode.get("path").textValue();
			// Drops the first character: "/name" becomes "name" and a nested "/properties/tags"
			// becomes "properties/tags". An empty path string would make substring throw
			// StringIndexOutOfBoundsException.
			path = path.substring(1);    // remove leading '/'
			
			// A missing value field becomes an empty string. Otherwise the node's JSON text is
			// used, so a string node gives "\"My API\"" with its quotes, and a number node gives
			// 1.0.
			String value = (jsonNode.get("value") != null) ? jsonNode.get("value").toString() : "";
			// Strips every double quote, not only the outer pair, so "\"My API\"" becomes My API
			// and an object value {"a":"b"} becomes {a:b}.
			value = value.replace("\"", ""); // remove any double quotes
			// A later entry with the same path overwrites an earlier one in the map.
			diffMap.put(path, value);
		}
		return diffMap;
	}
}
