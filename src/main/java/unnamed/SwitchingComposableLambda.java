/*
 * Three-argument composable body whose tag picks one of five renderings. Tag 0 feeds a
 * DeleteSelectionController's state and nine remembered callbacks into AutoPageUi.AutoPageSection.
 * Tag 1 builds TabsContent from three remembered lambdas. Tag 2 draws one page item with first and
 * last flags taken from its index. Tag 4 wraps stroke content in a "StokeUI" section, and every
 * other tag shows a "Fill Pages" or "Scroll Pages" section. The fields state and extra are cast to
 * different types for each tag, so a tag must be paired with matching objects when the instance is
 * built.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import com.ralbenex.photoeraser.controller.deleteobject.EffectListController;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Three-argument composable content; {@code tag} selects which body runs.
 */
public final class SwitchingComposableLambda implements ComposableLambda {
    /**
     * Values 0, 1, 2 and 4 have their own branches in invoke; every other value, 3 included, runs
     * the default branch.
     */
    public final byte tag;
    /**
     * Per tag: the second argument to AutoPageSection for 0; the TabsContent key for 1; the page
     * index checked against 0 and the last index for 2; passed on to ComposeLambda12 for 4 and to
     * WhitenContent for the default.
     */
    public final int key;
    /**
     * Cast by tag to DeleteSelectionController (0), SectionContent (1), PageState (2) or
     * SlotRenderer (4 and default).
     */
    public final Object state;
    /**
     * Cast by tag to Modifier (0), SectionContent (1 and default), PageListState (2) or
     * StrokeController (4).
     */
    public final Object extra;

