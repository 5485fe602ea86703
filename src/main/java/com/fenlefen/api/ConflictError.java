/*
 * Passes the fixed error code 103 and the caller's message to ApiError.
 */
package com.fenlefen.api;

public class ConflictError  extends ApiError {
	public ConflictError(String message) {
		super(103, message);
	}
}
