/*
 * Serializable record of one trusted CA certificate: its raw data, identifying names, validity
 * dates, fingerprints and four flags, two of which say whether it applies to inbound or outbound
 * connections. Every field is public and marked for storage, and the class has no logic beyond
 * value equality. equals and hashCode cover all fifteen fields, so two instances match only when
 * every stored attribute matches. No flag is derived from the dates here; expired and notYetValid
 * hold whatever value was assigned.
 */
package com.fenlefen.apiportal.api.portal.model.proxy;

import com.fenlefen.api.annotations.md.Description;
import com.fenlefen.api.annotations.md.SampleValue;
import com.fenlefen.api.annotations.md.Summary;
import com.fenlefen.persistence.annotations.StorageField;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

/**
 * CA certificate model that represents a trusted CA certificate used for inbound and/or outbound SSL connections.
 */
@Summary(value = "Trusted CA certificate", sinceVersion = "1.1")
@Description("The trsuted CA certificates apply to inbound and/or outbound SSL connections and are used as part of the [VirtualizedAPI](VirtualizedAPI.html).")
@Schema(description = "The trsuted CA certificates apply to inbound and/or outbound SSL connections and are used as part of the [VirtualizedAPI](VirtualizedAPI.html).")
public class CACert implements Serializable
{
    private static final long serialVersionUID = 3640834366322850428L;

    /**
     * Held as an opaque string and compared by exact string equality, so the same certificate
     * carried in a differently formatted string is treated as a different value.
     */
    @StorageField
    @Summary("Raw certificate data")
    @SampleValue("YmxvYg==")
    @Schema(description = "Raw certificate data", example = "YmxvYg==")
    public String certBlob;

    /**
     * The name, alias, subject and issuer strings are compared character for character, so a
     * difference in spacing, case or attribute order makes two records unequal.
     */
    @StorageField
    @Summary("Name of the certificate")
    @SampleValue("CN=Equifax Secure eBusiness CA-1, O=Equifax Secure Inc., C=US")
    @Schema(description = "Name of the certificate", example = "CN=Equifax Secure eBusiness CA-1, O=Equifax Secure Inc., C=US")
    public String name;
    @StorageField
    @Summary("Certificate alias")
    @SampleValue("CN=Equifax Secure eBusiness CA-1, O=Equifax Secure Inc., C=US")
    @Schema(description = "Certificate alias", example = "CN=Equifax Secure eBusiness CA-1, O=Equifax Secure Inc., C=US")
    public String alias;
    @StorageField
    @Summary("Certificate subject")
    @SampleValue("CN=Equifax Secure eBusiness CA-1, O=Equifax Secure Inc., C=US")
    @Schema(description = "Certificate subject", example = "CN=Equifax Secure eBusiness CA-1, O=Equifax Secure Inc., C=US")
    public String subject;
    @StorageField
    @Summary("Certificate issuer")
    @SampleValue("CN=Equifax Secure eBusiness CA-1, O=Equifax Secure Inc., C=US")
    @Schema(description = "Certificate issuer", example = "CN=Equifax Secure eBusiness CA-1, O=Equifax Secure Inc., C=US")
    public String issuer;
    /**
     * A primitive int, so an unset version is 0 and still takes part in equality and hashing.
     */
    @StorageField
    @Summary("Version of the certificate")
    @SampleValue("3")
    @Schema(description = "Version of the certificate", example = "3")
    public int version;
    /**
     * Both date fields are primitive longs that default to 0 when unset. Equality needs an exact
     * match of the stored number.
     */
    @StorageField
    @Summary("Start date of the certificate")
    @SampleValue("1364287486876")
    @Schema(description = "Start date of the certificate", example = "1364287486876")
    public long notValidBefore;
    @StorageField
    @Summary("Expiry date of the certificate")
    @SampleValue("1364287486876")
    @Schema(description = "Expiry date of the certificate", example = "1364287486876")
    public long notValidAfter;
    /**
     * Stored as free text; no part of the string is parsed or checked.
     */
    @StorageField
    @Summary("The algorithm used to sign the certificate.")
    @SampleValue("RSA (2048 bits)")
    @Schema(description = "The algorithm used to sign the certificate.", example = "RSA (2048 bits)")
    public String signatureAlgorithm;
    /**
     * Both fingerprints are compared as whole strings, so letter case and separator characters
     * must match for two records to be equal.
     */
    @StorageField
    @Summary("SHA1 fingerprint.")
    @SampleValue("BC:5C:0D:3E:47:58:DF:E8:42:A4:D2:34:C5:D4:97:14:DA:54:F4:CD")
    @Schema(description = "SHA1 fingerprint.", example = "BC:5C:0D:3E:47:58:DF:E8:42:A4:D2:34:C5:D4:97:14:DA:54:F4:CD")
    public String sha1Fingerprint;
    @StorageField
    @Summary("MD5 fingerprint.")
    @SampleValue("89:DD:C1:6C:C0:6E:1D:B1:75:0C:48:E5:E6:AC:76:B0")
    @Schema(description = "MD5 fingerprint.", example = "89:DD:C1:6C:C0:6E:1D:B1:75:0C:48:E5:E6:AC:76:B0")
    public String md5Fingerprint;

