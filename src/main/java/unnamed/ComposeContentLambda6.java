/*
 * Twenty behaviours, tags 0 to 19, share this one Function2 class, chosen by a byte tag fixed at
 * construction. The constructors place the captured values in primary and secondary plus a boolean
 * flag, and each case casts them back to its own types. Most cases forward them to a named
 * composable with changed flags from updateChangedFlags; tags 4, 10, 14 and 18 emit UI themselves,
 * opening and closing layout nodes by hand, and tag 5 treats its first argument as a dialog to
 * dismiss before confirming.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import com.ralbenex.commont.ad.AdDisplayPosition;
import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposeContentLambda6 implements Function2 {
    /**
     * Selects the switch case in invoke; any value above 19 reaches the default and throws.
     */
    public final byte tag;
    /**
     * Per-case boolean whose meaning depends on tag, such as the selected colours in tag 4 or the
     * smaller sizes in tag 14.
     */
    public final boolean flag;
    /**
     * Captured values typed per case: invoke casts them back, so a constructor and its case must
     * agree on what sits in primary and secondary.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Tag 15: animation in primary, modifier in secondary, flag true for any nonzero flagBits; the
     * last int is not read.
     */
    public ComposeContentLambda6(DefaultAnimation animation, Modifier modifier, int flagBits, int unused) {
        this.tag = (byte) 15;
        this.primary = animation;
        this.secondary = modifier;
        this.flag = flagBits != 0;
    }

    /**
     * Tag 4: the box content and the GroupRef whose text becomes the label.
     */
    public ComposeContentLambda6(ComposableLambda content, GroupRef label, boolean flag) {
        this.tag = (byte) 4;
        this.primary = content;
        this.secondary = label;
        this.flag = flag;
    }

    /**
     * Tag 18: isVisible goes to secondary and onClose to primary, matching the reads in case 18,
     * which calls them showConfirm and onConfirmOrCancel.
     */
    public ComposeContentLambda6(Function0 isVisible, Function0 onClose, boolean flag) {
        this.tag = (byte) 18;
        this.secondary = isVisible;
        this.flag = flag;
        this.primary = onClose;
    }

    /**
     * Tag 5: the activity in primary supplies the lifecycle scope, and onConfirm in secondary runs
     * after the dismiss.
     */
    public ComposeContentLambda6(Function0 onConfirm, AppCompatActivity activity, boolean flag) {
        this.tag = (byte) 5;
        this.flag = flag;
        this.primary = activity;
        this.secondary = onConfirm;
    }

    /**
     * Generic form: the caller supplies the tag, flagBits becomes flag when nonzero and the third
     * int is not read.
     */
    public ComposeContentLambda6(Modifier modifier, Object value, int unused, int flagBits, byte tag) {
        this.tag = tag;
        this.primary = modifier;
        this.secondary = value;
        this.flag = flagBits != 0;
    }

    /**
     * This and the later generic forms store their first object in primary and the other in
     * secondary, whatever the parameter order.
     */
    public ComposeContentLambda6(Object first, Object second, boolean flag, int unused, byte tag) {
        this.tag = tag;
        this.primary = first;
        this.secondary = second;
        this.flag = flag;
    }

    public ComposeContentLambda6(Object first, boolean flag, Function0 action, byte tag) {
        this.tag = tag;
        this.primary = first;
        this.flag = flag;
        this.secondary = action;
    }

    public ComposeContentLambda6(Object first, boolean flag, Object second, int unused, byte tag) {
        this.tag = tag;
        this.primary = first;
        this.flag = flag;
        this.secondary = second;
    }

    /**
     * Tag 3: the choice model in primary and the action in secondary.
     */
    public ComposeContentLambda6(boolean flag, ChoiceModel model, Function0 action, int unused) {
        this.tag = (byte) 3;
        this.flag = flag;
        this.primary = model;
        this.secondary = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Fields and shared singletons are read into locals once, before the switch, and reused by
        // the cases that need them.
        byte tag = this.tag;
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        SpacingArrangement arrangement = ArrangementDefaults.betweenSpec;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier emptyModifier = Modifier.Companion;
        Unit u = Unit.INSTANCE;
        boolean flag = this.flag;
        Object secondary = this.secondary;
        Object primary = this.primary;

        // The tag selects which composable this lambda stands for.
        switch (tag) {
            // Forwards the cast values and flag to ComposeRenderers.renderItem with changed flags
            // derived from a fixed constant; changedArg is not read. Cases 1, 2, 3, 6, 7, 9, 11,
            // 13, 16, 17 and 19 follow the same pattern with other targets and argument orders.
            case 0: {
                ChipItem chipItem = (ChipItem) primary;
                Function0 function0 = (Function0) secondary;
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                ComposeRenderers.renderItem(chipItem, flag, function0, composer, changed);
                return u;
            }
            case 1: {
                ContentLocales locales = (ContentLocales) primary;
                Function0 action = (Function0) secondary;
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                LabelText.contentLocaleItem(locales, flag, action, composer, changed);
                return u;
            }
            case 2: {
                StartLevelInfo levelInfo = (StartLevelInfo) primary;
                Function0 action = (Function0) secondary;
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                LabelText.startLevelItem(levelInfo, flag, action, composer, changed);
                return u;
            }
            case 3: {
                ChoiceModel choiceModel = (ChoiceModel) primary;
                Function0 function02 = (Function0) secondary;
                Composer composer = (Composer) composerArg;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(7);
                // Argument order differs from the stored order: flag comes first, before the model
                // and action.
                ChoicePanels.choicePanel(flag, choiceModel, function02, composer, changed2);
                return u;
            }
            case 4: {
                ComposableLambda content = (ComposableLambda) primary;
                GroupRef label = (GroupRef) secondary;
                Composer composer = (Composer) composerArg;
                // Unlike the forwarding cases, this is a composable body that reads the incoming
                // changed bits to decide between emitting and skipping.
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 0x3) != 0x2;
                ComposerImpl $composer = (ComposerImpl) composer;

                if ($composer.shouldExecute(shouldRun, changed & 0x1)) {
                    // Outer column node: each startReusableNode below is closed by its own
                    // endNode, and the label is emitted after the inner box closes, so it becomes
                    // the box's sibling inside the column.
                    Modifier fillModifier = SizeModifiers.fraction(emptyModifier, 1.0f);
                    // The column policy comes from ThemeDefaults2.remember with the shared
                    // arrangement and the default horizontal alignment.
                    ColumnMeasurePolicy2 columnPolicy = ThemeDefaults2.remember(arrangement, Alignment3.defaultHorizontal, $composer, 0);
                    int columnHash = Long.hashCode($composer.getCompoundKeyHash());
                    CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, fillModifier);

                    // Create the layout node when inserting, otherwise reuse the existing one.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }

                    // The measure policy, composition locals, compound key hash and modifier are
                    // written to the current node through the ComposeUiNode setters, kept in
                    // locals so the inner box reuses them.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeSlot.set($composer, setMeasurePolicy, columnPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeSlot.set($composer, setLocalMap, columnLocals);
                    Integer columnHashValue = columnHash;
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeSlot.set($composer, setCompositeKeyHash, columnHashValue);
                    ComposeSlot.reconcile($composer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeSlot.set($composer, setModifier, columnModifier);

                    // Inner box node built on the modifier chain with aspect value 1.0 and a
                    // top-start box policy; the caller's content draws inside it with
                    // BoxScopeInstance as receiver.
                    Modifier boxModifier = Objects2.aspectRatio(SizeModifiers.aspect(emptyModifier, 1.0f), 1.0f);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxHash = Long.hashCode($composer.getCompoundKeyHash());
                    CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier boxNodeModifier = ComposedModifierKt.materializeModifier($composer, boxModifier);

                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }

                    ComposeSlot.set($composer, setMeasurePolicy, boxPolicy);
                    ComposeSlot.set($composer, setLocalMap, boxLocals);
                    // For the inner box, the key hash is set through ArrayList2.setCompositeHash
                    // rather than the boxed set used for the column.
                    ArrayList2.setCompositeHash(boxHash, $composer, setCompositeKeyHash, $composer);
                    ComposeSlot.set($composer, setModifier, boxNodeModifier);

                    // The endNode right after closes the inner box, so the label that follows
                    // lands in the column.
                    content.invoke(boxScope, $composer, Integer.valueOf(6));
                    $composer.endNode();

                    String text = label.text($composer);
                    // flag picks the colours: when true, the background takes a ColorUtils2 value
                    // and the text ColorConstants.neutral; when false, the background is neutral
                    // and the text takes a different ColorUtils2 value.
                    Modifier labelModifier = SizeModifiers.wrap(Backgrounds.background(ArrayList2.weight(1.0f, true, SizeModifiers.aspect(emptyModifier, 1.0f)), flag ? ColorUtils2.fromLong(4282217471L) : ColorConstants.neutral,
                            ShapeConstants.defaultShape), 3);
                    TextConfig textConfig = new TextConfig();
                    // The label is 10 sp, with its style from a fresh TextConfig.
                    long fontSize = StringUtil.toSp(10);
                    BasicTexts.text(text, labelModifier, flag ? ColorConstants.neutral : ColorUtils2.fromLong(3423541034L), fontSize, null, 0L, 3, 0L, 0, false, 1, null, 0L,
                            textConfig, $composer, 3072, 1575936, 56816);
                    // Closes the outer column opened at the start of this case.
                    $composer.endNode();
                } else {
                    // Skip path: keeps the existing group contents when the composer allows
                    // skipping.
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 5: {
                AppCompatActivity activity = (AppCompatActivity) primary;
                Function0 $onConfirm = (Function0) secondary;
                // Here the first invoke argument is a dialog presenter rather than a composer, and
                // the second argument is not read.
                SuperDialogPresenter dialog = (SuperDialogPresenter) composerArg;

                // The dialog is dismissed first, before either branch runs.
                dialog.dismiss();

                if (flag) {
                    // With flag set, onConfirm is wrapped in an ActionCallback and handed, with
                    // UnlockManager.instance and the activity, to a coroutine launched in the
                    // activity's lifecycle scope.
                    ActionCallback action = new ActionCallback($onConfirm, (byte) 6);

                    UnlockManager manager = UnlockManager.instance;
                    // UnlockManager.instance must be set before this runs; when it is null, the
                    // uninitialized-property exception is thrown and nothing is launched.
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }

                    // The lifecycle scope ties the coroutine to the activity, so it is cancelled
                    // when that lifecycle is destroyed.
                    try {
                        BuildersKt.launch(LifecycleKt.getCoroutineScope(activity.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionSuspendLambda(manager, activity, action, null, (byte) 4));
                    } catch (Exception e) {
                        Function0 callback = action.callback;
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                } else if ($onConfirm != null) {
                    $onConfirm.invoke();
                }
                return u;
            }
            case 6: {
                GroupRef renderer = (GroupRef) primary;
                Function0 onDone = (Function0) secondary;
                Composer composer = (Composer) composerArg;
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(1);
                PhotoViewComposables.renderContent(renderer, flag, onDone, composer, changed4);
                return u;
            }
            case 7: {
                Modifier modifier = (Modifier) primary;
                GroupRef renderer2 = (GroupRef) secondary;
                Composer composer = (Composer) composerArg;
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Case 7 stores the modifier in primary and the GroupRef in secondary, the reverse
                // of case 6.
                PhotoViewComposables.renderLabel(modifier, renderer2, flag, composer, changed5);
                return u;
            }
            case 8: {
                Modifier modifier = (Modifier) primary;
                EditTarget editTarget = (EditTarget) secondary;
                Composer composer = (Composer) composerArg;
                // Here flag is passed as an int, 1 or 0, in the last position, after the changed
                // flags.
                AdjustmentUtils.adjustmentPanel(modifier, editTarget, composer, RecomposeScopeImplKt.updateChangedFlags(65), flag ? 1 : 0);
                return u;
            }
            case 9: {
                StepLabel stepLabel = (StepLabel) primary;
                Function0 function03 = (Function0) secondary;
                Composer composer = (Composer) composerArg;
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(1);
                LineEraseUi.lineStyleItem(stepLabel, flag, function03, composer, changed6);
                return u;
            }
            case 10: {
                RangeStateHolder lineEditController = (RangeStateHolder) primary;
                Function0 onOpenAutoErase = (Function0) secondary;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 0x3) != 0x2;
                ComposerImpl $composer = (ComposerImpl) composer;

                // Composable body: a column node centred horizontally that holds a segmented
                // selector, a divider, the line-erase content, a spacer and, when flag is set, a
                // clickable icon.
                if ($composer.shouldExecute(shouldRun, changed & 0x1)) {
                    Modifier fillModifier = SizeModifiers.fraction(emptyModifier, 1.0f);
                    Alignment.Horizontal centerHorizontal = Alignment.Companion.getCenterHorizontally();
                    // Column policy from the shared arrangement and centre-horizontal alignment,
                    // remembered via ThemeDefaults2.remember.
                    ColumnMeasurePolicy2 columnPolicy = ThemeDefaults2.remember(arrangement, centerHorizontal, $composer, 48);
                    int columnHash = Long.hashCode($composer.getCompoundKeyHash());
                    CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, fillModifier);

                    // Same insert-or-reuse sequence as case 4, followed by the four node setters.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }

                    ComposeSlot.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    ComposeSlot.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
                    Integer columnHashValue = columnHash;
                    ComposeSlot.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), columnHashValue);
                    ComposeSlot.reconcile($composer);
                    ComposeSlot.set($composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);

                    Modifier selectorModifier = SizeModifiers.padding(PaddingModifiers.paddingSymmetric(SizeModifiers.aspect(SizeModifiers.range(emptyModifier, 0.0f, 300.0f, 1), 0.8f), 0.0f, 20.0f, 1), 32.0f);

                    Resources resources = (Resources) $composer.consume(Components.localResources);
                    // The two labels are read from resources only while the slot is empty, that is
                    // on first composition; later compositions reuse the remembered list.
                    Object labels = $composer.rememberedValue();
                    if (labels == empty) {
                        labels = CollectionUtils2.listOf(new String[]{resources.getString(R.string.line_erase_manual),
                                resources.getString(R.string.line_erase_auto)});
                        $composer.updateRememberedValue(labels);
                    }
                    List variants = (List) labels;

                    // Index 1 selects the second label, the auto variant, when the controller is
                    // in auto mode; otherwise index 0, the manual one.
                    int selectedIndex = lineEditController.isAutoMode() ? 1 : 0;

                    // The select handler is rebuilt only when the controller changes by equality,
                    // since this uses changed rather than changedInstance.
                    boolean controllerChanged = $composer.changed(lineEditController);
                    Object onSelect = $composer.rememberedValue();
                    if (controllerChanged || onSelect == empty) {
                        onSelect = new HairStackDetectorLambda(lineEditController, (byte) 1);
                        $composer.updateRememberedValue(onSelect);
                    }

                    ListPagerHelper.segmentedSelector(selectorModifier, variants, null, selectedIndex, (Function2) onSelect, $composer, 6, 4);
                    BoxFactory.divider(null, 0.0f, ColorKt.Color(603979776), $composer, 384, 3);
                    LineEraseUi.lineEraseContent(lineEditController, $composer, 0);
                    ItemBuilderKt.spacer($composer, SurfaceUtils.expand(emptyModifier));

                    // Both branches open a replace group with its own key, so flipping flag swaps
                    // the icon group in or out without shifting the slots that follow.
                    if (flag) {
                        $composer.startReplaceGroup(24208073);
                        // Clicking the icon runs onOpenAutoErase.
                        IconImage.image(IconResources.painter(R.drawable.icon_effect_go, $composer, 0), null,
                                SelectableBox2.scaleOnPress(ClickableOptions.clickable(SizeModifiers.size(PaddingModifiers.padding(new ChipGroupElement(centerHorizontal), 0.0f, 0.0f, 0.0f, 72.0f, 7), 54.0f), false,
                                        null, null, null, onOpenAutoErase, 15), 0.05f, 14), null, null, 0.0f, null, $composer,
                                Painter.$stable | 0x30, 120);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(24670314);
                        $composer.endReplaceGroup();
                    }
                    // Closes the column opened at the start of this case.
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 11: {
                // Case 11 carries text and an onChange callback that takes a value, so secondary
                // is a Function1 here.
                String text = (String) primary;
                Function1 onChange = (Function1) secondary;
                Composer composer = (Composer) composerArg;
                int changed8 = RecomposeScopeImplKt.updateChangedFlags(1);
                Interpolation.animateText(text, flag, onChange, composer, changed8);
                return u;
            }
            case 12: {
                Modifier modifier = (Modifier) primary;
                AdDisplayPosition position = (AdDisplayPosition) secondary;
                Composer composer = (Composer) composerArg;
                int changed9 = RecomposeScopeImplKt.updateChangedFlags(49);
                // flag goes in as 1 or 0 after the changed flags.
                AdHelperUtils.adBanner(modifier, position, composer, changed9, flag ? 1 : 0);
                return u;
            }
            case 13: {
                ChipGroupItem item = (ChipGroupItem) primary;
                Function0 function01 = (Function0) secondary;
                Composer composer = (Composer) composerArg;
                int changed10 = RecomposeScopeImplKt.updateChangedFlags(9);
                ComposeHelpersKt.chipGroupItem(item, flag, function01, composer, changed10);
                return u;
            }
            case 14: {
                TipBubbleState bubbleState = (TipBubbleState) primary;
                Function0 onClose = (Function0) secondary;
                Composer composer = (Composer) composerArg;
                // Composable body with three nested nodes, an outer box, a bubble box and a column
                // inside the bubble; the close icon is emitted after the two inner nodes close, so
                // it sits in the outer box.
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 0x3) != 0x2;
                int forceBit = changed & 0x1;
                ComposerImpl $composer = (ComposerImpl) composer;

                if ($composer.shouldExecute(shouldRun, forceBit)) {
                    Alignment topStart = Alignment.Companion.getTopStart();
                    MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int outerHash = Long.hashCode($composer.getCompoundKeyHash());
                    CompositionLocalMap outerLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier outerModifier = ComposedModifierKt.materializeModifier($composer, emptyModifier);

                    // Outer box node: same insert-or-reuse sequence and setters, using a top-start
                    // box policy.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }

                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeSlot.set($composer, setMeasurePolicy, outerPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeSlot.set($composer, setLocalMap, outerLocals);
                    Integer outerHashValue = outerHash;
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeSlot.set($composer, setCompositeKeyHash, outerHashValue);
                    ComposeSlot.reconcile($composer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeSlot.set($composer, setModifier, outerModifier);

                    // Bubble padding wraps the state's current modifier element between fixed edge
                    // paddings; flag shrinks the symmetric padding from 15 by 8 to 10 by 6.
                    Modifier bubbleModifier = PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingEdges(PaddingModifiers.paddingEdges(emptyModifier, 15.0f, 15.0f, 15.0f, 0.0f, 8).then((ModifierElement) bubbleState.modifierState.getValue()),
                            0.0f, 0.0f, 0.0f, 5.0f, 7), flag ? 10.0f : 15.0f, flag ? 6.0f : 8.0f);
                    // Bubble box node with a top-start policy; its key hash goes through
                    // ArrayList2.setCompositeHash, as with the inner node of case 4.
                    MeasurePolicy bubblePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int bubbleHash = Long.hashCode($composer.getCompoundKeyHash());
                    CompositionLocalMap bubbleLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier bubbleNodeModifier = ComposedModifierKt.materializeModifier($composer, bubbleModifier);

                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }

                    ComposeSlot.set($composer, setMeasurePolicy, bubblePolicy);
                    ComposeSlot.set($composer, setLocalMap, bubbleLocals);
                    ArrayList2.setCompositeHash(bubbleHash, $composer, setCompositeKeyHash, $composer);
                    ComposeSlot.set($composer, setModifier, bubbleNodeModifier);

                    // The innermost column centres its children horizontally and holds only the
                    // tip text.
                    ColumnMeasurePolicy2 columnPolicy = ThemeDefaults2.remember(arrangement, Alignment.Companion.getCenterHorizontally(), $composer, 48);
                    int columnHash = Long.hashCode($composer.getCompoundKeyHash());
                    CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, emptyModifier);

                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }

                    ComposeSlot.set($composer, setMeasurePolicy, columnPolicy);
                    ComposeSlot.set($composer, setLocalMap, columnLocals);
                    ArrayList2.setCompositeHash(columnHash, $composer, setCompositeKeyHash, $composer);
                    ComposeSlot.set($composer, setModifier, columnModifier);

                    // The tip text is 10 sp with flag and 12 sp without.
                    StyledText.text(StringResources_androidKt.stringResource(R.string.ai_core_free_tip, $composer, 0), null, ColorUtils2.fromLong(3423541034L), null,
                            flag ? StringUtil.toSp(10) : StringUtil.toSp(12), null, 0L, new TextStyleHolder2(3), 0L, 0, false, 0, 0, null, null,
                            $composer, 384, 0, 261098);

                    // These two endNode calls close the column and then the bubble box, leaving
                    // the outer box open for the close icon.
                    $composer.endNode();
                    $composer.endNode();

                    // Close icon aligned to the outer box's top end through BoxScopeInstance;
                    // clicking it runs onClose.
                    ViewElevationUtilsKt.icon(R.drawable.ic_bubble_cross, null,
                            SizeModifiers.size(PaddingModifiers.padding(ClickableOptions.clickable(boxScope.align(emptyModifier, Alignment.Companion.getTopEnd()), false, null, null, null, onClose, 15), 7.0f), 16.0f), null,
                            null, 0.0f, null, $composer, 48, 0, 2040);

                    // Closes the outer box.
                    $composer.endNode();
                } else {
                    // Skip path keeps the previously emitted bubble as it is.
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 15: {
                DefaultAnimation animation = (DefaultAnimation) primary;
                Modifier modifier = (Modifier) secondary;
                Composer composer = (Composer) composerArg;
                int changed11 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Case 15 passes flag as an int, 1 or 0, between the modifier and the composer.
                ObjectUtils.animationView(animation, modifier, flag ? 1 : 0, composer, changed11);
                return u;
            }
            case 16: {
                MotionPhotoSource source = (MotionPhotoSource) primary;
                Modifier modifier = (Modifier) secondary;
                Composer composer = (Composer) composerArg;
                int changed12 = RecomposeScopeImplKt.updateChangedFlags(385);
                // The argument order is source, flag, then modifier.
                MotionPhotoMetadata.motionPhoto(source, flag, modifier, composer, changed12);
                return u;
            }
            case 17: {
                OptionState state = (OptionState) primary;
                Function0 onReveal = (Function0) secondary;
                Composer composer = (Composer) composerArg;
                int changed13 = RecomposeScopeImplKt.updateChangedFlags(1);
                EraserPanelComposables.optionItem(state, flag, onReveal, composer, changed13);
                return u;
            }
            case 18: {
                // The names differ from the constructor's: secondary holds the visibility check
                // and primary the click callback.
                Function0 showConfirm = (Function0) secondary;
                Function0 onConfirmOrCancel = (Function0) primary;
                Composer composer = (Composer) composerArg;
                int changed14 = (Integer) changedArg;
                boolean shouldRun = (changed14 & 0x3) != 0x2;
                int forceBit = changed14 & 0x1;
                ComposerImpl $composer2 = (ComposerImpl) composer;

                if ($composer2.shouldExecute(shouldRun, forceBit)) {
                    // showConfirm is called on each composition, and the close icon is emitted
                    // only when it returns true; the other branch opens an empty group with its
                    // own key so slot positions stay aligned.
                    if ((Boolean) showConfirm.invoke()) {
                        $composer2.startReplaceGroup(-1970924839);
                        Painter closePainter = IconResources.painter(R.drawable.ai_close, $composer2, 0);
                        // The icon is 16 in size with flag and 20 without.
                        Modifier closeModifier = SizeModifiers.size(emptyModifier, flag ? 16.0f : 20.0f);
                        // The click wrapper is rebuilt only when onConfirmOrCancel changes;
                        // otherwise the remembered ActionDispatcher is reused.
                        boolean callbackChanged = $composer2.changed(onConfirmOrCancel);
                        Object clickAction = $composer2.rememberedValue();
                        if (callbackChanged || clickAction == empty) {
                            clickAction = new ActionDispatcher(onConfirmOrCancel, (byte) 15);
                            $composer2.updateRememberedValue(clickAction);
                        }
                        IconImage.image(closePainter, null, ClickableOptions.clickable(closeModifier, false, null, null, null, (Function0) clickAction, 15), null, null, 0.0f, null,
                                $composer2, Painter.$stable | 48, 120);
                        $composer2.endReplaceGroup();
                    } else {
                        $composer2.startReplaceGroup(-1970477974);
                        $composer2.endReplaceGroup();
                    }
                } else {
                    $composer2.skipToGroupEnd();
                }
                return u;
            }
            case 19: {
                String title = (String) primary;
                Modifier modifier = (Modifier) secondary;
                Composer composer = (Composer) composerArg;
                int changed15 = RecomposeScopeImplKt.updateChangedFlags(1);
                AiScreensKt.stepTitle(title, modifier, flag, composer, changed15);
                return u;
            }
            // The default case (tag 20, the mode panel's restart) is ModeSelectPanel.render.
            default:
                // Any tag outside 0 to 19 fails here at invoke time, not at construction.
                throw new IllegalStateException("tag " + tag + ": moved to ModeSelectPanel.render");
        }
    }

}
