/*
 * Replacement, in stubs/, for the maker's persistence library, which can't be had here: stores a
 * list as base64 of its JSON, and a null list as "".
 */
package com.fenlefen.persistence;

import java.util.List;

public class ListToBase64FieldConverter<O, T> implements FieldConverter<O, List<T>, String> {

	@Override
	public String convert(O owner, List<T> value) {
		return value == null ? "" : Base64Json.write(value);
	}
}
