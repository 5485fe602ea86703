/*
 * Holds a persisted, reduced view of a virtualized frontend API: identity, routing, lifecycle
 * flags, state, tags, and profile and certificate collections, kept in the PortalVirtualizedAPI
 * store through the persistence annotations. Instances come from the no-arg constructor or from a
 * VirtualizedAPI whose fields are copied by reference. Scalar fields map one-to-one to storage
 * entries. Each collection field names a storage entry and a pair of nested converter classes, one
 * used when writing from Java and one when reading from storage, and its getter and setter repeat
 * that entry name with one converter each. The remaining annotations feed the generated docs and
 * the OpenAPI schema.
 */
package com.fenlefen.apiportal.api.portal.model.proxy;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fenlefen.api.annotations.md.Description;
import com.fenlefen.api.annotations.md.ReadOnly;
import com.fenlefen.api.annotations.md.Required;
import com.fenlefen.api.annotations.md.SampleList;
import com.fenlefen.api.annotations.md.SampleMap;
import com.fenlefen.api.annotations.md.SampleValue;
import com.fenlefen.api.annotations.md.Summary;
import com.fenlefen.common.diffable.impl.AbstractDiffable;
import com.fenlefen.persistence.FieldConverter;
import com.fenlefen.persistence.FromBase64ToListFieldConverter;
import com.fenlefen.persistence.FromBase64ToMapFieldConverter;
import com.fenlefen.persistence.ListToBase64FieldConverter;
import com.fenlefen.persistence.MapToBase64FieldConverter;
import com.fenlefen.persistence.StringToListConverter;
import com.fenlefen.persistence.annotations.StorageField;
import com.fenlefen.persistence.annotations.StorageObject;
import com.fenlefen.persistence.kps.KpsObject;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lightweight virtualized API model holding a subset of the VirtualizedAPI fields.
 */
@StorageObject
@KpsObject(defstore = "PortalVirtualizedAPI", trustId = true)
@Summary(value = "Represents a lightweight virtualized, frontend API.", sinceVersion = "1.4")
@Description("The lightweight VirtualizedAPI is a lighter model of the VirtualizedAPI model.")
@Schema(description = "The lightweight VirtualizedAPI is a lighter model of the VirtualizedAPI model.")
public class VirtualizedAPILight extends AbstractDiffable<VirtualizedAPILight> implements Serializable {

    public static final long serialVersionUID = 1L;

	/**
	 * Documented as read-only to API clients, yet setId is public, so server code can still assign
	 * it.
	 */
	@StorageField
    @Summary("Unique ID of the virtualized API.")
    @SampleValue("bacb827e-e555-43fa-b006-50c7404aa990")
    @ReadOnly
    @Schema(description = "Unique ID of the virtualized API.", example = "bacb827e-e555-43fa-b006-50c7404aa990", accessMode = Schema.AccessMode.READ_ONLY, required = true)
    private String id;

	@StorageField
	@Summary("The organization that created the virtualized API.")
	@SampleValue("b6889722b7-222-b06f-2eaaf1548898")
    @Required
    @Schema(description = "The organization that created the virtualized API.", example = "b6889722b7-222-b06f-2eaaf1548898", required = true)
	private String organizationId;

	@StorageField
	@Summary("The identifier of the API that was virtualized.  This is the only attribute that is required to create a virtualized API.")
	@SampleValue("9064396e-7743-4644-a0b7-d30b421e2b30")
    @Required
    @Schema(description = "The identifier of the API that was virtualized.  This is the only attribute that is required to create a virtualized API.", example = "9064396e-7743-4644-a0b7-d30b421e2b30", required = true)
	private String apiId;

	@StorageField
	@Summary("The name of this virtualized API.")
	@SampleValue("My virtualized API")
    @Required
    @Schema(description = "The name of this virtualized API.", example = "My virtualized API", required = true)
	private String name;

   @StorageField
    @Summary("The API version.")
    @SampleValue("1.0")
    @Required
    @Schema(description = "The API version.", example = "1.0", required = true)
    private String version;

	@StorageField
	@Summary("The key for routing between two APIs on the same path.")
	@SampleValue("1")
    @Required
    @Schema(description = "The key for routing between two APIs on the same path.", example = "1", required = true)
	private String apiRoutingKey;

    @StorageField
    @Summary("The virtual host of this virtualized API.")
    @SampleValue("host.company.com")
    @Required
    @Schema(description = "The virtual host of this virtualized API.", example = "host.company.com", required = true)
    private String vhost;

	@StorageField
	@Summary("The path that services this virtualized API.")
	@SampleValue("/flikr")
    @Required
    @Schema(description = "The path that services this virtualized API.", example = "/flikr", required = true)
	private String path;

