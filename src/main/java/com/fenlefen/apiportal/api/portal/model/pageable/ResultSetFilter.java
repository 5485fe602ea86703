/*
 * Turns paging, filter and sort headers into an immutable value of skip, limit, filter string and
 * comparator. buildResultSetFilter is the entry point. It reads the Range header into a zero-based
 * skip and an item count, copies Paging-Filter unchanged, and passes the sort column and direction
 * to ComparatorFactory for the target class. A null headers object yields the defaults: skip 0,
 * limit -1, an empty filter, and a comparator built from the target class alone.
 */
package com.fenlefen.apiportal.api.portal.model.pageable;

import com.fenlefen.apiportal.api.portal.model.comparator.ComparatorFactory;
import com.fenlefen.trace.Trace;

import java.util.Comparator;

import javax.ws.rs.core.HttpHeaders;

/**
 * Class to encapsulate the filtering and sorting logic based on a supplied HttpHeaders. Handles extracting paging details from the HttpHeaders.
 * 
 * @param <T>
 *            sortable object to apply the sorting criteria to.
 */
public class ResultSetFilter<T extends Comparable<? super T>>
{
    /**
     * Number of leading items to drop; 0 drops none.
     */
    private final int skip;
    /**
     * Maximum number of items to keep; -1 marks no limit.
     */
    private final int limit;
    private final String filter;
    private final Comparator<T> comparator;

    /**
     * Builds the result set filter based on the supplied HttpHeaders.
     * 
     * @param <T>
     * @param httpHeaders
     * @param targetClass
     *            the target class for the comparator
     * @return ResultSetFilter
     */
    public static <T extends Comparable<? super T>> ResultSetFilter<T> buildResultSetFilter(HttpHeaders httpHeaders, Class<T> targetClass)
    {
        if (httpHeaders != null)
        {
            int skip = 0;
            // These defaults stand for any header that is missing or fails to parse, so a bad
            // Range header turns paging off instead of failing the request.
            int limit = -1;
            String filter = "";
            String sort = "";
            boolean ascending = false;

            // paging
            if (httpHeaders.getHeaderString("Range") != null)
            {
                String rangeRequestHeader = httpHeaders.getHeaderString("Range");
                // Splits only at the first equals sign and ignores the unit before it. A header
                // with no equals sign gives one part and takes the invalid-format branch.
                String[] rangeRequestHeaderSplit = rangeRequestHeader.split("=", 2);
                if (rangeRequestHeaderSplit.length == 2)
                {
                    // Splits only at the first hyphen, so a leading minus such as items=-1-5
                    // leaves an empty first part that fails to parse.
                    String[] rangeSplit = rangeRequestHeaderSplit[1].split("-", 2);
                    if (rangeSplit.length == 2)
                    {
                        try
                        {
                            int startIndex = Integer.parseInt(rangeSplit[0]);
                            int endIndex = Integer.parseInt(rangeSplit[1]);
                            if (startIndex <= endIndex)
                            {
                                // The range is one-based and inclusive: items=1-10 gives skip 0
                                // and limit 10, and items=11-20 gives skip 10 and limit 10.
                                skip = startIndex - 1;
                                limit = endIndex - skip;
                            }
                            // if startIndex is after endIndex we will not filter by range
                        }
                        catch (NumberFormatException nfe)
                        {
                            // Parse failures are only logged at debug level; processing then
                            // continues with the defaults.
                            if (Trace.isDebugEnabled())
                                Trace.debug("Unable to parse range request header : '" + rangeRequestHeader + "', encounterted NumberFormatException");
                        }
                    }
                    else
                    {
                        if (Trace.isDebugEnabled())
                            Trace.debug("Unable to parse range request header : '" + rangeRequestHeader + "', invalid format");
                    }
                }
                else
                {
                    if (Trace.isDebugEnabled())
                        Trace.debug("Unable to parse range request header : '" + rangeRequestHeader + "', invalid format");
                }
            }

            // filtering
            if (httpHeaders.getHeaderString("Paging-Filter") != null)
            {
                filter = httpHeaders.getHeaderString("Paging-Filter");
            }

            // sorting
            if (httpHeaders.getHeaderString("Paging-Sort-Column") != null)
            {
                sort = httpHeaders.getHeaderString("Paging-Sort-Column");
            }
            if (httpHeaders.getHeaderString("Paging-Sort-Ascending") != null)
            {
                // Only true, in any letter case, sets ascending; a missing header or any other
                // value leaves it false.
                ascending = Boolean.parseBoolean(httpHeaders.getHeaderString("Paging-Sort-Ascending"));
            }

            return new ResultSetFilter<>(skip, limit, filter, sort, ascending, targetClass);
        }

        return new ResultSetFilter<>(targetClass);
    }

    public ResultSetFilter(int skip, int limit, String filter, String sort, boolean ascending, Class<T> targetClass)
    {
        this.skip = skip;
        this.limit = limit;
        this.filter = filter;
        // The comparator is built once, here. When no sort header was sent, the column passed is
        // the empty string.
        this.comparator = ComparatorFactory.constructComparator(sort, ascending, targetClass);
    }

    public ResultSetFilter(Class<T> targetClass)
    {
        this.skip = 0;
        this.limit = -1;
        this.filter = "";
        this.comparator = ComparatorFactory.constructComparator(targetClass);
    }

    public int getSkip()
    {
        return skip;
    }

    public int getLimit()
    {
        return limit;
    }

    /**
     * Gets the filtering data.
     * 
     * @return the filter string
     */
    public String getFilter()
    {
        return filter;
    }

    /**
     * Comparator for sorting, built from the sort column and sort order specified in the HttpHeaders.
     * 
     * @return the comparator
     */
    public Comparator<T> getComparator()
    {
        return comparator;
    }

}