    /**
     * A stored flag that nothing in this class recomputes from notValidAfter, so it keeps whatever
     * value was last assigned.
     */
    @StorageField
    @Summary("Flag indicating whether or not the certificate is expired.")
    @SampleValue("true")
    @Schema(description = "Flag indicating whether or not the certificate is expired.", example = "true", defaultValue = "false")
    public boolean expired = false;
    /**
     * Like expired, a stored flag that is not derived from notValidBefore.
     */
    @StorageField
    @Summary("Flag indicating whether or not the certificate is valid yet.")
    @SampleValue("false")
    @Schema(description = "Flag indicating whether or not the certificate is valid yet.", example = "false", defaultValue = "false")
    public boolean notYetValid = false;
    /**
     * With inbound false and outbound true by default, a new instance applies to outbound
     * connections only until changed.
     */
    @StorageField
    @Summary("Flag indicating whether this certificate is used for inbound SSL connections when invoking the virtualized API.")
    @SampleValue("false")
    @Schema(description = "Flag indicating whether this certificate is used for inbound SSL connections when invoking the virtualized API.", example = "false", defaultValue = "false")
    public boolean inbound = false;
    @StorageField
    @Summary("Flag indicating whether this certificate is used for outbound SSL connections when invoking the virtualized API.")
    @SampleValue("true")
    @Schema(description = "Flag indicating whether this certificate is used for outbound SSL connections when invoking the virtualized API.", example = "true", defaultValue = "true")
    public boolean outbound = true;

    /**
     * Built from exactly the fields equals checks, so equal certificates always hash alike. A
     * field added to one method must be added to the other, or hash-based sets and maps will hold
     * duplicates or miss entries.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((alias == null) ? 0 : alias.hashCode());
        result = prime * result + ((certBlob == null) ? 0 : certBlob.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = prime * result + (expired ? 1231 : 1237);
        result = prime * result + (inbound ? 1231 : 1237);
        result = prime * result + ((issuer == null) ? 0 : issuer.hashCode());
        result = prime * result + ((md5Fingerprint == null) ? 0 : md5Fingerprint.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        // Folds each 64-bit date into 32 bits by XOR of its high and low halves, the same result
        // as Long.hashCode.
        result = prime * result + (int) (notValidAfter ^ (notValidAfter >>> 32));
        result = prime * result + (int) (notValidBefore ^ (notValidBefore >>> 32));
        result = prime * result + (notYetValid ? 1231 : 1237);
        result = prime * result + (outbound ? 1231 : 1237);
        result = prime * result + ((sha1Fingerprint == null) ? 0 : sha1Fingerprint.hashCode());
        result = prime * result + ((signatureAlgorithm == null) ? 0 : signatureAlgorithm.hashCode());
        result = prime * result + ((subject == null) ? 0 : subject.hashCode());
        // Multiplying by 31 at each step may overflow and wrap around; this is harmless for a
        // hash, since only consistency with equals matters.
        result = prime * result + version;
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses instanceof, so an instance of a subclass may compare equal to a plain CACert.
        if (!(obj instanceof CACert))
            return false;
        CACert other = (CACert) obj;
        // Each string field follows the same pattern: two nulls are equal, a null and a non-null
        // are not, and otherwise String.equals decides.
        if (alias == null)
        {
            if (other.alias != null)
                return false;
        }
        else if (!alias.equals(other.alias))
            return false;
        if (certBlob == null)
        {
            if (other.certBlob != null)
                return false;
        }
        else if (!certBlob.equals(other.certBlob))
            return false;
        // Primitive fields are compared with != and need no null handling.
        if (expired != other.expired)
            return false;
        if (inbound != other.inbound)
            return false;
        if (issuer == null)
        {
            if (other.issuer != null)
                return false;
        }
        else if (!issuer.equals(other.issuer))
            return false;
        if (md5Fingerprint == null)
        {
            if (other.md5Fingerprint != null)
                return false;
        }
        else if (!md5Fingerprint.equals(other.md5Fingerprint))
            return false;
        if (name == null)
        {
            if (other.name != null)
                return false;
        }
        else if (!name.equals(other.name))
            return false;
        // The validity dates must match exactly; an expiry that differs by a single unit makes two
        // records unequal.
        if (notValidAfter != other.notValidAfter)
            return false;
        if (notValidBefore != other.notValidBefore)
            return false;
        if (notYetValid != other.notYetValid)
            return false;
        if (outbound != other.outbound)
            return false;
        if (sha1Fingerprint == null)
        {
            if (other.sha1Fingerprint != null)
                return false;
        }
        else if (!sha1Fingerprint.equals(other.sha1Fingerprint))
            return false;
        if (signatureAlgorithm == null)
        {
            if (other.signatureAlgorithm != null)
                return false;
        }
        else if (!signatureAlgorithm.equals(other.signatureAlgorithm))
            return false;
        if (subject == null)
        {
            if (other.subject != null)
                return false;
        }
        else if (!subject.equals(other.subject))
            return false;
        if (version != other.version)
            return false;
        return true;
    }
}