	/**
	 * The three lifecycle flags are independent booleans; nothing in this class stops retired,
	 * expired and deprecated from all being true at once, or ties deprecated to any retirement
	 * date.
	 */
	@StorageField
	@Summary("Immediately retires the virtualized API.")
	@SampleValue("false")
    @Required
    @Schema(description = "Immediately retires the virtualized API.", example = "false", required = true)
	private boolean retired;

	@StorageField
	@Summary("Immediately expires the virtualized API.")
	@SampleValue("false")
    @Required
    @Schema(description = "Immediately expires the virtualized API.", example = "false", required = true)
	private boolean expired;

	@StorageField
	@Summary("Immediately deprecates the virtualized API.  If deprecated, then _retiredOn_ is optionally used to retire the virtualized API on the specified date.")
	@SampleValue("true")
    @Required
    @Schema(description = "Immediately deprecates the virtualized API.  If deprecated, then _retiredOn_ is optionally used to retire the virtualized API on the specified date.", example = "true", required = true)
	private boolean deprecated;

	/**
	 * Defaults to unpublished in the no-arg constructor; setState stores any string, so the three
	 * documented values are not enforced here.
	 */
	@StorageField
	@Summary("The state of the virtualized API.  One of: unpublished, pending, or published.")
	@SampleValue("unpublished")
    @Required
    @Schema(description = "The state of the virtualized API.  One of: unpublished, pending, or published.", example = "unpublished", required = true)
	private String state;

    /**
     * The time the virtualized API was created.
     */
    @StorageField
    @Summary("Epoch/Unix time stamp when the virtualized API was created.")
    @SampleValue("1364287486876")
    @ReadOnly
    @Schema(description = "Epoch/Unix time stamp when the virtualized API was created.", example = "1364287486876", accessMode = Schema.AccessMode.READ_ONLY)
    private long createdOn;

	/**
	 * Null after the no-arg constructor, unlike tags. Stored as the single entry
	 * securityProfilesBlob, written through SecurityProfilesToStringConverter and read back
	 * through StringToSecurityProfilesConverter.
	 */
	@StorageField(value = "securityProfilesBlob", fromJava = SecurityProfilesToStringConverter.class, fromStorage = StringToSecurityProfilesConverter.class)
    @Summary("The suite of Security Profiles for this virtualized API.")
    @SampleList
    @Required
    @Schema(description = "The suite of Security Profiles for this virtualized API.", required = true)
    private List<SecurityProfile> securityProfiles;

	/**
	 * Keyed by profile name; the documented _default entry is neither checked nor created by this
	 * class, and the map stays null until it is set or copied.
	 */
	@StorageField(value = "inboundProfilesBlob", fromJava = InboundProfilesToStringConverter.class, fromStorage = StringToInboundProfilesConverter.class)
    @Summary("The inbound profiles that apply to the virtualized API.  There must always a *\\_default* profile.")
    @SampleMap("_default")
    @Required
    @Schema(description = "The inbound profiles that apply to the virtualized API.  There must always a *\\_default* profile.", required = true)
    private Map<String, InboundProfiles> inboundProfiles;

    /**
     * Same storage pattern as inboundProfiles, under serviceProfilesBlob; the documented _default
     * key is likewise not enforced here.
     */
    @StorageField(value = "serviceProfilesBlob", fromJava = ServiceProfilesToStringConverter.class, fromStorage = StringToServiceProfilesConverter.class)
    @Summary("The service profiles that apply to the virtualized API.  There must always a *\\_default* profile.")
    @SampleMap("_default")
    @Required
    @Schema(description = "The service profiles that apply to the virtualized API.  There must always a *\\_default* profile.", required = true)
    private Map<String, ServiceProfiles> serviceProfiles;

    /**
     * Holds CACert entries, stored under caCertsBlob with the CACert converter pair; null until it
     * is set or copied.
     */
    @StorageField(value = "caCertsBlob", fromJava = CACertToStringConverter.class, fromStorage = StringToCACertConverter.class)
    @Summary("The outbound profiles that apply to the virtualized API.  There must always a *\\_default* profile.")
    @SampleList
    @Required
    @Schema(description = "The outbound profiles that apply to the virtualized API.  There must always a *\\_default* profile.", required = true)
    private List<CACert> caCerts;

    /**
     * The three boolean assignments only restate Java's false default. Tags is already an empty
     * HashMap from its initializer, while the four profile and certificate collections stay null.
     */
    public VirtualizedAPILight() {
        this.retired = false;
        this.expired = false;
        this.deprecated = false;
        this.state = "unpublished";
    }

