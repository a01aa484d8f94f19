/*
 * Builds several Jetpack Compose screens by driving ComposerImpl directly: a camera control panel
 * over a BeautyCameraXView, a save-quality card with a slider and two buttons, the first page of
 * an on-screen guide with a hint text helper, and a quality option list with an optional custom
 * dialog. It also holds a lookup that walks up an Android view tree. Every composable follows the
 * same protocol: open a restart group, merge the caller's changed bits with fresh comparisons of
 * each parameter, and skip the body when nothing changed. Otherwise it caches callbacks and state
 * in remembered slots, emits layout nodes, and registers a restart lambda. Remembered slots are
 * read in a fixed order, so each body must keep the same sequence of rememberedValue reads from
 * one composition to the next. The panel's shared state comes from PenSettingsState and from
 * remembered holders that go both to the visible sliders and to the animated controller content.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;
import android.util.Rational;
import android.view.View;
import android.view.ViewParent;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static members: two shared content objects, the composables, and a view-tree helper;
 * no instance state is used.
 */
public abstract class BeautyPanelUi {
    /**
     * Both shared contents are built once in the static initializer and shared by every caller;
     * each pairs a fixed group key with a SingletonLambda variant and the false flag.
     */
    public static final dx2 singletonContent;
    public static final dx2 alternateSingletonContent;

    static {
        // The byte argument selects which body SingletonLambda runs; variant 13 feeds
        // singletonContent and variant 14 feeds alternateSingletonContent.
        SingletonLambda content = new SingletonLambda((byte) 13);
        singletonContent = new dx2(-1353511407, content, false);
        SingletonLambda alternateContent = new SingletonLambda((byte) 14);
        alternateSingletonContent = new dx2(-103960070, alternateContent, false);
    }

