/*
 * A Compose brush that builds an Android Shader for a given draw size and reuses it while that
 * size stays the same. It then applies the shader, black color and requested alpha to the paint.
 * Subclasses supply only createShader. The brushHolder and cachedSize fields together form the
 * cache, and each draw checks them first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Shader;
import androidx.compose.ui.graphics.Brush;

public abstract class CachedShaderPainter extends Brush {
    public Editor brushHolder;
    // packed "unspecified" size
    public long cachedSize = 9205357640488583168L;

    public abstract Shader createShader(long j);

    @Override
    public final void a(float f, long j, DrawPaint paint) {
        Editor editor2 = this.brushHolder;
        Shader shader = null;
        if (editor2 == null || !FloatUtils.sizeEquals(this.cachedSize, j)) {
            if (FloatUtils.isEmpty(j)) {
                // An empty size drops the cache and resets the size, so the next non-empty size
                // always builds a new shader.
                this.brushHolder = null;
                this.cachedSize = 9205357640488583168L;
                editor2 = null;
            } else {
                Editor editor3 = this.brushHolder;
                if (editor3 == null) {
                    // The holder is created once and kept across size changes; only the shader
                    // inside it is replaced.
                    editor3 = new Editor((byte) 15);
                    this.brushHolder = editor3;
                }
                editor3.value = createShader(j);
                this.brushHolder = editor3;
                this.cachedSize = j;
                editor2 = editor3;
            }
        }
        AnimationListener animationListener = (AnimationListener) paint;
        long color = animationListener.getColor();
        // Each paint property is written only when it differs from the wanted value, which avoids
        // redundant paint updates.
        if (!UnsignedLong.isEqual(color, PackedColor.Black)) {
            animationListener.setColor(PackedColor.Black);
        }
        if (!Intrinsics.areEqual(animationListener.shader, editor2 != null ? (Shader) editor2.value : null)) {
            if (editor2 != null) {
                shader = (Shader) editor2.value;
            }
            animationListener.setShader(shader);
        }
        // The paint stores alpha as 0..255, so it is turned into a fraction before comparing. For
        // example, a stored 255 reads as 1.0 and matches f = 1.0 with no write.
        if (animationListener.internalPaint.getAlpha() / 255.0f != f) {
            animationListener.setAlpha(f);
        }
    }
}
