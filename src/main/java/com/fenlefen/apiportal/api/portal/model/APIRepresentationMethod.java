/*
 * Pairs one method's virtualized view with its raw definition method and a description, the
 * method-level counterpart of APIRepresentation.
 */
package com.fenlefen.apiportal.api.portal.model;

import com.fenlefen.apiportal.api.portal.model.agnostic.Method;
import com.fenlefen.apiportal.api.portal.model.proxy.VirtualizedAPIMethod;

public interface APIRepresentationMethod {

	public VirtualizedAPIMethod getVirtualizedAPIMethod();
	
	/**
	 * 
	 * @return raw implementation specification
	 */
	public Method getApiDefinitionMethod();
	public String getDescription();
}
