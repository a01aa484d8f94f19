/*
 * Layout helpers and a shared composable lambda. Two functions measure how far an ellipsized line
 * spills past the layout edge: one handles left-to-right paragraphs that start before x = 0, the
 * other right-to-left ones that end past the width. mutableListAt makes a protobuf list field
 * writable in place, using raw field offsets.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.graphics.Paint;
import android.text.Layout;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class TextLayoutUtils2 {
    public static final ComposableLambda composableLambda;

    static {
        UiLambdaDispatcher dispatcher = new UiLambdaDispatcher((byte) 26);
        // One shared lambda instance, built when the class loads, so every use gets the same
        // object.
        composableLambda = ComposableLambdaKt.composableLambdaInstance(571365345, false, dispatcher);
    }

    // content(Modifier, BodyStateHolder, int, Composer, int) (the reshape editor's panel) moved to
    // ReshapeComposeFragment.content

    public static final float leftEllipsisOffset(Layout layout, int i, Paint paint) {
        float lineLeft = layout.getLineLeft(i);
        ThreadLocal threadLocal = LayoutCache.CACHE;
        // Applies only to ellipsized left-to-right lines that extend past the left edge. Every
        // other line gives 0.
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == 1 && lineLeft < 0.0f) {
            int lineStart = layout.getLineStart(i);
            // Distance from the line's left edge to the start of the ellipsis. The width of "…" is
            // added below.
            float ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart) - lineLeft;
            float ellipsisEnd = paint.measureText("…") + ellipsisOffset;
            if (layout.getParagraphAlignment(i) == Layout.Alignment.ALIGN_CENTER) {
                return ProtoMethods.centerOffset(layout.getWidth(), ellipsisEnd, 2.0f, Math.abs(lineLeft));
            }
            // With width 200, lineLeft -30, the ellipsis at x 150 and an ellipsis width of 10, the
            // end is 190, so the result is 200 - 190 + 30 = 40.
            return layout.getWidth() - ellipsisEnd + Math.abs(lineLeft);
        }
        return 0.0f;
    }

    /**
     * Returns the list stored at offset j of obj, making it mutable first if needed.
     */
    public static final ProtobufList mutableListAt(long j, Object obj) {
        ProtobufList protobufList = (ProtobufList) UnsafeUtil.getObject(j, obj);
        if (((ImmutableListBase2) protobufList).mutable) {
            return protobufList;
        }
        int size = protobufList.size();
        // The copy gets room to grow: an empty list starts at 10, and a list of 7 doubles to 14.
        ProtobufList mutableCopyWithCapacity = protobufList.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        // The copy is written back into the field, so later calls find it mutable and return it
        // unchanged.
        UnsafeUtil.putObject(obj, j, mutableCopyWithCapacity);
        return mutableCopyWithCapacity;
    }

    public static final float rightEllipsisOffset(Layout layout, int i, Paint paint) {
        ThreadLocal threadLocal = LayoutCache.CACHE;
        // Applies only to ellipsized right-to-left lines whose right edge is past the layout
        // width.
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == -1 && layout.getWidth() < layout.getLineRight(i)) {
            int lineStart = layout.getLineStart(i);
            float lineRight = layout.getLineRight(i);
            float primaryHorizontal = lineRight - layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart);
            float measureText = paint.measureText("…") + primaryHorizontal;
            float lineEndGap = layout.getWidth() - lineRight;
            // With width 200, lineRight 230, the ellipsis at x 60 and an ellipsis width of 10, the
            // span is 180 and the gap is -30. The result is -30 - 20 = -50, or -30 - 10 = -40 when
            // centered.
            return lineEndGap - (layout.getParagraphAlignment(i) == Layout.Alignment.ALIGN_CENTER ? (layout.getWidth() - measureText) / 2.0f : layout.getWidth() - measureText);
        }
        return 0.0f;
    }
}
