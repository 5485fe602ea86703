/*
 * Holds the frontend exposure of a backend API and is persisted through the storage and KPS
 * annotations on its fields and accessors. Scalar fields are stored directly. The profile lists
 * and maps are turned into Base64 blobs, and back, by the nested converter classes named in each
 * @StorageField. When authentication profiles are read from storage, each one gets an `_id_`
 * parameter equal to its list index, and that parameter is removed again when they are written.
 * `updateAuthenticationProfiles` uses those ids to copy confidential parameters from the stored
 * profiles into incoming profiles that leave them out. It must therefore run before the incoming
 * list is written back.
 */
package com.fenlefen.apiportal.api.portal.model.proxy;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fenlefen.api.annotations.md.Description;
import com.fenlefen.api.annotations.md.ReadOnly;
import com.fenlefen.api.annotations.md.Required;
import com.fenlefen.api.annotations.md.SampleList;
import com.fenlefen.api.annotations.md.SampleMap;
import com.fenlefen.api.annotations.md.SampleValue;
import com.fenlefen.api.annotations.md.Summary;
import com.fenlefen.apiportal.api.portal.ApiPortalVersionUri;
import com.fenlefen.common.diffable.impl.AbstractDiffable;
import com.fenlefen.persistence.FieldConverter;
import com.fenlefen.persistence.FromBase64ToListFieldConverter;
import com.fenlefen.persistence.FromBase64ToMapFieldConverter;
import com.fenlefen.persistence.ListToBase64FieldConverter;
import com.fenlefen.persistence.MapToBase64FieldConverter;
import com.fenlefen.persistence.StringToListConverter;
import com.fenlefen.persistence.annotations.StorageField;
import com.fenlefen.persistence.annotations.StorageObject;
import com.fenlefen.persistence.kps.KpsField;
import com.fenlefen.persistence.kps.KpsObject;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

import javax.xml.bind.annotation.XmlTransient;

/**
 * The class-level annotations register this type with the persistence layer and the KPS store
 * named "PortalVirtualizedAPI". The remaining annotations feed the generated API documentation.
 */
@StorageObject
@KpsObject(defstore = "PortalVirtualizedAPI", trustId = true)
@Summary(value = "Represents a virtualized, frontend API.", sinceVersion = "1.1")
@Description("A VirtualizedAPI is the frontend exposure of a backend [APIDefinition](APIDefinition.html). "
		+ "The documentation for the original API can be overridden using __descriptionType__.  "
		+ "When the documentation is overridden, the API Catalog will reflect the changes, allowing the API's documentation "
		+ "to be maintained even after the API is published.  "
		+ "When the __descriptionType__ is *original*, the documentation is obtained from the API from the "
		+ "original API definition.  "
		+ "When __descriptionType__ is *manual*, the text is obtained from **descriptionManual** and can "
		+ "use markdown syntax.  "
		+ "When __descriptionType__ is *url*, the **descriptionUrl** should point to an externally resolvable resource.")
@Schema(description = "A VirtualizedAPI is the frontend exposure of a backend [APIDefinition](APIDefinition.html). "
		+ "The documentation for the original API can be overridden using __descriptionType__.  "
		+ "When the documentation is overridden, the API Catalog will reflect the changes, allowing the API's documentation "
		+ "to be maintained even after the API is published.  "
		+ "When the __descriptionType__ is *original*, the documentation is obtained from the API from the "
		+ "original API definition.  "
		+ "When __descriptionType__ is *manual*, the text is obtained from **descriptionManual** and can "
		+ "use markdown syntax.  "
		+ "When __descriptionType__ is *url*, the **descriptionUrl** should point to an externally resolvable resource.")
public class VirtualizedAPI extends AbstractDiffable<VirtualizedAPI> implements Serializable
{
	public static final long serialVersionUID = -9065163259502784949L;

	/**
	 * String.format format string to get the URI to a virtualized API's image resource.
	 * 
	 * Parameters (in order): API version URI, API id 
	 */
	private static final String IMAGE_URL_FORMAT = "/api/portal/%s/discovery/swagger/apis/%s/image";
	
