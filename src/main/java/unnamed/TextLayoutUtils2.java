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
        composableLambda = ComposableLambdaKt.composableLambdaInstance(571365345, false, dispatcher);
    }

    public static final void content(Modifier modifier2, BodyStateHolder bodyStateHolder, int i, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-696706403);
        // Bit flags record whether each argument changed. The (i3 & 147) != 146 test lets the body
        // be skipped when nothing changed.
        int i3 = i2 | 6;
        if ((i2 & 48) == 0) {
            i3 |= ((i2 & 64) == 0 ? composerImpl.changed(bodyStateHolder) : composerImpl.changedInstance(bodyStateHolder)) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composerImpl.changed(i) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            modifier2 = Modifier.Companion;
            // When i is 1, the content is clipped and given a white background.
            ContentContainer.render(i == 1 ? BackgroundModifier.background(SizeModifiers.clip(modifier2, 1.0f), PackedColor.White, HashUtils.DEFAULT_SEED) : modifier2, i, AppUtils.rememberComposableLambda(2053608045, new ComposableLambdaBranch(bodyStateHolder, (byte) 0), composerImpl), AppUtils.rememberComposableLambda(605601198, new ComposableLambdaBranch(bodyStateHolder, (byte) 1), composerImpl), AppUtils.rememberComposableLambda(-842405649, new ComposableLambdaBranch(bodyStateHolder, (byte) 2), composerImpl), composerImpl, ((i3 >> 3) & 112) | 28032);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // On recomposition the same arguments are replayed.
            restartScope.updateScope(new DeferredContent(modifier2, bodyStateHolder, i, i2, (byte) 0));
        }
    }

    /**
     * Applies only to ellipsized left-to-right lines whose left edge is negative. For example,
     * width 100, lineLeft -20 and an ellipsis ending at 90 give 100 - 90 + 20 = 30.
     */
    public static final float leftEllipsisOffset(Layout layout, int i, Paint paint) {
        float lineLeft = layout.getLineLeft(i);
        ThreadLocal threadLocal = LayoutCache.CACHE;
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == 1 && lineLeft < 0.0f) {
            int lineStart = layout.getLineStart(i);
            float ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart) - lineLeft;
            float ellipsisEnd = paint.measureText("…") + ellipsisOffset;
            if (layout.getParagraphAlignment(i) == Layout.Alignment.ALIGN_CENTER) {
                return ProtoMethods.centerOffset(layout.getWidth(), ellipsisEnd, 2.0f, Math.abs(lineLeft));
            }
            return layout.getWidth() - ellipsisEnd + Math.abs(lineLeft);
        }
        return 0.0f;
    }

    /**
     * Copy on write: an immutable list is replaced at field offset j by a mutable copy, so later
     * calls return that copy. Capacity doubles the size, with a minimum of 10 when empty; 4
     * elements give 8.
     */
    public static final ProtobufList mutableListAt(long j, Object obj) {
        ProtobufList protobufList = (ProtobufList) UnsafeUtil.getObject(j, obj);
        if (((ImmutableListBase2) protobufList).mutable) {
            return protobufList;
        }
        int size = protobufList.size();
        ProtobufList mutableCopyWithCapacity = protobufList.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        UnsafeUtil.putObject(obj, j, mutableCopyWithCapacity);
        return mutableCopyWithCapacity;
    }

    /**
     * Applies only to ellipsized right-to-left lines whose right edge passes the width. For
     * example, width 100, lineRight 120, ellipsis start at 70 and ellipsis width 10 give -20 -
     * (100 - 60) = -60.
     */
    public static final float rightEllipsisOffset(Layout layout, int i, Paint paint) {
        ThreadLocal threadLocal = LayoutCache.CACHE;
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == -1 && layout.getWidth() < layout.getLineRight(i)) {
            int lineStart = layout.getLineStart(i);
            float lineRight = layout.getLineRight(i);
            float primaryHorizontal = lineRight - layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart);
            float measureText = paint.measureText("…") + primaryHorizontal;
            float lineEndGap = layout.getWidth() - lineRight;
            return lineEndGap - (layout.getParagraphAlignment(i) == Layout.Alignment.ALIGN_CENTER ? (layout.getWidth() - measureText) / 2.0f : layout.getWidth() - measureText);
        }
        return 0.0f;
    }
}
