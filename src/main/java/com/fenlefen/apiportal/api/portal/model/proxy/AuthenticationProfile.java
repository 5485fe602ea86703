/*
 * Holds backend authentication settings as a type string plus a free-form parameter map. validate
 * accepts only six exact type strings. equals and hashCode compare type and parameters only, so
 * profiles that differ only in what they inherit from Profile, such as the name printed by
 * toString, still compare equal. clone gives the copy its own parameter map. toString prints only
 * parameter keys, so parameter values stay out of the string.
 */
package com.fenlefen.apiportal.api.portal.model.proxy;

import com.fenlefen.api.annotations.md.Description;
import com.fenlefen.api.annotations.md.SampleJSONValue;
import com.fenlefen.api.annotations.md.SampleValue;
import com.fenlefen.api.annotations.md.Summary;
import com.fenlefen.apiportal.api.portal.model.serialization.annotations.ConfidentialKeys;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.HashMap;
import java.util.Map;

/**
 * Models the authentication profile configuration. Provides common validation rules for the settings contained within this profile.
 */
@Summary(value = "Outbound authentication profile.", sinceVersion = "1.1")
@Description("Profile configuration that provides suport for outbound (backend) authentication, supporting no authentication, HTTP Basic, HTTP Digest, API Key, OAuth, and SSL authentication.")
@Schema(description = "Profile configuration that provides suport for outbound (backend) authentication, supporting no authentication, HTTP Basic, HTTP Digest, API Key, OAuth, and SSL authentication.")
public class AuthenticationProfile extends Profile
{
    private static final long serialVersionUID = 1243095226553870553L;

    /**
     * Public and replaceable. equals and hashCode allow it to be null, while clone and toString
     * need a non-null map, and clone also needs it to be a HashMap.
     */
    @Summary("Parameters for the backend authentication profile")
    @SampleJSONValue("{ \"apiKey\": \"e7812c14-b67a-4eef-84a1-e18c0d8436ba\", \"apiKeyField\": \"KeyId\", \"httpLocation\": \"query\"}")
    @ConfidentialKeys(keys = "password")
    @Schema(description = "Parameters for the backend authentication profile", example = "{ \"apiKey\": \"e7812c14-b67a-4eef-84a1-e18c0d8436ba\", \"apiKeyField\": \"KeyId\", \"httpLocation\": \"query\"}")
    public Map<String, Object> parameters = new HashMap<>();

    @Summary("Type of backend authentication. Possible values: *none*, *http_basic*, *http_digest*, *apiKey*, *oauth*, and *ssl*.")
    @SampleValue("apikey")
    @Schema(description = "Type of backend authentication. Possible values: *none*, *http_basic*, *http_digest*, *apiKey*, *oauth*, and *ssl*.", example = "apikey")
    public String type = "none";

    /**
     * Names of the parameters treated as confidential; it holds the same key as the
     * ConfidentialKeys annotation on parameters.
     */
    public static final String[] confidentialParameters = { "password" };

    /**
     * Gets a particular parameter value.
     * 
     * @param param
     *            name of the parameter
     * @return the parameter value
     */
    public Object getParameter(String param)
    {
        // Returns null both for a missing key and for a key mapped to null.
        return parameters.get(param);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Uses the same two fields as equals, so equal profiles hash alike; a field added to one
        // method must be added to the other.
        result = prime * result + ((parameters == null) ? 0 : parameters.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses instanceof rather than comparing classes, so an instance of a subclass can equal an
        // AuthenticationProfile.
        if (!(obj instanceof AuthenticationProfile))
            return false;
        AuthenticationProfile other = (AuthenticationProfile) obj;
        if (parameters == null)
        {
            if (other.parameters != null)
                return false;
        }
        else if (!parameters.equals(other.parameters))
            return false;
        if (type == null)
        {
            if (other.type != null)
                return false;
        }
        else if (!type.equals(other.type))
            return false;
        return true;
    }

    @Override
    public Object clone()
    {
        AuthenticationProfile result;

        try
        {
            // Copies every field shallowly, including those held in Profile. The catch turns the
            // checked exception into an error, so callers need not handle it.
            result = (AuthenticationProfile) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new InternalError(e);
        }

        // Only the map is copied and its values stay shared, so nested mutable values are common
        // to both profiles. The cast throws ClassCastException if parameters holds a Map that is
        // not a HashMap.
        result.parameters = (Map<String, Object>) ((HashMap<String, Object>) parameters).clone();
        result.type = type;

        return result;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(256);
        sb.append("[profile name='");
        sb.append(name);
        sb.append("', type=");
        sb.append(type);
        sb.append(", parameters=");
        // Only key names appear, for example [profile name='p', type=http_basic,
        // parameters=[username, password]]; the values are never written.
        sb.append(parameters.keySet().toString());
        sb.append("]");
        return sb.toString();
    }

    @Override
    public boolean validate()
    {
        if (type == null)
        {
            return false;
        }

        // Comparison is case-sensitive: only the exact spelling apiKey passes, so a value such as
        // apikey returns false.
        if (!type.equals("none") && !type.equals("apiKey") && !type.equals("http_basic") && !type.equals("http_digest") && !type.equals("oauth")
                && !type.equals("ssl"))
        {
            return false;
        }
        return true;
    }
}
