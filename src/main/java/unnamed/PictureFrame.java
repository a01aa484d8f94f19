/*
 * Holds one embedded picture record read from a byte buffer. The fields come in this order: a
 * picture type, a length-prefixed ASCII MIME type, a length-prefixed UTF-8 description, width,
 * height, color depth, color count and a length-prefixed data block. onEvent hands the type and
 * raw bytes to a MetadataSink, and equals and hashCode compare every field, the bytes by content.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureFrame implements EventListener2 {
    public final int colorCount;
    public final int colorDepth;
    public final String description;
    public final int height;
    public final String mimeType;
    public final byte[] pictureData;
    public final int pictureType;
    public final int width;

    public PictureFrame(int pictureType, String mimeType, String description, int width, int height, int colorDepth, int colorCount, byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.colorCount = colorCount;
        this.pictureData = pictureData;
    }

    public static PictureFrame parse(ParsableByteArray parsableByteArray) {
        int pictureType = parsableByteArray.readInt();
        // The MIME type is passed through TextUtils2.trimNull after decoding; the description is
        // kept as read.
        String mimeType = TextUtils2.trimNull(parsableByteArray.readString(parsableByteArray.readInt(), StandardCharsets.US_ASCII));
        String description = parsableByteArray.readString(parsableByteArray.readInt(), StandardCharsets.UTF_8);
        int width = parsableByteArray.readInt();
        int height = parsableByteArray.readInt();
        int colorDepth = parsableByteArray.readInt();
        int colorCount = parsableByteArray.readInt();
        // A negative length read here makes the array allocation throw NegativeArraySizeException.
        byte[] data = new byte[parsableByteArray.readInt()];
        parsableByteArray.readBytes(0, data.length, data);
        return new PictureFrame(pictureType, mimeType, description, width, height, colorDepth, colorCount, data);
    }

    @Override // unnamed.EventListener2
    public final void onEvent(MetadataSink sink) {
        byte[] bArr = this.pictureData;
        // Only the type and the byte array reach the sink, and the frame passes its own array
        // without copying it here.
        sink.appendPicture(pictureType, bArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && PictureFrame.class == obj.getClass()) {
                PictureFrame pictureFrame = (PictureFrame) obj;
                return this.pictureType == pictureFrame.pictureType && this.mimeType.equals(pictureFrame.mimeType) && this.description.equals(pictureFrame.description) && this.width == pictureFrame.width && this.height == pictureFrame.height && this.colorDepth == pictureFrame.colorDepth && this.colorCount == pictureFrame.colorCount && Arrays.equals(pictureData, pictureFrame.pictureData);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A standard 31-multiplier chain seeded with 527, covering the same fields as equals so
        // that equal frames hash alike.
        return Arrays.hashCode(this.pictureData) + (((((((((this.description.hashCode() + ((this.mimeType.hashCode() + ((this.pictureType + 527) * 31)) * 31)) * 31) + this.width) * 31) + this.height) * 31) + this.colorDepth) * 31) + this.colorCount) * 31;
    }

    @Override
    public final String toString() {
        String str = this.mimeType;
        // String.valueOf keeps a null MIME type from throwing while the builder is sized; only the
        // MIME type and the description are printed.
        int length = String.valueOf(str).length();
        String str2 = this.description;
        return MiscUtils3.appendFour(new StringBuilder(str2.length() + (length + 32)), "Picture: mimeType=", str, ", description=", str2);
    }
}