	@StorageField
	@Summary("Unique ID of the virtualized API.")
	@SampleValue("bacb827e-e555-43fa-b006-50c7404aa990")
	@ReadOnly
	@Schema(description = "Unique ID of the virtualized API.", example = "bacb827e-e555-43fa-b006-50c7404aa990", accessMode = Schema.AccessMode.READ_ONLY, required = true)
	public String id;

	@StorageField
	@Summary("The organization that created the virtualized API.")
	@SampleValue("b6889722b7-222-b06f-2eaaf1548898")
	@Required
	@Schema(description = "The organization that created the virtualized API.", example = "b6889722b7-222-b06f-2eaaf1548898", required = true)
	public String organizationId;

	@StorageField
	@Summary("The identifier of the API that was virtualized.  "
			+ "This is the only attribute that is required to create a virtualized API.")
	@SampleValue("9064396e-7743-4644-a0b7-d30b421e2b30")
	@Required
	@Schema(description = "The identifier of the API that was virtualized.  "
			+ "This is the only attribute that is required to create a virtualized API.", example = "9064396e-7743-4644-a0b7-d30b421e2b30", required = true)
	public String apiId;

	@StorageField
	@Summary("The name of this virtualized API.")
	@SampleValue("My virtualized API")
	@Required
	@Schema(description = "The name of this virtualized API.", example = "My virtualized API", required = true)
	public String name;

	@StorageField
	@Summary("The API version.")
	@SampleValue("1.0")
	@Required
	@Schema(description = "The API version.", example = "1.0", required = true)
	public String version;

	@StorageField
	@Summary("The key for routing between two APIs on the same path.")
	@SampleValue("1")
	@Required
	@Schema(description = "The key for routing between two APIs on the same path.", example = "1", required = true)
	public String apiRoutingKey;

	@StorageField
	@Summary("The virtual host of this virtualized API.")
	@SampleValue("host.company.com")
	@Required
	@Schema(description = "The virtual host of this virtualized API.", example = "host.company.com", required = true)
	public String vhost;

	@StorageField
	@Summary("The path that services this virtualized API.")
	@SampleValue("/flikr")
	@Required
	@Schema(description = "The path that services this virtualized API.", example = "/flikr", required = true)
	public String path;

	// Set to "original" by the no-argument constructor, so a freshly built instance already has
	// the documented default.
	@StorageField
	@Summary("Type of descripton to use.  One of: _manual_, _markdown_, _url_, or _original_ (default).")
	@SampleValue("manual")
	@Required
	@Schema(description = "Type of descripton to use.  One of: _manual_, _markdown_, _url_, or _original_ (default).", example = "manual", required = true)
	public String descriptionType;

	@StorageField
	@Summary("Markdown string to use as the description of the API.")
	@SampleValue("My API\n====\n\nThis is my API.")
	@Required
	@Schema(description = "Markdown string to use as the description of the API.", example = "My API\n====\n\nThis is my API.", required = true)
	public String descriptionManual;

	@StorageField
	@Summary("Markdown file to use as the description of the API within the API Catalog.")
	@SampleValue("${environment.VINSTDIR}/../markdown/flickr/flickr.md")
	@Required
	@Schema(description = "Markdown file to use as the description of the API within the API Catalog.", example = "${environment.VINSTDIR}/../markdown/flickr/flickr.md", required = true)
	public String descriptionMarkdown;

	@StorageField
	@Summary("External URL to use as the description of the API.")
	@SampleValue("http://doc.api.org/myapi/mymethod#anchor")
	@Required
	@Schema(description = "External URL to use as the description of the API.", example = "http://doc.api.org/myapi/mymethod#anchor", required = true)
	public String descriptionUrl;

	@StorageField
	@Summary("A short summary description of the API.")
	@SampleValue("My API\n====\n\nThis is my API.")
	@Required
	@Schema(description = "A short summary description of the API.", example = "My API\n====\n\nThis is my API.", required = true)
	public String summary;

