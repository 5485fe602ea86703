package com.fenlefen.apiportal.api.portal.model;

public class InvalidApiRepresentationException extends RuntimeException  {

    /**
     * Constructs an exception with a message
     * @param message error message
     */
    public InvalidApiRepresentationException(String message) {
        super(message);
    }

    /**
     * Constructs an exception with a message and cause
     *
     * @param message error message
     * @param cause additional exception cause
     */
    public InvalidApiRepresentationException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructs an exception with a cause
     *
     * @param cause additional exception cause
     */
    public InvalidApiRepresentationException(Throwable cause) {
        super(cause);
    }
}
