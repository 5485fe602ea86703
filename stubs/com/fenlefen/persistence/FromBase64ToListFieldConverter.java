/*
 * Replacement, in stubs/, for the maker's persistence library, which can't be had here: reads back
 * what ListToBase64FieldConverter stores, as a mutable list, empty for null or empty input.
 */
package com.fenlefen.persistence;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class FromBase64ToListFieldConverter<O, T> implements FieldConverter<O, String, List<T>> {

	private final TypeReference<List<T>> type;

	public FromBase64ToListFieldConverter(TypeReference<List<T>> type) {
		this.type = type;
	}

	@Override
	public List<T> convert(O owner, String base64) {
		if (base64 == null || base64.isEmpty()) {
			return new ArrayList<>();
		}
		return new ArrayList<>(Base64Json.read(base64, type));
	}
}
