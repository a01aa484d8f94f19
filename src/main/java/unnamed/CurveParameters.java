/*
 * Two static helpers for elliptic-curve work: one maps a CurveKind to a prepared ECParameterSpec,
 * the other turns an unsigned big-endian byte array into its shortest non-negative
 * two's-complement form.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.spec.ECParameterSpec;

/**
 * getCurveParameters and toTwosComplementBytes, from the merged ComposeUtils3 (the skin-tone panel's class).
 */
public abstract class CurveParameters {
    public static ECParameterSpec getCurveParameters(CurveKind curve) throws NoSuchAlgorithmException {
        // Dispatch is by ordinal, so reordering CurveKind's constants changes which spec each
        // gets; ordinals above 2 throw.
        int ordinal = curve.ordinal();
        if (ordinal == 0) {
            return CurveSpecs.primaryCurve;
        }
        if (ordinal == 1) {
            return CurveSpecs.secondaryCurve;
        }
        if (ordinal == 2) {
            return CurveSpecs.tertiaryCurve;
        }
        throw new NoSuchAlgorithmException("curve not implemented:".concat(curve.toString()));
    }

    /**
     * Drops leading zero bytes, then prepends one zero when the top bit is set so the value stays
     * positive: {0x00, 0x00, 0x80} becomes {0x00, 0x80}, and {0x00, 0x7F} becomes {0x7F}.
     */
    public static byte[] toTwosComplementBytes(byte[] bArr) {
        int i = 0;
        int i2 = 0;
        while (true) {
            if (i2 < bArr.length) {
                if (bArr[i2] != 0) {
                    break;
                }
                i2++;
            } else {
                // All zeros keep the last byte, so {0, 0} becomes {0}; an empty array fails on the
                // index read that follows.
                i2 = bArr.length - 1;
                break;
            }
        }
        if ((bArr[i2] & 0x80) == 128) {
            i = 1;
        }
        int length = bArr.length - i2;
        byte[] bArr2 = new byte[length + i];
        System.arraycopy(bArr, i2, bArr2, i, length);
        return bArr2;
    }
}
