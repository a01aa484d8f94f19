/*
 * Compose functions that draw shadowed shapes. Both follow the restart-group protocol: they start
 * a group, skip when no parameter changed, and register an update scope so the runtime can call
 * them again with the same arguments. shadowSize is computed once, when the class loads.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class ShadowUtils {
    public static final float shadowSize;

    static {
        // 25 * 2 / 2.4142137, which is about 20.71.
        shadowSize = 25.0f * 2.0f / 2.4142137f;
    }

    public static final void drawCardBackground(Modifier modifier2, Composer composer, int i, int i2) {
        int i3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(694251107);
        // Bit 0 of i2 means the modifier was omitted. The flag 6 then marks it as static, so it is
        // not compared.
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else {
            i3 = i | (composerImpl.changed(modifier2) ? 4 : 2);
        }
        // When the modifier's flag is exactly 2 (unchanged), shouldExecute may allow skipping the
        // whole body.
        if (composerImpl.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            // Sized with shadowSize and 25. The color is read from the composition local, so the
            // card redraws when that value changes.
            Modifier sized = SizeModifiers.size(modifier2, shadowSize, 25.0f);
            long color = ((ShadowColor) composerImpl.consume(LocalShadowColor.key)).color;
            Placeholders.Placeholder(composerImpl, DrawModifiers.drawBehind(sized, new ShadowDrawLambda(color, (byte) 0)));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Registers a restart that calls this function again with the same modifier and flags.
            restartScope.updateScope(new ShadowUpdate(modifier2, i, i2, (byte) 0));
        }
    }

    public static final void drawShadowCard(ShadowShape shadowShape, Modifier modifier2, long j, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1776202187);
        // The change flags take 4 or 2 for the shape and 32 or 16 for the modifier. The color gets
        // 256 or 128 below, unless the caller already set its bits in i.
        int changed = (composerImpl.changed(shadowShape) ? 4 : 2) | i | (composerImpl.changed(modifier2) ? 32 : 16);
        if ((i & 384) == 0) {
            changed |= ((i2 & 4) == 0 && composerImpl.changed(j)) ? 256 : 128;
        }
        // All parameters unchanged adds up to 2 + 16 + 128 = 146, and only then can the body be
        // skipped.
        if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    // -897 clears the color's flag bits, 128, 256 and 512, so a defaulted color
                    // never counts as changed.
                    changed &= -897;
                }
            } else if ((i2 & 4) != 0) {
                changed &= -897;
                // When bit 4 of i2 marks the color as omitted, this constant default replaces it.
                j = 9205357640488583168L;
            }
            composerImpl.endDefaults();
            int shapeFlags = changed & 14;
            boolean changed2 = shapeFlags == 4;
            Object rememberedValue = composerImpl.rememberedValue();
            // The clip function is rebuilt only when the shape flag is 4 (changed) or nothing has
            // been remembered yet. Otherwise the stored one is reused.
            if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DelegatingFunction2(shadowShape, (byte) 23);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Modifier withClip = SwitchHelper.applyModifier(modifier2, false, (Function1) rememberedValue);
            // Passes the shape's flag bits together with 432 to the renderer.
            ShadowRenderer.render(shadowShape, Alignment.Companion.getCenter(), AppUtils.rememberComposableLambda(-1653527038, new ShadowLambda(j, withClip, (byte) 0), composerImpl), composerImpl, shapeFlags | 432);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ActionInvoker4(shadowShape, modifier2, j, i, i2));
        }
    }
}
