/*
 * A value holding a face index and its bounds. equals, hashCode and toString each use both fields.
 */
package unnamed;

public final class FuFace {
    public final int faceIndex;

    public final BodyBounds rect;

    public FuFace(int faceIndex, BodyBounds rect) {
        this.faceIndex = faceIndex;
        this.rect = rect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FuFace)) {
            return false;
        }
        FuFace fuFace = (FuFace) other;
        return this.faceIndex == fuFace.faceIndex && this.rect.equals(fuFace.rect);
    }

    @Override
    public final int hashCode() {
        // 31 times the index hash plus the rect hash, so faces that are equal under equals also
        // hash alike.
        return this.rect.hashCode() + (Integer.hashCode(this.faceIndex) * 31);
    }

    @Override
    public final String toString() {
        int i = this.faceIndex;
        BodyBounds faceRect = this.rect;
        StringBuilder sb = new StringBuilder();
        sb.append("FuFace(faceIndex=");
        sb.append(i);
        sb.append(", rect=");
        sb.append(faceRect);
        sb.append(")");
        return sb.toString();
    }
}
