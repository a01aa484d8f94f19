/*
 * Immutable value holding an envelope mode, the mask's size, a rectangle given by offset and size,
 * and a texture. Equality, hashing and text are defined over all eight fields.
 */
package unnamed;

/**
 * @property envelope 模式
 * @property width 遮罩的宽度
 * @property height 遮罩的高度
 * @property left 左侧偏移
 * @property top 顶部偏移
 * @property rectWidth 矩形宽度
 * @property rectHeight 矩形高度
 * @property texture 纹理
 */
public final class Mask {
    public final EnvelopeMode envelope;
    public final int width;
    public final int height;
    public final int left;
    public final int top;
    public final int rectWidth;
    public final int rectHeight;
    public final Texture2 texture;

    public Mask(EnvelopeMode envelope, int width, int height, int left, int top, int rectWidth, int rectHeight, Texture2 texture) {
        this.envelope = envelope;
        this.width = width;
        this.height = height;
        this.left = left;
        this.top = top;
        this.rectWidth = rectWidth;
        this.rectHeight = rectHeight;
        this.texture = texture;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mask)) {
            return false;
        }
        Mask mask = (Mask) obj;
        // envelope is compared by identity, the six ints by value and the texture through its
        // equals. That call, and the one in hashCode, needs this mask's texture to be non-null.
        if (this.envelope != mask.envelope) {
            return false;
        }
        if (!(this.width == mask.width && this.height == mask.height && this.left == mask.left && this.top == mask.top && this.rectWidth == mask.rectWidth && this.rectHeight == mask.rectHeight && this.texture.equals(mask.texture))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from envelope.hashCode() * 31 and feeds width, height, left, top, rectWidth and
        // rectHeight, in that order, through CircleSolver.mix with 31 each time. The texture's
        // hash is added last.
        return this.texture.hashCode() + CircleSolver.mix(this.rectHeight, CircleSolver.mix(this.rectWidth, CircleSolver.mix(this.top, CircleSolver.mix(this.left, CircleSolver.mix(this.height, CircleSolver.mix(this.width, this.envelope.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Mask(envelope=");
        sb.append(this.envelope);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        // The label strings handed to the two appendPairs calls supply the text between height,
        // left, top and rectWidth, so rectHeight is appended right after them.
        MiscUtils.appendPairs(this.height, this.left, ", left=", ", top=", sb);
        MiscUtils.appendPairs(this.top, this.rectWidth, ", rectWidth=", ", rectHeight=", sb);
        sb.append(this.rectHeight);
        sb.append(", texture=");
        sb.append(this.texture);
        sb.append(")");
        return sb.toString();
    }
}
