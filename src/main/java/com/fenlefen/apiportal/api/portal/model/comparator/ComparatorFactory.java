package com.fenlefen.apiportal.api.portal.model.comparator;

import java.lang.reflect.InaccessibleObjectException;
import java.util.Comparator;

import org.apache.commons.lang.StringUtils;

public class ComparatorFactory<T> {

    /**
     * Constructs a comparator which prioritizes sorting by a preferred sort field. If no sort field was specified, the
     * default sort is by created on date. This comparator also has a secondary sort which is applied to compare the
     * results after the first sort if there are any discrepancies between results.
     * <p>
     * 
     * @param sortBy
     *            - the sort column field name
     * @param isAscendingOrder
     *            - <code>true</code> ascending order, <code>false</code> descending order
     * @param type
     *            - the class of the result type being compared.
     * @return a comparator which prioritizes sorting by a field of the object under comparison.
     */
    public static <T extends Comparable<? super T>> Comparator<T> constructComparator(String sortBy,
            boolean isAscendingOrder, Class<T> type) {
        try {
            if (!StringUtils.isBlank(sortBy)) {
                return new ModelComparator<T>(sortBy, isAscendingOrder, type).thenComparing(Comparator.naturalOrder());
            } else {
                return new ModelComparator<T>("createdOn", false, type).thenComparing(Comparator.naturalOrder());
            }
        } catch (NoSuchFieldException | InaccessibleObjectException e) {
            // fall back to the natural order when the field does not exist or can't be read
            return Comparator.naturalOrder();
        }
    }

    public static <T extends Comparable<? super T>> Comparator<T> constructComparator(Class<T> type) {
        try {
            return new ModelComparator<T>("createdOn", false, type).thenComparing(Comparator.naturalOrder());
        } catch (NoSuchFieldException e) {
            // fall back to the natural order when the field does not exist
            return Comparator.naturalOrder();
        }
    }
}