    /**
     * Copy the relevant fields from a VirtualizedAPI to a lightweight VirtualizedAPILight.
     * @param vApi the virtualized API to copy from
     */
    public VirtualizedAPILight(VirtualizedAPI vApi) {
        
        // Assigns each field by reference, so the list and map fields, tags included, are the same
        // objects as in vApi: a change to a profile map through either object shows through the
        // other. A null vApi throws NullPointerException on the first read.
        this.apiId = vApi.apiId;
        this.apiRoutingKey = vApi.apiRoutingKey;
        this.caCerts = vApi.caCerts;
        this.createdOn = vApi.createdOn;
        this.deprecated = vApi.deprecated;
        this.expired = vApi.expired;
        this.id = vApi.id;
        this.inboundProfiles = vApi.inboundProfiles;
        this.name = vApi.name;
        this.organizationId = vApi.organizationId;
        this.path = vApi.path;
        this.retired = vApi.retired;
        this.securityProfiles = vApi.securityProfiles;
        this.serviceProfiles = vApi.serviceProfiles;
        this.state = vApi.state;
        // The tags initializer has already run before this body, so its empty HashMap is created
        // here and then replaced by the source map.
        this.tags = vApi.tags;
        this.version = vApi.version;
        this.vhost = vApi.vhost;
    }

	/**
	 * Declared after the constructors, but field initializers run before any constructor body, so
	 * both constructors start with this empty map. Stored under the entry name tags.
	 */
	@StorageField(value = "tags", fromJava = ApiTagsListToStringConverter.class, fromStorage = StringToApiTagsListConverter.class)
	@Summary("The list of tags associated with this API. Each tag can have multiple values")
    @SampleValue("{\"Category\": [\"Social Network, Photos\"], \"Type\": [\"REST\"]}")
    @Required
    @Schema(description = "The list of tags associated with this API. Each tag can have multiple values", example = "{\"Category\": [\"Social Network, Photos\"], \"Type\": [\"REST\"]}", required = true)
    private Map<String, List<String>> tags = new HashMap<String, List<String>>();

    @StorageField
    public String getId() {
        return id;
    }

    @StorageField
    public void setId(String id) {
        this.id = id;
    }

    @StorageField
    public String getOrganizationId() {
        return organizationId;
    }

    @StorageField
    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    @StorageField
    public String getApiId() {
        return apiId;
    }

    @StorageField
    public void setApiId(String apiId) {
        this.apiId = apiId;
    }

    @StorageField
    public String getName() {
        return name;
    }

    @StorageField
    public void setName(String name) {
        this.name = name;
    }

    @StorageField
    public String getVersion() {
        return version;
    }

    @StorageField
    public void setVersion(String version) {
        this.version = version;
    }

    @StorageField
    public String getApiRoutingKey() {
        return apiRoutingKey;
    }

    @StorageField
    public void setApiRoutingKey(String apiRoutingKey) {
        this.apiRoutingKey = apiRoutingKey;
    }

    @StorageField
    public String getVhost() {
        return vhost;
    }

    @StorageField
    public void setVhost(String vhost) {
        this.vhost = vhost;
    }

    @StorageField
    public String getPath() {
        return path;
    }

    @StorageField
    public void setPath(String path) {
        this.path = path;
    }

    @StorageField
    public boolean isRetired() {
        return retired;
    }

    @StorageField
    public void setRetired(boolean retired) {
        this.retired = retired;
    }

    @StorageField
    public boolean isExpired() {
        return expired;
    }

    @StorageField
    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    @StorageField
    public boolean isDeprecated() {
        return deprecated;
    }

    @StorageField
    public void setDeprecated(boolean deprecated) {
        this.deprecated = deprecated;
    }

    @StorageField
    public String getState() {
        return state;
    }

    @StorageField
    public void setState(String state) {
        this.state = state;
    }

	/**
	 * Collection accessors repeat the field's storage entry name. Each getter carries only the
	 * fromJava converter and each setter only the fromStorage one, so renaming an entry or
	 * swapping a converter means changing the field, the getter and the setter together.
	 */
	@StorageField(value = "inboundProfilesBlob", fromJava = InboundProfilesToStringConverter.class)
	public Map<String, InboundProfiles> getInboundProfiles() {
		return inboundProfiles;
	}

	@StorageField(value = "inboundProfilesBlob", fromStorage = StringToInboundProfilesConverter.class)
	public void setInboundProfiles(Map<String, InboundProfiles> inboundProfiles) {
		this.inboundProfiles = inboundProfiles;
	}

	@StorageField(value = "tags", fromJava = ApiTagsListToStringConverter.class)
	public Map<String, List<String>> getTags() {
		return tags;
	}

	@StorageField(value = "tags", fromStorage = StringToApiTagsListConverter.class)
	public void setTags(Map<String, List<String>> tags) {
		this.tags = tags;
	}

	@StorageField(value = "securityProfilesBlob", fromJava = SecurityProfilesToStringConverter.class)
	public List<SecurityProfile> getSecurityProfiles() {
		return securityProfiles;
	}

