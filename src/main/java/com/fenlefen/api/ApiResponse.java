/*
 * Wraps either a result or a collection of ApiError for JSON output. Because of NON_NULL
 * inclusion, whichever of the two was never set is left out of the JSON.
 */
package com.fenlefen.api;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.Collection;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ApiResponse<ResultType> {

	private Collection<ApiError> errors;

	private ResultType result;

	public ApiResponse() {}

	/**
	 * Stores the error in a new one-element list; result stays null.
	 */
	public ApiResponse(ApiError error) {
		errors = new ArrayList<>();
		errors.add(error);
	}
	
	/**
	 * Copies the given errors into a new list, so later changes to the argument are not seen here.
	 * setErrors, by contrast, keeps the caller's collection.
	 */
	public ApiResponse(Collection<ApiError> errors) {
		this.errors = new ArrayList<>();
		this.errors.addAll(errors);
	}

	public ApiResponse(ResultType result) {
		this.result = result;
	}

	public Collection<ApiError> getErrors() {
		return errors;
	}

	public void setErrors(Collection<ApiError> errors) {
		this.errors = errors;
	}

	public ResultType getResult() {
		return result;
	}

	public void setResult(ResultType result) {
		this.result = result;
	}
}
