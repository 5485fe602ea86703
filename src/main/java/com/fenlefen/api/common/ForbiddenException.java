/*
 * An APIException subtype carrying only a message; being unchecked, callers need not declare it.
 */
package com.fenlefen.api.common;

public class ForbiddenException extends APIException {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     * 
     * @param message The message
     */
    public ForbiddenException(String message) {
        super(message);
    }
}
