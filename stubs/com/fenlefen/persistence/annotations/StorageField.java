/*
 * Replacement, in stubs/, for the maker's persistence library, which can't be had here: marks a
 * stored field or accessor, with its storage name and its converters.
 */
package com.fenlefen.persistence.annotations;

import com.fenlefen.persistence.FieldConverter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StorageField {
	String value() default "";
	@SuppressWarnings("rawtypes")
	Class<? extends FieldConverter> fromJava() default FieldConverter.class;
	@SuppressWarnings("rawtypes")
	Class<? extends FieldConverter> fromStorage() default FieldConverter.class;
}
