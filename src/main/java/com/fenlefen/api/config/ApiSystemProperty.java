package com.fenlefen.api.config;

public enum ApiSystemProperty {
	/**
	 * Allows for an option to disallow the use of an empty value for
	 * params that are not passed.
	 */
	ApiParametersAllowEmptyDefault("com.fenlefen.coreapireg.runtime.broker.parameters.allowEmptyDefault"),
	
	/**
	 * Skip enum validation for parameters
	 */
	ApiParametersSkipEnumValidation("com.axway.api.runtime.broker.parameters.skipEnumValidation"),
	
	/**
	 * Skip required validation for parameters
	 */
	ApiParametersSkipRequiredValidation("com.axway.api.runtime.broker.parameters.skipRequiredValidation"),

	/**
	 * Allow API rate limits to be set in mgmt API
	 */
	ApiManagementAllowRateLimit("com.axway.api.runtime.management.allowRateLimit");
    
    private final String systemProperty;
    
    private ApiSystemProperty(String systemProperty) {
        this.systemProperty = systemProperty;
    }

    public String getName() {
        return systemProperty;
    }
}
