/*
 * Collects unrelated static helpers. Two composables extend a modifier along one full axis with a
 * given thickness and pass a remembered draw callback to DrawingBox. Two grapheme-boundary lookups
 * try the loaded emoji instance first and fall back to java.text.BreakIterator. The rest resolve
 * theme colors, do luminance and alpha arithmetic on ARGB ints, and mix an int for hashing. The
 * two composables share the same flag handling and differ only in axis. getEmojiCompat gates both
 * boundary lookups.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;

import java.text.BreakIterator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class SurfaceUtils {

    public static final ByteBox DEFAULTS = new ByteBox((byte) 0);

    /**
     * i holds the caller's change bits for each argument, above bit 0: mask 0x6 for modifier, 0x30
     * for f and 0x180 for j. The values 4/32/256 mean changed and 2/16/128 mean unchanged. i2 bits
     * 1, 2 and 4 mark modifier, f and j as defaulted.
     */
    public static final void drawColoredBox(Modifier modifier, float f, long j, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(75144485);
        int defaultModifier = i2 & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int defaultThickness = i2 & 2;
        if (defaultThickness != 0) {
            dirty |= 0x30;
        } else if ((i & 0x30) == 0) {
            dirty |= composerImpl.changed(f) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            // A defaulted color is never compared and counts as unchanged (128), because its real
            // value is known only after the defaults block.
            dirty |= (i2 & 4) == 0 && composerImpl.changed(j) ? 256 : 128;
        }
        Modifier usedModifier;
        // The body may be skipped only when dirty & 0x93 equals 146, meaning all three slots are
        // unchanged and bit 0 is clear. For example, 2|16|128 = 146 allows skipping, while
        // 4|16|128 = 0x94, and 0x94 & 0x93 = 0x90, forces execution.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            // When bit 0 of i is set and the defaults are still valid, the defaults group is
            // skipped and the passed values are kept. The color slot is still cleared when j was
            // defaulted.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (defaultModifier != 0) {
                    modifier = Modifier.Companion;
                }
                if (defaultThickness != 0) {
                    f = LineDefaults.THICKNESS;
                }
                if ((i2 & 4) != 0) {
                    float defaultValue = LineDefaults.THICKNESS;
                    // The default color comes from ColorTokens for LineTokens.COLOR. Clearing the
                    // 0x380 slot makes the check below compare j directly.
                    j = ColorTokens.getTokenColor(LineTokens.COLOR, composerImpl);
                    dirty &= ~0x380;
                }
            }
            composerImpl.endDefaults();
            Modifier sizedModifier = SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0F), f);
            int thicknessChanged = (dirty & 0x70) == 32 ? 1 : 0;
            // The callback is rebuilt when f's slot reads 32, when j's slot reads 256, or when j's
            // slot is undecided and changed(j) is true. For example, slot 0 gives 0 ^ 0x180 = 384
            // > 256 and triggers the comparison, while slot 128 gives 256 and does not.
            int inputsChanged = ((dirty & 0x380 ^ 0x180) > 256 && composerImpl.changed(j) || (dirty & 0x180) == 256 ? 1 : 0) | thicknessChanged;
            Object objM = composerImpl.rememberedValue();
            if (inputsChanged != 0 || objM == Composer.Companion.getEmpty()) {
                objM = new OffsetInvoker(f, j, (byte) 1);
                composerImpl.updateRememberedValue(objM);
            }
            DrawingBox.draw(sizedModifier, (Function1) objM, composerImpl, 0);
            usedModifier = modifier;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        // When the group can restart, the scope receives a LineBoxRestarter built from the
        // resolved modifier, f and j, together with the original i and i2.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new LineBoxRestarter(usedModifier, f, j, i, i2, (byte) 1));
        }
    }

    /**
     * Uses the same flag handling as drawColoredBox, but the modifier gets fillHeight(1.0F) and
     * then width(f), and the callback is OffsetInvoker variant 0.
     */
    public static final void drawTintedBox(Modifier modifier, float f, long j, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1534852205);
        int defaultModifier = i2 & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int defaultThickness = i2 & 2;
        int dirty2;
        if (defaultThickness != 0) {
            dirty2 = dirty | 0x30;
        } else if ((i & 0x30) == 0) {
            dirty2 = dirty | (composerImpl.changed(f) ? 32 : 16);
        } else {
            dirty2 = dirty;
        }
        if ((i & 0x180) == 0) {
            dirty2 |= (i2 & 4) == 0 && composerImpl.changed(j) ? 256 : 128;
        }
        int changedFlag = 1;
        Modifier usedModifier;
        if (composerImpl.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    dirty2 &= ~0x380;
                }
            } else {
                if (defaultModifier != 0) {
                    modifier = Modifier.Companion;
                }
                if (defaultThickness != 0) {
                    f = LineDefaults.THICKNESS;
                }
                if ((i2 & 4) != 0) {
                    float defaultValue = LineDefaults.THICKNESS;
                    j = ColorTokens.getTokenColor(LineTokens.COLOR, composerImpl);
                    dirty2 &= ~0x380;
                }
            }
            composerImpl.endDefaults();
            Modifier sizedModifier = SizeModifiers.width(SizeModifiers.fillHeight(modifier, 1.0F), f);
            // This is the color rule of drawColoredBox written inverted: the color bit is 0 only
            // when j needs no comparison or changed(j) is false, and the slot is not 256.
            int inputsChanged = ((dirty2 & 0x70) == 32 ? 1 : 0)
                    | (((dirty2 & 0x380 ^ 0x180) <= 256 || !composerImpl.changed(j)) && (dirty2 & 0x180) != 256 ? 0 : changedFlag);
            Object objM = composerImpl.rememberedValue();
            if (inputsChanged != 0 || objM == Composer.Companion.getEmpty()) {
                objM = new OffsetInvoker(f, j, (byte) 0);
                composerImpl.updateRememberedValue(objM);
            }
            DrawingBox.draw(sizedModifier, (Function1) objM, composerImpl, 0);
            usedModifier = modifier;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new LineBoxRestarter(usedModifier, f, j, i, i2, (byte) 0));
        }
    }

    /**
     * Finds the end index of the grapheme at i with the emoji processor, if one is loaded. An
     * index outside the string, a result of -1 or no loaded instance falls back to
     * BreakIterator.following(i), which returns BreakIterator.DONE at the last boundary and throws
     * IllegalArgumentException beyond it.
     */
    public static final int nextGraphemeBoundary(int i, String str) {
        ImeDebugger emojiCompat = getEmojiCompat();
        Integer numValueOf2 = null;
        if (emojiCompat != null) {
            // getEmojiCompat has already filtered for load state 1, so this check repeats that
            // condition with a failure message.
            Checks.checkState("Not initialized yet", emojiCompat.getLoadState() == 1);
            Intrinsics.checkNotNull(str, "charSequence cannot be null");
            GlyphProcessor glyphProcessor = (GlyphProcessor) emojiCompat.processorHolder.value;
            // getClass() throws NullPointerException when the holder has no processor.
            glyphProcessor.getClass();
            int i2;
            found: {
                if (i >= 0 && i < str.length()) {
                    if ((Object) str instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) str;
                        FontRasterSpan[] spans = spanned.getSpans(i, i + 1, FontRasterSpan.class);
                        if (spans.length > 0) {
                            i2 = spanned.getSpanEnd(spans[0]);
                            break found;
                        }
                    }
                    // The processor scans only 16 chars on each side, clamped to the string. For
                    // example, i = 40 in a 100-char string scans 24 to 56, and i = 5 in a 10-char
                    // string scans 0 to 10.
                    i2 = ((EndIndexCallback) glyphProcessor.process(str, Math.max(0, i - 16), Math.min(str.length(), i + 16), Integer.MAX_VALUE, true,
                            new EndIndexCallback(i))).endIndex;
                } else {
                    i2 = -1;
                }
            }
            Integer numValueOf = i2;
            if (i2 != -1) {
                numValueOf2 = numValueOf;
            }
        }
        if (numValueOf2 != null) {
            return numValueOf2.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.following(i);
    }

    /**
     * Asks the emoji instance about offset max(0, i - 1), so i = 0 still queries 0. A result of
     * -1, or no loaded instance, falls back to BreakIterator.preceding(i), which returns
     * BreakIterator.DONE at the first boundary.
     */
    public static final int previousGraphemeBoundary(int i, String str) {
        ImeDebugger emojiCompat = getEmojiCompat();
        Integer integerValueOf = null;
        if (emojiCompat != null) {
            Integer numValueOf = emojiCompat.findPrecedingBoundary(str, Math.max(0, i - 1));
            if (numValueOf.intValue() != -1) {
                integerValueOf = numValueOf;
            }
        }
        if (integerValueOf != null) {
            return integerValueOf.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.preceding(i);
    }

    /**
     * An attribute that points at a color resource (nonzero resourceId) is loaded with
     * Context.getColor. Otherwise the TypedValue's data is returned as the color itself.
     */
    public static int resolveThemeColor(int i, View view) {
        Context context = view.getContext();
        TypedValue typedValueJ = ThemeUtils.resolveOrThrow(view.getContext(), i, view.getClass().getCanonicalName());
        int i2 = typedValueJ.resourceId;
        return i2 != 0 ? context.getColor(i2) : typedValueJ.data;
    }

    /**
     * Resolves the same way as resolveThemeColor, but against the context's theme, and returns
     * null when ThemeUtils.resolve yields null.
     */
    public static Integer resolveThemeColorOrNull(Context context, int i) {
        TypedValue typedValueG = ThemeUtils.resolve(context.getTheme(), i);
        if (typedValueG == null) {
            return null;
        }
        int i2 = typedValueG.resourceId;
        return Integer.valueOf(i2 != 0 ? context.getColor(i2) : typedValueG.data);
    }

    /**
     * Returns the shared instance only when it is configured and in load state 1. Both boundary
     * helpers treat null as the signal to use BreakIterator.
     */
    public static final ImeDebugger getEmojiCompat() {
        boolean zD = ImeDebugger.isConfigured();
        ImeDebugger imeDebugger = null;
        if (zD) {
            ImeDebugger imeDebuggerA = ImeDebugger.get();
            if (imeDebuggerA.getLoadState() == 1) {
                imeDebugger = imeDebuggerA;
            }
        }
        return imeDebugger;
    }

    /**
     * Returns true when dArr[1], built with weights 0.2126, 0.7152 and 0.0722 on the linear
     * channels, divided by 100 exceeds 0.5. Input 0 returns false at once, and alpha is ignored
     * because only red, green and blue are read.
     */
    public static boolean isColorDark(int i) {
        if (i == 0) {
            return false;
        }
        ThreadLocal threadLocal = Argb.XYZ_BUFFER;
        // The buffer is created lazily, once per thread, and reused, so a call allocates nothing
        // after the first on that thread.
        double[] dArr = (double[]) threadLocal.get();
        if (dArr == null) {
            dArr = new double[3];
            threadLocal.set(dArr);
        }
        int iRed = Color.red(i);
        int iGreen = Color.green(i);
        int iBlue = Color.blue(i);
        if (dArr.length != 3) {
            LogUtils.fail("outXyz must have a length of 3.");
            return false;
        }
        double d = iRed / 255.0d;
        // Each channel's sRGB curve is undone. Below 0.04045 the mapping is linear: 10/255 ≈
        // 0.0392 becomes ≈ 0.00304. Above it the 2.4 power curve applies: 128/255 ≈ 0.502 becomes
        // ≈ 0.216.
        double dPow = d < 0.04045d ? d / 12.92d : Math.pow((d + 0.055d) / 1.055d, 2.4d);
        double d2 = iGreen / 255.0d;
        double dPow2 = d2 < 0.04045d ? d2 / 12.92d : Math.pow((d2 + 0.055d) / 1.055d, 2.4d);
        double d3 = iBlue / 255.0d;
        double dPow3 = d3 < 0.04045d ? d3 / 12.92d : Math.pow((d3 + 0.055d) / 1.055d, 2.4d);
        dArr[0] = MathUtils.scaledSum(dPow3, 0.1805d, (dPow2 * 0.3576d) + (dPow * 0.4124d), 100.0d);
        dArr[1] = MathUtils.scaledSum(dPow3, 0.0722d, (dPow2 * 0.7152d) + (dPow * 0.2126d), 100.0d);
        dArr[2] = MathUtils.scaledSum(dPow3, 0.9505d, (dPow2 * 0.1192d) + (dPow * 0.0193d), 100.0d);
        // Only dArr[1] decides the result. The other two entries are written to the per-thread
        // buffer but not read here.
        return (dArr[1] / 100.0d) > 0.5d;
    }

    /**
     * i2's alpha is scaled by f with Math.round, so alpha 255 with f = 0.5 gives 128. That color
     * and i are then passed to Argb.composite.
     */
    public static int blendColorWithAlpha(float f, int i, int i2) {
        return Argb.composite(Argb.withAlpha(i2, Math.round(Color.alpha(i2) * f)), i);
    }

    /**
     * Multiplies by one constant, rotates left by 15 and multiplies by another. Each product is
     * computed as a long and cast back to int, which keeps the low 32 bits just as an int multiply
     * would, so the result wraps.
     */
    public static int murmurHash(int i) {
        return (int) (Integer.rotateLeft((int) (i * -862048943L), 15) * 461845907L);
    }

}