	@StorageField
	@Summary("Immediately retires the virtualized API.")
	@SampleValue("false")
	@Required
	@Schema(description = "Immediately retires the virtualized API.", example = "false", required = true)
	public boolean retired = false;

	@StorageField
	@Summary("Immediately expires the virtualized API.")
	@SampleValue("false")
	@Required
	@Schema(description = "Immediately expires the virtualized API.", example = "false", required = true)
	public boolean expired = false;

	// Private, unlike most fields, because reads go through getImage(), which may return a
	// generated portal URL instead of this value.
	@KpsField
	@StorageField
	@Summary("URI of the image to be used for this virtualized API."
			+ " To update the image, please refer to the API.")
	@SampleValue("resources/photo.jpg")
	@Required
	@Schema(description = "URI of the image to be used for this virtualized API."
			+ " To update the image, please refer to the API.", example = "resources/photo.jpg", required = true)
	private String image;

	@StorageField
	@Summary("Date to retire the virtualized API.  If _retired_ is true, this is the date on which it was retired.")
	@SampleValue("1364287486876")
	@Required
	@Schema(description = "Date to retire the virtualized API.  If _retired_ is true, this is the date on which it was retired.", example = "1364287486876", required = true)
	public long retirementDate;

	@StorageField
	@Summary("Immediately deprecates the virtualized API.  If deprecated, then _retiredOn_ is optionally used "
			+ "to retire the virtualized API on the specified date.")
	@SampleValue("true")
	@Required
	@Schema(description = "Immediately deprecates the virtualized API.  If deprecated, then _retiredOn_ is optionally used "
			+ "to retire the virtualized API on the specified date.", example = "true", required = true)
	public boolean deprecated = false;

	// Starts as "unpublished" for every new instance. Nothing in this class checks the value
	// against the documented set.
	@StorageField
	@Summary("The state of the virtualized API.  One of: unpublished, pending, or published.")
	@SampleValue("unpublished")
	@Required
	@Schema(description = "The state of the virtualized API.  One of: unpublished, pending, or published.", example = "unpublished", required = true)
	public String state = "unpublished";

	@StorageField
	@Summary("Epoch/Unix time stamp when the virtualized API was created.")
	@SampleValue("1364287486876")
	@ReadOnly
	@Schema(description = "Epoch/Unix time stamp when the virtualized API was created.", example = "1364287486876", accessMode = Schema.AccessMode.READ_ONLY)
	public long createdOn;

	@StorageField
	@Summary("The unique identifier for user that created the virtualized API.")
	@SampleValue("de077cd8-83b7-46d1-b06f-2eaaf1548898")
	@ReadOnly
	@Schema(description = "The unique identifier for user that created the virtualized API.", example = "de077cd8-83b7-46d1-b06f-2eaaf1548898", accessMode = Schema.AccessMode.READ_ONLY)
	public String createdBy;

	// Stored under the column corsProfilesBlob rather than the field name, encoded as a Base64
	// list by the paired converter classes further down.
	@StorageField (value = "corsProfilesBlob", fromJava = CorsProfilesToStringConverter.class, fromStorage = StringToCorsProfilesConverter.class)
	@Summary("The suite of CORS Profiles for this virtualized API.")
	@SampleList
	@Required
	@Schema(description="The suite of CORS Profiles for this virtualized API.", required=true)
	public List<CORSProfile> corsProfiles;

	@StorageField (value = "securityProfilesBlob", fromJava = SecurityProfilesToStringConverter.class, fromStorage = StringToSecurityProfilesConverter.class)
	@Summary("The suite of Security Profiles for this virtualized API.")
	@SampleList
	@Required
	@Schema(description="The suite of Security Profiles for this virtualized API.", required=true)
	public List<SecurityProfile> securityProfiles;

	// On load, each element gets an `_id_` parameter holding its index. On save, that parameter is
	// stripped by the converters below.
	@StorageField (value = "authenticationProfilesBlob", fromJava = AuthenticationProfilesToStringConverter.class, fromStorage = StringToAuthenticationProfilesConverter.class)
	@Summary("The suite of Authentication Profiles for this virtualized API.")
	@SampleList
	@Required
	@Schema(description="The suite of Authentication Profiles for this virtualized API.", required=true)
	public List<AuthenticationProfile> authenticationProfiles;
	
