/*
 * Bundles a kind code and up to four captured values into one two-argument function, and invoke
 * switches on the kind to decide what those values mean. Most kinds cast arg to a Composer and
 * forward the four values to a screen-level composable, with a constant run through
 * ChangedFlags.update in place of the caller's mask. Kinds 3, 5, 19 and 25 and the default branch
 * compose directly: they test the changed mask in arg2, then either emit layout nodes and
 * remembered callbacks or skip to the group end. Kind 10 turns two Double arguments into a point
 * by an affine combination. Kinds 16, 26 and 27 handle events: they notify callbacks, launch a
 * coroutine task, or push a progress value into matching entries.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.PointF;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.ralbenex.database.bean.MaterialTypeBean;
import com.zalnero.removal.R;

import java.util.Collection;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import androidx.compose.material3.SliderRange;
import androidx.compose.material3.tokens.CheckboxTokens;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.constraintlayout.compose.DebugFlags;
import com.ralbenex.commont.source.ImageSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Implements the raw Function2, so invoke receives both arguments as Object and each branch casts
 * them. If a kind is paired with values of the wrong types, the failure only appears as a
 * ClassCastException when invoke runs.
 */
public final class SwitchLambda3 implements Function2 {
    /**
     * Picks the branch in invoke and is fixed once the constructor has run. Values with no case of
     * their own, including anything above 28, run the default branch.
     */
    public final byte kind;
    /**
     * The four captured values. Their types depend on kind. Constructors assign them by field name
     * rather than by parameter position, so for example the kind-12 constructor stores its first
     * parameter in fourth.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind 13. That branch passes second, the Function0, as imagePanel's first argument,
     * ahead of first, the Modifier.
     */
    public SwitchLambda3(Function0 second, Modifier first, ImageSource third, ImageOptions fourth, int flags) {
        kind = 13;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Copies kind and the four fields into locals, then dispatches. arg is usually the Composer
     * and arg2 the boxed changed mask, but kind 10 takes two Doubles and kinds 16, 26 and 27 take
     * event data. Every branch returns Unit except kind 10, which returns the point built by its
     * factory.
     */
    @Override
    public final Object invoke(Object arg, Object arg2) {
        byte kind = this.kind;
        // Node constructor handed to createNode in the branches that emit layout nodes, used only
        // when the composer is inserting for the first time.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Unit result = null;
        // Sentinel that rememberedValue returns for a slot never written. Comparing against it is
        // how the composing branches decide to build a callback and store it once.
        Object empty = Composer.Companion.getEmpty();
        // Starts at zero and serves two purposes: it is the loop counter in kinds 26 and 27, and
        // the false value of shouldRun in kind 25.
        int index = 0;
        // Shared return value for every branch other than kind 10.
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Forwarding kind: arg2 is ignored and the callee gets ChangedFlags.update of a
            // constant. The callee therefore receives the same flags whatever mask the caller
            // passed.
            case 0:
                {
                    Modifier modifier = (Modifier) first;
                    ToolState state = (ToolState) second;
                    ToolActions actions = (ToolActions) third;
                    Function1 onAction = (Function1) fourth;
                    Composer composer = (Composer) arg;
                    ToolScreens.toolPanel(modifier, state, actions, onAction, composer, ChangedFlags.update(513));
                    return unit;
                }
            // The callee's argument order differs from the field names: fourth goes in as onSelect
            // ahead of third as onConfirm.
            case 1:
                {
                    ListState listState = (ListState) first;
                    Function0 onDismiss = (Function0) second;
                    Function1 onSelect = (Function1) fourth;
                    Function1 onConfirm = (Function1) third;
                    Composer composer = (Composer) arg;
                    ListScreens.listPanel(listState, onDismiss, onSelect, onConfirm, composer, ChangedFlags.update(9));
                    return unit;
                }
            // Three composable content fields are handed unchanged to contentPanel, so their order
            // here fixes which part of the panel each one fills.
            case 2:
                {
                    Modifier modifier = (Modifier) first;
                    ComposableContent topContent = (ComposableContent) second;
                    ComposableContent middleContent = (ComposableContent) third;
                    ComposableContent bottomContent = (ComposableContent) fourth;
                    Composer composer = (Composer) arg;
                    ListScreens.contentPanel(modifier, topContent, middleContent, bottomContent, composer,
                            ChangedFlags.update(3505));
                    return unit;
                }
            // Composes a column whose modifier comes from a state value and inside it a section
            // with a header and body built from the panel model.
            case 3:
                {
                    StateValue modifierState = (StateValue) first;
                    PanelModel panel = (PanelModel) second;
                    MutableStateValue expandedState = (MutableStateValue) third;
                    PanelCallbacks callbacks = (PanelCallbacks) fourth;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    // shouldRun is false only when the two low bits of changed equal 2; for
                    // example changed 2 or 6 gives false, while 0, 1 or 5 gives true. Together
                    // with the low bit, shouldExecute decides whether this block composes or the
                    // previous group is kept.
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        // The modifier is read from the state each time this block runs rather
                        // than captured at construction, so each run uses the state's current
                        // value.
                        Modifier value = (Modifier) modifierState.getValue();
                        ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangements.verticalDefault, Alignment.Companion.getStart(),
                                composerImpl, 6);
                        int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = UiModifiers.materialize(composerImpl, value);
                        // Node emission sequence: start a reusable node, create it when inserting
                        // or reuse the existing one, then set the measure policy, composition
                        // locals, key hash and modifier. The endNode at the end of this block must
                        // pair with this start.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer keyHash = hashCode;
                        ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                        ComposeSlot.reconcile(composerImpl);
                        ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // Body and header are wrapped in remembered composable lambdas under fixed
                        // keys, so the same instances carry across recompositions. Both capture
                        // panel and expandedState; only the body also gets callbacks. panel.mode
                        // picks the section's mode.
                        SectionLayout.section(panel.mode,
                                ComposableLambdas.remember(-8883654,
                                        new SectionBodyLambda(panel, expandedState, callbacks, (byte) 4), composerImpl),
                                ComposableLambdas.remember(777467003,
                                        new SectionHeaderLambda(panel, expandedState, (byte) 5), composerImpl),
                                composerImpl, 3462);
                        composerImpl.endNode();
                    } else {
                        // On a skipped run no node is started, so no endNode is needed and the
                        // previously composed content stays in place.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // fourth is onValueChange and second is onValueChangeFinished, matching the kind-4
            // constructor, which stores its second parameter in fourth.
            case 4:
                {
                    SliderState sliderState = (SliderState) first;
                    Function1 onValueChange = (Function1) fourth;
                    Function1 onValueChangeFinished = (Function1) second;
                    SliderRange range = (SliderRange) third;
                    Composer composer = (Composer) arg;
                    SliderControls.sliderRow(sliderState, onValueChange, onValueChangeFinished, range, composer,
                            ChangedFlags.update(4097));
                    return unit;
                }
            // Composes a top-start box wrapping content and an overlay. Both are tied to
            // visibleState through callbacks remembered in this block.
            case 5:
                {
                    Modifier modifier = (Modifier) first;
                    MutableStateValue visibleState = (MutableStateValue) second;
                    ComposableContent content = (ComposableContent) third;
                    OverlayContent overlay = (OverlayContent) fourth;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        // rememberedValue reads slots by position. The two reads in this branch,
                        // the click callback and then the dismiss callback, must keep this order
                        // across recompositions or each would receive the other's stored value.
                        Object callback = composerImpl.rememberedValue();
                        if (callback == empty) {
                            // Built only on first composition and stored. The callback captures
                            // the visibleState object itself, not a snapshot of its value.
                            callback = new ClickLambda(visibleState, (byte) 5);
                            composerImpl.updateRememberedValue(callback);
                        }
                        // The remembered callback is attached to the caller's modifier before the
                        // box is materialized, so it applies to the box node itself.
                        Modifier boxModifier = UiModifiers.withCallback(modifier, (Function1) callback);
                        BoxPolicy boxPolicy = BoxPolicies.box(Alignment.Companion.getTopStart(), true);
                        int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = UiModifiers.materialize(composerImpl, boxModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                        ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer keyHash = hashCode;
                        ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                        ComposeSlot.reconcile(composerImpl);
                        ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // Content is composed inside the box before the overlay, so the overlay
                        // follows it in the box's child order. The 0 is the changed mask handed to
                        // content.
                        content.invoke(composerImpl, Integer.valueOf(0));
                        Object dismiss = composerImpl.rememberedValue();
                        if (dismiss == empty) {
                            dismiss = new DismissLambda(visibleState, (byte) 9);
                            composerImpl.updateRememberedValue(dismiss);
                        }
                        // The overlay receives the remembered dismiss callback, built over the
                        // same visibleState as the click callback above.
                        overlay.render((Function0) dismiss, composerImpl, 6);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Forwards a camera view, its settings and two callbacks to cameraPreview, in field
            // order.
            case 6:
                {
                    BeautyCameraXView view = (BeautyCameraXView) first;
                    CameraSettings settings = (CameraSettings) second;
                    Function0 onReady = (Function0) third;
                    Function1 onResult = (Function1) fourth;
                    Composer composer = (Composer) arg;
                    CameraScreens.cameraPreview(view, settings, onReady, onResult, composer, ChangedFlags.update(9));
                    return unit;
                }
            // Same camera view and settings as kind 6, but third is a preview state rather than a
            // ready callback, and the target is captureOverlay.
            case 7:
                {
                    BeautyCameraXView view = (BeautyCameraXView) first;
                    CameraSettings settings = (CameraSettings) second;
                    CameraPreviewState previewState = (CameraPreviewState) third;
                    Function1 onResult = (Function1) fourth;
                    Composer composer = (Composer) arg;
                    CameraOverlays.captureOverlay(view, settings, previewState, onResult, composer,
                            ChangedFlags.update(3081));
                    return unit;
                }
            // Title bar. The String in second is passed as the title, with back and action
            // callbacks from third and fourth.
            case 8:
                {
                    Modifier modifier = (Modifier) first;
                    String title = (String) second;
                    Function0 onBack = (Function0) third;
                    Function0 onAction = (Function0) fourth;
                    Composer composer = (Composer) arg;
                    TitleBars.titleBar(modifier, title, onBack, onAction, composer, ChangedFlags.update(1));
                    return unit;
                }
            // Like kind 8, but with a model object in place of a plain title string.
            case 9:
                {
                    Modifier modifier = (Modifier) first;
                    ActionBarModel model = (ActionBarModel) second;
                    Function0 onBack = (Function0) third;
                    Function0 onAction = (Function0) fourth;
                    Composer composer = (Composer) arg;
                    ActionBars.actionBar(modifier, model, onBack, onAction, composer, ChangedFlags.update(1));
                    return unit;
                }
            // Maps (u, v) to origin + u·axisU + v·axisV, computed per coordinate and passed to the
            // factory. Example: origin (1, 2), axisU (3, 0), axisV (0, 4), u 0.5, v 0.25 gives x =
            // 1 + 1.5 + 0 = 2.5 and y = 2 + 0 + 1 = 3.
            case 10:
                {
                    PointFactory factory = (PointFactory) first;
                    VectorValue origin = (VectorValue) second;
                    VectorValue axisU = (VectorValue) third;
                    VectorValue axisV = (VectorValue) fourth;
                    // Unboxing casts: both arguments must be non-null Doubles here, unlike the
                    // Composer arguments of the other branches.
                    double u = (Double) arg;
                    double v = (Double) arg2;
                    double originX = origin.x;
                    double partialX = axisU.x * u + originX;
                    double x = axisV.x * v + partialX;
                    double originY = origin.y;
                    double partialY = axisU.y * u + originY;
                    return factory.create(x, axisV.y * v + partialY);
                }
            // Settings panel with the item to show and a close callback, in field order.
            case 11:
                {
                    Modifier modifier = (Modifier) first;
                    SettingsModel settings = (SettingsModel) second;
                    SettingsItem item = (SettingsItem) third;
                    Function0 onClose = (Function0) fourth;
                    Composer composer = (Composer) arg;
                    SettingsScreens.settingsPanel(modifier, settings, item, onClose, composer, ChangedFlags.update(71));
                    return unit;
                }
            // choiceDialog's first three arguments come from fourth, first and second, in that
            // order; third is the composable content.
            case 12:
                {
                    Function1 firstCallback = (Function1) fourth;
                    Function1 secondCallback = (Function1) first;
                    Function1 thirdCallback = (Function1) second;
                    Function2 content = (Function2) third;
                    Composer composer = (Composer) arg;
                    Dialogs.choiceDialog(firstCallback, secondCallback, thirdCallback, content, composer,
                            ChangedFlags.update(1));
                    return unit;
                }
            // Argument order puts the close callback first and the modifier second, the reverse of
            // the field names.
            case 13:
                {
                    Function0 onClose = (Function0) second;
                    Modifier modifier = (Modifier) first;
                    ImageSource source = (ImageSource) third;
                    ImageOptions options = (ImageOptions) fourth;
                    Composer composer = (Composer) arg;
                    ImagePanels.imagePanel(onClose, modifier, source, options, composer, ChangedFlags.update(1));
                    return unit;
                }
            // Item list with its selection state and a selection callback, in field order.
            case 14:
                {
                    Modifier modifier = (Modifier) first;
                    List items = (List) second;
                    ItemSelection selection = (ItemSelection) third;
                    Function1 onSelect = (Function1) fourth;
                    Composer composer = (Composer) arg;
                    ItemLists.itemList(modifier, items, selection, onSelect, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 15:
                {
                    // Editor panel: model, config, events and an event callback, in field order.
                    EditorModel model = (EditorModel) first;
                    EditorConfig config = (EditorConfig) second;
                    EditorEvents events = (EditorEvents) third;
                    Function1 onEvent = (Function1) fourth;
                    Composer composer = (Composer) arg;
                    EditorPanels.editorPanel(model, config, events, onEvent, composer, ChangedFlags.update(513));
                    return unit;
                }
            // Event handler for choosing a material type: arg is the boxed position and arg2 the
            // type bean, which may be null. The callbacks come from the two state values at call
            // time, not at construction.
            case 16:
                {
                    StateValue onTypeSelectedState = (MutableStateValue) first;
                    StateValue onMaterialTypeState = (MutableStateValue) second;
                    CoroutineScopeHandle scope = (CoroutineScopeHandle) third;
                    MaterialViewModel viewModel = (MaterialViewModel) fourth;
                    Integer position = (Integer) arg;
                    // Unboxed copy used for the launched task; the boxed Integer itself goes to
                    // the type callback.
                    int positionValue = position;
                    MaterialTypeBean bean = (MaterialTypeBean) arg2;
                    ((Function2) onTypeSelectedState.getValue()).invoke(position, bean);
                    // The type callback fires even for a null bean; the material-type callback
                    // fires only when a bean is present.
                    if (bean != null) {
                        ((Function1) onMaterialTypeState.getValue()).invoke(bean);
                    }
                    // The task is launched on every call, including when the bean is null, and
                    // gets the view model and the unboxed position.
                    CoroutineLaunchers.launch(scope, null, null,
                            new MaterialTypeTask(viewModel, positionValue, null, (byte) 17), 3);
                    return unit;
                }
            case 17:
                {
                    Modifier modifier = (Modifier) first;
                    OptionModel option = (OptionModel) second;
                    Function0 onDismiss = (Function0) third;
                    Function1 onSelect = (Function1) fourth;
                    Composer composer = (Composer) arg;
                    OptionBars.optionBar(modifier, option, onDismiss, onSelect, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 18:
                {
                    // Confirm dialog with separate confirm, cancel and dismiss callbacks, in field
                    // order.
                    DialogState dialogState = (DialogState) first;
                    Function0 onConfirm = (Function0) second;
                    Function0 onCancel = (Function0) third;
                    Function0 onDismiss = (Function0) fourth;
                    Composer composer = (Composer) arg;
                    ConfirmDialogs.confirmDialog(dialogState, onConfirm, onCancel, onDismiss, composer,
                            ChangedFlags.update(1));
                    return unit;
                }
            // Composes a reward card: a gradient card column holding a header box and a bordered
            // content column, then a white footer column. The footer holds a clickable
            // description, an optional checkbox row, a row of action buttons and footer text.
            case 19:
                {
                    Function0 onClose = (Function0) first;
                    RewardInfo reward = (RewardInfo) second;
                    Function0 onLinkClick = (Function0) third;
                    MutableStateValue checkedState = (MutableStateValue) fourth;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2;
                    // Same skip test as kind 3, with the low bit kept in a local for
                    // shouldExecute.
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        Modifier.Companion base = Modifier.Companion;
                        // Full-width base reused for the card, and fillMaxWidth(base, 1.0F) is
                        // rebuilt for several children below.
                        Modifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
                        // Seven packed colours are boxed into an array in this order and turned
                        // into a list. The list order sets the order of colours along the card's
                        // gradient.
                        Object[] gradientColors = new ColorValue[7];
                        long color0 = Colors.fromArgb(4291359733L);
                        Object gradientColor0 = PackedColor.box(color0);
                        long color1 = Colors.fromArgb(4290179835L);
                        Object gradientColor1 = PackedColor.box(color1);
                        long color2 = Colors.fromArgb(4289852156L);
                        Object gradientColor2 = PackedColor.box(color2);
                        long color3 = Colors.fromArgb(4291293178L);
                        Object gradientColor3 = PackedColor.box(color3);
                        long color4 = Colors.fromArgb(4293191931L);
                        Object gradientColor4 = PackedColor.box(color4);
                        long color5 = Colors.fromArgb(4293582844L);
                        Object gradientColor5 = PackedColor.box(color5);
                        long color6 = Colors.fromArgb(4292468221L);
                        Object gradientColor6 = PackedColor.box(color6);
                        gradientColors[0] = gradientColor0;
                        gradientColors[1] = gradientColor1;
                        gradientColors[2] = gradientColor2;
                        gradientColors[3] = gradientColor3;
                        gradientColors[4] = gradientColor4;
                        gradientColors[5] = gradientColor5;
                        gradientColors[6] = gradientColor6;
                        List gradientList = Lists.listOf(gradientColors);
                        // Offsets packed as two float bits: (0, +inf) and (+inf, 0)
                        long gradientStart = (long) Float.floatToRawIntBits(0.0F) << 32
                                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
                        long gradientEnd = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                        // Linear gradient over the colour list between the two packed offsets,
                        // with null passed for the stops argument.
                        LinearGradientBrush brush = new LinearGradientBrush(gradientList, null, gradientStart, gradientEnd);
                        // The card shape pairs a 12 rounding with insets built from 0, 24, 0, 0.
                        // The pair goes to DrawBehindLambda, which Backgrounds.brush receives
                        // together with the gradient.
                        RoundedShape cardShape = Shapes.rounded(12.0F);
                        InsetValues cardInsets = Paddings.insets(0.0F, 24.0F, 0.0F, 0.0F, 13);
                        ShapeWithInsets shapeWithInsets = new ShapeWithInsets(cardShape, cardInsets);
                        Modifier cardModifier = Backgrounds.brush(fullWidth, brush,
                                new DrawBehindLambda(shapeWithInsets, (byte) 2), 4);
                        Alignment.Horizontal horizontalStart = Alignment.Companion.getStart();
                        Arrangement.Vertical verticalTop = Arrangement.INSTANCE.getTop();
                        ColumnPolicy columnPolicy = ColumnPolicies.column(verticalTop, horizontalStart, composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = UiModifiers.materialize(composerImpl, cardModifier);
                        // Card column node. The header box and the content column are emitted
                        // inside it, and it is closed by the second of the two consecutive endNode
                        // calls after the content.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Setter functions are fetched once here and reused for every inner node
                        // of this branch.
                        Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeSlot.set(composerImpl, measurePolicySetter, columnPolicy);
                        Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeSlot.set(composerImpl, localMapSetter, localMap);
                        Integer keyHash = hashCode;
                        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeSlot.set(composerImpl, keyHashSetter, keyHash);
                        ComposeSlot.reconcile(composerImpl);
                        Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                        ComposeSlot.set(composerImpl, modifierSetter, materialized);
                        Modifier headerModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                        // Header box, full width with top-start alignment, holding the crown image
                        // and the close button as overlapping children.
                        BoxPolicy headerPolicy = BoxPolicies.box(Alignment.Companion.getTopStart(), false);
                        int headerHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = UiModifiers.materialize(composerImpl, headerModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSlot.set(composerImpl, measurePolicySetter, headerPolicy);
                        ComposeSlot.set(composerImpl, localMapSetter, headerLocals);
                        // Inner nodes use KeyHashUpdater.apply where the card column used a
                        // separate key-hash set followed by reconcile.
                        KeyHashUpdater.apply(headerHash, composerImpl, keyHashSetter, composerImpl);
                        ComposeSlot.set(composerImpl, modifierSetter, headerMaterialized);
                        // Crown drawn at 94 square and centred in the header box through the box
                        // scope's align.
                        ImagePainter crownPainter = Painters.resource(R.mipmap.ic_big_crown, composerImpl, 0);
                        Modifier crownSize = SizeModifiers.size(base, 94.0F);
                        Alignment center = Alignment.Companion.getCenter();
                        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                        Images.image(crownPainter, "Crown", boxScope.align(crownSize, center), null, null, 0.0F, null,
                                composerImpl, ImagePainter.$stable | 0x30, 120);
                        // Close button modifier, built inside out: paddingMasked with 0, 28, 4, 0
                        // on base, a 40 by 40 maximum via sizeIn, then aligned to the header box's
                        // top end.
                        Modifier closeModifier = boxScope.align(SizeModifiers.sizeIn(Paddings.paddingMasked(base, 0.0F, 28.0F, 4.0F, 0.0F, 9), 0.0F, 0.0F, 40.0F, 40.0F, 3),
                                Alignment.Companion.getTopEnd());
                        InsetValues noInsets = new InsetValues(0.0F, 0.0F, 0.0F, 0.0F);
                        InsetValues defaultPadding = ButtonColorDefaults.defaultPadding;
                        long white = PackedColor.White;
                        long transparent = PackedColor.Transparent;
                        // Icon button that calls onClose, with a transparent container, white
                        // content and zero insets, and CloseIcons.content as its content.
                        Buttons.iconButton(onClose, closeModifier, false, null,
                                ButtonColorDefaults.colors(transparent, white, transparent, Colors.fromInt(Integer.MAX_VALUE),
                                        composerImpl, 0),
                                null, null, noInsets, CloseIcons.content, composerImpl, 817889280, 364);
                        // Closes the header box, so the content column below becomes the card
                        // column's second child.
                        composerImpl.endNode();
                        // Built inside out: full width, 14 symmetric padding, a 1-wide white
                        // border rounded at 12, then inner padding 12, 20, 12, 36.
                        Modifier contentModifier = Paddings.padding(Borders.border(
                                Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 14.0F, 0.0F, 2), 1.0F,
                                white, Shapes.rounded(12.0F)), 12.0F, 20.0F, 12.0F, 36.0F);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        // Content children are spaced 8 apart and centred horizontally.
                        ColumnPolicy contentPolicy = ColumnPolicies.column(
                                new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 12)), centerHorizontally,
                                composerImpl, 54);
                        int contentHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier contentMaterialized = UiModifiers.materialize(composerImpl, contentModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSlot.set(composerImpl, measurePolicySetter, contentPolicy);
                        ComposeSlot.set(composerImpl, localMapSetter, contentLocals);
                        KeyHashUpdater.apply(contentHash, composerImpl, keyHashSetter, composerImpl);
                        ComposeSlot.set(composerImpl, modifierSetter, contentMaterialized);
                        // Congratulations line from a string resource at 19 sp semibold, full
                        // width, with text alignment value 3.
                        String congratulations = Strings.resource(composerImpl, R.string.br_congratulations);
                        long congratulationsSize = TextUnitKt.getSp(19);
                        FontWeightValue semiBold = FontWeightValue.semiBold;
                        long congratulationsColor = Colors.fromArgb(4281490103L);
                        Texts.text(congratulations, SizeModifiers.fillMaxWidth(base, 1.0F), congratulationsColor, null,
                                congratulationsSize, semiBold, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null,
                                composerImpl, 1597872, 0, 261032);
                        // The reward supplies the title shown here and the action list used by the
                        // footer's button row further down.
                        String title = reward.title;
                        List actions = reward.actions;
                        long titleSize = TextUnitKt.getSp(22);
                        FontWeightValue bold = FontWeightValue.bold;
                        Object[] titleColors = new ColorValue[2];
                        long titleColorStart = Colors.fromArgb(4278232575L);
                        titleColors[0] = PackedColor.box(titleColorStart);
                        long titleColorEnd = Colors.fromArgb(4290519039L);
                        titleColors[1] = PackedColor.box(titleColorEnd);
                        // Title drawn with a two-colour horizontal gradient brush at 22 sp bold,
                        // using the same alignment value as the congratulations line.
                        GradientTexts.text(title, Brushes.horizontalGradient(14, 0.0F, Lists.listOf(titleColors)), null,
                                titleSize, bold, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composerImpl, 199728);
                        // The first endNode closes the content column and the second closes the
                        // card column. The footer column that follows is therefore the card's
                        // sibling, not its child.
                        composerImpl.endNode();
                        composerImpl.endNode();
                        // Footer column on a white background whose shape comes from
                        // ShapeProviderLambda. It uses the same top arrangement and start
                        // alignment as the card column.
                        Modifier footerModifier = Backgrounds.color(SizeModifiers.fillMaxWidth(base, 1.0F), white,
                                new ShapeProviderLambda((byte) 3));
                        ColumnPolicy footerPolicy = ColumnPolicies.column(verticalTop, horizontalStart, composerImpl, 0);
                        int footerHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap footerLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier footerMaterialized = UiModifiers.materialize(composerImpl, footerModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSlot.set(composerImpl, measurePolicySetter, footerPolicy);
                        ComposeSlot.set(composerImpl, localMapSetter, footerLocals);
                        KeyHashUpdater.apply(footerHash, composerImpl, keyHashSetter, composerImpl);
                        ComposeSlot.set(composerImpl, modifierSetter, footerMaterialized);
                        // Description padded 16 at the sides and 30 on top through paddingMasked,
                        // then made full width.
                        Modifier descriptionModifier = SizeModifiers.fillMaxWidth(Paddings.paddingMasked(base, 16.0F, 30.0F, 16.0F, 0.0F, 8), 1.0F);
                        RichText description = reward.description;
                        // The link callback is rebuilt on first composition or when reward or
                        // onLinkClick has changed. Both paths leave checked pointing at
                        // checkedState, which the rebuilt callback also captures.
                        boolean invalid = composerImpl.changed(reward) | composerImpl.changed(onLinkClick);
                        Object linkClick = composerImpl.rememberedValue();
                        MutableStateValue checked;
                        if (!invalid && linkClick != empty) {
                            checked = checkedState;
                        } else {
                            linkClick = new LinkClickLambda(reward, onLinkClick, checked = checkedState, (byte) 10);
                            composerImpl.updateRememberedValue(linkClick);
                        }
                        // The description renders as clickable rich text that invokes the
                        // remembered link callback.
                        LinkTexts.clickableText(descriptionModifier, description, (Function0) linkClick, composerImpl, 0);
                        RichText checkboxLabel = reward.checkboxLabel;
                        // With no checkbox label, an empty replace group is still opened and
                        // closed. The two branches use different group keys, so switching between
                        // them replaces the row instead of reusing its slots.
                        if (checkboxLabel == null) {
                            composerImpl.startReplaceGroup(1217834181);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1217834182);
                            // Row centred horizontally in the footer with 16 side padding. Its
                            // children are the checkbox and its label, centred vertically.
                            Modifier rowModifier = Paddings.paddingSymmetric(
                                    new HorizontalAlignModifier(centerHorizontally), 16.0F, 0.0F, 2);
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            RowPolicy rowPolicy = RowPolicies.row(Arrangement.INSTANCE.getStart(), centerVertically,
                                    composerImpl, 48);
                            int rowHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = UiModifiers.materialize(composerImpl, rowModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeSlot.set(composerImpl, measurePolicySetter, rowPolicy);
                            ComposeSlot.set(composerImpl, localMapSetter, rowLocals);
                            KeyHashUpdater.apply(rowHash, composerImpl, keyHashSetter, composerImpl);
                            ComposeSlot.set(composerImpl, modifierSetter, rowMaterialized);
                            // The checked flag is read at composition time. The toggle callback is
                            // remembered once over the same checked state and is not rebuilt on
                            // later runs.
                            boolean isChecked = (Boolean) checked.getValue();
                            Object toggle = composerImpl.rememberedValue();
                            if (toggle == empty) {
                                toggle = new ToggleLambda(checked, (byte) 6);
                                composerImpl.updateRememberedValue(toggle);
                            }
                            Function1 onCheckedChange = (Function1) toggle;
                            long checkedColor = Colors.fromArgb(4282217471L);
                            long uncheckedColor = Colors.fromArgb(2148472618L);
                            long black = PackedColor.Black;
                            // Checkbox defaults are built from the theme's checkbox tokens only
                            // when the ThemeColors object has none cached. They are then stored on
                            // it, so later compositions reuse them without resolving the tokens
                            // again.
                            ThemeColors themeColors = (ThemeColors) composerImpl.consume(ThemeColorAccess.localColors);
                            CheckboxColors defaults = themeColors.cachedCheckboxColors;
                            if (defaults == null) {
                                long defaultTransparent;
                                ColorToken selectedContainer;
                                ColorToken disabledContainer;
                                // Disabled entries resolve a token and copy it with 0.38F passed
                                // to copyColor. The two unchecked entries in between use plain
                                // transparent.
                                defaults = new CheckboxColors(
                                        ThemeColorAccess.resolve(themeColors, CheckboxTokens.selectedIcon),
                                        defaultTransparent = PackedColor.Transparent,
                                        ThemeColorAccess.resolve(themeColors,
                                                selectedContainer = CheckboxTokens.selectedContainer),
                                        defaultTransparent,
                                        PackedColor.copyColor(ThemeColorAccess.resolve(themeColors,
                                                disabledContainer = CheckboxTokens.disabledContainer), 0.38F, 0.0F, 0.0F, 0.0F, 14),
                                        defaultTransparent,
                                        PackedColor.copyColor(ThemeColorAccess.resolve(themeColors, disabledContainer), 0.38F, 0.0F, 0.0F, 0.0F, 14),
                                        ThemeColorAccess.resolve(themeColors, selectedContainer),
                                        ThemeColorAccess.resolve(themeColors, CheckboxTokens.unselectedOutline),
                                        PackedColor.copyColor(ThemeColorAccess.resolve(themeColors, disabledContainer), 0.38F, 0.0F, 0.0F, 0.0F, 14),
                                        PackedColor.copyColor(ThemeColorAccess.resolve(themeColors,
                                                CheckboxTokens.disabledOutline), 0.38F, 0.0F, 0.0F, 0.0F, 14),
                                        PackedColor.copyColor(ThemeColorAccess.resolve(themeColors, disabledContainer), 0.38F, 0.0F, 0.0F, 0.0F, 14));
                                themeColors.cachedCheckboxColors = defaults;
                            }
                            long transparentColor = PackedColor.Transparent;
                            // 16L marks an unspecified colour; fall back to the theme default
                            if (white == 16L) {
                                // Reassigns white for the checkmark only. The border and footer
                                // background above have already used the original value.
                                white = defaults.checkedCheckmark;
                            }
                            long uncheckedCheckmark = transparentColor != 16L ? transparentColor : defaults.uncheckedCheckmark;
                            // Three-way comparison against 16L, of which only the zero result is
                            // used, so it behaves like a != 16L test. For example checkedColor 16L
                            // gives 0 and takes defaults.checkedBox, while any other value gives
                            // -1 or 1 and is kept.
                            int checkedCompare = checkedColor < 16L ? -1 : checkedColor == 16L ? 0 : 1;
                            long checkedBox = checkedCompare != 0 ? checkedColor : defaults.checkedBox;
                            long uncheckedBox = transparentColor != 16L ? transparentColor : defaults.uncheckedBox;
                            // Same three-way test for black, reused below for the disabled checked
                            // box and the disabled border.
                            int blackCompare = black < 16L ? -1 : black == 16L ? 0 : 1;
                            long disabledCheckedBox;
                            if (blackCompare != 0) {
                                disabledCheckedBox = black;
                            } else {
                                disabledCheckedBox = defaults.disabledCheckedBox;
                            }
                            long disabledUncheckedBox = transparentColor != 16L ? transparentColor
                                    : defaults.disabledUncheckedBox;
                            long disabledIndeterminateBox = black != 16L ? black : defaults.disabledIndeterminateBox;
                            long checkedBorder = checkedCompare != 0 ? checkedColor : defaults.checkedBorder;
                            // Same fallback with the test written the other way round:
                            // uncheckedColor 16L takes defaults.uncheckedBorder, and any other
                            // value is used as is.
                            long uncheckedBorder = uncheckedColor == 16L ? defaults.uncheckedBorder : uncheckedColor;
                            long disabledBorder = blackCompare != 0 ? black : defaults.disabledBorder;
                            long disabledUncheckedBorder = black != 16L ? black : defaults.disabledUncheckedBorder;
                            long disabledIndeterminateBorder = black == 16L ? defaults.disabledIndeterminateBorder : black;
                            // Checkbox shows isChecked, calls the remembered toggle, and uses the
                            // merged colours: explicit values where given, theme defaults where a
                            // value was 16L.
                            Checkboxes.checkbox(isChecked, onCheckedChange, null, false,
                                    new CheckboxColors(white, uncheckedCheckmark, checkedBox, uncheckedBox,
                                            disabledCheckedBox, disabledUncheckedBox, disabledIndeterminateBox,
                                            checkedBorder, uncheckedBorder, disabledBorder, disabledUncheckedBorder,
                                            disabledIndeterminateBorder),
                                    composerImpl, 48);
                            long labelSize = TextUnitKt.getSp(10);
                            // Checkbox label as rich text at 10 sp in a fixed packed colour, next
                            // to the checkbox in the row.
                            Texts.richText(checkboxLabel, null, Colors.fromArgb(2148472618L), labelSize, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 24960, 0, 524266);
                            // Closes the row node before its replace group, the reverse of the
                            // order in which they were opened.
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        }
                        Modifier actionsModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                        // Full-width row that places the action buttons at its end, aligned to the
                        // top.
                        RowPolicy actionsPolicy = RowPolicies.row(Arrangements.horizontalEnd, Alignment.Companion.getTop(),
                                composerImpl, 6);
                        int actionsHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap actionsLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier actionsMaterialized = UiModifiers.materialize(composerImpl, actionsModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSlot.set(composerImpl, measurePolicySetter, actionsPolicy);
                        ComposeSlot.set(composerImpl, localMapSetter, actionsLocals);
                        KeyHashUpdater.apply(actionsHash, composerImpl, keyHashSetter, composerImpl);
                        ComposeSlot.set(composerImpl, modifierSetter, actionsMaterialized);
                        // The loop's buttons are composed inside one replace group, opened before
                        // the first button and closed after the last.
                        composerImpl.startReplaceGroup(621502840);
                        // Size is read once and the list is indexed directly. An empty list opens
                        // and closes the group with no buttons inside.
                        int size = ((Collection) actions).size();
                        for (int actionIndex = 0; actionIndex < size; actionIndex++) {
                            RewardAction action = (RewardAction) actions.get(actionIndex);
                            Function0 onClick = action.onClick;
                            InsetValues buttonPadding = ButtonColorDefaults.defaultPadding;
                            long contentColor = Colors.fromArgb(2148472618L);
                            long disabledContentColor = Colors.fromInt(2131695402);
                            long containerColor;
                            // Each text button uses the action's own onClick, a transparent
                            // container and fixed content colours. Its label is a remembered
                            // composable lambda over the action.
                            Buttons.textButton(onClick, null, false, null,
                                    ButtonColorDefaults.colors(containerColor = PackedColor.Transparent, contentColor,
                                            containerColor, disabledContentColor, composerImpl, 0),
                                    null,
                                    ComposableLambdas.remember(2142489158, new ActionLabelLambda(action, (byte) 1),
                                            composerImpl),
                                    composerImpl, 805306368, 494);
                        }
                        composerImpl.endReplaceGroup();
                        // Closes the action row; only the footer column is still open.
                        composerImpl.endNode();
                        RichText footer = reward.footer;
                        long footerSize = TextUnitKt.getSp(10);
                        long footerColor = Colors.fromArgb(2148472618L);
                        // Footer text gets 16 side and 12 bottom padding. Its top padding is 12
                        // when there are no actions and 0 otherwise: with three actions the text
                        // sits directly under the button row, with none it gets 12 of space.
                        Texts.richText(footer, SizeModifiers.fillMaxWidth(Paddings.padding(base, 16.0F, actions.isEmpty() ? 12.0F : 0.0F, 16.0F, 12.0F), 1.0F),
                                footerColor, footerSize, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null,
                                null, null, composerImpl, 24960, 0, 523240);
                        // Closes the footer column, leaving the enclosing group exactly as it was
                        // when this branch started.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // case 20 (the art scene's tint setter) is ArtEffectScene.createTintFilter.
            case 21:
                {
                    // Tab bar with back and tab-selection callbacks, in field order.
                    Modifier modifier = (Modifier) first;
                    TabModel tabs = (TabModel) second;
                    Function0 onBack = (Function0) third;
                    Function1 onSelect = (Function1) fourth;
                    Composer composer = (Composer) arg;
                    TabBars.tabBar(modifier, tabs, onBack, onSelect, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 22:
                {
                    // Colour panel taking the current and initial colour states, a palette and a
                    // change callback, in field order.
                    ColorValueState currentColor = (ColorValueState) first;
                    ColorValueState initialColor = (ColorValueState) second;
                    ColorPalette palette = (ColorPalette) third;
                    Function1 onColorChange = (Function1) fourth;
                    Composer composer = (Composer) arg;
                    ColorPanels.colorPanel(currentColor, initialColor, palette, onColorChange, composer,
                            ChangedFlags.update(513));
                    return unit;
                }
            case 23:
                {
                    // Mode selector with one callback per mode, in field order.
                    Modifier modifier = (Modifier) first;
                    ModeModel mode = (ModeModel) second;
                    Function0 onFirstMode = (Function0) third;
                    Function0 onSecondMode = (Function0) fourth;
                    Composer composer = (Composer) arg;
                    ModeSelectors.modeSelector(modifier, mode, onFirstMode, onSecondMode, composer,
                            ChangedFlags.update(7));
                    return unit;
                }
            case 24:
                {
                    // Style selector; third and fourth are both StyleCallback values, passed as
                    // select and then apply.
                    StyleModel style = (StyleModel) first;
                    StyleCatalog catalog = (StyleCatalog) second;
                    StyleCallback onSelect = (StyleCallback) third;
                    StyleCallback onApply = (StyleCallback) fourth;
                    Composer composer = (Composer) arg;
                    StyleSelectors.styleSelector(style, catalog, onSelect, onApply, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 25:
                {
                    // Composes the material grid with a click callback that depends on the
                    // selection, the editor events and onClick.
                    MaterialListState listState = (MaterialListState) first;
                    MaterialSelection selection = (MaterialSelection) second;
                    EditorEvents events = (EditorEvents) third;
                    Function1 onClick = (Function1) fourth;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    // index is still 0 here, so shouldRun becomes 1 when the low two bits of
                    // changed are not 2 and 0 otherwise. It is turned back into a boolean for
                    // shouldExecute.
                    int shouldRun = (changed & 3) != 2 ? 1 : index;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun != 0, skipBit)) {
                        // The key lambda is created fresh on every run, unlike the click lambda
                        // below, which is remembered.
                        MaterialKeyLambda keyLambda = new MaterialKeyLambda((byte) 27);
                        Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
                        // changedInstance is used for selection and events and changed for
                        // onClick. Any of the three differing from the last run, or an empty slot,
                        // rebuilds the click lambda.
                        boolean invalid = composerImpl.changedInstance(selection) | composerImpl.changedInstance(events)
                                | composerImpl.changed(onClick);
                        Object clickLambda = composerImpl.rememberedValue();
                        if (invalid || clickLambda == empty) {
                            clickLambda = new MaterialClickLambda(selection, events, onClick, (byte) 20);
                            composerImpl.updateRememberedValue(clickLambda);
                        }
                        // Grid call with the key lambda, a full-width modifier and the list state.
                        // Most optional parameters are null or false, and the remembered click
                        // lambda is passed as the item callback.
                        MaterialGrids.materialGrid(keyLambda, modifier, listState, null, null, null, null, false, null,
                                (Function1) clickLambda, composerImpl, 48, 0, 1016);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Progress handler: arg is the key of the page reporting progress and arg2 its
            // progress value. Only a key equal to this instance's pageKey has any effect.
            case 26:
                {
                    PageKey pageKey = (PageKey) first;
                    MaterialSelection selection = (MaterialSelection) second;
                    MaterialListState listState = (MaterialListState) third;
                    Context context = (Context) fourth;
                    PageKey currentKey = (PageKey) arg;
                    int progress = (Integer) arg2;
                    if (currentKey.equals(pageKey)) {
                        MaterialItemList items = selection.items();
                        List entries = listState.currentState().entries;
                        int size = ((Collection) entries).size();
                        // Each list entry holds an index into the selection's items. getOrNull
                        // looks it up, and a null result fails the instanceof check and is
                        // skipped. For example, entries pointing at 0 and 5 in a three-item list
                        // update at most item 0.
                        for (; index < size; index++) {
                            MaterialEntry entry = (MaterialEntry) CollectionUtils.getOrNull(
                                    ((MaterialEntryRef) entries.get(index)).index, items);
                            if (entry instanceof ProgressEntry) {
                                ((ProgressEntry) entry).updateProgress(context, progress);
                            }
                        }
                    }
                    return unit;
                }
            case 27:
                {
                    // Same as kind 26, but the indices come from the view model's current layers
                    // through getIndex, not from a list state.
                    PageKey pageKey = (PageKey) first;
                    MaterialSelection selection = (MaterialSelection) second;
                    MaterialViewModel viewModel = (MaterialViewModel) third;
                    Context context = (Context) fourth;
                    PageKey currentKey = (PageKey) arg;
                    int progress = (Integer) arg2;
                    if (currentKey.equals(pageKey)) {
                        MaterialItemList items = selection.items();
                        List layers = viewModel.currentState().layers;
                        int size = ((Collection) layers).size();
                        // Same lookup as kind 26: only entries that resolve to a ProgressEntry
                        // receive the progress with the given context.
                        for (; index < size; index++) {
                            MaterialEntry entry = (MaterialEntry) CollectionUtils.getOrNull(
                                    ((LayerEntry) layers.get(index)).getIndex(), items);
                            if (entry instanceof ProgressEntry) {
                                ((ProgressEntry) entry).updateProgress(context, progress);
                            }
                        }
                    }
                    return unit;
                }
            case 28:
                {
                    // Font panel; fourth is passed as onSelect before third as onApply, the
                    // reverse of the field names.
                    StyleModel style = (StyleModel) first;
                    Function3 content = (Function3) second;
                    Function1 onSelect = (Function1) fourth;
                    Function1 onApply = (Function1) third;
                    Composer composer = (Composer) arg;
                    FontPanels.fontPanel(style, content, onSelect, onApply, composer, ChangedFlags.update(1));
                    return unit;
                }
            default:
                {
                    // Runs content with a button style built for the tertiary type from the
                    // palette, sizes and shapes, or skips the group using the same mask test as
                    // the other composing branches.
                    Function3 content = (Function3) first;
                    ButtonPalette palette = (ButtonPalette) second;
                    ButtonSizes sizes = (ButtonSizes) third;
                    ButtonShapes shapes = (ButtonShapes) fourth;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        ButtonType type = ButtonType.Tertiary;
                        // Both the size and the shape are looked up for the same tertiary type.
                        // The built style is content's first argument, and 0 is its changed mask.
                        content.invoke(ButtonStyles.style(type, palette, sizes.forType(type),
                                ButtonShapeResolver.shapeFor(shapes, type), composerImpl), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Fixes kind 4. Its second parameter is stored in fourth and its third in second, matching how
     * the kind-4 branch reads them.
     */
    public SwitchLambda3(SliderState first, Function1 fourth, Function1 second, SliderRange third, int flags) {
        kind = 4;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 12. Parameters are stored by name, so the first parameter goes to fourth and
     * becomes choiceDialog's first argument.
     */
    public SwitchLambda3(Function1 fourth, Function1 first, Function1 second, Function2 third,
            int flags) {
        kind = 12;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Caller supplies the kind. Parameter three is stored in fourth and parameter four in third.
     */
    public SwitchLambda3(Object first, BaseFunction second, Function1 fourth, Function1 third, int flags,
            byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Caller supplies the kind; fourth must be a BaseFunction, and the other three values are
     * stored in field order.
     */
    public SwitchLambda3(Object first, Object second, Object third, BaseFunction fourth, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fully untyped form. Nothing checks that the values suit the chosen kind until invoke casts
     * them.
     */
    public SwitchLambda3(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
