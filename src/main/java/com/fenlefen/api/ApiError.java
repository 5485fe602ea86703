package com.fenlefen.api;

import javax.xml.bind.annotation.XmlTransient;

/**
 * An error reported in an {@link ApiResponse}: a numeric code and a message.
 */
@XmlTransient
public class ApiError {

	private int code;

	private String message;

	public ApiError() {

	}

	public ApiError(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
