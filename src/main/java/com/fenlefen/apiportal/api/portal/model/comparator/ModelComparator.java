/*
 * Orders objects of one class by the value of one of its declared fields, read through reflection.
 * The constructor looks up the field once and records what kind of type it has. compare first
 * places missing objects and null field values, then compares list fields as lowercase
 * comma-joined strings, Comparable fields directly, and any other field by its toString text.
 */
package com.fenlefen.apiportal.api.portal.model.comparator;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class ModelComparator<T> implements Comparator<T> {
    private final Field field;
    private final boolean fieldList;
    private final boolean fieldComparable;
    private final Class<T> type;
    private final boolean ascendingOrder;

    public ModelComparator(String sortName, boolean ascendingOrder, Class<T> type)
            throws NoSuchFieldException, SecurityException {
        this.ascendingOrder = ascendingOrder;
        this.type = type;
        // getDeclaredField finds only fields declared on type itself, not inherited ones, and an
        // unknown name throws NoSuchFieldException from the constructor.
        this.field = type.getDeclaredField(sortName);
        this.fieldList = List.class.isAssignableFrom(field.getType());
        // Primitive fields count as comparable because Field.get returns them boxed, for example
        // an int as an Integer.
        this.fieldComparable = field.getType().isPrimitive() || Comparable.class.isAssignableFrom(field.getType());
        this.field.setAccessible(true);
    }

    @Override
    public int compare(T o1, T o2) {
        // A null or foreign o1 sorts first when ascending (-1) and last when descending; the o2
        // check below mirrors this.
        if (o1 == null || !this.type.isAssignableFrom(o1.getClass())) {
            // push nulls based on asc/desc order
            return this.ascendingOrder ? -1 : 1;
        }
        if (o2 == null || !this.type.isAssignableFrom(o2.getClass())) {
            // push nulls based on asc/desc order
            return this.ascendingOrder ? 1 : -1;
        }
        Object o1Field = null;
        try {
            o1Field = this.field.get(o1);
            // A null field value is turned into an exception so it takes the same catch path as a
            // failed read.
            if (o1Field == null)
                throw new IllegalArgumentException();
        } catch (IllegalArgumentException | IllegalAccessException e1) {
            try {
                Object o2Field = this.field.get(o2);
                if (o2Field == null)
                    throw new IllegalArgumentException();
            } catch (IllegalArgumentException | IllegalAccessException e2) {
                return 0;
            }
            // Only o1's value is missing, so o1 goes first when ascending and last when
            // descending.
            return this.ascendingOrder ? -1 : 1;
        }
        Object o2Field = null;
        try {
            o2Field = this.field.get(o2);
            if (o2Field == null)
                throw new IllegalArgumentException();
        } catch (IllegalArgumentException | IllegalAccessException e) {
            return this.ascendingOrder ? 1 : -1;
        }
        if (this.fieldList) {
            // doesn't take multiple sort key values into consideration, convert them to a comma separated
            // value
            // string and sort on that.
            @SuppressWarnings("unchecked")
            String o1ListAsString = convertListToString((List<Object>) o1Field);
            @SuppressWarnings("unchecked")
            String o2ListAsString = convertListToString((List<Object>) o2Field);
            // Descending order swaps the operands instead of negating the result, so "a,b" against
            // "c" is negative when ascending and positive when descending.
            return this.ascendingOrder ? o1ListAsString.compareTo(o2ListAsString) : o2ListAsString.compareTo(o1ListAsString);
        }
        if (this.fieldComparable) {
            return this.ascendingOrder ? ((Comparable<Object>) o1Field).compareTo(o2Field) : ((Comparable<Object>) o2Field).compareTo(o1Field);
        }
        // Compares by toString text, which keeps case, unlike the lowercased list path.
        return this.ascendingOrder ? o1Field.toString().compareTo(o2Field.toString()) : o2Field.toString().compareTo(o1Field.toString());
    }

    private String convertListToString(List<?> list) {
        StringBuilder sb = new StringBuilder();
        Iterator<?> iter = list.iterator();
        while (iter.hasNext()) {
            Object entry = iter.next();
            // Entries are lowercased so list order ignores case; a null entry throws
            // NullPointerException here.
            sb.append(entry.toString().toLowerCase());
            if (iter.hasNext()) {
                sb.append(",");
            }
        }
        return sb.toString();
    }
}
