/*
 * Pins down OperationAtom and EncodedUriTemplate behaviour: variable binding, template query
 * parameters, trailing star and trailing slash, empty-allowed parameters, literal encoding with
 * dot-dot segments, legacy permission names, HTTP method flags and prefix chaining.
 */
package com.fenlefen.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.fenlefen.api.common.EncodedUriTemplate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class OperationAtomTest {

	private static Map<String, List<String>> query(String name, String... values) {
		return Collections.singletonMap(name, Arrays.asList(values));
	}

	@Test
	public void matchesPathAndYieldsTemplateVariables() {
		OperationAtom atom = new OperationAtom("pets", "/pets/{id}?x=1");
		Map<String, String> vars = new HashMap<>();
		assertTrue(atom.matchHttpPath("/pets/42", vars));
		assertEquals("42", vars.get("id"));
		assertFalse(atom.matchHttpPath("/pets/42/x", new HashMap<>()));
		// The ?x=1 part of the template is kept apart from the path: it is not matched against
		// /pets/42 but surfaces as {x=[1]}.
		assertEquals(query("x", "1"), atom.getHttpQueryParams());
	}

	@Test
	public void trailingStarMatchesTheRestOfThePath() {
		OperationAtom atom = new OperationAtom("all", "/pets/*");
		assertTrue(atom.matchHttpPath("/pets/1/toys/2", new HashMap<>()));
		assertFalse(atom.matchHttpPath("/owners/1", new HashMap<>()));
		assertTrue(atom.matchHttpQuery(query("any", "thing")));
	}

	@Test
	public void trailingSlashIsForgivenOnlyWhenRelaxed() {
		OperationAtom noSlash = new OperationAtom("a", "/pets/{id}");
		OperationAtom slash = new OperationAtom("b", "/pets/{id}/");
		assertFalse(noSlash.matchHttpPath("/pets/1/", new HashMap<>()));
		// The property is read when a match runs, not when an atom is built, since both atoms
		// predate it; the finally block clears this JVM-wide setting for later tests.
		System.setProperty(OperationAtom.RELAXED_TRAILING_SLASH_PROPERTY, "true");
		try {
			assertTrue(noSlash.matchHttpPath("/pets/1/", new HashMap<>()));
			assertTrue(slash.matchHttpPath("/pets/1", new HashMap<>()));
		} finally {
			System.clearProperty(OperationAtom.RELAXED_TRAILING_SLASH_PROPERTY);
		}
	}

	@Test
	public void matchHttpQueryFollowsDeclaredParameters() {
		OperationAtom atom = new OperationAtom("pets", "/pets?x=1");
		assertTrue(atom.matchHttpQuery(query("x", "1")));
		assertFalse(atom.matchHttpQuery(query("x", "2")));
		assertFalse(atom.matchHttpQuery(query("y", "1")));
		assertFalse(atom.matchHttpQuery(Collections.emptyMap()));

		// Marking x as allowed empty lets any value, or no x at all, pass, while an undeclared
		// name like y still fails.
		atom.setHttpQueryEmptyParams(Collections.singleton("x"));
		assertTrue(atom.matchHttpQuery(query("x", "anything")));
		assertTrue(atom.matchHttpQuery(Collections.emptyMap()));
		assertFalse(atom.matchHttpQuery(query("y", "1")));
	}

	@Test
	public void literalsAreEncodedAndDotDotDropsASegment() {
		EncodedUriTemplate template = new EncodedUriTemplate("/a b/f(x)/c/../{id}");
		Map<String, String> vars = new HashMap<>();
		// The space in the template literal is matched as %20, the parentheses stay as written,
		// and c/.. cancels out, leaving /a%20b/f(x)/{id}.
		assertTrue(template.match("/a%20b/f(x)/7", vars));
		assertEquals("7", vars.get("id"));
		assertFalse(template.match("/a%20b/f(x)/c/7", new HashMap<>()));
	}

	@Test
	public void legacyPermissionNameKeepsSoapMethodAndNamespace() {
		// The string splits on spaces into path with query, SOAP method and namespace; getHttpPath
		// drops the query, while the legacy name keeps the whole input.
		OperationAtom atom = new OperationAtom("calc", "/calc?op=add add urn:calc");
		assertEquals("/calc", atom.getHttpPath());
		assertEquals("add", atom.getSoapMethod());
		assertEquals("urn:calc", atom.getSoapNamespace());
		assertEquals("/calc?op=add add urn:calc", atom.getLegacyPermissionName());
	}

	@Test
	public void httpMethodsConvertBothWays() {
		// Names are read case-insensitively and ORed into a bit mask, an unknown name like bogus
		// adds nothing, and converting back gives upper-case names.
		int methods = OperationAtom.getMethodsFromList(Arrays.asList("get", "POST", "bogus"));
		assertEquals(OperationAtom.HTTP_METHOD_GET | OperationAtom.HTTP_METHOD_POST, methods);
		assertEquals(Arrays.asList("GET", "POST"), OperationAtom.getStringsFromMethods(methods));
		assertEquals(Arrays.asList("ALL"), OperationAtom.getStringsFromMethods(OperationAtom.getMethodFromString("*")));
	}

	@Test
	public void prefixChainsOnTheLastTemplateVariable() {
		OperationAtom atom = new OperationAtom("a", "/a/{x}/b/{y}");
		atom.setAsPrefix(true);
		assertTrue(atom.isPrefix());
		// The chain component is the last template variable, y here; a template with no variable
		// rejects setAsPrefix(true) with IllegalArgumentException.
		assertEquals("y", atom.getChainComponent());
		assertThrows(IllegalArgumentException.class, () -> new OperationAtom("b", "/a/b").setAsPrefix(true));
	}
}
