/*
 * Replacement, in stubs/, for the maker's base64 library, which can't be had here: written over
 * java.util.Base64.
 */
package com.fenlefen.common.base64;

import java.util.Base64;

public class Decoder {

	/** Reads base64 with or without line breaks. */
	public static byte[] decode(String base64) {
		return Base64.getMimeDecoder().decode(base64);
	}
}
