/*
 * Two composables draw a circular icon badge. SizeBadge works out which of its eight parameters
 * changed and fills in omitted defaults. In a non-zero style it lays out a centred box sized for
 * the badge plus a ring, holding a shadowed circular disc with the icon painted at iconSize,
 * optionally through a remembered SrcIn tint filter. SizeBadgeDefault picks style 1 or 2 from
 * showClose, fixes the icon size at 24 and the tint at ColorPalette.ACCENT, and delegates to
 * SizeBadge. Each registers a restart so the composer can re-run that call on its own.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The round icon badge of the editors' toolbars (undo, redo, compare), from the merged
 * SizeCardUi, where it sat beside the crop's size panel: SizeBadge (its callers also name it PressableIcon,
 * drawIcon) draws nothing in style 0, the icon in style 1 and the tinted icon in style 2; SizeBadgeDefault
 * (also named ActionIcon) is the badge of an action, tinted while it can run.
 */
public final class IconBadge {
    /**
     * A static holder; it is never instantiated.
     */
    private IconBadge() {
    }

    public static final void SizeBadge(Modifier modifier, int style, int iconRes, float iconSize, float badgeSize, float ringWidth, long tintColor,
            float alpha, Composer $composer, int $changed, int $default) {
        // getClass() throws NullPointerException on a null modifier before any group is started.
        modifier.getClass();
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-886485314);
        int $dirty;
        // Each parameter owns a three-bit slot: modifier in bits 1-3, style in bits 4-6, and so on
        // up to alpha in bits 22-24. When the caller left a slot at zero, the composer compares
        // the value with the last one and writes 4 (changed) or 2 (same) shifted into that slot. A
        // non-zero slot from the caller is kept as given.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(style) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(iconRes) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changed(iconSize) ? 2048 : 1024;
        }
        // $default marks omitted parameters: 0x10 badgeSize, 0x20 ringWidth, 0x80 alpha. An
        // omitted one gets its slot set to both low bits, which reads as unchanged, and is given
        // its default value inside the body.
        int badgeSizeDefault = $default & 0x10;
        if (badgeSizeDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changed(badgeSize) ? 16384 : 8192;
        }
        int ringWidthDefault = $default & 0x20;
        if (ringWidthDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.changed(ringWidth) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer2.changed(tintColor) ? 1048576 : 524288;
        }
        int alphaDefault = $default & 0x80;
        if (alphaDefault != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= $composer2.changed(alpha) ? 8388608 : 4194304;
        }
        // The mask 0x492493 keeps bit 0 and the lowest bit of each of the eight parameter slots.
        // 0x492492 is the result only when every parameter reads as same or static and bit 0 is
        // clear, so only then may the composer skip the body.
        if ($composer2.shouldExecute(($dirty & 0x492493) != 4793490, $dirty & 1)) {
            if (badgeSizeDefault != 0) {
                badgeSize = 36.0F;
            }
            if (ringWidthDefault != 0) {
                ringWidth = 2.0F;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            if (style != 0) {
                $composer2.startReplaceGroup(470252004);
                boolean tinted;
                // Only style 2 is tinted. Style 1 and any other non-zero style draw the icon
                // without a filter.
                if (style == 2) {
                    tinted = true;
                } else {
                    tinted = false;
                }
                // The tint slot (bits 19-21) equal to 1048576 means the composer found tintColor
                // changed. A change in tinted also invalidates the cached filter.
                boolean invalidFilter = ($dirty & 0x380000) == 1048576 | $composer2.changed(tinted);
                Object cachedFilter = $composer2.rememberedValue();
                // The filter is rebuilt on first composition or when the tint inputs change.
                // Otherwise the remembered filter is reused, so a steady tint does not allocate a
                // new platform filter on each recomposition.
                if (invalidFilter || cachedFilter == Composer.Companion.getEmpty()) {
                    // 16L is the packed "unspecified" color, which means no tint.
                    if (tinted && tintColor != 16L) {
                        ColorFilter filter;
                        // From API 29 the filter is built through the blend-mode path. Older
                        // releases use PorterDuffColorFilter, and both use mode index 5.
                        // Mode index 5 is SrcIn (ColorFilterFactory/BlendModeHelper: the platform's own filters).
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            filter = new BlendModeColorFilter(ColorUtils2.toArgb(tintColor), BlendMode.SRC_IN);
                        } else {
                            int argb = ColorUtils2.toArgb(tintColor);
                            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                            filter = new PorterDuffColorFilter(argb, mode);
                        }
                        // TintFilter: Compose's colour filter over the platform one.
                        cachedFilter = AndroidColorFilter_androidKt.asComposeColorFilter(filter);
                    } else {
                        cachedFilter = null;
                    }
                    $composer2.updateRememberedValue(cachedFilter);
                }
                androidx.compose.ui.graphics.ColorFilter tintColorFilter = (androidx.compose.ui.graphics.ColorFilter) cachedFilter;
                // The outer box is badgeSize plus a ring on each side. With the defaults, 2 * 2 +
                // 36 = 40.
                Modifier bgModifier = SizeModifiers.size(modifier, ringWidth * 2.0F + badgeSize);
                // The box centres its content and does not pass its minimum size down to the
                // badge.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int compositeKeyHash = Long.hashCode($composer2.getCompoundKeyHash());
                CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, bgModifier);
                ComposeUiNode.Companion.getClass();
                // This inlines a Box. On first composition a new layout node is created; later
                // compositions reuse the existing one. In both cases the node gets its measure
                // policy, composition locals, key hash and modifier before the child image is
                // emitted.
                $composer2.startNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    $composer2.useNode();
                }
                ComposeSlot.set($composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                ComposeSlot.set($composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer keyHash = compositeKeyHash;
                ComposeSlot.set($composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                ComposeSlot.reconcile($composer2);
                ComposeSlot.set($composer2, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                // The image is sized to badgeSize and carries a circle-shaped shadow, which gives
                // the disc. wrapContentSize then lets the inner size shrink to iconSize, so the
                // icon is drawn centred on the larger disc.
                Modifier minSizeModifier = SizeModifiers.size(Modifier.Companion, badgeSize);
                long shadowColor = ColorKt.Color(251658240);
                Shape circleShape = RoundedCornerShapeKt.getCircleShape();
                // PaddingHelper.shadow: ShadowModifiers.shadow, the same parameters; PackedColor.surface
                // is the badge's white disc (a reading).
                Modifier badgeModifier = SizeModifiers.size(
                        SizeModifiers.wrapContentSize(ShadowModifiers.shadow(minSizeModifier, 6.0F, 6.0F, shadowColor, PackedColor.White, circleShape, 64)),
                        iconSize);
                // $dirty >> 6 & 0xe moves the iconRes slot (bits 7-9) down to bits 1-3 for the
                // first argument.
                // ComposeViewUtils.drawLabeledContent (an image loader's composable, another thing): foundation's Image of the icon.
                ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, $composer2, $dirty >> 6 & 0xe), null, badgeModifier, null, null, alpha, tintColorFilter, $composer2,
                        Painter.$stable | 0x30, 24);
                // endNode closes the node opened by startNode. The replace group closes after it,
                // so each style branch leaves exactly one group.
                $composer2.endNode();
                $composer2.endReplaceGroup();
            } else {
                // An empty replace group keeps the group structure the same shape as the drawing
                // branch, so switching to or from style 0 does not misalign the remembered slots.
                $composer2.startReplaceGroup(471359076);
                $composer2.endReplaceGroup();
            }
        } else {
            // When skipping, the composer keeps the output from the previous composition,
            // including the remembered filter.
            $composer2.skipToGroupEnd();
        }
        // A scope is returned only when this call can be invalidated on its own. It gets the
        // original arguments together with $changed and $default, so a re-run makes the same
        // default choices.
        ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            // PanelRecomposer105: ComposeCallWrapper, this restart under another name.
            scopeUpdate.updateScope(new ComposeCallWrapper(modifier, style, iconRes, iconSize, badgeSize, ringWidth, tintColor, alpha, $changed, $default));
        }
    }

    /**
     * The badge of an action: style 2 when showClose is true and style 1 otherwise. tintColor is
     * overwritten before it is used.
     */
    public static final void SizeBadgeDefault(Modifier modifier, boolean showClose, int iconRes, float badgeSize, float ringWidth, long tintColor,
            Composer $composer, int $changed, int $default) {
        modifier.getClass();
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(351195911);
        // Here the first three slots always come from a composer comparison, ORed with the
        // caller's $changed, rather than only when the caller left them at zero.
        int $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed | ($composer2.changed(showClose) ? 32 : 16)
                | ($composer2.changed(iconRes) ? 256 : 128);
        int badgeSizeDefault = $default & 0x10;
        if (badgeSizeDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changed(badgeSize) ? 16384 : 8192;
        }
        int ringWidthDefault = $default & 0x20;
        if (ringWidthDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.changed(ringWidth) ? 131072 : 65536;
        }
        // 0x180000 marks one more slot as static before the skip test, so that slot alone never
        // forces the body to run.
        int $dirty2 = $dirty | 0x180000;
        if ($composer2.shouldExecute((0x92493 & $dirty2) != 599186, $dirty2 & 1)) {
            if (badgeSizeDefault != 0) {
                badgeSize = 36.0F;
            }
            if (ringWidthDefault != 0) {
                ringWidth = 2.0F;
            }
            // The badge is always tinted with ColorPalette.ACCENT, whatever tintColor was passed.
            // The restart captures this replaced value.
            tintColor = ColorPalette.ACCENT;
            // With showClose true, this draws style 2 with an icon size of 24 and the ACCENT tint.
            // $default 128 is SizeBadge's alpha-omitted bit, so the 0.0F passed here becomes alpha
            // 1. badgeSize and ringWidth are passed already resolved, so their default bits are
            // not forwarded. The mask drops bit 0 and bits 4-6.
            SizeBadge(modifier, showClose ? 2 : 1, iconRes, 24.0F, badgeSize, ringWidth, tintColor, 0.0F, $composer2, $dirty2 & 0x3fff8e, 128);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            // PanelRecomposer104: the restart, in place.
            float badge = badgeSize, ring = ringWidth;
            // A Java lambda may capture only effectively final locals. These copies hold the
            // resolved defaults and the fixed tint after the reassignments above.
            long tint = tintColor;
            scopeUpdate.updateScope((Function2<Composer, Integer, Unit>) (composer, force) -> {
                // ORing 1 into $changed sets bit 0, which forces the body to run on restart
                // instead of skipping.
                SizeBadgeDefault(modifier, showClose, iconRes, badge, ring, tint, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                return Unit.INSTANCE;
            });
        }
    }
}
