/*
 * Models one documented response of an operation: a numeric code, a message, an optional schema,
 * and optional maps of header and content schemas keyed by name. New instances made without
 * arguments are 200 OK, and null fields are left out of JSON output.
 */
package com.fenlefen.apiportal.api.portal.model.agnostic;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fenlefen.api.annotations.md.Description;
import com.fenlefen.api.annotations.md.SampleClass;
import com.fenlefen.api.annotations.md.SampleValue;
import com.fenlefen.api.annotations.md.Summary;
import com.fenlefen.apiportal.api.portal.model.json.schema.SchemaObject;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The response codes are the HTTP response codes defined in RFC-2616.  Typically, a limited set are
 * used for REST.
 * 
 * @since 1.1
 */

@Summary(value="An operation response code.", sinceVersion="1.1")
@Description("The response codes are the HTTP response codes defined in RFC-2616.  Typically, a limited set are used for REST.")
@JsonInclude(value=JsonInclude.Include.NON_NULL)
@Schema(
    description = "The response codes are the HTTP response codes defined in RFC-2616.  Typically, a limited set are used for REST."
)
public class ResponseCode implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public static final Long DEFAULT_RESPONSE_CODE = new Long(999);
	
	/**
	 * Primitive long, so it is never null and is always written to JSON, unlike the object fields
	 * below.
	 */
	@Summary(value="The response code")
	@SampleValue(value="404")
	@Schema(description="The response code", example="404")
	private long code;

	@Summary(value="The response message")
	@SampleValue(value="Not Found")
	@Schema(description="The response message", example="Not Found")
	private String message;
	
	@Summary(value="The response schema")
	@SampleClass(SchemaObject.class)
	@Schema(description="The response schema")
	private SchemaObject schema;
	
    @Summary("The response headers")
    @Schema(description = "The response headers")
    private Map<String, SchemaObject> headers;

    @Summary("The response content")
    @Schema(description = "The response content")
    private Map<String, SchemaObject> content;
    
	public ResponseCode ()
	{
		this.code = 200;
		this.message = "OK";
	}
	
	/**
	 * Leaves headers and content null, as the other constructors do, so both are omitted from JSON
	 * until set.
	 */
	public ResponseCode ( long code, String message )
	{
		this.code = code;
		this.message = message;
		this.schema = null;
	}
	
	public ResponseCode ( long code, String message, SchemaObject schema )
	{
		this.code = code;
		this.message = message;
		this.schema = schema;
	}
	
	public long getCode ()
	{
		return code;
	}
	
	public void setCode ( long code )
	{
		this.code = code;
	}
	
	public String getMessage ()
	{
		return message;
	}
	
	public void setMessage ( String message )
	{
		this.message = message;
	}
	
	public SchemaObject getSchema ()
	{
		return schema;
	}
	
	public void setSchema ( SchemaObject schema )
	{
		this.schema = schema;
	}
	
    /**
     * Null until setHeaders is first called.
     */
    public Map<String, SchemaObject> getHeaders() {
        return headers;
    }
    
    /**
     * Copies the entries into a map owned by this object instead of keeping the caller's map, so
     * later changes to the argument do not show here. Passing null leaves an empty map rather than
     * null, and the NON_NULL rule still writes that map as {}.
     */
    public void setHeaders(Map<String, SchemaObject> headers) {
    	if (null == this.headers)
            this.headers = new HashMap<String, SchemaObject>();
    	
    	this.headers.clear();
    	if (null != headers)
    		this.headers.putAll(headers);
    }
    
    public Map<String, SchemaObject> getContent() {
        return content;
    }

    /**
     * Keeps the caller's map itself, unlike setHeaders. Passing null makes content null, which
     * drops it from JSON output.
     */
    public void setContent(Map<String, SchemaObject> content) {
        this.content = content;
    }
}
