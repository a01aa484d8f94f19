/*
 * Holds a composable that passes an onClick and a content lambda built from a theme and flag to
 * uoi.b, plus static checks run before RenderScript Toolkit calls. f checks that a Bitmap's config
 * is supported and its rows have no padding, using h for bytes per pixel. g checks a Range2d
 * restriction against the bitmap's size, and requireNonNullElements scans an array prefix for
 * nulls. Each check reports its first violation through a fail helper and then returns.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import android.graphics.Bitmap;
import android.view.View;

import com.google.android.renderscript.Range2d;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Compose content helpers and bitmap checks for RenderScript Toolkit calls.
 */
public abstract class PluginUiUtils {
    // PluginContent (the face adjustment panel's tab row) is in FaceAdjustmentPanels.

    public static final void ThemedSurface(Modifier modifier, ThemeItem theme, boolean z, Function0 onClick, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-650682274);
        // theme, z and onClick each get a bit pair at bits 4–5, 7–8 and 10–11: the higher bit when
        // the composer reports a change, the lower one otherwise; 6 always sets bits 1 and 2.
        int i2 = i | 6 | (composerImpl.changed(theme) ? 32 : 16) | (composerImpl.changed(z) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        Modifier modifier2;
        // The mask 1171 keeps bits 0, 1, 4, 7 and 10, so the first argument is false only when all
        // three parameters are unchanged and bit 0 of i is clear; for example, i = 0 with nothing
        // changed gives 2 + 16 + 128 + 1024 = 1170.
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            dx2 content = g2g.p(1148404673, new ThemeContentLambda(theme, z), composerImpl);
            Modifier.Companion companion = Modifier.Companion;
            // (i2 >> 9) & 14 moves onClick's bit pair from bits 10–11 down to bits 1–2, its
            // position as uoi.b's first argument; the other flag bits are constants.
            uoi.b(onClick, companion, false, null, null, null, content, composerImpl, ((i2 >> 9) & 14) | 0x30000030, 508);
            // After running, the restart lambda is given Modifier.Companion; when skipped it keeps
            // the caller's modifier.
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scopeUpdateS = composerImpl.endRestartGroup();
        if (scopeUpdateS != null) {
            // Registers a lambda that can call this composable again with the same arguments and
            // original flags i.
            scopeUpdateS.updateScope(new SurfaceRestartLambda(modifier2, theme, z, onClick, i, (byte) 6));
        }
    }

    public static void requireNonNullElements(int i, Object[] objArr) {
        // Checks only the first i slots and stops at the first null; for example, {a, null, b}
        // with i = 3 fails with index 1.
        for (int i2 = 0; i2 < i; i2++) {
            Object obj = objArr[i2];
            if (obj == null) {
                ErrorUtils.fail(LogUtil.concat(i2, "at index "));
                return;
            }
        }
    }

    public static final void f(Bitmap bitmap, String functionName, boolean z) {
        // With z true, ALPHA_8 is accepted as well as ARGB_8888; with z false, only ARGB_8888
        // passes.
        if (z) {
            if (bitmap.getConfig() != Bitmap.Config.ARGB_8888 && bitmap.getConfig() != Bitmap.Config.ALPHA_8) {
                ConfigMessages.fail("RenderScript Toolkit. ", functionName, " supports only ARGB_8888 and ALPHA_8 bitmaps. ", bitmap.getConfig(), " provided.");
                return;
            }
        } else if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            ConfigMessages.fail("RenderScript Toolkit. ", functionName, " supports only ARGB_8888. ", bitmap.getConfig(), " provided.");
            return;
        }
        int width = bitmap.getWidth();
        // Rows must have no padding: a 100-pixel ARGB_8888 bitmap needs rowBytes of exactly 100 ×
        // 4 = 400, or the failure message reports rowBytes, width and vectorSize.
        if (h(bitmap) * width == bitmap.getRowBytes()) {
            return;
        }
        int rowBytes = bitmap.getRowBytes();
        ToolkitErrors.fail(MessageJoin.appendTwoInts(bitmap.getWidth(), h(bitmap), ", and vectorSize=", ".",
                MessagePrefix.withInt(rowBytes, "RenderScript Toolkit ", functionName,
                        ". Only bitmaps with rowSize equal to the width * vectorSize are currently supported. Provided were rowBytes=",
                        ", width={")));
    }

    public static final void g(String functionName, Bitmap bitmap, Range2d range2d) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // A null restriction is accepted without any checks; the width and height read above are
        // then unused.
        if (range2d == null) {
            return;
        }
        // The start must lie inside the bitmap and the end may equal its size: width 100 accepts
        // startX 0 with endX 100, but rejects startX 100 or endX 101.
        if (range2d.getStartX() >= width || range2d.getEndX() > width) {
            ToolkitErrors.fail(MessageJoin.appendTwoInts(range2d.getStartX(), range2d.getEndX(), ", and ", " were provided respectively.",
                    MessagePrefix.withInt(width, "RenderScript Toolkit ", functionName,
                            ". sizeX should be greater than restriction.startX and greater or equal to restriction.endX. ",
                            ", ")));
            return;
        }
        if (range2d.getStartY() >= height || range2d.getEndY() > height) {
            ToolkitErrors.fail(MessageJoin.appendTwoInts(range2d.getStartY(), range2d.getEndY(), ", and ", " were provided respectively.",
                    MessagePrefix.withInt(height, "RenderScript Toolkit ", functionName,
                            ". sizeY should be greater than restriction.startY and greater or equal to restriction.endY. ",
                            ", ")));
            return;
        }
        // Empty or reversed ranges are rejected only after both bounds checks pass, so at most one
        // failure is reported per call.
        if (range2d.getStartX() >= range2d.getEndX()) {
            int startX = range2d.getStartX();
            int endX = range2d.getEndX();
            ToolkitErrors.fail(MessageJoin.appendInt(MessagePrefix.withInt(startX, "RenderScript Toolkit ", functionName,
                    ". Restriction startX should be less than endX. ", " and "),
                    " were provided respectively.", endX));
            return;
        }
        if (range2d.getStartY() >= range2d.getEndY()) {
            int startY = range2d.getStartY();
            int endY = range2d.getEndY();
            ToolkitErrors.fail(MessageJoin.appendInt(MessagePrefix.withInt(startY, "RenderScript Toolkit ", functionName,
                    ". Restriction startY should be less than endY. ", " and "),
                    " were provided respectively.", endY));
        }
    }

    public static final int h(Bitmap bitmap) {
        Bitmap.Config config = bitmap.getConfig();
        // Bytes per pixel of the supported configs
        if (config != null) {
            switch (config) {
                case ARGB_8888:
                    return 4;
                case ALPHA_8:
                    return 1;
                default:
                    break;
            }
        }
        // Reached for a null config or any config other than the two above; the 0 is returned only
        // if failUnsupported returns.
        ToolkitErrors.failUnsupported("RenderScript Toolkit. Only ARGB_8888 and ALPHA_8 Bitmap are supported.");
        return 0;
    }
}
