/*
 * Replacement, in stubs/, for the maker's persistence library, which can't be had here: names the
 * store that holds a class.
 */
package com.fenlefen.persistence.kps;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface KpsObject {
	String defstore();
	boolean trustId() default false;
}
