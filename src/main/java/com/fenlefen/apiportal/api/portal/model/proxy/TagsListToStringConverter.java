package com.fenlefen.apiportal.api.portal.model.proxy;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenlefen.api.common.ForbiddenException;
import com.fenlefen.common.base64.Encoder;
import com.fenlefen.trace.Trace;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is used to convert a map of tag value lists to a map of serialized strings
 *
 */
public class TagsListToStringConverter {
	
	/**
	 * Returns a map of tag (name : value)
	 * 
	 * @param models Map of tags. If the map is missing or empty, an empty map is returned
	 * @return the map of tags
	 * 
	 * @throws ForbiddenException
	 */
	public static Map<String, String> convert(Map<String, List<String>> models) {
		Map<String, String> result = new HashMap<String, String>();
		
		if (models != null && models.size() != 0){   
			for (Map.Entry<String, List<String>> each : models.entrySet()) { 
				String tagName = each.getKey();
				List<String> vals = each.getValue();
				
				if (tagName == null || tagName.equals("")) {
					throw new ForbiddenException("Invalid tag. Tag Name must be specified.");
				}		
				else if (!TagHelpers.isValidTagPart(tagName) || !TagHelpers.isValidTagValues(vals)){
					throw new ForbiddenException("Invalid tag. Tag Name and Tag Value(s) may contain invalid characters.");
				}						
				result.put(tagName, serialize(vals));
			} 
		}		
		return result;
	}
	
	/**
	 * Serializes the object to JSON and Base64 encodes it.
	 * 
	 * @param each
	 * 
	 * @return serialized data, or an empty string if serialization fails.
	 */
	private static String serialize(Object each) {
		ObjectMapper mapper = new ObjectMapper();		
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		
		try {
			mapper.writeValue(os, each);
			return Encoder.encodeNoLineBreaks(os.toByteArray());
		} catch (IOException ex) {
			Trace.error("Failed to decode JSON schema definition of models from KPS", ex);
		}
		
		return "";
	}
	
	/**
	 * This class is used to check if the inbound tag is valid.
	 * It checks tag names and values for forbidden characters.
	 *
	 */
	private static class TagHelpers {
		final static String REGEXP = "[^,]+";
		
		/**
		 * Validate a tag part - it is valid if it is non-empty and matches the REGEXP (contains no comma)
		 * @param s Tag name to validate
		 * @return false - invalid tag name, true - valid tag name
		 */
		public static boolean isValidTagPart(String s) {
			boolean regExpChars = false;
			 
			try{
				regExpChars = s.matches(REGEXP);
			}
			catch (Exception e) {
			}			
			
			return regExpChars;
		}
		
		
		/**
		 * Validate the tag values
		 * 
		 * @param values The list of values. There should be at least one
		 * @return true if the list is not empty and every value is valid
		 */
		public static boolean isValidTagValues(List<String> values) {
			boolean ret = false;
			
			if (values != null && !values.isEmpty()) {
				ret = true;
				for (String v : values) {
					if (!isValidTagPart(v)) {
						ret = false;
						break;
					}
				}
			}
			
			return ret;
		}
		
		public static String getRegExpString() {
			return REGEXP;
		}
	}
}
