/*
 * Composes the hair editor panel into a ConstraintLayout scope. Five references are created on
 * each pass, and the detector's mode counter, colours and hairstyle state decide what each
 * constrained box shows. The first node hosts the slider host. The second switches between the
 * style settings section and the feature row. Then come the style carousel, a row with two tab
 * badges and the apply panel, and finally a full-size box anchored to that row. Handlers are
 * remembered per detector instance, so recomposition reuses them while the detector stays the same
 * object. When the scope's helpers hash changes during the pass, onDismiss is run as a side
 * effect.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import com.ralbenex.bodybeautify.controller.hairstyle.AlignRowMeasurePolicy;
import com.ralbenex.bodybeautify.controller.hairstyle.ConstrainFillToParent;
import com.zalnero.removal.R;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Composable lambda of arity 2, the hair panel's ConstraintLayout content (variant 0); the
 * constructor stores the detector in model and the callback in extra. (The other variants moved
 * out: 1, the other version's layout, is HairMainPagerLambda; 2, the VIP product text,
 * UpgradeContentLambda.)
 */
public final class HairEditorComposable extends Lambda implements Function2 {
    // Selects which layout invoke() composes: 0 is the hair editor's layout.
    public final byte variant;
    /**
     * Written with Unit at the start of every composed pass, before any reference or node is
     * built; a skipped pass leaves it untouched.
     */
    public final MutableState stateHolder;
    /**
     * The layout scope itself: reset on each composed pass so createRef hands out a fresh
     * sequence. Its helpers hash is read before and after composing.
     */
    public final ConstraintLayoutScope sequenceBuilder;
    /**
     * Passed to SideEffect only when the scope's helpers hash after composing differs from the one
     * recorded before reset.
     */
    public final Function0 onDismiss;
    /**
     * Holds the Function0 callback.
     */
    public final Object extra;
    /**
     * Holds the HairStackDetector.
     */
    public final Object model;

    /**
     * The callback kept in extra reaches StyleSettingsSection, which is shown only while the
     * detector's mode counter is 1.
     */
    public HairEditorComposable(MutableState stateHolder, ConstraintLayoutScope composerScope,
                              Function0 onDismiss, HairStackDetector hairStackDetector, Function0 callback, byte variant) {
        // Arity 2 matches invoke(composer, changed).
        super(2);
        // Only 0 selects a layout.
        this.variant = variant;
        this.stateHolder = stateHolder;
        this.sequenceBuilder = composerScope;
        this.onDismiss = onDismiss;
        this.model = hairStackDetector;
        this.extra = callback;
    }

