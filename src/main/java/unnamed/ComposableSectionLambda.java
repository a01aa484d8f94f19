/*
 * Renders one of five Compose UI sections behind a single Function3, choosing the section by the
 * kind byte fixed at construction. Each constructor stores three captured objects and an index.
 * invoke casts those objects back to the types its branch expects, so the kind and the objects
 * must agree or a ClassCastException follows. Every branch takes a Composer and a changed bitmask
 * and skips to the group end when the mask allows it. Otherwise it emits layout nodes through the
 * startReusableNode, createNode-or-useNode, endNode pattern and remembers callbacks in composer
 * slots keyed on the objects they capture. Only the puzzle branch reads the first argument, as a
 * Boolean.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import android.app.Activity;

import com.ralbenex.database.bean.TutorialAllBean;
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
 * One composable section whose fields are read only in invoke. Which type each field holds depends
 * on kind, so the fields are typed as Object.
 */
public final class ComposableSectionLambda implements Function3 {
    /**
     * Branch selector. Kinds 0 and 2 are fixed by their own constructors, while the general
     * constructor passes any value; anything outside 0 to 3 falls to the default branch.
     */
    public final byte kind;
    /**
     * Passed unchanged to the content of every branch, and also used as a remember key for the
     * puzzle item content in kind 2.
     */
    public final int index;
    /**
     * Captured objects whose runtime types change with kind: for example, first is a SlotRenderer
     * for kind 0, a CaptureStep for kind 2 and a FeatureLoader for kind 3.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor for kinds 1, 3 and the default branch. invoke casts first to
     * StateHolder2, FeatureLoader or TutorialViewModel, and third to CoroutineScopeHolder or qpe,
     * depending on kind. The object passed as provider must therefore also be of the type that its
     * kind expects.
     */
    public ComposableSectionLambda(int index, ActionProvider provider, jm8 listState, Object extra, byte kind) {
        this.kind = kind;
        this.index = index;
        this.first = provider;
        this.second = listState;
        this.third = extra;
    }

    /**
     * Builds the kind 2 puzzle section. callback is handed to the item content in both the grid
     * and list layouts, and is one of the remember keys for that content.
     */
    public ComposableSectionLambda(CaptureStep captureStep, PuzzleViewModel puzzleViewModel, int index, Function2 callback) {
        this.kind = 2;
        this.first = captureStep;
        this.second = puzzleViewModel;
        this.index = index;
        this.third = callback;
    }

    /**
     * Builds the kind 0 section, in which controller supplies the state being rendered and,
     * together with viewModel and index, the tappable content.
     */
    public ComposableSectionLambda(SlotRenderer slotRenderer, BackgroundEditorController controller,
            AiCutoutViewModel viewModel, int index) {
        this.kind = 0;
        this.first = slotRenderer;
        this.second = controller;
        this.third = viewModel;
        this.index = index;
    }