	// Parameter key that links an incoming authentication profile to a stored one. It exists only
	// in memory between loading and saving, because the save converter removes it.
	public static final String authProfileIdParameter = "_id_";

	// Keyed by profile name. The whole map is stored as one Base64 blob in inboundProfilesBlob.
	@StorageField (value = "inboundProfilesBlob", fromJava = InboundProfilesToStringConverter.class, fromStorage = StringToInboundProfilesConverter.class)
	@Summary("The inbound profiles that apply to the virtualized API.  "
			+ "There must always a *\\_default* profile.")
	@SampleMap({"_default"})
	@Required
	@Schema(description="The inbound profiles that apply to the virtualized API.  "
			+ "There must always a *\\_default* profile.", required=true)
	public Map<String, InboundProfiles> inboundProfiles; 

	// Stored like inboundProfiles, but this field alone among the profile maps carries no
	// @Required annotation.
	@StorageField (value = "outboundProfilesBlob", fromJava = OutboundProfilesToStringConverter.class, fromStorage = StringToOutboundProfilesConverter.class)
	@Summary("The outbound profiles that apply to the virtualized API.  "
			+ "There must always a *\\_default* profile.")
	@SampleMap("_default")
	@Schema(description="The outbound profiles that apply to the virtualized API.  "
			+ "There must always a *\\_default* profile.")
	public Map<String, OutboundProfiles> outboundProfiles;

	@StorageField (value = "serviceProfilesBlob", fromJava = ServiceProfilesToStringConverter.class, fromStorage = StringToServiceProfilesConverter.class)
	@Summary("The service profiles that apply to the virtualized API.  "
			+ "There must always a *\\_default* profile.")
	@SampleMap("_default")
	@Required
	@Schema(description="The service profiles that apply to the virtualized API.  "
			+ "There must always a *\\_default* profile.", required=true)
	public Map<String, ServiceProfiles> serviceProfiles;

	// A list rather than a map, so it is encoded with the list converters even though its summary
	// text matches the outbound profiles.
	@StorageField (value = "caCertsBlob", fromJava = CACertToStringConverter.class, fromStorage = StringToCACertConverter.class)
	@Summary("The outbound profiles that apply to the virtualized API.  "
			+ "There must always a *\\_default* profile.")
	@SampleList
	@Required
	@Schema(description="The outbound profiles that apply to the virtualized API.  "
			+ "There must always a *\\_default* profile.", required=true)
	public List<CACert> caCerts;

	// Initialised to an empty map, so a new instance has no null tags. Storage goes through a
	// String-valued map produced by ApiTagsListToStringConverter.
	@StorageField(value = "tags", fromJava = ApiTagsListToStringConverter.class, fromStorage = StringToApiTagsListConverter.class)
	@Summary("The list of tags associated with this API. Each tag can have multiple values")
	@SampleValue("{\"Category\": [\"Social Network, Photos\"], \"Type\": [\"REST\"]}")
	@Required
	@Schema(description = "The list of tags associated with this API. Each tag can have multiple values", example = "{\"Category\": [\"Social Network, Photos\"], \"Type\": [\"REST\"]}", required = true)
	public Map<String, List<String>> tags = new HashMap<>();

	// Transient and false by default. Only ImageToURLConverter sets it, which switches getImage()
	// to the generated URL.
	private transient boolean hasImage = false;

	/**
	 * Get any custom JavaBeans properties included in the JSON representation of this object.
	 *
	 * @return A map of key:value properties.
	 */
	@JsonAnyGetter
	@KpsField
	@StorageField
	public Map<String, String> getCustomProperties() { return customProperties; }

	// Null until one of the setters runs. Callers of getCustomProperties() must therefore handle
	// null.
	private transient Map<String, String> customProperties;

