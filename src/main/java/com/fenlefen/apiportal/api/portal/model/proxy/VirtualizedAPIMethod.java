/*
 * Persists one exposed method of a virtualized API in the PortalVirtualizedAPIMethod store. Its
 * public fields link it to its virtualized API and to the original API and method, alongside a
 * summary, the description sources and tags. The no-arg constructor sets descriptionType to
 * original, while the copy constructor duplicates another instance and gives it its own tag map.
 * Scalars map straight to storage entries, and the tag map is stored under the entry tags through
 * a nested converter pair.
 */
package com.fenlefen.apiportal.api.portal.model.proxy;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fenlefen.api.annotations.md.Description;
import com.fenlefen.api.annotations.md.SampleJSONValue;
import com.fenlefen.api.annotations.md.SampleValue;
import com.fenlefen.api.annotations.md.Summary;
import com.fenlefen.common.diffable.impl.AbstractDiffable;
import com.fenlefen.persistence.FieldConverter;
import com.fenlefen.persistence.StringToListConverter;
import com.fenlefen.persistence.annotations.StorageField;
import com.fenlefen.persistence.annotations.StorageObject;
import com.fenlefen.persistence.kps.KpsObject;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@StorageObject
@KpsObject(defstore = "PortalVirtualizedAPIMethod", trustId = true)
@Summary(value = "Referenced entity.", sinceVersion = "1.1")
@Description(value = "A VirtualizedAPIMethod is the frontend exposure of a backend "
        + "[APIDefinition](APIDefinition.html). The documentation for the original method can be overridden using "
        + "__descriptionType__.  When the documentation is overridden, the API Catalog will reflect the changes, allowing the method's "
        + "documentation to be maintained even after the API is published.  When the __descriptionType__ is *original*, the documentation "
        + "is obtained from the method from the original API definition.  When __descriptionType__ is *manual*, the text is obtained "
        + "from **descriptionManual** and can use markdown syntax.  When __descriptionType__ is *url*, the **descriptionUrl** should "
        + "point to an externally resolvable resource.")
@Schema(description = "Referenced entity.")
public class VirtualizedAPIMethod extends AbstractDiffable<VirtualizedAPIMethod> implements Serializable {

    private static final long serialVersionUID = 8432187812464634680L;

    /**
     * Fields are public and have no accessors, so any caller can assign them directly; the storage
     * annotations sit on the fields alone.
     */
    @StorageField
    @Summary("Unique ID of the method.")
    @SampleValue("f2a0d13a-51f3-4256-855e-2b1d838a5cd2")
    @Schema(description = "Unique ID of the method.", example = "f2a0d13a-51f3-4256-855e-2b1d838a5cd2")
    public String id;

    @StorageField
    @Summary("The identifier of the [VirtualizedAPI](VirtualizedAPI.html).")
    @SampleValue("bacb827e-e555-43fa-b006-50c7404aa990")
    @Schema(description = "The identifier of the [VirtualizedAPI](VirtualizedAPI.html).", example = "bacb827e-e555-43fa-b006-50c7404aa990")
    public String virtualizedApiId;

    @StorageField
    @Summary("The virtualized method name.  This defaults to the original [APIDefinition](APIDefinition.html) method name.")
    @SampleValue("MyMethod")
    @Schema(description = "The virtualized method name.  This defaults to the original [APIDefinition](APIDefinition.html) method name.", example = "MyMethod")
    public String name;

    @StorageField
    @Summary("The reference identifier for the original [APIDefinition](APIDefinition.html) that was virtualized.")
    @SampleValue("ec5e0a01-832b-4ecb-8cae-b35630527bb4")
    @Schema(description = "The reference identifier for the original [APIDefinition](APIDefinition.html) that was virtualized.", example = "ec5e0a01-832b-4ecb-8cae-b35630527bb4")
    public String apiId;

    @StorageField
    @Summary("The reference identifier for the original API [APIDefinition](APIDefinition.html) method that was virtualized.")
    @SampleValue("21490aa6-ed14-4059-b8b7-d5bf0dc22dc6")
    @Schema(description = "The reference identifier for the original API [APIDefinition](APIDefinition.html) method that was virtualized.", example = "21490aa6-ed14-4059-b8b7-d5bf0dc22dc6")
    public String apiMethodId;

    @StorageField
    @Summary("A summary of the API Method.")
    @SampleValue("This is a summary of my API Method")
    @Schema(description = "A summary of the API Method.", example = "This is a summary of my API Method")
    public String summary;

