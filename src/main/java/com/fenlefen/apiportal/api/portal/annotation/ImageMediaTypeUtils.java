/*
 * Accepts a media type only when its type is 'image', ignoring case, and its lower-cased subtype
 * is in the portal's allowed image formats set.
 */
package com.fenlefen.apiportal.api.portal.annotation;

import com.fenlefen.common.apiserver.BaseAPIPortalConstants;

import javax.ws.rs.core.MediaType;

public class ImageMediaTypeUtils {
    public static boolean isValidMediaType(MediaType mediaType){
        if (!"image".equalsIgnoreCase(mediaType.getType())){
            return false;
        }
        return BaseAPIPortalConstants.APP_IMAGE_ALLOWED_FORMATS_SET.contains(mediaType.getSubtype().toLowerCase());
    }
}
