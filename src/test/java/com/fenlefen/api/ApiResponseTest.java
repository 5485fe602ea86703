/*
 * Checks ApiResponse and its error types against Jackson and JAXB: an errors-only response writes
 * no result key and reads back its code and message, a result-only response writes no errors key,
 * an ApiErrorWithSubcode marshals to XML and back, and InternalServerException keeps its message
 * and cause or falls back to a default message.
 */
package com.fenlefen.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenlefen.api.common.InternalServerException;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Collections;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class ApiResponseTest {

	private final ObjectMapper mapper = new ObjectMapper();

	@Test
	public void writesErrorsOrResultLeavingNullsOut() throws Exception {
		String json = mapper.writeValueAsString(new ApiResponse<String>(new ValidationError("bad")));
		assertEquals("{\"errors\":[{\"code\":101,\"message\":\"bad\"}]}", json);
		// The anonymous TypeReference subclass keeps the generic argument String at runtime, so
		// Jackson can bind the full ApiResponse<String> type.
		ApiResponse<String> read = mapper.readValue(json, new TypeReference<ApiResponse<String>>() {});
		ApiError error = read.getErrors().iterator().next();
		assertEquals(101, error.getCode());
		assertEquals("bad", error.getMessage());

		assertEquals("{\"result\":{\"a\":1}}", mapper.writeValueAsString(new ApiResponse<>(Collections.singletonMap("a", 1))));
	}

	@Test
	public void errorWithSubcodeMarshalsAsXml() throws Exception {
		JAXBContext context = JAXBContext.newInstance(ApiErrorWithSubcode.class);
		StringWriter xml = new StringWriter();
		context.createMarshaller().marshal(new ApiErrorWithSubcode(102, "sso", ApiErrorWithSubcode.UNDEFINED_SSO_USER_ATTEMPTING_FORM_BASED_LOGIN), xml);
		// replaceFirst strips the XML declaration the marshaller puts in front, so only the
		// element itself is compared.
		assertEquals("<apiErrorWithSubcode><code>102</code><message>sso</message><subcode>1</subcode></apiErrorWithSubcode>",
				xml.toString().replaceFirst("<\\?xml[^>]*\\?>", ""));

		ApiErrorWithSubcode read = (ApiErrorWithSubcode) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
		assertEquals(102, read.getCode());
		assertEquals("sso", read.getMessage());
		// The subcode for UNDEFINED_SSO_USER_ATTEMPTING_FORM_BASED_LOGIN is pinned at 1 by both
		// the XML text and this read.
		assertEquals(1, read.getSubCode());
	}

	@Test
	public void internalServerExceptionCarriesMessageAndCause() {
		IllegalStateException cause = new IllegalStateException("boom");
		InternalServerException exception = new InternalServerException("failed", cause);
		assertEquals("failed", exception.getMessage());
		assertSame(cause, exception.getCause());
		assertEquals("Internal server error", new InternalServerException(cause).getMessage());
	}
}
