/*
 * Replacement, in stubs/, for the maker's base64 library, which can't be had here: written over
 * java.util.Base64.
 */
package com.fenlefen.common.base64;

import java.util.Base64;

public class Encoder {

	/** MIME base64, with line breaks. */
	public static String encode(byte[] bytes) {
		return Base64.getMimeEncoder().encodeToString(bytes);
	}

	public static String encodeNoLineBreaks(byte[] bytes) {
		return Base64.getEncoder().encodeToString(bytes);
	}
}
