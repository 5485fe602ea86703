/*
 * Pairs a set of results with a PaginationRange that places them within the full filtered set. The
 * four-argument constructor passes the range values through unchanged. The one-argument form
 * treats the set as the entire result.
 */
package com.fenlefen.apiportal.api.portal.model.pageable;

import java.util.Set;

/**
 * Pageable result set for lists of entities.
 * 
 * @param <T>
 *            type of the items contained within this result set
 */
public class ResultSet<T>
{
    private final Set<T> results;
    private final PaginationRange paginationRange;

    public ResultSet(Set<T> results, int totalItems, int startRange, int endRange)
    {
        this.results = results;
        this.paginationRange = new PaginationRange(totalItems, startRange, endRange);
    }

    /**
     * Generic ResultSet, allows results list to be wrapped with PaginationRange.
     * 
     * @param results
     *            set of results to contain, generically typed
     */
    public ResultSet(Set<T> results)
    {
        this.results = results;
        // A set of 5 records total 5, start 0 and end 5. A null set throws here because size is
        // called on it.
        this.paginationRange = new PaginationRange(results.size(), 0, results.size());
    }

    /**
     * Gets this ResultSet's paginated items.
     * 
     * @return the paginated items
     */
    public Set<T> getResults()
    {
        return results;
    }

    public PaginationRange getPaginationRange()
    {
        return paginationRange;
    }
}
