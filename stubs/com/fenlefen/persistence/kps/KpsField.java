/*
 * Replacement, in stubs/, for the maker's persistence library, which can't be had here: marks a
 * field or accessor that the store holds.
 */
package com.fenlefen.persistence.kps;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface KpsField {
}
