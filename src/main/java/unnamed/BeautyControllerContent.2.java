/*
 * Builds a camera control screen as a three-argument composable lambda that takes a layout scope,
 * a Composer and an int flags value, and emits UI nodes through the Composer in a fixed order.
 * Each call first sets panelState to Unit and moves screenState from Unknown to Content. It then
 * emits the camera box hosting the header content, a background box, a panel box chosen by enabled
 * and the selected index, a label and switch, a take-photo icon, filter and beauty buttons, a mode
 * selector and a back icon. Callbacks are cached in Composer slots and rebuilt only when the
 * values they capture change, so slot reads must keep the same order on every call.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Arity-3 lambda whose captured fields feed one composition pass; all fields are final, so what
 * changes between compositions is the state they hold, not the references.
 */
public final class BeautyControllerContent extends LambdaBase implements Function3 {
    /**
     * Written with Unit at the start of every invoke call.
     */
    public final MutableState panelState;
    /**
     * Only dereferenced in invoke; it takes no other part in the layout.
     */
    public final DeviceUtils modifierHolder;
    /**
     * Its kind is moved from Unknown to Content on each composition, and any other kind is left as
     * is.
     */
    public final BitmapListHolder screenState;
    /**
     * Captured by the two ToggleHandler callbacks, mode 0 for the camera box and mode 1 for the
     * switch box.
     */
    public final ScrollOffsetProvider beautyToggle;
    /**
     * Holds the states read here: selected index, opacityState, recoveryState and pentTypeState,
     * plus the gestureState and scrollState passed to the panels.
     */
    public final PenSettingsState viewModel;
    /**
     * Wrapped by the TakePhotoHandler that the take-photo icon runs on click.
     */
    public final Function0 filterAction;
    /**
     * Picks the panel branch, and together with viewModel.isEnabled() decides the flag passed to
     * the switch and the two buttons.
     */
    public final boolean enabled;
    /**
     * Passed to both beauty panels and captured by the ModeHandler and BeautyHandler callbacks.
     */
    public final BeautyCameraXView cameraView;
    /**
     * Called with the Composer inside the first box, so whatever it emits becomes that box's
     * children.
     */
    public final Function2 header;

