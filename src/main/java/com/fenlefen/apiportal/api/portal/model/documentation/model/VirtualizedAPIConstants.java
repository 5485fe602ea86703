/*
 * Holds the fixed text that documents the virtualized API model: a summary and long description
 * for its full and lightweight forms, then, for each attribute, a description string and usually a
 * sample value. The text carries markdown emphasis and relative links to other model pages. Every
 * member is a public static final String built only from literals. Each one is therefore a
 * compile-time constant that Java inlines into the code that uses it, so a changed value reaches
 * callers only once they are recompiled.
 */
package com.fenlefen.apiportal.api.portal.model.documentation.model;

public class VirtualizedAPIConstants {
    //Class descriptions
    public static final String CLASS_SUMMARY = "Represents a virtualized, frontend API.";
    /**
     * The lightweight form has its own summary here and its own description further down; no
     * attribute text below has a lightweight counterpart.
     */
    public static final String LIGHT_CLASS_SUMMARY = "Represents a lightweight virtualized, frontend API.";
    /**
     * The literals are joined at compile time, so each piece must begin or end with the space that
     * separates it from its neighbour, or words run together. Double underscores mark
     * descriptionType as bold in markdown, double asterisks mark the other attribute names, and
     * single asterisks mark the allowed values.
     */
    public static final String CLASS_DESCRIPTION = "A VirtualizedAPI is the frontend exposure "
    		+ "of a backend [APIDefinition](APIDefinition.html). The documentation for the original API "
    		+ "can be overridden using __descriptionType__.  When the documentation is overridden, the "
    		+ "API Catalog will reflect the changes, allowing the API's documentation to be maintained even "
    		+ "after the API is published.  "
    		+ "When the __descriptionType__ is *original*, the documentation is obtained from the API "
    		+ "from the original API definition."
    		+ "  When __descriptionType__ is *manual*, the text is obtained from **descriptionManual** "
    		+ "and can use markdown syntax.  When __descriptionType__ is *url*, the **descriptionUrl** "
    		+ "should point to an externally resolvable resource.";
    
    public static final String LIGHT_CLASS_DESCRIPTION = "The lightweight VirtualizedAPI is a lighter model of the VirtualizedAPI model.";
    
    //Attribute descriptions
    public static final String ID_DESCRIPTION = "Unique ID of the virtualized API.";
    /**
     * Every sample value is a string, including booleans, numbers and JSON, so the Java type of a
     * sample says nothing about the attribute's real type.
     */
    public static final String ID_SAMPLE = "bacb827e-e555-43fa-b006-50c7404aa990";
    
    public static final String ORGID_DESCRIPTION = "The organization that created the virtualized API.";
    public static final String ORGID_SAMPLE = "b6889722b7-222-b06f-2eaaf1548898";

    public static final String APIID_DESCRIPTION = "The identifier of the API that was virtualized.  This is the only attribute that is required to create a virtualized API.";
    public static final String APIID_SAMPLE = "9064396e-7743-4644-a0b7-d30b421e2b30";

    public static final String NAME_DESCRIPTION = "The name of this virtualized API.";
    public static final String NAME_SAMPLE = "My virtualized API";

    public static final String VERSION_DESCRIPTION = "The API version.";
    public static final String VERSION_SAMPLE = "1.0";

    public static final String APIROUTINGKEY_DESCRIPTION = "The key for routing between two APIs on the same path.";
    public static final String APIROUTINGKEY_SAMPLE = "1";

    public static final String VHOST_DESCRIPTION = "The virtual host of this virtualized API.";
    public static final String VHOST_SAMPLE = "host.company.com";

    public static final String PATH_DESCRIPTION = "The path that services this virtualized API.";
    public static final String PATH_SAMPLE = "/flikr";

    /**
     * The values named here are manual, markdown, url and original. The sample below is one of
     * them.
     */
    public static final String DESCRIPTIONTYPE_DESCRIPTION = "Type of descripton to use.  One of: _manual_, _markdown_, _url_, or _original_ (default).";
    public static final String DESCRIPTIONTYPE_SAMPLE = "manual";

    public static final String DESCRIPTIONMANUAL_DESCRIPTION = "Markdown string to use as the description of the API.";
    /**
     * The Java newlines split the sample into a heading line, a row of equals signs that markdown
     * reads as underlining that heading, a blank line and a paragraph.
     */
    public static final String DESCRIPTIONMANUAL_SAMPLE = "My API\n" +
    		"====\n" +
    		"\n" +
    		"This is my API.";
    
