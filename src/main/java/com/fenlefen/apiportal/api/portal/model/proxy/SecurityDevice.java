/*
 * Describes one inbound security device: a name, a type string, an invocation order and a map of
 * device-specific string properties. The string constants are grouped by OAuth grant type, scopes,
 * authorization header, token location and description. The nested enums list the values for scope
 * matching, token location and header prefix. equals and hashCode cover name, type, order and
 * properties, while validate checks only the type.
 */
package com.fenlefen.apiportal.api.portal.model.proxy;

import com.fenlefen.api.annotations.md.Description;
import com.fenlefen.api.annotations.md.SampleJSONValue;
import com.fenlefen.api.annotations.md.SampleValue;
import com.fenlefen.api.annotations.md.Summary;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Inbound security device
 * 
 *
 */
@Summary(value = "Inbound security device.", sinceVersion = "1.1")
@Description("The inbound security device is used with the [SecurityProfile](SecurityProfile.html) to define an inbound security "
		+ "requirement for an API.")
@Schema(description = "Inbound security device.")
public class SecurityDevice implements Serializable {

	/**
	 * Fixes the version of the serialized form; changing it breaks deserialization of previously
	 * serialized devices.
	 */
	private static final long serialVersionUID = -2146275695728603617L;

	/**
	 * Each constant's value is the camel-case form of its own name, so code that uses the constant
	 * instead of a literal cannot misspell the string.
	 */
	public static final String CLIENT_CREDENTIALS_GRANT_TYPE_ENABLED = "clientCredentialsGrantTypeEnabled";
	public static final String CLIENT_CREDENTIALS_GRANT_TYPE_TOKEN_ENDPOINT_URL = "clientCredentialsGrantTypeTokenEndpointUrl";
	public static final String CLIENT_CREDENTIALS_GRANT_TYPE_TOKEN_NAME = "clientCredentialsGrantTypeTokenName";
	
	public static final String AUTH_CODE_GRANT_TYPE_TOKEN_ENDPOINT_URL = "authCodeGrantTypeTokenEndpointUrl";
	public static final String AUTH_CODE_GRANT_TYPE_REQUEST_ENDPOINT_URL = "authCodeGrantTypeRequestEndpointUrl";
	public static final String AUTH_CODE_GRANT_TYPE_ENABLED = "authCodeGrantTypeEnabled";
	public static final String AUTH_CODE_GRANT_TYPE_TOKEN_ENDPOINT_TOKEN_NAME = "authCodeGrantTypeTokenEndpointTokenName";
	public static final String AUTH_CODE_GRANT_TYPE_REQUEST_SECRET_NAME = "authCodeGrantTypeRequestSecretName";
	public static final String AUTH_CODE_GRANT_TYPE_REQUEST_CLIENT_ID_NAME = "authCodeGrantTypeRequestClientIdName";
	
	
	public static final String IMPLICIT_GRANT_LOGIN_TOKEN_NAME = "implicitGrantLoginTokenName";
	public static final String IMPLICIT_GRANT_LOGIN_ENDPOINT_URL = "implicitGrantLoginEndpointUrl";
	public static final String IMPLICIT_GRANT_ENABLED = "implicitGrantEnabled";
	
	public static final String SCOPES = "scopes";
	public static final String SCOPES_MUST_MATCH = "scopesMustMatch";
	
	public static final String AUTHORIZATION_HEADER_PREFIX = "authorizationHeaderPrefix";

	public static final String ACCESS_TOKEN_LOCATION_QUERY_STRING = "accessTokenLocationQueryString";
	public static final String ACCESS_TOKEN_LOCATION = "accessTokenLocation";
	
	public static final String DESCRIPTION_MARKDOWN = "descriptionMarkdown";

	@Summary("Unique name of the Security Device.")
	@SampleValue("My Pass-through Device")
	@Schema(description = "Unique name of the Security Device.", example = "My Pass-through Device")
	public String name;
	