	/**
	 * Set custom JavaBeans properties from the specified JSON representation
	 * of this object.
	 *
	 * @param key The property, <tt>key</tt>.
	 * @param value The value, <tt>value</tt> of the property, <tt>key</tt>.
	 */
	@JsonAnySetter
	public void setCustomProperties(String key, String value)
	{
		// Created lazily so that objects without unknown JSON properties keep a null map.
		if (null == customProperties) {
			customProperties = new HashMap<>();
		}

		// A repeated key replaces the earlier value, so the last occurrence in the JSON wins.
		customProperties.put(key, value);
	}

	@KpsField
	@StorageField
	public void setCustomProperties(Map<String, String> customProperties) {
		// A null argument leaves the current map as it is instead of clearing it. A non-null one
		// is copied, so later changes to the caller's map do not reach this object.
		if (null != customProperties) {
			this.customProperties = new HashMap<>(customProperties);
		}
	}

	// Removes keys that match this class's declared property names, so the any-getter only emits
	// properties the class does not already define. Other entries stay.
	public void clearReservedCustomProperties() {
		// With no custom properties collected there is nothing to remove.
		if (customProperties == null) {
			return;
		}
		customProperties.remove("id");
		customProperties.remove("organizationId");
		customProperties.remove("apiId");
		customProperties.remove("name");
		customProperties.remove("version");
		customProperties.remove("apiRoutingKey");
		customProperties.remove("vhost");
		customProperties.remove("path");
		customProperties.remove("descriptionType");
		customProperties.remove("descriptionManual");
		customProperties.remove("descriptionMarkdown");
		customProperties.remove("descriptionUrl");
		customProperties.remove("summary");
		customProperties.remove("retired");
		customProperties.remove("expired");
		customProperties.remove("image");
		customProperties.remove("retirementDate");
		customProperties.remove("deprecated");
		customProperties.remove("state");
		customProperties.remove("createdOn");
		customProperties.remove("createdBy");
		customProperties.remove("corsProfiles");
		customProperties.remove("securityProfiles");
		customProperties.remove("authenticationProfiles");
		customProperties.remove("inboundProfiles");
		customProperties.remove("outboundProfiles");
		customProperties.remove("serviceProfiles");
		customProperties.remove("caCerts");
		customProperties.remove("tags");
	}

	/**
	 * Create a new, empty VirtualizedAPI.
	 */
	public VirtualizedAPI()
	{
		// The default constructor is what JSON binding and storage loading would use, so the
		// "original" default applies to them as well.
		super();
		this.descriptionType = "original";
	}
	
	// Linear scan that returns the first profile whose `_id_` parameter equals the given id, or
	// null if none does. Matching uses equals(), so the id types must agree: Integer 0 does not
	// equal the String "0". The list must not be null.
	private static AuthenticationProfile findProfilebyId(Object id, List<AuthenticationProfile> profiles) {
		for (AuthenticationProfile authenticationProfile : profiles) {
			if (id.equals(authenticationProfile.getParameter(authProfileIdParameter))) return authenticationProfile;
		}
		return null;
	}
	
	// For each confidential parameter name, copies the old value only when the new profile has no
	// such key. A key present with a null value counts as set and is not overwritten. For example,
	// old {secret=x} and new {} give new {secret=x}, while new {secret=y} stays y.
	private static void updateProfileParameters(AuthenticationProfile newProfile, AuthenticationProfile oldProfile) {
		for (String paramName : AuthenticationProfile.confidentialParameters) {
			if ((oldProfile.parameters.containsKey(paramName)) && !(newProfile.parameters.containsKey(paramName))) {
				//if not set, use previous value
				newProfile.parameters.put(paramName, oldProfile.parameters.get(paramName));
			}
		}
	}