    /**
     * Emits one root node whose children come in this order: the caller's background, the item
     * list, a slider or switch row that depends on the selection, the motion-driven controller
     * content, and the side option bar. The five object parameters take change slots 0 to 4 at
     * bits 1-3, 4-6, 7-9, 10-12 and 13-15. Each comparison ORs in 4, 32, 256, 2048 or 16384 when
     * the argument differs, and half that when it is the same.
     */
    public static final void BeautyControlsPanel(BeautyCameraXView view, PenSettingsState state, Function2 backgroundContent,
            Function0 onItemsClick, Function0 onControllerAction, Composer composer, int changed) {
        // This alignment is reused by the switch row and by both slider modifiers.
        hh1 panelAlignment = w47.i;
        // Each getClass call throws NullPointerException on a null argument before any group is
        // opened, so a null argument never reaches the composer.
        view.getClass();
        state.getClass();
        backgroundContent.getClass();
        onItemsClick.getClass();
        onControllerAction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the end of the method; every path
        // between the two, including the skip path, must leave groups and nodes balanced.
        composerImpl.startRestartGroup(1074721487);
        // The caller's changed bits are ORed with the fresh results, so a slot the caller already
        // marked as different stays marked even when the composer now sees no difference.
        int dirty = changed | (composerImpl.changedInstance(view) ? 4 : 2) | (composerImpl.changed(state) ? 32 : 16)
                | (composerImpl.changedInstance(backgroundContent) ? 256 : 128) | (composerImpl.changedInstance(onItemsClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onControllerAction) ? 16384 : 8192);
        // The body runs unless every slot reads as unchanged and bit 0 is clear. With all five
        // arguments unchanged, the masked bits are 2|16|128|1024|8192 = 9362 = 0x2492, so the body
        // is skipped and the existing nodes are kept.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // viewBits keeps slot 0; a value of 4 means the view was already reported as
            // different.
            int viewBits = dirty & 0xe;
            // The view effect is invalid when slot 0 reads 4 or the composer now sees a different
            // view instance; either way the remembered function is replaced.
            int viewInvalid = viewBits != 4 && !composerImpl.changedInstance(view) ? 0 : 1;
            // Each rememberedValue call reads the next slot in order. Adding, removing or
            // reordering a read below shifts every later slot and hands cached objects to the
            // wrong variables.
            Object viewEffectCached = composerImpl.rememberedValue();
            // empty is the marker that rememberedValue returns for a slot never filled; every
            // cache in this method compares against it.
            zek empty = e03.a;
            // On first composition the slot holds the marker, so the effect function is created
            // and stored. After that it is replaced only for a new view.
            if (viewInvalid != 0 || viewEffectCached == empty) {
                viewEffectCached = new ViewModelJob(view, null, (byte) 12);
                composerImpl.updateRememberedValue(viewEffectCached);
            }
            Function2 viewEffect = (Function2) viewEffectCached;
            Unit unit = Unit.INSTANCE;
            // Unit is passed as the key, so the key is the same on every run; what differs between
            // runs is only the remembered function, which is rebuilt for a new view.
            y2k.e(composerImpl, viewEffect, unit);
            boolean hasSelection;
            // hasSelection is true for any non-null selected index, including 0. It sets the
            // padding target and the motion effect, chooses the switch-row branch, and is passed
            // into the controller content.
            if (state.getSelectedIndex() != null) {
                hasSelection = true;
            } else {
                hasSelection = false;
            }
            // The end-padding target for the option bar is 250 with a selection and 180 without.
            // z20.a turns it into the state that is read later for the option bar's end padding.
            float rightPadding = hasSelection ? 250.0F : 180.0F;
            qpe rightPaddingState = z20.a(rightPadding, usl.l(400, 0, null, 6), "rightControlsPadding", composerImpl, 432, 8);
            // The first slider state sits inside a MutableState holder and is read through getValue() at
            // render time. The second slider state is cached as the LevelSliderState itself. Both
            // cover the percent range, and they start at 0 and 70.
            Object firstSliderCached = composerImpl.rememberedValue();
            // The slot was empty, so the first slider's state is built with the percent range for
            // both range arguments. No key is checked, so it is never rebuilt while this call site
            // stays in composition.
            if (firstSliderCached == empty) {
                firstSliderCached = SnapshotStateKt.mutableStateOf(LevelSlider.createSliderState(RangeUtil.createPercentRange(),
                        RangeUtil.createPercentRange(), 0.0F, 1.0F, 0.0F, false, 128), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(firstSliderCached);
            }
            MutableState firstSliderState = (MutableState) firstSliderCached;
            // Both label holders start as null. Each is passed to its slider's label content and
            // to the controller content, so both read the same holder.
            Object firstLabelCached = composerImpl.rememberedValue();
            if (firstLabelCached == empty) {
                firstLabelCached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(firstLabelCached);
            }
            MutableState firstSliderLabel = (MutableState) firstLabelCached;
            Object secondSliderCached = composerImpl.rememberedValue();
            if (secondSliderCached == empty) {
                // As with the first slider, no key is checked, so this state keeps its value
                // across recompositions for the life of the call site.
                secondSliderCached = LevelSlider.createSliderState(RangeUtil.createPercentRange(), RangeUtil.createPercentRange(),
                        70.0F, 1.0F, 0.0F, false, 128);
                composerImpl.updateRememberedValue(secondSliderCached);
            }
            LevelSliderState secondSliderState = (LevelSliderState) secondSliderCached;
            // This flag starts false. Together with a selected index of 0 it selects the
            // second-slider branch below, and the same holder is passed to the controller content.
            Object secondShownCached = composerImpl.rememberedValue();
            if (secondShownCached == empty) {
                secondShownCached = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(secondShownCached);
            }
            MutableState secondSliderShown = (MutableState) secondShownCached;
            Object secondLabelCached = composerImpl.rememberedValue();
            if (secondLabelCached == empty) {
                secondLabelCached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(secondLabelCached);
            }
            MutableState secondSliderLabel = (MutableState) secondLabelCached;
            // This is the target value for motionProgress and starts at 0. It is remembered
            // without keys, so it lives as long as this call site.
            Object motionTargetCached = composerImpl.rememberedValue();
            if (motionTargetCached == empty) {
                motionTargetCached = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composerImpl.updateRememberedValue(motionTargetCached);
            }
            yhe motionTarget = (yhe) motionTargetCached;
            // motionProgress follows motionTarget's current value through z20.b. Its value becomes
            // the progress handed to hz0.a, so writing motionTarget is what moves the layout
            // between the start and end constraints.
            qpe motionProgress = z20.b(motionTarget.getFloatValue(), usl.l(400, 0, b50.a, 2), "motionProgress", null, composerImpl, 3072, 20);
            Boolean selectionKey = hasSelection;
            boolean selectionChanged = composerImpl.changed(hasSelection);
            // The effect captures hasSelection and motionTarget, so it is rebuilt whenever
            // composerImpl.changed reports a new selection flag; without that rebuild it would
            // keep acting on the old flag.
            Object motionEffectCached = composerImpl.rememberedValue();
            if (selectionChanged || motionEffectCached == empty) {
                motionEffectCached = new MotionProgressEffect(hasSelection, motionTarget, null, (byte) 0);
                composerImpl.updateRememberedValue(motionEffectCached);
            }
            // The boxed selection flag is passed as the key alongside the effect that was just
            // rebuilt.
            y2k.e(composerImpl, (Function2) motionEffectCached, selectionKey);
            // vipLocked is true only when state.recoveryState holds true and the current user is
            // not VIP; for example, recovery on with a VIP user gives false. The user check runs
            // only when this body runs, so a VIP change is noticed at the next recomposition.
            boolean vipLocked = (Boolean) ((MutableState) state.recoveryState).getValue() && !UserManager.INSTANCE.getUser().isVip();
            // The start and end constraint descriptions are remembered without keys and built
            // once; a fresh gn4 wrapper around the same function is made on every run.
            Object startCached = composerImpl.rememberedValue();
            if (startCached == empty) {
                startCached = new LambdaDispatcher3((byte) 1);
                composerImpl.updateRememberedValue(startCached);
            }
            Function1 startDescription = (Function1) startCached;
            gn4 startConstraints = new gn4(startDescription);
            Object endCached = composerImpl.rememberedValue();
            if (endCached == empty) {
                endCached = new ActionDispatcher2((byte) 17);
                composerImpl.updateRememberedValue(endCached);
            }
            Function1 endDescription = (Function1) endCached;
            gn4 endConstraints = new gn4(endDescription);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rootModifier = v19.c(x9e.c(modifierCompanion, 1.0F), ytk.d(4279179050L), e6l.a);
            zk9 rootPolicy = hr1.c(w47.b, false);
            int rootHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = u3l.f(composerImpl, rootModifier);
            sz2.R.getClass();
            // Every layout node here follows the same steps. Start a reusable node, create it
            // while inserting or reuse the existing one otherwise, then apply the measure policy,
            // composition locals, composite key hash and modifier. The node stays open for
            // children until its matching endNode.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.S;
            // nodeFactory is reused for every child node emitted later in this body.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            rx2 setMeasurePolicy = unl.i;
            dtl.i(composerImpl, setMeasurePolicy, rootPolicy);
            rx2 setLocals = unl.h;
            dtl.i(composerImpl, setLocals, rootLocals);
            Integer rootHashKey = rootHash;
            rx2 setHash = unl.l;
            dtl.i(composerImpl, setHash, rootHashKey);
            dtl.h(composerImpl);
            rx2 setModifier = unl.f;
            dtl.i(composerImpl, setModifier, rootMaterialized);
            // The background is the root's first child. dirty >> 6 & 0xe moves the background's
            // slot (bits 7-9) down to bits 1-3, so 256 becomes 4 and 128 becomes 2, which is the
            // changed value the lambda reads for its own first slot.
            backgroundContent.invoke(composerImpl, dirty >> 6 & 0xe);
            hh1 listAlignment = w47.e;
            rr1 boxScope = rr1.a;
            Modifier listModifier = boxScope.a(modifierCompanion, listAlignment);
            // Reading these four state values during composition subscribes this body to them, so
            // a change to the list, selected position, selected name or list flag recomposes the
            // panel.
            List items = (List) ((MutableState) state.items).getValue();
            int selectedPosition = ((aie) state.selectedItemPosition).getIntValue();
            String selectedName = (String) ((MutableState) state.selectedName).getValue();
            boolean itemListFlag = (Boolean) ((MutableState) state.itemListFlag).getValue();
            // Slot 3 (bits 10-12) equal to 2048 means onItemsClick differs, either from the
            // caller's bits or from the comparison made when dirty was built. Otherwise the
            // wrapper made on first composition stays.
            int itemsClickInvalid = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object itemsClickCached = composerImpl.rememberedValue();
            if (itemsClickInvalid != 0 || itemsClickCached == empty) {
                itemsClickCached = new DeferredAction3(onItemsClick, (byte) 17);
                composerImpl.updateRememberedValue(itemsClickCached);
            }
            Function0 itemsClickAction = (Function0) itemsClickCached;
            int stateBits = dirty & 0x70;
            // Each list callback captures both state and view, so it is rebuilt when state's slot
            // reads 32 or the view test passes. The view part asks changedInstance again when
            // viewBits alone does not show a change.
            int firstActionInvalid = (stateBits == 32 ? 1 : 0) | (viewBits != 4 && !composerImpl.changedInstance(view) ? 0 : 1);
            Object firstActionCached = composerImpl.rememberedValue();
            if (firstActionInvalid != 0 || firstActionCached == empty) {
                // The byte selects the behavior: variants 0 and 1 and the two-argument (view,
                // state) constructor give separate list callbacks, and variant 3 is used later for
                // the toggle option.
                firstActionCached = new BeautyCameraActions(state, view, (byte) 0);
                composerImpl.updateRememberedValue(firstActionCached);
            }
            Function0 firstItemAction = (Function0) firstActionCached;
            // The selection function has its own slot and the same state-or-view test; every
            // cached object needs its own rememberedValue read, even when the keys are identical.
            int selectionInvalid = (stateBits == 32 ? 1 : 0) | (viewBits != 4 && !composerImpl.changedInstance(view) ? 0 : 1);
            Object selectionCached = composerImpl.rememberedValue();
            if (selectionInvalid != 0 || selectionCached == empty) {
                selectionCached = new BeautyItemSelection(state, view, (byte) 13);
                composerImpl.updateRememberedValue(selectionCached);
            }
            Function2 itemSelection = (Function2) selectionCached;
            int secondActionInvalid = (stateBits == 32 ? 1 : 0) | (viewBits != 4 && !composerImpl.changedInstance(view) ? 0 : 1);
            Object secondActionCached = composerImpl.rememberedValue();
            if (secondActionInvalid != 0 || secondActionCached == empty) {
                secondActionCached = new BeautyCameraActions(state, view, (byte) 1);
                composerImpl.updateRememberedValue(secondActionCached);
            }
            Function0 secondItemAction = (Function0) secondActionCached;
            int lastActionInvalid = (viewBits != 4 && !composerImpl.changedInstance(view) ? 0 : 1) | (stateBits == 32 ? 1 : 0);
            Object lastActionCached = composerImpl.rememberedValue();
            if (lastActionInvalid != 0 || lastActionCached == empty) {
                lastActionCached = new BeautyCameraActions(view, state);
                composerImpl.updateRememberedValue(lastActionCached);
            }
            // ItemList receives the list data, the click wrapper, the three actions and the
            // selection function. Its changed argument is 0, so it compares every argument itself.
            ItemAddStickerSure.ItemList(listModifier, items, selectedPosition, selectedName, itemListFlag, itemsClickAction,
                    firstItemAction, itemSelection, secondItemAction, (Function0) lastActionCached, null, composerImpl, 0);
            // The branches are tested in order. Index 1 shows the first slider; otherwise index 0
            // with the second slider shown shows the second slider; otherwise no selection shows
            // the switch row. Any other case, such as index 2 or index 0 with the second slider
            // hidden, emits an empty group. Each branch has its own replace-group key, so
            // switching branches drops the old branch's slots instead of reusing them.
            Integer selectedIndex = state.getSelectedIndex();
            if (selectedIndex == null || selectedIndex.intValue() != 1) {
                Integer currentIndex = state.getSelectedIndex();
                if (currentIndex == null || currentIndex.intValue() != 0 || !(Boolean) secondSliderShown.getValue()) {
                    if (!hasSelection) {
                        composerImpl.startReplaceGroup(-1334553125);
                        gh1 rowAlignment = w47.l;
                        // The switch row gets 12 as its bottom padding value through f4l.l and
                        // panelAlignment inside the root box; it holds a text label followed by
                        // the switch.
                        Modifier switchRowModifier = boxScope.a(f4l.l(modifierCompanion, 0.0F, 0.0F, 0.0F, 12.0F, 7), panelAlignment);
                        mdd rowPolicy = ldd.a(bd0.a, rowAlignment, composerImpl, 48);
                        int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        mob rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = u3l.f(composerImpl, switchRowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        dtl.i(composerImpl, setMeasurePolicy, rowPolicy);
                        dtl.i(composerImpl, setLocals, rowLocals);
                        zx4.v(rowHash, composerImpl, setHash, composerImpl);
                        dtl.i(composerImpl, setModifier, rowMaterialized);
                        wef.a(pgl.d(composerImpl, R.string.bc_beauty), null, ytk.d(2332033023L), null, sml.i(12), null, 0L, null,
                                0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262122);
                        // The checked value comes from state.switchChecked, and the switch is
                        // disabled whenever state.isEnabled() returns false.
                        boolean switchChecked = (Boolean) ((MutableState) state.switchChecked).getValue();
                        boolean switchDisabled = !state.isEnabled();
                        int stateInvalid = stateBits == 32 ? 1 : 0;
                        // BeautyOptionChange variant 0 captures both state and view, so it is
                        // rebuilt when either changes.
                        int switchInvalid = (viewBits != 4 && !composerImpl.changedInstance(view) ? 0 : 1) | stateInvalid;
                        Object switchCached = composerImpl.rememberedValue();
                        if (switchInvalid != 0 || switchCached == empty) {
                            switchCached = new BeautyOptionChange(state, view, (byte) 0);
                            composerImpl.updateRememberedValue(switchCached);
                        }
                        // 3072 sets the value 3 in slot 3 (bits 10-12), the slot of the constant
                        // Modifier.Companion argument.
                        SearchComponents.Switch(switchChecked, (Function1) switchCached, switchDisabled, modifierCompanion, composerImpl, 3072, 0);
                        // The row node is closed before its replace group, since nodes and groups
                        // must be closed in the reverse order of opening.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        // This empty group keeps the group structure of this position consistent
                        // when none of the visible branches applies.
                        composerImpl.startReplaceGroup(-1333695603);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.startReplaceGroup(-1335537871);
                    // This slider passes 0.4 to x9e.d where the first slider passes 0.3. Otherwise
                    // it uses the same bottom padding, panelAlignment and f4l.i(15, 8) call.
                    Modifier sliderModifier = f4l.i(boxScope.a(x9e.d(f4l.l(modifierCompanion, 0.0F, 0.0F, 0.0F, 12.0F, 7), 0.4F),
                            panelAlignment), 15.0F, 8.0F);
                    String levelText = pgl.d(composerImpl, R.string.level);
                    long white = xo2.e;
                    // The label content and the level-change function are remembered with no keys
                    // and built once; only the view callback is rebuilt for a new view.
                    Object labelCached = composerImpl.rememberedValue();
                    if (labelCached == empty) {
                        // ComposeLambdaDispatcher variant 2 reads secondSliderLabel; the first
                        // slider uses variant 1 with its own label holder.
                        labelCached = new ComposeLambdaDispatcher(secondSliderLabel, (byte) 2);
                        composerImpl.updateRememberedValue(labelCached);
                    }
                    Function3 labelContent = (Function3) labelCached;
                    Object levelChangeCached = composerImpl.rememberedValue();
                    if (levelChangeCached == empty) {
                        levelChangeCached = new SwitchFunction5((byte) 27);
                        composerImpl.updateRememberedValue(levelChangeCached);
                    }
                    Function1 onLevelChange = (Function1) levelChangeCached;
                    int callbackInvalid = viewBits != 4 && !composerImpl.changedInstance(view) ? 0 : 1;
                    Object callbackCached = composerImpl.rememberedValue();
                    if (callbackInvalid != 0 || callbackCached == empty) {
                        callbackCached = new BeautyViewCallback(view, (byte) 1);
                        composerImpl.updateRememberedValue(callbackCached);
                    }
                    // This slider renders from the LevelSliderState cached directly in its slot,
                    // unlike the first slider, whose state is read out of its MutableState holder.
                    LevelSlider.renderSlider(sliderModifier, levelText, null, null, secondSliderState, white, null, labelContent,
                            onLevelChange, (Function1) callbackCached, composerImpl, 113467392, 76);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(-1336460152);
                Modifier sliderModifier = f4l.i(boxScope.a(x9e.d(f4l.l(modifierCompanion, 0.0F, 0.0F, 0.0F, 12.0F, 7), 0.3F),
                        panelAlignment), 15.0F, 8.0F);
                String levelText = pgl.d(composerImpl, R.string.level);
                // Reading the holder here subscribes this body, so putting a different
                // LevelSliderState into firstSliderState recomposes the panel with that state.
                LevelSliderState firstSliderValue = (LevelSliderState) firstSliderState.getValue();
                long white = xo2.e;
                Object labelCached = composerImpl.rememberedValue();
                if (labelCached == empty) {
                    labelCached = new ComposeLambdaDispatcher(firstSliderLabel, (byte) 1);
                    composerImpl.updateRememberedValue(labelCached);
                }
                Function3 labelContent = (Function3) labelCached;
                Object levelChangeCached = composerImpl.rememberedValue();
                if (levelChangeCached == empty) {
                    // SwitchFunction5 variant 26 is the first slider's level-change function, and
                    // variant 27 is the second's; both are built once per call site.
                    levelChangeCached = new SwitchFunction5((byte) 26);
                    composerImpl.updateRememberedValue(levelChangeCached);
                }
                Function1 onLevelChange = (Function1) levelChangeCached;
                int callbackInvalid = viewBits != 4 && !composerImpl.changedInstance(view) ? 0 : 1;
                Object callbackCached = composerImpl.rememberedValue();
                if (callbackInvalid != 0 || callbackCached == empty) {
                    // BeautyViewCallback variant 0 serves the first slider and variant 1 the
                    // second; both capture the view and are rebuilt for a new one.
                    callbackCached = new BeautyViewCallback(view, (byte) 0);
                    composerImpl.updateRememberedValue(callbackCached);
                }
                LevelSlider.renderSlider(sliderModifier, levelText, null, null, firstSliderValue, white, null, labelContent,
                        onLevelChange, (Function1) callbackCached, composerImpl, 113442816, 76);
                composerImpl.endReplaceGroup();
            }
            // 在两组约束之间按 motionProgress 过渡
            float progress = ((Number) motionProgress.getValue()).floatValue();
            // Reading motionProgress in composition means every step of its value recomposes this
            // body and hands a new progress to hz0.a.
            Modifier motionModifier = x9e.c(modifierCompanion, 1.0F);
            muj motionFlags = muj.g;
            Object trackerCached = composerImpl.rememberedValue();
            if (trackerCached == empty) {
                // The tracker starts as Unit and uses rl2.h as its policy instead of structural
                // equality. It and compositionSource go both to the content wrapper and to hz0.a,
                // so the two share them.
                trackerCached = SnapshotStateKt.mutableStateOf(unit, rl2.h);
                composerImpl.updateRememberedValue(trackerCached);
            }
            MutableState contentTracker = (MutableState) trackerCached;
            Object sourceCached = composerImpl.rememberedValue();
            if (sourceCached == empty) {
                // compositionSource is created once, with its field a set to r13.Unknown before it
                // is stored in the slot.
                frc sourceRef = new frc();
                sourceCached = sourceRef;
                sourceRef.a = r13.Unknown;
                composerImpl.updateRememberedValue(sourceCached);
            }
            frc compositionSource = (frc) sourceCached;
            // A new BeautyControllerContent is created on every run, so it always carries the
            // current hasSelection and vipLocked. It also receives both slider states, both label
            // holders, the shown flag, state, view and onControllerAction. g2g.p wraps it under
            // key 284503157.
            dx2 motionContent = g2g.p(284503157,
                    new BeautyControllerContent(contentTracker, motionFlags, compositionSource, hasSelection, state, vipLocked,
                            onControllerAction, view, secondSliderState, secondSliderShown, secondSliderLabel, firstSliderState,
                            firstSliderLabel), composerImpl);
            hz0.a(startConstraints, endConstraints, progress, false, false, false, motionModifier, contentTracker,
                    compositionSource, motionFlags, motionContent, composerImpl, 805330944);
            Context context = (Context) composerImpl.consume(wv.b);
            // The end padding is the animated value read through the a field of rightPaddingState,
            // with 10 as the top value and alignment w47.d. Reading it here recomposes the bar
            // each time the padding value changes.
            Modifier optionsModifier = boxScope.a(f4l.l(modifierCompanion, 0.0F, 10.0F, ((wh4) rightPaddingState.getValue()).a, 0.0F, 9), w47.d);
            // Each option gets a value, an active flag, a toggle that captures only state, and a
            // change callback that captures state and view. Toggles are rebuilt only on a state
            // change; change callbacks are rebuilt on either change.
            int primaryValue = ((aie) state.primaryOptionValue).getIntValue();
            boolean primaryEnabled = state.isPrimaryOptionEnabled();
            boolean primaryActive = (Boolean) ((MutableState) state.primaryOptionActive).getValue();
            int primaryToggleInvalid = stateBits == 32 ? 1 : 0;
            Object primaryToggleCached = composerImpl.rememberedValue();
            if (primaryToggleInvalid != 0 || primaryToggleCached == empty) {
                // BeautyOptionToggle variants 0, 1 and 2, and BeautyOptionChange variants 1, 2 and
                // 3, serve the primary, secondary and aspect-ratio options in that order;
                // BeautyOptionChange variant 0 belongs to the switch row.
                primaryToggleCached = new BeautyOptionToggle(state, (byte) 0);
                composerImpl.updateRememberedValue(primaryToggleCached);
            }
            Function0 primaryToggle = (Function0) primaryToggleCached;
            int primaryChangeInvalid = (stateBits == 32 ? 1 : 0) | (viewBits != 4 && !composerImpl.changedInstance(view) ? 0 : 1);
            Object primaryChangeCached = composerImpl.rememberedValue();
            if (primaryChangeInvalid != 0 || primaryChangeCached == empty) {
                primaryChangeCached = new BeautyOptionChange(state, view, (byte) 1);
                composerImpl.updateRememberedValue(primaryChangeCached);
            }
            Function1 primaryChange = (Function1) primaryChangeCached;
            PrimaryOption primaryOption = new PrimaryOption(primaryValue, primaryEnabled, primaryActive, primaryToggle, primaryChange);
            int secondaryValue = ((aie) state.secondaryOptionValue).getIntValue();
            boolean secondaryActive = (Boolean) ((MutableState) state.secondaryOptionActive).getValue();
            int secondaryToggleInvalid = stateBits == 32 ? 1 : 0;
            Object secondaryToggleCached = composerImpl.rememberedValue();
            if (secondaryToggleInvalid != 0 || secondaryToggleCached == empty) {
                secondaryToggleCached = new BeautyOptionToggle(state, (byte) 1);
                composerImpl.updateRememberedValue(secondaryToggleCached);
            }
            Function0 secondaryToggle = (Function0) secondaryToggleCached;
            int secondaryChangeInvalid = (stateBits == 32 ? 1 : 0) | (viewBits != 4 && !composerImpl.changedInstance(view) ? 0 : 1);
            Object secondaryChangeCached = composerImpl.rememberedValue();
            if (secondaryChangeInvalid != 0 || secondaryChangeCached == empty) {
                secondaryChangeCached = new BeautyOptionChange(state, view, (byte) 2);
                composerImpl.updateRememberedValue(secondaryChangeCached);
            }
            Function1 secondaryChange = (Function1) secondaryChangeCached;
            SecondaryOption secondaryOption = new SecondaryOption(secondaryValue, secondaryActive, secondaryToggle, secondaryChange);
            // The aspect ratio is an android.util.Rational read from state, paired with its own
            // active flag.
            Rational aspectRatio = (Rational) ((MutableState) state.aspectRatio).getValue();
            boolean aspectRatioActive = (Boolean) ((MutableState) state.aspectRatioActive).getValue();
            int ratioToggleInvalid = stateBits == 32 ? 1 : 0;
            Object ratioToggleCached = composerImpl.rememberedValue();
            if (ratioToggleInvalid != 0 || ratioToggleCached == empty) {
                ratioToggleCached = new BeautyOptionToggle(state, (byte) 2);
                composerImpl.updateRememberedValue(ratioToggleCached);
            }
            Function0 ratioToggle = (Function0) ratioToggleCached;
            int ratioChangeInvalid = (stateBits == 32 ? 1 : 0) | (viewBits != 4 && !composerImpl.changedInstance(view) ? 0 : 1);
            Object ratioChangeCached = composerImpl.rememberedValue();
            if (ratioChangeInvalid != 0 || ratioChangeCached == empty) {
                ratioChangeCached = new BeautyOptionChange(state, view, (byte) 3);
                composerImpl.updateRememberedValue(ratioChangeCached);
            }
            Function1 ratioChange = (Function1) ratioChangeCached;
            AspectRatioOption aspectRatioOption = new AspectRatioOption(aspectRatio, aspectRatioActive, ratioToggle, ratioChange);
            // The toggle option pairs its on flag with BeautyCameraActions variant 3, which
            // captures state and view.
            boolean toggleOn = state.isToggleOptionOn();
            int toggleActionInvalid = (stateBits == 32 ? 1 : 0) | (viewBits != 4 && !composerImpl.changedInstance(view) ? 0 : 1);
            Object toggleActionCached = composerImpl.rememberedValue();
            if (toggleActionInvalid != 0 || toggleActionCached == empty) {
                toggleActionCached = new BeautyCameraActions(state, view, (byte) 3);
                composerImpl.updateRememberedValue(toggleActionCached);
            }
            Function0 toggleAction = (Function0) toggleActionCached;
            SideOptions.OptionBar(optionsModifier, 10.0F, primaryOption, secondaryOption, aspectRatioOption,
                    new ToggleOption(toggleAction, toggleOn), composerImpl, 32816, 0);
            // Closes the root node opened before the background, after its last child, the option
            // bar.
            composerImpl.endNode();
        } else {
            // Nothing changed, so skipToGroupEnd keeps the previous output and every remembered
            // slot as they are.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this body can invalidate it. Otherwise
        // the lambda re-invokes the panel with the same arguments and the original changed bits,
        // not dirty.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BeautyControlsPanelRestart(view, state, backgroundContent, onItemsClick, onControllerAction, changed, (byte) 0));
        }
    }

    /**
     * Shows a card with a title, a quality slider, a divider and a row with cancel and confirm
     * buttons. The slider edits a local float state seeded from quality. Confirm captures that
     * state, so it sees the latest slider value, while cancel only calls onDismiss. Slots: quality
     * at bits 1-3, onDismiss at 4-6, onConfirm at 7-9.
     */
    public static final void SaveQualitySlider(int quality, Function0 onDismiss, Function1 onConfirm, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(671184300);
        int dirty = changed | (composerImpl.changed(quality) ? 4 : 2) | (composerImpl.changedInstance(onDismiss) ? 32 : 16) | (composerImpl.changedInstance(onConfirm) ? 256 : 128);
        // The body is skipped only when all three slots read unchanged, 2|16|128 = 146, and bit 0
        // is clear.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // A new quality from the caller (slot value 4) replaces the local state and discards
            // any unconfirmed slider movement. For example, quality 80 seeds 80.0, which stays
            // until the caller passes a different number.
            int qualityInvalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object qualityCached = composerImpl.rememberedValue();
            zek empty = e03.a;
            if (qualityInvalid != 0 || qualityCached == empty) {
                // The int quality is widened to float, so 85 becomes 85.0.
                qualityCached = PrimitiveSnapshotStateKt.mutableFloatStateOf(quality);
                composerImpl.updateRememberedValue(qualityCached);
            }
            yhe qualityState = (yhe) qualityCached;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = v19.c(x9e.d(modifierCompanion, 1.0F), xo2.e, acd.b(14.0F));
            fh1 centerAlignment = w47.o;
            ws2 columnPolicy = us2.a(bd0.c, centerAlignment, composerImpl, 48);
            int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = u3l.f(composerImpl, columnModifier);
            sz2.R.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            rx2 setMeasurePolicy = unl.i;
            dtl.i(composerImpl, setMeasurePolicy, columnPolicy);
            rx2 setLocals = unl.h;
            dtl.i(composerImpl, setLocals, columnLocals);
            Integer columnHashKey = columnHash;
            rx2 setHash = unl.l;
            dtl.i(composerImpl, setHash, columnHashKey);
            dtl.h(composerImpl);
            rx2 setModifier = unl.f;
            dtl.i(composerImpl, setModifier, columnMaterialized);
            String title = pgl.d(composerImpl, R.string.save_jpg_quality);
            long titleSize = sml.i(15);
            long titleColor = AppColors.titleText;
            b96 titleWeight = b96.e;
            Modifier titleModifier = f4l.l(modifierCompanion, 0.0F, 15.0F, 0.0F, 0.0F, 13);
            // weight is 1 and is used only in the confirm button's clamp; the cancel button uses
            // the literal 1.0F.
            float weight = 1.0F;
            wef.a(title, titleModifier, titleColor, null, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 1597488, 0, 262056);
            Modifier sliderModifier = x9e.d(f4l.l(modifierCompanion, 10.0F, 20.0F, 10.0F, 0.0F, 8), 1.0F);
            // Reading the float state here subscribes the card, so each slider change recomposes
            // it with the new value.
            float qualityValue = qualityState.getFloatValue();
            // The value-change function captures qualityState, so it is rebuilt whenever that
            // state object is replaced; without the rebuild it would keep pointing at the
            // discarded state.
            boolean qualityStateChanged = composerImpl.changed(qualityState);
            Object valueChangeCached = composerImpl.rememberedValue();
            if (qualityStateChanged || valueChangeCached == empty) {
                valueChangeCached = new QualityValueChange(qualityState, (byte) 2);
                composerImpl.updateRememberedValue(valueChangeCached);
            }
            // The slider gets changed 0 and compares its own arguments.
            QualitySlider(sliderModifier, qualityValue, (Function1) valueChangeCached, composerImpl, 0);
            long dividerColor = ytk.d(4292861919L);
            lgl.a(f4l.l(modifierCompanion, 0.0F, 10.0F, 0.0F, 0.0F, 13), 0.0F, dividerColor, composerImpl, 390, 2);
            Modifier buttonRowModifier = x9e.e(x9e.d(modifierCompanion, 1.0F), 50.0F);
            mdd rowPolicy = ldd.a(bd0.a, w47.k, composerImpl, 0);
            int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = u3l.f(composerImpl, buttonRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            dtl.i(composerImpl, setMeasurePolicy, rowPolicy);
            dtl.i(composerImpl, setLocals, rowLocals);
            zx4.v(rowHash, composerImpl, setHash, composerImpl);
            dtl.i(composerImpl, setModifier, rowMaterialized);
            Modifier cancelModifier = x9e.b(modifierCompanion, 1.0F);
            // The positive-weight guard always passes with the constant 1. The clamp against
            // Float.MAX_VALUE also keeps 1, so both buttons carry the same weight of 1.
            if (!(1.0F > 0.0)) {
                vl7.a("invalid weight; must be greater than zero");
            }
            // The button takes the callback first, so dirty >> 3 & 0xe moves onDismiss's slot
            // (bits 4-6) down to bits 1-3: 32 becomes 4 and 16 becomes 2.
            uoi.b(onDismiss, cancelModifier.then(new yg8(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), false, null, null, null,
                    QualityPanelSingletons.cancelLabel, composerImpl, dirty >> 3 & 0xe | 0x30000000, 508);
            lgl.b(null, 0.0F, ytk.d(4292861919L), composerImpl, 384, 3);
            // Confirm captures onConfirm and qualityState, so it is rebuilt when onConfirm's slot
            // (bits 7-9) reads 256 or qualityState is a new object.
            boolean confirmChanged = (dirty & 0x380) == 256;
            boolean confirmInvalid = composerImpl.changed(qualityState) | confirmChanged;
            Object confirmCached = composerImpl.rememberedValue();
            if (confirmInvalid || confirmCached == empty) {
                confirmCached = new QualityConfirmAction(onConfirm, qualityState, (byte) 10);
                composerImpl.updateRememberedValue(confirmCached);
            }
            Function0 confirmAction = (Function0) confirmCached;
            Modifier confirmModifier = x9e.b(modifierCompanion, 1.0F);
            if (!(1.0F > 0.0)) {
                vl7.a("invalid weight; must be greater than zero");
            }
            uoi.b(confirmAction, confirmModifier.then(new yg8(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true)), false, null, null, null,
                    QualityPanelSingletons.confirmLabel, composerImpl, 805306368, 508);
            // The first endNode closes the button row and the second closes the column opened at
            // the start.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries quality, both callbacks and the caller's original changed
            // bits.
            scope.updateScope(new SaveQualityRestart(quality, onDismiss, onConfirm, changed, (byte) 15));
        }
    }

    /**
     * 引导第一页
     */
    public static final void GuidePageOne(GuideHighlightState guideState, Function0 onNext, Composer composer, int changed) {
        // Lays out guide page one as a column that uses highlightDrawable through its modifier.
        // The column holds a header box with a skip card and title, a column of three hint texts
        // each tied to a highlight target, a qel.g element, and a next button. A null guideState
        // throws before any group is opened.
        guideState.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1481341464);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        int dirty;
        // Unlike the other composables here, this one compares a slot only when the caller left it
        // 0. Slot 0 holds the constant Modifier.Companion rather than a parameter.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifierCompanion) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 picks the comparison: clear means equality through changed, set means
            // identity through changedInstance.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(guideState) : composerImpl.changedInstance(guideState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onNext) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The painter is resolved from R.drawable.ic_guide_instruct on each run and handed to
            // the drawable only when the drawable is built.
            wh0 guidePainter = w9l.n(R.drawable.ic_guide_instruct, composerImpl);
            int stateBits = dirty & 0x70;
            // The drawable is rebuilt when slot 1 reads 32, or when bit 0x40 is set and
            // changed(guideState) reports a difference. guidePainter is not part of this test, so
            // a new painter alone keeps the old drawable.
            int drawableInvalid = stateBits != 32 && ((dirty & 0x40) == 0 || !composerImpl.changed(guideState)) ? 0 : 1;
            Object drawableCached = composerImpl.rememberedValue();
            zek empty = e03.a;
            if (drawableInvalid != 0 || drawableCached == empty) {
                drawableCached = new GuideLandscapePageOneDrawable(guideState, guidePainter);
                composerImpl.updateRememberedValue(drawableCached);
            }
            GuideLandscapePageOneDrawable highlightDrawable = (GuideLandscapePageOneDrawable) drawableCached;
            // The drawable is attached to the root through dzh.e, and each hint target below gets
            // a callback built from this same drawable. That links the three targets to the
            // drawable used by the root.
            Modifier rootModifier = eel.m(dzh.e(x9e.c(modifierCompanion, 1.0F), highlightDrawable));
            fh1 startAlignment = w47.n;
            wc0 topArrangement = bd0.c;
            ws2 rootPolicy = us2.a(topArrangement, startAlignment, composerImpl, 0);
            int rootHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = u3l.f(composerImpl, rootModifier);
            sz2.R.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            rx2 setMeasurePolicy = unl.i;
            dtl.i(composerImpl, setMeasurePolicy, rootPolicy);
            rx2 setLocals = unl.h;
            dtl.i(composerImpl, setLocals, rootLocals);
            Integer rootHashKey = rootHash;
            rx2 setHash = unl.l;
            dtl.i(composerImpl, setHash, rootHashKey);
            dtl.h(composerImpl);
            rx2 setModifier = unl.f;
            dtl.i(composerImpl, setModifier, rootMaterialized);
            Modifier headerModifier = f4l.l(x9e.d(modifierCompanion, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13);
            zk9 headerPolicy = hr1.c(w47.b, false);
            int headerHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = u3l.f(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            dtl.i(composerImpl, setMeasurePolicy, headerPolicy);
            dtl.i(composerImpl, setLocals, headerLocals);
            zx4.v(headerHash, composerImpl, setHash, composerImpl);
            dtl.i(composerImpl, setModifier, headerMaterialized);
            Modifier skipPadding = f4l.l(modifierCompanion, 40.0F, 0.0F, 40.0F, 0.0F, 10);
            hh1 endAlignment = w47.e;
            rr1 boxScope = rr1.a;
            // The skip card sits at w47.e inside the header box with 40 as its outer padding
            // values; the title sits at w47.f with 20.
            Modifier skipModifier = boxScope.a(skipPadding, endAlignment);
            acb skipContentPadding = new acb(28.0F, 6.0F, 28.0F, 6.0F);
            long skipTextSize = sml.i(22);
            // This is the same test as the drawable's, except that the 0x40 case uses
            // changedInstance instead of changed.
            int skipInvalid = stateBits != 32 && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(guideState)) ? 0 : 1;
            Object skipCached = composerImpl.rememberedValue();
            if (skipInvalid != 0 || skipCached == empty) {
                skipCached = new GuideStateAction(guideState, (byte) 2);
                composerImpl.updateRememberedValue(skipCached);
            }
            // The card's callback is GuideStateAction variant 2 over guideState, rebuilt when
            // guideState changes.
            SettingsComposables.HighlightCard(skipModifier, skipTextSize, skipContentPadding, (Function0) skipCached, composerImpl, 432);
            String title = pgl.d(composerImpl, R.string.guide_page_one_1);
            long titleSize = sml.i(30);
            long white = xo2.e;
            b96 titleWeight = b96.g;
            wef.a(title, boxScope.a(f4l.l(modifierCompanion, 20.0F, 0.0F, 20.0F, 0.0F, 10), w47.f), white, null, titleSize, titleWeight,
                    0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262056);
            composerImpl.endNode();
            // The hint column passes 0.6 to x9e.d and 80 as the first padding value; its three
            // hints stack in order.
            Modifier hintsModifier = f4l.l(x9e.d(modifierCompanion, 0.6F), 80.0F, 0.0F, 0.0F, 0.0F, 14);
            ws2 hintsPolicy = us2.a(topArrangement, startAlignment, composerImpl, 0);
            int hintsHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob hintsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier hintsMaterialized = u3l.f(composerImpl, hintsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            dtl.i(composerImpl, setMeasurePolicy, hintsPolicy);
            dtl.i(composerImpl, setLocals, hintsLocals);
            zx4.v(hintsHash, composerImpl, setHash, composerImpl);
            dtl.i(composerImpl, setModifier, hintsMaterialized);
            // 0x1c6 carries fixed flags for the other arguments. stateBits forwards this call's
            // slot for guideState unchanged, because guideState is also the second argument of
            // highlightModifier, so bits 4-6 line up.
            int highlightChanged = 0x1c6 | stateBits;
            // The three targets use flags 32, 64 and 128, one per hint. Each returned modifier is
            // combined through q3l.c with a callback for index 0, 1 or 2.
            Modifier firstTarget = GuideHighlight.highlightModifier(modifierCompanion, guideState, 32, composerImpl, highlightChanged);
            boolean firstDrawableChanged = composerImpl.changedInstance(highlightDrawable);
            Object firstPositionedCached = composerImpl.rememberedValue();
            // Each callback captures highlightDrawable and is rebuilt when the drawable is a new
            // instance, so no callback keeps a discarded drawable.
            if (firstDrawableChanged || firstPositionedCached == empty) {
                firstPositionedCached = new GuideTargetPositioned(highlightDrawable, (byte) 0);
                composerImpl.updateRememberedValue(firstPositionedCached);
            }
            GuideHintText(q3l.c(firstTarget, (Function1) firstPositionedCached), R.string.guide_page_one_2, R.string.guide_page_one_3, composerImpl, 0);
            Modifier secondTarget = GuideHighlight.highlightModifier(modifierCompanion, guideState, 64, composerImpl, highlightChanged);
            boolean secondDrawableChanged = composerImpl.changedInstance(highlightDrawable);
            Object secondPositionedCached = composerImpl.rememberedValue();
            if (secondDrawableChanged || secondPositionedCached == empty) {
                secondPositionedCached = new GuideTargetPositioned(highlightDrawable, (byte) 1);
                composerImpl.updateRememberedValue(secondPositionedCached);
            }
            GuideHintText(q3l.c(secondTarget, (Function1) secondPositionedCached), R.string.guide_page_one_4, R.string.guide_page_one_5, composerImpl, 0);
            Modifier thirdTarget = GuideHighlight.highlightModifier(modifierCompanion, guideState, 128, composerImpl, highlightChanged);
            boolean thirdDrawableChanged = composerImpl.changedInstance(highlightDrawable);
            Object thirdPositionedCached = composerImpl.rememberedValue();
            if (thirdDrawableChanged || thirdPositionedCached == empty) {
                thirdPositionedCached = new GuideTargetPositioned(highlightDrawable, (byte) 2);
                composerImpl.updateRememberedValue(thirdPositionedCached);
            }
            GuideHintText(q3l.c(thirdTarget, (Function1) thirdPositionedCached), R.string.guide_page_one_6, R.string.guide_page_one_7, composerImpl, 0);
            composerImpl.endNode();
            qel.g(composerImpl, xs2.b(modifierCompanion));
            fh1 centerAlignment = w47.o;
            Modifier nextModifier = x9e.d(x9e.r(f4l.l(eel.i(f4l.j(new h77(centerAlignment), 32.0F, 0.0F, 2)), 0.0F, 0.0F, 0.0F, 10.0F, 7), 0.0F,
                    320.0F, 1), 0.8F);
            long nextTextSize = sml.i(16);
            // InvokeAction wraps onNext and is rebuilt only when onNext's slot (bits 7-9) reads
            // 256.
            int nextInvalid = (dirty & 0x380) == 256 ? 1 : 0;
            Object nextCached = composerImpl.rememberedValue();
            if (nextInvalid != 0 || nextCached == empty) {
                nextCached = new InvokeAction(onNext, (byte) 2);
                composerImpl.updateRememberedValue(nextCached);
            }
            SettingsComposables.NextButton(nextModifier, nextTextSize, R.string.guide_next, (Function0) nextCached, composerImpl, 48);
            // Closes the root column. The header box and the hint column were closed earlier, in
            // reverse order of opening.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GuidePageOneRestart(guideState, onNext, changed, (byte) 0));
        }
    }

    /**
     * Stacks a title over a description, resolving both string resources on each run. Slots:
     * modifier at bits 1-3, titleRes at 4-6, descriptionRes at 7-9; the body is skipped when the
     * masked bits read 146 and bit 0 is clear.
     */
    public static final void GuideHintText(Modifier modifier, int titleRes, int descriptionRes, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1714058629);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(titleRes) ? 32 : 16) | (composerImpl.changed(descriptionRes) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ws2 columnPolicy = us2.a(bd0.c, w47.n, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob columnLocals = composerImpl.getCurrentCompositionLocalMap();
            // The caller's modifier becomes the column's own modifier, so the target modifier and
            // callback built by GuidePageOne apply to this column.
            Modifier columnMaterialized = u3l.f(composerImpl, modifier);
            sz2.R.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            dtl.i(composerImpl, unl.i, columnPolicy);
            dtl.i(composerImpl, unl.h, columnLocals);
            Integer columnHashKey = columnHash;
            dtl.i(composerImpl, unl.l, columnHashKey);
            dtl.h(composerImpl);
            dtl.i(composerImpl, unl.f, columnMaterialized);
            String title = pgl.d(composerImpl, titleRes);
            long titleSize = sml.i(16);
            long white = xo2.e;
            b96 titleWeight = b96.f;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            wef.a(title, modifierCompanion, white, null, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 1597872, 0, 262056);
            wef.a(pgl.d(composerImpl, descriptionRes), modifierCompanion, white, null, sml.i(13), null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 25008, 0, 262120);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GuideHintTextRestart(modifier, titleRes, descriptionRes, changed, (byte) 0));
        }
    }

    /**
     * Always shows the quality option list, and also a dialog while params.customSelected holds
     * true. params is the only parameter but sits in slot 1 (bits 4-6), so its comparison adds 32
     * or 16.
     */
    public static final void CustomQualityDialog(ExportQualityParams params, Composer composer, int changed) {
        params.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2118427094);
        int dirty = (composerImpl.changedInstance(params) ? 32 : 16) | changed;
        // The body is skipped when the masked bits equal 18 = 2|16, that is bit 1 from the caller
        // plus an unchanged params slot, with bit 0 clear.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            int paramsBits = dirty & 0x70;
            // 0x46 | paramsBits forwards the params slot unchanged, because params is also the
            // second argument of QualityOptionList.
            ComposeCameraUi.QualityOptionList(Modifier.Companion, params, composerImpl, 0x46 | paramsBits);
            // Reading customSelected in composition subscribes this body, so flipping it adds or
            // removes the dialog; the two replace-group keys keep the branches apart.
            if ((Boolean) params.customSelected.getValue()) {
                composerImpl.startReplaceGroup(-187675858);
                int paramsInvalid = paramsBits != 32 && !composerImpl.changedInstance(params) ? 0 : 1;
                Object dismissCached = composerImpl.rememberedValue();
                if (paramsInvalid != 0 || dismissCached == e03.a) {
                    // The dismiss function is a bound reference to
                    // params.dismissCustomQualityDialog, rebuilt when params is a different
                    // instance.
                    dismissCached = new BoundFunctionReference(0, params, ExportQualityParams.class, "dismissCustomQualityDialog",
                            "dismissCustomQualityDialog()V", 0, (byte) 17);
                    composerImpl.updateRememberedValue(dismissCached);
                }
                // crl.a receives the dismiss function and the dialog body wrapped under key
                // 1962044644. 384 sets the value 3 in slot 2 (bits 7-9), the slot of that body.
                crl.a((Function0) (w58) dismissCached, null, g2g.p(1962044644, new CustomQualityDialogLambda(params), composerImpl),
                        composerImpl, 384, 2);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-187401012);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart uses the two-argument constructor of CustomQualityDialogLambda, which is
            // separate from the one-argument form used as the dialog body.
            scope.updateScope(new CustomQualityDialogLambda(params, changed));
        }
    }