    /**
     * Only the no-arg constructor applies the original default. Nothing here checks the value
     * against the listed options, or checks that the matching descriptionManual,
     * descriptionMarkdown or descriptionUrl field is filled.
     */
    @StorageField
    @Summary("The source for the method's description.  One of: *original*, *manual*, *markdown*, or *url*.  Defaults to *original*.")
    @SampleValue("original")
    @Schema(description = "The source for the method's description.  One of: *original*, *manual*, *markdown*, or *url*.  Defaults to *original*.", example = "original")
    public String descriptionType;

    @StorageField
    @Summary("Specifies a manual description, which can be markdown text.")
    @SampleValue("This is _my_ API method")
    @Schema(description = "Specifies a manual description, which can be markdown text.", example = "This is _my_ API method")
    public String descriptionManual;

    @StorageField
    @Summary("specifies a markdown file to use for description.")
    @SampleValue("${environment.VINSTDIR}/../markdown/myapi/method.md")
    @Schema(description = "specifies a markdown file to use for description.", example = "${environment.VINSTDIR}/../markdown/myapi/method.md")
    public String descriptionMarkdown;

    @StorageField
    @Summary("Specifies a URL to use instead of description text.")
    @SampleValue("https://myapi.org/docs/api#method")
    @Schema(description = "Specifies a URL to use instead of description text.", example = "https://myapi.org/docs/api#method")
    public String descriptionUrl;

    public VirtualizedAPIMethod() {
        this.descriptionType = "original";
    }

    /**
     * Copy the fields of another VirtualizedAPIMethod.
     *
     * @param passed the method to copy from
     */
    public VirtualizedAPIMethod(VirtualizedAPIMethod passed) {
        // Copies every field; the strings are immutable, so sharing them between the two instances
        // cannot leak changes.
        this.apiId = passed.apiId;
        this.apiMethodId = passed.apiMethodId;
        this.descriptionManual = passed.descriptionManual;
        this.descriptionMarkdown = passed.descriptionMarkdown;
        this.descriptionType = passed.descriptionType;
        this.descriptionUrl = passed.descriptionUrl;
        this.summary = passed.summary;
        this.id = passed.id;
        this.name = passed.name;
        this.virtualizedApiId = passed.virtualizedApiId;
        // The tags initializer has already run, so this fills a new map. Adding or removing a tag
        // key on the copy leaves passed unchanged, but the List values are the same objects in
        // both maps. A null passed.tags makes putAll throw NullPointerException.
        this.tags.putAll(passed.tags);
    }

    /**
     * Declared after the constructors but initialized before either constructor body runs, so both
     * constructors see an empty HashMap; stored under the entry tags with the converter pair
     * below.
     */
    @StorageField(value = "tags", fromJava = MethodTagsListToStringConverter.class, fromStorage = StringToMethodTagsListConverter.class)
    @Summary("The list of tags associated with this API method. Each tag can have multiple values.")
    @SampleJSONValue("{\"Category\": [\"Social Network, Photos\"], \"Type\": [\"REST\"]}")
    @Schema(description = "The list of tags associated with this API method. Each tag can have multiple values.", example = "{\"Category\": [\"Social Network, Photos\"], \"Type\": [\"REST\"]}")
    public Map<String, List<String>> tags = new HashMap<String, List<String>>();

    /**
     * Flattens the tag map by delegating to TagsListToStringConverter; the container argument is
     * ignored, so the result depends only on models.
     */
    public static class MethodTagsListToStringConverter
            implements FieldConverter<VirtualizedAPIMethod, Map<String, List<String>>, Map<String, String>> {

        @Override
        public Map<String, String> convert(VirtualizedAPIMethod container, Map<String, List<String>> models) {
            return TagsListToStringConverter.convert(models);
        }
    }
    
    /**
     * The anonymous TypeReference subclass hands StringToListConverter a List<String> type that
     * survives erasure.
     */
    public static class StringToMethodTagsListConverter extends StringToListConverter<VirtualizedAPIMethod, Map<String, List<String>>> {
        
        public StringToMethodTagsListConverter() {
            super(new TypeReference<List<String>>() {});
        }

    }


    /**
     * Omits the description fields and tags.
     */
    @Override
    public String toString() {
        return "VirtualizedAPIMethod [id=" + id + ", virtualizedApiId=" + virtualizedApiId + ", name=" + name
                + ", apiId=" + apiId + ", apiMethodId=" + apiMethodId + ", summary=" + summary + "]";
    }

}