	// Carries confidential parameters over from currentValues into this object's
	// authenticationProfiles, which must not be null. Profiles without an `_id_`, or whose id
	// matches no current profile, are left unchanged. Returns this so the call can be chained.
	public VirtualizedAPI updateAuthenticationProfiles(List<AuthenticationProfile> currentValues) {
		for (AuthenticationProfile autProfile : authenticationProfiles) {
			// The id is read straight from the parameter map here, but through getParameter() in
			// findProfilebyId.
			Object id = autProfile.parameters.get(authProfileIdParameter);
			if (id == null) continue;
			AuthenticationProfile currentProfile = findProfilebyId(id,currentValues);
			if (currentProfile == null) continue; 
			updateProfileParameters(autProfile, currentProfile);
		}
		return this;
	}

	// Transient for Java serialization, yet still persisted through the storage and KPS
	// annotations. Defaults to "initial".
	@KpsField
	@StorageField
	@XmlTransient
	public transient String blobVersion = "initial";

	/** @return The URL to the virtualized API's image. */
	public String getImage()
	{
		// Example: with hasImage true, a version URI of v1.3 and id abc, the result is
		// "/api/portal/v1.3/discovery/swagger/apis/abc/image". When hasImage is false, the stored
		// image string is returned as is, possibly null.
		return (hasImage ? String.format(IMAGE_URL_FORMAT, ApiPortalVersionUri.getVersionUri(), id) : image);
	}

	// Values read from storage pass through ImageToURLConverter before reaching this setter. That
	// converter returns null, so a loaded object keeps a null image and relies on hasImage
	// instead.
	@KpsField
	@StorageField (value = "image", fromStorage = ImageToURLConverter.class)
	public void setImage(String image) {
		this.image = image;
	}
	
	// Flattens each tag's value list into one String per key by delegating to
	// TagsListToStringConverter. The storage column holds a String-valued map.
	public static class ApiTagsListToStringConverter implements FieldConverter<VirtualizedAPI, Map<String, List<String>>, Map<String, String>> {
		@Override
		public Map<String, String> convert(VirtualizedAPI virtualizedAPI, Map<String, List<String>> models) {
			return TagsListToStringConverter.convert(models);
		}
	}
	
	// Reverses the tag conversion. The TypeReference tells the base converter to parse each stored
	// value back as a List<String>.
	public static class StringToApiTagsListConverter extends StringToListConverter<VirtualizedAPI, Map<String, List<String>>> {
		public StringToApiTagsListConverter() {
			super(new TypeReference<List<String>>() { });
		}
	}

	// The body is empty. The subclass exists only to fix the generic parameters into a concrete
	// class that a @StorageField annotation can name.
	public static class SecurityProfilesToStringConverter extends ListToBase64FieldConverter<VirtualizedAPI, SecurityProfile> {

	}

	// The anonymous TypeReference subclass keeps the full generic type, List<SecurityProfile>,
	// available at runtime for decoding.
	public static class StringToSecurityProfilesConverter extends FromBase64ToListFieldConverter<VirtualizedAPI, SecurityProfile> {
	    public StringToSecurityProfilesConverter() {
	        super(new TypeReference<List<SecurityProfile>>(){});
	    }
	}

	// Same pattern as the security profile converters, bound to CORSProfile.
	public static class CorsProfilesToStringConverter extends ListToBase64FieldConverter<VirtualizedAPI, CORSProfile> {

	}

	public static class StringToCorsProfilesConverter extends FromBase64ToListFieldConverter<VirtualizedAPI, CORSProfile> {
	    public StringToCorsProfilesConverter() {
	        super(new TypeReference<List<CORSProfile>>(){});
	    }
	}

	public static class AuthenticationProfilesToStringConverter extends ListToBase64FieldConverter<VirtualizedAPI, AuthenticationProfile> {
		@Override
		public String convert(VirtualizedAPI virtualizedAPI, List<AuthenticationProfile> models) {
			// Removes `_id_` from each profile before encoding. This changes the caller's profile
			// objects, so after a save they no longer carry ids, and a later
			// updateAuthenticationProfiles call on them would skip every profile.
			for (AuthenticationProfile authenticationProfile : models) {
				authenticationProfile.parameters.remove(authProfileIdParameter);
			}
			return super.convert(virtualizedAPI, models);
		}
	}

