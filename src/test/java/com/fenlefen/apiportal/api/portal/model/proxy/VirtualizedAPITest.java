/*
 * Tests how VirtualizedAPI, its light view and its methods are stored and copied. Each field
 * converter pair must give back what it stored, and tags are checked before storage. The image
 * path becomes a discovery URL under the current portal version. Confidential authentication
 * parameters survive an update that omits them. Unknown JSON properties are kept, and diffs list
 * the changed paths. virtualizedApi builds the shared fixture, with one profile of each kind,
 * whose names refer to one another.
 */
package com.fenlefen.apiportal.api.portal.model.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.fenlefen.api.common.ForbiddenException;
import com.fenlefen.apiportal.api.portal.ApiPortalVersionUri;

import io.swagger.util.Json;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class VirtualizedAPITest {

	/**
	 * Inbound names the security profile _default and the CORS profile cors, and outbound names
	 * the authentication profile backend; ProfileValidationTest relies on these links, so renaming
	 * either side changes its results.
	 */
	static VirtualizedAPI virtualizedApi(String name) {
		VirtualizedAPI api = new VirtualizedAPI();
		api.id = "v-1";
		api.apiId = "api-1";
		api.name = name;
		api.path = "/pets";
		SecurityDevice device = new SecurityDevice();
		device.name = "key";
		device.type = "apiKey";
		device.properties.put("apiKeyFieldName", "KeyId");
		SecurityProfile security = new SecurityProfile();
		security.name = "_default";
		security.devices.add(device);
		api.securityProfiles = Arrays.asList(security);
		CORSProfile cors = new CORSProfile();
		cors.name = "cors";
		cors.origins.add("*");
		cors.maxAgeSeconds = 600;
		api.corsProfiles = Arrays.asList(cors);
		AuthenticationProfile auth = new AuthenticationProfile();
		auth.name = "backend";
		auth.type = "http_basic";
		auth.parameters.put("username", "me");
		// The password is the confidential value that the storage test expects to survive an
		// update.
		auth.parameters.put("password", "secret");
		api.authenticationProfiles = Arrays.asList(auth);
		InboundProfiles inbound = new InboundProfiles();
		inbound.securityProfile = "_default";
		inbound.corsProfile = "cors";
		api.inboundProfiles = Collections.singletonMap("_default", inbound);
		OutboundProfiles outbound = new OutboundProfiles();
		outbound.authenticationProfile = "backend";
		ParamValue param = new ParamValue();
		param.name = "id";
		param.value = "${params.path.id}";
		// The parameter value is a template, and the clone test checks it word for word.
		outbound.parameters.add(param);
		api.outboundProfiles = Collections.singletonMap("_default", outbound);
		ServiceProfiles service = new ServiceProfiles();
		service.apiId = "api-1";
		service.basePath = "http://backend.io";
		api.serviceProfiles = Collections.singletonMap("_default", service);
		CACert cert = new CACert();
		cert.alias = "ca";
		cert.notValidAfter = 1893456000000L;
		api.caCerts = Arrays.asList(cert);
		// Holds one tag key with two values, a form the tags converters accept.
		api.tags.put("Category", Arrays.asList("Pets", "Animals"));
		return api;
	}

	@Test
	public void profilesRoundTripThroughStorage() {
		VirtualizedAPI api = virtualizedApi("Pets");
		// Each pair is a writer and a reader, and reading what was written must equal the
		// fixture's field.
		assertEquals(api.securityProfiles, new VirtualizedAPI.StringToSecurityProfilesConverter().convert(api,
				new VirtualizedAPI.SecurityProfilesToStringConverter().convert(api, api.securityProfiles)));
		assertEquals(api.corsProfiles, new VirtualizedAPI.StringToCorsProfilesConverter().convert(api,
				new VirtualizedAPI.CorsProfilesToStringConverter().convert(api, api.corsProfiles)));
		assertEquals(api.inboundProfiles, new VirtualizedAPI.StringToInboundProfilesConverter().convert(api,
				new VirtualizedAPI.InboundProfilesToStringConverter().convert(api, api.inboundProfiles)));
		assertEquals(api.outboundProfiles, new VirtualizedAPI.StringToOutboundProfilesConverter().convert(api,
				new VirtualizedAPI.OutboundProfilesToStringConverter().convert(api, api.outboundProfiles)));
		assertEquals(api.serviceProfiles, new VirtualizedAPI.StringToServiceProfilesConverter().convert(api,
				new VirtualizedAPI.ServiceProfilesToStringConverter().convert(api, api.serviceProfiles)));
		assertEquals(api.caCerts, new VirtualizedAPI.StringToCACertConverter().convert(api,
				new VirtualizedAPI.CACertToStringConverter().convert(api, api.caCerts)));
		assertEquals(api.tags, new VirtualizedAPI.StringToApiTagsListConverter().convert(api,
				new VirtualizedAPI.ApiTagsListToStringConverter().convert(api, api.tags)));

		// The light view's converters must read back the same values as the full API's converters.
		VirtualizedAPILight light = new VirtualizedAPILight(api);
		assertEquals(api.securityProfiles, new VirtualizedAPILight.StringToSecurityProfilesConverter().convert(light,
				new VirtualizedAPILight.SecurityProfilesToStringConverter().convert(light, light.getSecurityProfiles())));
		assertEquals(api.inboundProfiles, new VirtualizedAPILight.StringToInboundProfilesConverter().convert(light,
				new VirtualizedAPILight.InboundProfilesToStringConverter().convert(light, light.getInboundProfiles())));
		assertEquals(api.serviceProfiles, new VirtualizedAPILight.StringToServiceProfilesConverter().convert(light,
				new VirtualizedAPILight.ServiceProfilesToStringConverter().convert(light, light.getServiceProfiles())));
		assertEquals(api.caCerts, new VirtualizedAPILight.StringToCACertConverter().convert(light,
				new VirtualizedAPILight.CACertToStringConverter().convert(light, light.getCaCerts())));
		assertEquals(api.tags, new VirtualizedAPILight.StringToApiTagsListConverter().convert(light,
				new VirtualizedAPILight.ApiTagsListToStringConverter().convert(light, light.getTags())));
	}

	@Test
	public void methodTagsRoundTripThroughStorage() {
		VirtualizedAPIMethod method = new VirtualizedAPIMethod();
		method.tags.put("Type", Arrays.asList("REST"));
		// Method tags are stored as a map of strings.
		Map<String, String> stored = new VirtualizedAPIMethod.MethodTagsListToStringConverter().convert(method, method.tags);
		assertEquals(method.tags, new VirtualizedAPIMethod.StringToMethodTagsListConverter().convert(method, stored));
	}

	@Test
	public void invalidTagsAreForbidden() {
		// An empty key, a comma in a key or in a value, and a key with no values are each refused
		// with ForbiddenException.
		for (Map<String, List<String>> tags : Arrays.asList(Collections.singletonMap("", Arrays.asList("a")),
				Collections.singletonMap("a,b", Arrays.asList("a")), Collections.singletonMap("a", Arrays.asList("x,y")),
				Collections.singletonMap("a", Collections.<String>emptyList()))) {
			assertThrows(tags.toString(), ForbiddenException.class, () -> TagsListToStringConverter.convert(tags));
		}
		// null tags give an empty result instead of an error.
		assertTrue(TagsListToStringConverter.convert(null).isEmpty());
	}

	@Test
	public void storedImageIsServedThroughTheDiscoveryUrl() {
		VirtualizedAPI api = virtualizedApi("Pets");
		// Before conversion, the getter returns the stored path unchanged.
		api.setImage("resources/photo.jpg");
		assertEquals("resources/photo.jpg", api.getImage());
		// Once converted, the getter builds the discovery URL from the API id v-1 and the current
		// portal version, which is v1.4 when none is set.
		new VirtualizedAPI.ImageToURLConverter().convert(api, "stored image");
		assertEquals("/api/portal/v1.4/discovery/swagger/apis/v-1/image", api.getImage());
		// Setting another version changes the URL at read time, and unsetting it in finally keeps
		// the setting from reaching later tests.
		ApiPortalVersionUri.set("v1.3", null);
		try {
			assertEquals("/api/portal/v1.3/discovery/swagger/apis/v-1/image", api.getImage());
		} finally {
			ApiPortalVersionUri.unset();
		}
	}

	@Test
	public void confidentialParametersAreNumberedAndKept() {
		VirtualizedAPI stored = virtualizedApi("Pets");
		// Storing and reading back gives each profile its list position under
		// authProfileIdParameter (0 here) and keeps the password.
		String blob = new VirtualizedAPI.AuthenticationProfilesToStringConverter().convert(stored, stored.authenticationProfiles);
		List<AuthenticationProfile> decoded = new VirtualizedAPI.StringToAuthenticationProfilesConverter().convert(stored, blob);
		assertEquals(0, decoded.get(0).getParameter(VirtualizedAPI.authProfileIdParameter));
		assertEquals("secret", decoded.get(0).getParameter("password"));

		VirtualizedAPI update = virtualizedApi("Pets");
		update.authenticationProfiles.get(0).parameters.remove("password");
		// An update that omits the password but carries id 0 takes the password from the stored
		// profile with the same id.
		update.authenticationProfiles.get(0).parameters.put(VirtualizedAPI.authProfileIdParameter, 0);
		update.updateAuthenticationProfiles(decoded);
		assertEquals("secret", update.authenticationProfiles.get(0).getParameter("password"));

		// A password sent in the update wins over the stored one.
		update.authenticationProfiles.get(0).parameters.put("password", "new");
		update.updateAuthenticationProfiles(decoded);
		assertEquals("new", update.authenticationProfiles.get(0).getParameter("password"));

		// Storing removes the id parameter from the profiles passed in, not just from the stored
		// text.
		new VirtualizedAPI.AuthenticationProfilesToStringConverter().convert(update, update.authenticationProfiles);
		assertNull(update.authenticationProfiles.get(0).getParameter(VirtualizedAPI.authProfileIdParameter));
	}

	@Test
	public void unknownPropertiesAreKeptAsCustomProperties() throws Exception {
		// x-owner matches no field, so it lands in customProperties and is written back as a
		// top-level property.
		VirtualizedAPI api = Json.mapper().readValue("{\"name\":\"Pets\",\"x-owner\":\"team\"}", VirtualizedAPI.class);
		assertEquals(Collections.singletonMap("x-owner", "team"), api.getCustomProperties());
		assertEquals("team", Json.mapper().readTree(Json.mapper().writeValueAsString(api)).get("x-owner").textValue());

		Map<String, String> stored = new HashMap<>();
		stored.put("x-owner", "team");
		stored.put("vhost", "pets.io");
		api.setCustomProperties(stored);
		// clearReservedCustomProperties drops vhost and keeps x-owner.
		api.clearReservedCustomProperties();
		assertEquals(Collections.singletonMap("x-owner", "team"), api.getCustomProperties());
	}

	@Test
	public void lightViewsAndCopiesCarryTheFieldsOver() {
		VirtualizedAPI api = virtualizedApi("Pets");
		VirtualizedAPILight light = new VirtualizedAPILight(api);
		// The fields are compared as lists, so one assertion names every field that was not
		// copied.
		assertEquals(Arrays.asList(api.id, api.apiId, api.name, api.path, api.state, api.tags, api.inboundProfiles, api.caCerts),
				Arrays.asList(light.getId(), light.getApiId(), light.getName(), light.getPath(), light.getState(), light.getTags(),
						light.getInboundProfiles(), light.getCaCerts()));

		VirtualizedAPIMethod method = new VirtualizedAPIMethod();
		method.id = "m-1";
		method.name = "getPet";
		method.descriptionType = "manual";
		method.tags.put("Type", Arrays.asList("REST"));
		// The copy constructor carries over the id, name, description type and tags.
		VirtualizedAPIMethod copy = new VirtualizedAPIMethod(method);
		assertEquals(Arrays.asList("m-1", "getPet", "manual", method.tags), Arrays.asList(copy.id, copy.name, copy.descriptionType, copy.tags));
	}

	@Test
	public void diffsBetweenVersions() {
		VirtualizedAPI changed = virtualizedApi("Pets 2");
		// The route type change appears under its path, with the leading slash dropped and each
		// map key as a path segment.
		changed.outboundProfiles.get("_default").routeType = "policy";
		Map<String, String> expected = new HashMap<>();
		expected.put("name", "Pets 2");
		expected.put("outboundProfiles/_default/routeType", "policy");
		assertEquals(expected, virtualizedApi("Pets").diff(changed));
		// The light views' diff shows only the name; the outbound route change is not part of it.
		assertEquals(Collections.singletonMap("name", "Pets 2"),
				new VirtualizedAPILight(virtualizedApi("Pets")).diff(new VirtualizedAPILight(changed)));
	}
}
