/*
 * Adds an integer subcode to ApiError and serializes it with JAXB as an element after code and
 * message. The subcode is UNDEFINED_SUBCODE unless it is passed to the three-argument constructor
 * or set later.
 */
package com.fenlefen.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlType(propOrder = {"code", "message", "subcode"})
@XmlAccessorType(XmlAccessType.FIELD)
public class ApiErrorWithSubcode extends ApiError {

	public static final int UNDEFINED_SUBCODE = 0;
	public static final int UNDEFINED_SSO_USER_ATTEMPTING_FORM_BASED_LOGIN = 1;

	// Field access means JAXB reads and writes this field directly and names the element
	// "subcode", whatever the accessor methods are called.
	@XmlElement
	private int subcode = UNDEFINED_SUBCODE;
	
	// JAXB needs this no-argument constructor to unmarshal; the subcode then keeps its default.
	public ApiErrorWithSubcode() {
		
	}

	public ApiErrorWithSubcode(int code, String message, int subcode) {
		super(code, message);
		this.subcode = subcode;
	}
	
	public int getSubCode() {
		return this.subcode;
	}
	
	public void setSubCode(int code) {
		this.subcode = code;
	}
}
