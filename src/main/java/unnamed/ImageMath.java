/*
 * Independent static helpers that share no state. They cover four tasks: reading one pixel channel
 * with an opacity cut-off and bilinear sampling built on it, resolving a member signature from a
 * property's metadata extension, turning a text offset into a packed pair of float coordinates,
 * and invoking a composable two-argument lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ComposerImpl;

public abstract class ImageMath {
    public static final double sampleChannel(OffsetApplier image, byte[] pixels, int ch, int x, int y) {
        int off = image.pixelIndex(x, y);
        // pixelIndex gives the byte offset of the pixel, with alpha at offset+3. Masking with 0xFF
        // turns the signed byte into 0–255, so alpha 239 is excluded and 240 is kept.
        int a = pixels[off + 3] & 0xFF;
        if (a < 240) return Double.NaN; // excluded pixel
        return pixels[off + ch] & 0xFF;
    }

    /** Bilinear sample of one channel at (minX + t * scaleX, minY + t * scaleY); NaN when a neighbour is excluded. */
    public static final double sampleBilinear(double minX, double scaleX, double minY, double scaleY, OffsetApplier image, byte[] pixels, double t, int ch) {
        // Subtracting 0.5 places samples at pixel centres. Example: a t*scaleX+minX of 3.2 gives
        // fx=2.7, x0=2 and dx=0.7, so column 2 is weighted 0.3 and column 3 0.7.
        double fx = t * scaleX + minX - 0.5;
        double fy = t * scaleY + minY - 0.5;
        int x0 = (int) Math.floor(fx);
        int y0 = (int) Math.floor(fy);
        double dx = fx - x0;
        double dy = fy - y0;
        double v00 = sampleChannel(image, pixels, ch, x0, y0);
        double v10 = sampleChannel(image, pixels, ch, x0 + 1, y0);
        double v01 = sampleChannel(image, pixels, ch, x0, y0 + 1);
        double v11 = sampleChannel(image, pixels, ch, x0 + 1, y0 + 1);
        double top = v00 * (1 - dx) + v10 * dx;
        double bot = v01 * (1 - dx) + v11 * dx;
        return top * (1 - dy) + bot * dy;
    }

    public static MemberSignature resolveSignatureDefault(ProtoProperty metadata, NameTable keys, MakeupPalette qualifier, int selectionBits) {
        // Bit 8 clear selects the field path and bit 16 clear allows the getter path. For example,
        // selectionBits 8 gives false and true, so only the getter path can succeed.
        return resolveSignature(metadata, keys, qualifier, (selectionBits & 8) == 0, (selectionBits & 16) == 0, true);
    }

    public static final MemberSignature resolveSignature(ProtoProperty metadata, NameTable keys, MakeupPalette qualifier, boolean selectionBits, boolean queryService, boolean resolveReferences) {
        keys.getClass();
        ExtensionKey extension = SignatureExtensions.SIGNATURE;
        extension.getClass();
        SignatureInfo promotion = (SignatureInfo) AppUtils.getExtension(metadata, extension);
        if (promotion != null) {
            // The field path is tried first, and returns null rather than falling to the getter
            // path when it fails. The getter path needs bit 2 of promotion.flags and concatenates
            // the getter's name and descriptor strings.
            if (selectionBits) {
                ResolverConfig config = SignatureResolver.CONFIG;
                FieldRef alternateIds = SignatureResolver.resolve(metadata, keys, qualifier, resolveReferences);
                if (alternateIds != null) {
                    return MemberSignatures.ofField(alternateIds);
                }
            } else if (queryService) {
                if ((promotion.flags & 2) == 2) {
                    NamePair versionRange = promotion.getter;
                    versionRange.getClass();
                    String packageName = keys.getString(versionRange.nameIndex);
                    String publicKey = keys.getString(versionRange.descIndex);
                    return new MemberSignature(packageName.concat(publicKey));
                }
            }
        }
        return null;
    }

    /**
     * A line index at or past lineCount returns a fixed constant. Otherwise x and y go through
     * coerceInFloat2 with 0 and the high and low 32 bits of info.size. x goes in the high half of
     * the result and y in the low half, as raw float bits.
     */
    public static final long handlePosition(Event info, int outputStart, boolean metadata, boolean metadataInJson) {
        ParagraphSet e = info.paragraphs;
        long packedValue = info.size;
        int velocities = e.lineForOffset(outputStart);
        if (velocities >= e.lineCount) return 9205357640488583168L;
        // When exactly one of the two flags is true, direction is taken at outputStart. Otherwise
        // it is taken one character earlier, held at 0. Whether that matches the run direction is
        // the flag given to horizontalPosition.
        float volume = EditorUtils.coerceInFloat2(info.horizontalPosition(outputStart, info.paragraphDirection(metadata && !metadataInJson || !metadata && metadataInJson ? outputStart : Math.max(outputStart - 1, 0)) == info.runDirection(outputStart)), 0.0F, (int) (packedValue >> 32));
        float speed = EditorUtils.coerceInFloat2(e.lineBottom(velocities), 0.0F, (int) (packedValue & 4294967295L));
        return ((long) Float.floatToRawIntBits(volume) << 32) | Float.floatToRawIntBits(speed) & 4294967295L;
    }

    public static final void onNext(ComposerImpl composer, Function2 iterate) {
        iterate.getClass();
        // The lambda must take two arguments, and it is invoked with the composer and 1.
        AppUtils.checkArity(2, iterate);
        iterate.invoke(composer, 1);
    }
}
