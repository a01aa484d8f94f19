/*
 * A face-select control for the remodel panels, written against the Compose runtime by hand.
 * FaceRemodelPanel fades and slides a button in and out by a flag and, by a mode value, shows
 * either a wide row button (PhotoToolButton) or a narrow column card (RemodelResultCard). Both
 * keep a remembered ToolButtonStyle, rebuilt when enabled or selected changes, and draw the face
 * icon tinted by it. Each places RemodelLabelText first, which shows a tip once from a remembered
 * flag. Every composable records which arguments changed in a dirty bit mask, skips its body when
 * none did, and registers a restart with the same arguments.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import com.zalnero.removal.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The face-select button of the remodel panels (FacialRemodelKt's FaceRemodelPanel, PhotoToolButton,
 * RemodelResultCard and RemodelLabelText, from that bag of unrelated statics, their helpers the
 * served or built ones): while there is more than one face, a
 * button that switches face selection on and off, with a one-time tip.
 */
public final class FacialRemodelPanels {
    /**
     * Only static composables live here, so no instance is ever made.
     */
    private FacialRemodelPanels() {
    }

    /**
     * By the call below, `enabled` drives the animated visibility, `confirmEnabled` picks the
     * layout (1 card, else row), `primaryAction` seeds the tip's one-time flag, `triggerAction`
     * becomes the button's enabled state and `secondaryAction` its click; bit 0x20 of `defaults`
     * replaces `titleRes` with the select-face string.
     */
    public static final void FaceRemodelPanel(Modifier modifier, boolean enabled, int confirmEnabled, boolean triggerAction,
            boolean selected, int titleRes, int tipRes, Function0 primaryAction, Function0 secondaryAction, Composer composer,
            int changed, int defaults) {
        // Calling getClass on each callback throws a NullPointerException for a null one before
        // any composer group opens, so an error never leaves a group unbalanced.
        primaryAction.getClass();
        secondaryAction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every path below reaches endRestartGroup, which this start must pair with.
        composerImpl.startRestartGroup(941324980);
        int dirty;
        // Each parameter owns a 3-bit slot above bit 0 (modifier 0xe, enabled 0x70, confirmEnabled
        // 0x380, …). When the caller left the slot empty, the composer compares the argument with
        // the last one and sets the slot's high value (4, 32, 256, …) for changed or the low one
        // (2, 16, 128, …) for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(confirmEnabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(triggerAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(selected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            int titleBits;
            // A title that is about to be defaulted counts as unchanged, because the caller's
            // value is replaced anyway.
            if ((defaults & 0x20) == 0 && composerImpl.changed(titleRes)) {
                titleBits = 131072;
            } else {
                titleBits = 65536;
            }
            dirty |= titleBits;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= 0x80000;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(primaryAction) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(secondaryAction) ? 67108864 : 33554432;
        }
        // 38347922 is 0x2492492, the low "unchanged" bit of all nine slots with bit 0 clear.
        // Masking with 0x2492493 and getting exactly that means nothing changed and no restart
        // forced, so the body may be skipped.
        if (composerImpl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            composerImpl.startDefaults();
            int contentDirty;
            // On a restart (bit 0) with still-valid defaults, the remembered defaults stand. The
            // defaulted title's slot (0x70000) and the tip's slot (0x380000) are cleared so the
            // content never treats them as caller-driven.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                contentDirty = ((defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty) & ~0x380000;
            } else {
                // Fresh composition: defaults are applied here, and their dirty slots are cleared
                // for the same reason.
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                    titleRes = R.string.facial_remodeling_select_face;
                }
                contentDirty = dirty & ~0x380000;
                tipRes = R.string.facial_remodeling_tip2;
            }
            composerImpl.endDefaults();
            // MatrixRectMath.animatedVisibility: the served AnimatedVisibility; kn5: its
            // content, buttonContent below.
            AnimatedVisibilityKt.AnimatedVisibility(enabled, null, Dimension.fadeIn(null, 3).plus(Dimension.expandVertically()),
                    Dimension.fadeOut(null, 3).plus(Dimension.shrinkVertically(null, 15)), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-841281316, true, buttonContent(confirmEnabled, modifier, primaryAction, triggerAction,
                            selected, titleRes, tipRes, secondaryAction), composerImpl, 54),
                    composerImpl, contentDirty >> 3 & 0xe | 0x30d80, 18);
        } else {
            // Skipping leaves the previously emitted content in place untouched.
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing read during this pass can trigger a restart, so no restart is
        // registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ln5: the restart with the same arguments.
            final int restartTitle = titleRes;
            final int restartTip = tipRes;
            scope.updateScope((c, x) -> {
                // OR-ing 1 into `changed` sets the force bit, so the restarted call re-runs its
                // body instead of skipping.
                FaceRemodelPanel(modifier, enabled, confirmEnabled, triggerAction, selected, restartTitle, restartTip,
                        primaryAction, secondaryAction, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The row form. Every slot is computed here by comparison, ignoring what the caller reported,
     * and OR-ed onto `changed`. Its style keeps full alpha even when disabled.
     */
    public static final void PhotoToolButton(Modifier modifier, Function0 showTip, boolean enabled, boolean selected,
            int labelRes, int tipRes, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1684864171);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(showTip) ? 32 : 16)
                | (composerImpl.changed(enabled) ? 256 : 128) | (composerImpl.changed(selected) ? 2048 : 1024)
                | (composerImpl.changed(labelRes) ? 16384 : 8192) | (composerImpl.changed(tipRes) ? 131072 : 65536)
                | (composerImpl.changedInstance(onClick) ? 1048576 : 524288);
        // 599186 is 0x92492, all seven slots reporting unchanged. With the force bit clear the
        // body is skipped.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // Shifting by 6 lines up enabled's and selected's slots. The style is rebuilt when
            // either is reported or found changed.
            int flagBits = dirty >> 6;
            int invalid = ((flagBits & 0xe ^ 6) > 4 && composerImpl.changed(enabled) || (flagBits & 6) == 4 ? 1 : 0)
                    | ((flagBits & 0x70 ^ 0x30) > 32 && composerImpl.changed(selected) || (flagBits & 0x30) == 32 ? 1 : 0);
            Object style = composerImpl.rememberedValue();
            // The remembered slot holds Empty on first composition, so the style is always built
            // at least once.
            if (invalid != 0 || style == Composer.Companion.getEmpty()) {
                // The branches are checked in order, so a disabled button gets the disabled style
                // even when it is selected.
                if (!enabled) {
                    long background = ColorUtils2.fromLong(4293651435L);
                    long content = ColorKt.Color(856626986);
                    long tint = ColorKt.Color(856626986);
                    ColorFilter filter;
                    // From API 29 a BlendModeColorFilter is used, and before it a
                    // PorterDuffColorFilter. Both use SRC_IN, which keeps the icon's shape and
                    // paints it fully in the tint colour.
                    if (Build.VERSION.SDK_INT >= 29) {
                        filter = new android.graphics.BlendModeColorFilter(ColorUtils2.toArgb(tint), android.graphics.BlendMode.SRC_IN);
                    } else {
                        int argb = ColorUtils2.toArgb(tint);
                        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                        filter = new PorterDuffColorFilter(argb, mode);
                    }
                    androidx.compose.ui.graphics.ColorFilter tintFilter = AndroidColorFilter_androidKt.asComposeColorFilter(filter);
                    style = new ToolButtonStyle(1.0F, background, content, tintFilter);
                } else if (selected) {
                    long background = ColorUtils2.fromLong(4294310143L);
                    long accent = ColorPalette.ACCENT;
                    ColorFilter filter;
                    if (Build.VERSION.SDK_INT >= 29) {
                        filter = new android.graphics.BlendModeColorFilter(ColorUtils2.toArgb(accent), android.graphics.BlendMode.SRC_IN);
                    } else {
                        int argb = ColorUtils2.toArgb(accent);
                        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                        filter = new PorterDuffColorFilter(argb, mode);
                    }
                    androidx.compose.ui.graphics.ColorFilter tintFilter = AndroidColorFilter_androidKt.asComposeColorFilter(filter);
                    style = new ToolButtonStyle(1.0F, background, accent, tintFilter);
                } else {
                    long background = ColorUtils2.fromLong(4294506744L);
                    long content = ColorPalette.FOREGROUND;
                    // The plain style carries no filter, so the icon keeps its own colours.
                    style = new ToolButtonStyle(1.0F, background, content, null);
                }
                // Stored so later compositions reuse this style until enabled or selected changes.
                composerImpl.updateRememberedValue(style);
            }
            ToolButtonStyle buttonStyle = (ToolButtonStyle) style;
            // Shapes.rounded, SurfaceComposables.Surface (the click, its colour, the rest defaulted),
            // Alphas/Sizes/Paddings: the built ShapeKt.rounded, the clickable MaskPanelParts.Surface,
            // the served alpha and the built size and padding helpers.
            androidx.compose.ui.graphics.Shape shape = ShapeKt.rounded(8.0F);
            // The surface takes the style's background, and the row inside uses the content colour
            // and the filter.
            long backgroundColor = buttonStyle.backgroundColor;
            // The caller's modifier is extended in this order: symmetric padding, full width, the
            // style's alpha, then the click.
            MaskPanelParts.Surface(SwatchParts.clickable(
                    AlphaKt.alpha(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingSymmetric(modifier, 20.0F, 12.0F), 1.0F), buttonStyle.alpha), onClick),
                    shape, backgroundColor,
                    // jk: the button's row, toolButtonRow below.
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1500918666, true, toolButtonRow(showTip, tipRes, labelRes, buttonStyle), composerImpl, 54),
                    composerImpl, 0);
        } else {
            // Nothing changed, so the surface already emitted stays as it is.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // This is the same restart class as in RemodelResultCard; the trailing byte, 0 here
            // and 1 there, tells the two apart.
            // mn5 kind 0: the restart with the same arguments.
            scope.updateScope((c, x) -> {
                // Force bit set, so the restart redraws with the same arguments.
                PhotoToolButton(modifier, showTip, enabled, selected, labelRes, tipRes, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The column card form. It has the same dirty handling and style rules as PhotoToolButton, but
     * a disabled card is drawn at half alpha and its selected background differs.
     */
    public static final void RemodelResultCard(Modifier modifier, Function0 showTip, boolean enabled, boolean selected,
            int labelRes, int tipRes, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-428336345);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(showTip) ? 32 : 16)
                | (composerImpl.changed(enabled) ? 256 : 128) | (composerImpl.changed(selected) ? 2048 : 1024)
                | (composerImpl.changed(labelRes) ? 16384 : 8192) | (composerImpl.changed(tipRes) ? 131072 : 65536)
                | (composerImpl.changedInstance(onClick) ? 1048576 : 524288);
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            int flagBits = dirty >> 6;
            int invalid = ((flagBits & 0xe ^ 6) > 4 && composerImpl.changed(enabled) || (flagBits & 6) == 4 ? 1 : 0)
                    | ((flagBits & 0x70 ^ 0x30) > 32 && composerImpl.changed(selected) || (flagBits & 0x30) == 32 ? 1 : 0);
            Object style = composerImpl.rememberedValue();
            if (invalid != 0 || style == Composer.Companion.getEmpty()) {
                if (!enabled) {
                    long background = ColorUtils2.fromLong(4293651435L);
                    long content = ColorUtils2.fromLong(3423541034L);
                    long tint = ColorKt.Color(1712265002);
                    ColorFilter filter;
                    if (Build.VERSION.SDK_INT >= 29) {
                        filter = new android.graphics.BlendModeColorFilter(ColorUtils2.toArgb(tint), android.graphics.BlendMode.SRC_IN);
                    } else {
                        int argb = ColorUtils2.toArgb(tint);
                        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                        filter = new PorterDuffColorFilter(argb, mode);
                    }
                    androidx.compose.ui.graphics.ColorFilter tintFilter = AndroidColorFilter_androidKt.asComposeColorFilter(filter);
                    // Half alpha is the only place the two forms differ in opacity when disabled.
                    style = new ToolButtonStyle(0.5F, background, content, tintFilter);
                } else if (selected) {
                    long background = ColorUtils2.fromLong(4293718527L);
                    long accent = ColorPalette.ACCENT;
                    ColorFilter filter;
                    if (Build.VERSION.SDK_INT >= 29) {
                        filter = new android.graphics.BlendModeColorFilter(ColorUtils2.toArgb(accent), android.graphics.BlendMode.SRC_IN);
                    } else {
                        int argb = ColorUtils2.toArgb(accent);
                        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                        filter = new PorterDuffColorFilter(argb, mode);
                    }
                    androidx.compose.ui.graphics.ColorFilter tintFilter = AndroidColorFilter_androidKt.asComposeColorFilter(filter);
                    style = new ToolButtonStyle(1.0F, background, accent, tintFilter);
                } else {
                    long background = ColorUtils2.fromLong(4293651435L);
                    long content = ColorPalette.FOREGROUND;
                    style = new ToolButtonStyle(1.0F, background, content, null);
                }
                composerImpl.updateRememberedValue(style);
            }
            ToolButtonStyle buttonStyle = (ToolButtonStyle) style;
            // Clickables.clickable, Alphas.alpha, Sizes.sizeBetween (a width between 44 and 80),
            // Paddings.padding: the built clickable, the served alpha, widthIn and paddingSymmetric.
            Modifier clickableModifier = SwatchParts.clickable(
                    AlphaKt.alpha(SizeModifiers.widthIn(PaddingModifiers.paddingSymmetric(modifier, 12.0F, 20.0F), 44.0F, 80.0F, 0), buttonStyle.alpha),
                    onClick);
            // Children are centred across the card's width.
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            // Children are spaced 4 apart and centered horizontally (SpacedArrangement/fz 12: the
            // served spacedBy, as the built grids join it).
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ArrangementSpacing.spacedBy(4.0F),
                    alignment, composerImpl, 54);
            // The Column's layout node is emitted inline below. It is keyed by the compound key
            // hash so the node can be matched across recompositions.
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            // Reuses the existing node when recomposing and creates one only while inserting. This
            // must pair with endNode further down.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are pushed into the node.
            // The modifier is set last, after reconcile.
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
            Integer keyHash = hashCode;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // `dirty >> 3 & 0xe` moves showTip's slot (bits 4–6) into slot 1, so a reported 32
            // becomes 4, still "changed". `dirty >> 12 & 0x70` moves tipRes's slot into slot 2.
            // Defaults 12 (bits 4 and 8) leave alignment and colour to their defaults.
            RemodelLabelText(showTip, tipRes, null, 0L, composerImpl, dirty >> 3 & 0xe | dirty >> 12 & 0x70, 12);
            String label = StringResources_androidKt.stringResource(labelRes, composerImpl, 0);
            // The icon sits on a 30-unit circle filled with the style's background.
            Modifier iconModifier = BackgroundModifier.background(SizeModifiers.size(Modifier.Companion, 30.0F),
                    buttonStyle.backgroundColor, RoundedCornerShapeKt.getCircleShape());
            androidx.compose.ui.graphics.ColorFilter colorFilter = buttonStyle.colorFilter;
            // Tinted by the style's filter. With null, the plain style, the drawable keeps its own
            // colours.
            AsyncImages.image(R.drawable.ic_bb_face_edit, label, iconModifier, null, null, 0.0F, colorFilter,
                    composerImpl, 0, 0, 1784);
            // Closes the Column node opened by startReusableNode.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // mn5 kind 1: the restart with the same arguments.
            scope.updateScope((c, x) -> {
                RemodelResultCard(modifier, showTip, enabled, selected, labelRes, tipRes, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A tip shown at most until dismissed. Bit 4 of `defaults` makes the alignment TOP, and bit 8
     * makes the colour 0.
     */
    public static final void RemodelLabelText(Function0 showTip, int tipRes, TipAlignment alignment, long color,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-914521705);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(showTip) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(tipRes) ? 32 : 16;
        }
        int alignmentDefault = defaults & 4;
        if (alignmentDefault != 0) {
            // A defaulted alignment fills its slot with both bits, so it is never compared.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // The enum is compared by ordinal, with -1 standing for null.
            dirty |= composerImpl.changed(alignment == null ? -1 : alignment.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            int colorBits;
            if ((defaults & 8) == 0 && composerImpl.changed(color)) {
                colorBits = 2048;
            } else {
                colorBits = 1024;
            }
            dirty |= colorBits;
        }
        TipAlignment resolvedAlignment;
        // 1170 is 0x492, the unchanged bits of the first four slots. Only then, with no force bit,
        // is the body skipped.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            // On a restart the alignment passes through as given, and only the colour's dirty slot
            // is cleared if it was defaulted.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                resolvedAlignment = alignment;
            } else {
                // Fresh composition resolves the defaults: TOP for a missing alignment, and 0 for
                // the colour.
                resolvedAlignment = alignmentDefault != 0 ? TipAlignment.TOP : alignment;
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                    color = 0L;
                }
            }
            composerImpl.endDefaults();
            Object stateValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The flag is seeded once from showTip's result. Later results are not read again
            // while this remembered state lives.
            if (stateValue == empty) {
                stateValue = SnapshotStateKt.mutableStateOf(showTip.invoke(), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(stateValue);
            }
            MutableState mutableState = (MutableState) stateValue;
            // Separate replace groups for the shown and hidden branches keep the slot table
            // aligned when the flag flips.
            if ((Boolean) mutableState.getValue()) {
                composerImpl.startReplaceGroup(-1538232725);
                String text = StringResources_androidKt.stringResource(tipRes, composerImpl, 0);
                Object onDismiss = composerImpl.rememberedValue();
                // The dismiss callback is remembered once, so the tip keeps a stable callback
                // across recompositions.
                if (onDismiss == empty) {
                    // w kind 28: the tip closed, its flag cleared.
                    onDismiss = (Function0) () -> {
                        // Clearing the flag recomposes this scope into the hidden branch, so the
                        // tip does not come back until the state is forgotten.
                        mutableState.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(onDismiss);
                }
                // FontComposables.tipText: FacialRemodelTip.tipText.
                FacialRemodelTip.tipText(text, true, false, color, true, resolvedAlignment, (Function0) onDismiss, composerImpl,
                        dirty & 0x1c00 | 0x1861b0 | dirty << 9 & 0x70000, 0);
                // Closes the shown branch's group.
                composerImpl.endReplaceGroup();
            } else {
                // The hidden branch still opens and closes its group so the group structure stays
                // consistent.
                composerImpl.startReplaceGroup(-1537950005);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            // When skipping, the alignment the caller passed is kept for the restart.
            resolvedAlignment = alignment;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // jn5: the restart with the same arguments.
            final TipAlignment restartAlignment = resolvedAlignment;
            final long restartColor = color;
            scope.updateScope((c, x) -> {
                // The restart passes the resolved alignment and colour together with the same
                // `defaults`. If the defaults are then re-applied, they yield the same values.
                RemodelLabelText(showTip, tipRes, restartAlignment, restartColor, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    // kn5 (FaceRemodelPanel's, a reading): the shown button, the column card in
    // mode 1 (the side panel's layout, as the face panel's slots read it) and the row button
    // otherwise, both with the tip, the title, the selected state and the toggle.
    static Function3 buttonContent(int mode, Modifier modifier, Function0 showTip, boolean enabled, boolean selected,
            int titleRes, int tipRes, Function0 onClick) {
        // `changed` 0 makes each form compare every argument itself. Mode 1 gives the column card,
        // and any other value gives the row button.
        return (scope, composer, changed) -> {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (mode == 1) {
                RemodelResultCard(modifier, showTip, enabled, selected, titleRes, tipRes, onClick, composerImpl, 0);
            } else {
                PhotoToolButton(modifier, showTip, enabled, selected, titleRes, tipRes, onClick, composerImpl, 0);
            }
            return Unit.INSTANCE;
        };
    }

    // jk (PhotoToolButton's, a reading as RemodelResultCard lays out the same
    // parts): the button's row, the one-time tip, the face icon in the style's tint and the title in
    // its content colour.
    static Function2 toolButtonRow(Function0 showTip, int tipRes, int labelRes, ToolButtonStyle buttonStyle) {
        return (composer, changed) -> {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Changed bits of 2, meaning unchanged with no force, let the row skip and keep its
            // emitted content.
            if (!composerImpl.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // The row is padded 12 by 8, with children spaced 6 apart and centred vertically.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(Modifier.Companion, 12.0F, 8.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementSpacing.spacedBy(6.0F), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            // Same inline node pattern as the card: reuse or create the node, set its properties,
            // emit the children, then endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // `changed` 0 and defaults 12: the tip compares its arguments itself and uses the
            // default alignment and colour.
            RemodelLabelText(showTip, tipRes, null, 0L, composerImpl, 0, 12);
            String label = StringResources_androidKt.stringResource(labelRes, composerImpl, 0);
            // A 20-unit icon tinted by the style's filter, followed by the label at 13 sp in the
            // style's content colour.
            AsyncImages.image(R.drawable.ic_bb_face_edit, label, SizeModifiers.size(Modifier.Companion, 20.0F), null, null, 0.0F,
                    buttonStyle.colorFilter, composerImpl, 0, 0, 1784);
            TextComposables.text(label, null, buttonStyle.contentColor, null, TextUnitKt.getSp(13), null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 24576, 0, 262122);
            // Closes the row node opened above.
            composerImpl.endNode();
            return Unit.INSTANCE;
        };
    }

    /**
     * ToolButtonStyle (as its two makers above use it): the button's alpha, background
     * and content colours and the icon's tint (null for no tint).
     */
    static final class ToolButtonStyle {
        /**
         * Applied to the whole button through the alpha modifier. It is 0.5 only for a disabled
         * card.
         */
        final float alpha;
        /**
         * Fills the row's surface, or the card's icon circle.
         */
        final long backgroundColor;
        /**
         * Colour of the row's label text. The card does not read it.
         */
        final long contentColor;
        /**
         * SRC_IN tint for the icon. It is null in the plain style, which leaves the icon untinted.
         */
        final androidx.compose.ui.graphics.ColorFilter colorFilter;

        ToolButtonStyle(float alpha, long backgroundColor, long contentColor, androidx.compose.ui.graphics.ColorFilter colorFilter) {
            this.alpha = alpha;
            this.backgroundColor = backgroundColor;
            this.contentColor = contentColor;
            this.colorFilter = colorFilter;
        }
    }
}
