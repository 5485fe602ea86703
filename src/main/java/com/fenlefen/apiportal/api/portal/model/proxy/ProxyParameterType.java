/*
 * Defines exactly two constants, query and form, both in lower case.
 */
package com.fenlefen.apiportal.api.portal.model.proxy;

public enum ProxyParameterType {
	query, form
}
