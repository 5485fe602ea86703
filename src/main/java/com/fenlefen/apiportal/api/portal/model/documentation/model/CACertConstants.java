package com.fenlefen.apiportal.api.portal.model.documentation.model;

/**
 * Class containing documentation constants describing the various models and attributes specific to the service definitions
 * REST API.
 *
 */
public class CACertConstants {

    /** Trusted CA certificate */
    public static final String CLASS_SUMMARY = "Trusted CA certificate";

    /**
     * The trsuted CA certificates apply to inbound and/or outbound SSL connections and are used as part of
     * the [VirtualizedAPI](VirtualizedAPI.html).
     */
    public static final String CLASS_DESCRIPTION = "The trsuted CA certificates apply to inbound and/or outbound SSL connections "
            + "and are used as part of the [VirtualizedAPI](VirtualizedAPI.html).";

    /** Raw certificate data */
    public static final String CERTBLOB_DESCRIPTION = "Raw certificate data";

    /** YmxvYg== */
    public static final String CERTBLOB_SAMPLE = "YmxvYg==";

    /** Name of the certificate */
    public static final String NAME_DESCRIPTION = "Name of the certificate";

    /** CN=Equifax Secure eBusiness CA-1, O=Equifax Secure Inc., C=US */
    public static final String NAME_SAMPLE = "CN=Equifax Secure eBusiness CA-1, O=Equifax Secure Inc., C=US";

    /** Certificate alias */
    public static final String ALIAS_DESCRIPTION = "Certificate alias";

    /** CN=Equifax Secure eBusiness CA-1, O=Equifax Secure Inc., C=US */
    public static final String ALIAS_SAMPLE = "CN=Equifax Secure eBusiness CA-1, O=Equifax Secure Inc., C=US";

    /** Certificate subject */
    public static final String SUBJECT_DESCRIPTION = "Certificate subject";

    /** CN=Equifax Secure eBusiness CA-1, O=Equifax Secure Inc., C=US */
    public static final String SUBJECT_SAMPLE = "CN=Equifax Secure eBusiness CA-1, O=Equifax Secure Inc., C=US";

    /** Certificate issuer */
    public static final String ISSUER_DESCRIPTION = "Certificate issuer";

    /** CN=Equifax Secure eBusiness CA-1, O=Equifax Secure Inc., C=US */
    public static final String ISSUER_SAMPLE = "CN=Equifax Secure eBusiness CA-1, O=Equifax Secure Inc., C=US";

    /** Version of the certificate */
    public static final String VERSION_DESCRIPTION = "Version of the certificate";

    /** 3 */
    public static final String VERSION_SAMPLE = "3";

    /** Start date of the certificate */
    public static final String NOTVALIDBEFORE_DESCRIPTION = "Start date of the certificate";

    /** 1364287486876 */
    public static final String NOTVALIDBEFORE_SAMPLE = "1364287486876";

    /** Expiry date of the certificate */
    public static final String NOTVALIDAFTER_DESCRIPTION = "Expiry date of the certificate";

    /** 1364287486876 */
    public static final String NOTVALIDAFTER_SAMPLE = "1364287486876";

    /** The algorithm used to sign the certificate. */
    public static final String SIGNATUREALGORITHM_DESCRIPTION = "The algorithm used to sign the certificate.";

    /** RSA (2048 bits) */
    public static final String SIGNATUREALGORITHM_SAMPLE = "RSA (2048 bits)";

    /** SHA1 fingerprint. */
    public static final String SHA1FINGERPRINT_DESCRIPTION = "SHA1 fingerprint.";

    /** BC:5C:0D:3E:47:58:DF:E8:42:A4:D2:34:C5:D4:97:14:DA:54:F4:CD */
    public static final String SHA1FINGERPRINT_SAMPLE = "BC:5C:0D:3E:47:58:DF:E8:42:A4:D2:34:C5:D4:97:14:DA:54:F4:CD";

    /** MD5 fingerprint. */
    public static final String MD5FINGERPRINT_DESCRIPTION = "MD5 fingerprint.";

    /** 89:DD:C1:6C:C0:6E:1D:B1:75:0C:48:E5:E6:AC:76:B0 */
    public static final String MD5FINGERPRINT_SAMPLE = "89:DD:C1:6C:C0:6E:1D:B1:75:0C:48:E5:E6:AC:76:B0";

    /** Flag indicating whether or not the certificate is expired. */
    public static final String EXPIRED_DESCRIPTION = "Flag indicating whether or not the certificate is expired.";

    /** true */
    public static final String EXPIRED_SAMPLE = "true";

    /** Flag indicating whether or not the certificate is valid yet. */
    public static final String NOTYETVALID_DESCRIPTION = "Flag indicating whether or not the certificate is valid yet.";

    /** false */
    public static final String NOTYETVALID_SAMPLE = "false";

    /** Flag indicating whether this certificate is used for inbound SSL connections when invoking the virtualized API. */
    public static final String INBOUND_DESCRIPTION = "Flag indicating whether this certificate is used for "
            + "inbound SSL connections when invoking the virtualized API.";

    /** false */
    public static final String INBOUND_SAMPLE = "false";

    /** Flag indicating whether this certificate is used for outbound SSL connections when invoking the virtualized API. */
    public static final String OUTBOUND_DESCRIPTION = "Flag indicating whether this certificate is used for "
            + "outbound SSL connections when invoking the virtualized API.";

    /** true */
    public static final String OUTBOUND_SAMPLE = "true";

    /** false */
    public static final String FALSE_DEFAULTVALUE = "false";

    /** true */
    public static final String TRUE_DEFAULTVALUE = "true";

}
