package com.fenlefen.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Provides information on the external REST route for a particular API endpoint. 
 */

@Target({ ElementType.TYPE, ElementType.METHOD } ) 
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiOperation {
	/*
	 * Defines a URI template which controls the routing to the
	 * annotated class or method.  For example:
	 * 
	 * @ApiOperation("/foo/bar/{id}")
	 *
	 * Declares the class or method maps to the URI /foo/bar/<any-location> with 'id'
	 * set to <any-location>.
	 */
	String value(); 
	/*
	 * Defines if the path should match as a prefix.  For example:
	 * 
	 * @ApiOperation(value = "/foo/bar/{id}/wibble{wobble}", prefix = true)
	 *
	 * would match the URI(s)
	 *          /foo/bar/baz/wibble
	 *          /foo/bar/baz/wibble/junk
	 *          /foo/bar/baz/wibble/junk?junk
	 */
	boolean prefix() default false;
}
