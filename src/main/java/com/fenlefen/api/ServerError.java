/*
 * Passes the fixed error code 102 and the caller's message to ApiError.
 */
package com.fenlefen.api;

public class ServerError extends ApiError {
	public ServerError(String message) {
		super(102, message);
	}
}
