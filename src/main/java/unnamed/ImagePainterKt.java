/*
 * Draws a painter or image bitmap inside a Compose box, optionally tinted by a color and labelled
 * with a description. image wraps its bitmap in a remembered painter and delegates to
 * imagePainter, which resolves omitted arguments, caches a ColorFilter and a semantics lambda in
 * the slot table, and emits the box. Each argument's change state sits in a three-bit slot of i,
 * bits of i2 mark omitted arguments, and a restart scope re-invokes the call with the resolved
 * values.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.BoxKt;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public abstract class ImagePainterKt {
    public static final Modifier defaultModifier = SizeModifiers.size(Modifier.Companion, StatementUtils.MAX_SIZE);

    public static final void imagePainter(hgb painter, final String str, Modifier modifier2, long j, Composer composer, final int i, final int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2142239481);
        int dirty;
        // Slots of i, unchanged/changed codes: painter 2/4 (mask 6), description 16/32, modifier
        // 128/256, color 1024/2048; a zero slot asks this function to check the argument itself.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changedInstance(painter) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changed(str) ? 32 : 16;
        }
        int i8 = i2 & 4;
        Modifier then;
        if (i8 != 0) {
            // Bit 4 of i2 marks the modifier as omitted, so its slot is forced to 384.
            dirty |= 384;
            then = modifier2;
        } else if ((i & 384) == 0) {
            then = modifier2;
            dirty |= composerImpl.changed(then) ? 256 : 128;
        } else {
            then = modifier2;
        }
        if ((i & 3072) == 0) {
            // An omitted color (bit 8 of i2) is recorded as unchanged; its real state is found
            // after defaults resolve.
            dirty |= (i2 & 8) == 0 && composerImpl.changed(j) ? 2048 : 1024;
        }
        long forInt = j;
        // dirty & 1171 equals 1170 only when every slot holds its unchanged code and bit 0 is
        // clear; only then may the body be skipped.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            Modifier empty = Modifier.Companion;
            // With bit 0 of i set and defaults still valid, the earlier defaults stand; otherwise
            // omitted modifier and color are resolved here.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    // Clearing mask 7168 empties the color slot, so colorChanged below asks the
                    // composer whether the defaulted color differs.
                    dirty &= -7169;
                }
            } else {
                if (i8 != 0) {
                    then = empty;
                }
                if ((i2 & 8) != 0) {
                    forInt = PackedColor.unbox(composerImpl.consume(DefaultPalette.DEFAULT_PALETTE));
                    dirty &= -7169;
                }
            }
            composerImpl.endDefaults();
            // Example: an empty slot gives 0^3072 = 3072 > 2048, so changed(forInt) decides; slot
            // 2048 is true by the second test; slot 1024 gives 2048, not greater, so false.
            boolean colorChanged = ((dirty & 7168) ^ 3072) > 2048 && composerImpl.changed(forInt) || (dirty & 3072) == 2048;
            Object asParamsComposable = composerImpl.rememberedValue();
            EmptySlot emptySlot = Composer2.defaultConstant;
            if (colorChanged || asParamsComposable == emptySlot) {
                if (UnsignedLong.isEqual(forInt, PackedColor.Unspecified)) {
                    asParamsComposable = null;
                } else {
                    ColorFilter colorFilterA6;
                    // API 29 and up builds a BlendMode filter, older releases a
                    // PorterDuffColorFilter, both from the same ARGB value and mode code 5.
                    if (Build.VERSION.SDK_INT >= 29) {
                        ColorFilterFactory.verifyApi();
                        colorFilterA6 = ColorFilterFactory.blendModeFilter(ColorUtils2.toArgb(forInt), BlendModeHelper.toBlendMode(5));
                    } else {
                        int argb = ColorUtils2.toArgb(forInt);
                        PorterDuff.Mode mode = BlendModeHelper.toPorterDuffMode(5);
                        colorFilterA6 = new PorterDuffColorFilter(argb, mode);
                    }
                    asParamsComposable = new ColorFilterHolder(forInt, 5, colorFilterA6);
                }
                // Rebuilt only when the color changed or nothing is stored yet; an Unspecified
                // color stores null.
                composerImpl.updateRememberedValue(asParamsComposable);
            }
            ComposeColorFilter colorFilter = (ComposeColorFilter) asParamsComposable;
            Modifier toFill;
            // Each branch opens a replace group with its own key, keeping the slot table aligned
            // when the description switches between null and non-null.
            if (str != null) {
                composerImpl.startReplaceGroup(-536990979);
                boolean descriptionChanged = (dirty & 112) == 32;
                Object objM = composerImpl.rememberedValue();
                if (descriptionChanged || objM == emptySlot) {
                    objM = new DescriptionSemantics(str, (byte) 14);
                    composerImpl.updateRememberedValue(objM);
                }
                toFill = SemanticsModifiers.semantics(empty, false, (Function1) objM);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-536832197);
                composerImpl.endReplaceGroup();
                toFill = empty;
            }
            // Use the default size when the painter has no usable intrinsic size
            Modifier then2 = empty;
            long intrinsicSize = painter.getIntrinsicSize_NH_jbRc();
            if (!SizeValues.areEqual(intrinsicSize, 9205357640488583168L)) {
                long intrinsicSize1 = painter.getIntrinsicSize_NH_jbRc();
                // Both floats packed into the long, in its high and low 32 bits, must be infinite
                // for the default size; one finite half keeps the caller's sizing.
                if (Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize1 >> 32)))
                        && Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize1 & 4294967295L)))) {
                    then2 = defaultModifier;
                }
            } else {
                then2 = defaultModifier;
            }
            // Modifier order: caller modifier, then default size, then painting with the cached
            // filter, then the description semantics.
            BoxKt.Box(ComposeDialogs.paint(then.then(then2), painter, null, ContentScaleModes.DEFAULT_SCALE, 0.0f, colorFilter, 22).then(toFill), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved modifier and color with the original i and
            // i2 for the next recomposition.
            scope.updateScope(new PairedInvoker(painter, str, then, forInt, i, i2));
        }
    }

    public static final void image(final ThemeFlowHolder imageBitmap, final String str, Modifier modifier2, long j, Composer composer, final int i, final int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-126890956);
        int dirty = (composerImpl.changed(imageBitmap) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            dirty |= composerImpl.changed(str) ? 32 : 16;
        }
        int i9 = i2 & 4;
        if (i9 != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            dirty |= composerImpl.changed(modifier2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= (i2 & 8) == 0 && composerImpl.changed(j) ? 2048 : 1024;
        }
        Modifier then;
        long forInt = j;
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    dirty &= -7169;
                }
            } else {
                if (i9 != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((i2 & 8) != 0) {
                    forInt = PackedColor.unbox(composerImpl.consume(DefaultPalette.DEFAULT_PALETTE));
                    dirty &= -7169;
                }
            }
            then = modifier2;
            composerImpl.endDefaults();
            // The painter slot is passed as a constant 8 while the other three slots pass through,
            // and the omitted-argument mask is 0 since every argument is resolved.
            imagePainter(PainterFactory.rememberPainter(imageBitmap, composerImpl), str, then, forInt, composerImpl, dirty & 112 | 8 | dirty & 896 | dirty & 7168, 0);
        } else {
            composerImpl.skipToGroupEnd();
            then = modifier2;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImageRestartBlock(imageBitmap, str, then, forInt, i, i2));
        }
    }
}
