package com.fenlefen.api.common;

public class APIException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     * 
     * @param message The message
     */
    public APIException(String message) {
        super(message);
    }

    /**
     * Constructor
     * 
     * @param message The message
     * @param exception Wrapped exception
     */
    public APIException(String message, Exception exception) {
        super(message, exception);
    }
}
