/*
 * Replacement, in stubs/, for the maker's persistence library, which can't be had here: stores a
 * map as base64 of its JSON, and a null map as "".
 */
package com.fenlefen.persistence;

import java.util.Map;

public class MapToBase64FieldConverter<O, T> implements FieldConverter<O, Map<String, T>, String> {

	@Override
	public String convert(O owner, Map<String, T> value) {
		return value == null ? "" : Base64Json.write(value);
	}
}
