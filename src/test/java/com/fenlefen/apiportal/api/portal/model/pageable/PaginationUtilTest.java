/*
 * Tests PaginationUtil on rows that are maps from column name to value, with request headers faked
 * by a proxy. containsPagination reacts to any one of the four paging headers. apply sorts by the
 * named column, then cuts out the Range, and leaves the input list in its original order.
 */
package com.fenlefen.apiportal.api.portal.model.pageable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.ws.rs.core.HttpHeaders;

import org.junit.Test;

public class PaginationUtilTest {

	/** Request headers as a JAX-RS runtime hands them in; only getHeaderString is read. */
	static HttpHeaders headers(String... namesAndValues) {
		// Arguments alternate between name and value; an odd count throws
		// ArrayIndexOutOfBoundsException.
		Map<String, String> values = new HashMap<>();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			values.put(namesAndValues[i], namesAndValues[i + 1]);
		}
		// Every call on the proxy answers with the value stored for its first argument, so a
		// header that was not set reads as null.
		return (HttpHeaders) Proxy.newProxyInstance(HttpHeaders.class.getClassLoader(), new Class<?>[] { HttpHeaders.class },
				(proxy, method, args) -> values.get(args[0]));
	}

	private static List<Map<String, Object>> rows(String column, Object... values) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Object value : values) {
			rows.add(Collections.singletonMap(column, value));
		}
		return rows;
	}

	private static List<Object> column(List<Map<String, Object>> rows, String column) {
		return rows.stream().map(row -> row.get(column)).collect(Collectors.toList());
	}

	@Test
	public void containsPaginationWhenAnyHeaderIsThere() {
		// With no headers at all, there is no paging.
		assertFalse(PaginationUtil.containsPagination(headers()));
		for (String header : Arrays.asList("Range", "Paging-Filter", "Paging-Sort-Column", "Paging-Sort-Ascending")) {
			assertTrue(header, PaginationUtil.containsPagination(headers(header, "x")));
		}
	}

	@Test
	public void appliesRangeAfterSorting() {
		List<Map<String, Object>> items = rows("n", 3, 1, 5, 2, 4);
		// Sorted ascending, the rows run 1 to 5, and items=2-4 is 1-based and inclusive, which
		// gives 2, 3 and 4; TRUE in upper case still counts as ascending.
		assertEquals(Arrays.asList(2, 3, 4),
				column(PaginationUtil.apply(items, headers("Range", "items=2-4", "Paging-Sort-Column", "n", "Paging-Sort-Ascending", "TRUE")), "n"));
		// Without the ascending header the sort is descending (5, 4, 3, 2, 1), and items=1-2 keeps
		// the first two.
		assertEquals(Arrays.asList(5, 4),
				column(PaginationUtil.apply(items, headers("Range", "items=1-2", "Paging-Sort-Column", "n")), "n"));
		// apply must not reorder the caller's list.
		assertEquals(Arrays.asList(3, 1, 5, 2, 4), column(items, "n"));
	}

	@Test
	public void malformedRangeTurnsPagingOff() {
		List<Map<String, Object>> items = rows("n", 1, 2, 3);
		// A range with no bounds, one bound, non-numbers, or an end before its start is ignored,
		// and all three rows come back.
		for (String range : Arrays.asList("items", "items=2", "items=a-b", "items=3-1")) {
			assertEquals(range, 3, PaginationUtil.apply(items, headers("Range", range)).size());
		}
	}

	@Test
	public void sortColumnNamedLikeAStringFieldSorts() {
		List<Map<String, Object>> items = rows("value", "b", "c", "a");
		// With no direction header, the strings sort descending.
		assertEquals(Arrays.asList("c", "b", "a"), column(PaginationUtil.apply(items, headers("Paging-Sort-Column", "value")), "value"));
	}
}
