/*
 * Holds shared byte constants and one static cah built from two fixed lookup tables between
 * DigestAlgorithm and DigestVariant.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public abstract class DigestMappings implements Ed25519PublicKeyPublic {
    public static final cah algorithms;
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final byte[] SINGLE_ZERO_BYTE = {0};

    static {
        // hashMap maps each algorithm to its variant and hashMap2 maps the reverse, covering
        // SHA-256, SHA-384 and SHA-512; both are wrapped unmodifiable before being handed to cah,
        // so no entries can be added through them.
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        DigestAlgorithm sha256 = DigestAlgorithm.SHA256;
        DigestVariant sha256Variant = DigestVariant.SHA256;
        hashMap.put(sha256, sha256Variant);
        hashMap2.put(sha256Variant, sha256);
        DigestAlgorithm sha384 = DigestAlgorithm.SHA384;
        DigestVariant sha384Variant = DigestVariant.SHA384;
        hashMap.put(sha384, sha384Variant);
        hashMap2.put(sha384Variant, sha384);
        DigestAlgorithm sha512 = DigestAlgorithm.SHA512;
        DigestVariant sha512Variant = DigestVariant.SHA512;
        hashMap.put(sha512, sha512Variant);
        hashMap2.put(sha512Variant, sha512);
        algorithms = new cah(Collections.unmodifiableMap(hashMap), Collections.unmodifiableMap(hashMap2), (byte) 25);
    }
}
