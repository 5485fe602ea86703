/*
 * Replacement, in stubs/, for the maker's persistence library, which can't be had here: reads back
 * what MapToBase64FieldConverter stores, as a mutable map, empty for null or empty input.
 */
package com.fenlefen.persistence;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;
import java.util.Map;

public class FromBase64ToMapFieldConverter<O, T> implements FieldConverter<O, String, Map<String, T>> {

	private final TypeReference<Map<String, T>> type;

	public FromBase64ToMapFieldConverter(TypeReference<Map<String, T>> type) {
		this.type = type;
	}

	@Override
	public Map<String, T> convert(O owner, String base64) {
		if (base64 == null || base64.isEmpty()) {
			return new HashMap<>();
		}
		return new HashMap<>(Base64Json.read(base64, type));
	}
}
