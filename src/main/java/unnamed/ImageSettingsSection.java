/*
 * Draws a row of two toggle tiles for image processing, one for enlargement and one for resolution
 * upgrade, plus a closable tip bubble and a colour alpha helper. ImageResolutionOptions lays out
 * the row and calls IconToggleItem once for index 0 and once for index 1. The selected index
 * decides which tile is highlighted, and the flag that function1 returns for each index decides
 * whether that tile opens DensityScaledContent's popup. Each composable builds change flags, skips
 * its body when nothing changed, and at the end stores a restart object that recomposes it with
 * the same arguments. The class is also abstract, and subclasses implement onError and onResult.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.functions.Function1;

public abstract class ImageSettingsSection {
    public static final ByteTag DefaultOptions = new ByteTag((byte) 15);

    /**
     * Draws one tile: a clickable background, bordered and tinted when z is true, an icon from
     * drawable id i, and a label from string id i2. The tile has horizontal padding f, and when z2
     * is true it also opens the tip popup wired to onTipDismiss. The flags in i3 are ORed into the
     * change bits computed here.
     */
    public static final void IconToggleItem(final Modifier modifier, final boolean z, final float f, final boolean z2, final Callback onTipDismiss, final int i, final int i2, final Callback onClick, Composer composer, final int i3) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(321057111);
        // Each parameter owns a three-bit slot, and its higher bit is set when the argument
        // changed, its lower bit when it did not. For example, if only z changed, the modifier
        // slot contributes 2 and the z slot contributes 32. Here every slot is computed, whatever
        // i3 already carries.
        int flags = i3 | ($composer2.changed(modifier) ? 4 : 2) | ($composer2.changed(z) ? 32 : 16) | ($composer2.changed(f) ? 256 : 128)
                | ($composer2.changed(z2) ? 2048 : 1024) | ($composer2.changedInstance(onTipDismiss) ? 16384 : 8192)
                | ($composer2.changed(i) ? 131072 : 65536) | ($composer2.changed(i2) ? 1048576 : 524288)
                | ($composer2.changedInstance(onClick) ? 8388608 : 4194304);
        // When every slot reads unchanged and bit 0 is clear, the masked value equals 4793490 and
        // the body is skipped. A change in any argument makes the values differ.
        if ($composer2.shouldExecute((0x492493 & flags) != 4793490, flags & 1)) {
            Modifier itemModifier = PurchaseComponentsKt.applySemanticsModifier(modifier, false, null, null, null, onClick, 15);
            // A selected tile uses ColorTokens2.b as its background, and any other tile uses the
            // fixed ARGB constant.
            long jB = z ? ColorTokens2.b : ColorKt.Color(4294178037L);
            Modifier modifierC = BackgroundModifier.c(itemModifier, jB, ShapeKt.b(8.0f));
            if (z) {
                // The border is added only when the tile is selected, and it uses the same 8-unit
                // rounded shape as the background so the two outlines match.
                modifierC = BorderOptions.a(modifierC, 1.0f, ColorTokens2.a, ShapeKt.b(8.0f));
            }
            Modifier modifier$iv$iv$iv$iv = PaddingModifiers.paddingSymmetric(modifierC, f, 0.0f, 2);
            VerticalBias alignment$iv$iv$iv$iv = Alignment.Companion.getCenterVertically();
            mdd measurePolicy$iv$iv$iv$iv = ColumnComposables.a(bd0.e, alignment$iv$iv$iv$iv, $composer2, 54);
            int compoundKeyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            mob currentCompositionLocalMap$iv$iv$iv$iv = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = UtilsKt.f($composer2, modifier$iv$iv$iv$iv);
            sz2.R.getClass();
            // A node is created on first insertion and reused afterwards. Measure policy,
            // composition locals and key hash are set before the modifier, and endNode must close
            // this node after the children.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer2.useNode();
            }
            ComposeSlot.set($composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy$iv$iv$iv$iv);
            ComposeSlot.set($composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap$iv$iv$iv$iv);
            Integer numValueOf = Integer.valueOf(compoundKeyHash);
            ComposeSlot.set($composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf);
            ComposeSlot.reconcile($composer2);
            ComposeSlot.set($composer2, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // The two branches use different group keys, so switching z2 replaces the popup group
            // instead of confusing the slots that follow.
            if (z2) {
                $composer2.startReplaceGroup(-1321366881);
                // Shifting by 12 moves onTipDismiss's slot (8192 or 16384) down to the first slot
                // (2 or 4), which is where DensityScaledContent reads its own parameter.
                DensityScaledContent(onTipDismiss, $composer2, (flags >> 12) & 14);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-1321320753);
                $composer2.endReplaceGroup();
            }
            // Shifting by 15 moves the slot of i (65536 or 131072) down to 2 or 4, which is the
            // first-parameter slot that PaintFactory.d expects.
            hgb painterD = PaintFactory.d(i, $composer2, (flags >> 15) & 14);
            Modifier iconModifier = PaddingModifiers.padding(Modifier.Companion, 0.0f, 0.0f, 3.0f, 0.0f, 11);
            Modifier modifier$iv$iv$iv$iv2 = SizeModifiers.k(iconModifier, 24.0f);
            // The icon is tinted only while the item is selected.
            ActionHandler tint;
            if (z) {
                long jN = ColorTokens2.a;
                ColorFilter colorFilterA;
                // On API 29 and later the filter comes from ColorFilterFactory with a blend mode.
                // Older releases fall back to a PorterDuffColorFilter built from the same colour.
                if (Build.VERSION.SDK_INT >= 29) {
                    ColorFilterFactory.h();
                    colorFilterA = ColorFilterFactory.a(ColorUtils2.n(jN), BlendModeHelper.S(5));
                } else {
                    colorFilterA = new PorterDuffColorFilter(ColorUtils2.n(jN), BlendModeHelper.U(5));
                }
                tint = new ActionHandler(jN, 5, colorFilterA);
            } else {
                tint = null;
            }
            IconImage.c(painterD, null, modifier$iv$iv$iv$iv2, null, null, 0.0f, tint, $composer2, hgb.$stable | 0x1b0, 56);
            // The label takes ColorTokens2.a and the b96.e style only when the tile is selected.
            // Otherwise it uses ColorTokens2.c and no style.
            String strC = StringResources_androidKt.stringResource(i2, $composer2, 0);
            TextComposables.text(strC, PaddingModifiers.padding(Modifier.Companion, 3.0f, 0.0f, 0.0f, 0.0f, 14), z ? ColorTokens2.a : ColorTokens2.c, null, ComposeUtils8.packInt(12), z ? b96.e : null, 0L, new TextOverflowValue(3), 0L, 0, false, 0, 0, null, null, $composer2, 24624, 0, 261032);
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when recomposition can restart here. The callback
        // stored on it re-invokes IconToggleItem with the original arguments.
        EventDispatcher3 scopeUpdateScope$iv = $composer2.endRestartGroup();
        if (scopeUpdateScope$iv != null) {
            scopeUpdateScope$iv.callback = new IconToggleItemRestart(modifier, z, f, z2, onTipDismiss, i, i2, onClick, i3);
        }
    }

    // Row of two options: image enlargement and resolution upgrade.
    public static final void ImageResolutionOptions(final Modifier modifier, final int i, final int i2, final Function1 function1, final Function1 onTipDismiss, final Function1 onOptionClick, Composer composer, final int i3) {
        // This throws a NullPointerException when onOptionClick is null, before any composer state
        // is touched.
        onOptionClick.getClass();
        ComposerImpl $composer4 = (ComposerImpl) composer;
        $composer4.startRestartGroup(1433850918);
        int flags;
        // A slot is computed only when the caller left it at zero. A caller that already knows
        // whether an argument is stable or changed passes those bits through unchanged.
        if ((i3 & 6) == 0) {
            flags = ($composer4.changed(modifier) ? 4 : 2) | i3;
        } else {
            flags = i3;
        }
        if ((i3 & 0x30) == 0) {
            flags |= $composer4.changed(i) ? 32 : 16;
        }
        if ((i3 & 0x180) == 0) {
            flags |= $composer4.changed(i2) ? 256 : 128;
        }
        if ((i3 & 0xc00) == 0) {
            flags |= $composer4.changedInstance(function1) ? 2048 : 1024;
        }
        if ((i3 & 0x6000) == 0) {
            flags |= $composer4.changedInstance(onTipDismiss) ? 16384 : 8192;
        }
        if ((0x30000 & i3) == 0) {
            flags |= $composer4.changedInstance(onOptionClick) ? 131072 : 65536;
        }
        // The six slots read unchanged (74898) only when nothing moved. In that case the whole
        // row, including both tiles, is skipped.
        if ($composer4.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
            // When i2 is 1 the compact sizes apply: 8 outer padding, 8 spacing, 54 tile size and
            // 10 tile padding. Any other value gives 30, 30, 60 and 20.
            float f = i2 == 1 ? 8.0f : 30.0f;
            float f2 = i2 == 1 ? 8.0f : 30.0f;
            float f3 = i2 == 1 ? 54.0f : 60.0f;
            float f4 = i2 == 1 ? 10.0f : 20.0f;
            Modifier modifier$iv$iv$iv = PaddingModifiers.paddingSymmetric(modifier, f, 0.0f, 2);
            zc0 verticalArrangement$iv = new zc0(f2, true, new WindowCallbacks((byte) 12));
            VerticalBias alignment$iv = Alignment.Companion.getCenterVertically();
            mdd measurePolicy$iv$iv$iv = ColumnComposables.a(verticalArrangement$iv, alignment$iv, $composer4, 48);
            int compoundKeyHash = Long.hashCode($composer4.getCompositeKeyHashCode());
            mob currentCompositionLocalMap$iv$iv$iv = $composer4.getCurrentCompositionLocalMap();
            Modifier materializedModifier = UtilsKt.f($composer4, modifier$iv$iv$iv);
            sz2.R.getClass();
            $composer4.startReusableNode();
            if ($composer4.getInserting()) {
                $composer4.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer4.useNode();
            }
            ComposeSlot.set($composer4, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy$iv$iv$iv);
            ComposeSlot.set($composer4, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap$iv$iv$iv);
            Integer numValueOf = Integer.valueOf(compoundKeyHash);
            ComposeSlot.set($composer4, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf);
            ComposeSlot.reconcile($composer4);
            ComposeSlot.set($composer4, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            String str = "invalid weight; must be greater than zero";
            if (!(1.0f > 0.0d)) {
                Preconditions5.a(str);
            }
            // A weight of 1 on each tile splits the row width equally between the two tiles, and
            // f3 is applied to both.
            Modifier optionModifier = SizeModifiers.e(new yg8(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), f3);
            // i is the selected index. Index 0 highlights this tile, 1 highlights the second, and
            // any other value highlights neither.
            boolean selected = i == 0;
            // function1 is asked once per tile index on every composition, and its answer becomes
            // IconToggleItem's z2, which controls the tip popup.
            boolean isEnabled = (Boolean) function1.invoke(0);
            // Masking out onTipDismiss's slot gives 16384 exactly when that callback changed,
            // which forces its wrapper to be rebuilt.
            int i5 = flags & 57344;
            boolean invalid$iv$iv = i5 == 16384;
            // The wrapper is remembered so IconToggleItem receives the same instance on later
            // compositions and can skip. A new one is made only on first composition or when the
            // wrapped callback changed.
            Object value$iv$iv = $composer4.rememberedValue();
            if (invalid$iv$iv || value$iv$iv == Composer.Companion.getEmpty()) {
                value$iv$iv = new LambdaHolder(onTipDismiss, (byte) 1);
                $composer4.updateRememberedValue(value$iv$iv);
            }
            Callback tipDismiss = (Callback) value$iv$iv;
            // This is the same test for onOptionClick: 131072 in its slot means the click callback
            // changed.
            int i8 = flags & 458752;
            boolean invalid$iv$iv2 = i8 == 131072;
            Object value$iv$iv2 = $composer4.rememberedValue();
            if (invalid$iv$iv2 || value$iv$iv2 == Composer.Companion.getEmpty()) {
                value$iv$iv2 = new LambdaHolder(onOptionClick, (byte) 2);
                $composer4.updateRememberedValue(value$iv$iv2);
            }
            // Passing 0 as the last argument leaves every change bit for IconToggleItem to compute
            // itself.
            IconToggleItem(optionModifier, selected, f4, isEnabled, tipDismiss, R.drawable.icon_image_enlargement, R.string.function_image_enlargement, (Callback) value$iv$iv2, $composer4, 0);
            if (!(1.0f > 0.0d)) {
                Preconditions5.a(str);
            }
            Modifier optionModifier2 = SizeModifiers.e(new yg8(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), f3);
            boolean selected2 = i == 1;
            boolean isEnabled2 = (Boolean) function1.invoke(1);
            // i5 is reused for the second tile. The four remembered wrappers are read
            // positionally, so their order must stay the same on every composition.
            boolean invalid$iv$iv3 = i5 == 16384;
            Object value$iv$iv3 = $composer4.rememberedValue();
            if (invalid$iv$iv3 || value$iv$iv3 == Composer.Companion.getEmpty()) {
                value$iv$iv3 = new LambdaHolder(onTipDismiss, (byte) 3);
                $composer4.updateRememberedValue(value$iv$iv3);
            }
            Callback tipDismiss2 = (Callback) value$iv$iv3;
            boolean invalid$iv$iv4 = i8 == 131072;
            Object value$iv$iv4 = $composer4.rememberedValue();
            if (invalid$iv$iv4 || value$iv$iv4 == Composer.Companion.getEmpty()) {
                value$iv$iv4 = new LambdaHolder(onOptionClick, (byte) 4);
                $composer4.updateRememberedValue(value$iv$iv4);
            }
            IconToggleItem(optionModifier2, selected2, f4, isEnabled2, tipDismiss2, R.drawable.icon_upgrade_resolution, R.string.function_photo_upgrade_resolution, (Callback) value$iv$iv4, $composer4, 0);
            // This closes the row node opened above, after both tiles have been emitted.
            $composer4.endNode();
        } else {
            $composer4.skipToGroupEnd();
        }
        EventDispatcher3 scopeUpdateScope$iv = $composer4.endRestartGroup();
        if (scopeUpdateScope$iv != null) {
            // The restart object replays this call with the same six arguments and the original
            // i3.
            scopeUpdateScope$iv.callback = new DelegatingFunction(modifier, i, i2, function1, onTipDismiss, onOptionClick, i3);
        }
    }

    // Shows the tip popup, positioned with the current density and font scale.
    public static final void DensityScaledContent(final Callback onTipDismiss, Composer composer, int i) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(1335772652);
        int flags;
        if ((i & 6) == 0) {
            flags = ($composer2.changedInstance(onTipDismiss) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        // Bit 1 alone (value 2) means onTipDismiss is unchanged. In that case, unless bit 0 forces
        // it, the popup is skipped.
        if ($composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The state is remembered without keys, so one instance lives for as long as this call
            // stays in composition.
            Object value$iv$iv = $composer2.rememberedValue();
            if (value$iv$iv == Composer.Companion.getEmpty()) {
                value$iv$iv = new DensityState2();
                $composer2.updateRememberedValue(value$iv$iv);
            }
            DensityState2 densityState = (DensityState2) value$iv$iv;
            // Density and font scale are copied from the composition local on each run, so the
            // state follows display or font-size changes.
            DensityConverter densityConverter = (DensityConverter) $composer2.consume(ImeConstants.h);
            densityState.density = densityConverter.getDensity();
            densityState.fontScale = densityConverter.getFontScale();
            densityState.update(0, false, $composer2, 3078);
            // Shifting the flags left by 3 moves onTipDismiss's bits (2 or 4) into the second slot
            // (16 or 32), matching its position as ModalSheet's second argument. The content
            // lambda receives the same state and callback.
            ModalSheet.a(densityState, onTipDismiss, new WindowFlags(24, false, false, false, false), AppUtils.p(-1978614770, new ComposeContentLambda7(densityState, onTipDismiss, (byte) 8), $composer2), $composer2, flags << 3 & 0x70 | 0xd86, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        EventDispatcher3 scopeUpdateScope$iv = $composer2.endRestartGroup();
        if (scopeUpdateScope$iv != null) {
            scopeUpdateScope$iv.callback = new RecomposeRegion(i, onTipDismiss);
        }
    }

    /**
     * Draws a speech-bubble tip containing the definition-switch text, with a small cross icon at
     * the top end. Tapping the cross calls onClose, and bubbleState feeds the bubble's gradient
     * drawing.
     */
    public static final void SwitchDefinitionTip(final BubbleState bubbleState, final Callback onClose, Composer composer, int i) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(1222330906);
        // Two slots are used: bubbleState in 2/4 and onClose in 16/32. When neither changed the
        // masked value is 18.
        int $changed = ($composer2.changed(bubbleState) ? 4 : 2) | i | ($composer2.changedInstance(onClose) ? 32 : 16);
        if ($composer2.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
            $composer2.startDefaults();
            // No parameter has a default, so the defaults group only marks its bounds. Skipping
            // applies when bit 0 is set and defaults are still valid.
            if ((i & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
            }
            $composer2.endDefaults();
            // The box places children at the top start unless they set their own alignment, as the
            // close icon does.
            IntrinsicMeasurePolicy measurePolicy$iv$iv = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            mob currentCompositionLocalMap$iv$iv = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier$iv$iv = UtilsKt.f($composer2, Modifier.Companion);
            sz2.R.getClass();
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer2.useNode();
            }
            ComposeSlot.set($composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy$iv$iv);
            ComposeSlot.set($composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap$iv$iv);
            Integer numValueOf = Integer.valueOf(compoundKeyHash);
            ComposeSlot.set($composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf);
            ComposeSlot.reconcile($composer2);
            ComposeSlot.set($composer2, ComposeUiNode.Companion.getSetModifier(), modifier$iv$iv);
            String string = StringResources_androidKt.stringResource(R.string.definition_switch_tip, $composer2, 0);
            Modifier modifier$iv$iv$iv$iv$iv$iv = Modifier.Companion;
            // An outer padding of 15 on three sides is applied before the gradient bubble, so the
            // bubble sits inside it. The padding of 10 horizontally and 4 vertically is applied
            // after, so it pads the text inside the bubble. The gradient runs from white to a
            // fixed grey at half alpha.
            Modifier tipModifier$iv = PaddingModifiers.paddingSymmetric(ComposeHelpers4.withGradientBrush(PaddingModifiers.l(modifier$iv$iv$iv$iv$iv$iv, 15.0f, 15.0f, 15.0f, 0.0f, 8), bubbleState, PackedColor.White, ColorAlphaHelper.a(ColorKt.Color(4291611852L), 0.5f), 4), 10.0f, 4.0f);
            long jP = ComposeUtils8.packInt(11);
            long jPackUnitValue = ComposeUtils8.packUnitValue(8589934592L, 1.0f);
            TextComposables.text(string, tipModifier$iv, ColorTokens2.c, null, jP, null, 0L, null, jPackUnitValue, 0, false, 0, 0, null, null, $composer2, 24576, 48, 260072);
            hgb painterD = PaintFactory.d(R.drawable.ic_bubble_cross, $composer2, 0);
            // The top-end alignment overrides the box's top-start default, which puts the cross in
            // the bubble's corner.
            Modifier align$iv$iv$iv$iv$iv$iv = BoxAlignmentModifier.a.a(modifier$iv$iv$iv$iv$iv$iv, Alignment.Companion.getTopEnd());
            // 32 in onClose's slot means the callback changed, so the remembered click wrapper is
            // rebuilt.
            boolean invalid$iv$iv = ($changed & 0x70) == 32;
            Object value$iv$iv = $composer2.rememberedValue();
            if (invalid$iv$iv || value$iv$iv == Composer.Companion.getEmpty()) {
                value$iv$iv = new DeferredListAction(onClose, (byte) 18);
                $composer2.updateRememberedValue(value$iv$iv);
            }
            // The click target is first aligned, then padded by 7, then sized to 16. The padding
            // therefore shrinks the drawn icon within the 16-unit box rather than enlarging the
            // tap area.
            IconImage.c(painterD, null, SizeModifiers.k(PaddingModifiers.padding(PurchaseComponentsKt.applySemanticsModifier(align$iv$iv$iv$iv$iv$iv, false, null, null, null, (Callback) value$iv$iv, 15), 7.0f), 16.0f), null, null, 0.0f, null, $composer2, hgb.$stable | 0x30, 120);
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        EventDispatcher3 scopeUpdateScope$iv = $composer2.endRestartGroup();
        if (scopeUpdateScope$iv != null) {
            // The restart object replays this call with the same bubble state, close callback and
            // flags.
            scopeUpdateScope$iv.callback = new ComposeContentLambda7(bubbleState, onClose, i, (byte) 7);
        }
    }

    /**
     * Returns j untouched when f is NaN or at least 1. Otherwise it copies the colour with its
     * alpha multiplied by f, so an alpha of 0.8 with f = 0.5 becomes 0.4. The mask 14 keeps the
     * other channels as they are.
     */
    public static final long withAlpha(long j, float f) {
        return (Float.isNaN(f) || f >= 1.0f) ? j : PackedColor.copyColor(j, PackedColor.getAlpha(j) * f, 0.0f, 0.0f, 0.0f, 14);
    }

    /**
     * Subclasses receive the failure here instead of a result.
     */
    public abstract void onError(Throwable error);

    /**
     * Subclasses receive the finished ModelPipeline here.
     */
    public abstract void onResult(ModelPipeline result);
}
