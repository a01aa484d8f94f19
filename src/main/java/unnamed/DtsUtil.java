/*
 * Gathers three unrelated groups of static helpers: DTS and DTS-HD audio header parsing, Compose
 * screen and widget functions, and mapping of Kotlin types to JVM types. For audio, readDtsFormat
 * peeks raw bytes and classifies each sync word with getFrameType. It steps over a core frame with
 * getDtsFrameSize, then normalizes a substream header through createBitReader and parses it with
 * parseDtsHdHeader, which uses countChannelBits. The composables keep the composer's
 * restart-group, change-flag and remembered-slot protocol, and screenContent dispatches to
 * compactContent or adaptiveContent. For types, mapType recurses through itself and internalName,
 * while toNonNullable and intersectionNonNullable call each other.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.Boxing;

import android.content.res.Configuration;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.google.android.gms.internal.ads.zzat;
import com.zalnero.removal.R;

import java.io.IOException;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import androidx.compose.foundation.MarqueeDefaults;
import androidx.compose.foundation.MarqueeSpacing;
import kotlinx.serialization.descriptors.PrimitiveKind;
import androidx.compose.ui.Modifier;

/** Methods for parsing DTS audio headers, plus screen composables and type mapping helpers. */

public abstract class DtsUtil {

    /**
     * Sixteen channel counts indexed by a 4-bit mode code, so any 4-bit value is a valid index.
     */
    public static final int[] CHANNELS_BY_AMODE =
            new int[] {
            1, 2, 2, 2, 2, 3,
            3, 4,
            4, 5,
            6, 6, 6, 7,
            8, 8
    };
    /**
     * Sixteen sample rates indexed by a 4-bit frequency code; codes with no rate hold -1, which a
     * caller must treat as invalid rather than as a rate.
     */
    public static final int[] SAMPLE_RATES_BY_SFREQ =
            new int[] {
            -1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1
    };
    /**
     * Twenty-nine bitrate entries indexed by a rate code; a code of 29 or more would be out of
     * range.
     */
    public static final int[] BITRATES_BY_RATE =
            new int[] {
            64,
            112,
            128,
            192,
            224,
            256,
            384,
            448,
            512,
            640,
            768,
            896,
            1024,
            1152,
            1280,
            1536,
            1920,
            2048,
            2304,
            2560,
            2688,
            2816,
            2823,
            2944,
            3072,
            3840,
            4096,
            6144,
            7680
    };

    /**
     * Four entries, so it can only be indexed by a 2-bit code.
     */
    public static final int[] CHANNEL_COUNT = new int[] {5, 8, 10, 12};

    // Sample rate lookup table
    public static final int[] SAMPLE_RATE = new int[] {
            8000, 16000, 32000, 64000, 128000, 22050, 44100, 88200, 176400, 352800,
            12000, 24000, 48000, 96000, 192000, 384000
    };

    /**
     * Each bit-length table has four entries because readVariableLengthInt reads a length from
     * index 0 up to index 3; a shorter table would overflow there.
     */
    public static final int[] BIT_LENGTHS_6_TO_15 = new int[] {6, 9, 12, 15};
    public static final int[] BIT_LENGTHS_2_TO_8 = new int[] {2, 4, 6, 8};
    public static final int[] BIT_LENGTHS_9_TO_16 = new int[] {9, 11, 13, 16};
    public static final int[] BIT_LENGTHS_5_TO_12 = new int[] {5, 8, 10, 12};