    public BeautyControllerContent(MutableState mutableState, DeviceUtils deviceUtils, BitmapListHolder bitmapListHolder, ScrollOffsetProvider scrollOffsetProvider, PenSettingsState penSettingsState, Function0 function0, boolean z, BeautyCameraXView beautyCameraXView, Function2 binaryInvoker) {
        // The 3 is the lambda's arity and matches the three arguments invoke unpacks.
        super(3);
        this.panelState = mutableState;
        this.modifierHolder = deviceUtils;
        this.screenState = bitmapListHolder;
        this.beautyToggle = scrollOffsetProvider;
        this.viewModel = penSettingsState;
        this.filterAction = function0;
        this.enabled = z;
        this.cameraView = beautyCameraXView;
        this.header = binaryInvoker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CanvasLayoutHolder contentScope = (CanvasLayoutHolder) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        MutableState mutableState = this.panelState;
        Unit unit = Unit.INSTANCE;
        mutableState.setValue(unit);
        // A null modifierHolder makes this throw a NullPointerException before anything is
        // emitted.
        this.modifierHolder.getClass();
        BitmapListHolder value2 = this.screenState;
        if (value2.kind == ScreenKind.Unknown) {
            value2.kind = ScreenKind.Content;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the group that wraps the whole output; the matching endReplaceGroup is the last
        // call before the return.
        composerImpl.startReplaceGroup(-2015865849);
        EmptyModifier modifier = EmptyModifier.EMPTY;
        Modifier composed = SizeModifiers.fillFraction(TestTagKt.testTag(modifier, "beautyCameraView"), 1.0f);
        ScrollOffsetProvider scrollOffsetProvider = this.beautyToggle;
        // Remember pattern used throughout: a callback is rebuilt and stored when a captured value
        // has changed or the slot still holds the empty sentinel (first composition), otherwise
        // the stored instance is reused.
        boolean changed = composerImpl.changed(scrollOffsetProvider);
        Object rememberedValue = composerImpl.nextSlot();
        SlotSentinel defaultConstant = DefaultConstantHolder.defaultConstant;
        if (changed || rememberedValue == defaultConstant) {
            Function1 function1 = new ToggleHandler(scrollOffsetProvider, (byte) 0);
            composerImpl.updateValue(function1);
            rememberedValue = function1;
        }
        Modifier closeModifier = DragGestures.withNodeModifier(composed, (Function1) rememberedValue);
        LayoutPolicy boxImpl = BoxFactory.measurePolicy(Alignment3.boxAlignment, false);
        // Each node records a hash of the current key so its state can be matched across
        // recompositions; the same steps repeat for every node below.
        int keyHash = Long.hashCode(composerImpl.currentKey);
        PersistentHashMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier materializedModifier = DragGestures.withRememberedModifier(composerImpl, closeModifier);
        UiNodeDefaults.constructor.getClass();
        composerImpl.startReusableNode();
        boolean changedImpl = composerImpl.getInserting();
        SharedConfig factory = LayoutNode.nodeFactory;
        // On first composition a new layout node is created with the shared factory; on later
        // passes the existing node at this position is reused.
        if (changedImpl) {
            composerImpl.emitNode(factory);
        } else {
            composerImpl.useNode();
        }
        ComposeContentBlock setMeasurePolicy = AppHelper.setMeasurePolicy;
        ComposeSlot.set(composerImpl, setMeasurePolicy, boxImpl);
        ComposeContentBlock setCompositionLocals = AppHelper.setCompositionLocals;
        ComposeSlot.set(composerImpl, setCompositionLocals, localMap);
        Integer boxedKeyHash = keyHash;
        ComposeContentBlock setCompositeKeyHash = AppHelper.setCompositeKeyHash;
        ComposeSlot.set(composerImpl, setCompositeKeyHash, boxedKeyHash);
        ComposeSlot.finishUpdate(composerImpl);
        ComposeContentBlock setModifier = AppHelper.setModifier;
        ComposeSlot.set(composerImpl, setModifier, materializedModifier);
        // Runs inside the open node, before endNode, so the header's nodes become children of the
        // camera box.
        this.header.invoke(composerImpl, 0);
        composerImpl.endNode();
        // Background box tagged controllerBg, drawn with a fixed color and the default shape.
        Modifier backgroundModifier = BackgroundModifier.backgroundColor(TestTagKt.testTag(modifier, "controllerBg"), ColorKt.Color(3205437226L), HashUtils.defaultShape);
        Object rememberedValue2 = composerImpl.nextSlot();
        // Remembered without a key, so the same pointer handler instance is kept for the life of
        // this slot.
        if (rememberedValue2 == defaultConstant) {
            rememberedValue2 = PointerHandler.instance;
            composerImpl.updateValue(rememberedValue2);
        }
        // pointerInput is keyed on Unit, which never changes, so the gesture handler is not
        // restarted by later compositions.
        BoxFactory.Box(ClickableKt.pointerInput(backgroundModifier, unit, (PointerInputEventHandler) rememberedValue2), composerImpl, 0);
        // Second box, tagged controllerLayout, holds the backdrop and the optional beauty panel.
        Modifier rememberedModifier = ReorderableNavigation.withOffset(TestTagKt.testTag(modifier, "controllerLayout"), 1.0f);
        LayoutPolicy layoutImpl2 = BoxFactory.measurePolicy(Alignment3.boxAlignment, false);
        int keyHash2 = Long.hashCode(composerImpl.currentKey);
        PersistentHashMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
        Modifier layoutModifier = DragGestures.withRememberedModifier(composerImpl, rememberedModifier);
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.emitNode(factory);
        } else {
            composerImpl.useNode();
        }
        ComposeSlot.set(composerImpl, setMeasurePolicy, layoutImpl2);
        ComposeSlot.set(composerImpl, setCompositionLocals, localMap2);
        MiscUtils3.applyPair(keyHash2, composerImpl, setCompositeKeyHash, composerImpl);
        ComposeSlot.set(composerImpl, setModifier, layoutModifier);
        PenSettingsState viewModel = this.viewModel;
        boolean changedTo = composerImpl.changedRef(viewModel);
        Object rememberedValue3 = composerImpl.nextSlot();
        if (changedTo || rememberedValue3 == defaultConstant) {
            // Mode 4 handler bound to viewModel and passed to the backdrop; it is rebuilt only
            // when the viewModel reference changes.
            Function0 function02 = new FilterHandler(viewModel, (byte) 4);
            composerImpl.updateValue(function02);
            rememberedValue3 = function02;
        }
        Function0 function03 = (Function0) rememberedValue3;
        boolean enabled = this.enabled;
        BackgroundModifier.backdrop(0, 0, composerImpl, function03, enabled);
        BeautyCameraXView beautyCameraXView = this.cameraView;
        // Each branch opens its own replace group with a distinct key so slots from one branch are
        // never reused by another. With enabled true, index 0 shows BeautyPanel with gestureState
        // and index 1 shows FaceBeautyPanel with scrollState. A null or other index, or enabled
        // false, gives an empty group.
        if (enabled) {
            composerImpl.startReplaceGroup(-693015546);
            Integer value3 = viewModel.getSelectedIndex();
            if (value3 == null || value3.intValue() != 0) {
                if (value3 == null || value3.intValue() != 1) {
                    composerImpl.startReplaceGroup(-692575408);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(254747455);
                    MultiStateHolder multiStateHolder = (MultiStateHolder) viewModel.scrollState;
                    int cameraViewConstant = BeautyCameraXView.p;
                    BeautyPanelKt.FaceBeautyPanel(beautyCameraXView, multiStateHolder, composerImpl, 8);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(254740927);
                PipelineHolder pipelineHolder = (PipelineHolder) viewModel.gestureState;
                int cameraViewConstant = BeautyCameraXView.p;
                Offsets.BeautyPanel(beautyCameraXView, pipelineHolder, composerImpl, 8);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(-692557552);
            composerImpl.endReplaceGroup();
        }
        // Closes the controllerLayout box so the label and controls after it are emitted outside
        // it.
        composerImpl.endNode();
        String string = ViewElevationUtils.getString2(composerImpl, R.string.bc_beauty);
        long colorOf = ColorKt.Color(2332033023L);
        long packInt = ComposeUtils8.packInt(12);
        Modifier composed2 = TestTagKt.testTag(modifier, "tvBeauty");
        // Label tagged tvBeauty with text size 12; the two button labels below use 11.
        TextComposables.Text(string, composed2, colorOf, null, packInt, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262120);
        Modifier composed3 = TestTagKt.testTag(modifier, "beautySwitch");
        // Same remember pattern as the camera box, but mode 1 of ToggleHandler wraps the switch
        // box.
        boolean changedTo2 = composerImpl.changed(scrollOffsetProvider);
        Object rememberedValue4 = composerImpl.nextSlot();
        if (changedTo2 || rememberedValue4 == defaultConstant) {
            Function1 function12 = new ToggleHandler(scrollOffsetProvider, (byte) 1);
            composerImpl.updateValue(function12);
            rememberedValue4 = function12;
        }
        Modifier Column = DragGestures.withNodeModifier(composed3, (Function1) rememberedValue4);
        LayoutPolicy layoutImpl3 = BoxFactory.measurePolicy(Alignment3.boxAlignment, false);
        int keyHash3 = Long.hashCode(composerImpl.currentKey);
        PersistentHashMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
        Modifier materialized3 = DragGestures.withRememberedModifier(composerImpl, Column);
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.emitNode(factory);
        } else {
            composerImpl.useNode();
        }
        ComposeSlot.set(composerImpl, setMeasurePolicy, layoutImpl3);
        ComposeSlot.set(composerImpl, setCompositionLocals, localMap3);
        MiscUtils3.applyPair(keyHash3, composerImpl, setCompositeKeyHash, composerImpl);
        ComposeSlot.set(composerImpl, setModifier, materialized3);
        // The switch's checked value comes from opacityState, read here so the switch updates when
        // that state changes.
        boolean booleanValue = ((Boolean) ((MutableState) viewModel.opacityState).getValue()).booleanValue();
        // The two change checks are joined with a non-short-circuit OR so both always run; each
        // check reads a slot, and skipping one would shift every slot read after it.
        boolean changedTo3 = composerImpl.changedRef(viewModel) | composerImpl.changed(beautyCameraXView);
        Object rememberedValue5 = composerImpl.nextSlot();
        if (changedTo3 || rememberedValue5 == defaultConstant) {
            Function1 function13 = new ModeHandler(viewModel, beautyCameraXView, (byte) 1);
            composerImpl.updateValue(function13);
            rememberedValue5 = function13;
        }
        // The third argument is true only when viewModel.isEnabled() and enabled are both false;
        // for example, enabled true makes it false whatever the view model reports.
        SearchComponents.Switch(booleanValue, (Function1) rememberedValue5, !viewModel.isEnabled() && !enabled, null, composerImpl, 0, 8);
        composerImpl.endNode();
        // Shows the VIP take-photo icon only when recoveryState is true and the current user is
        // not VIP; otherwise the plain icon is used.
        Painter painterResource = PaintFactory.painterResource(((Boolean) ((MutableState) viewModel.recoveryState).getValue()).booleanValue() && !PurchaseManager.defaultValue.getUserInfo().isVip()
                ? R.drawable.ic_bc_tack_photo_vip : R.mipmap.ic_bc_tack_photo, composerImpl, 0);
        Modifier testTag = TestTagKt.testTag(modifier, "tvTake");
        Object rememberedValue6 = composerImpl.nextSlot();
        // Interaction source created on first composition and reused afterwards; the filter and
        // beauty buttons each keep their own in later slots.
        if (rememberedValue6 == defaultConstant) {
            rememberedValue6 = StringBuilderUtil.rememberInteractionSource(composerImpl);
        }
        MutableInteractionSource takePhotoInteractionSource = (MutableInteractionSource) rememberedValue6;
        Function0 function04 = this.filterAction;
        boolean changedTo4 = composerImpl.changedRef(function04);
        Object rememberedValue7 = composerImpl.nextSlot();
        // Rebuilt when a different filterAction instance is passed in, so a click always runs the
        // latest action.
        if (changedTo4 || rememberedValue7 == defaultConstant) {
            Function0 function05 = new TakePhotoHandler(function04, (byte) 1);
            composerImpl.updateValue(function05);
            rememberedValue7 = function05;
        }
        // Builds the clickable modifier for the take-photo icon from the remembered handler, tag
        // and interaction source, passing false for the last flag.
        Modifier clickableModifier = PurchaseComponentsKt.applyInteractionDefaults(28, (Function0) rememberedValue7, testTag, takePhotoInteractionSource, null, null, false);
        int i = Painter.$stable;
        // The Painter stability bits are merged into the call flags for the take-photo and back
        // icons.
        int i2 = i | 0x6030;
        DeviceUtils deviceUtils = IconColors.tint;
        // Draws the take-photo icon with the content description "Take Photo" and the default
        // tint.
        CacheStateIcons.drawTaggedBox(painterResource, "Take Photo", clickableModifier, null, deviceUtils, 0.0f, null, composerImpl, i2, 104);
        AlignmentSpec verticalArrangement = Alignment3.rowAlignment;
        Modifier takeFilterModifier = PaddingModifiers.paddingHV(TestTagKt.testTag(modifier, "stvFilter"), 10.0f, 7.0f);
        Object rememberedValue8 = composerImpl.nextSlot();
        if (rememberedValue8 == defaultConstant) {
            rememberedValue8 = StringBuilderUtil.rememberInteractionSource(composerImpl);
        }
        MutableInteractionSource filterInteractionSource = (MutableInteractionSource) rememberedValue8;
        // Same rule as the switch flag: true only when neither enabled nor viewModel.isEnabled()
        // is true, and it is passed as the last flag of the filter button.
        boolean enabled2 = (enabled || viewModel.isEnabled()) ? false : true;
        boolean changedTo5 = composerImpl.changedRef(viewModel);
        Object rememberedValue9 = composerImpl.nextSlot();
        if (changedTo5 || rememberedValue9 == defaultConstant) {
            // Mode 3 handler on viewModel; the backdrop above uses mode 4 from the same handler
            // class.
            Function0 function06 = new FilterHandler(viewModel, (byte) 3);
            composerImpl.updateValue(function06);
            rememberedValue9 = function06;
        }
        Modifier materializeModifier = PurchaseComponentsKt.applyInteractionDefaults(24, (Function0) rememberedValue9, takeFilterModifier, filterInteractionSource, null, null, enabled2);
        ArrangementSpec spec = ArrangementDefaults.betweenSpec;
        // Column-style policy built from the between-spacing spec and row alignment, shared in
        // form by the filter and beauty buttons.
        ColumnMeasurePolicy2 rowMeasurePolicy = ThemeDefaults2.remember(spec, verticalArrangement, composerImpl, 48);
        int keyHash4 = Long.hashCode(composerImpl.currentKey);
        PersistentHashMap localMap4 = composerImpl.getCurrentCompositionLocalMap();
        Modifier applyModifier2 = DragGestures.withRememberedModifier(composerImpl, materializeModifier);
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.emitNode(factory);
        } else {
            composerImpl.useNode();
        }
        ComposeSlot.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
        ComposeSlot.set(composerImpl, setCompositionLocals, localMap4);
        MiscUtils3.applyPair(keyHash4, composerImpl, setCompositeKeyHash, composerImpl);
        ComposeSlot.set(composerImpl, setModifier, applyModifier2);
        // Filter icon at 32 by 32 with no content description, followed by a 5-unit spacer and its
        // label.
        CacheStateIcons.drawTaggedBox(PaintFactory.painterResource(R.mipmap.ic_bc_filter, composerImpl, 0), null, SizeModifiers.sizeSquare(modifier, 32.0f), null, deviceUtils, 0.0f, null, composerImpl, i | 0x61b0, 104);
        TextEditComposables.Placeholder(composerImpl, SizeModifiers.heightDp(modifier, 5.0f));
        String string2 = ViewElevationUtils.getString2(composerImpl, R.string.bc_filter);
        long colorOf2 = ColorKt.Color(2332033023L);
        long packInt2 = ComposeUtils8.packInt(11);
        TextComposables.Text(string2, null, colorOf2, null, packInt2, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262122);
        // Closes the filter button node; the beauty button that follows repeats its layout.
        composerImpl.endNode();
        Modifier testTag3 = PaddingModifiers.paddingHV(TestTagKt.testTag(modifier, "stvBeauty"), 10.0f, 7.0f);
        Object rememberedValue10 = composerImpl.nextSlot();
        if (rememberedValue10 == defaultConstant) {
            rememberedValue10 = StringBuilderUtil.rememberInteractionSource(composerImpl);
        }
        MutableInteractionSource beautyInteractionSource = (MutableInteractionSource) rememberedValue10;
        // Recomputed here with the same rule as the filter flag, so both buttons share the same
        // enabled state.
        boolean enabled3 = (enabled || viewModel.isEnabled()) ? false : true;
        // Keyed on both viewModel and the camera view, since BeautyHandler captures both; the
        // non-short-circuit OR keeps the slot count stable.
        boolean changedTo6 = composerImpl.changedRef(viewModel) | composerImpl.changed(beautyCameraXView);
        Object rememberedValue11 = composerImpl.nextSlot();
        if (changedTo6 || rememberedValue11 == defaultConstant) {
            Function0 function07 = new BeautyHandler(viewModel, beautyCameraXView, (byte) 1);
            composerImpl.updateValue(function07);
            rememberedValue11 = function07;
        }
        Modifier materializeModifier2 = PurchaseComponentsKt.applyInteractionDefaults(24, (Function0) rememberedValue11, testTag3, beautyInteractionSource, null, null, enabled3);
        ColumnMeasurePolicy2 rowMeasurePolicy2 = ThemeDefaults2.remember(spec, verticalArrangement, composerImpl, 48);
        int keyHash5 = Long.hashCode(composerImpl.currentKey);
        PersistentHashMap localMap5 = composerImpl.getCurrentCompositionLocalMap();
        Modifier applyModifier3 = DragGestures.withRememberedModifier(composerImpl, materializeModifier2);
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.emitNode(factory);
        } else {
            composerImpl.useNode();
        }
        ComposeSlot.set(composerImpl, setMeasurePolicy, rowMeasurePolicy2);
        ComposeSlot.set(composerImpl, setCompositionLocals, localMap5);
        MiscUtils3.applyPair(keyHash5, composerImpl, setCompositeKeyHash, composerImpl);
        ComposeSlot.set(composerImpl, setModifier, applyModifier3);
        CacheStateIcons.drawTaggedBox(PaintFactory.painterResource(R.mipmap.ic_bc_beauty, composerImpl, 0), null, SizeModifiers.sizeSquare(modifier, 32.0f), null, deviceUtils, 0.0f, null, composerImpl, i | 0x61b0, 104);
        TextEditComposables.Placeholder(composerImpl, SizeModifiers.heightDp(modifier, 5.0f));
        String string3 = ViewElevationUtils.getString2(composerImpl, R.string.bc_beauty);
        long colorOf3 = ColorKt.Color(2332033023L);
        long packInt3 = ComposeUtils8.packInt(11);
        TextComposables.Text(string3, null, colorOf3, null, packInt3, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262122);
        composerImpl.endNode();
        // Mode selector box that wraps the camera entry list.
        Modifier composed4 = TestTagKt.testTag(modifier, "modeSelector");
        LayoutPolicy layoutImpl = BoxFactory.measurePolicy(Alignment3.boxAlignment, false);
        int keyHash6 = Long.hashCode(composerImpl.currentKey);
        PersistentHashMap localMap6 = composerImpl.getCurrentCompositionLocalMap();
        Modifier materialized6 = DragGestures.withRememberedModifier(composerImpl, composed4);
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.emitNode(factory);
        } else {
            composerImpl.useNode();
        }
        ComposeSlot.set(composerImpl, setMeasurePolicy, layoutImpl);
        ComposeSlot.set(composerImpl, setCompositionLocals, localMap6);
        MiscUtils3.applyPair(keyHash6, composerImpl, setCompositeKeyHash, composerImpl);
        ComposeSlot.set(composerImpl, setModifier, materialized6);
        // Current pen type value, passed as the selected entry of the list.
        int value4 = ((MutableIntState) viewModel.pentTypeState).getIntValue();
        boolean changedTo7 = composerImpl.changedRef(viewModel) | composerImpl.changed(beautyCameraXView);
        Object rememberedValue12 = composerImpl.nextSlot();
        if (changedTo7 || rememberedValue12 == defaultConstant) {
            // Mode 0 of ModeHandler handles list selection; mode 1 serves the switch, and both
            // capture the same view model and camera view.
            Function1 function14 = new ModeHandler(viewModel, beautyCameraXView, (byte) 0);
            composerImpl.updateValue(function14);
            rememberedValue12 = function14;
        }
        SearchComponents.CameraEntryList(value4, 0, composerImpl, (Function1) rememberedValue12);
        composerImpl.endNode();
        Painter painterResource2 = PaintFactory.painterResource(R.drawable.ic_back_controller, composerImpl, 0);
        Modifier applyPressable = TestTagKt.testTag(modifier, "ivBackController");
        // The back icon gets the same offset helper, with 2.0f, and padding of 10 on all sides.
        Modifier paddingAll = PaddingModifiers.paddingAll(ReorderableNavigation.withOffset(applyPressable, 2.0f), 10.0f);
        // BackHandler captures enabled and viewModel, so a change in either rebuilds it; enabled
        // is checked as a primitive so it is not boxed.
        boolean changedBoolean = composerImpl.changed(enabled) | composerImpl.changedRef(viewModel);
        Object backHandler = composerImpl.nextSlot();
        if (changedBoolean || backHandler == defaultConstant) {
            Function0 function08 = new BackHandler(enabled, viewModel);
            composerImpl.updateValue(function08);
            backHandler = function08;
        }
        // Back icon with content description "Back", made clickable through a semantics modifier
        // that runs the remembered BackHandler.
        CacheStateIcons.drawTaggedBox(painterResource2, "Back", PurchaseComponentsKt.applySemanticsModifier(paddingAll, false, null, null, null, (Function0) backHandler, 15), null, deviceUtils, 0.0f, null, composerImpl, i2, 104);
        // Closes the outer replace group opened at the start of invoke; every node opened above
        // has been closed by this point.
        composerImpl.endReplaceGroup();
        return unit;
    }
}
