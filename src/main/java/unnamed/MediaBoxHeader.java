/*
 * Box header that carries a media Format and always reports the same fixed type code.
 */
package unnamed;

import androidx.media3.common.Format;

public final class MediaBoxHeader implements BoxHeader {
    public final Format format;

    public MediaBoxHeader(Format format) {
        this.format = format;
    }

    @Override // unnamed.BoxHeader
    public int getType() {
        return 1718776947;
    }
}
