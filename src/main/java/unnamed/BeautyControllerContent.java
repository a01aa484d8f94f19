/*
 * Composes the camera screen's right-side controls as a Compose lambda body that takes a scope, a
 * Composer and change flags. Each call first writes modeState and promotes filterState from
 * Unknown to Content. It then emits the background box, a box holding the filter or beauty panel
 * for the controller's selected mode, a column, the filter, take-photo and beauty buttons, the
 * mode label and the back button. Node emission is written out by hand: each layout node is
 * started, created or reused, given its measure policy, composition locals, key hash and modifier,
 * then ended. Click handlers live in remembered slots and are rebuilt only when the controller,
 * photo callback or camera view they capture changes.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import android.content.res.Resources;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.zalnero.removal.R;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.LayoutNode;
import androidx.paging.LoadState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

/**
 * Holds every value the composable body reads, fixed at construction; all fields are final, so
 * changing any of them needs a new instance.
 */
public final class BeautyControllerContent extends LambdaBase implements Function3 {
    /**
     * Written with Unit at the start of every invoke, before anything is emitted.
     */
    public final MutableState modeState;
    public final DeviceUtils theme;
    public final BitmapListHolder filterState;
    /**
     * True installs the remembered pointer handler on the background; the flag is also handed to
     * handleBack.
     */
    public final boolean showOverlay;
    /**
     * Source of the selected mode and of both panels; captured by the back, filter and beauty
     * click lambdas, which are rebuilt when a different controller arrives.
     */
    public final PenSettingsState controller;
    /**
     * Chooses the VIP variant of the take-photo icon.
     */
    public final boolean isVip;
    /**
     * Wrapped in a ControllerLambda2 for the take-photo button; a new callback instance rebuilds
     * that wrapper.
     */
    public final Factory0 onTakePhoto;
    /**
     * Passed to whichever panel is shown and captured, together with controller, by the beauty
     * button's click lambda.
     */
    public final BeautyCameraXView cameraView;
    /**
     * Captured with flashHolder and filterHolder by the filter panel's callback.
     */
    public final SnappingSlider scope;
    public final MutableState flashHolder;
    public final MutableState filterHolder;
    /**
     * beautyHolder and modeHolder are captured together by the beauty panel's callback.
     */
    public final MutableState beautyHolder;
    public final MutableState modeHolder;

    public BeautyControllerContent(MutableState modeState, DeviceUtils theme, BitmapListHolder filterState, boolean showOverlay, PenSettingsState controller, boolean isVip, Factory0 onTakePhoto, BeautyCameraXView cameraView, SnappingSlider scope, MutableState flashHolder, MutableState filterHolder, MutableState beautyHolder, MutableState modeHolder) {
        // 3 is the arity, matching the three arguments invoke receives.
        super(3);
        this.modeState = modeState;
        this.theme = theme;
        this.filterState = filterState;
        this.showOverlay = showOverlay;
        this.controller = controller;
        this.isVip = isVip;
        this.onTakePhoto = onTakePhoto;
        this.cameraView = cameraView;
        this.scope = scope;
        this.flashHolder = flashHolder;
        this.filterHolder = filterHolder;
        this.beautyHolder = beautyHolder;
        this.modeHolder = modeHolder;
    }

