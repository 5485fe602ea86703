package com.fenlefen.apiportal.api.portal.model;

import com.fenlefen.apiportal.api.portal.model.agnostic.APIDefinition;
import com.fenlefen.apiportal.api.portal.model.proxy.VirtualizedAPI;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * An API Representation groups the raw API specification from a backend server and all its transformations into one single object.
 */
public interface APIRepresentation {
	
	
	/***
	 * 
	 * @return the API Virtualized view
	 */
	public VirtualizedAPI getVirtualizedAPI();
	
	/**
	 * 
	 * @return raw implementation specification
	 */
	public APIDefinition getApiDefinition();

	public List<APIRepresentationMethod> getApiRepresentationMethods(); 
	public Map<String,Object> getVendorExtensions();
	public Collection<String> getBasePaths();
	public String getDescription();
}
