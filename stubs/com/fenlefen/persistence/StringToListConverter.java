/*
 * Replacement, in stubs/, for the maker's persistence library, which can't be had here: reads back
 * a map whose values are each base64 of a JSON list, as a map of those lists.
 */
package com.fenlefen.persistence;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;
import java.util.Map;

public class StringToListConverter<O, T> implements FieldConverter<O, Map<String, String>, T> {

	private final TypeReference<?> type;

	public StringToListConverter(TypeReference<?> type) {
		this.type = type;
	}

	@Override
	@SuppressWarnings("unchecked")
	public T convert(O owner, Map<String, String> value) {
		Map<String, Object> result = new HashMap<>();
		if (value != null) {
			for (Map.Entry<String, String> entry : value.entrySet()) {
				result.put(entry.getKey(), Base64Json.read(entry.getValue(), type));
			}
		}
		return (T) result;
	}
}
