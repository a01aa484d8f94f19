/*
 * Draws a toggle switch as two nested layout nodes: an outer track box with a border and
 * background, and an inner thumb box aligned to the center start. Switch resolves change flags,
 * reads an interaction source and builds the toggle and sizing modifiers, then calls SwitchThumb.
 * SwitchThumb picks its colors from enabled and checked and emits the nodes. Both functions run
 * inside restart groups and hand any returned scope an update object carrying their arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class SwitchComponents {
    public static final float THUMB_SIZE_MIN = SwitchDimensions.thumbSizeMin;
    public static final float THUMB_SIZE_SMALL = SwitchDimensions.thumbSizeSmall;
    public static final float THUMB_SIZE_LARGE = SwitchDimensions.thumbSizeLarge;
    public static final float THUMB_SIZE_MAX = SwitchDimensions.thumbSizeMax;
    /**
     * Half the gap between the largest and smallest thumb sizes; e.g. sizes 28 and 16 give 6.
     */
    public static final float THUMB_TRAVEL = (THUMB_SIZE_MAX - THUMB_SIZE_MIN) / 2.0F;
    public static final OffsetState DEFAULT_OFFSET = new OffsetState(0);

    public static final void Switch(
            boolean checked,
            Function1 onCheckedChange,
            Modifier modifier,
            Function2 thumbIcon,
            boolean enabledArg,
            SwitchColors colors,
            Composer composerArg,
            int changed) {
        int dirty;
        int dirty1;
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.startRestartGroup(-263339167);
        // Each argument owns a three-bit field of changed, starting at bit 1 (masks 6, 48, 384,
        // 3072 and so on). When the caller leaves a field zero the composer is asked, and the
        // higher bit records a change while the lower records none.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(checked) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(thumbIcon) ? 2048 : 1024;
        }
        // Fields 4 and 6 get both bits set unconditionally, so they never make the body run.
        dirty1 = dirty | 24576;
        if ((196608 & changed) == 0) {
            dirty1 |= composer.changed(colors) ? 131072 : 65536;
        }
        dirty1 |= 1572864;
        boolean enabled = true;
        // The mask keeps bit 0 and the lower bit of each field. The body is skipped only when all
        // those lower bits are set and bit 0 is clear, so a single changed argument or the force
        // bit makes it run.
        if (composer.shouldExecute((dirty1 & 599187) != 599186, dirty1 & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                enabled = enabledArg;
            }
            composer.endDefaults();
            composer.startReplaceGroup(1768604058);
            // Reads the remembered slot and creates a data source only when the slot holds the
            // empty marker.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = StringBuilderUtil.createDataSource(composer);
            }
            composer.endReplaceGroup();
            DataSourceProvider interactionSource = (DataSourceProvider) rememberedValue;
            Modifier toggleModifier;
            // Without a callback the toggle modifier is empty, so the switch takes no input.
            if (onCheckedChange != null) {
                Object encoderFactory = CodecHolder.encoderFactory;
                toggleModifier = ComposeHelpers3.applyGestureModifier(GestureDefaults.DEFAULT, checked, interactionSource, null, enabled, new ModifierShape(2), onCheckedChange);
            } else {
                toggleModifier = Modifier.Companion;
            }
            // Caller modifier first, then toggle handling, then centered wrapping, then size
            // limits from THUMB_SIZE_LARGE and THUMB_SIZE_MAX.
            Modifier modifierAfterElement = AnimationSpecs.wrapAligned(modifier.then(toggleModifier), Alignment.Companion.getCenter(), 2)
                    .then(new SizeInModifier(
                            THUMB_SIZE_LARGE,
                            THUMB_SIZE_MAX,
                            THUMB_SIZE_LARGE,
                            THUMB_SIZE_MAX,
                            false));
            // Resolves the thumb shape, which SwitchThumb uses for the thumb background.
            EventTarget thumbLayer = LayerFactory.resolve(
                    SwitchDimensions.thumbShape,
                    composer);
            // Flags are moved into SwitchThumb's argument order: checked from field 0 to 1 (<<3),
            // enabled from 4 to 2 and colors from 5 to 3 (>>6), and thumbIcon from 3 to 4 (<<3).
            // Modifier, interaction source and layer get zero and are checked inside.
            SwitchThumb(
                    modifierAfterElement,
                    checked,
                    enabled,
                    colors,
                    thumbIcon,
                    interactionSource,
                    thumbLayer,
                    composer,
                    ((dirty1 << 3) & 112) | ((dirty1 >> 6) & 896) | ((dirty1 >> 6) & 7168) | ((dirty1 << 3) & 57344));
        } else {
            // A skipped body emits nothing new and keeps the group's previous contents.
            composer.skipToGroupEnd();
            enabled = enabledArg;
        }
        // A returned scope receives a SwitchUpdate holding the current arguments, enabled as
        // resolved above, and the raw changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchUpdate(checked, onCheckedChange, modifier, thumbIcon, enabled, colors, changed));
        }
    }

    /**
     * Emits the track and thumb nodes; interactionSource feeds the thumb element and its
     * indication, and layer is the shape for the thumb background.
     */
    public static final void SwitchThumb(
            Modifier modifier,
            boolean checked,
            boolean enabled,
            SwitchColors colors,
            Function2 thumbIcon,
            DataSourceProvider interactionSource,
            EventTarget layer,
            Composer composerArg,
            int changed) {
        long trackColor;
        long thumbColor;
        long iconColor;
        int dirty;
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.startRestartGroup(-670917213);
        // Seven argument fields on the same scheme as Switch, from bits 1-2 for modifier up to
        // bits 19-20 for layer.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(checked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(thumbIcon) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(interactionSource) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changed(layer) ? 1048576 : 524288;
        }
        // Same skip rule as Switch, now applied over all seven fields.
        if (composer.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            // Track, thumb, border and icon colors each pick one of four values from enabled and
            // checked; e.g. disabled and checked uses the disabled checked variants.
            if (enabled) {
                if (checked) {
                    trackColor = colors.checkedTrackColor;
                } else {
                    trackColor = colors.uncheckedTrackColor;
                }
            } else if (checked) {
                trackColor = colors.disabledCheckedTrackColor;
            } else {
                trackColor = colors.disabledUncheckedTrackColor;
            }
            if (enabled) {
                if (checked) {
                    thumbColor = colors.checkedThumbColor;
                } else {
                    thumbColor = colors.uncheckedThumbColor;
                }
            } else if (checked) {
                thumbColor = colors.disabledCheckedThumbColor;
            } else {
                thumbColor = colors.disabledUncheckedThumbColor;
            }

            // The track shape is resolved once and used for both the border and the background.
            EventTarget backgroundLayer = LayerFactory.resolve(
                    SwitchDimensions.trackShape,
                    composer);
            long borderColor;
            if (enabled) {
                if (checked) {
                    borderColor = colors.checkedBorderColor;
                } else {
                    borderColor = colors.uncheckedBorderColor;
                }
            } else if (checked) {
                borderColor = colors.disabledCheckedBorderColor;
            } else {
                borderColor = colors.disabledUncheckedBorderColor;
            }

            // The border is applied before the background, and both use the track shape.
            Modifier modifierAfterBorder = BorderOptions.border(
                    modifier,
                    SwitchDimensions.trackOutlineWidth,
                    borderColor,
                    backgroundLayer);
            Modifier modifierAfterBackground = BackgroundModifier.background(
                    modifierAfterBorder,
                    trackColor,
                    backgroundLayer);

            // Outer box: children are placed from the top start.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                    Alignment.Companion.getTopStart(),
                    false);
            int compositeKeyHash = CompositeKeys.currentKeyHash(composer);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            // Composed modifiers are materialized before they are set on the node.
            Modifier modifierAfterDrawWithThreadController = ComposedModifierKt.materializeModifier(
                    composer,
                    modifierAfterBackground);

            ComposeUiNode.Companion.getClass();

            // Starts the node, creates it on insertion or reuses the existing one, then sets
            // measure policy, locals, key hash and modifier in that order.
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);

            // The key hash is written when composer.S is set or when the remembered value differs
            // from the current hash.
            if (composer.S || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ProtoMethods.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }

            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), modifierAfterDrawWithThreadController);

            Modifier emptyModifier = Modifier.Companion;
            Alignment center = Alignment.Companion.getCenterStart();
            // Inner box aligned to the center start of the track; SwitchThumbElement receives the
            // interaction source, the checked state and a fast spatial motion spec.
            Modifier alignedModifier = BoxScopeInstance.INSTANCE.align(emptyModifier, center);
            AnimationSpeed fastSpatial = AnimationSpeed.FastSpatial;
            Modifier thumbElementModifier = new SwitchThumbElement(interactionSource, checked, MotionSpecs.spec(fastSpatial, composer));
            Modifier modifierAfterThumbElement = alignedModifier.then(thumbElementModifier);
            // Indication radius is half the state layer size.
            Modifier modifierAfterShadow = IndicationSupport.indication(
                    modifierAfterThumbElement,
                    interactionSource,
                    TextStyles.createStyle(SwitchDimensions.stateLayerSize / 2.0F, 4));
            // The thumb background is applied last, using thumbColor and the resolved thumb shape.
            Modifier modifierAfterBackgroundColor = BackgroundModifier.background(
                    modifierAfterShadow,
                    thumbColor,
                    layer);

            // The inner box centers its only child, the optional icon.
            MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(
                    Alignment.Companion.getCenter(),
                    false);
            int compositeKeyHash2 = CompositeKeys.currentKeyHash(composer);
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierAfterDrawWithThreadController2 = ComposedModifierKt.materializeModifier(
                    composer,
                    modifierAfterBackgroundColor);

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy2);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap2);

            if (composer.S || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                ProtoMethods.updateKeyHash(compositeKeyHash2, composer, compositeKeyHash2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }

            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), modifierAfterDrawWithThreadController2);

            // Distinct replace group keys keep the icon branch and the no-icon branch apart in the
            // composition.
            if (thumbIcon == null) {
                composer.startReplaceGroup(1236071411);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1235836927);
                if (enabled) {
                    if (checked) {
                        iconColor = colors.checkedIconColor;
                    } else {
                        iconColor = colors.uncheckedIconColor;
                    }
                } else if (checked) {
                    iconColor = colors.disabledCheckedIconColor;
                } else {
                    iconColor = colors.disabledUncheckedIconColor;
                }

                // Provides iconColor, boxed, as the palette value while thumbIcon runs; (dirty >>
                // 9) & 112 moves thumbIcon's field from slot 4 into slot 1.
                ComposeHelpers.provide(
                        DefaultPalette.DEFAULT_PALETTE.provides(PackedColor.box(iconColor)),
                        thumbIcon,
                        composer,
                        ((dirty >> 9) & 112) | 8);
                composer.endReplaceGroup();
            }

            // Closes the inner thumb node, then the outer track node.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // Registers the scope the same way as Switch, using ThumbUpdate.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThumbUpdate(
                    modifier,
                    checked,
                    enabled,
                    colors,
                    thumbIcon,
                    interactionSource,
                    layer,
                    changed));
        }
    }
}
