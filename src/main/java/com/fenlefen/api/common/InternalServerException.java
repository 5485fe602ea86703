package com.fenlefen.api.common;

public class InternalServerException extends APIException {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     */
    public InternalServerException() {
        this("Internal server error");
    }
    
    /**
     * Constructor
     * 
     * @param message The message
     */
    public InternalServerException(String message) {
        super(message);
    }

    /**
     * Constructor
     * 
     * @param exception Wrapped exception
     */
    public InternalServerException(Exception exception) {
        this("Internal server error", exception);
    }
    
    /**
     * Constructor
     * 
     * @param message The message
     * @param exception Wrapped exception
     */
    public InternalServerException(String message, Exception exception) {
        super(message, exception);
    }
    
    /**
     * Constructor
     * 
     * @param message The message
     * @param exception Wrapped throwable
     */
    public InternalServerException(String message, Throwable exception) {
        super(message, new Exception(exception));
    }
}
