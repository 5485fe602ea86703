/*
 * Tests the validate methods of security, authentication and CORS profiles, the name checks that
 * inbound and outbound profile sets make against a VirtualizedAPI, and the copies made by clone.
 * The API comes from VirtualizedAPITest.virtualizedApi, whose profiles are named _default, cors
 * and backend. Each check changes one field and expects the result to flip.
 */
package com.fenlefen.apiportal.api.portal.model.proxy;

import static com.fenlefen.apiportal.api.portal.model.proxy.VirtualizedAPITest.virtualizedApi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProfileValidationTest {

	@Test
	public void securityAuthenticationAndCorsProfilesValidate() {
		SecurityDevice device = new SecurityDevice();
		SecurityProfile security = new SecurityProfile();
		security.devices.add(device);
		// null, an empty string and APIKey, which differs from apiKey only in letter case, are all
		// rejected, and the profile fails along with its only device.
		for (String type : new String[] { null, "APIKey", "" }) {
			device.type = type;
			assertFalse(type, device.validate());
			assertFalse(type, security.validate());
		}
		device.type = "twoWaySSL";
		assertTrue(security.validate());

		AuthenticationProfile auth = new AuthenticationProfile();
		// A new authentication profile passes; the type apikey fails, and http_digest passes.
		assertTrue(auth.validate());
		auth.type = "apikey";
		assertFalse(auth.validate());
		auth.type = "http_digest";
		assertTrue(auth.validate());

		CORSProfile cors = new CORSProfile();
		assertTrue(cors.validate());
		// A negative max age fails.
		cors.maxAgeSeconds = -1;
		assertFalse(cors.validate());
	}

	@Test
	public void inboundProfilesNameProfilesOfTheApi() {
		VirtualizedAPI api = virtualizedApi("Pets");
		InboundProfiles inbound = api.inboundProfiles.get("_default");
		assertTrue(inbound.validateFor(api));
		// Profile names must match exactly, so CORS does not match cors.
		inbound.corsProfile = "CORS";
		assertFalse(inbound.validateFor(api));
		// An empty or null name refers to no profile and passes.
		inbound.corsProfile = "";
		inbound.securityProfile = "other";
		assertFalse(inbound.validateFor(api));
		inbound.securityProfile = null;
		assertTrue(inbound.validateFor(api));
	}

	@Test
	public void outboundProfilesNameProfilesAndRouteOfTheApi() {
		VirtualizedAPI api = virtualizedApi("Pets");
		OutboundProfiles outbound = api.outboundProfiles.get("_default");
		assertTrue(outbound.validateFor(api));
		outbound.authenticationProfile = "Backend";
		assertFalse(outbound.validateFor(api));
		outbound.authenticationProfile = null;
		// Proxy is not an accepted route type, and policy passes only once a routePolicy is set.
		outbound.routeType = "Proxy";
		assertFalse(outbound.validateFor(api));
		outbound.routeType = "policy";
		assertFalse(outbound.validateFor(api));
		outbound.routePolicy = "route";
		assertTrue(outbound.validateFor(api));
		// With neither a route type nor a route policy, the profiles pass again.
		outbound.routeType = null;
		outbound.routePolicy = null;
		assertTrue(outbound.validateFor(api));
	}

	@Test
	public void clonesCopyTheirParameters() {
		OutboundProfiles outbound = virtualizedApi("Pets").outboundProfiles.get("_default");
		// The copy is equal and has the same hash code, yet its parameter list and each parameter
		// are separate objects, so changing or clearing them leaves the original as it was.
		OutboundProfiles copy = outbound.clone();
		assertEquals(outbound, copy);
		assertEquals(outbound.hashCode(), copy.hashCode());
		copy.parameters.get(0).value = "42";
		assertEquals("${params.path.id}", outbound.parameters.get(0).value);
		copy.parameters.clear();
		assertEquals(1, outbound.parameters.size());

		AuthenticationProfile auth = virtualizedApi("Pets").authenticationProfiles.get(0);
		AuthenticationProfile authCopy = (AuthenticationProfile) auth.clone();
		assertEquals(auth, authCopy);
		// The authentication copy gets its own parameters map.
		assertNotSame(auth.parameters, authCopy.parameters);
		authCopy.parameters.remove("password");
		assertEquals("secret", auth.getParameter("password"));
	}
}
