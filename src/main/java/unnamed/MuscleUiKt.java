/*
 * Static helpers that share no state and never call one another, so each can be changed on its
 * own. SectionContainer is a restartable composable that wraps its content in a composition-local
 * provider. Other helpers close a file descriptor or stream while swallowing errors, copy bytes
 * between streams, widen int arrays to long arrays, and test a byte prefix. drawParagraph paints a
 * text paragraph onto a canvas, with optional clipping.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import collection.CollectionOwner;
import com.ralbenex.database.bean.collection.ui.CollectionItemKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import coil.request.ImageRequest;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.system.ErrnoException;
import android.system.Os;
import android.util.Log;

import com.ralbenex.database.bean.MuscleBean;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.List;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class MuscleUiKt {
    public static final void SectionContainer(HairGenerator hairGenerator, boolean z, boolean z2, Function0 factory2, Composer composer, int i) {
        hairGenerator.getClass();
        factory2.getClass();
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-1588127582);
        // Each parameter gets a pair of flag bits: the higher bit if the composer reports it
        // changed, the lower bit if not. For example, hairGenerator contributes 4 or 2, z 32 or
        // 16, z2 256 or 128, and factory2 2048 or 1024. The caller's flags i are ORed in on top.
        int i2 = (startRestartGroup.changedInstance(hairGenerator) ? 4 : 2) | i | (startRestartGroup.changed(z) ? 32 : 16)
                | (startRestartGroup.changed(z2) ? 256 : 128) | (startRestartGroup.changedInstance(factory2) ? 2048 : 1024);
        // The body is skipped only when the masked flags equal 1170, meaning the unchanged bit of
        // all four parameters is set and bit 0 is clear. For example, all four unchanged with i =
        // 0 gives 2|16|128|1024 = 1170, and the group is skipped.
        if (startRestartGroup.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            // An empty array of provided values is passed, so the provider adds no locals. The
            // four arguments reach the content through LoadStateLambda2, and 48 goes in as the
            // provider's flags.
            CompositionProviders.provide(new ProvidedValue[0], AppUtils.composableLambda(-1512601586, new LoadStateLambda2(hairGenerator, z, z2, factory2), startRestartGroup), startRestartGroup, 48);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when the runtime needs no restart. Otherwise the callback
        // keeps the original flags i, so a recomposition re-enters with the same inputs.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LoadStateLambda2(hairGenerator, z, z2, factory2, i));
        }
    }

    // MuscleItemCard, MuscleListContent and MuscleScreen (the muscle panel's list) are in MuscleCard.java

    public static void closeFd(FileDescriptor fileDescriptor) {
        // An ErrnoException from Os.close is logged and dropped, so callers never see a failure to
        // close.
        try {
            Os.close(fileDescriptor);
        } catch (ErrnoException e) {
            Log.e("ExifInterfaceUtils", "Error closing fd.", e);
        }
    }

    /**
     * A null closeable does nothing. Runtime exceptions still reach the caller, and only checked
     * exceptions from close are dropped.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e2) {
            }
        }
    }

    /**
     * An int[] is widened element by element into a new array; for example, {1, 2} becomes {1L,
     * 2L}. A long[] is returned as the same instance, and any other input, including null, yields
     * null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] iArr = (int[]) serializable;
            long[] jArr = new long[iArr.length];
            for (int i = 0; i < iArr.length; i++) {
                jArr[i] = iArr[i];
            }
            return jArr;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    public static void copyExactly(ByteReader byteReader, OutputStream outputStream, int i) throws IOException {
        // One 8192-byte buffer is reused for every chunk, and each read asks for at most the bytes
        // still owed. A count of zero or less copies nothing.
        byte[] bArr = new byte[8192];
        while (i > 0) {
            int min = Math.min(i, 8192);
            int read = byteReader.read(bArr, 0, min);
            // A short read throws an IOException, and that chunk's bytes are not written. For
            // example, i = 10000 takes reads of 8192 and then 1808.
            if (read != min) {
                throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
            } else {
                i -= read;
                outputStream.write(bArr, 0, read);
            }
        }
    }

    /**
     * Copies until read returns -1, in chunks of up to 8192 bytes. Neither stream is closed or
     * flushed here.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] bArr = new byte[8192];
        while (true) {
            int read = inputStream.read(bArr);
            if (read == -1) {
                return;
            } else {
                outputStream.write(bArr, 0, read);
            }
        }
    }

    public static void drawParagraph(CanvasOperations canvasOperations, Event event) {
        ParagraphPainter paragraphPainter = event.paragraph;
        boolean isClipped = event.isClipped();
        TextLayoutInput textLayoutInput = event.layoutInput;
        // Clipping is applied only when the event is clipped and the layout overflow is not 3.
        // Otherwise the paragraph is drawn over the whole canvas.
        boolean z = isClipped && textLayoutInput.overflow != 3;
        if (z) {
            long j = event.size;
            // The two int halves of size are converted to floats and repacked as float bits. For
            // example, a high half of 100 and a low half of 50 become the pair (100f, 50f), which
            // gives boundsOf a rectangle from the origin to that size.
            long high = Float.floatToRawIntBits((int) (j >> 32));
            Bounds bounds = IconPalette.boundsOf(0L, Float.floatToRawIntBits((int) (j & 4294967295L)) & 4294967295L | high << 32);
            canvasOperations.clip();
            CanvasOperations.drawRectWith(canvasOperations, bounds);
        }
        ItemRecord itemRecord = textLayoutInput.style.spanStyle;
        TextSizeHolder textSizeHolder = itemRecord.textSize;
        TextDecorationSpec textDecorationSpec = itemRecord.decoration;
        // Missing decoration, color filter or shadow is replaced with a default, so the painter
        // always receives non-null style parts.
        if (textDecorationSpec == null) {
            textDecorationSpec = TextDecorationSpec.DEFAULT;
        }
        ColorFilterHolder colorFilterHolder = itemRecord.colorFilter;
        if (colorFilterHolder == null) {
            colorFilterHolder = ColorFilterHolder.DEFAULT;
        }
        ShadowHolder shadowHolder = itemRecord.shadow;
        if (shadowHolder == null) {
            shadowHolder = EmptyMarker3.INSTANCE;
        }
        try {
            // A brush, when present, takes priority over a plain color. An unset text size falls
            // back to alpha 1.0 on the brush path and to black on the color path.
            Brush c = textSizeHolder.brush();
            if (c != null) {
                ParagraphPainter.drawBrush(paragraphPainter, canvasOperations, c, textSizeHolder != TextSizeUnset.UNSET ? textSizeHolder.alpha() : 1.0f, colorFilterHolder, textDecorationSpec, shadowHolder, 64);
            } else {
                ParagraphPainter.drawColor(paragraphPainter, canvasOperations, textSizeHolder != TextSizeUnset.UNSET ? textSizeHolder.color() : PackedColor.Black, colorFilterHolder, textDecorationSpec, shadowHolder, 32);
            }
            // When clipping was applied, save runs after drawing on both the normal and the
            // throwing path. In the throwing case the throwable is rethrown unchanged.
            if (z) {
                canvasOperations.save();
            }
        } catch (Throwable th) {
            if (z) {
                canvasOperations.save();
            }
            throw th;
        }
    }

    /**
     * A null prefix, or one longer than the data, gives false. An empty prefix gives true, because
     * the loop never runs.
     */
    public static boolean startsWith(byte[] bArr, byte[] bArr2) {
        if (bArr2 == null || bArr.length < bArr2.length) {
            return false;
        }
        for (int i = 0; i < bArr2.length; i++) {
            if (bArr[i] != bArr2[i]) {
                return false;
            }
        }
        return true;
    }
}