	@StorageField(value = "securityProfilesBlob", fromStorage = StringToSecurityProfilesConverter.class)
	public void setSecurityProfiles(List<SecurityProfile> securityProfiles) {
		this.securityProfiles = securityProfiles;
	}

	@StorageField(value = "serviceProfilesBlob", fromJava = ServiceProfilesToStringConverter.class)
	public Map<String, ServiceProfiles> getServiceProfiles() {
		return serviceProfiles;
	}

	@StorageField(value = "serviceProfilesBlob", fromStorage = StringToServiceProfilesConverter.class)
	public void setServiceProfiles(Map<String, ServiceProfiles> serviceProfiles) {
		this.serviceProfiles = serviceProfiles;
	}

	@StorageField(value = "caCertsBlob", fromJava = CACertToStringConverter.class)
	public List<CACert> getCaCerts() {
		return caCerts;
	}

	@StorageField(value = "caCertsBlob", fromStorage = StringToCACertConverter.class)
	public void setCaCerts(List<CACert> caCerts) {
		this.caCerts = caCerts;
	}

    @StorageField
    public long getCreatedOn() {
        return createdOn;
    }


    @StorageField
    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * Turns the tag map into a map of strings by delegating to TagsListToStringConverter; the
     * container argument is not used, so the result depends only on models.
     */
    public static class ApiTagsListToStringConverter implements FieldConverter<VirtualizedAPILight, Map<String, List<String>>, Map<String, String>> {

        @Override
        public Map<String, String> convert(VirtualizedAPILight container, Map<String, List<String>> models) {
            return TagsListToStringConverter.convert(models);
        }
    }
	
	/**
	 * Passes its type token to StringToListConverter through an anonymous TypeReference subclass,
	 * which keeps the generic type that erasure would otherwise drop.
	 */
	public static class StringToApiTagsListConverter extends StringToListConverter<VirtualizedAPILight, Map<String, List<String>>> {
	    
	    public StringToApiTagsListConverter() {
	        super(new TypeReference<List<String>>() {});
	    }
    }


	/**
	 * Adds no code: the base class, with VirtualizedAPILight and SecurityProfile as type
	 * arguments, does the work. A named subclass is needed because an annotation value must be a
	 * class literal, and a class literal cannot carry type arguments.
	 */
	public static class SecurityProfilesToStringConverter extends ListToBase64FieldConverter<VirtualizedAPILight, SecurityProfile> {
	}
	
	/**
	 * The anonymous TypeReference gives the base converter the full List<SecurityProfile> type;
	 * the CACert and service profile readers below follow the same pattern with their own types.
	 */
	public static class StringToSecurityProfilesConverter extends FromBase64ToListFieldConverter<VirtualizedAPILight, SecurityProfile> {
	    
	    public StringToSecurityProfilesConverter() {
	        super(new TypeReference<List<SecurityProfile>>() {});
        }
    }

	public static class InboundProfilesToStringConverter extends MapToBase64FieldConverter<VirtualizedAPILight, InboundProfiles> {
	}
	
	/**
	 * Reads into a map keyed by profile name to match the field, so the base class receives
	 * Map<String, InboundProfiles> rather than a list type.
	 */
	public static class StringToInboundProfilesConverter extends FromBase64ToMapFieldConverter<VirtualizedAPILight, InboundProfiles> {

        public StringToInboundProfilesConverter() {
            super(new TypeReference<Map<String, InboundProfiles>>() {});
        }
    }

    public static class CACertToStringConverter extends ListToBase64FieldConverter<VirtualizedAPILight, CACert> {
    }

    public static class StringToCACertConverter extends FromBase64ToListFieldConverter<VirtualizedAPILight, CACert> {
        
        public StringToCACertConverter() {
            super(new TypeReference<List<CACert>>() {});
        }
    }

    public static class ServiceProfilesToStringConverter extends MapToBase64FieldConverter<VirtualizedAPILight, ServiceProfiles> {
    }

    public static class StringToServiceProfilesConverter extends FromBase64ToMapFieldConverter<VirtualizedAPILight, ServiceProfiles> {
        
        public StringToServiceProfilesConverter() {
            super(new TypeReference<Map<String, ServiceProfiles>>() {});
        }
    }


    /**
     * Prints only the identity and routing strings plus state. Lifecycle flags, createdOn, tags
     * and the collections are left out, and the printed label is VirtualizedAPI.
     */
    @Override
    public String toString() {
        return "VirtualizedAPI [id=" + id + ", organizationId=" + organizationId + ", apiId=" + apiId + ", name="
                + name + ", version=" + version + ", apiRoutingKey=" + apiRoutingKey + ", vhost=" + vhost + ", path="
                + path + ", state=" + state + "]";
    }

}
