/*
 * Describes one API operation as a path template, a bitmask of allowed HTTP methods, per-parameter
 * query value rules, and an optional SOAP method and namespace. The URI constructor and the
 * legacy-string constructor both go through setHttpPath. That method parses the path and query,
 * rewrites a trailing asterisk into a catch-all variable, derives wildcardMatch and clears any
 * prefix setting, so setAsPrefix(true) must be called after the path is set. matchHttpPath and
 * matchHttpQuery test an incoming request against this state. getLegacyPermissionName and toString
 * render the path back together with the query built by getUriQuery.
 */
package com.fenlefen.api;

import com.fenlefen.api.common.EncodedUriTemplate;
import com.fenlefen.trace.Trace;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.glassfish.jersey.uri.UriTemplate;

/**
 * An operation has the following properties
 * - name: a name
 * - httpMethods: a bitmap of allowed HTTP methods
 * - pathTemplate: A partial HTTP path which can contain template variables
 * - chainComponent: A template variable which can match a path and make it a prefix
 * - httpQueryParams: A HashMap containing each query param and a list of possible values
 * - wildcardMatch: Wildcard path matching enabled
 */

public class OperationAtom {

	/**
	 * Each method is a distinct power of two, so a set of methods is the bitwise OR of its flags
	 * and NONE is the empty set.
	 */
	public final static int HTTP_METHOD_NONE = 0;
	public final static int HTTP_METHOD_HEAD = 1;
	public final static int HTTP_METHOD_GET = 2;
	public final static int HTTP_METHOD_POST = 4;
	public final static int HTTP_METHOD_PUT = 8;
	public final static int HTTP_METHOD_DELETE = 16;
	public final static int HTTP_METHOD_TRACE = 32;
	public final static int HTTP_METHOD_OPTIONS = 64;
	public final static int HTTP_METHOD_CONNECT = 128;
	public final static int HTTP_METHOD_PATCH = 256;
	/**
	 * The OR of all nine flags, 1+2+4+...+256 = 511.
	 */
	public final static int HTTP_METHOD_ALL = 
			HTTP_METHOD_HEAD | HTTP_METHOD_GET | HTTP_METHOD_POST | HTTP_METHOD_PUT | HTTP_METHOD_DELETE | HTTP_METHOD_TRACE | HTTP_METHOD_OPTIONS | HTTP_METHOD_CONNECT | HTTP_METHOD_PATCH ;

	/**
	 * Separates path, SOAP method and SOAP namespace in the legacy permission name.
	 */
	private static final String LEGACY_PERMISSION_NAME_DELIMITER = " ";
	/**
	 * An empty chain component means the operation is not a prefix.
	 */
	private static final String UNDEFINED_PATH_COMPONENT = "";
	/**
	 * Read on every matchHttpPath call; only the value "true" (case-insensitive) turns on
	 * trailing-slash tolerance.
	 */
	public final static String RELAXED_TRAILING_SLASH_PROPERTY = "com.fenlefen.apimanager.uri.path.trailingSlash.preserve";

	private String name = "";
	private String chainComponent = UNDEFINED_PATH_COMPONENT;
	private int httpMethods = HTTP_METHOD_NONE;
	UriTemplate pathTemplate = UriTemplate.EMPTY;
	/**
	 * Maps each parameter name to its allowed values; an empty string value means the parameter
	 * places no requirement on its value.
	 */
	private Map<String, List<String>> httpQueryParams = new HashMap<String, List<String>>();
	/**
	 * When true and no query parameters are configured, matchHttpQuery accepts any query.
	 */
	private boolean wildcardMatch = false;
	private String soapMethod;
	private String soapNamespace;

	public OperationAtom(String atomname) {
		this.name = atomname;
	}

	/**
	 * A method string that is unknown or null yields HTTP_METHOD_NONE. The SOAP fields are set
	 * only when soapMethodNS has exactly two elements, method then namespace; otherwise they stay
	 * null.
	 */
	public OperationAtom(URI uri, String httpMethod, String[] soapMethodNS) throws IllegalArgumentException {
		if (uri == null) {
			throw new IllegalArgumentException("Cannot process malformed URI.");
		}
		setHttpPath(uri.toString());
		this.httpMethods = getMethodFromString(httpMethod);
		if (soapMethodNS != null && soapMethodNS.length == 2) {
			this.soapMethod = soapMethodNS[0];
			this.soapNamespace = soapMethodNS[1];
		}
	}

