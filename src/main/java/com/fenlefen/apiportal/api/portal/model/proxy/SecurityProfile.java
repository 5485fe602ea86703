/*
 * Models an inbound security profile as an ordered list of security devices. Equality and hashing
 * look only at that list and never call the inherited Profile versions, so two profiles with the
 * same devices in the same order are equal whatever else they hold. Validation succeeds when every
 * device in the list validates.
 */
package com.fenlefen.apiportal.api.portal.model.proxy;

import com.fenlefen.api.annotations.md.Description;
import com.fenlefen.api.annotations.md.SampleList;
import com.fenlefen.api.annotations.md.Summary;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;

@Summary(value = "Inbound security profile.", sinceVersion = "1.1")
@Description("Provides support for inbound security mechanisms.  The profile has a list of ordered [SecurityDevice](SecurityDevice.html)."
		+ " During inbound authentication, the list of [SecurityDevice](SecurityDevice.html) are checked in sequence. "
		+ " The first that succeeds will permit the API method to be invoked.  If no security device passes, the API invocation is not permitted.")
@Schema(description = "Inbound security profile.")
public class SecurityProfile extends Profile {

	private static final long serialVersionUID = 262828000078532768L;

	@Summary("List of SecurityDevice for this security profile")
	@SampleList
	@Schema(description = "List of SecurityDevice for this security profile")
	public List<SecurityDevice> devices = new ArrayList<SecurityDevice>();
	
	@Override public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the list hash into a start value of 1; a null list gives 31 * 1 + 0 = 31.
		result = prime * result + ((devices == null) ? 0 : devices.hashCode());
		return result;
	}
	
	@Override public boolean equals(final Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		// The instanceof check lets a subclass instance compare equal, and List.equals then
		// compares the devices pairwise in order.
		if (!(obj instanceof SecurityProfile)) return false;
		final SecurityProfile other = (SecurityProfile) obj;
		if (devices == null) {
			if (other.devices != null) return false;
		} else if (!devices.equals(other.devices)) return false;
		return true;
	}
	
	@Override
	public boolean validate() {
		// A null or empty device list passes validation; otherwise the loop returns false at the
		// first device that fails.
		if (devices != null) {
			for (SecurityDevice device : devices) {
				if (!device.validate()) {
					return false;
				}
			}
		}
		return true;
	}
}
