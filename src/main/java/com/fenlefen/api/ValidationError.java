/*
 * Passes the fixed error code 101 and the caller's message to ApiError.
 */
package com.fenlefen.api;

public class ValidationError extends ApiError {
	public ValidationError(String message) {
		super(101, message);
	}
}