	/**
	 * Used to build the object based on the legacy permission name format:
	 * path, optionally followed by a space separated SOAP method and namespace.
	 */
	public OperationAtom(String atomname, String legacyPermissionName) {
		this.name = atomname;
		// Legacy names carry no method, so GET is always assumed.
		this.httpMethods = HTTP_METHOD_GET;
		int soapMethodStart;
		int soapNamespaceStart;
		if (legacyPermissionName.contains(LEGACY_PERMISSION_NAME_DELIMITER)) {
			soapMethodStart = legacyPermissionName.indexOf(LEGACY_PERMISSION_NAME_DELIMITER) + 1;
			setHttpPath(legacyPermissionName.substring(0, soapMethodStart - 1));
			// Example: "/svc Op urn:ns" gives path "/svc", method "Op" (5 to 7) and namespace
			// "urn:ns". With a single space, indexOf returns -1, the start becomes 0 and both SOAP
			// fields stay null. Everything after the second space, including further spaces,
			// becomes the namespace.
			soapNamespaceStart = legacyPermissionName.indexOf(LEGACY_PERMISSION_NAME_DELIMITER, soapMethodStart) + 1;
			if (soapNamespaceStart != 0) {
				this.soapMethod = legacyPermissionName.substring(soapMethodStart, soapNamespaceStart - 1);
				this.soapNamespace = legacyPermissionName.substring(soapNamespaceStart);
			}
		} else {
			setHttpPath(legacyPermissionName);
		}
	}

	/**
	 * Passing true picks the last template variable as the chain component; for "/a/{x}/{y}" that
	 * is "y". It throws when the template has no variables. Passing false clears the setting.
	 */
	public void setAsPrefix(boolean isPrefix) throws IllegalArgumentException {
		if (!isPrefix) {
			setChainComponent(UNDEFINED_PATH_COMPONENT);
		} else {
			List<String> components = pathTemplate.getTemplateVariables();

			if (components.size() == 0) {
				throw new IllegalArgumentException(
						"Cannot set as prefix, no template variables found in " + this.toString());
			}
			setChainComponent(components.get(components.size() - 1));
		}
	}

	/**
	 * Accepts only a variable present in the current template, or the empty string. Null or an
	 * unknown name throws.
	 */
	private void setChainComponent(String chainComponent) throws IllegalArgumentException {
		if (chainComponent != null && (pathTemplate.isTemplateVariablePresent(chainComponent) ||
				UNDEFINED_PATH_COMPONENT.equals(chainComponent))) {
			this.chainComponent = chainComponent;
		} else {
			throw new IllegalArgumentException();
		}
	}

	public String getChainComponent() {
		return chainComponent;
	}

	public boolean isPrefix() {
		return !UNDEFINED_PATH_COMPONENT.equals(chainComponent);
	}

