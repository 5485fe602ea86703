/*
 * Tests ResultSetFilter.buildResultSetFilter, which turns paging headers into a skip, a limit,
 * filter text and a comparator. It also tests the comparators behind it: ComparatorFactory's
 * fallback, and ModelComparator on plain, primitive and list fields. Each check sorts a copy of a
 * list with the comparator under test and compares the resulting names. Headers come from
 * PaginationUtilTest.headers.
 */
package com.fenlefen.apiportal.api.portal.model.pageable;

import static com.fenlefen.apiportal.api.portal.model.pageable.PaginationUtilTest.headers;
import static org.junit.Assert.assertEquals;

import com.fenlefen.apiportal.api.portal.model.agnostic.APIDefinition;
import com.fenlefen.apiportal.api.portal.model.comparator.ComparatorFactory;
import com.fenlefen.apiportal.api.portal.model.comparator.ModelComparator;
import com.fenlefen.apiportal.api.portal.model.proxy.VirtualizedAPILight;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;

public class ResultSetFilterTest {

	/**
	 * Row has a name for field sorting and a rank that defines its natural order, so the two
	 * orders differ: by rank, the names run b, null, a.
	 */
	static class Row implements Comparable<Row> {
		private final String name;
		private final int rank;

		Row(String name, int rank) {
			this.name = name;
			this.rank = rank;
		}

		@Override
		public int compareTo(Row other) {
			return Integer.compare(rank, other.rank);
		}
	}

	/**
	 * Sorts a copy so the shared fixture list keeps its order, then maps each element to its name
	 * for comparison.
	 */
	private static <T> List<String> sorted(List<T> items, Comparator<T> comparator, Function<T, String> name) {
		List<T> copy = new ArrayList<>(items);
		copy.sort(comparator);
		return copy.stream().map(name).collect(Collectors.toList());
	}

	/**
	 * The one null name shows where nulls land in each order.
	 */
	private final List<Row> rows = Arrays.asList(new Row("b", 1), new Row(null, 2), new Row("a", 3));

	@Test
	public void buildsSkipLimitFilterAndComparatorFromHeaders() {
		ResultSetFilter<Row> filter = ResultSetFilter.buildResultSetFilter(
				headers("Range", "items=11-20", "Paging-Filter", "name:a", "Paging-Sort-Column", "name", "Paging-Sort-Ascending", "true"), Row.class);
		// items=11-20 is 1-based and inclusive: skip the first 10, then take 10.
		assertEquals(10, filter.getSkip());
		assertEquals(10, filter.getLimit());
		assertEquals("name:a", filter.getFilter());
		// Sorting ascending by name puts the null name first.
		assertEquals(Arrays.asList(null, "a", "b"), sorted(rows, filter.getComparator(), row -> row.name));

		// Without headers, the filter skips nothing, has a limit of -1 and empty filter text, and
		// its comparator keeps the natural order by rank.
		ResultSetFilter<Row> defaults = ResultSetFilter.buildResultSetFilter(null, Row.class);
		assertEquals(0, defaults.getSkip());
		assertEquals(-1, defaults.getLimit());
		assertEquals("", defaults.getFilter());
		assertEquals(Arrays.asList("b", null, "a"), sorted(rows, defaults.getComparator(), row -> row.name));
	}

	@Test
	public void unknownSortFieldFallsBackToNaturalOrder() {
		// An unknown field falls back to natural order by rank; reversing it yields ranks 3, 2, 1,
		// so the expectation has the fallback ascending by rank even though the flag passed is
		// false.
		assertEquals(Arrays.asList("a", null, "b"),
				sorted(rows, ComparatorFactory.constructComparator("nope", false, Row.class).reversed(), row -> row.name));
	}

	@Test
	public void modelComparatorSortsByFieldWithNullsFirstWhenAscending() throws Exception {
		List<VirtualizedAPILight> apis = new ArrayList<>();
		for (String name : Arrays.asList("b", null, "a")) {
			VirtualizedAPILight api = new VirtualizedAPILight();
			api.setName(name);
			// createdOn is 10 for b, 100 for the null name and 9 for a.
			api.setCreatedOn(name == null ? 100 : name.equals("a") ? 9 : 10);
			apis.add(api);
		}
		// Ascending order puts null first, and descending order puts it last.
		assertEquals(Arrays.asList(null, "a", "b"),
				sorted(apis, new ModelComparator<>("name", true, VirtualizedAPILight.class), VirtualizedAPILight::getName));
		assertEquals(Arrays.asList("b", "a", null),
				sorted(apis, new ModelComparator<>("name", false, VirtualizedAPILight.class), VirtualizedAPILight::getName));
		// a primitive field sorts by its value, not its text
		assertEquals(Arrays.asList("a", "b", null),
				sorted(apis, new ModelComparator<>("createdOn", true, VirtualizedAPILight.class), VirtualizedAPILight::getName));
	}

	@Test
	public void listFieldsSortByTheirJoinedLowerCaseText() throws Exception {
		List<APIDefinition> apis = new ArrayList<>();
		// The first API consumes B and a, the second consumes a and Z, and each API is named after
		// its first entry.
		for (List<String> consumes : Arrays.asList(Arrays.asList("B", "a"), Arrays.asList("a", "Z"))) {
			APIDefinition api = new APIDefinition();
			api.setConsumes(consumes);
			api.setName(consumes.get(0));
			apis.add(api);
		}
		// Lower-cased and joined, the second list starts with a and the first with b, so a sorts
		// before B, even though upper-case B precedes lower-case a in plain string order.
		assertEquals(Arrays.asList("a", "B"), sorted(apis, new ModelComparator<>("consumes", true, APIDefinition.class), APIDefinition::getName));
	}
}
