/*
 * Immutable holder for where one page sits within a filtered item count: the total, plus the
 * page's start and end as given by the caller. The constructor stores the three ints unchanged. It
 * does not check that start is at most end, or that either lies within the total.
 */
package com.fenlefen.apiportal.api.portal.model.pageable;

public class PaginationRange
{
    private final int totalItems;
    private final int startRange;
    private final int endRange;

    public PaginationRange(int totalItems, int startRange, int endRange)
    {
        this.totalItems = totalItems;
        this.startRange = startRange;
        this.endRange = endRange;
    }

    public int getTotalItems()
    {
        return totalItems;
    }

    /**
     * Gets the starting range of the items in this ResultSet. Within the total set of items determined by the filter applied.
     * 
     * @return the starting range
     */
    public int getStartRangeItems()
    {
        return startRange;
    }

    /**
     * Gets the ending range of the items in this ResultSet. Within the total set of items determined by the filter applied.
     * 
     * @return the ending range
     */
    public int getEndRangeItems()
    {
        return endRange;
    }
}
