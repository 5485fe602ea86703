/*
 * One outbound parameter mapping of OutboundProfiles, with the fields that ParamValueConstants
 * documents. equals and hashCode cover all eight fields, and clone gives a copy that
 * OutboundProfiles.clone puts in its own list.
 */
package com.fenlefen.apiportal.api.portal.model.proxy;

import java.io.Serializable;

public class ParamValue implements Serializable, Cloneable {

	/**
	 * Fixed so the Java-serialized form stays readable across recompiles while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	public String name;

	public String paramType;

	public String type;

	public String format;

	public String value;

	/**
	 * The explicit false matches Java's default for a boolean field, so new instances start with
	 * all three flags off.
	 */
	public boolean required = false;

	public boolean exclude = false;

	public boolean additional = false;

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false. Multiplying by
		// 31 wraps on int overflow: a new instance, with every String null and every flag false,
		// hashes to 601929014.
		result = prime * result + (additional ? 1231 : 1237);
		result = prime * result + (exclude ? 1231 : 1237);
		result = prime * result + ((format == null) ? 0 : format.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((paramType == null) ? 0 : paramType.hashCode());
		result = prime * result + (required ? 1231 : 1237);
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		result = prime * result + ((value == null) ? 0 : value.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// instanceof rather than a getClass comparison, so an instance of a subclass can compare
		// equal to a plain ParamValue.
		if (!(obj instanceof ParamValue)) {
			return false;
		}
		ParamValue other = (ParamValue) obj;
		if (additional != other.additional) {
			return false;
		}
		if (exclude != other.exclude) {
			return false;
		}
		if (format == null) {
			if (other.format != null) {
				return false;
			}
		} else if (!format.equals(other.format)) {
			return false;
		}
		if (name == null) {
			if (other.name != null) {
				return false;
			}
		} else if (!name.equals(other.name)) {
			return false;
		}
		if (paramType == null) {
			if (other.paramType != null) {
				return false;
			}
		} else if (!paramType.equals(other.paramType)) {
			return false;
		}
		if (required != other.required) {
			return false;
		}
		if (type == null) {
			if (other.type != null) {
				return false;
			}
		} else if (!type.equals(other.type)) {
			return false;
		}
		if (value == null) {
			if (other.value != null) {
				return false;
			}
		} else if (!value.equals(other.value)) {
			return false;
		}
		return true;
	}

	@Override
	public ParamValue clone() {
		try {
			// Object.clone copies the fields shallowly, which yields an independent copy here
			// because every field is an immutable String or a boolean.
			return (ParamValue) super.clone();
		} catch (CloneNotSupportedException e) {
			// should never happen
			throw new UnsupportedOperationException("Must be Cloneable");
		}
	}
}