    public static final String DESCRIPTIONMARKDOWN_DESCRIPTION = "Markdown file to use as the description of the API within the API Catalog.";
    /**
     * The ${environment.VINSTDIR} part is plain text to Java; nothing here expands it, so it stays
     * in the sample exactly as written.
     */
    public static final String DESCRIPTIONMARKDOWN_SAMPLE = "${environment.VINSTDIR}/../markdown/flickr/flickr.md";
    
    public static final String DESCRIPTIONURL_DESCRIPTION = "External URL to use as the description of the API.";
    public static final String DESCRIPTIONURL_SAMPLE = "http://doc.api.org/myapi/mymethod#anchor";
    
    public static final String SUMMARY_DESCRIPTION = "A short summary description of the API.";
    /**
     * Holds the same four-line markdown text as DESCRIPTIONMANUAL_SAMPLE.
     */
    public static final String SUMMARY_SAMPLE = "My API\n" +
    		"====\n" +
    		"\n" +
    		"This is my API.";
    
    public static final String RETIRED_DESCRIPTION = "Immediately retires the virtualized API.";
    public static final String RETIRED_SAMPLE = "false";
    
    public static final String EXPIRED_DESCRIPTION = "Immediately expires the virtualized API.";
    public static final String EXPIRED_SAMPLE = "false";
    
    public static final String IMAGE_DESCRIPTION = "URI of the image to be used for this virtualized API. To update the image, please refer to the API.";
    public static final String IMAGE_SAMPLE = "resources/photo.jpg";
    
    public static final String RETIREMENTDATE_DESCRIPTION = "Date to retire the virtualized API.  If _retired_ is true, this is the date on which it was retired.";
    /**
     * Same digits as CREATEDON_SAMPLE, whose description calls the value an epoch time stamp.
     */
    public static final String RETIREMENTDATE_SAMPLE = "1364287486876";
    
    public static final String DEPRECATED_DESCRIPTION = "Immediately deprecates the virtualized API.  If deprecated, then _retiredOn_ is optionally used to retire the virtualized API on the specified date.";
    public static final String DEPRECATED_SAMPLE = "true";

    public static final String STATE_DESCRIPTION = "The state of the virtualized API.  One of: unpublished, pending, or published.";
    public static final String STATE_SAMPLE = "unpublished";
    
    public static final String CREATEDON_DESCRIPTION = "Epoch/Unix time stamp when the virtualized API was created.";
    public static final String CREATEDON_SAMPLE = "1364287486876";
    
    public static final String CREATEDBY_DESCRIPTION = "The unique identifier for user that created the virtualized API.";
    public static final String CREATEDBY_SAMPLE = "de077cd8-83b7-46d1-b06f-2eaaf1548898";

    /**
     * These three profile sets have a description but no sample constant, and CACERTS_DESCRIPTION
     * below has none either.
     */
    public static final String CORSPROFILES_DESCRIPTION = "The suite of CORS Profiles for this virtualized API.";
    public static final String SECURITYPROFILES_DESCRIPTION = "The suite of Security Profiles for this virtualized API.";
    public static final String AUTHENTICATIONPROFILES_DESCRIPTION = "The suite of Authentication Profiles for this virtualized API.";
    /**
     * In the Java source the sequence \\_ becomes a backslash and an underscore in the string,
     * which markdown shows as a literal underscore instead of starting italics; the sample holds
     * the bare name _default.
     */
    public static final String INBOUNDPROFILES_DESCRIPTION = "The inbound profiles that apply to the virtualized API.  There must always a *\\_default* profile.";
    public static final String INBOUNDPROFILES_SAMPLE = "_default";
    public static final String OUTBOUNDPROFILES_DESCRIPTION = "The outbound profiles that apply to the virtualized API.  There must always a *\\_default* profile.";
    public static final String OUTBOUNDPROFILES_SAMPLE = "_default";
    public static final String SERVICEPROFILES_DESCRIPTION = "The service profiles that apply to the virtualized API.  There must always a *\\_default* profile.";
    public static final String SERVICEPROFILES_SAMPLE = "_default";
    public static final String CACERTS_DESCRIPTION = "The outbound profiles that apply to the virtualized API.  There must always a *\\_default* profile.";
    
    public static final String TAGS_DESCRIPTION = "The list of tags associated with this API. Each tag can have multiple values";
    /**
     * JSON text with escaped quotes: an object that maps each tag name to an array of values,
     * where the Category array holds a single string that contains a comma.
     */
    public static final String TAGS_SAMPLE = "{\"Category\": [\"Social Network, Photos\"], \"Type\": [\"REST\"]}";
    
}
