/*
 * Replacement, in stubs/, for the maker's diff library, which can't be had here: diffs two models
 * through the JSON Patch (RFC 6902) between their JSON trees.
 */
package com.fenlefen.common.diffable.impl;

import com.fasterxml.jackson.databind.JsonNode;
import com.flipkart.zjsonpatch.JsonDiff;

import io.swagger.util.Json;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractDiffable<T> {

	/**
	 * @return each changed path, less its leading '/', with its new value ("" for a removal)
	 */
	public Map<String, String> diff(T other) {
		JsonNode source = Json.mapper().valueToTree(this);
		JsonNode target = Json.mapper().valueToTree(other);
		return collectDiffs(JsonDiff.asJson(source, target));
	}

	protected Map<String, String> collectDiffs(JsonNode diffs) {
		Map<String, String> diffMap = new HashMap<>();
		for (JsonNode diff : diffs) {
			JsonNode value = diff.get("value");
			diffMap.put(diff.get("path").textValue().substring(1), value == null ? "" : value.asText());
		}
		return diffMap;
	}
}