    /**
     * Lays out the compact screen in a constraint layout that fills the width, driven by the
     * model's content flow and its two state holders. The body runs only when the composer reports
     * that something changed; otherwise the whole group is skipped.
     */
    public static final void compactContent(Modifier modifier, ScreenModel model, ComposeHost host, int changed) {
        // The composer protocol calls below exist only on the concrete implementation, so the host
        // must be a ComposeHostImpl, and the cast fails for any other host.
        ComposeHostImpl composer = (ComposeHostImpl) host;
        composer.startRestartGroup(-1058472079);
        int dirty;
        // When the caller left the modifier's change bits (0x6) unset, the composer compares the
        // modifier itself: 4 marks it changed and 2 marks it unchanged. Otherwise the caller's
        // bits are trusted as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // When the caller sets bit 0x40, the model is compared by identity with changedInstance;
        // otherwise it is compared with changed. A change gives 32 and no change gives 16 in the
        // second parameter slot.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 32 : 16;
        }
        // The mask 0x13 covers the force bit and the low bits of both parameter slots. A value of
        // 18 (16 | 2) means both parameters are unchanged with no force, and only then is the
        // group skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Collecting the flow here ties recomposition to new emissions. The two state holders
            // are passed on as objects, so reads of them are observed inside the layout content,
            // not here.
            ObservableState content = FlowStates.collectAsState(model.contentFlow, composer);
            ObservableState primary = model.primaryState;
            ObservableState secondary = model.secondaryState;
            Modifier filled = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // The inner replace group is opened and closed empty, and the outer one stays open
            // until the endGroup after the layout call, so the groups stay balanced.
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endGroup(false);
            // Remembered constraint layout state.
            ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.density);
            // Each rememberedValue call reads the next slot in this group. The remember blocks
            // below must therefore run in the same order on every composition, or each would read
            // another block's object.
            Object rememberedMeasurer = composer.rememberedValue();
            EmptyMarker empty = ComposeHostConsts.empty;
            // The empty marker appears only when the slot has never been filled, so each object
            // here is built on the first composition and reused afterwards.
            if (rememberedMeasurer == empty) {
                // The measurer keeps the density read on the first composition. It is not rebuilt
                // when the density local changes, because this slot only checks for the empty
                // marker.
                rememberedMeasurer = new LayoutMeasurer(density);
                composer.updateRememberedValue(rememberedMeasurer);
            }
            LayoutMeasurer measurer = (LayoutMeasurer) rememberedMeasurer;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = new ConstraintScope();
                composer.updateRememberedValue(rememberedScope);
            }
            ConstraintScope scope = (ConstraintScope) rememberedScope;
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                // The flag starts false and uses structural equality, so writing an equal value
                // does not notify readers.
                rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFlag);
            }
            ObservableState rememberingState = (ObservableState) rememberedFlag;
            Object rememberedSet = composer.rememberedValue();
            if (rememberedSet == empty) {
                // The constraint set is built from the remembered scope, so both must come from
                // the same composition; the scope is remembered first for that reason.
                rememberedSet = new InlineConstraintSet(scope);
                composer.updateRememberedValue(rememberedSet);
            }
            InlineConstraintSet constraintSet = (InlineConstraintSet) rememberedSet;
            Object rememberedChannel = composer.rememberedValue();
            if (rememberedChannel == empty) {
                // A Unit state with a never-equal policy, shared by the measure policy and the
                // content. The two use it to signal each other without carrying a value.
                rememberedChannel = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, EqualityPolicies.neverEqual);
                composer.updateRememberedValue(rememberedChannel);
            }
            ObservableState channelState = (ObservableState) rememberedChannel;
            // The bitwise | makes changedInt run even when changedInstance is already true. Each
            // change check uses a slot, and a short-circuit || would shift every later slot read.
            boolean policyInvalid = composer.changedInstance(measurer) | composer.changedInt(257);
            Object rememberedPolicy = composer.rememberedValue();
            if (policyInvalid || rememberedPolicy == empty) {
                // The measure policy is rebuilt whenever the measurer instance changes, unlike the
                // scope, flag and set, which are kept for the life of the group. compactContent
                // passes 5 where adaptiveContent passes 6.
                rememberedPolicy = new ConstraintMeasurePolicy(channelState, measurer, constraintSet, rememberingState, (byte) 5);
                composer.updateRememberedValue(rememberedPolicy);
            }
            LayoutPolicy measurePolicy = (LayoutPolicy) rememberedPolicy;
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                // The callback links the flag and the constraint set, and it is built only once
                // because neither of them is ever replaced.
                rememberedCallback = new HelpersChangedCallback(rememberingState, constraintSet, (byte) 5);
                composer.updateRememberedValue(rememberedCallback);
            }
            Callback0 onHelpersChanged = (Callback0) rememberedCallback;
            // Design-info semantics depend only on the measurer, so they are rebuilt only when it
            // changes.
            boolean measurerChanged = composer.changedInstance(measurer);
            Object rememberedSemantics = composer.rememberedValue();
            if (measurerChanged || rememberedSemantics == empty) {
                rememberedSemantics = new DesignInfoSemantics(measurer, (byte) 5);
                composer.updateRememberedValue(rememberedSemantics);
            }
            // The semantics modifier wraps the full-width modifier. The remembered lambda, keyed
            // by a fixed group id, carries every state holder the content needs, and 48 is passed
            // as that call's change flags.
            LayoutNodes.layout(SemanticsModifiers.semantics(filled, false, (Function1) rememberedSemantics),
                    ComposableLambdas.rememberLambda(1200550679,
                            new CompactLayoutContent(channelState, scope, onHelpersChanged, model, primary, content,
                                    secondary, (byte) 3),
                            composer),
                    measurePolicy, composer, 48);
            // Closes the outer replace group opened before the remembered objects.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup must run on both paths so that the restart group opened at the top is
        // always closed.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The scope is given an object built from this call's arguments and its original
            // change flags, so that recomposition can call this function again with the same
            // inputs.
            restartScope.updateScope(new LayoutRecompose(modifier, model, changed, (byte) 1));
        }
    }

    /**
     * Registers a navigator effect keyed by the layout mode, lets the model observe the composer,
     * then shows the compact layout for mode 1 or the adaptive layout for any other mode.
     */
    public static final void screenContent(Modifier modifier, int layoutMode, ScreenModel model, ComposeHost host,
            int changed) {
        ComposeHostImpl composer = (ComposeHostImpl) host;
        composer.startRestartGroup(-1875197329);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The layout mode fills the second slot: 32 if its int value differs from the one last
            // stored, 16 if it is the same.
            dirty |= composer.changedInt(layoutMode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The model takes the third slot (0x380). Bit 0x200 selects identity comparison, and a
            // change gives 256 while no change gives 128.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 256 : 128;
        }
        // 0x93 covers the force bit and the low bit of each of the three slots. The value 146 (128
        // | 16 | 2) means all three parameters are unchanged, so only that combination skips the
        // body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The navigator comes from a composition local, so a new navigator reaching this point
            // makes the effect below be rebuilt.
            ScreenNavigator navigator = (ScreenNavigator) composer.consume(NavigatorLocals.current);
            Integer boxedMode = layoutMode;
            // (dirty & 0x70) == 32 means the layout mode changed. The bitwise | still runs
            // changed(navigator), which keeps the slot order stable.
            boolean effectInvalid = (dirty & 0x70) == 32 | composer.changed(navigator);
            Object rememberedEffect = composer.rememberedValue();
            if (effectInvalid || rememberedEffect == ComposeHostConsts.empty) {
                rememberedEffect = new NavigatorEffect(layoutMode, navigator);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The effect is keyed by both the navigator and the boxed mode, so changing either one
            // disposes the old effect and starts a new one.
            Effects.disposableEffect(navigator, boxedMode, (Function1) rememberedEffect, composer);
            // Shifting right by 6 moves the model's bits from 0x380 down to 0xe, the first
            // parameter slot of observe.
            model.observe(composer, dirty >> 6 & 0xe);
            // Each branch has its own replace group with a distinct key, so switching modes
            // replaces the content instead of reusing the other branch's slots.
            if (layoutMode == 1) {
                composer.startReplaceGroup(636546293);
                // The callee's flags combine the modifier bits (dirty & 0xe) with the model bits
                // moved from 0x380 to 0x70 by the shift right of 3, which puts each parameter in
                // its own slot.
                compactContent(modifier, model, composer, dirty >> 3 & 0x70 | dirty & 0xe);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(636645431);
                adaptiveContent(modifier, model, composer, dirty >> 3 & 0x70 | dirty & 0xe);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenRecompose(modifier, layoutMode, model, changed, (byte) 8));
        }
    }

    /**
     * Builds the same remembered constraint-layout machinery as compactContent, with tag 6 instead
     * of 5, and passes a layout name chosen by screen width to its content. smallestScreenWidthDp
     * is the smaller screen dimension, so rotating the device does not switch between "SMain" and
     * "main".
     */
    public static final void adaptiveContent(Modifier modifier, ScreenModel model, ComposeHost host, int changed) {
        ComposeHostImpl composer = (ComposeHostImpl) host;
        composer.startRestartGroup(1709199085);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ObservableState content = FlowStates.collectAsState(model.contentFlow, composer);
            ObservableState primary = model.primaryState;
            ObservableState secondary = model.secondaryState;
            // Wide screens (600dp and more) use the "SMain" layout.
            String layoutName = ((Configuration) composer.consume(AndroidLocals.configuration)).smallestScreenWidthDp >= 600
                    ? "SMain" : "main";
            // From this point the remembered slots follow the same order as in compactContent, so
            // any reordering here breaks in the same way.
            Modifier filled = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endGroup(false);
            // Remembered constraint layout state.
            ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.density);
            Object rememberedMeasurer = composer.rememberedValue();
            EmptyMarker empty = ComposeHostConsts.empty;
            if (rememberedMeasurer == empty) {
                rememberedMeasurer = new LayoutMeasurer(density);
                composer.updateRememberedValue(rememberedMeasurer);
            }
            LayoutMeasurer measurer = (LayoutMeasurer) rememberedMeasurer;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = new ConstraintScope();
                composer.updateRememberedValue(rememberedScope);
            }
            ConstraintScope scope = (ConstraintScope) rememberedScope;
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFlag);
            }
            ObservableState rememberingState = (ObservableState) rememberedFlag;
            Object rememberedSet = composer.rememberedValue();
            if (rememberedSet == empty) {
                rememberedSet = new InlineConstraintSet(scope);
                composer.updateRememberedValue(rememberedSet);
            }
            InlineConstraintSet constraintSet = (InlineConstraintSet) rememberedSet;
            Object rememberedChannel = composer.rememberedValue();
            if (rememberedChannel == empty) {
                rememberedChannel = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, EqualityPolicies.neverEqual);
                composer.updateRememberedValue(rememberedChannel);
            }
            ObservableState channelState = (ObservableState) rememberedChannel;
            // This uses the same non-short-circuit | as compactContent, so both change checks
            // always use their slots.
            boolean policyInvalid = composer.changedInstance(measurer) | composer.changedInt(257);
            Object rememberedPolicy = composer.rememberedValue();
            if (policyInvalid || rememberedPolicy == empty) {
                rememberedPolicy = new ConstraintMeasurePolicy(channelState, measurer, constraintSet, rememberingState, (byte) 6);
                composer.updateRememberedValue(rememberedPolicy);
            }
            LayoutPolicy measurePolicy = (LayoutPolicy) rememberedPolicy;
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                rememberedCallback = new HelpersChangedCallback(rememberingState, constraintSet, (byte) 6);
                composer.updateRememberedValue(rememberedCallback);
            }
            Callback0 onHelpersChanged = (Callback0) rememberedCallback;
            boolean measurerChanged = composer.changedInstance(measurer);
            Object rememberedSemantics = composer.rememberedValue();
            if (measurerChanged || rememberedSemantics == empty) {
                rememberedSemantics = new DesignInfoSemantics(measurer, (byte) 6);
                composer.updateRememberedValue(rememberedSemantics);
            }
            // Unlike the compact content, this content also receives the layout name, which is
            // read again on every composition instead of being remembered.
            LayoutNodes.layout(SemanticsModifiers.semantics(filled, false, (Function1) rememberedSemantics),
                    ComposableLambdas.rememberLambda(1200550679,
                            new AdaptiveLayoutContent(channelState, scope, onHelpersChanged, layoutName, model, primary,
                                    content, secondary),
                            composer),
                    measurePolicy, composer, 48);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LayoutRecompose(modifier, model, changed, (byte) 0));
        }
    }

    /**
     * Draws a 56dp clickable tile: a round gradient icon in the center and a small gradient text
     * badge in the bottom-end corner. Bit 8 in defaults means the description was not supplied,
     * and in that case the label text stands in for it.
     */
    public static final void gradientIconTile(Modifier modifier, int iconRes, int labelRes, String description,
            Callback0 onClick, ComposeHost host, int changed, int defaults) {
        ComposeHostImpl composer = (ComposeHostImpl) host;
        composer.startRestartGroup(-2008183912);
        // Unlike the screen functions, this always asks the composer about the modifier, icon and
        // label, whatever the caller's bits say. The flags land in slots 0xe, 0x70 and 0x380.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInt(iconRes) ? 32 : 16)
                | (composer.changedInt(labelRes) ? 256 : 128);
        int descriptionFlags;
        String label;
        // With no default requested, the supplied description is compared: 2048 marks it changed
        // and 1024 unchanged in slot 0x1c00. A defaulted description is always counted as
        // unchanged.
        if ((defaults & 8) == 0) {
            label = description;
            if (composer.changed(description)) {
                descriptionFlags = 2048;
            } else {
                descriptionFlags = 1024;
            }
        } else {
            label = description;
            descriptionFlags = 1024;
        }
        // onClick is compared by identity in the fifth slot: 16384 if it changed, 8192 if not.
        int flags = dirty | descriptionFlags | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 covers the force bit and the low bit of all five slots. The value 9362 means
        // every slot reads unchanged, and only then is drawing skipped.
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            composer.startDefaults();
            // A forced recomposition with valid defaults skips the defaults group, so label keeps
            // the value passed in; the label resource is resolved only on the other path.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    flags &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                // The description defaults to the label text.
                label = StringResources_androidKt.stringResource(labelRes, composer, 0);
                // Clearing the description slot bits (0x1c00) stops a defaulted description from
                // being reported to later calls as changed or unchanged.
                flags &= ~0x1c00;
            }
            composer.endDefaults();
            // The height and the click handler are applied before the box is measured, so the
            // whole 56dp box responds to clicks.
            Modifier tile = ClickModifiers.clickable(SizeModifiers.height(modifier, 56.0F), false, null, null, null,
                    onClick, 15);
            // The box policy aligns children to the top-start unless a child aligns itself; the
            // icon and badge both align themselves explicitly.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The compound key hash is folded to an int because the node setter takes an Integer.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalMap locals = composer.currentLocalMap();
            Modifier materialized = LayoutNodes.materializeModifier(composer, tile);
            // On the first composition a new layout node is created; later compositions reuse the
            // existing node, and the setters below only apply values that differ.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer boxedHash = keyHash;
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            // Reconciliation runs between the key-hash setter and the modifier setter, so the
            // modifier is applied after the node's locals and key are in place.
            ComposeSlot.reconcile(composer);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Integer icon = iconRes;
            Alignment center = Alignment.Companion.getCenter();
            BoxScopeInstance box = BoxScopeImpl.instance;
            Modifier root = Modifier.Companion;
            // The icon is a 50dp circle in the box center. Its 1.5dp white border comes before the
            // background, so the border is drawn outside the gradient, and the 8dp padding insets
            // the image inside the circle.
            Modifier iconModifier = SizeModifiers.size(box.align(root, center), 50.0F);
            long white = PackedColor.White;
            RoundShape circle = Shapes.circle;
            // The circle shape is shared by the border and both backgrounds, so all of them clip
            // to the same outline.
            Modifier bordered = BorderModifiers.border(iconModifier, 1.5F, white, circle);
            Object[] colors = new ColorValue[2];
            long startColor = ColorUtils.fromArgb(4284136952L);
            colors[0] = PackedColor.box(startColor);
            long endColor = ColorUtils.fromArgb(4281427446L);
            colors[1] = PackedColor.box(endColor);
            // The image's flags move the icon bits from 0x70 to 0xe and the description bits from
            // 0x1c00 to 0x70, matching the image's own first two parameters.
            Images.image(icon, label, PaddingModifiers.padding(BackgroundModifiers.background(bordered,
                    Brushes.linearGradient(14, 0.0F, CollectionUtils.listOf(colors)), circle, 4), 8.0F), null, null, 0.0F,
                    null, composer, flags >> 3 & 0xe | flags >> 6 & 0x70, 0, 2040);
            String text = StringResources_androidKt.stringResource(labelRes, composer, 0);
            // The badge uses the same two gradient colors as the icon but in the opposite order,
            // so it stands apart from the circle behind it.
            Modifier badge = BorderModifiers.border(box.align(root, Alignment.Companion.getBottomEnd()), 1.5F, white, circle);
            Object[] badgeColors = new ColorValue[2];
            long badgeStart = ColorUtils.fromArgb(4281427446L);
            badgeColors[0] = PackedColor.box(badgeStart);
            long badgeEnd = ColorUtils.fromArgb(4284136952L);
            badgeColors[1] = PackedColor.box(badgeEnd);
            // The symmetric padding of 10 and 2 sets the pill size around the 10sp text.
            Modifier badgeModifier = PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(badge,
                    Brushes.linearGradient(14, 0.0F, CollectionUtils.listOf(badgeColors)), circle, 4), 10.0F, 2.0F);
            FontWeightValue bold = FontWeightValue.bold;
            // The badge text is resolved from labelRes again, separately from the possibly
            // defaulted description used as the icon's label.
            TextViews.text(text, badgeModifier, white, null, TextUnitKt.getSp(10), bold, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1597824, 0, 262056);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The recompose object receives label rather than description, so a later restart
            // passes on whichever value this call settled on.
            restartScope.updateScope(new TileRecompose(modifier, iconRes, labelRes, label, onClick, changed, defaults));
        }
    }

    /**
     * Shows an icon button whose icon can be tinted. The color filter is remembered and rebuilt
     * only when the tint changes, and an unspecified tint gives a null filter.
     */
    public static final void tintedIconButton(Modifier modifier, Modifier iconModifier, int iconRes,
            String description, long tint, Callback0 onClick, ComposeHost host, int changed, int defaults) {
        ComposeHostImpl composer = (ComposeHostImpl) host;
        composer.startRestartGroup(-654653680);
        // Slot 0xe holds the modifier, 0x380 the icon, and 0x1c00 the description (2048 changed,
        // 1024 unchanged). The icon modifier's slot 0x70 keeps only the caller's bits.
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed)
                | (composer.changedInt(iconRes) ? 256 : 128) | (composer.changed(description) ? 2048 : 1024);
        // Bit 0x10 in defaults means no tint was passed. The tint slot is then marked 0x6000,
        // which never equals the changed value 16384, so a defaulted tint never counts as changed.
        int tintDefault = defaults & 0x10;
        if (tintDefault != 0) {
            // With a default tint the composer is not asked about the tint at all, so no slot is
            // used for it.
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedLong(tint) ? 16384 : 8192;
        }
        // onClick takes the sixth slot (0x70000): 131072 if its identity changed, 65536 if not.
        int flags = dirty | (composer.changedInstance(onClick) ? 131072 : 65536);
        int unchanged = 0;
        // 0x12493 covers the force bit and the low bit of six slots; 74898 is the all-unchanged
        // pattern, and only that skips the body.
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            if (tintDefault != 0) {
                tint = PackedColor.Unspecified;
            }
            // The filter is rebuilt only when the tint slot reads 16384 (changed) or on the first
            // composition, so an unchanged tint reuses the earlier filter.
            int tintChanged = (0xe000 & flags) == 16384 ? 1 : unchanged;
            Object remembered = composer.rememberedValue();
            // Both results are stored, the null as well, so the slot always holds the filter that
            // matches the current tint.
            if (tintChanged != 0 || remembered == ComposeHostConsts.empty) {
                // 16L is the unspecified color: no tint filter.
                if (tint != 16L) {
                    ColorFilter filter;
                    // From API 29 the filter is built through BlendFilterApi29 with a blend mode;
                    // older versions get a PorterDuffColorFilter. Both use mode code 5 and the
                    // same ARGB color.
                    if (Build.VERSION.SDK_INT >= 29) {
                        BlendFilterApi29.prepare();
                        filter = BlendFilterApi29.create(ColorUtils.toArgb(tint), BlendModes.toBlendMode(5));
                    } else {
                        int argb = ColorUtils.toArgb(tint);
                        PorterDuff.Mode mode = BlendModes.toPorterDuffMode(5);
                        filter = new PorterDuffColorFilter(argb, mode);
                    }
                    // The wrapper keeps the tint and mode next to the platform filter.
                    remembered = new BlendTintFilter(tint, 5, filter);
                } else {
                    // With no filter the icon is drawn in its own colors.
                    remembered = null;
                }
                composer.updateRememberedValue(remembered);
            }
            TintFilter tintFilter = (TintFilter) remembered;
            // The button's flags move the onClick bits from 0x70000 to 0xe and the modifier bits
            // from 0xe to 0x70. The constant 0x180000 is set for the content lambda.
            IconButtons.iconButton(onClick, modifier, false, null, null,
                    ComposableLambdas.rememberLambda(-50467790,
                            new IconContent(iconRes, description, iconModifier, tintFilter), composer),
                    composer, flags >> 15 & 0xe | 0x180000 | flags << 3 & 0x70, 60);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The tint passed on to recomposition is the resolved one, so a defaulted tint comes
            // back already set to the unspecified color.
            restartScope.updateScope(new IconButtonRecompose(modifier, iconModifier, iconRes, description, tint, onClick,
                    changed, defaults));
        }
    }

    /**
     * Draws a full-width, slightly transparent, clickable gradient card: a mail icon, a scrolling
     * reminder text and a chevron in a vertically centered row. Sizes and paddings come from one
     * of three styles chosen by window width.
     */
    public static final void drawGmbCard(Modifier modifier, Callback0 onClick, ComposeHost host, int changed) {
        ComposeHostImpl composer = (ComposeHostImpl) host;
        composer.startRestartGroup(-223066523);
        // Both parameters are always compared, whatever the caller's bits: modifier in 0xe,
        // onClick by identity in 0x70.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The style below depends only on this window info, so it is rebuilt only when the
            // info changes.
            AdaptiveInfo adaptiveInfo = WindowInfos.current(composer, 1);
            WindowSizeClass sizeClass = adaptiveInfo.sizeClass;
            boolean infoChanged = composer.changed(adaptiveInfo);
            Object remembered = composer.rememberedValue();
            // The 840dp test has to come before the 600dp test, since any width of at least 840dp
            // is also at least 600dp.
            if (infoChanged || remembered == ComposeHostConsts.empty) {
                // Card style by window width: 840dp and more, 600dp and more, smaller.
                if (sizeClass.isWidthAtLeast(840)) {
                    // The widest style differs from the 600dp style only in its outer padding: 52
                    // by 20 here against 42 by 24 there.
                    Object[] colors = new ColorValue[2];
                    long startColor = ColorUtils.fromArgb(4292996602L);
                    colors[0] = PackedColor.box(startColor);
                    long endColor = ColorUtils.fromArgb(4293585663L);
                    colors[1] = PackedColor.box(endColor);
                    GradientBrush background = Brushes.linearGradient(14, 0.0F, CollectionUtils.listOf(colors));
                    long textColor = AppColors.text;
                    long fontSize = TextUnitKt.getSp(16);
                    FontWeightValue weight = FontWeightValue.bold;
                    PaddingValues textPadding = PaddingModifiers.paddingValues(2, 36.0F, 0.0F);
                    long iconSize = DpSizes.of(32.0F, 26.0F);
                    long chevronSize = DpSizes.of(32.0F, 32.0F);
                    Insets contentPadding = new Insets(36.0F, 16.0F, 36.0F, 16.0F);
                    RoundShape shape = Shapes.circle;
                    Insets outerPadding = new Insets(52.0F, 20.0F, 52.0F, 20.0F);
                    remembered = new CardStyle(background, textColor, fontSize, weight, textPadding, iconSize, chevronSize,
                            contentPadding, shape, outerPadding);
                } else if (sizeClass.isWidthAtLeast(600)) {
                    Object[] colors = new ColorValue[2];
                    long startColor = ColorUtils.fromArgb(4292996602L);
                    colors[0] = PackedColor.box(startColor);
                    long endColor = ColorUtils.fromArgb(4293585663L);
                    colors[1] = PackedColor.box(endColor);
                    GradientBrush background = Brushes.linearGradient(14, 0.0F, CollectionUtils.listOf(colors));
                    long textColor = AppColors.text;
                    long fontSize = TextUnitKt.getSp(16);
                    FontWeightValue weight = FontWeightValue.bold;
                    PaddingValues textPadding = PaddingModifiers.paddingValues(2, 36.0F, 0.0F);
                    long iconSize = DpSizes.of(32.0F, 26.0F);
                    long chevronSize = DpSizes.of(32.0F, 32.0F);
                    Insets contentPadding = new Insets(36.0F, 16.0F, 36.0F, 16.0F);
                    RoundShape shape = Shapes.circle;
                    Insets outerPadding = new Insets(42.0F, 24.0F, 42.0F, 24.0F);
                    remembered = new CardStyle(background, textColor, fontSize, weight, textPadding, iconSize, chevronSize,
                            contentPadding, shape, outerPadding);
                } else {
                    // Narrow windows use smaller type and parts: 12sp semibold text, a 20 by 16
                    // icon, a 24 chevron, 22 by 8 content padding and 20dp text padding.
                    Object[] colors = new ColorValue[2];
                    long startColor = ColorUtils.fromArgb(4292996602L);
                    colors[0] = PackedColor.box(startColor);
                    long endColor = ColorUtils.fromArgb(4293585663L);
                    colors[1] = PackedColor.box(endColor);
                    GradientBrush background = Brushes.linearGradient(14, 0.0F, CollectionUtils.listOf(colors));
                    long textColor = AppColors.text;
                    long fontSize = TextUnitKt.getSp(12);
                    FontWeightValue weight = FontWeightValue.semiBold;
                    PaddingValues textPadding = PaddingModifiers.paddingValues(2, 20.0F, 0.0F);
                    long iconSize = DpSizes.of(20.0F, 16.0F);
                    long chevronSize = DpSizes.of(24.0F, 24.0F);
                    Insets contentPadding = new Insets(22.0F, 8.0F, 22.0F, 8.0F);
                    RoundShape shape = Shapes.circle;
                    Insets outerPadding = new Insets(24.0F, 20.0F, 24.0F, 20.0F);
                    remembered = new CardStyle(background, textColor, fontSize, weight, textPadding, iconSize, chevronSize,
                            contentPadding, shape, outerPadding);
                }
                composer.updateRememberedValue(remembered);
            }
            // Every branch builds a CardStyle, so the cast holds for any value this slot stores.
            CardStyle style = (CardStyle) remembered;
            // Order matters here. The outer padding is applied first and stays outside the
            // background and click area. Alpha 0.9 fades the whole card, and the content padding
            // is applied last, so it stays inside the clickable area.
            Modifier card = PaddingModifiers.padding(ClickModifiers.clickable(BackgroundModifiers.background(
                    GraphicsModifiers.alpha(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingValues(modifier,
                            style.outerPadding), 1.0F), 0.9F), style.background, style.shape, 4), false, null,
                    null, null, onClick, 15), style.contentPadding);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The row starts its children at the start edge and centers them vertically, so the
            // icon, text and chevron share one center line.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalMap locals = composer.currentLocalMap();
            Modifier materialized = LayoutNodes.materializeModifier(composer, card);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer boxedHash = keyHash;
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            ComposeSlot.reconcile(composer);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The icon and the chevron both use the describe_gmb string as their content
            // description.
            Integer icon = R.drawable.ic_email_point;
            String description = StringResources_androidKt.stringResource(R.string.describe_gmb, composer, 0);
            long iconSize = style.iconSize;
            Modifier root = Modifier.Companion;
            Images.image(icon, description, SizeModifiers.size(root, iconSize), null, null, 0.0F, null, composer, 0, 0,
                    2040);
            String reminder = StringResources_androidKt.stringResource(R.string.reminder_subscription, composer, 0);
            long fontSize = style.fontSize;
            long textColor = style.textColor;
            FontWeightValue weight = style.fontWeight;
            // Weight 1 with fill lets the text take all the row width left over after the icon and
            // chevron, and the text padding is applied inside that weighted space.
            Modifier textModifier = PaddingModifiers.padding(new WeightElement(1.0F, true), style.textPadding);
            MarqueeSpacing spacing = MarqueeDefaults.spacing;
            // The marquee element scrolls the reminder when it is wider than its weighted space,
            // using 1200, the default spacing and 30 as its settings.
            TextViews.text(reminder, textModifier.then(new MarqueeElement(1200, spacing, 30.0F)), textColor, null,
                    fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262056);
            // The chevron size comes from the same style, so it shrinks along with the icon on
            // narrow windows.
            Images.image(R.drawable.ic_chevron_right, StringResources_androidKt.stringResource(R.string.describe_gmb, composer, 0),
                    SizeModifiers.size(root, style.chevronSize), null, null, 0.0F, null, composer, 0, 0, 2040);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Only the modifier, onClick and original flags are kept, because the style is rebuilt
            // from the window info on every run.
            restartScope.updateScope(new CardRecompose(modifier, onClick, changed, (byte) 4));
        }
    }

    /**
     * Shows a compact rounded button with transparent colors whose label comes from labelRes. Its
     * parameters come in a different order from the other composables, but the change flags still
     * use the modifier and onClick slots.
     */
    public static final void pillButton(int labelRes, int changed, ComposeHost host, Callback0 onClick,
            Modifier modifier) {
        ComposeHostImpl composer = (ComposeHostImpl) host;
        composer.startRestartGroup(1659225408);
        // The modifier sits in slot 0xe and onClick, compared by identity, in slot 0x380 (256
        // changed, 128 unchanged). labelRes is not compared here.
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // 146 (128 | 16 | 2) is the all-unchanged value of the masked bits, so only that skips the
        // button.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The compact padding spec is what the button uses. The default content padding read
            // on the next line is not passed on.
            PaddingSpec padding = ButtonPaddings.compact;
            Insets defaultPadding = ButtonDefaultsHolder.contentPadding;
            long transparent = PackedColor.Transparent;
            // Transparent is passed for the container colors and 0L for the content colors, and
            // the composer sees them through flag 10.
            ButtonColorSet colors = ButtonDefaultsHolder.colors(transparent, 0L, transparent, 0L, composer, 10);
            ComposableLambda label = ComposableLambdas.rememberLambda(-1186071728, new ButtonLabel(labelRes), composer);
            // The flags move the onClick bits from 0x380 to 0xe and the modifier bits from 0xe to
            // 0x70, and 0x30c00c00 fixes the flags for the constant arguments.
            Buttons.button(onClick, modifier, false, ButtonShapes.rounded, colors, null, null, padding, label, composer,
                    dirty >> 6 & 0xe | 0x30c00c00 | dirty << 3 & 0x70, 356);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The recompose object is given the arguments in the order modifier, labelRes,
            // onClick, which differs from this function's parameter order.
            restartScope.updateScope(new ButtonRecompose(modifier, labelRes, onClick, changed));
        }
    }

    /** Returns the JVM internal name of a class, with '/' between packages and '$' before nested classes. */
    public static final String internalName(ClassDecl descriptor, MappingConfig config) {
        // Resolution walks up the containers. A package ends the recursion, and each enclosing
        // class adds its own name in front of the inner one. For example, class C inside B in
        // package a.b gives "a/b/B$C".
        Declaration container = descriptor.getContainer();
        DeclName name = descriptor.getName();
        DeclName anonymous = SpecialNameValues.anonymous;
        // A null or special name is replaced by the no-name identifier, so the result never holds
        // a special-name form.
        String identifier = (name == null || name.special ? SpecialNameValues.noNameProvided : name).getIdentifier();
        if (container instanceof PackageFragment) {
            QualifiedName packageName = ((PackageFragmentImpl) (PackageFragment) container).packageName;
            // A class in the root package has no package prefix and no leading slash.
            if (packageName.unsafe.isRoot()) {
                return identifier;
            }
            // Every dot in the package name becomes a slash before the separator and identifier
            // are added.
            return new StringBuilder(StringReplacements.replaceChar(packageName.unsafe.text, '.', '/')).append('/')
                    .append(identifier).toString();
        }
        ClassDecl outer;
        if (container instanceof ClassDecl) {
            outer = (ClassDecl) container;
        } else {
            outer = null;
        }
        // The outer class name is computed recursively, so a class nested three levels deep gives
        // two '$' separators.
        if (outer != null) {
            return StringJoins.join('$', internalName(outer, config), identifier);
        }
        // Any container that is neither a package nor a class is reported, and null is returned in
        // case the report returns.
        ErrorReports.fail("Unexpected container: ", container, " for ", descriptor);
        return null;
    }

    public static RawType toNonNullable(RawType type) {
        // A definitely-not-null form is tried first. The intersection handling and the plain
        // nullability change are only fallbacks.
        NonNullType nonNull = MappingConfig.definitelyNotNull(type, false);
        if (nonNull != null) {
            return nonNull;
        }
        // Intersection types need each nullable member changed one by one, because changing the
        // nullability of the whole type would not reach the members.
        PlainType intersection = intersectionNonNullable(type);
        if (intersection != null) {
            return intersection;
        }
        // This is reached only when neither special form applies.
        return type.withNullability(false);
    }

    /** For an intersection type with nullable members, returns it with those members made non-nullable. */
    public static final PlainType intersectionNonNullable(RawType type) {
        // Returns null when the type is not an intersection or none of its members is nullable,
        // and toNonNullable then falls back to the plain nullability change.
        TypeCtor constructor = type.getConstructor();
        IntersectionCtor intersection;
        if (constructor instanceof IntersectionCtor) {
            intersection = (IntersectionCtor) constructor;
        } else {
            intersection = null;
        }
        if (intersection != null) {
            Iterable supertypes = intersection.supertypes;
            ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(supertypes, 10));
            int changed = 0;
            // Each nullable member is made non-nullable through toNonNullable, so nested
            // intersections are handled recursively. The flag records that at least one member
            // changed.
            for (TypeRef supertype : (Iterable<TypeRef>) supertypes) {
                if (Nullability.isNullable(supertype)) {
                    supertype = toNonNullable(supertype.unwrap());
                    changed = 1;
                }
                list.add(supertype);
            }
            IntersectionCtor result;
            // If nothing changed, no new constructor is built and null is returned.
            if (changed == 0) {
                result = null;
            } else {
                // The alternative type, if present, is made non-nullable in the same way as the
                // members, so it stays consistent with them.
                TypeRef alternative = intersection.alternative;
                if (alternative != null) {
                    if (Nullability.isNullable(alternative)) {
                        alternative = toNonNullable(alternative.unwrap());
                    }
                } else {
                    alternative = null;
                }
                list.isEmpty();
                // A LinkedHashSet keeps the member order and drops members that became equal once
                // made non-nullable.
                LinkedHashSet set = new LinkedHashSet<>(list);
                set.hashCode();
                result = new IntersectionCtor(set);
                result.alternative = alternative;
            }
            // The new type is built from the rewritten constructor, which carries the updated
            // alternative.
            if (result != null) {
                return result.createType();
            }
        }
        // Null tells toNonNullable to try the next fallback.
        return null;
    }

    /** Maps a type to its JVM type, reporting each mapped class type to the callback. */
    public static final Object mapType(TypeRef type, MappingMode mode, Callback3 writeGenericType) {
        MappingConfig config = MappingConfig.defaultConfig;
        // For example, suspend (Int) -> String is rewritten as (Int, Continuation<String>) -> Any?
        // and mapped again. The nullability of the original type is kept on the rewritten one.
        if (FunctionTypes.isSuspendFunction(type)) {
            // A suspend function is mapped as a function that takes a trailing continuation.
            ClassSymbol continuation = CoroutineTypes.continuation;
            FunctionTypes.isSuspendFunction(type);
            BuiltInTypes builtIns = TypeQueries.builtIns(type);
            AnnotationSet annotations = type.getAnnotations();
            TypeRef receiver = FunctionTypes.receiverType(type);
            List contextReceivers = FunctionTypes.contextReceivers(type);
            Iterable parameters = (Iterable) FunctionTypes.parameterProjections(type);
            ArrayList parameterTypes = new ArrayList<>(CollectionUtils.sizeOrDefault(parameters, 10));
            // Only the parameter types are kept here; the receiver and context receivers are
            // passed separately to createFunctionType.
            for (TypeArg parameter : (Iterable<TypeArg>) parameters) {
                parameterTypes.add(parameter.getType());
            }
            TypeAttrs attributes = TypeAttrs.empty;
            TypeCtor continuationCtor = CoroutineTypes.continuation.getTypeConstructor();
            FunctionTypes.returnTypeOf(type);
            // The last type argument of a function type is its return type, and that type becomes
            // the continuation's type argument.
            TypeRef returnType = ((TypeArg) CollectionOps.last(type.getArguments())).getType();
            // The continuation type is built as a non-nullable simple type with one argument and
            // is added as the last parameter.
            ArrayList allParameters = CollectionOps.plus(parameterTypes, TypeFactory.simpleType(attributes,
                    continuationCtor, CollectionUtils.listOfSingle(new TypeArgImpl(returnType)), false));
            // The rewritten function returns nullable Any in place of the original return type.
            PlainType nullableAny = TypeQueries.builtIns(type).nullableAny();
            return mapType(FunctionTypes.createFunctionType(builtIns, annotations, receiver, contextReceivers,
                    allParameters, nullableAny, false).markNullable(type.isMarkedNullable()), mode, writeGenericType);
        }
        // A flexible type is mapped through its lower bound. Any type that is neither simple nor
        // flexible must convert to simple, or the requireNonNull check throws.
        PlainType simple = TypeSystem.asSimple(type);
        if (simple == null) {
            FlexibleTypeRef flexible = TypeSystem.asFlexible(type);
            if (flexible != null) {
                simple = TypeSystem.lowerBound(flexible);
                if (simple == null) {
                    simple = TypeSystem.asSimple(type);
                    Objects.requireNonNull(simple);
                }
            } else {
                simple = TypeSystem.asSimple(type);
                Objects.requireNonNull(simple);
            }
        }
        // Within the labeled block, mapped stays null for any type that is not a built-in
        // primitive, primitive array or mapped Kotlin class, and the general class handling below
        // deals with it.
        TypeCtor constructor = TypeSystem.typeConstructor(simple);
        Object mapped;
        builtIn: {
            // Only class constructors can stand for built-ins; type parameters and other
            // classifiers skip the whole block.
            if (TypeSystem.isClassConstructor(constructor)) {
                PrimitiveKind primitive;
                if (constructor instanceof TypeCtor) {
                    Classifier classifier = ((TypeCtor) constructor).getDeclaration();
                    primitive = BuiltInTypes.primitiveTypeOf((ClassDecl) classifier);
                } else {
                    StringBuilder builder = StringBuilders.start("ClassicTypeSystemContext couldn't handle: ", constructor,
                            ", ");
                    Class constructorClass = constructor.getClass();
                    Checks.throwArgument(StringBuilders.appendClass(Reflections.factory, constructorClass, builder));
                    primitive = null;
                }
                if (primitive != null) {
                    JvmPrimitiveRef jvmPrimitive;
                    // The primitive kind's ordinal picks the JVM type in order: boolean, char,
                    // byte, short, int, float, long, double. Any other ordinal goes to the
                    // no-branch error.
                    switch (primitive.ordinal()) {
                        case 0:
                            jvmPrimitive = JvmTypeBase.booleanType;
                            break;
                        case 1:
                            jvmPrimitive = JvmTypeBase.charType;
                            break;
                        case 2:
                            jvmPrimitive = JvmTypeBase.byteType;
                            break;
                        case 3:
                            jvmPrimitive = JvmTypeBase.shortType;
                            break;
                        case 4:
                            jvmPrimitive = JvmTypeBase.intType;
                            break;
                        case 5:
                            jvmPrimitive = JvmTypeBase.floatType;
                            break;
                        case 6:
                            jvmPrimitive = JvmTypeBase.longType;
                            break;
                        case 7:
                            jvmPrimitive = JvmTypeBase.doubleType;
                            break;
                        default:
                            WhenErrors.noBranch();
                            return null;
                    }
                    boolean nullable;
                    // A primitive is boxed when the type is nullable or carries the
                    // enhanced-nullability annotation, so Int? maps to the boxed type and Int to
                    // the primitive.
                    if (!TypeSystem.isNullable(type)) {
                        QualifiedName enhanced = AnnotationNames.enhancedNullability;
                        if (!TypeSystem.hasAnnotation(type, enhanced)) {
                            nullable = false;
                        } else {
                            nullable = true;
                        }
                    } else {
                        nullable = true;
                    }
                    // The box decision is made here from nullability. After the block, the mode's
                    // boxPrimitives can also force boxing.
                    mapped = Boxing.boxIfNeeded(jvmPrimitive, nullable);
                } else {
                    PrimitiveKind arrayPrimitive;
                    if (constructor instanceof TypeCtor) {
                        Classifier classifier = ((TypeCtor) constructor).getDeclaration();
                        arrayPrimitive = BuiltInTypes.primitiveArrayTypeOf((ClassDecl) classifier);
                    } else {
                        StringBuilder builder = StringBuilders.start("ClassicTypeSystemContext couldn't handle: ",
                                constructor, ", ");
                        Class constructorClass = constructor.getClass();
                        Checks.throwArgument(StringBuilders.appendClass(Reflections.factory, constructorClass, builder));
                        arrayPrimitive = null;
                    }
                    // A primitive array maps to "[" plus its element's JVM descriptor, so an int
                    // array gives "[I".
                    if (arrayPrimitive != null) {
                        JvmPrimitiveKind jvmKind = (JvmPrimitiveKind) JvmPrimitiveKind.byPrimitive.get(arrayPrimitive);
                        if (jvmKind == null) {
                            JvmPrimitiveKind.throwNull(6);
                            throw null;
                        }
                        // An array kind with no JVM kind throws rather than giving a wrong
                        // descriptor.
                        mapped = JvmTypeFactory.fromDescriptor("[".concat(jvmKind.descriptor));
                    } else {
                        int inKotlinPackage;
                        if (constructor instanceof TypeCtor) {
                            Classifier classifier = ((TypeCtor) constructor).getDeclaration();
                            if (classifier != null && BuiltInTypes.isKotlinPackage(classifier)) {
                                inKotlinPackage = 1;
                            } else {
                                inKotlinPackage = 0;
                            }
                        } else {
                            StringBuilder builder = StringBuilders.start("ClassicTypeSystemContext couldn't handle: ",
                                    constructor, ", ");
                            Class constructorClass = constructor.getClass();
                            Checks.throwArgument(StringBuilders.appendClass(Reflections.factory, constructorClass, builder));
                            inKotlinPackage = 0;
                        }
                        // Only classes in the Kotlin package are looked up in the Kotlin-to-Java
                        // class map; other classes are handled by the general branch below.
                        if (inKotlinPackage != 0) {
                            UnsafeQualifiedName className;
                            if (constructor instanceof TypeCtor) {
                                Classifier classifier = ((TypeCtor) constructor).getDeclaration();
                                ClassDecl classDecl = (ClassDecl) classifier;
                                int descriptorFlags = DescriptorFlags.defaults;
                                className = QualifiedNames.unsafeName(classDecl);
                                Objects.requireNonNull(className);
                            } else {
                                StringBuilder builder = StringBuilders.start("ClassicTypeSystemContext couldn't handle: ",
                                        constructor, ", ");
                                Class constructorClass = constructor.getClass();
                                Checks.throwArgument(StringBuilders.appendClass(Reflections.factory, constructorClass,
                                        builder));
                                className = null;
                            }
                            String namePrefix = KotlinJavaClassMap.namePrefix;
                            // A null result means the Kotlin class has no Java counterpart, so the
                            // general branch maps it under its own name.
                            ClassKey javaClass = KotlinJavaClassMap.kotlinToJava(className);
                            if (javaClass != null) {
                                javaName: {
                                    // Mutable collection classes keep their Kotlin name unless collections are mapped.
                                    if (!mode.mapCollectionsToJava) {
                                        // When collections are not mapped to Java, a class that
                                        // appears as the Java side of a mutability mapping leaves
                                        // mapped null and breaks out of the block, so it keeps its
                                        // Kotlin name.
                                        Iterable mappings = (Iterable) KotlinJavaClassMap.mutabilityMappings;
                                        if (!(mappings instanceof Collection) || !((Collection) mappings).isEmpty()) {
                                            Iterator iterator = mappings.iterator();
                                            // The loop ends at the first matching mapping, or
                                            // breaks to the Java name when no mapping matches. An
                                            // empty collection skips the loop and goes straight to
                                            // the Java name.
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break javaName;
                                                }
                                            } while (!((MutabilityMapping) iterator.next()).javaClass.equals(javaClass));
                                            mapped = null;
                                            break builtIn;
                                        }
                                    }
                                }
                                // The Java class's internal name, with slashes, becomes an object
                                // type.
                                String internal = ClassIdNames.internalName(javaClass);
                                mapped = new JvmObjectType(internal);
                            } else {
                                mapped = null;
                            }
                        } else {
                            mapped = null;
                        }
                    }
                }
            } else {
                mapped = null;
            }
        }
        if (mapped != null) {
            // Boxing here uses the mode's boxPrimitives flag, for example in generic arguments, on
            // top of the nullability decision made above.
            Object boxed = Boxing.boxIfNeeded(mapped, mode.boxPrimitives);
            writeGenericType.invoke(type, boxed, mode);
            return boxed;
        }
        TypeCtor typeConstructor = type.getConstructor();
        // An intersection maps through its alternative type, star-projected. Without an
        // alternative it raises an error.
        if (typeConstructor instanceof IntersectionCtor) {
            IntersectionCtor intersection = (IntersectionCtor) typeConstructor;
            TypeRef alternative = intersection.alternative;
            if (alternative != null) {
                // The generic-type callback is passed on, so the alternative's mapping is reported
                // as usual.
                return mapType(TypeQueries.starProjected(alternative), mode, writeGenericType);
            }
            Checks.throwState("There should be no intersection type in existing descriptors, but found: "
                    .concat(CollectionOps.joinToString(intersection.supertypes, null, null, null, 0, null, 63)));
            return null;
        }
        Classifier classifier = typeConstructor.getDeclaration();
        if (classifier != null) {
            // Error classes map to a fixed placeholder internal name instead of failing, so
            // mapping can go on past unresolved types.
            if (ErrorClasses.isError(classifier)) {
                JvmObjectType errorType = new JvmObjectType("error/NonExistentClass");
                ClassDecl errorClass = (ClassDecl) classifier;
                return errorType;
            }
            boolean isClass = classifier instanceof ClassDecl;
            // An array maps to "[" plus its element's descriptor, and any array without exactly
            // one type argument is rejected.
            if (isClass && BuiltInTypes.isArray(type)) {
                if (type.getArguments().size() == 1) {
                    TypeArg argument = (TypeArg) type.getArguments().get(0);
                    TypeRef elementType = argument.getType();
                    Object elementJvmType;
                    // An in-projected element can only be read as Object, so its descriptor
                    // becomes "[Ljava/lang/Object;".
                    if (argument.projectionKind() == ProjectionVariance.IN_VARIANCE) {
                        elementJvmType = new JvmObjectType("java/lang/Object");
                    } else {
                        ProjectionVariance variance = argument.projectionKind();
                        int ordinal = variance.ordinal();
                        MappingMode argumentMode;
                        // Ordinal 0 switches to the invariant mode, ordinal 1 to the contravariant
                        // mode and any other ordinal to the argument mode, each only when that
                        // mode is set. Otherwise the current mode is kept.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                argumentMode = mode.argumentMode;
                                if (argumentMode != null) {
                                    mode = argumentMode;
                                }
                            } else {
                                argumentMode = mode.contravariantMode;
                                if (argumentMode != null) {
                                    mode = argumentMode;
                                }
                            }
                        } else {
                            argumentMode = mode.invariantMode;
                            if (argumentMode != null) {
                                mode = argumentMode;
                            }
                        }
                        // The element is mapped recursively, so nested arrays add one "[" for each
                        // level.
                        elementJvmType = mapType(elementType, mode, writeGenericType);
                    }
                    // The callback is not called for the array itself; the element's own mapping
                    // may already have called it.
                    return JvmTypeFactory.fromDescriptor("[".concat(JvmTypeFactory.descriptorOf((JvmTypeBase) elementJvmType)));
                }
                MarqueeSpacing.throwIllegalArgument("arrays must have one type argument");
                return null;
            }
            if (isClass) {
                // An inline class maps to its underlying type unless the mode asks for it wrapped.
                // The new mode sets the wrapped flag and copies every other field unchanged.
                if (InlineClasses.isInline(classifier) && !mode.inlineClassWrapped) {
                    TypeRef underlying = (TypeRef) UnderlyingTypes.compute(type, new HashSet<>());
                    if (underlying != null) {
                        return mapType(underlying, new MappingMode(mode.boxPrimitives, true, mode.argumentMode,
                                mode.mapCollectionsToJava, mode.contravariantMode, mode.invariantMode,
                                mode.mapTypeAliases, mode.forAnnotation), writeGenericType);
                    }
                }
                ClassDecl classDecl = (ClassDecl) classifier;
                // An enum entry is mapped as its enum class.
                if (classDecl.getKind() == DeclKind.ENUM_ENTRY) {
                    Declaration container = classDecl.getContainer();
                    classDecl = (ClassDecl) container;
                }
                // The original declaration is named, so substituted copies of a class map to the
                // same internal name.
                ClassDecl original = classDecl.getOriginal();
                String internal = internalName(original, config);
                JvmObjectType objectType = new JvmObjectType(internal);
                // The callback gets the source type and its JVM type, so it can record generic
                // arguments that the erased JVM type loses.
                writeGenericType.invoke(type, objectType, mode);
                return objectType;
            }
            // A type parameter maps to its upper bound, made nullable when the use is marked
            // nullable. The no-op callback stops the bound from being reported as if it were the
            // parameter.
            if (classifier instanceof TypeParamDecl) {
                TypeRef upperBound = TypeQueries.upperBound((TypeParamDecl) classifier);
                return mapType(type.isMarkedNullable() ? Nullability.withNullable(upperBound, true) : upperBound, mode,
                        NoOpCallbacks.instance);
            }
            // Type aliases expand only when the mode asks for it; otherwise they fall through to
            // the unsupported-type error.
            if (classifier instanceof TypeAliasDecl && mode.mapTypeAliases) {
                return mapType(((TypeAliasDecl) classifier).getExpandedType(), mode, writeGenericType);
            }
            // Anything left, including unexpanded aliases, is reported as unsupported.
            TypeErrors.unsupported(type, "Unknown type ");
            return null;
        }
        TypeErrors.unsupported(type, "no descriptor for type constructor of ");
        return null;
    }

    /**
     * Wraps the constraint lambda and the enabled flag in a block and attaches it to a new
     * modifier for the given reference, so the result does not include any modifier the caller
     * already has.
     */
    public static final Modifier constrained(ConstraintScope scope, LayoutRef ref, boolean enabled,
            Function1 constraints) {
        ConstraintBlock block = new ConstraintBlock(constraints, enabled, (byte) 0);
        return ConstraintScope.constrainAs(Modifier.Companion, ref, block);
    }

    /**
     * Error types are returned as they are, so they never carry an abbreviation.
     */
    public static final PlainType withAbbreviation(PlainType type, PlainType abbreviation) {
        if (ErrorTypes.isError(type)) {
            return type;
        }
        return new AbbreviatedPlainType(type, abbreviation);
    }

    /**
     * Returns whether the mime type is "audio/vnd.dts" or "audio/vnd.dts.hd".
     */
    public static boolean isDtsMimeType(String mimeType) {
        return Objects.equals(mimeType, "audio/vnd.dts")
                || Objects.equals(mimeType, "audio/vnd.dts.hd");
    }

    /**
     * Maps a sync word, in any of its byte orders, to a frame type.
     *
     * @return 1 to 4 for a recognized sync word, or 0 otherwise.
     */
    public static int getFrameType(int word) {
        // Each group lists one sync word in several byte orders. A word that matches no group
        // gives 0, which callers treat as not a DTS frame.
        if (word != 2147385345 && word != -25230976 && word != 536864768 && word != -14745368) {
            if (word != 1683496997 && word != 622876772) {
                if (word != 1078008818 && word != -233094848) {
                    if (word != 1908687592 && word != -398277519) {
                        return 0;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /** Returns the DTS format frame size based on the 'fsize' value,in bytes. */
    public static int getDtsFrameSize(byte[] headerBytes) {
        // The first byte picks the layout: 0xFE is byte-swapped 16-bit, 0xFF and 0x1F are 14-bit,
        // and anything else is read as big-endian 16-bit. The 14-bit layouts read up to index 9,
        // so the array needs at least 10 bytes.
        boolean is14bit = false;
        int fsize;
        if (headerBytes[0] == (byte) 0xFE) {
            fsize =
                    ((headerBytes[4] & 0x03) << 12)
                            | ((headerBytes[7] & 0xff) << 4)
                            | ((headerBytes[6] & 0xf0) >> 4);
        } else if (headerBytes[0] == (byte) 0xFF) {
            // In the 14-bit layouts each 16-bit word carries only 14 bits, so the size field lies
            // in different bytes and needs different shifts than in the 16-bit layouts.
            is14bit = true;
            fsize =
                    ((headerBytes[7] & 0x03) << 12)
                            | ((headerBytes[6] & 0xff) << 4)
                            | ((headerBytes[9] & 0x3c) >> 2);
        } else if (headerBytes[0] == (byte) 0x1F) {
            is14bit = true;
            fsize =
                    ((headerBytes[6] & 0x03) << 12)
                            | ((headerBytes[7] & 0xff) << 4)
                            | ((headerBytes[8] & 0x3c) >> 2);
        } else {
            // Big-endian 16-bit: the size is the low 2 bits of byte 5, all of byte 6 and the top 4
            // bits of byte 7.
            fsize =
                    ((headerBytes[5] & 0x03) << 12)
                            | ((headerBytes[6] & 0xff) << 4)
                            | ((headerBytes[7] & 0xf0) >> 4);
        }
        // The header stores the size minus one. For example, a field of 1023 gives 1024 bytes.
        fsize = fsize + 1;
        // If the stream is 14bit convert it to 16bit
        if (is14bit) {
            // 14 data bits are stored in every 16 bits, so the size is scaled up. A 14-bit field
            // giving 1024 becomes 1024 * 16 / 14 = 1170 after integer division.
            fsize = (fsize * 16) / 14;
        }
        return fsize;
    }

    /** Returns information about a DTS HD stream. */
    public static DtsStreamInfo parseDtsHdHeader(byte[] header) throws zzat {
        // The reader normalizes byte order and 14-bit packing, so the parsing below can assume
        // big-endian 16-bit data.
        BitReader bitReader = createBitReader(header);
        // Skips the 32-bit sync word and the 8 bits after it, which leaves the reader at the 2-bit
        // extension substream index.
        bitReader.skipBits(32 + 8);

        // The index is used later: the active mask below is index + 1 bits wide.
        int extSSIndex = bitReader.readBits(2);
        boolean bHeaderSizeType = bitReader.readBit();
        // The header-size flag selects wide fields (12-bit header size, 20-bit frame size) or
        // narrow ones (8 and 16). The header size is skipped because only the frame size is kept.
        int nuBits4Header = bHeaderSizeType ? 20 : 16;
        bitReader.skipBits(bHeaderSizeType ? 12 : 8);
        // The stored value is the size minus one, so a field of 4095 gives 4096 bytes.
        int assetFsize = bitReader.readBits(nuBits4Header) + 1;

        // Without static fields there is nothing to read the rate, channel count, MIME type or
        // duration from, and each of them gets its fallback value further down.
        boolean staticFieldsPresent = bitReader.readBit();
        int refClockCode;
        boolean hasMixConfigs;
        int[] mixChannelCounts;
        int frameDurationSamples;
        if (staticFieldsPresent) {
            // This 2-bit code later picks the clock rate that turns the frame duration into
            // microseconds.
            refClockCode = bitReader.readBits(2);
            // The duration code is stored minus one and multiplied by 512 below, so code 3 gives 4
            // * 512 = 2048 samples.
            int frameDurationCode = bitReader.readBits(3) + 1;
            if (bitReader.readBit()) {
                bitReader.skipBits(36);
            }
            int numAudioPresent = bitReader.readBits(3) + 1;
            int numAssetsInStream = bitReader.readBits(3) + 1;
            // Both counts are stored minus one, so only a stored 0 for each passes. Anything more
            // throws, because the parsing below assumes a single presentation and asset.
            if (numAudioPresent != 1 || numAssetsInStream != 1) {
                throw zzat.b("Multiple audio presentations or assets not supported");
            }
            // The active mask has one bit per substream index from 0 up to the current one, and
            // each set bit is followed by 8 bits that are skipped.
            int activeExSSMask = extSSIndex + 1;
            int val = bitReader.readBits(activeExSSMask);
            for (int i = 0; i < activeExSSMask; i++) {
                if ((val >> i & 1) == 1) {
                    bitReader.skipBits(8);
                }
            }
            // The mix configuration counts are kept for the downmix section later in the asset
            // header, which is sized from them.
            hasMixConfigs = bitReader.readBit();
            if (hasMixConfigs) {
                bitReader.skipBits(2);
                // Addition binds tighter than the shift, so the mask width is (field + 1) * 4
                // bits; a field of 3 gives 16.
                int maskBits = bitReader.readBits(2) + 1 << 2;
                int numConfigs = bitReader.readBits(2) + 1;
                mixChannelCounts = new int[numConfigs];
                for (int i = 0; i < numConfigs; i++) {
                    mixChannelCounts[i] = countChannelBits(bitReader.readBits(maskBits));
                }
            } else {
                mixChannelCounts = null;
            }
            // The duration is kept in samples until the clock rate is known.
            frameDurationSamples = frameDurationCode * 512;
        } else {
            // These fallbacks make the later code skip the downmix section and return unknown
            // values.
            hasMixConfigs = false;
            frameDurationSamples = 0;
            refClockCode = -1;
            mixChannelCounts = null;
        }
        // Skips the nuBits4Header-wide field that follows, then 12 more bits, which brings the
        // reader to the asset descriptor.
        bitReader.skipBits(nuBits4Header);
        bitReader.skipBits(12);

        int channelCount;
        String mimeType;
        int sampleRate;
        if (staticFieldsPresent) {
            // Each optional block is skipped only when its one-bit presence flag is set, so the
            // flags must be read in order.
            if (bitReader.readBit()) {
                bitReader.skipBits(4);
            }
            if (bitReader.readBit()) {
                bitReader.skipBits(24);
            }
            if (bitReader.readBit()) {
                bitReader.skipBytes(bitReader.readBits(10) + 1);
            }
            bitReader.skipBits(5);
            // A 4-bit index into the 16-entry SAMPLE_RATE table is always in range.
            sampleRate = SAMPLE_RATE[bitReader.readBits(4)];
            // The count is stored minus one, which gives 1 to 256 channels.
            channelCount = bitReader.readBits(8) + 1;
            boolean hasTwoChannelMix;
            boolean hasSixChannelMix;
            // Downmix flags are read only when the channel count allows them: a 2-channel flag
            // only above 2 channels and a 6-channel flag only above 6.
            if (bitReader.readBit()) {
                if (channelCount > 2) {
                    hasTwoChannelMix = bitReader.readBit();
                } else {
                    hasTwoChannelMix = false;
                }
                hasSixChannelMix = channelCount > 6 ? bitReader.readBit() : false;
                int maskBits;
                if (bitReader.readBit()) {
                    // When the mask-width flag is clear, the width is 0 and every mask read below
                    // is zero bits long.
                    maskBits = bitReader.readBits(2) + 1 << 2;
                    bitReader.skipBits(maskBits);
                } else {
                    maskBits = 0;
                }
                // Up to 7 masks are read first. Coefficient blocks follow, one for each channel of
                // each mask, and the number of 5-bit entries in each block is the count of set
                // bits in a value of the given width.
                int maskCount = bitReader.readBits(3);
                int[] masks = new int[maskCount];
                for (int i = 0; i < maskCount; i++) {
                    masks[i] = bitReader.readBits(maskBits);
                }
                // The masks must be read first, because each coefficient block's length depends on
                // the channel count of its mask.
                for (int i = 0; i < maskCount; i++) {
                    int channels = countChannelBits(masks[i]);
                    int coefficientBits = bitReader.readBits(5) + 1;
                    for (int j = 0; j < channels; j++) {
                        bitReader.skipBits(Integer.bitCount(bitReader.readBits(coefficientBits)) * 5);
                    }
                }
            } else {
                bitReader.skipBits(3);
                hasTwoChannelMix = false;
                hasSixChannelMix = false;
            }
            boolean hasByteField = bitReader.readBit();
            if (hasByteField) {
                bitReader.skipBits(8);
            }
            if (bitReader.readBit()) {
                bitReader.skipBits(5);
            }
            // The second 8-bit field exists only when both the byte field and the 2-channel
            // downmix are present.
            if (hasByteField && hasTwoChannelMix) {
                bitReader.skipBits(8);
            }
            // This section is read only when mix configurations were declared, and their stored
            // channel counts size it. The requireNonNull holds because hasMixConfigs true always
            // fills that array.
            if (hasMixConfigs && bitReader.readBit()) {
                Objects.requireNonNull(mixChannelCounts);
                bitReader.skipBits(7);
                if (bitReader.readBits(2) < 3) {
                    bitReader.skipBits(3);
                } else {
                    bitReader.skipBits(8);
                }
                boolean perChannel = bitReader.readBit();
                int length = mixChannelCounts.length;
                for (int i = 0; i < length; i++) {
                    int count = mixChannelCounts[i];
                    if (perChannel) {
                        bitReader.skipBits(count * 6);
                    } else {
                        bitReader.skipBits(6);
                    }
                }
                // The source layouts are the full channel count, then 6 when the 6-channel downmix
                // exists, then 2 when the 2-channel downmix exists, so there are at most three.
                int[] sourceChannels = new int[3];
                sourceChannels[0] = channelCount;
                int sourceCount;
                if (hasSixChannelMix) {
                    sourceChannels[1] = 6;
                    sourceCount = 2;
                } else {
                    sourceCount = 1;
                }
                if (hasTwoChannelMix) {
                    sourceChannels[sourceCount] = 2;
                    sourceCount++;
                }
                // For each mix configuration, source layout and source channel, a mask as wide as
                // that configuration's channel count is read, and 6 bits are skipped for each set
                // bit in it.
                int configCount = mixChannelCounts.length;
                for (int i = 0; i < configCount; i++) {
                    int bits = mixChannelCounts[i];
                    for (int j = 0; j < sourceCount; j++) {
                        int channels = sourceChannels[j];
                        for (int k = 0; k < channels; k++) {
                            bitReader.skipBits(Integer.bitCount(bitReader.readBits(bits)) * 6);
                        }
                    }
                }
            }
            // Coding mode 1 keeps the plain DTS-HD type, 2 selects the lbr profile, 0 selects lbr
            // only when bit 0x100 of the next 12 bits is set, and 3 throws.
            int codingMode = bitReader.readBits(2);
            mimeType = "audio/vnd.dts.hd";
            // The default set just above covers mode 1 and mode 0 without the 0x100 bit.
            if (codingMode != 0) {
                if (codingMode != 1) {
                    if (codingMode != 2) {
                        int length = String.valueOf(codingMode).length();
                        throw zzat.a(null,
                                new StringBuilder(length + 42).append("Unsupported coding mode in DTS HD header: ")
                                .append(codingMode).toString());
                    }
                    mimeType = "audio/vnd.dts.hd;profile=lbr";
                }
            } else if ((bitReader.readBits(12) & 0x100) != 0) {
                mimeType = "audio/vnd.dts.hd;profile=lbr";
            }
        } else {
            // Without static fields the rate and channel count come back as these fixed values and
            // the MIME type as null. readDtsFormat replaces the null with the plain DTS-HD type.
            sampleRate = -2147483647;
            mimeType = null;
            channelCount = -1;
        }
        long presentationDurationUs;
        if (staticFieldsPresent) {
            int clockRate;
            // Clock code 0 selects 32000, 1 selects 44100, 2 selects 48000 and 3 throws.
            if (refClockCode != 0) {
                if (refClockCode != 1) {
                    if (refClockCode != 2) {
                        int length = String.valueOf(refClockCode).length();
                        throw zzat.a(null,
                                new StringBuilder(length + 51)
                                .append("Unsupported reference clock code in DTS HD header: ").append(refClockCode)
                                .toString());
                    }
                    clockRate = 48000;
                } else {
                    clockRate = 44100;
                }
            } else {
                clockRate = 32000;
            }
            // The duration is rounded down: 2048 samples at 48000 give 2048 * 1000000 / 48000 =
            // 42666 microseconds.
            presentationDurationUs = TimeScaling.scaleLargeValue(frameDurationSamples, 1000000L, clockRate,
                    RoundingMode.DOWN);
        } else {
            // A fixed value returned when the header has no duration.
            presentationDurationUs = -9223372036854775807L;
        }
        // The frame size comes from the asset size field even when static fields are missing, so
        // it is the only value always read from the header.
        return new DtsStreamInfo(channelCount,
                sampleRate,
                assetFsize,
                presentationDurationUs, mimeType);
    }

    /** Returns true unless the byte lies in 0x80..0xBF, the range of UTF-8 continuation bytes. */
    public static boolean isContinuationByte(byte utfbyte) {
        // As signed bytes, 0x80 to 0xBF are -128 to -65, so "greater than -65" is true for every
        // other byte value.
        return utfbyte > -65;
    }

    /**
     * Peeks a DTS header from the input and, for a DTS-HD stream, returns the format with the sample MIME
     * type read from that header. Returns the input format otherwise.
     *
     * @param input The stream input.
     * @param size The number of bytes to peek.
     * @param format The format to adjust.
     * @return The adjusted format.
     * @throws IOException Thrown if the stream returns an IO error.
     */
    public static TrackFormat readDtsFormat(PeekableInput input, int size, TrackFormat format)
            throws IOException {
        // Exactly the requested number of bytes is peeked into a fresh buffer, so the parsing
        // below never reads past what was peeked.
        ByteReader raw = new ByteReader(size);
        // If the peek does not fill the buffer, the format is returned unchanged.
        if (input.peekFully(raw.data, 0, size, true)) {
            // The peek position is reset right away, so the input is left as it was whatever the
            // parsing finds.
            input.resetPeekPosition();
            // Reads the first four bytes as the sync word and leaves the position at 4.
            int value = raw.readInt();

            // Skip a leading core frame to reach the substream behind it.
            if (getFrameType(value) == 1) {
                // At least 10 bytes must follow the first word. The frame-size read below copies
                // the first 10 bytes again, starting from position 0.
                if (raw.bytesLeft() < 10) {
                    return format;
                }
                // getDtsFrameSize reads bytes up to index 9, which is why exactly 10 header bytes
                // are copied.
                byte[] subArray = new byte[10];
                raw.setPosition(0);
                raw.readBytes(0, 10, subArray);

                int fsize = getDtsFrameSize(subArray);
                // The next 4-byte sync word at offset fsize must fit in the peeked data; a
                // 1024-byte core frame needs at least 1028 bytes.
                if (raw.limit < fsize + 4) {
                    return format;
                }
                // The reader jumps to the first byte after the core frame and reads the sync word
                // that follows it.
                raw.setPosition(fsize);
                value = raw.readInt();
            }

            // Only a type-2 sync word with at least 7 bytes after it is parsed further; anything
            // else keeps the input format.
            if (getFrameType(value) == 2 && raw.bytesLeft() >= 7) {
                // readInt has moved past the sync word, so stepping back 4 bytes returns to its
                // start, where the substream header begins.
                int currentOffset = raw.position - 4;
                byte[] subarray = new byte[7];
                raw.setPosition(currentOffset);
                raw.readBytes(0, 7, subarray);
                raw.setPosition(currentOffset);
                BitReader bitReader = createBitReader(subarray);
                // 42 bits covers the sync word, the 8 bits after it and the 2-bit index, which
                // leaves the reader at the header-size flag.
                bitReader.skipBits(42);
                // The header size is stored minus one, with 12 bits when the flag is set and 8
                // otherwise. A stored 63 gives 64 bytes.
                int headerSize = bitReader.readBits(bitReader.readBit() ? 12 : 8) + 1;

                // The whole header must lie within the peek. The position was reset to the sync
                // word, so the header copy starts with the sync word.
                if (headerSize > 0 && raw.bytesLeft() >= headerSize) {
                    byte[] header = new byte[headerSize];
                    raw.readBytes(0, headerSize, header);

                    // Only the MIME type is used from the parsed stream info.
                    String newType = parseDtsHdHeader(header).mimeType;
                    String oldType = format.mimeType;
                    // A missing MIME type, from a header without static fields, falls back to the
                    // plain DTS-HD type.
                    if (newType == null) {
                        newType = "audio/vnd.dts.hd";
                    }
                    // A new format is built only when the MIME type differs; otherwise the
                    // original object is returned.
                    if (!Objects.equals(oldType, newType)) {
                        FormatBuilder fb = new FormatBuilder(format);
                        fb.setSampleMimeType(newType);
                        return new TrackFormat(fb);
                    }
                }
            }
        }
        return format;
    }

    /**
     * Returns the number of channels described by a speaker mask. Some mask bits stand for a single
     * speaker and others for a pair.
     */
    public static int countChannelBits(int input) {
        // Bits 0, 3, 4, 7, 8, 12 and 14 add one channel each, and the other nine bits add two
        // each. For example, 0xF gives 1 + 2 + 2 + 1 = 6, and all sixteen bits set give 7 + 18 =
        // 25.
        int channels = input & 1;
        if ((input & 2) != 0) {
            channels += 2;
        }
        if ((input & 4) != 0) {
            channels += 2;
        }
        if ((input & 8) != 0) {
            channels++;
        }
        if ((input & 0x10) != 0) {
            channels++;
        }
        if ((input & 0x20) != 0) {
            channels += 2;
        }
        if ((input & 0x40) != 0) {
            channels += 2;
        }
        if ((input & 0x80) != 0) {
            channels++;
        }
        if ((input & 0x100) != 0) {
            channels++;
        }
        if ((input & 0x200) != 0) {
            channels += 2;
        }
        if ((input & 0x400) != 0) {
            channels += 2;
        }
        if ((input & 0x800) != 0) {
            channels += 2;
        }
        if ((input & 0x1000) != 0) {
            channels++;
        }
        if ((input & 0x2000) != 0) {
            channels += 2;
        }
        if ((input & 0x4000) != 0) {
            channels++;
        }
        // The top bit, 0x8000, adds two channels. Bits above it are ignored.
        return (input & 0x8000) != 0 ? channels + 2 : channels;
    }

    /**
     * Reads a variable-length nu value.
     *
     * @param bitReader The reader from which to read.
     * @param bits The number of bits to read for each length.
     * @return The value.
     */
    public static int readVariableLengthInt(BitReader bitReader, int[] bits) {
        // Up to three leading one bits are counted and a zero ends the prefix early, so the count
        // is 0 to 3 and is used to index bits.
        int numOfLengthBits = 0;
        for (int i = 0; i < 3; i++) {
            if (bitReader.readBit()) { // bLengthDecode
                numOfLengthBits++;
            } else {
                break;
            }
        }
        // Each prefix level adds the full range of the shorter lengths below it, so values of
        // different lengths never overlap.
        int value = 0;
        for (int i = 0; i < numOfLengthBits; i++) {
            value += 1 << bits[i];
        }
        // For example, with {2, 4, 6, 8} the prefix "10" gives 4 plus a 4-bit value (4 to 19), and
        // "111" gives 4 + 16 + 64 = 84 plus an 8-bit value (84 to 339).
        return value
                + bitReader.readBits(bits[numOfLengthBits]);
    }

    /**
     * Returns a reader over the header in big-endian 16-bit form: little-endian words are swapped and
     * 14-bit words are packed together.
     */
    public static BitReader createBitReader(byte[] header) {
        // Headers starting with one of these bytes are already in big-endian 16-bit form. They are
        // read directly with no copy, so the caller's array is the reader's data.
        if (header[0] == (byte) 0x7F || header[0] == (byte) 0x64
                || header[0] == (byte) 0x40 || header[0] == (byte) 0x71) {
            return new BitReader(header, header.length);
        }

        // Other layouts are changed in a copy, so the caller's header is never rewritten.
        byte[] bitReaderHeader = Arrays.copyOf(header, header.length);

        // These first bytes mark byte-swapped words, so each byte pair is swapped; with an odd
        // length the last byte stays where it is.
        if (bitReaderHeader[0] == (byte) 0xFE
                || bitReaderHeader[0] == (byte) 0xFF
                || bitReaderHeader[0] == (byte) 0x25
                || bitReaderHeader[0] == (byte) 0xF2
                || bitReaderHeader[0] == (byte) 0xE8) {
            // Pairs are swapped only while both bytes exist, so the loop never reads past the end
            // of the array.
            for (int i = 0; i < bitReaderHeader.length - 1; i += 2) {
                byte temp = bitReaderHeader[i];
                bitReaderHeader[i] = bitReaderHeader[i + 1];
                bitReaderHeader[i + 1] = temp;
            }
        }

        int length;
        // This reader writes the packed bits into the array and is the one returned; length is
        // kept for the second reader.
        BitReader bitReader =
                new BitReader(bitReaderHeader, length = bitReaderHeader.length);

        // 14-bit packing runs only when the first byte, after any swap, is 0x1F.
        if (bitReaderHeader[0] == (byte) 0x1F) {
            // A second reader over the same array reads the 16-bit words while the first one
            // writes. Each word read moves the reading position by 16 bits and the writing
            // position by only 14, so writing never overtakes unread data.
            BitReader source = new BitReader(bitReaderHeader, length);

            // Drop the top 2 bits of each 16-bit word and write the remaining 14 bits back to back.
            while (source.getBitsLeft() >= 16) {
                source.skipBits(2);
                int settings = source.readBits(14);

                // bitCount is how many of the 14 bits still fit in the current byte, and
                // firstShift is where they end. At bit offset 0 all 8 bits fit, and at offset 6
                // only 2 do.
                int bitCount = Math.min(8 - bitReader.bitOffset, 14);
                int bitOffset = bitReader.bitOffset;
                int firstShift = 8 - bitOffset - bitCount;
                byte[] data = bitReader.data;
                int byteOffset = bitReader.byteOffset;
                // The mask keeps the bits already written above the write point and the bits below
                // the field, then the top bitCount bits of the value are placed in between.
                byte masked = data[byteOffset] = (byte) ((0xFF00 >> bitOffset | (1 << firstShift) - 1) & data[byteOffset]);
                // The bits left over go into the next bytes, a full byte at a time while more than
                // 8 remain.
                int remaining = 14 - bitCount;
                int value = settings & 0x3FFF;
                data[byteOffset] = (byte) (masked | value >>> remaining << firstShift);
                int index = byteOffset + 1;
                byte[] target;
                // At offset 0, 6 bits are left after the first byte, so the loop does nothing; at
                // offset 6, 12 are left, and one full byte is written before 4 bits remain.
                while (true) {
                    target = bitReader.data;
                    if (remaining <= 8) {
                        break;
                    }
                    remaining -= 8;
                    target[index] = (byte) (value >>> remaining);
                    index++;
                }
                // The last bits go at the top of the final byte, and the lower 8 - remaining bits
                // of that byte are kept.
                int lastShift = 8 - remaining;
                target[index] = (byte) ((value & (1 << remaining) - 1) << lastShift
                        | (target[index] &= (1 << lastShift) - 1));

                // The writer moves forward by the 14 bits just placed, so the next word starts
                // right after them.
                bitReader.skipBits(14);
                bitReader.assertValidState();
            }
        }
        // The limit is set back to the full array length, even though 14-bit packing leaves less
        // data than that.
        int resetLength = bitReaderHeader.length;
        // Reset the reader to the start of the normalized header.
        bitReader.data = bitReaderHeader;
        bitReader.byteOffset = 0;
        bitReader.bitOffset = 0;
        bitReader.limit = resetLength;
        return bitReader;
    }
}
