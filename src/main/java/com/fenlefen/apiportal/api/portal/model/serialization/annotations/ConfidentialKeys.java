package com.fenlefen.apiportal.api.portal.model.serialization.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the keys of a map field whose values are confidential.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfidentialKeys {
	String[] keys();
}
