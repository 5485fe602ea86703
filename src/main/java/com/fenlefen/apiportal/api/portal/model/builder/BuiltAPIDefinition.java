/*
 * Pairs one APIDefinition with a list of Method objects in a mutable holder. The constructor and
 * setters store the given references as they are and the getters hand the same references back, so
 * callers share one list.
 */
package com.fenlefen.apiportal.api.portal.model.builder;

import com.fenlefen.apiportal.api.portal.model.agnostic.APIDefinition;
import com.fenlefen.apiportal.api.portal.model.agnostic.Method;

import java.util.List;

public class BuiltAPIDefinition {

    private APIDefinition api;
    private List<Method> methods;

    public BuiltAPIDefinition(APIDefinition api, List<Method> methods) {
        this.api = api;
        this.methods = methods;
    }

    public APIDefinition getApi() {
        return api;
    }

    public void setApi(APIDefinition api) {
        this.api = api;
    }

    public List<Method> getMethods() {
        return methods;
    }

    public void setMethods(List<Method> methods) {
        this.methods = methods;
    }
}