    /**
     * 清晰度滑块组件
     */
    public static final void QualitySlider(Modifier modifier, float value, Function1 onValueChange, Composer composer, int changed) {
        // Wraps xee.a over a value range of 10 to 100, using an interaction source that is shared
        // with the thumb content. Slots: modifier at bits 1-3, value at 4-6, onValueChange at 7-9.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1488399434);
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | (composerImpl.changed(value) ? 32 : 16) | (composerImpl.changedInstance(onValueChange) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object interactionCached = composerImpl.rememberedValue();
            zek empty = e03.a;
            // The interaction source comes from the slot when one is stored there, otherwise from
            // w32.k. The same object goes both to xee.a and to the thumb content lambda.
            w5a interactionSource = (w5a) (interactionCached == empty ? w32.k(composerImpl) : interactionCached);
            vl2 valueRange = new vl2(10.0F, 100.0F);
            // The wrapped callback, TypedFunctionWrapper variant 19, is rebuilt only when
            // onValueChange's slot reads 256.
            int callbackInvalid = (dirty & 0x380) == 256 ? 1 : 0;
            Object valueChangeCached = composerImpl.rememberedValue();
            if (callbackInvalid != 0 || valueChangeCached == empty) {
                valueChangeCached = new TypedFunctionWrapper(onValueChange, (byte) 19);
                composerImpl.updateRememberedValue(valueChangeCached);
            }
            // The flags follow xee.a's argument order. dirty >> 3 & 0xe moves value from slot 1 to
            // slot 0, and dirty << 6 & 0x380 moves modifier from slot 0 to slot 2; for example, a
            // changed modifier's 4 becomes 256. The thumb content gets the interaction source and
            // the current value under key 1053082106.
            xee.a(value, (Function1) valueChangeCached, modifier, false, null, interactionSource, 17,
                    g2g.p(1053082106, new OverlayContentLambda2(interactionSource, value, (byte) 3), composerImpl),
                    QualityPanelSingletons.sliderTrack, valueRange, composerImpl, dirty >> 3 & 0xe | 0x36d80000 | dirty << 6 & 0x380, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the modifier, value, callback and the caller's original
            // changed bits.
            scope.updateScope(new ActionFunction2(modifier, value, onValueChange, changed));
        }
    }

    /**
     * Walks from view toward the root and returns the first hog stored under the
     * R.id.view_tree_view_model_store_owner tag, or null when none is found. getClass throws on a
     * null starting view. After that, fwh.i supplies each parent, and a parent that is null or not
     * a View ends the walk. Tags of any other type are passed over rather than returned.
     */
    public static final hog findViewModelStoreOwner(View view) {
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
            hog viewModelStoreOwner = tag instanceof hog ? (hog) tag : null;
            if (viewModelStoreOwner != null) {
                return viewModelStoreOwner;
            }
            ViewParent parent = fwh.i(view);
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
