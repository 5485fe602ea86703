/*
 * Replacement, in stubs/, for the maker's persistence library, which can't be had here: converts
 * one field's value between its Java form and its storage form.
 */
package com.fenlefen.persistence;

public interface FieldConverter<O, F, T> {

	T convert(O owner, F value);
}
