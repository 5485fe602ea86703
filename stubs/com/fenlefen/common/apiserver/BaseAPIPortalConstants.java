/*
 * Replacement, in stubs/, for the maker's API server constants, which can't be had here: the one
 * constant the project reads.
 */
package com.fenlefen.common.apiserver;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class BaseAPIPortalConstants {

	/** Image subtypes that the portal accepts, in lower case. */
	public static final Set<String> APP_IMAGE_ALLOWED_FORMATS_SET =
			Collections.unmodifiableSet(new HashSet<>(Arrays.asList("png", "jpeg", "jpg", "gif")));
}
