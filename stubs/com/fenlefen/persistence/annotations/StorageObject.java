/*
 * Replacement, in stubs/, for the maker's persistence library, which can't be had here: marks a
 * stored class.
 */
package com.fenlefen.persistence.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StorageObject {
}