	public void setName(String name) throws IllegalArgumentException {
		if (name == null) {
			throw new IllegalArgumentException();
		}
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public int getHttpMethods() {
		return httpMethods;
	}

	public void setHttpMethods(int httpMethods) {
		this.httpMethods = httpMethods;
	}

	public String getHttpPath() {
		return pathTemplate.getTemplate();
	}

	public UriTemplate getPathTemplate() {
		return pathTemplate;
	}

	public String getHttpPathRegex() {
		return pathTemplate.getPattern().getRegex();
	}

	public List<String> getTemplateVariables() {
		return pathTemplate.getTemplateVariables();
	}

	/**
	 * First tries java.net.URI to split the raw path from the raw query. Templates with braces
	 * such as "/a/{id}" are not legal URIs, so those fall back to getUriPath and getUriParameters.
	 * When the parsed URI has no query, httpQueryParams keeps its current contents.
	 */
	public void setHttpPath(String httpPath) throws IllegalArgumentException {

		if (httpPath == null) {
			throw new IllegalArgumentException();
		}

		String path;
		try {
			URI uri = new URI(httpPath);
			path = uri.getRawPath();
			String query = uri.getRawQuery();
			if (query != null) {
				httpQueryParams = parseQueryParameters(query);
			}
		} catch (URISyntaxException e) {
			path = getUriPath(httpPath);
			httpQueryParams = getUriParameters(httpPath);
		}
		// handle wildcard
		if (path.endsWith("*")) {
			path = path.substring(0, path.length() - 1) +
					"{___wildcard___:.*}";
		}
		pathTemplate = path.isEmpty() ? UriTemplate.EMPTY : new EncodedUriTemplate(path);

		// The trailing-asterisk rewrite compiles to the group "(.*)" at the end of the regex,
		// which sets this flag.
		wildcardMatch = pathTemplate.getPattern().getRegex().endsWith("(.*)");

		// Reset the prefix setting on the path
		setAsPrefix(false);
	}

	public Map<String, List<String>> getHttpQueryParams() {
		return httpQueryParams;
	}

	/**
	 * Replaces all entries; each name maps to [""], meaning the parameter is accepted with any
	 * value.
	 */
	public void setHttpQueryEmptyParams(Set<String> queryParams) {
		httpQueryParams.clear();
		for (String param : queryParams) {
			httpQueryParams.put(param, Arrays.asList(new String[]{""}));
		}
	}

	public void setHttpQueryParams(Map<String, List<String>> httpQueryParams) {
		this.httpQueryParams.clear();
		this.httpQueryParams.putAll(httpQueryParams);
	}
	
	/*
	 * Matches a given path against the path template associated with this obj and (if true) returns
	 * a mapping of template variables to their values for path components.
	 */
	public boolean matchHttpPath(String path, Map<String, String> pathFromComponent) {
		// The slash tolerance applies only when the request path and the template differ in having
		// a trailing slash. Example: request "/a/" with template "/a" is matched as "/a", and
		// request "/a" with template "/a/" is matched as "/a/".
		boolean relaxedTrailingSlash = Boolean.valueOf(System.getProperty(RELAXED_TRAILING_SLASH_PROPERTY,"false"));
		if (relaxedTrailingSlash) {
			Trace.verbose("match path '" + path + "' with relaxed trailing slash check against '" + pathTemplate.getTemplate() + "'");
			if (path.endsWith("/") && !pathTemplate.endsWithSlash()) {
				return pathTemplate.match(new StringBuffer(path.substring(0, path.length() - 1)), pathFromComponent);
			}
			else if (!path.endsWith("/") && pathTemplate.endsWithSlash()) {
				return pathTemplate.match(new StringBuffer(path + "/"), pathFromComponent);
			}
		}
		// Logging only; it does not affect the result.
		if (Trace.isDebugEnabled() && pathTemplate.getTemplate().startsWith(path)) {
			Trace.debug("found template starting with " + path);
		}
		return pathTemplate.match(new StringBuffer(path), pathFromComponent);
	}

	/**
	 * A request parameter that is not configured fails the match. A configured parameter that is
	 * present must pass matchQueryValues; one that is absent passes only if all its configured
	 * values are empty. Example: with {a:[""], b:["1"]}, the request {a:["x"], b:["1"]} matches,
	 * but {a:["x"]} fails because b is required to be "1".
	 */
	public boolean matchHttpQuery(Map<String, List<String>> queryParams) {
		if (httpQueryParams.isEmpty() && wildcardMatch) {
			return true;
		}
		if (!httpQueryParams.keySet().containsAll(queryParams.keySet())) {
			return false;
		}
		for (String param : httpQueryParams.keySet()) {
			if (queryParams.containsKey(param)) {
				if (!matchQueryValues(httpQueryParams.get(param), queryParams.get(param))) {
					return false;
				}
			} else {
				for (String value : httpQueryParams.get(param)) {
					if (!value.isEmpty()) {
						return false;
					}
				}
			}
		}

		return true;
	}

	/**
	 * Empty strings are dropped from both sides, and order and duplicates are ignored. If no
	 * configured value remains, anything matches. Example: ["1","2"] matches ["2","1","1"] but not
	 * ["1"].
	 */
	private boolean matchQueryValues(List<String> queryValues, List<String> otherQueryValues) {
		String emptyValue = "";
		Set<String> values = new HashSet<String>();
		values.addAll(queryValues);
		values.remove(emptyValue);
		if (values.isEmpty()) {
			return true;
		}
		Set<String> otherValues = new HashSet<String>();
		otherValues.addAll(otherQueryValues);
		otherValues.remove(emptyValue);

		return values.equals(otherValues);
	}

	public String getSoapMethod() {
		return soapMethod;
	}

	public void setSoapMethod(String soapMethod) {
		this.soapMethod = soapMethod;
	}

	public String getSoapNamespace() {
		return soapNamespace;
	}

	public void setSoapNamespace(String soapNamespace) {
		this.soapNamespace = soapNamespace;
	}

	/**
	 * Comparison ignores case; "ALL" or "*" gives every method. A null or unrecognized string
	 * gives NONE, because equalsIgnoreCase returns false for those.
	 */
	public static int getMethodFromString(String httpMethod) {
		if ("ALL".equalsIgnoreCase(httpMethod) || "*".equalsIgnoreCase(httpMethod)) {
			return HTTP_METHOD_ALL;
		} else if ("HEAD".equalsIgnoreCase(httpMethod)) {
			return HTTP_METHOD_HEAD;
		} else if ("GET".equalsIgnoreCase(httpMethod)) {
			return HTTP_METHOD_GET;
		} else if ("POST".equalsIgnoreCase(httpMethod)) {
			return HTTP_METHOD_POST;
		} else if ("PUT".equalsIgnoreCase(httpMethod)) {
			return HTTP_METHOD_PUT;
		} else if ("DELETE".equalsIgnoreCase(httpMethod)) {
			return HTTP_METHOD_DELETE;
		} else if ("TRACE".equalsIgnoreCase(httpMethod)) {
			return HTTP_METHOD_TRACE;
		} else if ("OPTIONS".equalsIgnoreCase(httpMethod)) {
			return HTTP_METHOD_OPTIONS;
		} else if ("CONNECT".equalsIgnoreCase(httpMethod)) {
			return HTTP_METHOD_CONNECT;
		} else if ("PATCH".equalsIgnoreCase(httpMethod)) {
			return HTTP_METHOD_PATCH;
		} else {
			return HTTP_METHOD_NONE;
		}
	}

	/**
	 * Unrecognized names add no bits; an empty list gives NONE.
	 */
	public static int getMethodsFromList(List<String> httpMethods) {

		int methods = HTTP_METHOD_NONE;
		for (String m : httpMethods) {
			methods |= getMethodFromString(m);
		}
		return methods;
	}

	private static boolean isPermitted(int httpMethods, int httpMethod) {
		// True only when every bit of httpMethod is also set in httpMethods.
		return (httpMethods & httpMethod) == httpMethod;
	}

	public static List<String> getStringsFromMethods(int methods) {
		List<String> strings = new ArrayList<String>();
		// The full set is reported as the single entry "ALL". Otherwise names are listed in fixed
		// flag order, and bits above PATCH are ignored.
		if (isPermitted(methods, HTTP_METHOD_ALL)) {
			strings.add("ALL");
		} else {
			if (isPermitted(methods, HTTP_METHOD_HEAD)) {
				strings.add("HEAD");
			}
			if (isPermitted(methods, HTTP_METHOD_GET)) {
				strings.add("GET");
			}
			if (isPermitted(methods, HTTP_METHOD_POST)) {
				strings.add("POST");
			}
			if (isPermitted(methods, HTTP_METHOD_PUT)) {
				strings.add("PUT");
			}
			if (isPermitted(methods, HTTP_METHOD_DELETE)) {
				strings.add("DELETE");
			}
			if (isPermitted(methods, HTTP_METHOD_TRACE)) {
				strings.add("TRACE");
			}
			if (isPermitted(methods, HTTP_METHOD_OPTIONS)) {
				strings.add("OPTIONS");
			}
			if (isPermitted(methods, HTTP_METHOD_CONNECT)) {
				strings.add("CONNECT");
			}
			if (isPermitted(methods, HTTP_METHOD_PATCH)) {
				strings.add("PATCH");
			}
		}
		return strings;
	}

	private boolean nullOrEqual(String one, String two) {
		return (one == null) ? (two == null) : one.equals(two);
	}

	/**
	 * Equality ignores chainComponent and wildcardMatch, and hashCode uses the same fields.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OperationAtom)) {
			return false;
		}
		OperationAtom other = (OperationAtom) obj;

		return name.equals(other.name) &&
				httpMethods == other.httpMethods &&
				pathTemplate.equals(other.pathTemplate) &&
				httpQueryParams.equals(other.httpQueryParams) &&
				nullOrEqual(soapMethod, other.soapMethod) &&
				nullOrEqual(soapNamespace, other.soapNamespace);
	}

	private int nullOrHashCode(String one) {
		return (one == null) ? 0 : one.hashCode();
	}

	@Override
	public int hashCode() {
		return name.hashCode() ^
				httpMethods ^
				pathTemplate.hashCode() ^
				httpQueryParams.hashCode() ^
				nullOrHashCode(soapMethod) ^
				nullOrHashCode(soapNamespace);
	}

	@Override
	public String toString() {
		// Example: "op : [GET] /a?x=1, Op, urn:ns".
		return name + " : " + getStringsFromMethods(httpMethods).toString() + " " + getHttpPath()
				+ getUriQuery(httpQueryParams)
				+ ((soapMethod != null) ? ", " + soapMethod : "")
				+ ((soapNamespace != null) ? ", " + soapNamespace : "")
				;
	}

	/**
	 * Produces the path plus query, followed by the SOAP method and namespace only when both are
	 * non-null. The HTTP methods are not included.
	 */
	public String getLegacyPermissionName() {
		String permissionName = getHttpPath();
		permissionName = permissionName + getUriQuery(httpQueryParams);
		if (getSoapMethod() != null && getSoapNamespace() != null) {
			permissionName = permissionName + LEGACY_PERMISSION_NAME_DELIMITER + getSoapMethod()
					+ LEGACY_PERMISSION_NAME_DELIMITER + getSoapNamespace();
		}
		return permissionName;
	}

	public static Map<String, List<String>> getUriParameters(String decodedUri) {
		// A '?' counts as the query start only if it comes after the last '}', so a '?' inside a
		// variable's regex is not split off. With no '}', endParam is -1 and any '?' qualifies.
		// Example: "/a/{id}?q=1" yields {q:["1"]}.
		int endParam = decodedUri.lastIndexOf('}');
		int queryStart = decodedUri.lastIndexOf('?');
		if (queryStart != -1 && queryStart >= endParam) {
			return parseQueryParameters(decodedUri.substring(queryStart + 1));
		}

		return new HashMap<String, List<String>>();
	}

	/**
	 * Uses the same '?'-after-'}' rule as getUriParameters and returns the part before the query.
	 */
	public static String getUriPath(String decodedUri) {
		int endParam = decodedUri.lastIndexOf('}');
		int queryStart = decodedUri.lastIndexOf('?');
		if (queryStart != -1 && queryStart >= endParam) {
			return decodedUri.substring(0, queryStart);
		}

		return decodedUri;
	}


	/**
	 * Example: "a=1&a=2&b" gives {a:["1","2"], b:[""]}, with repeated keys collected in order. In
	 * "a=b=c" only "b" is kept. An empty string yields one entry with key "" and value "".
	 */
	public static Map<String, List<String>> parseQueryParameters(String decodedUriQuery) {
		Map<String, List<String>> params = new HashMap<String, List<String>>();

		if (decodedUriQuery == null) {
			return params;
		}

		for (String param : decodedUriQuery.split("&")) {
			String[] pair = param.split("=");
			String key = pair[0];
			String value = "";
			if (pair.length > 1) {
				value = pair[1];
			}

			List<String> values = params.get(key);
			if (values == null) {
				values = new ArrayList<String>();
				params.put(key, values);
			}
			values.add(value);
		}

		return params;
	}

	/**
	 * Rebuilds "?k=v1&k=v2&j=w" with one pair per value, in the map's iteration order; an empty
	 * map gives "".
	 */
	public static String getUriQuery(Map<String, List<String>> httpQueryParams) {
		if (httpQueryParams.keySet().isEmpty()) {
			return "";
		}

		String query = "?";
		for (String param : httpQueryParams.keySet()) {
			if (!query.equals("?")) {
				query = query + "&";
			}
			String params = "";
			for (String value : httpQueryParams.get(param)) {
				if (!params.isEmpty()) {
					params = params + "&";
				}
				params = params + param + "=" + value;
			}
			query = query + params;
		}
		return query;
	}
	
}
