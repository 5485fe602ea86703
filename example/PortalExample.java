/*
 * Drives the library from one main method: it assembles a VirtualizedAPI from an API-key security
 * profile, an HTTP basic authentication profile, "_default" inbound and outbound profiles and a
 * Category tag, then prints each profile's validation result. Every profile collection and the
 * tags go through paired nested converters, one encoding to the stored form and one decoding back.
 * Last, two APIDefinitions are diffed and request paths are matched against an OperationAtom
 * template.
 */
import com.fenlefen.api.OperationAtom;
import com.fenlefen.apiportal.api.portal.model.agnostic.APIDefinition;
import com.fenlefen.apiportal.api.portal.model.proxy.AuthenticationProfile;
import com.fenlefen.apiportal.api.portal.model.proxy.InboundProfiles;
import com.fenlefen.apiportal.api.portal.model.proxy.OutboundProfiles;
import com.fenlefen.apiportal.api.portal.model.proxy.SecurityDevice;
import com.fenlefen.apiportal.api.portal.model.proxy.SecurityProfile;
import com.fenlefen.apiportal.api.portal.model.proxy.VirtualizedAPI;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses the library as a caller would: builds and validates a virtualized API, encodes its profiles
 * and tags for storage and decodes them back, diffs two API definitions and matches a request path.
 */
public class PortalExample {

	public static void main(String[] args) {
		// a virtualized API with its profiles and tags
		VirtualizedAPI api = new VirtualizedAPI();
		api.id = "pets-frontend";
		api.name = "Pets";
		api.path = "/pets";

		// A new SecurityDevice must already hold a non-null properties map, since the put below
		// runs without creating one; AuthenticationProfile parameters, SecurityProfile devices and
		// api.tags are used the same way.
		SecurityDevice apiKey = new SecurityDevice();
		apiKey.name = "API key";
		apiKey.type = "apiKey";
		apiKey.properties.put("apiKeyFieldName", "KeyId");
		SecurityProfile security = new SecurityProfile();
		security.name = "_default";
		security.isDefault = true;
		security.devices.add(apiKey);
		// Arrays.asList gives a fixed-size list, so later code that adds a profile to
		// api.securityProfiles or api.authenticationProfiles would get
		// UnsupportedOperationException.
		api.securityProfiles = Arrays.asList(security);

		AuthenticationProfile backend = new AuthenticationProfile();
		backend.name = "backend";
		backend.type = "http_basic";
		backend.parameters.put("username", "portal");
		backend.parameters.put("password", "secret");
		api.authenticationProfiles = Arrays.asList(backend);

		InboundProfiles inbound = new InboundProfiles();
		// Profiles refer to each other by name: this string is the same one set as security.name,
		// and the outbound profile below names the authentication profile "backend" the same way.
		inbound.securityProfile = "_default";
		api.inboundProfiles = new HashMap<>();
		api.inboundProfiles.put("_default", inbound);
		OutboundProfiles outbound = new OutboundProfiles();
		outbound.authenticationProfile = "backend";
		api.outboundProfiles = new HashMap<>();
		api.outboundProfiles.put("_default", outbound);

		api.tags.put("Category", Arrays.asList("Animals", "Shop"));

		System.out.println("security profile valid: " + security.validate());
		System.out.println("authentication profile valid: " + backend.validate());
		System.out.println("inbound _default valid for the API: " + inbound.validateFor(api));
		System.out.println("outbound _default valid for the API: " + outbound.validateFor(api));

		// storage encoding of the profiles and tags, and back
		String securityBlob = new VirtualizedAPI.SecurityProfilesToStringConverter().convert(api, api.securityProfiles);
		// Each encoder takes the owning API plus one value; the four profile kinds come back as a
		// single String each, while tags come back as a String-to-String map.
		String authBlob = new VirtualizedAPI.AuthenticationProfilesToStringConverter().convert(api, api.authenticationProfiles);
		String inboundBlob = new VirtualizedAPI.InboundProfilesToStringConverter().convert(api, api.inboundProfiles);
		String outboundBlob = new VirtualizedAPI.OutboundProfilesToStringConverter().convert(api, api.outboundProfiles);
		Map<String, String> storedTags = new VirtualizedAPI.ApiTagsListToStringConverter().convert(api, api.tags);
		// Carriage-return line-feed pairs are removed only for printing, so the stored blob keeps
		// them for the decoder.
		System.out.println("stored security profiles: " + securityBlob.replace("\r\n", ""));
		System.out.println("stored tags: " + storedTags);

		List<SecurityProfile> securityProfiles = new VirtualizedAPI.StringToSecurityProfilesConverter().convert(api, securityBlob);
		List<AuthenticationProfile> authProfiles = new VirtualizedAPI.StringToAuthenticationProfilesConverter().convert(api, authBlob);
		Map<String, InboundProfiles> inboundProfiles = new VirtualizedAPI.StringToInboundProfilesConverter().convert(api, inboundBlob);
		Map<String, OutboundProfiles> outboundProfiles = new VirtualizedAPI.StringToOutboundProfilesConverter().convert(api, outboundBlob);
		Map<String, List<String>> tags = new VirtualizedAPI.StringToApiTagsListConverter().convert(api, storedTags);
		System.out.println("decoded security profiles equal: " + securityProfiles.equals(api.securityProfiles));
		// get(0) needs a non-empty decoded list, or it throws IndexOutOfBoundsException; the value
		// printed is the parameter keyed by VirtualizedAPI.authProfileIdParameter.
		System.out.println("decoded authentication profiles: " + authProfiles
				+ ", numbered " + authProfiles.get(0).getParameter(VirtualizedAPI.authProfileIdParameter));
		System.out.println("decoded inbound and outbound profiles equal: "
				+ (inboundProfiles.equals(api.inboundProfiles) && outboundProfiles.equals(api.outboundProfiles)));
		System.out.println("decoded tags: " + tags);

		// the diff between two versions of an API definition
		System.out.println("diff of two API definitions: " + definition("Pets", "1.0").diff(definition("Pets", "2.0")));

		// request path matching
		OperationAtom operation = new OperationAtom("getPet", "/pets/{petId}/toys/{toyId}");
		// matchHttpPath writes each template variable it binds into this map, as OperationAtomTest
		// checks for {id}; this template declares petId and toyId.
		Map<String, String> variables = new HashMap<>();
		boolean matched = operation.matchHttpPath("/pets/42/toys/7", variables);
		System.out.println("/pets/42/toys/7 matches " + operation.getHttpPath() + ": " + matched + ", variables " + variables);
		System.out.println("/pets/42 matches it: " + operation.matchHttpPath("/pets/42", new HashMap<>()));
	}

	/**
	 * Only name and version vary; id and base path are fixed, so the diff in main compares
	 * definitions that differ solely in version.
	 */
	private static APIDefinition definition(String name, String version) {
		APIDefinition definition = new APIDefinition();
		definition.setId("pets-backend");
		definition.setName(name);
		definition.setVersion(version);
		definition.setBasePath("http://backend.pets.example");
		return definition;
	}
}
