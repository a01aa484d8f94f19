/*
 * Builds a search-result screen in Compose with a tutorial overlay, plus helpers that filter
 * dynamic features and adapt media sources. SearchResultContent resolves default grid state and
 * arrangement. It then shows an empty-result column when results are visible but listState has no
 * items, and otherwise a refreshable box holding the grid and RefreshTutorialContent. One
 * RefreshIndicatorState, remembered in SearchResultContent, drives the refreshable modifier, a
 * derived state and the overlay. Each composable packs per-parameter change fields into an int,
 * skips its body when every field reports unchanged, and registers a restart lambda that calls it
 * again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ralbenex.commont.source.FileSource;
import com.ralbenex.commont.source.ImageSource;
import com.ralbenex.commont.source.MediaSource;
import com.ralbenex.commont.source.MediaSourceWrapper;
import com.ralbenex.commont.source.UriSource;
import com.ralbenex.commont.source.VideoSource;
import com.zalnero.removal.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.LayoutNode;
import androidx.constraintlayout.compose.HorizontalAlign;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class TutorialComposables3 {

    public static final FactorySupplier GROUP_KEY = new FactorySupplier((byte) 25);

    /**
     * Draws the tutorial overlay for the given refresh state; flags carries the caller's change
     * fields, which decide whether the body may be skipped.
     */
    public static final void RefreshTutorialContent(RefreshIndicatorState tutorialState, boolean showRefreshButton, Composer composer, int flags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1623378384);
        // two changed-bits per parameter
        int dirty;
        // A zero field means the caller could not tell, so the value is compared here: 4 marks
        // changed and 2 unchanged. Example: flags 0, a new state and an unchanged boolean give 4 |
        // 16 = 20.
        if ((flags & 6) == 0) {
            dirty = (composer2.changed(tutorialState) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer2.changed(showRefreshButton) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and the unchanged bit of both parameters; the result is 18 only when
        // both are unchanged. So 20 runs the body and 18 skips to the group end, with bit 0 passed
        // along separately.
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Object iconsSlot = composer2.rememberedValue();
            Object appInitializer3 = Composer.Companion.getEmpty();
            // Built only on the first composition at this position; neither list depends on the
            // parameters.
            if (iconsSlot == appInitializer3) {
                iconsSlot = CollectionUtils.listOfArray(new Integer[]{R.drawable.ic_tutorial_down, R.drawable.ic_tutorial_up});
                composer2.updateRememberedValue(iconsSlot);
            }
            List list = (List) iconsSlot;
            Object labelsSlot = composer2.rememberedValue();
            if (labelsSlot == appInitializer3) {
                labelsSlot = CollectionUtils.listOfArray(new Integer[]{R.string.label_refresh_to, R.string.label_refresh_now});
                composer2.updateRememberedValue(labelsSlot);
            }
            List list2 = (List) labelsSlot;
            Object progressSlot = composer2.rememberedValue();
            // Recreated only when the state field reads 4 (changed), so a new state object gets a
            // fresh derived value and an unchanged one reuses the old value.
            boolean stateChanged = (dirty & 14) == 4;
            if (stateChanged || progressSlot == appInitializer3) {
                progressSlot = SnapshotStateFactory.derivedOf(new RefreshStateLambda(tutorialState, (byte) 2));
                composer2.updateRememberedValue(progressSlot);
            }
            AnimatedValue2 animatedValue2 = (AnimatedValue2) progressSlot;
            DispatchLambda10 dispatchLambda10 = new DispatchLambda10(tutorialState, (byte) 8);
            Modifier companion = Modifier.Companion;
            Modifier then = SizeModifiers.fillMax(ModifierExtensions.withHandler(companion, dispatchLambda10), 1.0f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment3.boxAlignment, false);
            int keyHash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, then);
            // On first insertion a new layout node is created; on recomposition the existing node
            // is reused and only updated by the setters below.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            Updater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            Updater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Updater.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            Updater.commit(composer2);
            Updater.set(composer2, ComposeUiNode.Companion.getSetModifier(), materialized);
            // rememberUpdatedState refreshes its value on every composition, so the derived
            // visibility below, built only once, still reads the latest showRefreshButton.
            MutableState showRefreshState = SnapshotStateKt.rememberUpdatedState(showRefreshButton, composer2, 0);
            Object visibleSlot = composer2.rememberedValue();
            if (visibleSlot == appInitializer3) {
                SwitchedAction2 switchedAction2 = new SwitchedAction2(showRefreshState, tutorialState, (byte) 6);
                visibleSlot = SnapshotStateFactory.derivedOf(switchedAction2);
                composer2.updateRememberedValue(visibleSlot);
            }
            // The hidden case still opens and closes a replace group with its own key, so
            // switching between shown and hidden swaps group contents instead of shifting later
            // slots.
            if (!((Boolean) ((AnimatedValue2) visibleSlot).getValue()).booleanValue()) {
                composer2.startReplaceGroup(-2075276788);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-2078179969);
                Modifier fillModifier = SizeModifiers.fillMax(companion, 1.0f);
                composer2.startReplaceGroup(-1003410150);
                composer2.startReplaceGroup(212064437);
                composer2.endReplaceGroup();
                DensityConverter density = (DensityConverter) composer2.consume(ImeConstants.localDensity);
                // The measurer keeps the density read on first composition; a later density change
                // does not rebuild it, because only the empty slot triggers creation.
                Object measurerSlot = composer2.rememberedValue();
                if (measurerSlot == appInitializer3) {
                    measurerSlot = new WidgetMeasurer(density);
                    composer2.updateRememberedValue(measurerSlot);
                }
                WidgetMeasurer widgetMeasurer = (WidgetMeasurer) measurerSlot;
                Object scopeSlot = composer2.rememberedValue();
                if (scopeSlot == appInitializer3) {
                    scopeSlot = new SequenceBuilder();
                    composer2.updateRememberedValue(scopeSlot);
                }
                SequenceBuilder sequenceBuilder = (SequenceBuilder) scopeSlot;
                Object flagSlot = composer2.rememberedValue();
                if (flagSlot == appInitializer3) {
                    // Boolean flag starting false, shared by the measure policy and the update
                    // callback below.
                    flagSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer2.updateRememberedValue(flagSlot);
                }
                MutableState mutableState = (MutableState) flagSlot;
                Object constraintSetSlot = composer2.rememberedValue();
                if (constraintSetSlot == appInitializer3) {
                    constraintSetSlot = new InlineConstraintSet(sequenceBuilder);
                    composer2.updateRememberedValue(constraintSetSlot);
                }
                InlineConstraintSet applyEachString = (InlineConstraintSet) constraintSetSlot;
                Object remeasureSlot = composer2.rememberedValue();
                if (remeasureSlot == appInitializer3) {
                    // Trigger state created with ListFactory.policy, shared by the measure policy
                    // and the content lambda so both see the same instance.
                    remeasureSlot = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, ListFactory.policy);
                    composer2.updateRememberedValue(remeasureSlot);
                }
                MutableState mutableState2 = (MutableState) remeasureSlot;
                // changed(257) compares a constant, so after the first composition only a new
                // measurer instance forces the policy to be rebuilt.
                boolean measurerChanged = composer2.changedInstance(widgetMeasurer) | composer2.changed(257);
                Object policySlot = composer2.rememberedValue();
                if (measurerChanged || policySlot == appInitializer3) {
                    policySlot = new MeasurePolicyLambda(mutableState2, widgetMeasurer, applyEachString, mutableState, (byte) 10);
                    composer2.updateRememberedValue(policySlot);
                }
                IntrinsicMeasurePolicy2 intrinsicMeasurePolicy2 = (IntrinsicMeasurePolicy2) policySlot;
                Object updateSlot = composer2.rememberedValue();
                if (updateSlot == appInitializer3) {
                    updateSlot = new ConstraintUpdateLambda(mutableState, applyEachString, (byte) 10);
                    composer2.updateRememberedValue(updateSlot);
                }
                Function0 onUpdate = (Function0) updateSlot;
                boolean measurerChanged2 = composer2.changedInstance(widgetMeasurer);
                Object semanticsSlot = composer2.rememberedValue();
                if (measurerChanged2 || semanticsSlot == appInitializer3) {
                    semanticsSlot = new ByteKeyedLambda(widgetMeasurer, (byte) 10);
                    composer2.updateRememberedValue(semanticsSlot);
                }
                // The content lambda is remembered under a fixed key and captures the same trigger
                // state, builder and update callback as the measure policy, along with the lists,
                // the derived values and showRefreshButton.
                DragGestures.ScrollableContent(SwitchHelper.withSemantics(fillModifier, false, (Function1) semanticsSlot), AppUtils.rememberLambda(1200550679, new TutorialContentLambda(mutableState2, sequenceBuilder, onUpdate, showRefreshButton, list, animatedValue2, showRefreshState, list2), composer2), intrinsicMeasurePolicy2, composer2, 48);
                composer2.endReplaceGroup();
                composer2.endReplaceGroup();
            }
            // Closes the box node in both branches, so the node structure is the same whether or
            // not the overlay content is shown.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        // A non-null scope means the body read state; the lambda lets Compose rerun just this
        // function with the same arguments and flags.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeWrapperLambda((byte) 3, flags, tutorialState, showRefreshButton));
        }
    }

    /**
     * Shows the result grid inside a refreshable box, or an empty-result message; flags holds one
     * change field per parameter after bit 0.
     */
    public static final void SearchResultContent(
            Modifier modifier,
            boolean visible, boolean showRefreshButton,
            Function0 onRefreshClick,
            GridStateHolder textfieldState,
            Insets2 insets,
            Arrangement vertical,
            FlingStrategy resistDecayAnimationSpec,
            ScrollState2 listState,
            ComposableLambda content,
            Composer composer,
            int flags) {
        // The four node setters are fetched once and reused by both layout branches.
        Function2 rxEighteen = ComposeUiNode.Companion.getSetModifier();
        Function2 rxTwentyFour = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 rxTwenty = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 rxTwentyOne = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1744532057);
        // two changed-bits per parameter
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer2.changed(visible) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composer2.changed(showRefreshButton) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            dirty |= composer2.changedInstance(onRefreshClick) ? 2048 : 1024;
        }
        // textfieldState is never compared: when the caller leaves its field open, it is simply
        // marked unchanged with 8192.
        if ((flags & 24576) == 0) {
            dirty |= 8192;
        }
        // insets is compared like the earlier parameters, and the constant OR sets both flag bits
        // of the vertical field on every call.
        int changedFlags = ((flags & 196608) == 0 ? dirty | (composer2.changed(insets) ? 131072 : 65536) : dirty) | 1572864;
        if ((flags & 6291456) == 0) {
            changedFlags |= composer2.changed(resistDecayAnimationSpec) ? 8388608 : 4194304;
        }
        if ((flags & 100663296) == 0) {
            // Bit 134217728 selects how listState is compared: by equality when clear, by instance
            // identity when set.
            changedFlags |= ((flags & 134217728) == 0 ? composer2.changed(listState) : composer2.changedInstance(listState)) ? 67108864 : 33554432;
        }
        if ((flags & 805306368) == 0) {
            changedFlags |= composer2.changedInstance(content) ? 536870912 : 268435456;
        }
        Arrangement verticalArrangement3;
        GridStateHolder gridState;
        // 0x12492492 has one bit in each of the ten fields, three bits apart, so the changed
        // argument is false only when all ten report unchanged; bit 0 is passed along separately.
        if (composer2.shouldExecute((changedFlags & 0x12492493) != 306783378, changedFlags & 1)) {
            composer2.startDefaults();
            DefaultArrangement defaultArrangement = ArrangementDefaults.defaultVertical;
            int groupFlags;
            if ((flags & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                verticalArrangement3 = vertical;
                // Clears the textfieldState field (0xe000) in both paths, so no later check reads
                // its bits.
                groupFlags = changedFlags & ~0xe000;
                gridState = textfieldState;
            } else {
                // Default path: the caller's textfieldState and vertical are both replaced, by a
                // remembered grid state and the default arrangement, even when values were passed.
                gridState = GridStateDefaults.remember(composer2);
                groupFlags = changedFlags & ~0xe000;
                verticalArrangement3 = defaultArrangement;
            }
            composer2.endDefaults();
            // This single state is shared by the refreshable modifier, the derived state and the
            // tutorial overlay.
            RefreshIndicatorState builtInContentPadding = AiCoreTipDialogs.rememberState(composer2);
            Modifier EMPTY = Modifier.Companion;
            Function0 DEFAULT = ComposeUiNode.Companion.getConstructor();
            // The empty view needs both visible true and a zero count; with visible false, an
            // empty list still takes the grid path.
            if (visible && listState.getCount() == 0) {
                composer2.startReplaceGroup(2045358594);
                Modifier filled = SizeModifiers.fillMax(modifier, 1.0f);
                ColumnMeasurePolicy2 columnPolicy = ThemeDefaults2.remember(defaultArrangement, Alignment3.columnAlignment, composer2, 0);
                int keyHash = Long.hashCode(composer2.getCompoundKeyHash());
                CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer2, filled);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(DEFAULT);
                } else {
                    composer2.useNode();
                }
                Updater.set(composer2, rxTwentyOne, columnPolicy);
                Updater.set(composer2, rxTwenty, localMap);
                CompositeKeyHelper.setHash(keyHash, composer2, rxTwentyFour, composer2);
                Updater.set(composer2, rxEighteen, materialized);
                Painter emptyPainter = PaintFactory.fromResource(R.drawable.ic_result_null, composer2, 0);
                Modifier imageModifier = PaddingModifiers.padding(SizeModifiers.fillMax(EMPTY, 1.0f), 81.0f, 92.0f, 81.0f, 0.0f, 8);
                HorizontalAlign alignment2 = Alignment3.itemAlignment;
                CacheStateIcons.image(emptyPainter, null, StringBuilderUtil.align(alignment2, imageModifier), null, null, 0.0f, null, composer2, Painter.$stable | 48, 120);
                String stringResource = StringResources_androidKt.stringResource(R.string.label_search_null, composer2, 0);
                long textColor = ColorResources.colorOf(composer2, R.color.tutorial_black);
                long fontSize = ComposeUtils8.packInt(14);
                TextComposables.text(stringResource, StringBuilderUtil.align(alignment2, PaddingModifiers.padding(EMPTY, 0.0f, 14.0f, 0.0f, 0.0f, 13)), textColor, null, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 24576, 0, 262120);
                composer2.endNode();
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(2046137004);
                Modifier filled = SizeModifiers.fillMax(modifier, 1.0f);
                // 0x1c00 isolates the onRefreshClick field; 2048 means the caller's lambda is
                // different, so the dispatcher wrapping it is rebuilt.
                boolean onRefreshChanged = (groupFlags & 0x1c00) == 2048;
                Object refreshSlot = composer2.rememberedValue();
                Object appInitializer3 = Composer.Companion.getEmpty();
                if (onRefreshChanged || refreshSlot == appInitializer3) {
                    refreshSlot = new ActionDispatcher(onRefreshClick, (byte) 14);
                    composer2.updateRememberedValue(refreshSlot);
                }
                Modifier refreshModifier = AiCoreTipDialogs.refreshable(filled, showRefreshButton, builtInContentPadding, 40.0f, (Function0) refreshSlot);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment3.boxAlignment, false);
                int keyHash = Long.hashCode(composer2.getCompoundKeyHash());
                CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer2, refreshModifier);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(DEFAULT);
                } else {
                    composer2.useNode();
                }
                Updater.set(composer2, rxTwentyOne, boxPolicy);
                Updater.set(composer2, rxTwenty, localMap);
                CompositeKeyHelper.setHash(keyHash, composer2, rxTwentyFour, composer2);
                Updater.set(composer2, rxEighteen, materialized);
                Object stateSlot = composer2.rememberedValue();
                if (stateSlot == appInitializer3) {
                    // Created only once per position, so it keeps reading the refresh state
                    // remembered on the first composition.
                    stateSlot = SnapshotStateFactory.derivedOf(new RefreshStateLambda(builtInContentPadding, (byte) 1));
                    composer2.updateRememberedValue(stateSlot);
                }
                AnimatedValue2 animatedValue2 = (AnimatedValue2) stateSlot;
                GridBase gridCells = new GridBase(375.0f);
                Modifier then = SizeModifiers.fillMax(BackgroundModifier.background(EMPTY, ColorResources.colorOf(composer2, R.color.tutorial_background), HashUtils.defaultShape), 1.0f);
                Object sizeSlot = composer2.rememberedValue();
                if (sizeSlot == appInitializer3) {
                    sizeSlot = new SizeChangeLambda(animatedValue2, (byte) 9);
                    composer2.updateRememberedValue(sizeSlot);
                }
                Modifier withLayoutListener = LayoutUtils.withLayoutListener(then, (Function1) sizeSlot);
                // The content lambda is rebuilt when listState is reported different (67108864),
                // when identity comparison is selected and the instance changed, or when content
                // is reported different (536870912).
                boolean contentChanged = !((groupFlags & 0xe000000) != 67108864 && ((groupFlags & 0x8000000) == 0 || !composer2.changedInstance(listState)))
                        | ((groupFlags & 0x70000000) == 536870912);
                Object contentSlot = composer2.rememberedValue();
                if (contentChanged || contentSlot == appInitializer3) {
                    contentSlot = new LambdaDispatch(listState, content, (byte) 21);
                    composer2.updateRememberedValue(contentSlot);
                }
                Function1 gridContent = (Function1) contentSlot;
                // Shifting by three moves every field down one parameter position, so each field
                // lines up with the matching position in the calls below.
                int shifted = groupFlags >> 3;
                // groupFlags >> 6 & 0x1f80 moves the gridState and insets fields two positions
                // down, into the grid call's third and fourth positions.
                ViewNameResolver.grid(gridCells, withLayoutListener, gridState, insets, verticalArrangement3, resistDecayAnimationSpec, null, false, null, gridContent, composer2,
                        groupFlags >> 6 & 0x1f80 | 0x70000 & shifted | 0x380000 & shifted, 0, 912);
                // Placed after the grid in the same box, so it draws above it. Its state field is
                // passed as 0, so it compares the state itself. Example: unchanged
                // showRefreshButton is 128, shifted to 16, the callee's unchanged bit for its
                // second parameter.
                RefreshTutorialContent(builtInContentPadding, showRefreshButton, composer2, shifted & 0x70);
                composer2.endNode();
                composer2.endReplaceGroup();
            }
        } else {
            // A skipped call keeps the caller's values, so the restart lambda receives the same
            // arguments.
            composer2.skipToGroupEnd();
            gridState = textfieldState;
            verticalArrangement3 = vertical;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Receives the caller's original flags, not the computed fields, so each restarted
            // call works out its change information again.
            scope.updateScope(new SearchResultRestartLambda(modifier, visible, showRefreshButton, onRefreshClick, gridState, insets, verticalArrangement3, resistDecayAnimationSpec, listState, content, flags));
        }
    }

    /**
     * Keeps entries in list order, inpaint before face deblur, dropping group 1 when getBoolFlagX
     * is false and group 2 when inpaintSupported is false. The result is a new mutable list, which
     * is empty when both checks fail.
     */
    public static final ArrayList getInpaintFeatures() {
        List<DynamicFeatureGroupItem> listOfArray = CollectionUtils.listOfArray(new DynamicFeatureGroupItem[]{new DynamicFeatureGroupItem(2, R.string.dynamic_feature_inpaint2, R.mipmap.ic_inpaint2), new DynamicFeatureGroupItem(1, R.string.dynamic_feature_face_de_blur, R.mipmap.ic_face_de_blur)});
        ArrayList arrayList = new ArrayList();
        for (Object obj : listOfArray) {
            DynamicFeatureGroupItem dynamicFeatureGroupItem = (DynamicFeatureGroupItem) obj;
            boolean enabled = true;
            byte groupId = dynamicFeatureGroupItem.groupId;
            if (groupId == 1) {
                if (!FeatureFlags2.getBoolFlagX()) {
                    enabled = false;
                }
            } else if (groupId == 2 && !((Boolean) FeatureFlags2.inpaintSupported.getValue()).booleanValue()) {
                enabled = false;
            }
            if (enabled) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Group 1 maps to three names and group 2 to one; any other value, including 0 or a negative
     * id, gets the shared empty list.
     */
    public static final List getFeatureFileNames(int group) {
        if (group == 1) {
            return CollectionUtils.listOfArray(new String[]{"dynamicfeatureface", "MildBlur", "SevereBlur"});
        }
        return group != 2 ? EmptyList2.INSTANCE : CollectionUtils.singletonListOf("inpaint2");
    }

    public static final boolean isSpecialSource(CommonSource commonSource) {
        // A null source returns false, since instanceof is false for null.
        return commonSource instanceof FirstSpecialSource || commonSource instanceof SecondSpecialSource || commonSource instanceof ThirdSpecialSource;
    }

    public static final ImageSource asImageSource(MediaSource mediaSource) {
        if (mediaSource instanceof ImageSource) {
            return (ImageSource) mediaSource;
        }
        // Any other source is wrapped only when its media type is 1; a null source fails here with
        // NullPointerException, since the instanceof check above was false.
        if (mediaSource.getMediaType() == 1) {
            return new ImageSource(mediaSource);
        }
        // Example message for a source of type 2: the source's text, then "`s type is 2 ,not is
        // image(1)".
        throw new IllegalArgumentException(mediaSource + " `s type is " + mediaSource.getMediaType() + " ,not is image(" + 1 + ')');
    }


}