    /**
     * This constructor and the two below set the same four fields and differ only in parameter
     * order. This one takes extra as a ContentLambda14 but stores it as a plain Object.
     */
    public SwitchingComposableLambda(int key, Object state, ContentLambda14 extra, byte tag) {
        this.tag = tag;
        this.key = key;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte tag = this.tag;
        // rememberedValue returns this sentinel when a slot has no stored value yet, which marks
        // first composition.
        Object SLOT_CHANGED = Composer.Companion.getEmpty();
        // Holds 4, the bits ORed into the flags when the composer reports that the first argument
        // changed. 2 is used when it did not change.
        int defaultRemodelingResultAdvanced = 4;
        int key = this.key;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object state = this.state;
        // These two hold true and false; only case 4 uses them, to pick its skip flag.
        boolean primaryOpacity = true;
        boolean needsBubbleAboveAnchor = false;
        switch (tag) {
            case 0:
                DeleteSelectionController controller = (DeleteSelectionController) state;
                Modifier modifier = (Modifier) extra;
                DataSource4 scope = (DataSource4) arg0;
                Composer rawComposer = (Composer) arg1;
                int intValue = (Integer) arg2;
                // Calls a method on scope so that a null scope fails here with
                // NullPointerException.
                scope.getClass();
                // Mask 0x11 keeps bits 4 and 0. Only 16 (bit 4 set, bit 0 clear) lets the body
                // skip. For example, flags 0x10 may skip, while 0x11 and 0x00 always run.
                boolean align = (intValue & 0x11) != 16;
                int layer = intValue & 1;
                ComposerImpl composer = (ComposerImpl) rawComposer;
                if (composer.shouldExecute(align, layer)) {
                    CaptureStep touchHandler = controller.touchHandler;
                    int selectedIndex = controller.selectedIndex.getIntValue();
                    EffectListController deleteController = controller.deleteController;
                    int mode = controller.mode.getIntValue();
                    boolean showOutlines = (Boolean) controller.showOutlinesState.getValue();
                    // Each callback below uses the same pattern: it is rebuilt when the controller
                    // instance changed or the slot is empty, and reused otherwise. Slots are read
                    // in call order, so these remember blocks must keep their order.
                    boolean changed = composer.changedInstance(controller);
                    Object SLOT_EVENT_ACTION = composer.rememberedValue();
                    if (changed || SLOT_EVENT_ACTION == SLOT_CHANGED) {
                        // Bound reference to the controller's onDeleteModeChange, which takes one
                        // int; it later serves as the mode-change Function1.
                        SLOT_EVENT_ACTION = new FunctionReferenceAdapter(1, controller, DeleteSelectionController.class, "onDeleteModeChange", "onDeleteModeChange(I)V", 0, (byte) 18);
                        composer.updateRememberedValue(SLOT_EVENT_ACTION);
                    }
                    KPropertyAccessor modeChange = (KPropertyAccessor) SLOT_EVENT_ACTION;
                    boolean scanning = (Boolean) controller.scanningState.getValue();
                    boolean changed1 = composer.changedInstance(controller);
                    Object SLOT_EVENT_ACTION1 = composer.rememberedValue();
                    if (changed1 || SLOT_EVENT_ACTION1 == SLOT_CHANGED) {
                        SLOT_EVENT_ACTION1 = new ReceiverLambda(0, controller, DeleteSelectionController.class, "onGo", "onGo()V", 0, (byte) 17);
                        composer.updateRememberedValue(SLOT_EVENT_ACTION1);
                    }
                    KPropertyAccessor goAction = (KPropertyAccessor) SLOT_EVENT_ACTION1;
                    boolean changed2 = composer.changedInstance(controller);
                    Object SLOT_EVENT_ACTION2 = composer.rememberedValue();
                    if (changed2 || SLOT_EVENT_ACTION2 == SLOT_CHANGED) {
                        // Two-argument reference to onChangeEffect, which takes an index and an
                        // EffectItem and returns a boolean; it is passed on as a Callback2.
                        SLOT_EVENT_ACTION2 = new ReceiverFunction(2, controller, DeleteSelectionController.class, "onChangeEffect", "onChangeEffect(ILcom/ralbenex/photoeraser/controller/deleteobject/EffectItem;)Z", 0, (byte) 0);
                        composer.updateRememberedValue(SLOT_EVENT_ACTION2);
                    }
                    KPropertyAccessor effectChange = (KPropertyAccessor) SLOT_EVENT_ACTION2;
                    boolean changed3 = composer.changedInstance(controller);
                    Object SLOT_EVENT_ACTION3 = composer.rememberedValue();
                    if (changed3 || SLOT_EVENT_ACTION3 == SLOT_CHANGED) {
                        SLOT_EVENT_ACTION3 = new ReceiverLambda(0, controller, DeleteSelectionController.class, "onRetry", "onRetry()V", 0, (byte) 18);
                        composer.updateRememberedValue(SLOT_EVENT_ACTION3);
                    }
                    KPropertyAccessor retryAction = (KPropertyAccessor) SLOT_EVENT_ACTION3;
                    // This property reference is not remembered, so a new one is created on every
                    // composition that runs this branch.
                    BooleanPropertyReference outlineExpanded = new BooleanPropertyReference(controller, DeleteSelectionController.class, "isOutlineSelectorExpand", "isOutlineSelectorExpand()Z", 0, (byte) 0);
                    Function1 onModeChange = (Function1) modeChange;
                    boolean changed4 = composer.changedInstance(controller);
                    Object SLOT_EVENT_ACTION4 = composer.rememberedValue();
                    if (changed4 || SLOT_EVENT_ACTION4 == SLOT_CHANGED) {
                        // DeleteModeAction is built with tags 0, 1 and 2 below; each tag is a
                        // separate remembered Callback0 given to AutoPageSection in a different
                        // argument position.
                        SLOT_EVENT_ACTION4 = new DeleteModeAction(controller, (byte) 0);
                        composer.updateRememberedValue(SLOT_EVENT_ACTION4);
                    }
                    Callback0 firstModeAction = (Callback0) SLOT_EVENT_ACTION4;
                    Callback0 onGo = (Callback0) goAction;
                    Callback2 onChangeEffect = (Callback2) effectChange;
                    Callback0 onRetry = (Callback0) retryAction;
                    boolean changed5 = composer.changedInstance(controller);
                    Object SLOT_EVENT_ACTION5 = composer.rememberedValue();
                    if (changed5 || SLOT_EVENT_ACTION5 == SLOT_CHANGED) {
                        SLOT_EVENT_ACTION5 = new DeleteModeAction(controller, (byte) 1);
                        composer.updateRememberedValue(SLOT_EVENT_ACTION5);
                    }
                    Callback0 secondModeAction = (Callback0) SLOT_EVENT_ACTION5;
                    boolean changed6 = composer.changedInstance(controller);
                    Object SLOT_EVENT_ACTION6 = composer.rememberedValue();
                    if (changed6 || SLOT_EVENT_ACTION6 == SLOT_CHANGED) {
                        // ToggleStateHandler with tags 0 and 1 gives the two Function1 toggles,
                        // which are passed before and after outlineExpanded.
                        SLOT_EVENT_ACTION6 = new ToggleStateHandler(controller, (byte) 0);
                        composer.updateRememberedValue(SLOT_EVENT_ACTION6);
                    }
                    Function1 firstToggle = (Function1) SLOT_EVENT_ACTION6;
                    boolean changed7 = composer.changedInstance(controller);
                    Object SLOT_EVENT_ACTION7 = composer.rememberedValue();
                    if (changed7 || SLOT_EVENT_ACTION7 == SLOT_CHANGED) {
                        SLOT_EVENT_ACTION7 = new ToggleStateHandler(controller, (byte) 1);
                        composer.updateRememberedValue(SLOT_EVENT_ACTION7);
                    }
                    Function1 secondToggle = (Function1) SLOT_EVENT_ACTION7;
                    boolean changed8 = composer.changedInstance(controller);
                    Object SLOT_EVENT_ACTION8 = composer.rememberedValue();
                    if (changed8 || SLOT_EVENT_ACTION8 == SLOT_CHANGED) {
                        SLOT_EVENT_ACTION8 = new DeleteModeAction(controller, (byte) 2);
                        composer.updateRememberedValue(SLOT_EVENT_ACTION8);
                    }
                    Callback0 thirdModeAction = (Callback0) SLOT_EVENT_ACTION8;
                    // The modifier, key and the state values read above are passed straight
                    // through. The final integer goes to AutoPageSection unchanged as its flags
                    // argument.
                    AutoPageUi.AutoPageSection(modifier, this.key, selectedIndex, deleteController, mode, touchHandler, showOutlines, onModeChange, scanning, firstModeAction, onGo, onChangeEffect, onRetry, secondModeAction, firstToggle, outlineExpanded, secondToggle, thirdModeAction, composer, 266240);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                SectionContent firstContent = (SectionContent) state;
                SectionContent secondContent = (SectionContent) extra;
                PaddingInsets padding = (PaddingInsets) arg0;
                Composer rawComposer1 = (Composer) arg1;
                int align1 = (Integer) arg2;
                // Calls a method on padding so that a null padding fails here.
                padding.getClass();
                // When the caller left the padding bits at 0, meaning unknown, they are filled in:
                // 4 if the composer reports padding changed, 2 if not.
                if ((align1 & 6) == 0) {
                    align1 |= !((ComposerImpl) rawComposer1).changed(padding) ? 2 : defaultRemodelingResultAdvanced;
                }
                // Skipping needs bit 4 set, bit 1 set and bit 0 clear. For example, flags 16 with
                // unchanged padding become 18, so the body may skip. With changed padding they
                // become 20, and 20 & 0x13 = 16, so it runs.
                boolean insertIfMissing = (align1 & 0x13) != 18;
                int layer1 = align1 & 1;
                ComposerImpl composer1 = (ComposerImpl) rawComposer1;
                if (composer1.shouldExecute(insertIfMissing, layer1)) {
                    int currentKey = this.key;
                    // All three remembered lambdas capture the same key and padding.
                    // IndexedContent tag 0 wraps firstContent and tag 1 wraps secondContent, and
                    // each lambda has its own fixed key.
                    ComposableHelpersKt.TabsContent(null, currentKey, ComposableLambda2.rememberLambda(1880449386, new ToolbarIconContent(currentKey, padding, (byte) 0), composer1), ComposableLambda2.rememberLambda(912488457, new IndexedContent(firstContent, currentKey, padding, (byte) 0), composer1), ComposableLambda2.rememberLambda(-55472472, new IndexedContent(secondContent, currentKey, padding, (byte) 1), composer1), composer1, 28032);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            case 2:
                PageState page = (PageState) state;
                PageListState pageList = (PageListState) extra;
                ComposeScope itemScope = (ComposeScope) arg0;
                Composer rawComposer2 = (Composer) arg1;
                int insertIfMissing1 = (Integer) arg2;
                itemScope.getClass();
                boolean targetIsVertical = (insertIfMissing1 & 0x11) != 16;
                int forceNonSpatial = insertIfMissing1 & 1;
                ComposerImpl composer2 = (ComposerImpl) rawComposer2;
                if (composer2.shouldExecute(targetIsVertical, forceNonSpatial)) {
                    // With a single page, both flags are true. With three pages, key 2 gives
                    // isLast only, and key 0 gives isFirst only.
                    boolean isFirst = key == 0;
                    boolean isLast = key == pageList.pages.size() - 1;
                    // The bitwise | runs both changedInstance calls every time. A short-circuit ||
                    // would skip the second check whenever the first reported a change.
                    boolean changedPage = composer2.changedInstance(pageList) | composer2.changedInstance(page);
                    Object pageAction = composer2.rememberedValue();
                    if (changedPage || pageAction == SLOT_CHANGED) {
                        // Rebuilt when either the list or the page instance changed, so the item's
                        // callback refers to the current pair.
                        pageAction = new StyleProvider2(pageList, page, (byte) 21);
                        composer2.updateRememberedValue(pageAction);
                    }
                    // The flags argument is 0, so pageItem works out its own change state.
                    Preconditions4.pageItem(page, isFirst, isLast, (Callback0) pageAction, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // case 3 (the skin-tone grid's manual option) is ContentRenderer4.invoke.
            case 4:
                SlotRenderer renderer = (SlotRenderer) state;
                StrokeController strokeController = (StrokeController) extra;
                DataSource4 scope1 = (DataSource4) arg0;
                Composer rawComposer4 = (Composer) arg1;
                int detectSpatialNavigationForceNeeded1 = (Integer) arg2;
                scope1.getClass();
                // Same mask as case 0: only flags with bit 4 set and bit 0 clear let the body
                // skip.
                boolean targetIsVertical1 = (detectSpatialNavigationForceNeeded1 & 0x11) != 16 ? primaryOpacity : needsBubbleAboveAnchor;
                int GLOBAL_BACK = detectSpatialNavigationForceNeeded1 & 1;
                ComposerImpl composer4 = (ComposerImpl) rawComposer4;
                if (composer4.shouldExecute(targetIsVertical1, GLOBAL_BACK)) {
                    // The section title is passed as written. The inner lambda captures the stroke
                    // controller and the key.
                    renderer.section("StokeUI", ComposableLambda2.rememberLambda(-1060663110, new ComposeLambda12(strokeController, key, (byte) 6), composer4), composer4, 54);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            default:
                SlotRenderer renderer1 = (SlotRenderer) state;
                SectionContent pageContent = (SectionContent) extra;
                PageFillState fillState = (PageFillState) arg0;
                Composer rawComposer5 = (Composer) arg1;
                int needsBubbleAboveAnchor1 = (Integer) arg2;
                fillState.getClass();
                // Same bit fill-in as case 1: fillState counts as changed (4) or unchanged (2)
                // when the caller left those bits at 0.
                if ((needsBubbleAboveAnchor1 & 6) == 0) {
                    needsBubbleAboveAnchor1 |= !((ComposerImpl) rawComposer5).changed(fillState) ? 2 : defaultRemodelingResultAdvanced;
                }
                boolean isBefore = (needsBubbleAboveAnchor1 & 0x13) != 18;
                int removeStackedOnly = needsBubbleAboveAnchor1 & 1;
                ComposerImpl composer5 = (ComposerImpl) rawComposer5;
                if (composer5.shouldExecute(isBefore, removeStackedOnly)) {
                    // Each branch gets its own replace group with a distinct key. Flipping
                    // fillPages therefore replaces the group's contents instead of reusing slots
                    // from the other branch.
                    if (fillState.fillPages) {
                        composer5.startReplaceGroup(-171291946);
                        // WhitenContent gets (key, pageContent, fillState) here and (key,
                        // fillState, pageContent) in the scroll branch; the argument order decides
                        // which constructor runs.
                        renderer1.section("Fill Pages", ComposableLambda2.rememberLambda(1709506416, new WhitenContent(key, pageContent, fillState), composer5), composer5, 54);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(-170642403);
                        renderer1.section("Scroll Pages", ComposableLambda2.rememberLambda(-1773570937, new WhitenContent(key, fillState, pageContent), composer5), composer5, 54);
                        composer5.endReplaceGroup();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Same fields, with state placed before key.
     */
    public SwitchingComposableLambda(Object state, int key, Object extra, byte tag) {
        this.tag = tag;
        this.state = state;
        this.key = key;
        this.extra = extra;
    }

    /**
     * Same fields, with both objects before key.
     */
    public SwitchingComposableLambda(Object state, Object extra, int key, byte tag) {
        this.tag = tag;
        this.state = state;
        this.extra = extra;
        this.key = key;
    }

}
