package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Holds layout and progress state for a track-like control, and serves density and font scale as a
 * DensityConverter. The size is packed as two floats in sizePacked, and the methods derive usable
 * width, usable height and a progress offset from it. Progress lives in a snapshot float state,
 * and e clamps every write to range. a reads the packed value stored in sizeState.
 */
public final class TextDensityState implements DensityConverter {

    public final TypedHolder2 animationSpec = new TypedHolder2((byte) 13);
    public final PaddingValues padding = PaddingModifiers.paddingValues(2, 15.0f, 0.0f);
    // Width in the high 32 bits and height in the low 32 bits, both as float bits
    public long sizePacked = 0L;
    public float density = 1.0f;
    public float fontScale = 1.0f;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public long lastSize = 0L;
    public float alpha = 1.0f;
    /**
     * Default bounds for e's clamping; progress below 0 or above 1 is cut back to these limits.
     */
    public FloatRange3 range = new FloatRange3(0.0f, 1.0f);
    /**
     * Snapshot-backed, so readers in composition see each new value; it starts halfway, at 0.5.
     */
    public final MutableFloatState progress = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.5f);
    /**
     * Under the structural equality policy, writing an equal DistanceUtil is treated as no change.
     */
    public final MutableState sizeState = SnapshotStateKt.mutableStateOf(new DistanceUtil(0L), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableFloatState alphaState = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
    public final long color = ColorKt.Color(1291845632);
    public final ComposeState textStyle = ComposeState.a(ComposeState.d, PackedColor.e, ComposeUtils8.packInt(10), FontFamily.e, null, 0L, 0L, 0L, null, null, 16777208);

    public final Insets2 contentPadding = new Insets2(12.0f, 6.0f, 12.0f, 6.0f);
    public final Insets2 shapePadding = new Insets2(15.0f, 15.0f, 15.0f, 15.0f);
    public final float maxHeight = 20.0f;
    public final float strokeWidth = 1.0f;
    public final long trackColor;
    public final long thumbSize;
    public final float minAlpha = 0.2f;
    public final LazyValue layout;

    public TextDensityState() {
        this.trackColor = ColorKt.Color(3439329279L);
        this.thumbSize = DpSizeUtil.a(36.0f, 36.0f);
        // Built last in the constructor, after trackColor and thumbSize are set; the wrapped
        // lambda holds this object.
        DispatchLambda13 func = new DispatchLambda13(this, (byte) 12);
        this.layout = new LazyValue(func, null);
    }

    public final long a() {
        return ((DistanceUtil) sizeState.getValue()).a;
    }

    public final float b() {
        // Offset equals progress times track width; for example, width 200 with progress 0.5 gives
        // 100, and a width of zero or less gives 0.
        float trackWidth = Float.intBitsToFloat((int) (sizePacked >> 32));
        if (trackWidth <= 0.0f) return 0.0f;
        float prog = progress.getFloatValue();
        return prog * trackWidth;
    }

    public final float c() {
        // The (int) cast keeps the low 32 bits, where the height is stored.
        float height = Float.intBitsToFloat((int) (sizePacked & 0xFFFFFFFF));
        // Two padding values are scaled to pixels by density; for example, height 100 with both
        // values 5 at density 2 gives 100 - 10 - 10 = 80.
        float topPadding = padding.c * density;
        float bottomPadding = padding.e * density;
        return height - topPadding - bottomPadding;
    }

    public final float d() {
        float width = Float.intBitsToFloat((int) (sizePacked >> 32));
        // Both horizontal paddings are looked up for the current layoutDirection, so the result
        // depends on that field as well as on sizePacked.
        float leftPadding = padding.b(layoutDirection) * density;
        float startPadding = padding.c(layoutDirection) * density;
        return width - leftPadding - startPadding;
    }

    public final void e(float value) {
        // Clamp to the allowed range
        float clamped = ((Number) RangesKt.coerceIn(value, range)).floatValue();
        progress.setFloatValue(clamped);
    }

    @Override
    public final float getDensity() {
        return density;
    }

    @Override
    public final float getFontScale() {
        return fontScale;
    }
}
