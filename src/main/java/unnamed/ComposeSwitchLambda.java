/*
 * A Compose content lambda whose byte tag picks one of five bodies; invoke casts the seven stored
 * objects to the types that body needs. Tag 0 draws one item of an animated switch. From how the
 * item relates to the current, selected, initial and target states, it remembers an image slot, an
 * alignment and a checked/hovered holder. Tags 1, 2, 3 and the default each build a constrained
 * layout with a shared frame: write Unit to the tracker state, save the helpers hash, reset the
 * builder, constrain children to new refs, and schedule onHelpersChanged if the hash changed. Each
 * callback handed to a child is remembered and rebuilt only when its keys change.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.util.Rational;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.constraintlayout.compose.ChainStyle;
import androidx.constraintlayout.compose.LayoutReference;
import androidx.constraintlayout.core.state.HelperReference;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

/**
 * Arity 2 goes to the base, so invoke receives the composer followed by the changed-flags integer.
 */
public final class ComposeSwitchLambda extends LambdaImpl implements Function2 {
    /**
     * Values 0 to 3 select their cases. Any other value runs the recent-search layout in the
     * default branch.
     */
    public final byte $tag;
    /**
     * In tag 0 this is the item key compared with the switch states. In the other tags it is a
     * MutableState set to Unit at the start of each pass that is not skipped.
     */
    public final Object contentTracker;
    /**
     * In tag 0 this holds the current, selected, transition and segment states. In the other tags
     * it is the SequenceBuilder whose refs and helpers hash are rebuilt on every pass that runs.
     */
    public final Object scope;
    /**
     * In tag 0 this is the optional initial DelegatingSpec. In the other tags it is the Function0
     * handed to Effects.sideEffect when the helpers hash changes.
     */
    public final Object onHelpersChanged;
    /**
     * The meaning of first to fourth changes with the tag, as the casts at the top of each case
     * show.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The caller must pass objects whose types match the casts in the case for the given tag;
     * otherwise invoke throws ClassCastException.
     */
    public ComposeSwitchLambda(Object contentTracker, Object scope, Object onHelpersChanged, Object first, Object second, Object third, Object fourth, byte tag) {
        super(2);
        this.$tag = tag;
        this.contentTracker = contentTracker;
        this.scope = scope;
        this.onHelpersChanged = onHelpersChanged;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes the tag at 2 and stores onSelected in first, onClick in second, blurLevels in third
     * and contentFactory in fourth, so the fields are not in parameter order.
     */
    public ComposeSwitchLambda(MutableState contentTracker, SequenceBuilder scope, Function0 onHelpersChanged, Function0 onClick, List blurLevels, Function1 onSelected, ContentFactory contentFactory) {
        super(2);
        this.$tag = (byte) 2;
        this.contentTracker = contentTracker;
        this.scope = scope;
        this.onHelpersChanged = onHelpersChanged;
        this.second = onClick;
        this.third = blurLevels;
        this.first = onSelected;
        this.fourth = contentFactory;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        byte tag = this.$tag;
        Modifier.Companion companion = Modifier.Companion;
        Object onHelpersChanged = this.onHelpersChanged;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        // rememberedValue returns this sentinel when nothing is stored in the slot yet. Each
        // "changed || == empty" test below therefore recomputes only on the first composition or
        // after a key changes.
        Object empty = Composer.Companion.getEmpty();
        Object contentTracker = this.contentTracker;
        Unit unit = Unit.INSTANCE;
        Object scope = this.scope;
        Object first = this.first;
        switch (tag) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedFlags).intValue();
                Function1 slotFactory = (Function1) first;
                DelegatingSpec initialSpec = (DelegatingSpec) onHelpersChanged;
                BeautyRenderable beautyRenderable = (BeautyRenderable) second;
                ColorStateHolderLike colorStateHolderLike = (ColorStateHolderLike) scope;
                // Low two bits equal to 2 mean the caller saw no changed arguments. shouldExecute
                // then lets the composer skip the body; otherwise the body runs.
                boolean shouldRun = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, intValue & 1)) {
                    AnimatedFloat currentState = colorStateHolderLike.currentState;
                    AnimatedFloat selectedState = colorStateHolderLike.selectedState;
                    // The slot is keyed on whether this item is the current value, so it is
                    // rebuilt when the item becomes current or stops being current.
                    boolean changed = composerImpl.changed(Intrinsics.areEqual(contentTracker, currentState.getValue()));
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // Slot source: the current item with an initialSpec uses that spec. An
                        // item equal to the segment's initial or target state uses the plain
                        // renderable. Any other item wraps the renderable in a spec from the
                        // initial state to the item. For example, with initial A, target B and
                        // item C, the slot comes from DelegatingSpec(renderable, A, C).
                        if (Intrinsics.areEqual(contentTracker, currentState.getValue()) && initialSpec != null) {
                            rememberedValue = (ImageSlot) slotFactory.invoke(initialSpec);
                            composerImpl.updateRememberedValue(rememberedValue);
                        } else if (Intrinsics.areEqual(contentTracker, colorStateHolderLike.getSegment().getInitialState()) || Intrinsics.areEqual(contentTracker, colorStateHolderLike.getSegment().getTargetState())) {
                            rememberedValue = (ImageSlot) slotFactory.invoke(beautyRenderable);
                            composerImpl.updateRememberedValue(rememberedValue);
                        } else {
                            rememberedValue = (ImageSlot) slotFactory.invoke(new DelegatingSpec(beautyRenderable, colorStateHolderLike.getSegment().getInitialState(), contentTracker));
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                    }
                    ImageSlot imageSlot = (ImageSlot) rememberedValue;
                    boolean isTarget = Intrinsics.areEqual(colorStateHolderLike.getSegment().getTargetState(), contentTracker);
                    boolean isCurrent = Intrinsics.areEqual(contentTracker, currentState.getValue());
                    // The bitwise OR evaluates both changed calls, so both keys are recorded in
                    // the slot table on every pass. With "||", a true first result would skip the
                    // second call and misalign later slots.
                    boolean changed2 = composerImpl.changed(isTarget) | composerImpl.changed(isCurrent);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        // The alignment is DEFAULT when the item is the target, or is current with
                        // an initialSpec. Otherwise it comes from a newly built slot whose spec
                        // runs from the item to the initial state, the reverse of the first block.
                        // With initial A and target B, item B gives DEFAULT, while item C takes
                        // the alignment of DelegatingSpec(renderable, C, A).
                        if (!Intrinsics.areEqual(colorStateHolderLike.getSegment().getTargetState(), contentTracker) && (!Intrinsics.areEqual(contentTracker, currentState.getValue()) || initialSpec == null)) {
                            rememberedValue2 = (Intrinsics.areEqual(contentTracker, colorStateHolderLike.getSegment().getInitialState()) || Intrinsics.areEqual(contentTracker, colorStateHolderLike.getSegment().getTargetState())) ? ((ImageSlot) slotFactory.invoke(beautyRenderable)).alignment : ((ImageSlot) slotFactory.invoke(new DelegatingSpec(beautyRenderable, contentTracker, colorStateHolderLike.getSegment().getInitialState()))).alignment;
                        } else {
                            rememberedValue2 = AlignmentBias.DEFAULT;
                        }
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    AlignmentBias alignmentBias = (AlignmentBias) rememberedValue2;
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    // Created once with the selection as it stands at first composition. Later
                    // passes only update its two flags, so the same modifier instance is kept.
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new BooleanStateHolder(Intrinsics.areEqual(contentTracker, selectedState.getValue()));
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    BooleanStateHolder booleanStateHolder = (BooleanStateHolder) rememberedValue3;
                    Painter painter = imageSlot.painter;
                    // The alpha is read from the slot's animated state during composition, and a
                    // new z-index element is built on every pass that runs, so it carries the
                    // latest value.
                    Modifier zIndexModifier = new TargetZIndexElement(contentTracker, imageSlot.alphaState.getFloatValue());
                    boolean checked = Intrinsics.areEqual(contentTracker, selectedState.getValue());
                    booleanStateHolder.checked.setValue(checked);
                    // Hovered holds only when the item is current, not selected, and not the
                    // transition state's current value. With current A, selected B, transition
                    // value B and item A, checked is false and hovered is true.
                    boolean hovered = !(!Intrinsics.areEqual(contentTracker, currentState.getValue()) || Intrinsics.areEqual(contentTracker, selectedState.getValue()) || Intrinsics.areEqual(contentTracker, colorStateHolderLike.transitionState.getCurrentValue()));
                    booleanStateHolder.hovered.setValue(hovered);
                    Modifier modifier = zIndexModifier.then(booleanStateHolder);
                    // changedInstance compares by identity, so a key object that is equal but
                    // distinct still produces a new key function.
                    boolean changed3 = composerImpl.changedInstance(contentTracker);
                    Object rememberedValue4 = composerImpl.rememberedValue();
                    if (changed3 || rememberedValue4 == empty) {
                        rememberedValue4 = new Function1Lambda(contentTracker, (byte) 0);
                        composerImpl.updateRememberedValue(rememberedValue4);
                    }
                    Function1 keyFunction = (Function1) rememberedValue4;
                    boolean changed4 = composerImpl.changed(alignmentBias);
                    Object rememberedValue5 = composerImpl.rememberedValue();
                    if (changed4 || rememberedValue5 == empty) {
                        rememberedValue5 = new Function2Lambda(alignmentBias, (byte) 0);
                        composerImpl.updateRememberedValue(rememberedValue5);
                    }
                    // Third and fourth are used only here, as a SnapshotStateList and a
                    // ContentOwner, inside the nested content together with the item and the
                    // renderable.
                    MatrixMath.render(colorStateHolderLike, keyFunction, modifier, painter, alignmentBias, (Function2) rememberedValue5, ComposableLambda2.rememberLambda(1831990167, new ComposeSwitchLambda2(contentTracker, (SnapshotStateList) third, beautyRenderable, (ContentOwner) fourth), composerImpl), composerImpl, 100663296);
                } else {
                    // On a skipped pass the content emitted earlier stays unchanged and no
                    // remembered value is touched.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedFlags).intValue();
                ReportPromotionAction promotionAction = (ReportPromotionAction) fourth;
                Function0 onListClick = (Function0) third;
                SequenceBuilder sequenceBuilder = (SequenceBuilder) scope;
                BeautyCameraXView view = (BeautyCameraXView) second;
                CameraPanelState cameraPanelState = (CameraPanelState) first;
                // With unchanged inputs and a composer that is skipping, the body returns before
                // the tracker is written or the builder is reset.
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ((MutableState) contentTracker).setValue(unit);
                // The hash is saved before the reset, so the comparison at the end can tell
                // whether this pass changed the helpers.
                int helpersHashCode = sequenceBuilder.helpersHashCode;
                sequenceBuilder.reset();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // This group wraps every child and is closed by endReplaceGroup before the hash
                // comparison; starts and ends must stay paired.
                composerImpl.startReplaceableGroup(964020468);
                // Refs are created from the builder that was just reset, in order: list, then
                // controls.
                SequenceBuilder refs = (SequenceBuilder) sequenceBuilder.createRefs().scope;
                SpacedArrangement listRef = refs.createRef();
                SpacedArrangement controlsRef = refs.createRef();
                Object rememberedValue = composerImpl.rememberedValue();
                // The constraint lambda captures nothing, so it is stored once while the slot is
                // empty and never replaced.
                if (rememberedValue == empty) {
                    rememberedValue = EmptyMarker2.firstConstraints;
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Modifier listModifier = SequenceBuilder.constrainAs(companion, listRef, (Function1) rememberedValue);
                MeasurePolicy measurePolicy = Alignment.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, listModifier);
                ComposeUiNode.Companion.getClass();
                composerImpl.startNode();
                // A layout node is created only while inserting. On recomposition the existing
                // node is reused and the setters below update its measure policy, locals, key hash
                // and modifier.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer integer = hashCode;
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                ComposeSlot.reconcile(composerImpl);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                // The panel state is read during composition, so a change to items, selectedKey or
                // showList recomposes this body.
                List list = (List) ((MutableState) cameraPanelState.items).getValue();
                String value = (String) ((MutableState) cameraPanelState.selectedKey).getValue();
                boolean booleanValue = (Boolean) ((MutableState) cameraPanelState.showList).getValue();
                boolean changed = composerImpl.changed(onListClick);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed || rememberedValue2 == empty) {
                    // Each handler below is rebuilt only when the state or view it captures
                    // changes, so the child keeps receiving the same lambda instance otherwise.
                    rememberedValue2 = new ClickHandler(onListClick, (byte) 2);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                Function0 clickFunction = (Function0) rememberedValue2;
                // OR-ing the changed results without short-circuit keeps both keys recorded on
                // every pass.
                boolean changed2 = composerImpl.changed(cameraPanelState) | composerImpl.changedInstance(view);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue3 == empty) {
                    rememberedValue3 = new ViewClickHandler(cameraPanelState, view, (byte) 3);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                Function0 firstViewClick = (Function0) rememberedValue3;
                boolean changed3 = composerImpl.changed(cameraPanelState) | composerImpl.changedInstance(view);
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (changed3 || rememberedValue4 == empty) {
                    rememberedValue4 = new ViewUpdater(cameraPanelState, view, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                Function2 viewUpdate = (Function2) rememberedValue4;
                boolean changed4 = composerImpl.changed(cameraPanelState) | composerImpl.changedInstance(view);
                Object rememberedValue5 = composerImpl.rememberedValue();
                if (changed4 || rememberedValue5 == empty) {
                    rememberedValue5 = new ViewClickHandler(cameraPanelState, view, (byte) 4);
                    composerImpl.updateRememberedValue(rememberedValue5);
                }
                Function0 secondViewClick = (Function0) rememberedValue5;
                boolean changed5 = composerImpl.changedInstance(view) | composerImpl.changed(cameraPanelState);
                Object rememberedValue6 = composerImpl.rememberedValue();
                if (changed5 || rememberedValue6 == empty) {
                    rememberedValue6 = new ViewClickHandler(view, cameraPanelState);
                    composerImpl.updateRememberedValue(rememberedValue6);
                }
                Function0 thirdViewClick = (Function0) rememberedValue6;
                boolean changed6 = composerImpl.changedInstance(promotionAction);
                Object rememberedValue7 = composerImpl.rememberedValue();
                if (changed6 || rememberedValue7 == empty) {
                    rememberedValue7 = new HeaderContent(promotionAction, (byte) 2);
                    composerImpl.updateRememberedValue(rememberedValue7);
                }
                // The list is emitted as the only child of the box node, before endNode closes it.
                ListPanel.render(list, value, booleanValue, clickFunction, firstViewClick, viewUpdate, secondViewClick, thirdViewClick, (Function1) rememberedValue7, composerImpl, 0);
                composerImpl.endNode();
                Object rememberedValue8 = composerImpl.rememberedValue();
                if (rememberedValue8 == empty) {
                    rememberedValue8 = EmptyMarker2.secondConstraints;
                    composerImpl.updateRememberedValue(rememberedValue8);
                }
                Modifier controlsModifier = SequenceBuilder.constrainAs(companion, controlsRef, (Function1) rememberedValue8);
                // The pen, pen-size and ratio settings are each bundled with a toggle handler and
                // a select handler into one config for the controls.
                int penMode = ((MutableIntState) cameraPanelState.penMode).getIntValue();
                boolean penEnabled = cameraPanelState.isPenEnabled();
                boolean penExpanded = (Boolean) ((MutableState) cameraPanelState.penExpanded).getValue();
                boolean changed7 = composerImpl.changed(cameraPanelState);
                Object rememberedValue9 = composerImpl.rememberedValue();
                if (changed7 || rememberedValue9 == empty) {
                    rememberedValue9 = new DeState(cameraPanelState, (byte) 5);
                    composerImpl.updateRememberedValue(rememberedValue9);
                }
                Function0 penToggle = (Function0) rememberedValue9;
                boolean changed8 = composerImpl.changed(cameraPanelState) | composerImpl.changedInstance(view);
                Object rememberedValue10 = composerImpl.rememberedValue();
                if (changed8 || rememberedValue10 == empty) {
                    rememberedValue10 = new ViewSelectHandler(cameraPanelState, view, (byte) 2);
                    composerImpl.updateRememberedValue(rememberedValue10);
                }
                Function1 penSelect = (Function1) rememberedValue10;
                PenPanelConfig penPanelConfig = new PenPanelConfig(penMode, penEnabled, penExpanded, penToggle, penSelect);
                int penSize = ((MutableIntState) cameraPanelState.penSize).getIntValue();
                boolean penSizeExpanded = (Boolean) ((MutableState) cameraPanelState.penSizeExpanded).getValue();
                boolean changed9 = composerImpl.changed(cameraPanelState);
                Object rememberedValue11 = composerImpl.rememberedValue();
                if (changed9 || rememberedValue11 == empty) {
                    rememberedValue11 = new DeState(cameraPanelState, (byte) 6);
                    composerImpl.updateRememberedValue(rememberedValue11);
                }
                Function0 penSizeToggle = (Function0) rememberedValue11;
                boolean changed10 = composerImpl.changed(cameraPanelState) | composerImpl.changedInstance(view);
                Object rememberedValue12 = composerImpl.rememberedValue();
                if (changed10 || rememberedValue12 == empty) {
                    rememberedValue12 = new ViewSelectHandler(cameraPanelState, view, (byte) 3);
                    composerImpl.updateRememberedValue(rememberedValue12);
                }
                Function1 penSizeSelect = (Function1) rememberedValue12;
                PenSizeConfig penSizeConfig = new PenSizeConfig(penSize, penSizeExpanded, penSizeToggle, penSizeSelect);
                Rational rational = (Rational) ((MutableState) cameraPanelState.aspectRatio).getValue();
                boolean ratioExpanded = (Boolean) ((MutableState) cameraPanelState.ratioExpanded).getValue();
                boolean changed11 = composerImpl.changed(cameraPanelState);
                Object rememberedValue13 = composerImpl.rememberedValue();
                if (changed11 || rememberedValue13 == empty) {
                    rememberedValue13 = new DeState(cameraPanelState, (byte) 7);
                    composerImpl.updateRememberedValue(rememberedValue13);
                }
                Function0 ratioToggle = (Function0) rememberedValue13;
                boolean changed12 = composerImpl.changed(cameraPanelState) | composerImpl.changedInstance(view);
                Object rememberedValue14 = composerImpl.rememberedValue();
                if (changed12 || rememberedValue14 == empty) {
                    rememberedValue14 = new ViewSelectHandler(cameraPanelState, view, (byte) 4);
                    composerImpl.updateRememberedValue(rememberedValue14);
                }
                Function1 ratioSelect = (Function1) rememberedValue14;
                RatioConfig ratioConfig = new RatioConfig(rational, ratioExpanded, ratioToggle, ratioSelect);
                boolean dividerChecked = cameraPanelState.isDividerChecked();
                boolean changed13 = composerImpl.changed(cameraPanelState) | composerImpl.changedInstance(view);
                Object rememberedValue15 = composerImpl.rememberedValue();
                if (changed13 || rememberedValue15 == empty) {
                    rememberedValue15 = new ViewClickHandler(cameraPanelState, view, (byte) 2);
                    composerImpl.updateRememberedValue(rememberedValue15);
                }
                Function0 dividerClick = (Function0) rememberedValue15;
                // The controls sit outside the box node and are constrained to controlsRef.
                CameraControls.render(controlsModifier, 0.0f, penPanelConfig, penSizeConfig, ratioConfig, new DividerState(dividerClick, dividerChecked), composerImpl, 32768, 2);
                composerImpl.endReplaceGroup();
                // Only a pass that changed the helpers hash schedules onHelpersChanged; an equal
                // hash means no callback.
                if (sequenceBuilder.helpersHashCode != helpersHashCode) {
                    Effects.sideEffect((Function0) onHelpersChanged, composerImpl);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedFlags).intValue();
                ContentFactory contentFactory = (ContentFactory) fourth;
                List blurLevels = (List) third;
                SequenceBuilder sequenceBuilder = (SequenceBuilder) scope;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ((MutableState) contentTracker).setValue(unit);
                // Same frame as the other layout tags: the hash is saved, the builder is reset,
                // and the hash is compared after the group closes.
                int helpersHashCode = sequenceBuilder.helpersHashCode;
                sequenceBuilder.reset();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(-360656001);
                // Refs are created in order: button, then picker.
                SequenceBuilder refs = (SequenceBuilder) sequenceBuilder.createRefs().scope;
                SpacedArrangement buttonRef = refs.createRef();
                SpacedArrangement pickerRef = refs.createRef();
                Function0 onClick = (Function0) second;
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = ImageRequestScope.firstConstraints;
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // The button takes the constant constraints stored in its slot on the first
                // composition.
                IconButton.render(onClick, SequenceBuilder.constrainAs(companion, buttonRef, (Function1) rememberedValue), false, null, null, AdHelper.icon, composerImpl, 1572864, 60);
                Context context = (Context) composerImpl.consume(CompositionLocals2.localContext);
                TextLayoutFactory textMeasurer = TextMeasurers.rememberTextMeasurer(composerImpl);
                OverflowMode textStyle = (OverflowMode) composerImpl.consume(TextComposable.localTextStyle);
                // Labels and picker state are rebuilt only when blurLevels changes. Context and
                // text style are read on every pass but are not keys, so a change in only those
                // keeps the old labels.
                boolean changed = composerImpl.changed(blurLevels);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed || rememberedValue2 == empty) {
                    Iterable iterable = (Iterable) blurLevels;
                    ArrayList labels = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        // Level 0 maps to the mild label and every other value to the severe one.
                        // For example, [0, 1, 2] gives mild, severe, severe.
                        labels.add(context.getString(((Number) it.next()).intValue() == 0 ? R.string.fm_blur_mild : R.string.fm_blur_severe));
                    }
                    ComposeState pickerState = new ComposeState(labels, textMeasurer, OverflowMode.copy(textStyle, 0L, 0L, null, null, 0L, 0L, 0L, null, null, 16744447));
                    composerImpl.updateRememberedValue(pickerState);
                    rememberedValue2 = pickerState;
                }
                ComposeState composeState = (ComposeState) rememberedValue2;
                // rememberUpdatedState keeps one state object whose value is the latest
                // onSelected, so the gesture handler reads the current callback without being
                // rebuilt.
                MutableState onSelectedState = SnapshotStateKt.rememberUpdatedState((Function1) first, composerImpl, 0);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = ImageRequestScope.secondConstraints;
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                Modifier pickerModifier = SizeKt.fillMaxSize(SequenceBuilder.constrainAs(companion, pickerRef, (Function1) rememberedValue3), 1.0f);
                // The gesture handler is rebuilt when the picker state instance changes, when the
                // levels list instance changes, or when the updated-state key reports a change.
                boolean changed2 = composerImpl.changedInstance(composeState) | composerImpl.changed(onSelectedState) | composerImpl.changedInstance(blurLevels);
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue4 == empty) {
                    rememberedValue4 = new PointerGestureHandler2(composeState, onSelectedState, blurLevels, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                // pointerInput is keyed on the picker state, so gesture handling restarts whenever
                // a new picker state is created.
                Modifier gestureModifier = ClickableKt.pointerInput(pickerModifier, composeState, (PointerInputEventHandler) rememberedValue4);
                boolean changed3 = composerImpl.changedInstance(composeState) | composerImpl.changed(contentFactory);
                Object rememberedValue5 = composerImpl.rememberedValue();
                if (changed3 || rememberedValue5 == empty) {
                    // The drawing lambda is rebuilt when the picker state instance or
                    // contentFactory changes.
                    rememberedValue5 = new SwitchingLambda(composeState, contentFactory, (byte) 10);
                    composerImpl.updateRememberedValue(rememberedValue5);
                }
                ComposeHelpers2.render(gestureModifier, (Function1) rememberedValue5, composerImpl, 0);
                composerImpl.endReplaceGroup();
                if (sequenceBuilder.helpersHashCode != helpersHashCode) {
                    Effects.sideEffect((Function0) onHelpersChanged, composerImpl);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedFlags).intValue();
                AnimatedFloat signedInState = (AnimatedFloat) third;
                SequenceBuilder sequenceBuilder = (SequenceBuilder) scope;
                SignInViewModel signInViewModel = (SignInViewModel) first;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ((MutableState) contentTracker).setValue(unit);
                int helpersHashCode = sequenceBuilder.helpersHashCode;
                sequenceBuilder.reset();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(1307996965);
                // Refs are created in order: header, sign-in, VIP, footer.
                SequenceBuilder refs = (SequenceBuilder) sequenceBuilder.createRefs().scope;
                SpacedArrangement headerRef = refs.createRef();
                SpacedArrangement signInRef = refs.createRef();
                SpacedArrangement vipRef = refs.createRef();
                SpacedArrangement footerRef = refs.createRef();
                // Only the sign-in and VIP refs form the chain; the header and footer are
                // constrained on their own.
                LayoutReference[] chainRefs = {signInRef, vipRef};
                ChainStyle chainStyle = ChainStyle.packed;
                // helperId is post-incremented, so each helper added to this builder gets a
                // distinct id.
                HelperReference helperReference = new HelperReference(sequenceBuilder.helperId++);
                ParsedElement contains = new ParsedArray(new char[0]);
                // Adds the chain members' ids to the contains array in chain order: sign-in first,
                // then VIP.
                for (int index = 0; index < 2; index++) {
                    LayoutReference chainRef = chainRefs[index];
                    chainRef.tags.get(KotlinReflection.factory.classFor(ChainEntry.class).qualifiedName());
                    contains.add(ParsedString.from(chainRef.getId().toString()));
                }
                // Stores the style as a two-element array: the packed mode, then a bias of 0.5.
                ParsedElement style = new ParsedArray(new char[0]);
                style.add(ParsedString.from("packed"));
                style.add(new ParsedNumber(0.5F));
                // The helper element describes the chain as type vChain with its member ids and
                // style.
                ParsedElement helper = sequenceBuilder.helperElement(helperReference);
                helper.putString("type", "vChain");
                helper.put("contains", contains);
                helper.put("style", style);
                // the vertical chain's parts feed the helpers hash so a change triggers onHelpersChanged
                sequenceBuilder.updateHelpersHashCode(17);
                for (int index = 0; index < 2; index++) {
                    sequenceBuilder.updateHelpersHashCode(chainRefs[index].hashCode());
                }
                // The style hash is added last. The sequence 17, sign-in ref hash, VIP ref hash,
                // style hash changes if either member or the style changes.
                sequenceBuilder.updateHelpersHashCode(chainStyle.hashCode());
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = HeaderConstraints.firstConstraints;
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Modifier headerModifier = SequenceBuilder.constrainAs(companion, headerRef, (Function1) rememberedValue);
                DurationDefault durationDefault = DurationDefaults.standard;
                HeaderBanner.render(headerModifier, "HMain", Durations.toDuration(4, DurationUnit.SECONDS), (SignInViewModel) first, composerImpl, 48);
                // The sign-in item shows only when second holds true and the user is not signed
                // in.
                boolean showSignIn = (Boolean) ((AnimatedFloat) second).getValue() && !(Boolean) signedInState.getValue();
                // The sign-in constraints refer to the header and VIP refs, so the lambda is
                // rebuilt when either ref changes.
                boolean changed = composerImpl.changed(headerRef) | composerImpl.changed(vipRef);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed || rememberedValue2 == empty) {
                    rememberedValue2 = new RefConstraints(headerRef, vipRef, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                Modifier signInModifier = PaddingModifiers.padding(SignInItems.constrained(sequenceBuilder, signInRef, showSignIn, (Function1) rememberedValue2), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                String description = ResourceHelper.stringResource(composerImpl, R.string.describe_signin);
                boolean changed2 = composerImpl.changedInstance(signInViewModel);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue3 == empty) {
                    rememberedValue3 = new SignInAction(signInViewModel, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                // Each of the three actions is its own SignInAction on the same view model, told
                // apart by its byte and remembered until the view model instance changes.
                SignInItems.item(signInModifier, R.drawable.icon_sign_in, R.string.sign_in, description, (Function0) rememberedValue3, composerImpl, 0, 0);
                // The VIP item follows the same rule as sign-in, with fourth as its flag. Once
                // signed in, both items and the footer are hidden.
                boolean showVip = (Boolean) ((AnimatedFloat) fourth).getValue() && !(Boolean) signedInState.getValue();
                // The VIP constraints refer to the sign-in and header refs, matching the chain
                // order built above.
                boolean changed3 = composerImpl.changed(signInRef) | composerImpl.changed(headerRef);
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (changed3 || rememberedValue4 == empty) {
                    rememberedValue4 = new RefConstraints(signInRef, headerRef, (byte) 2);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                Modifier vipModifier = PaddingModifiers.padding(SignInItems.constrained(sequenceBuilder, vipRef, showVip, (Function1) rememberedValue4), 0.0F, 16.0F, 0.0F, 0.0F, 13);
                boolean changed4 = composerImpl.changedInstance(signInViewModel);
                Object rememberedValue5 = composerImpl.rememberedValue();
                if (changed4 || rememberedValue5 == empty) {
                    rememberedValue5 = new SignInAction(signInViewModel, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedValue5);
                }
                SignInItems.item(vipModifier, R.drawable.icon_sign_in_free_vip, R.string.free_vip, null, (Function0) rememberedValue5, composerImpl, 0, 8);
                // The footer depends only on the signed-in state.
                boolean showFooter = !(Boolean) signedInState.getValue();
                boolean changed5 = composerImpl.changed(headerRef);
                Object rememberedValue6 = composerImpl.rememberedValue();
                if (changed5 || rememberedValue6 == empty) {
                    rememberedValue6 = new UserCenterAction2(headerRef, (byte) 5);
                    composerImpl.updateRememberedValue(rememberedValue6);
                }
                Modifier footerModifier = SignInItems.constrained(sequenceBuilder, footerRef, showFooter, (Function1) rememberedValue6);
                boolean changed6 = composerImpl.changedInstance(signInViewModel);
                Object rememberedValue7 = composerImpl.rememberedValue();
                if (changed6 || rememberedValue7 == empty) {
                    rememberedValue7 = new SignInAction(signInViewModel, (byte) 2);
                    composerImpl.updateRememberedValue(rememberedValue7);
                }
                SignInItems.footer(footerModifier, (Function0) rememberedValue7, composerImpl, 0);
                composerImpl.endReplaceGroup();
                if (sequenceBuilder.helpersHashCode != helpersHashCode) {
                    Effects.sideEffect((Function0) onHelpersChanged, composerImpl);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedFlags).intValue();
                SearchViewModel searchViewModel = (SearchViewModel) first;
                SequenceBuilder sequenceBuilder = (SequenceBuilder) scope;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ((MutableState) contentTracker).setValue(unit);
                int helpersHashCode = sequenceBuilder.helpersHashCode;
                sequenceBuilder.reset();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(-1365994878);
                // Refs are created in order: title, delete icon, row.
                SequenceBuilder refs = (SequenceBuilder) sequenceBuilder.createRefs().scope;
                SpacedArrangement titleRef = refs.createRef();
                SpacedArrangement deleteRef = refs.createRef();
                SpacedArrangement rowRef = refs.createRef();
                String title = ResourceHelper.stringResource(composerImpl, R.string.label_search_recent);
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = TutorialKey.firstConstraints;
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // The title's constraints are stored once, since the lambda captures nothing.
                TextComposables.text(title, SequenceBuilder.constrainAs(companion, titleRef, (Function1) rememberedValue), ColorResources.colorResource(composerImpl, R.color.tutorial_black), null, FontSizes.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262120);
                ResourcePainter deleteIcon = IconResources.painterResource(R.drawable.ic_tutorial_delete, composerImpl, 0);
                boolean changed = composerImpl.changed(titleRef);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed || rememberedValue2 == empty) {
                    rememberedValue2 = new UserCenterAction2(titleRef, (byte) 14);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                // The delete icon is constrained against titleRef and then sized 20 by 20.
                Modifier deleteModifier = SizeModifiers.height(SizeModifiers.width(SequenceBuilder.constrainAs(companion, deleteRef, (Function1) rememberedValue2), 20.0f), 20.0f);
                boolean changed2 = composerImpl.changedInstance(searchViewModel);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue3 == empty) {
                    rememberedValue3 = new SearchClick(searchViewModel, (byte) 29);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                // The delete icon is clickable, and its action is remembered until the search view
                // model instance changes.
                IconImage.render(deleteIcon, null, PurchaseComponentsKt.clickable(deleteModifier, false, null, null, null, (Function0) rememberedValue3, 15), null, null, 0.0f, null, composerImpl, ResourcePainter.$stable | 0x30, 120);
                Modifier rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
                boolean changed3 = composerImpl.changed(titleRef);
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (changed3 || rememberedValue4 == empty) {
                    rememberedValue4 = new UserCenterAction2(titleRef, (byte) 15);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                // The row fills the width, is placed against titleRef, and hosts the recent-search
                // content built from the view model, second as a CoroutineScope, third and fourth.
                DividerRow.render(SequenceBuilder.constrainAs(rowModifier, rowRef, (Function1) rememberedValue4), new ConfigHolder(12.0f, true, new Errors((byte) 12)), null, null, 0, 0, ComposableLambda2.rememberLambda(375146794, new TutorialSearchContent(searchViewModel, (CoroutineScope) second, (CoroutineScopeHolder) third, (Function0) fourth, (byte) 1), composerImpl), composerImpl, 1572912, 60);
                composerImpl.endReplaceGroup();
                // No helpers are added in this body, so the callback runs only if reset alone
                // changes the saved hash.
                if (sequenceBuilder.helpersHashCode != helpersHashCode) {
                    Effects.sideEffect((Function0) onHelpersChanged, composerImpl);
                }
                return unit;
            }
        }
    }
}
