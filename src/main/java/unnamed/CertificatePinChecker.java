/*
 * Checks a certificate chain against a fixed set of public-key digests. Each certificate's encoded
 * public key is hashed with SHA-256 and looked up in pinnedKeyHashes, and the first match accepts
 * the chain.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Set;

public abstract class CertificatePinChecker {
    // SHA-256 hashes of the accepted public keys.
    public static final Set pinnedKeyHashes;

    static {
        Segment empty = Segment.EMPTY;
        // Eight hex strings are decoded into Segments once, at class load. A match depends on
        // these Segments comparing equal to the digests built in isPinned.
        pinnedKeyHashes = ArrayFills.toSet(new Segment[]{FilePipeline.decodeHex("43bffa19d6ef651451f6841e019931e96f6f2eaeff28ab4b6f1ce4576de2717b"),
                FilePipeline.decodeHex("49dd353dc2b919a3770645117d0e60c16115e7d1bc259eefe734b00ea434fe5f"),
                FilePipeline.decodeHex("5c0660a2b164910d8ff589c18e14552e9e0ec237dcefe2cb736d41a4811f81a0"),
                FilePipeline.decodeHex("63ecefee431d49523bc1136c4e72d0206a477086caf606cd5cf025686c109cf8"),
                FilePipeline.decodeHex("92c063d67e8f14db71d288e11266ffdaf69cbf115f7bab14f3bc2f68d25e0e30"),
                FilePipeline.decodeHex("e0254c7fcdc265e2f0f8a428dabb75ab4ae039b4872d62f5ee57f0877d5a8a41"),
                FilePipeline.decodeHex("ebed6475c2c2d80fcb199f3fe8dd6e6b3ce60b77eb15d4e42c3dec0c6f5b5105"),
                FilePipeline.decodeHex("ec4ffa1ad0ac88081314b7aaffef6a91f97cd57291bb5ba686c5415f5eb4f6b6")});
    }

    public static boolean isPinned(CertificateHolder certificateHolder) {
        Iterable certificates = (Iterable) certificateHolder.getCertificates();
        // An empty Collection returns false right away. Any other Iterable is walked, and one that
        // yields nothing also ends in false.
        if (!(certificates instanceof Collection) || !((Collection) certificates).isEmpty()) {
            for (Certificate certificate : (Iterable<Certificate>) certificates) {
                PinDigest pinDigest = PinDigest.INSTANCE;
                certificate.getClass();
                // Every entry must be an X509Certificate, or this cast throws.
                Certificate x509Certificate = (X509Certificate) certificate;
                Segment empty = Segment.EMPTY;
                byte[] encoded = x509Certificate.getPublicKey().getEncoded();
                encoded.getClass();
                // The digest covers only the encoded public key, so a reissued certificate that
                // keeps the same key still matches.
                Segment hash = FilePipeline.toSegment(encoded).digest("SHA-256");
                if (pinnedKeyHashes.contains(hash)) {
                    return true;
                }
            }
        }
        return false;
    }
}
