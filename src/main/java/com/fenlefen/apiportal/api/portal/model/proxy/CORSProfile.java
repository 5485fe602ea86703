/*
 * Stores CORS settings as a Profile: allowed origins, allowed request headers, exposed response
 * headers, whether credentials are supported, and the preflight cache time in seconds. equals and
 * hashCode cover these five fields only and ignore anything inherited from Profile. validate
 * checks only the cache time.
 */
package com.fenlefen.apiportal.api.portal.model.proxy;

import com.fenlefen.api.annotations.md.Description;
import com.fenlefen.api.annotations.md.SampleJSONValue;
import com.fenlefen.api.annotations.md.SampleValue;
import com.fenlefen.api.annotations.md.Summary;
import com.fenlefen.persistence.annotations.StorageField;
import com.fenlefen.persistence.annotations.StorageObject;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;

/**
 * Models the CORS configuration profile.
 */
@StorageObject
@Summary(value = "CORS configuration profile.", sinceVersion = "1.1")
@Description("Configures cross-origin resource sharing (CORS) as per w3c [CORS specification](http://www.w3.org/TR/cors/#resource-requests).")
@Schema(description = "Configures cross-origin resource sharing (CORS) as per w3c [CORS specification](http://www.w3.org/TR/cors/#resource-requests).")
public class CORSProfile extends Profile
{
    private static final long serialVersionUID = 6052839758334810624L;

    /**
     * Origins are plain strings and default to an empty list, which validate does not reject.
     */
    @StorageField
    @Summary("List of origins for this CORS Profile")
    @SampleJSONValue("[ \"http://api.google.com\", \"http://api.flickr.com\" ]")
    @Schema(description = "List of origins for this CORS Profile", example = "[ \"http://api.google.com\", \"http://api.flickr.com\" ]")
    public List<String> origins = new ArrayList<String>();

    /**
     * Header names that may be sent on cross-origin requests; default empty.
     */
    @StorageField
    @Summary("List of headers...")
    @SampleJSONValue("[ \"X-Request-Value\", \"X-Hello-World\" ]")
    @Schema(description = "List of headers...", example = "[ \"X-Request-Value\", \"X-Hello-World\" ]")
    public List<String> allowedHeaders = new ArrayList<String>();

    /**
     * Response header names made visible to the caller; default empty.
     */
    @StorageField
    @Summary("List of headers...")
    @SampleJSONValue("[ \"X-Trace\", \"X-CorrelationID\" ]")
    @Schema(description = "List of headers...", example = "[ \"X-Trace\", \"X-CorrelationID\" ]")
    public List<String> exposedHeaders = new ArrayList<String>();

    @StorageField
    @Summary("Specifies whether or credentials are supported for APIs/API Methods employing this CORS Profile.")
    @SampleValue("false")
    @Schema(description = "Specifies whether or credentials are supported for APIs/API Methods employing this CORS Profile.", example = "false")
    public boolean supportCredentials = false;

    /**
     * A primitive long, so it defaults to 0 when unset, and 0 passes validate.
     */
    @StorageField
    @Summary("Specifies the amount of time responses to OPTIONS requests are stored, in seconds, in the preflight result cache")
    @SampleValue("84600")
    @Schema(description = "Specifies the amount of time responses to OPTIONS requests are stored, in seconds, in the preflight result cache", example = "84600")
    public long maxAgeSeconds;

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Uses List.hashCode, which depends on element order, in line with the order-sensitive
        // List.equals in equals.
        result = prime * result + ((allowedHeaders == null) ? 0 : allowedHeaders.hashCode());
        result = prime * result + ((exposedHeaders == null) ? 0 : exposedHeaders.hashCode());
        // Folds the 64-bit value into 32 bits by XOR of its halves, matching Long.hashCode.
        result = prime * result + (int) (maxAgeSeconds ^ (maxAgeSeconds >>> 32));
        result = prime * result + ((origins == null) ? 0 : origins.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = prime * result + (supportCredentials ? 1231 : 1237);
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses instanceof, so an instance of a subclass can compare equal.
        if (!(obj instanceof CORSProfile))
            return false;
        CORSProfile other = (CORSProfile) obj;
        // Each list is compared null-safely and then element by element in order, so the same
        // headers listed in a different order make two profiles unequal.
        if (allowedHeaders == null)
        {
            if (other.allowedHeaders != null)
                return false;
        }
        else if (!allowedHeaders.equals(other.allowedHeaders))
            return false;
        if (exposedHeaders == null)
        {
            if (other.exposedHeaders != null)
                return false;
        }
        else if (!exposedHeaders.equals(other.exposedHeaders))
            return false;
        if (maxAgeSeconds != other.maxAgeSeconds)
            return false;
        if (origins == null)
        {
            if (other.origins != null)
                return false;
        }
        else if (!origins.equals(other.origins))
            return false;
        if (supportCredentials != other.supportCredentials)
            return false;
        return true;
    }

    @Override
    public boolean validate()
    {
        // Only a negative cache time fails: -1 returns false, while 0 and 84600 both return true.
        // The lists are never inspected, so empty or null lists still pass.
        if (maxAgeSeconds < 0)
        {
            return false;
        }

        return true;
    }
}
