/*
 * Checks that ImageMediaTypeUtils.isValidMediaType accepts image types whose subtype the portal
 * allows, in any letter case, and rejects other types and other image subtypes.
 */
package com.fenlefen.apiportal.api.portal.annotation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.ws.rs.core.MediaType;

import org.junit.Test;

public class ImageMediaTypeUtilsTest {

	@Test
	public void acceptsOnlyThePortalsImageFormats() {
		assertTrue(ImageMediaTypeUtils.isValidMediaType(new MediaType("image", "png")));
		assertTrue(ImageMediaTypeUtils.isValidMediaType(new MediaType("IMAGE", "JPEG")));
		assertFalse(ImageMediaTypeUtils.isValidMediaType(MediaType.TEXT_PLAIN_TYPE));
		// svg+xml is an image type, but its subtype is not one of the allowed formats.
		assertFalse(ImageMediaTypeUtils.isValidMediaType(new MediaType("image", "svg+xml")));
	}
}