    /**
     * arg is read only by kind 2, as the expanded flag. composerArg must be a ComposerImpl because
     * every branch casts it, and changedArg is the Integer bitmask that decides whether the body
     * may be skipped. Every path returns Unit.
     */
    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        int index = this.index;
        // Compared against rememberedValue() in the remember steps below; a match is handled like
        // a changed key, so a fresh object is built and stored in the slot.
        zek empty = e03.a;
        // Node factory passed to createNode whenever the composer is inserting new content rather
        // than reusing an existing node.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // kind selects which section this lambda renders
        switch (kind) {
            case 0:
                {
                    SlotRenderer slotRenderer = (SlotRenderer) first;
                    BackgroundEditorController controller = (BackgroundEditorController) second;
                    AiCutoutViewModel viewModel = (AiCutoutViewModel) third;
                    Composer rawComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // (changed & 0x11) equals 16 only when bit 4 is set and bit 0 is clear. For
                    // example, changed = 16 gives shouldRun false so the body may be skipped,
                    // while 17 or 0 make it run. shouldExecute also receives bit 0 as its second
                    // argument.
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        // controller.currentState is read again on each run. The TappableContent
                        // carrying controller, viewModel and index goes through g2g.p with a fixed
                        // integer and the composer before it reaches slotRenderer.render.
                        slotRenderer.render(controller.currentState,
                                g2g.p(-158564579, new TappableContent(controller, viewModel, index, (byte) 8), composer),
                                composer, 48);
                    } else {
                        // Nothing was emitted, so the composer is moved past this group's stored
                        // content to keep its slots aligned with the next call.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // first is cast to StateHolder2 and third to CoroutineScopeHolder; both are
                    // forwarded, with listState and index, to MiscUtils3.content inside a single
                    // node.
                    StateHolder2 stateHolder = (StateHolder2) first;
                    jm8 listState = (jm8) second;
                    CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) third;
                    Composer rawComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        Modifier boxModifier = ysk.c(x9e.d(modifier, 1.0F));
                        zk9 boxPolicy = hr1.c(w47.f, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        mob localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = u3l.f(composer, boxModifier);
                        // Opens the node. createNode builds it on first insertion and useNode
                        // reuses the existing one on later runs. The dtl.i calls then write the
                        // policy, local map, hash and materialized modifier onto it, and endNode
                        // must follow the child content.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        dtl.i(composer, unl.i, boxPolicy);
                        dtl.i(composer, unl.h, localMap);
                        Integer integer = hashCode;
                        dtl.i(composer, unl.l, integer);
                        dtl.h(composer);
                        dtl.i(composer, unl.f, materialized);
                        // Emitted after the node is opened and before endNode, so this content
                        // becomes the node's children.
                        MiscUtils3.content(this.index, stateHolder, listState, scopeHolder, composer, 4160);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    CaptureStep captureStep = (CaptureStep) first;
                    PuzzleViewModel puzzleViewModel = (PuzzleViewModel) second;
                    Function2 callback = (Function2) third;
                    // expanded comes from the first invoke argument; a null or non-Boolean value
                    // fails on this unboxing cast.
                    boolean expanded = (Boolean) arg;
                    Composer rawComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When bits 1 and 2 are both 0, the caller gave no answer on whether expanded
                    // changed, so the composer is asked: 4 marks it changed and 2 marks it
                    // unchanged.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) rawComposer).changed(expanded) ? 4 : 2;
                    }
                    // Skip only when (changed & 0x13) == 18, meaning bit 4 is set, bit 1 (expanded
                    // unchanged) is set and bit 0 is clear. For example, 16 with the same expanded
                    // becomes 18 and may be skipped. If expanded flipped it becomes 20, and 20 &
                    // 0x13 = 16, so the body runs.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        // Each layout sits in its own replace group with a distinct key, so the
                        // grid and the collapsed bar do not share group positions when expanded
                        // flips.
                        if (expanded) {
                            composer.startReplaceGroup(-1835047976);
                            PuzzleGridCells cells = new PuzzleGridCells();
                            acb contentPadding = new acb(20.0F, 20.0F, 20.0F, 20.0F);
                            Modifier gridModifier = x9e.c(modifier, 1.0F);
                            zc0 arrangement = new zc0(20.0F, true, new fz((byte) 12));
                            mi8 gridState = captureStep.rememberGridState(composer);
                            // Uses | instead of || so all three changed calls run on every pass.
                            // Each one reads and records a key in the composer's slots, and
                            // skipping one would shift the slots read after it.
                            boolean keysChanged = composer.changedInstance(puzzleViewModel) | composer.changed(index) | composer.changed(callback);
                            Object gridContent = composer.rememberedValue();
                            // Rebuilt only when a key changed or the slot matches empty; otherwise
                            // the same Function1 instance is handed to n4l.b again.
                            if (keysChanged || gridContent == empty) {
                                gridContent = new PuzzleItemsContent(puzzleViewModel, index, callback, (byte) 1);
                                composer.updateRememberedValue(gridContent);
                            }
                            Function1 content = (Function1) gridContent;
                            n4l.b(cells, gridModifier, gridState, contentPadding, arrangement, bd0.g, null, false, null,
                                    content, composer, 1772592, 0, 912);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1833998781);
                            // The effect captures both puzzleViewModel and captureStep, so it is
                            // rebuilt when either instance changes. It is then passed to y2k.e
                            // together with puzzleViewModel.
                            boolean keysChanged = composer.changedInstance(puzzleViewModel) | composer.changedInstance(captureStep);
                            Object effect = composer.rememberedValue();
                            if (keysChanged || effect == empty) {
                                effect = new SyncCoroutine(puzzleViewModel, captureStep, null, (byte) 2);
                                composer.updateRememberedValue(effect);
                            }
                            y2k.e(composer, (Function2) effect, puzzleViewModel);
                            Modifier barModifier = v19.c(x9e.e(x9e.d(modifier, 1.0F), 95.0F), ytk.d(2583691263L), e6l.a);
                            mdd rowPolicy = ldd.a(bd0.a, w47.k, composer, 0);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            mob localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = u3l.f(composer, barModifier);
                            // Opens the outer row node. The expand box opened below is nested
                            // inside it and closed first, and this row is closed after the list.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            rx2 setMeasurePolicy = unl.i;
                            dtl.i(composer, setMeasurePolicy, rowPolicy);
                            rx2 setLocalMap = unl.h;
                            dtl.i(composer, setLocalMap, localMap);
                            Integer integer = hashCode;
                            rx2 setCompositeHash = unl.l;
                            dtl.i(composer, setCompositeHash, integer);
                            dtl.h(composer);
                            rx2 setModifier = unl.f;
                            dtl.i(composer, setModifier, materialized);
                            Modifier expandModifier = x9e.b(x9e.p(modifier, 52.0F), 1.0F);
                            // The click handler is a PuzzleStateAction keyed on puzzleViewModel
                            // alone, so it is replaced only when the view model instance changes.
                            boolean viewModelChanged = composer.changedInstance(puzzleViewModel);
                            Object onExpand = composer.rememberedValue();
                            if (viewModelChanged || onExpand == empty) {
                                onExpand = new PuzzleStateAction(puzzleViewModel, (byte) 2);
                                composer.updateRememberedValue(onExpand);
                            }
                            Modifier clickableModifier = oad.l(expandModifier, false, null, null, null, (Function0) onExpand, 15);
                            zk9 boxPolicy = hr1.c(w47.f, false);
                            int boxHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            mob boxLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier boxMaterialized = u3l.f(composer, clickableModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            dtl.i(composer, setMeasurePolicy, boxPolicy);
                            dtl.i(composer, setLocalMap, boxLocalMap);
                            // Writes boxHashCode through zx4.v, where the outer row used a boxed
                            // Integer with dtl.i and then dtl.h.
                            zx4.v(boxHashCode, composer, setCompositeHash, composer);
                            dtl.i(composer, setModifier, boxMaterialized);
                            lsi.c(yrl.d(R.drawable.ic_puzzle_expand, composer, 0), null, x9e.k(modifier, 20.0F), null, null,
                                    0.0F, null, composer, hgb.$stable | 0x1b0, 120);
                            // Closes the expand box, so the list below becomes the row's next
                            // child rather than a child of the box.
                            composer.endNode();
                            Modifier listModifier = x9e.c(modifier, 1.0F);
                            acb listPadding = f4l.a(2, 14.0F, 0.0F);
                            gh1 verticalAlignment = w47.l;
                            zc0 listArrangement = new zc0(6.0F, true, new fz((byte) 12));
                            // As with the grid state in the expanded branch, the list state comes
                            // from captureStep and not from the constructor arguments.
                            jm8 listState = captureStep.rememberListState(composer);
                            // Same three keys and the same non-short-circuit | as the grid
                            // content, for the same slot-order reason.
                            boolean listKeysChanged = composer.changedInstance(puzzleViewModel) | composer.changed(index) | composer.changed(callback);
                            Object listContent = composer.rememberedValue();
                            if (listKeysChanged || listContent == empty) {
                                // Built like the grid content but with byte 2 instead of 1.
                                listContent = new PuzzleItemsContent(puzzleViewModel, index, callback, (byte) 2);
                                composer.updateRememberedValue(listContent);
                            }
                            k4l.b(listModifier, listState, listPadding, listArrangement, verticalAlignment, null, false, null,
                                    (Function1) listContent, composer, 221574, 456);
                            // Closes the row node opened at the start of the collapsed branch; it
                            // must come before endReplaceGroup.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    FeatureLoader featureLoader = (FeatureLoader) first;
                    jm8 listState = (jm8) second;
                    // third is read as qpe; its getValue() result is cast to List when checked for
                    // emptiness below.
                    qpe items = (qpe) third;
                    Composer rawComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        Modifier boxModifier = ysk.c(x9e.d(modifier, 1.0F));
                        zk9 boxPolicy = hr1.c(w47.f, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        mob localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = u3l.f(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        rx2 setMeasurePolicy = unl.i;
                        dtl.i(composer, setMeasurePolicy, boxPolicy);
                        rx2 setLocalMap = unl.h;
                        dtl.i(composer, setLocalMap, localMap);
                        Integer integer = hashCode;
                        rx2 setCompositeHash = unl.l;
                        dtl.i(composer, setCompositeHash, integer);
                        dtl.h(composer);
                        rx2 setModifier = unl.f;
                        dtl.i(composer, setModifier, materialized);
                        // RecentContent is always emitted first inside the box; the permission
                        // state read next decides only what follows it.
                        RecentContentKt.RecentContent(this.index, featureLoader, listState, items, composer, 64);
                        // hasPermission chooses between the empty-list hint path and the
                        // permission tip with its button.
                        if ((Boolean) featureLoader.hasPermission.getValue()) {
                            composer.startReplaceGroup(-246196848);
                            // the empty hint is shown only once nothing is loading any more
                            if (((List) items.getValue()).isEmpty() && !(Boolean) featureLoader.firstLoader.isLoading.getValue()
                                    && !(Boolean) featureLoader.nextLoader.isLoading.getValue()) {
                                // Reached, for example, when items is empty and neither
                                // firstLoader nor nextLoader reports isLoading; if either is still
                                // loading, the empty branch below is taken instead.
                                composer.startReplaceGroup(-246064261);
                                String text = pgl.d(composer, R.string.recent_content_empty);
                                long fontSize = sml.i(14);
                                wef.a(text, null, ytk.b(1107296256), null, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                                        null, composer, 24960, 0, 262122);
                                composer.endReplaceGroup();
                            } else {
                                // An empty replace group with its own key, so the case where the
                                // list is not empty still opens and closes a group at this
                                // position.
                                composer.startReplaceGroup(-245857088);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            // Opens a column for the tip text and button. Its node is closed at
                            // the endNode before this replace group ends, and the outer box node
                            // is closed after it.
                            composer.startReplaceGroup(-245781324);
                            Modifier tipModifier = f4l.h(modifier, 10.0F);
                            fh1 horizontalAlignment = w47.o;
                            ws2 columnPolicy = us2.a(new zc0(2.0F, true, new fz((byte) 12)), horizontalAlignment, composer, 54);
                            int columnHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            mob columnLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier columnMaterialized = u3l.f(composer, tipModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            dtl.i(composer, setMeasurePolicy, columnPolicy);
                            dtl.i(composer, setLocalMap, columnLocalMap);
                            zx4.v(columnHashCode, composer, setCompositeHash, composer);
                            dtl.i(composer, setModifier, columnMaterialized);
                            String text = pgl.d(composer, R.string.album_permission_tip);
                            long fontSize = sml.i(14);
                            wef.a(text, null, ytk.b(1107296256), null, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 24960, 0, 262122);
                            // The consumed composition-local value is cast to Activity, so this
                            // branch needs an Activity at that point; it is captured by the click
                            // handler below.
                            Activity activity = (Activity) composer.consume(sy8.a);
                            acb buttonPadding = wu1.a;
                            vu1 buttonColors = wu1.d(ytk.b(268435456), ytk.b(1107296256), 0L, composer, 12);
                            zbd buttonShape = acd.a;
                            // The click handler captures featureLoader and activity, so it is
                            // rebuilt when either instance changes.
                            boolean keysChanged = composer.changedInstance(featureLoader) | composer.changedInstance(activity);
                            Object onClick = composer.rememberedValue();
                            if (keysChanged || onClick == empty) {
                                onClick = new EffectCallback(featureLoader, activity, (byte) 12);
                                composer.updateRememberedValue(onClick);
                            }
                            // Receives the remembered EffectCallback as its Function0 and
                            // PermissionButtonLabel.content as its label.
                            uoi.b((Function0) onClick, null, false, buttonShape, buttonColors, null, PermissionButtonLabel.content,
                                    composer, 805306368, 486);
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // Closes the outer box in both permission paths, after RecentContent and
                        // whichever branch ran.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reached for kind 4 and any other value outside 0 to 3.
            default:
                {
                    // first is cast to TutorialViewModel and third to CoroutineScopeHolder; both
                    // go, with listState and index, to TutorialScreen inside one node.
                    TutorialViewModel tutorialViewModel = (TutorialViewModel) first;
                    jm8 listState = (jm8) second;
                    CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) third;
                    Composer rawComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        Modifier boxModifier = ysk.c(x9e.d(modifier, 1.0F));
                        zk9 boxPolicy = hr1.c(w47.f, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        mob localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = u3l.f(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        dtl.i(composer, unl.i, boxPolicy);
                        dtl.i(composer, unl.h, localMap);
                        Integer integer = hashCode;
                        dtl.i(composer, unl.l, integer);
                        dtl.h(composer);
                        dtl.i(composer, unl.f, materialized);
                        // << binds tighter than |, so flags = 0x40 | ((TutorialAllBean.$stable |
                        // 8) << 9). With $stable = 0 this is 64 | 4096 = 4160, the same value that
                        // case 1 passes.
                        int flags = 0x40 | (TutorialAllBean.$stable | 8) << 9;
                        TutorialScreenKt.TutorialScreen(this.index, tutorialViewModel, listState, scopeHolder, composer, flags);
                        composer.endNode();
                    } else {
                        // As in the other branches, skipping keeps the composer's slots aligned
                        // when nothing is emitted.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
