/*
 * Holds the fixed text that documents a virtualized API method: a class summary, then a
 * description and a sample value for each attribute, all as compile-time string constants with
 * markdown links to other model pages. The attributes tie four identifiers together: the method's
 * own ID, the ID of its parent virtualized API, and the IDs of the original API and of the method
 * it was virtualized from.
 */
package com.fenlefen.apiportal.api.portal.model.documentation.model;

public class VirtualizedAPIMethodConstants {

    public static final String CLASS_SUMMARY = "Represents a virtualized API method as part of a frontend API.";

    public static final String ID_DESCRIPTION = "Unique ID of the method.";
    public static final String ID_SAMPLE = "f2a0d13a-51f3-4256-855e-2b1d838a5cd2";

    /**
     * VAPIID_SAMPLE equals VirtualizedAPIConstants.ID_SAMPLE, so the two sets of samples show a
     * method that belongs to the sample virtualized API.
     */
    public static final String VAPIID_DESCRIPTION = "The identifier of the [VirtualizedAPI](VirtualizedAPI.html).";
    public static final String VAPIID_SAMPLE = "bacb827e-e555-43fa-b006-50c7404aa990";

    /**
     * The link target is relative, so it resolves against the page on which the text is rendered.
     */
    public static final String NAME_DESCRIPTION = "The virtualized method name.  This defaults to the original [APIDefinition](APIDefinition.html) method name.";
    public static final String NAME_SAMPLE = "MyMethod";
    
    public static final String APIID_DESCRIPTION = "The reference identifier for the original [APIDefinition](APIDefinition.html) that was virtualized.";
    public static final String APIID_SAMPLE = "ec5e0a01-832b-4ecb-8cae-b35630527bb4";

    public static final String APIMETHODID_DESCRIPTION = "The reference identifier for the original API [APIDefinition](APIDefinition.html) method that was virtualized.";
    public static final String APIMETHODID_SAMPLE = "21490aa6-ed14-4059-b8b7-d5bf0dc22dc6";
    
    public static final String SUMMARY_DESCRIPTION = "A summary of the API Method.";
    public static final String SUMMARY_SAMPLE = "This is a summary of my API Method";

    /**
     * The sample is original, the value this description names as the default.
     */
    public static final String DESCRIPTIONTYPE_DESCRIPTION = "The source for the method's description.  One of: *original*, *manual*, *markdown*, or *url*.  Defaults to *original*.";
    public static final String DESCRIPTIONTYPE_SAMPLE = "original";

    public static final String DESCRIPTIONMANUAL_DESCRIPTION = "Specifies a manual description, which can be markdown text.";
    public static final String DESCRIPTIONMANUAL_SAMPLE = "This is _my_ API method";

    public static final String DESCRIPTIONMARKDOWN_DESCRIPTION = "specifies a markdown file to use for description.";
    /**
     * The ${environment.VINSTDIR} part is literal text to Java and is not expanded here.
     */
    public static final String DESCRIPTIONMARKDOWN_SAMPLE = "${environment.VINSTDIR}/../markdown/myapi/method.md";
    
    public static final String DESCRIPTIONURL_DESCRIPTION = "Specifies a URL to use instead of description text.";
    public static final String DESCRIPTIONURL_SAMPLE = "https://myapi.org/docs/api#method";
    
    public static final String TAGS_DESCRIPTION = "The list of tags associated with this API method. Each tag can have multiple values.";
    /**
     * Same JSON text as VirtualizedAPIConstants.TAGS_SAMPLE: tag names mapped to arrays of values.
     */
    public static final String TAGS_SAMPLE = "{\"Category\": [\"Social Network, Photos\"], \"Type\": [\"REST\"]}";
    
}