    // The right-side camera controller: background, the panel of the selected
    // controller mode, then filter, take-photo and beauty buttons, the mode
    // selector and the back button.
    @Override
    public Object invoke(Object seq, Object composer, Object flags) {
        CanvasLayoutHolder contentScope = (CanvasLayoutHolder) seq;
        Composer composer2 = (Composer) composer;
        ((Number) flags).intValue();
        this.modeState.setValue(Unit.INSTANCE);
        // getClass() throws NullPointerException when theme is null, so a missing theme fails
        // before any group is opened.
        this.theme.getClass();
        // Only Unknown is promoted to Content; Content and every other state are left untouched,
        // so later passes change nothing here.
        if (this.filterState.loadState == LoadState.Unknown) {
            this.filterState.loadState = LoadState.Content;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        // Outer replace group for the whole body, closed just before return; every start/end pair
        // in between must balance or the composer's slot table loses alignment.
        composerImpl.startReplaceGroup(-1633796163);
        Modifier modifier = Modifier.Companion;
        // Test tags such as rightControlBackground, controllerContent and takePhotoButton let UI
        // tests find each part.
        Modifier modifier2 = TestTagKt.testTag(modifier, "rightControlBackground");
        long packedValue = ColorUtils2.color(3205437226L);
        PairColor pairColor = ColorPair.DEFAULT;
        Modifier modifier3 = BackgroundModifier.background(modifier2, packedValue, pairColor);
        boolean showOverlay = this.showOverlay;
        // Sentinel that rememberedValue returns for a slot never written; every remember in this
        // method compares against it to detect the first composition.
        Object empty = Composer.Companion.getEmpty();
        Modifier overlayModifier;
        // Each branch opens its own group key, so the slot holding the pointer handler exists only
        // inside the overlay branch, and flipping showOverlay swaps the group instead of reading a
        // slot laid out for the other branch.
        if (showOverlay) {
            composerImpl.startReplaceGroup(-1633799512);
            Object value = composerImpl.rememberedValue();
            if (value == empty) {
                value = BackgroundPointerHandler.INSTANCE;
                composerImpl.updateRememberedValue(value);
            }
            // Keyed on Unit, the pointer input never restarts because of its key; the handler
            // object is remembered once and reused.
            overlayModifier = ClickableKt.pointerInput(modifier, Unit.INSTANCE, (PointerInputEventHandler) value);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(-1633074918);
            composerImpl.endReplaceGroup();
            overlayModifier = modifier;
        }
        // When showOverlay is false, overlayModifier is Modifier.Companion, and then() with it
        // returns the background modifier unchanged.
        BoxKt.Box(modifier3.then(overlayModifier), composerImpl, 0);
        PenSettingsState controller = this.controller;
        boolean controllerChanged = composerImpl.changed(controller);
        Object backAction = composerImpl.rememberedValue();
        // changed(controller) is true when the instance differs from the one recorded in the last
        // composition, so the kind-1 lambda is rebuilt rather than keep acting on an old
        // controller; the same check guards the kind-2 and kind-0 lambdas below.
        if (controllerChanged || backAction == empty) {
            backAction = new ControllerLambda(controller, (byte) 1);
            composerImpl.updateRememberedValue(backAction);
        }
        // handleBack is called on every pass, outside the showOverlay branches, with that flag as
        // its last argument.
        BackgroundModifier.handleBack(0, 0, composerImpl, (Factory0) backAction, showOverlay);
        Modifier contentModifier = TestTagKt.testTag(modifier, "controllerContent");
        // Top-start alignment with propagateMinConstraints false, the same policy a plain Box uses
        // by default.
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        // The composite key hash of this position is stored on the node through
        // setCompositeKeyHash below.
        int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
        // Composed modifiers are resolved against this composer before the node receives them.
        Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
        ComposeUiNode.Companion.getClass();
        // startNode, then createNode on first insertion or useNode when recomposing; the property
        // setters that follow apply to the node chosen here, so they must come after this step.
        composerImpl.startNode();
        boolean inserting = composerImpl.getInserting();
        // The node constructor and the four setters fetched below are reused for every later node
        // in this method.
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        if (inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeSlot.set(composerImpl, setPolicy, boxPolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeSlot.set(composerImpl, setLocals, locals);
        Integer keyHash = hashCode;
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        ComposeSlot.set(composerImpl, setKeyHash, keyHash);
        ComposeSlot.reconcile(composerImpl);
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        ComposeSlot.set(composerImpl, setModifier, contentMaterialized);
        Integer mode = controller.selectedMode();
        BeautyCameraXView beautyCameraXView = this.cameraView;
        // Mode 0 shows the filter panel and mode 1 the beauty panel; null or any other value opens
        // an empty group. For example, selectedMode() returning 1 fails the outer test and passes
        // the inner one, reaching the beauty branch.
        if (mode == null || mode.intValue() != 0) {
            if (mode == null || mode.intValue() != 1) {
                // The empty group keeps this branch's slot structure distinct from the two panel
                // branches.
                composerImpl.startReplaceGroup(265196853);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-130024760);
                MultiStateHolder beautyPanel = (MultiStateHolder) controller.beautyPanel;
                Object onBeautyChange = composerImpl.rememberedValue();
                // Remembered without a change key: the lambda from the first composition of this
                // group keeps the beautyHolder and modeHolder it captured until the group is
                // discarded.
                if (onBeautyChange == empty) {
                    MutableState beautyHolder = this.beautyHolder;
                    MutableState modeHolder = this.modeHolder;
                    onBeautyChange = new LambdaImpl(beautyHolder, modeHolder);
                    composerImpl.updateRememberedValue(onBeautyChange);
                }
                Function2 beautyCallback = (Function2) onBeautyChange;
                int cameraFlag = BeautyCameraXView.p;
                // Emitted between startNode and endNode, so the panel becomes a child of the
                // controllerContent box.
                BeautyComposables.showBeautyPanel(beautyCameraXView, beautyPanel, beautyCallback, composerImpl, 392);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.startReplaceGroup(-130040531);
            PipelineHolder filterPanel = (PipelineHolder) controller.filterPanel;
            Object onFilterChange = composerImpl.rememberedValue();
            // Same single-creation rule as the beauty callback, here capturing scope, flashHolder
            // and filterHolder.
            if (onFilterChange == empty) {
                MutableState flashHolder = this.flashHolder;
                MutableState filterHolder = this.filterHolder;
                SnappingSlider scope = this.scope;
                onFilterChange = new LambdaImpl2(scope, flashHolder, filterHolder);
                composerImpl.updateRememberedValue(onFilterChange);
            }
            Function3 filterCallback = (Function3) onFilterChange;
            int cameraFlag = BeautyCameraXView.p;
            FilterControls.showFilterPanel(beautyCameraXView, filterPanel, filterCallback, composerImpl, 392);
            composerImpl.endReplaceGroup();
        }
        // Closes the controllerContent box opened at startNode above.
        composerImpl.endNode();
        Alignment.Horizontal centerAlign = Alignment.Companion.getCenterHorizontally();
        // Column at full height, arranged by Alignment.CENTER and centered horizontally.
        Modifier barModifier = SizeKt.fillMaxHeight(TestTagKt.testTag(modifier, "rightControlBar"), 1.0f);
        MeasurePolicy barPolicy = ColumnKt.columnMeasurePolicy(Alignment.CENTER, centerAlign, composerImpl, 54);
        int barHash = Long.hashCode(composerImpl.getCompoundKeyHash());
        CompositionLocalMap barLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier barMaterialized = ComposedModifierKt.materializeModifier(composerImpl, barModifier);
        composerImpl.startNode();
        // Each later node repeats this insert-or-reuse step and the four setters in the same
        // order.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeSlot.set(composerImpl, setPolicy, barPolicy);
        ComposeSlot.set(composerImpl, setLocals, barLocals);
        KeyHashHelper.apply(barHash, composerImpl, setKeyHash, composerImpl);
        ComposeSlot.set(composerImpl, setModifier, barMaterialized);
        composerImpl.endNode();
        Modifier filterModifier = PaddingModifiers.paddingSymmetric(TestTagKt.testTag(modifier, "filterButton"), 7.0f, 10.0f);
        Object filterInteraction = composerImpl.rememberedValue();
        // Reuses the remembered interaction source, or on the first composition obtains one from
        // InteractionSource.remember; the photo and beauty buttons do the same.
        Alignment2 filterSource = (Alignment2) (filterInteraction == empty ? InteractionSource.remember(composerImpl) : filterInteraction);
        boolean filterChanged = composerImpl.changed(controller);
        Object onFilterClick = composerImpl.rememberedValue();
        if (filterChanged || onFilterClick == empty) {
            onFilterClick = new ControllerLambda(controller, (byte) 2);
            composerImpl.updateRememberedValue(onFilterClick);
        }
        Modifier filterClickable = PurchaseComponentsKt.clickable(28, (Factory0) onFilterClick, filterModifier, filterSource, null, null, false);
        VerticalArrangement topArrangement = Alignment.TOP;
        // Top-arranged, horizontally centered column holding the filter button's icon, spacer and
        // label.
        MeasurePolicy filterPolicy = ColumnKt.columnMeasurePolicy(topArrangement, centerAlign, composerImpl, 48);
        int filterHash = Long.hashCode(composerImpl.getCompoundKeyHash());
        CompositionLocalMap filterLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier filterMaterialized = ComposedModifierKt.materializeModifier(composerImpl, filterClickable);
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeSlot.set(composerImpl, setPolicy, filterPolicy);
        ComposeSlot.set(composerImpl, setLocals, filterLocals);
        KeyHashHelper.apply(filterHash, composerImpl, setKeyHash, composerImpl);
        ComposeSlot.set(composerImpl, setModifier, filterMaterialized);
        // Icon of size 32, a spacer of height 5, then the bc_filter label at 11 sp; the beauty
        // button below repeats this layout.
        Painter filterIcon = IconResources.painter(R.mipmap.ic_bc_filter, composerImpl, 0);
        Modifier filterIconSize = SizeModifiers.size(modifier, 32.0f);
        int painterStable = Painter.$stable;
        int iconFlags = painterStable | 0x61b0;
        DeviceUtils contentScale = ColorDefaults.DEFAULT_SCALE;
        IconImage.image(filterIcon, null, filterIconSize, null, contentScale, 0.0f, null, composerImpl, iconFlags, 104);
        TextEditComposables.spacer(composerImpl, SizeModifiers.height(modifier, 5.0f));
        TextComposables.text(StringResources_androidKt.stringResource(R.string.bc_filter, composerImpl, 0), null, ColorUtils2.color(2332033023L), null, ComposeUtils8.sp(11), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262122);
        composerImpl.endNode();
        // isVip true takes the drawable ic_bc_tack_photo_vip and false the mipmap
        // ic_bc_tack_photo; the icon itself carries the click, with no column around it.
        Painter photoIcon = IconResources.painter(this.isVip ? R.drawable.ic_bc_tack_photo_vip : R.mipmap.ic_bc_tack_photo, composerImpl, 0);
        Modifier photoModifier = TestTagKt.testTag(modifier, "takePhotoButton");
        Object photoInteraction = composerImpl.rememberedValue();
        Alignment2 photoSource = (Alignment2) (photoInteraction == empty ? InteractionSource.remember(composerImpl) : photoInteraction);
        Factory0 takePhoto = this.onTakePhoto;
        // A new onTakePhoto instance rebuilds the ControllerLambda2 wrapper, so clicks reach the
        // current callback.
        boolean photoChanged = composerImpl.changed(takePhoto);
        Object onPhotoClick = composerImpl.rememberedValue();
        if (photoChanged || onPhotoClick == empty) {
            onPhotoClick = new ControllerLambda2(takePhoto, (byte) 0);
            composerImpl.updateRememberedValue(onPhotoClick);
        }
        Modifier photoClickable = PurchaseComponentsKt.clickable(28, (Factory0) onPhotoClick, photoModifier, photoSource, null, null, false);
        int buttonFlags = painterStable | 0x6030;
        IconImage.image(photoIcon, "Take Photo", photoClickable, null, contentScale, 0.0f, null, composerImpl, buttonFlags, 104);
        Modifier beautyModifier = PaddingModifiers.paddingSymmetric(TestTagKt.testTag(modifier, "beautyButton"), 7.0f, 10.0f);
        Object beautyInteraction = composerImpl.rememberedValue();
        Alignment2 beautySource = (Alignment2) (beautyInteraction == empty ? InteractionSource.remember(composerImpl) : beautyInteraction);
        // The non-short-circuit | runs both checks every time; each changed call reads and records
        // its own slot, so skipping the second would shift every slot after it.
        boolean beautyChanged = composerImpl.changed(controller) | composerImpl.changedInstance(beautyCameraXView);
        Object onBeautyClick = composerImpl.rememberedValue();
        if (beautyChanged || onBeautyClick == empty) {
            // Captures controller and cameraView; rebuilt when either changes.
            onBeautyClick = new ControllerViewLambda(controller, beautyCameraXView, (byte) 0);
            composerImpl.updateRememberedValue(onBeautyClick);
        }
        Modifier beautyClickable = PurchaseComponentsKt.clickable(28, (Factory0) onBeautyClick, beautyModifier, beautySource, null, null, false);
        MeasurePolicy beautyPolicy = ColumnKt.columnMeasurePolicy(topArrangement, centerAlign, composerImpl, 48);
        int beautyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
        CompositionLocalMap beautyLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier beautyMaterialized = ComposedModifierKt.materializeModifier(composerImpl, beautyClickable);
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeSlot.set(composerImpl, setPolicy, beautyPolicy);
        ComposeSlot.set(composerImpl, setLocals, beautyLocals);
        KeyHashHelper.apply(beautyHash, composerImpl, setKeyHash, composerImpl);
        ComposeSlot.set(composerImpl, setModifier, beautyMaterialized);
        IconImage.image(IconResources.painter(R.mipmap.ic_bc_beauty, composerImpl, 0), null, SizeModifiers.size(modifier, 32.0f), null, contentScale, 0.0f, null, composerImpl, iconFlags, 104);
        TextEditComposables.spacer(composerImpl, SizeModifiers.height(modifier, 5.0f));
        TextComposables.text(StringResources_androidKt.stringResource(R.string.bc_beauty, composerImpl, 0), null, ColorUtils2.color(2332033023L), null, ComposeUtils8.sp(11), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262122);
        composerImpl.endNode();
        Modifier selectorModifier = TestTagKt.testTag(modifier, "modeSelector");
        MeasurePolicy selectorPolicy = ColumnKt.columnMeasurePolicy(topArrangement, centerAlign, composerImpl, 48);
        int selectorHash = Long.hashCode(composerImpl.getCompoundKeyHash());
        CompositionLocalMap selectorLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier selectorMaterialized = ComposedModifierKt.materializeModifier(composerImpl, selectorModifier);
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeSlot.set(composerImpl, setPolicy, selectorPolicy);
        ComposeSlot.set(composerImpl, setLocals, selectorLocals);
        KeyHashHelper.apply(selectorHash, composerImpl, setKeyHash, composerImpl);
        ComposeSlot.set(composerImpl, setModifier, selectorMaterialized);
        // The label is the first entry of the camera_entries string array, read through the
        // Resources taken from LocalResources.
        String cameraLabel = (String) ArrayUtils.first(((Resources) composerImpl.consume(CompositionLocals2.LocalResources)).getStringArray(R.array.camera_entries));
        long selectedColor = PackedColor.SELECTED;
        TextComposables.text(cameraLabel, null, selectedColor, null, ComposeUtils8.sp(12), DefaultFamily.EMPHASIS, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262058);
        TextEditComposables.spacer(composerImpl, SizeModifiers.height(modifier, 4.0f));
        // A 12 by 1 box in the selected color, drawn 4 below the label.
        BoxKt.Box(BackgroundModifier.background(SizeModifiers.height(SizeModifiers.width(modifier, 12.0f), 1.0f), selectedColor, pairColor), composerImpl, 6);
        composerImpl.endNode();
        Painter backIcon = IconResources.painter(R.drawable.ic_back_controller, composerImpl, 0);
        // Padding of 10, then a rotation of -90 degrees on the back icon.
        Modifier backModifier = RotateModifiers.rotate(PaddingModifiers.padding(TestTagKt.testTag(modifier, "backButton"), 10.0f), -90.0f);
        boolean backChanged = composerImpl.changed(controller);
        Object onBackClick = composerImpl.rememberedValue();
        if (backChanged || onBackClick == empty) {
            onBackClick = new ControllerLambda(controller, (byte) 0);
            composerImpl.updateRememberedValue(onBackClick);
        }
        // The back icon uses simpleClickable rather than clickable; its kind-0 lambda follows the
        // same controller rule.
        IconImage.image(backIcon, "Close Controller", PurchaseComponentsKt.simpleClickable(backModifier, false, null, null, null, (Factory0) onBackClick, 15), null, contentScale, 0.0f, null, composerImpl, buttonFlags, 104);
        // Closes the outer group opened at the start of invoke.
        composerImpl.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
