/*
 * Applies request-header paging to a list of row maps. containsPagination reports whether any of
 * the four paging headers is present. apply reads skip and limit through ResultSetFilter and reads
 * the sort column and direction directly from the headers. It then runs the list through one
 * stream in the order sort, skip, limit. Sorting must come first so that each page is cut from the
 * ordered list. The input list is left as it is and a new list is collected.
 */
package com.fenlefen.apiportal.api.portal.model.pageable;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.ws.rs.core.HttpHeaders;

/**
 * <p>
 * Utility to summarize the common logic for applying sorting and paging to lists of items.
 * </p>
 * 
 */
public class PaginationUtil
{
    /**
     * Checks to see if pagination headers have been specified.
     * 
     * @param httpHeaders
     *            to check
     * @return true if headers containing pagination instructions have been specified, false otherwise
     */
    public static boolean containsPagination(HttpHeaders httpHeaders)
    {
        // Any one of the four headers is enough, and values are not checked here, so a malformed
        // Range header still counts as pagination.
        return (httpHeaders.getHeaderString("Range") != null)
                || (httpHeaders.getHeaderString("Paging-Filter") != null)
                || (httpHeaders.getHeaderString("Paging-Sort-Column") != null)
                || (httpHeaders.getHeaderString("Paging-Sort-Ascending") != null);
    }

    /**
     * Apply sorting and paging based on the supplied HttpHeaders
     * 
     * @param items
     *            to apply sorting and paging
     * @param httpHeaders
     *            containing sorting/paging details
     * @return List of Map
     */
    public static List<Map<String, Object>> apply(List<Map<String, Object>> items, HttpHeaders httpHeaders)
    {
        Stream<Map<String, Object>> stream = items.stream();

        // Only skip and limit are taken from the filter; a Range header of items=11-20, for
        // example, yields skip 10 and limit 10.
        ResultSetFilter<String> filter = ResultSetFilter.buildResultSetFilter(httpHeaders, String.class);

        String sort = getSortColumn(httpHeaders);
        if (sort != null)
        {
            boolean ascending = isAscending(httpHeaders);

            if (ascending)
            {
                // Each row's value under the sort column is cast to Comparable and compared with
                // the other row's value. Every row therefore needs a non-null, mutually comparable
                // value for that key, or the sort throws when collect runs.
                stream = stream.sorted((i1, i2) -> ( (Comparable) i1.get(sort)).compareTo(i2.get(sort)));
            }
            else
            {
                // Swapping the two operands reverses the ordering.
                stream = stream.sorted((i1, i2) -> ( (Comparable) i2.get(sort)).compareTo(i1.get(sort)));
            }
        }

        // Values of zero or less mean no paging: the default skip 0 and limit -1 leave the stream
        // as it is, and so does a limit of 0.
        if (filter.getSkip() > 0)
        {
            stream = stream.skip(filter.getSkip());
        }
        if (filter.getLimit() > 0)
        {
            stream = stream.limit(filter.getLimit());
        }

        return stream.collect(Collectors.toList());
    }

    public static String getSortColumn(HttpHeaders httpHeaders)
    {
        return httpHeaders.getHeaderString("Paging-Sort-Column");
    }

    private static boolean isAscending(HttpHeaders httpHeaders)
    {
        // An absent header leaves false, as does any value other than true ignoring case, so a
        // sort column sent alone sorts in descending order.
        boolean ascending = false;
        if (httpHeaders.getHeaderString("Paging-Sort-Ascending") != null)
        {
            ascending = Boolean.parseBoolean(httpHeaders.getHeaderString("Paging-Sort-Ascending"));
        }
        return ascending;
    }

}
