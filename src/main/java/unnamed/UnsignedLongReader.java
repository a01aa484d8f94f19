/*
 * Wraps one of three area offsets of a GuideLandscapePageOneDrawable in a PositionValue, ignoring
 * the function argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class UnsignedLongReader implements Function1 {
    public final byte bitWidth;
    public final GuideLandscapePageOneDrawable source;

    public UnsignedLongReader(GuideLandscapePageOneDrawable source, byte bitWidth) {
        this.bitWidth = bitWidth;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        // bitWidth 0 passes 32 to getAreaOffset, 1 passes 64, and any other value passes 128.
        switch (this.bitWidth) {
            case 0:
                return new PositionValue(this.source.getAreaOffset(32));
            case 1:
                return new PositionValue(this.source.getAreaOffset(64));
            default:
                return new PositionValue(this.source.getAreaOffset(128));
        }
    }
}
