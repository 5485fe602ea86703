/*
 * Replacement, in stubs/, for the maker's persistence library, which can't be had here: the
 * base64-of-JSON encoding that its converters share.
 */
package com.fenlefen.persistence;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenlefen.common.base64.Decoder;
import com.fenlefen.common.base64.Encoder;

import java.io.IOException;
import java.io.UncheckedIOException;

class Base64Json {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	static String write(Object value) {
		try {
			return Encoder.encode(MAPPER.writeValueAsBytes(value));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	static <V> V read(String base64, TypeReference<V> type) {
		try {
			return MAPPER.readValue(Decoder.decode(base64), type);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