	public static class StringToAuthenticationProfilesConverter extends FromBase64ToListFieldConverter<VirtualizedAPI, AuthenticationProfile> {
	    public StringToAuthenticationProfilesConverter() {
	        super(new TypeReference<List<AuthenticationProfile>>(){});
	    }
	    @Override
		public List<AuthenticationProfile> convert(VirtualizedAPI virtualizedAPI, String base64) {
	    	// A new operator is built on each convert call, so numbering restarts at 0 for every
	    	// decoded blob.
	    	UnaryOperator<AuthenticationProfile> operator = new UnaryOperator<AuthenticationProfile>() {
	    		private int counter = 0;
				@Override
				public AuthenticationProfile apply(AuthenticationProfile t) {
					// The index is stored as an Integer. For three decoded profiles the ids are 0,
					// 1 and 2, matching their positions.
					t.parameters.put(authProfileIdParameter, counter++);
					return t;
				}
			};
			// Decoding comes first, and numbering is then applied in place with replaceAll, so ids
			// follow the stored list order.
			List<AuthenticationProfile> profiles = super.convert(virtualizedAPI, base64);
			profiles.replaceAll(operator); //add indexes
			return profiles;
		}
	}
	
	// Map counterpart of the list encoders. Only the generic parameters are bound here.
	public static class InboundProfilesToStringConverter extends MapToBase64FieldConverter<VirtualizedAPI, InboundProfiles> {

	}

	// Decodes the inbound profile map using the full Map<String, InboundProfiles> type.
	public static class StringToInboundProfilesConverter extends FromBase64ToMapFieldConverter<VirtualizedAPI, InboundProfiles> {
	    public StringToInboundProfilesConverter() {
	        super(new TypeReference<Map<String, InboundProfiles>>(){});
	    }
	}

	public static class OutboundProfilesToStringConverter extends MapToBase64FieldConverter<VirtualizedAPI, OutboundProfiles> {

	}

	public static class StringToOutboundProfilesConverter extends FromBase64ToMapFieldConverter<VirtualizedAPI, OutboundProfiles> {
	    public StringToOutboundProfilesConverter() {
	        super(new TypeReference<Map<String, OutboundProfiles>>(){});
	    }
	}

	// CA certificates use the list encoder, matching the List<CACert> field.
	public static class CACertToStringConverter extends ListToBase64FieldConverter<VirtualizedAPI, CACert> {

	}

	public static class StringToCACertConverter extends FromBase64ToListFieldConverter<VirtualizedAPI, CACert> {
	    public StringToCACertConverter() {
	        super(new TypeReference<List<CACert>>(){});
	    }
	}

	// Service profiles, like inbound and outbound ones, are encoded as a whole map.
	public static class ServiceProfilesToStringConverter extends MapToBase64FieldConverter<VirtualizedAPI, ServiceProfiles> {

	}

	public static class StringToServiceProfilesConverter extends FromBase64ToMapFieldConverter<VirtualizedAPI, ServiceProfiles> {
	    public StringToServiceProfilesConverter() {
	        super(new TypeReference<Map<String, ServiceProfiles>>(){});
	    }
	}

	// Discards the stored image value. It marks the object as having an image and returns null, so
	// the image field stays null and getImage() builds the portal URL from the id.
	public static class ImageToURLConverter implements FieldConverter<VirtualizedAPI, Object, Object> {

		@Override
		public Object convert(VirtualizedAPI virtualizedAPI, Object image)
		{
			// This side effect on the object being loaded is the only place hasImage becomes true.
			virtualizedAPI.hasImage = true;
			return null;
		}
		
	}

	@Override
	public String toString() {
		// Includes only identifying and state fields. Descriptions, profiles, tags and custom
		// properties are left out of the output.
		return "VirtualizedAPI [id=" + id + ", organizationId=" + organizationId + ", apiId=" + apiId + ", name="
				+ name + ", version=" + version + ", apiRoutingKey=" + apiRoutingKey + ", vhost=" + vhost + ", path="
				+ path + ", summary=" + summary + ", state=" + state + ", blobVersion=" + blobVersion + "]";
	}
}