    /**
     * Every branch follows the same frame. It may skip, or it sets stateHolder to Unit, records
     * sequenceBuilder.getHelpersHashCode(), calls reset(), composes its layout, and hands onDismiss to
     * ComposeRuntimeHelper.k if b moved. The result is always Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        byte b = this.variant;
        // One rectangle shape serves as the background shape both for the colour row and for the
        // full-size box.
        Shape colorPair = RectangleShapeKt.getRectangleShape();
        // Node factory handed to createNode whenever one of the three inline layout nodes is first
        // inserted.
        Function0 setContent = ComposeUiNode.Companion.getConstructor();
        Function0 onDismiss = this.onDismiss;
        MutableState stateHolder = this.stateHolder;
        Object callback = this.extra;
        Object composerScope = this.model;
        // Sentinel compared with rememberedValue() to tell a slot's first composition from a later
        // one.
        Object emptyMarker = Composer.Companion.getEmpty();
        ConstraintLayoutScope sequenceBuilder = this.sequenceBuilder;
        Unit unit = Unit.INSTANCE;

        switch (b) {
            case 0:
                Composer composer2 = (Composer) composer;
                // Bit mask of changed parameters supplied by the caller.
                int i = ((Number) changed).intValue();
                HairStackDetector hairStackDetector = (HairStackDetector) composerScope;
                HairstyleState hairstyleState = hairStackDetector.pushController;

                // The body is skipped only when the low two bits equal 2 and the composer is
                // skipping. For example, changed = 2 on a skipping composer goes to
                // skipToGroupEnd, while changed = 0 or 3 always composes.
                if ((i & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    stateHolder.setValue(unit);
                    // Taken before reset so the comparison at the end sees whether this pass
                    // altered the helpers.
                    int i2 = sequenceBuilder.getHelpersHashCode();
                    // Clearing the scope makes the five createRef calls below yield the same
                    // references in the same order on every pass.
                    sequenceBuilder.reset();
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    // Brackets all of this variant's content; the matching endReplaceGroup comes
                    // just before the helpers check.
                    composerImpl.startReplaceGroup(1811939195);
                    MutableIntState counterHolder = hairStackDetector.modeState;
                    // The panel's colours (TextStyleHolder2, the detector's g): the placed hair's stack's HairColors.
                    HairColors textStyleHolder = hairStackDetector.pushController.colors;
                    // Read once for the branch and the badge icons. Mode 0 gives the feature row
                    // with the colour badge selected. Mode 1 gives the settings section with the
                    // hairstyle badge selected. Mode 2 gives the feature row with neither badge
                    // selected.
                    int intValue = counterHolder.getIntValue();

                    ConstraintLayoutScope builder = sequenceBuilder;
                    // Positions by reference: mainBox takes the slider host, titleBox the
                    // mode-dependent content, carouselBox the carousel, bottomBox the badge row
                    // and modeSelector the background box.
                    ConstrainedLayoutReference mainBox = builder.createRef();
                    ConstrainedLayoutReference titleBox = builder.createRef();
                    ConstrainedLayoutReference carouselBox = builder.createRef();
                    ConstrainedLayoutReference bottomBox = builder.createRef();
                    ConstrainedLayoutReference modeSelector = builder.createRef();

                    Object modifier = composerImpl.rememberedValue();
                    if (modifier == emptyMarker) {
                        // ReflectionMapper.e (the bag's kind 4), in the served scope's names.
                        modifier = ConstrainTopToParent.INSTANCE;
                        // Stored without a key because this constraint object captures no
                        // reference and never needs rebuilding.
                        composerImpl.updateRememberedValue(modifier);
                    }

                    Modifier mainModifier = sequenceBuilder.constrainAs(Modifier.Companion, mainBox, (Function1)modifier);
                    ConstraintLayoutScope composeConstraintsRef = sequenceBuilder;

                    // Top-start alignment; false leaves minimum constraints unpropagated to the
                    // child.
                    MeasurePolicy boxFactory = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // Composite key folded to an int for the node's composite key hash setter.
                    int i3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier finalMainModifier = ComposedModifierKt.materializeModifier(composerImpl, mainModifier);
                    ComposeUiNode.Companion.getClass();

                    // This node stays open until the q(true) after AdjustmentUtils.StateSliderHost. The setters
                    // fill the node before its content is added.
                    composerImpl.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node at this slot is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(setContent);
                    } else {
                        composerImpl.useNode();
                    }

                    // These four setters are fetched once and reused for the second and third
                    // nodes.
                    Function2 h = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeSlot.set(composerImpl, h, boxFactory);
                    Function2 i4 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeSlot.set(composerImpl, i4, localMap);
                    Integer num = i3;
                    Function2 l = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeSlot.set(composerImpl, l, num);
                    ComposeSlot.reconcile(composerImpl);
                    Function2 f = ComposeUiNode.Companion.getSetModifier();
                    ComposeSlot.set(composerImpl, f, finalMainModifier);

                    // Sole content of the first node; the endNode right after closes it.
                    HairSliderParts.StateSliderHost(null, hairStackDetector, composerImpl, 64, 1);
                    composerImpl.endNode();

                    // The non-short-circuit | keeps both changed() calls running on every pass, so
                    // the slot order stays stable. The constraint is rebuilt if either reference
                    // changes.
                    boolean changed1 = composerImpl.changed(modeSelector) | composerImpl.changed(mainBox);
                    Object bottomModifier = composerImpl.rememberedValue();
                    if (changed1 || bottomModifier == emptyMarker) {
                        bottomModifier = new PairConstraint(modeSelector, mainBox, (byte)0);
                        composerImpl.updateRememberedValue(bottomModifier);
                    }

                    Modifier bottomBoxModifier = sequenceBuilder.constrainAs(Modifier.Companion, titleBox, (Function1)bottomModifier);
                    // The mode-dependent content is centred at the top of its box.
                    MeasurePolicy bottomBoxFactory = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
                    int i5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap bottomLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier finalBottomModifier = ComposedModifierKt.materializeModifier(composerImpl, bottomBoxModifier);

                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(setContent);
                    } else {
                        composerImpl.useNode();
                    }

                    ComposeSlot.set(composerImpl, h, bottomBoxFactory);
                    ComposeSlot.set(composerImpl, i4, bottomLocalMap);
                    ComposeSlot.set(composerImpl, l, Integer.valueOf(i5));
                    ComposeSlot.set(composerImpl, f, finalBottomModifier);

                    // A counter of 1 shows the hairstyle panel. Any other value, including 0 and
                    // 2, shows HairPaletteParts.featureRow.
                    if (intValue == 1) {
                        // Distinct group keys per branch make a mode switch replace the section
                        // instead of reusing the other branch's slots.
                        composerImpl.startReplaceGroup(1407679453);
                        HairComposables2.StyleSettingsSection(null, hairstyleState, (Function0)callback, composerImpl, 448);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1407946456);
                        HairPaletteParts.featureRow(null, hairStackDetector.getPrimaryStack(), 0.0F, composerImpl, 448);
                        composerImpl.endReplaceGroup();
                    }

                    // Closes the second node after whichever section was composed.
                    composerImpl.endNode();

                    // The carousel starts from a fill-max-size modifier, which constrainAs then
                    // ties to carouselBox below titleBox.
                    Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    boolean changed2 = composerImpl.changed(titleBox);
                    Object titleModifier = composerImpl.rememberedValue();
                    if (changed2 || titleModifier == emptyMarker) {
                        titleModifier = new AnchorConstraint(titleBox, (byte)1);
                        composerImpl.updateRememberedValue(titleModifier);
                    }

                    Modifier titleBoxModifier = sequenceBuilder.constrainAs(fillModifier, carouselBox, (Function1)titleModifier);
                    // In this variant the carousel's grid state comes from hairstyleState.x (its
                    // loadingFlow, a CaptureStep): its grid state, taken while composed
                    // (LazyStateAcquirer 0 marks it in use, given back on dispose), so the
                    // detector's waits and scrolls reach this grid.
                    CaptureStep captureStep = (CaptureStep) hairstyleState.loadingFlow.getValue();
                    // Keyed on captureStep: a new step disposes the old acquirer's effect before
                    // the new one runs.
                    EffectsKt.DisposableEffect(captureStep, new LazyStateAcquirer(captureStep, (byte) 0), composerImpl, 0);
                    LazyGridState lazyListState = captureStep.getGridState();
                    SexButtonColors colors = textStyleHolder.sexButtonColors;
                    Boolean selected = (Boolean)hairstyleState.dialogVisible.getValue();

                    // Built anew each pass, unlike the remembered handlers that follow.
                    HairStyleItemAction itemAction = new HairStyleItemAction(hairStackDetector, (byte)0);
                    // Each handler below is keyed by changedInstance(hairStackDetector): the same
                    // detector object reuses the stored handler, and a different one rebuilds it.
                    boolean changed3 = composerImpl.changedInstance(hairStackDetector);
                    Object y17Value = composerImpl.rememberedValue();
                    if (changed3 || y17Value == emptyMarker) {
                        y17Value = new HairEditorAction(hairStackDetector, (byte)5);
                        composerImpl.updateRememberedValue(y17Value);
                    }
                    Function0 y17Callback = (Function0)y17Value;

                    boolean changed4 = composerImpl.changedInstance(hairStackDetector);
                    Object selectionModifier = composerImpl.rememberedValue();
                    if (changed4 || selectionModifier == emptyMarker) {
                        selectionModifier = new HairActionHandler(hairStackDetector, (byte)1);
                        composerImpl.updateRememberedValue(selectionModifier);
                    }
                    Function1 selectionCallback = (Function1)selectionModifier;

                    // The value of hairstyleState.isMan is what the carousel receives as its isPro
                    // argument.
                    Boolean isPro = (Boolean)hairstyleState.isMan.getValue();

                    boolean changed5 = composerImpl.changedInstance(hairStackDetector);
                    Object proModifier = composerImpl.rememberedValue();
                    if (changed5 || proModifier == emptyMarker) {
                        proModifier = new HairActionHandler(hairStackDetector, (byte)2);
                        composerImpl.updateRememberedValue(proModifier);
                    }
                    Function1 proCallback = (Function1)proModifier;

                    boolean changed6 = composerImpl.changedInstance(hairStackDetector);
                    Object refreshModifier = composerImpl.rememberedValue();
                    if (changed6 || refreshModifier == emptyMarker) {
                        refreshModifier = new HairEditorAction(hairStackDetector, (byte)0);
                        composerImpl.updateRememberedValue(refreshModifier);
                    }

                    // The carousel is the third constrained child. Its grid state is the one
                    // acquired from captureStep above.
                    HairStyleComposablesKt.StyleCarousel(titleBoxModifier, lazyListState, colors, selected, itemAction,
                            y17Callback, selectionCallback, isPro, proCallback, (Function0)refreshModifier, composerImpl, 0);

                    Object colorPanelConstraint = composerImpl.rememberedValue();
                    if (colorPanelConstraint == emptyMarker) {
                        // ReflectionMapper.f (the bag's kind 5: start, end and bottom on the parent,
                        // the width spread), the tree's ConstrainFillToParent.
                        colorPanelConstraint = ConstrainFillToParent.INSTANCE;
                        // Remembered once, like the first constraint, since it holds no reference.
                        composerImpl.updateRememberedValue(colorPanelConstraint);
                    }

                    // The color panel sits at the bottomBox id, on the textStyleHolder.background
                    // background.
                    Modifier colorPickerModifier = PaddingModifiers.padding(
                            SizeModifiers.fillMaxWidth(
                                    BackgroundModifier.background(
                                            sequenceBuilder.constrainAs(Modifier.Companion, bottomBox, (Function1)colorPanelConstraint),
                                            textStyleHolder.background, colorPair
                                    ), 1.0F
                            ), 0.0F, 10.0F, 0.0F, 10.0F, 5
                    );

                    // A single row policy (WrapMeasurePolicy here, the tree's AlignRowMeasurePolicy)
                    // is stored on the first pass and reused afterwards.
                    Object measurePolicy = composerImpl.rememberedValue();
                    if (measurePolicy == emptyMarker) {
                        // Stored on the first pass and returned from the slot on every later pass.
                        measurePolicy = new AlignRowMeasurePolicy();
                        composerImpl.updateRememberedValue(measurePolicy);
                    }
                    MeasurePolicy measurePolicy1 = (MeasurePolicy)measurePolicy;

                    int i7 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap colorLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier finalColorModifier = ComposedModifierKt.materializeModifier(composerImpl, colorPickerModifier);

                    // Third node: the badge row, placed at bottomBox by colorPickerModifier, whose
                    // constraint is applied first, then the background, full width and padding.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(setContent);
                    } else {
                        composerImpl.useNode();
                    }

                    ComposeSlot.set(composerImpl, h, measurePolicy1);
                    ComposeSlot.set(composerImpl, i4, colorLocalMap);
                    ComposeSlot.set(composerImpl, l, Integer.valueOf(i7));
                    ComposeSlot.set(composerImpl, f, finalColorModifier);

                    // The colour badge's click handler; it is selected when the mode counter is 0.
                    boolean changed7 = composerImpl.changedInstance(hairStackDetector);
                    Object colorModeModifier = composerImpl.rememberedValue();
                    if (changed7 || colorModeModifier == emptyMarker) {
                        colorModeModifier = new HairEditorAction(hairStackDetector, (byte)1);
                        composerImpl.updateRememberedValue(colorModeModifier);
                    }

                    // Both badges share the row: the icon and the text colour switch on intValue,
                    // so exactly one badge is selected for modes 0 and 1, and none for mode 2.
                    HairPanelParts.RenderBadge(MaskPanelParts.clickable(Modifier.Companion, true, (Function0)colorModeModifier),
                            R.string.hair_color, intValue == 0 ? R.drawable.ic_bb_hair_color_selected : R.drawable.ic_bb_hair_color,
                            textStyleHolder.tabTextColor(intValue == 0), composerImpl, 0);

                    // The hairstyle badge's click handler; it is selected when the mode counter is
                    // 1.
                    boolean changed8 = composerImpl.changedInstance(hairStackDetector);
                    Object hairstyleModifier = composerImpl.rememberedValue();
                    if (changed8 || hairstyleModifier == emptyMarker) {
                        hairstyleModifier = new HairEditorAction(hairStackDetector, (byte)2);
                        composerImpl.updateRememberedValue(hairstyleModifier);
                    }

                    HairPanelParts.RenderBadge(MaskPanelParts.clickable(Modifier.Companion, true, (Function0)hairstyleModifier),
                            R.string.hairstyle, intValue == 1 ? R.drawable.ic_bb_hairstyle_selected : R.drawable.ic_bb_hairstyle,
                            textStyleHolder.tabTextColor(intValue == 1), composerImpl, 0);

                    // True for modes 0 and 2 and false for mode 1, so the colour controls hide
                    // exactly when the settings section shows.
                    boolean showColor = counterHolder.getIntValue() == 2 || counterHolder.getIntValue() == 0;
                    // Read from applyTipState's own mode state, which is separate from the panel's
                    // mode counter.
                    int colorValue = hairStackDetector.applyTipState.modeState.getIntValue();

                    boolean changed9 = composerImpl.changedInstance(hairStackDetector);
                    Object colorCallback = composerImpl.rememberedValue();
                    if (changed9 || colorCallback == emptyMarker) {
                        colorCallback = new HairActionHandler(hairStackDetector, (byte)0);
                        composerImpl.updateRememberedValue(colorCallback);
                    }

                    boolean changed10 = composerImpl.changedInstance(hairStackDetector);
                    Object resetCallback = composerImpl.rememberedValue();
                    if (changed10 || resetCallback == emptyMarker) {
                        resetCallback = new HairEditorAction(hairStackDetector, (byte)3);
                        composerImpl.updateRememberedValue(resetCallback);
                    }

                    boolean changed11 = composerImpl.changedInstance(hairStackDetector);
                    Object proAction = composerImpl.rememberedValue();
                    if (changed11 || proAction == emptyMarker) {
                        proAction = new HairEditorAction(hairStackDetector, (byte)4);
                        composerImpl.updateRememberedValue(proAction);
                    }

                    // Last child of the row, after the two badges.
                    HairSectionParts.hairApplyPanel(null, showColor, colorValue, (Function1)colorCallback,
                            (Function0)resetCallback, (Function0)proAction, composerImpl, 0);

                    // Closes the row node opened at bottomBox.
                    composerImpl.endNode();

                    // Full-width, full-height box with a fixed colour and the rectangle shape.
                    Modifier backgroundBoxModifier = BackgroundModifier.background(
                            SizeKt.fillMaxHeight(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 1.0F),
                            ColorKt.Color(603979776), colorPair
                    );

                    boolean changed12 = composerImpl.changed(bottomBox);
                    Object backgroundModifier = composerImpl.rememberedValue();
                    if (changed12 || backgroundModifier == emptyMarker) {
                        // AnchorConstraint with byte 0 ties this box to bottomBox; the carousel
                        // used byte 1 against titleBox.
                        backgroundModifier = new AnchorConstraint(bottomBox, (byte)0);
                        composerImpl.updateRememberedValue(backgroundModifier);
                    }

                    BoxKt.Box(sequenceBuilder.constrainAs(backgroundBoxModifier, modeSelector, (Function1)backgroundModifier), composerImpl, 0);

                    // Ends the replace group opened at the start of the composed pass.
                    composerImpl.endReplaceGroup();

                    // composeConstraintsRef is the same scope as sequenceBuilder. A hash that
                    // differs from the recorded one schedules onDismiss to run after this
                    // composition applies.
                    if (composeConstraintsRef.getHelpersHashCode() != i2) {
                        EffectsKt.SideEffect(onDismiss, composerImpl, 0);
                    }
                    return unit;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    return unit;
                }

            // Variant 1 (the other version's layout, constructed by nothing) is HairMainPagerLambda: moved there.
            // Variant 2 (the VIP product text: the first constructor and this default branch) is
            // UpgradeContentLambda, which BeautifyComposeLambda 21 constructs: moved there.
        }
        // Reached only for variant values other than 0; nothing is composed and Unit is returned.
        return unit;
    }
}