	/**
	 * Security device type
	 * valid values are: apiKey, apiKeyAndSecret, awsHeader, awsQuery, basic, authPolicy, oauth, 
	 * oauthExternal, passThrough, twoWaySSL
	 */
	@Summary("The Security device type.  Values are one of: *apiKey*, *awsHeader*, *awsQuery*, *basic*, *authPolicy*, *oauth*, *oauthExternal*, *passThrough*, or *twoWaySSL*.")
	@SampleValue("apiKey")
	@Schema(description = "The Security device type.  Values are one of: *apiKey*, *awsHeader*, *awsQuery*, *basic*, *authPolicy*, *oauth*, *oauthExternal*, *passThrough*, or *twoWaySSL*.", example = "apiKey")
	public String type;

	/**
	 * a number specifying the order in which this device will be invoked
	 */
	@Summary("Specifies the order in which this device will be invoked.")
	@SampleValue("1")
	@Schema(description = "Specifies the order in which this device will be invoked.", example = "1")
	public int order;
	
	/**
	 * The constant names are lower case, so name() returns exactly 'all' or 'any', and valueOf
	 * needs that exact spelling.
	 */
	public enum ScopesMatching {
		all, any
	}

	/**
	 * valueOf accepts only 'header' or 'querystring' in lower case; any other spelling throws
	 * IllegalArgumentException.
	 */
	public enum AccessTokenLocation {
		header, querystring
	}
	
	/**
	 * The same lower-case rule holds: 'bearer' and 'oauth' are the only names valueOf accepts.
	 */
	public enum AuthorizationHeaderPrefix {
		bearer, oauth
	}


	/**
	 * Starts as an empty HashMap so callers can put entries without a null check; validate never
	 * inspects its contents.
	 */
	@Summary("List of device-specific properties.")
	@SampleJSONValue("{ \"apiKeyFieldName\": \"APIKey\", \"takeFrom\": \"HEADER\" }")
	@Schema(description = "List of device-specific properties.", example = "{ \"apiKeyFieldName\": \"APIKey\", \"takeFrom\": \"HEADER\" }")
	public Map<String, String> properties = new HashMap<String, String>();

	/**
	 * Combines name, order, properties and type with the 31-multiplier scheme, adding order as its
	 * raw int. Two devices that differ only in order, 1 against 2, end up with hashes 961 apart,
	 * because the difference of 1 is multiplied by 31 once for each of the two later fields.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + order;
		result = prime * result + ((properties == null) ? 0 : properties.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		return result;
	}

	/**
	 * instanceof lets a subclass instance equal a SecurityDevice with the same four fields. Map
	 * equality on properties ignores insertion order and compares the key-value pairs.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof SecurityDevice)) {
			return false;
		}
		SecurityDevice other = (SecurityDevice) obj;
		if (name == null) {
			if (other.name != null) {
				return false;
			}
		} else if (!name.equals(other.name)) {
			return false;
		}
		if (order != other.order) {
			return false;
		}
		if (properties == null) {
			if (other.properties != null) {
				return false;
			}
		} else if (!properties.equals(other.properties)) {
			return false;
		}
		if (type == null) {
			if (other.type != null) {
				return false;
			}
		} else if (!type.equals(other.type)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Returns true only when type is one of ten exact, case-sensitive strings: 'apiKey' passes,
	 * 'APIKey' or '' fails, and null fails before any comparison. Name, order and properties are
	 * not checked, so duplicate or negative orders are accepted.
	 */
	public boolean validate() {
		if(type == null) {
			// device type must be defined
			return false;
		}
		if (!type.equals("apiKey") &&
			!type.equals("apiKeyAndSecret") &&
			!type.equals("awsHeader") &&
			!type.equals("awsQuery") &&
			!type.equals("basic") &&
			!type.equals("authPolicy") &&
			!type.equals("oauth") &&
			!type.equals("oauthExternal") &&
			!type.equals("passThrough") &&
			!type.equals("twoWaySSL")
		) {
		// device type invalid
		return false;
		}
		
		// properties are not validated
	
		return true;
	}
	
}
