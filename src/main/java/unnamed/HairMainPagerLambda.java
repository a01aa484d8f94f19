/*
 * Lays out the hair editor panel inside a ConstraintLayout scope each time it composes. It places
 * four parts: a slider host, a content box, a styles carousel and a bottom bar. The content box
 * shows the hairstyle panel in mode 1 and the beauty panel over the detector's primary stack
 * otherwise; the carousel is pushed down by a remembered offset; the bottom bar holds the hair
 * colour and hairstyle tabs plus the apply panel. One HairStackDetector feeds nearly everything:
 * its modeState picks the content and the selected tab, its pushController supplies colours and
 * dialog and gender state, and its applyTipState drives the apply panel. Before building, the
 * lambda writes Unit into stateHolder and records the scope's helpers hash. After building, a
 * different hash schedules onDismiss.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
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
 * The other version's hair panel layout (its HairMainPager: sliders, panel, styles dialog and the tab
 * row in a ConstraintLayout), compiled: HairEditorComposable's variant 1, which nothing
 * constructs; this version's layout is HairEditorComposable's variant 0.
 */
public final class HairMainPagerLambda extends Lambda implements Function2 {
    /**
     * Written with Unit at the start of every non-skipped pass, before any reference is created.
     */
    public final MutableState stateHolder;
    /**
     * The scope that creates the four references and turns constraint lambdas into modifiers; it
     * is reset on each pass.
     */
    public final ConstraintLayoutScope sequenceBuilder;
    /**
     * Run as a SideEffect, and only on passes where the scope's helpers hash changed.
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
     * The detector is stored in model and the callback in extra. The callback later goes to
     * stylePanel in mode 1.
     */
    public HairMainPagerLambda(MutableState stateHolder, ConstraintLayoutScope composerScope,
                              Function0 onDismiss, HairStackDetector hairStackDetector, Function0 callback) {
        // Arity 2: invoke takes the composer and the changed flags.
        super(2);
        this.stateHolder = stateHolder;
        this.sequenceBuilder = composerScope;
        this.onDismiss = onDismiss;
        this.model = hairStackDetector;
        this.extra = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Rectangle shape for the bottom bar's background.
        Shape colorPair = RectangleShapeKt.getRectangleShape();
        // Node factory shared by both layout nodes this lambda emits.
        Function0 setContent = ComposeUiNode.Companion.getConstructor();
        Function0 onDismiss = this.onDismiss;
        MutableState stateHolder = this.stateHolder;
        Object callback = this.extra;
        Object composerScope = this.model;
        // Sentinel that rememberedValue returns for a slot not yet filled; every remember block
        // below compares against it.
        Object emptyMarker = Composer.Companion.getEmpty();
        ConstraintLayoutScope sequenceBuilder = this.sequenceBuilder;
        Unit unit = Unit.INSTANCE;

        // Same frame as variant 0, but with four ids, no mode selector box and no background
        // box. The carousel is pushed down by a stored offset.
        Composer composer3 = (Composer) composer;
        int i8 = ((Number) changed).intValue();
        HairStackDetector hairStackDetector2 = (HairStackDetector) composerScope;

        // Bits 0-1 of changed equal to 2 mean the caller reports no change, and the body is
        // skipped only then and only while the composer is skipping. For example, changed 2 while
        // skipping goes to skipToGroupEnd, and changed 3 always runs the body.
        if ((i8 & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
            stateHolder.setValue(unit);
            // Taken before reset so the end of the pass can tell whether the helpers changed.
            int i9 = sequenceBuilder.getHelpersHashCode();
            sequenceBuilder.reset();
            ComposerImpl composerImpl2 = (ComposerImpl) composer3;
            // Closed by the endReplaceGroup just before the hash comparison, so every remembered
            // slot below sits inside this group.
            composerImpl2.startReplaceGroup(709663150);
            MutableIntState counterHolder2 = hairStackDetector2.modeState;
            HairstyleState hairstyleState2 = hairStackDetector2.pushController;
            HairColors textStyleHolder2 = hairStackDetector2.pushController.colors;
            // Read once here. It chooses the content box and both tabs' icons and colours.
            int intValue2 = counterHolder2.getIntValue();

            Object modifierState = composerImpl2.rememberedValue();
            if (modifierState == emptyMarker) {
                // Starts at 0 and is stored once. SwitchingLambda further down receives
                // this state, and the carousel top padding adds 10 to its a value.
                modifierState = SnapshotStateKt.mutableStateOf(new DimensionValue(0.0F), SnapshotStateKt.structuralEqualityPolicy());
                // With structural equality, writing a DimensionValue that equals the current one
                // does not invalidate readers.
                composerImpl2.updateRememberedValue(modifierState);
            }
            MutableState modifierStateHolder = (MutableState)modifierState;

            ConstraintLayoutScope builder2 = sequenceBuilder;
            ConstrainedLayoutReference mainBox2 = builder2.createRef();
            ConstrainedLayoutReference titleBox2 = builder2.createRef();
            ConstrainedLayoutReference carouselBox2 = builder2.createRef();
            ConstrainedLayoutReference bottomBox2 = builder2.createRef();

            // Each constraint lambda is rebuilt only when the reference it captures reports a
            // change, and otherwise reused from its slot.
            boolean changed13 = composerImpl2.changed(titleBox2);
            Object mainModifier2 = composerImpl2.rememberedValue();
            if (changed13 || mainModifier2 == emptyMarker) {
                mainModifier2 = new AnchorConstraint(titleBox2, (byte)2);
                composerImpl2.updateRememberedValue(mainModifier2);
            }
            Modifier mainModifierChain = sequenceBuilder.constrainAs(Modifier.Companion, mainBox2, (Function1)mainModifier2);
            ConstraintLayoutScope composeConstraintsRef2 = sequenceBuilder;

            // Unlike variant 0, the constrained modifier goes straight to
            // HairSliderParts.StateSliderHost with a last argument of 0, with no surrounding box node.
            HairSliderParts.StateSliderHost(mainModifierChain, hairStackDetector2, composerImpl2, 64, 0);

            boolean changed14 = composerImpl2.changed(bottomBox2);
            Object titleModifier2 = composerImpl2.rememberedValue();
            if (changed14 || titleModifier2 == emptyMarker) {
                titleModifier2 = new AnchorConstraint(bottomBox2, (byte)3);
                composerImpl2.updateRememberedValue(titleModifier2);
            }
            Modifier titleBoxModifier2 = sequenceBuilder.constrainAs(Modifier.Companion, titleBox2, (Function1)titleModifier2);
            MeasurePolicy boxFactory2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Long.hashCode folds the 64-bit compound key into an int as (int)(v ^ (v >>> 32)).
            int i10 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
            CompositionLocalMap titleLocalMap = composerImpl2.getCurrentCompositionLocalMap();
            Modifier finalTitleModifier = ComposedModifierKt.materializeModifier(composerImpl2, titleBoxModifier2);

            ComposeUiNode.Companion.getClass();
            // Inside the reusable node, a new node is created on first insertion and the existing
            // one is reused after that. This must happen before the setters below.
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(setContent);
            } else {
                composerImpl2.useNode();
            }

            // These four setter functions are fetched once and used again for the bottom bar node.
            Function2 h2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl2, h2, boxFactory2);
            Function2 i11 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl2, i11, titleLocalMap);
            Integer num4 = i10;
            Function2 l2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl2, l2, num4);
            ComposeSlot.reconcile(composerImpl2);
            Function2 f2 = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl2, f2, finalTitleModifier);

            // A counter of 1 shows HairComposablesKt.stylePanel with the callback. Any other value
            // shows BeautyPanel.beautyPanelContent.
            if (intValue2 == 1) {
                // The two branches use different group keys. Switching mode therefore replaces one
                // group with the other instead of reading the other branch's slots out of order.
                composerImpl2.startReplaceGroup(709490194);
                HairComposablesKt.stylePanel(null, hairStackDetector2.pushController, 0.0F, (Function0)callback, composerImpl2, 64);
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceGroup(709697925);
                // Any mode other than 1, including 0 and 2, shows the beauty panel over the
                // detector's primary stack.
                BeautyPanel.beautyPanelContent(null, hairStackDetector2.getPrimaryStack(), 0.0F, composerImpl2, 64);
                composerImpl2.endReplaceGroup();
            }

            // Closes the content box node that both branches fill.
            composerImpl2.endNode();

            // The carousel fills the maximum size before its constraints and padding are added.
            Modifier fillModifier2 = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            boolean changed15 = composerImpl2.changed(bottomBox2);
            Object carouselModifier = composerImpl2.rememberedValue();
            if (changed15 || carouselModifier == emptyMarker) {
                carouselModifier = new AnchorConstraint(bottomBox2, (byte)4);
                composerImpl2.updateRememberedValue(carouselModifier);
            }

            // Top padding is the stored a value plus 10. It is 10 on the first pass and 66
            // once the state holds 56.
            Modifier carouselBoxModifier = PaddingModifiers.padding(
                    sequenceBuilder.constrainAs(fillModifier2, carouselBox2, (Function1)carouselModifier),
                    0.0F, ((DimensionValue)modifierStateHolder.getValue()).a + 10.0F, 0.0F, 0.0F, 13
            );

            // The carousel state comes from UiComponents2.a here, not from
            // hairstyleState.x as in variant 0.
            LazyStateHolder carouselState = UiComponents2.a(composerImpl2);
            SexButtonColors buttonColors = textStyleHolder2.sexButtonColors;
            // The styles dialog's visibility is read here and given to the carousel as plain
            // Boolean state.
            Boolean proState = (Boolean)hairstyleState2.dialogVisible.getValue();

            HairStyleItemAction carouselCallback = new HairStyleItemAction(hairStackDetector2, (byte)1);
            boolean changed16 = composerImpl2.changedInstance(hairStackDetector2);
            Object carouselCallbackValue = composerImpl2.rememberedValue();
            if (changed16 || carouselCallbackValue == emptyMarker) {
                // Kind 10 falls to HairEditorAction's default branch, which returns
                // pushController's paging items.
                carouselCallbackValue = new HairEditorAction(hairStackDetector2, (byte)10);
                composerImpl2.updateRememberedValue(carouselCallbackValue);
            }
            Function0 carouselCallbackHolder = (Function0)carouselCallbackValue;

            boolean changed17 = composerImpl2.changedInstance(hairStackDetector2);
            Object modifierCallback2 = composerImpl2.rememberedValue();
            if (changed17 || modifierCallback2 == emptyMarker) {
                // Kinds 4 and 5 are remembered per detector instance and rebuilt only when
                // changedInstance reports a different detector.
                modifierCallback2 = new HairActionHandler(hairStackDetector2, (byte)4);
                composerImpl2.updateRememberedValue(modifierCallback2);
            }
            Function1 modifierCallback = (Function1)modifierCallback2;

            // The pushController's gender flag, given to the carousel next to its change handler.
            Boolean styleState = (Boolean)hairstyleState2.isMan.getValue();
            boolean changed18 = composerImpl2.changedInstance(hairStackDetector2);
            Object styleCallback2 = composerImpl2.rememberedValue();
            if (changed18 || styleCallback2 == emptyMarker) {
                styleCallback2 = new HairActionHandler(hairStackDetector2, (byte)5);
                composerImpl2.updateRememberedValue(styleCallback2);
            }
            Function1 styleCallback = (Function1)styleCallback2;

            boolean changed19 = composerImpl2.changedInstance(hairStackDetector2);
            Object carouselAction = composerImpl2.rememberedValue();
            if (changed19 || carouselAction == emptyMarker) {
                carouselAction = new HairEditorAction(hairStackDetector2, (byte)11);
                composerImpl2.updateRememberedValue(carouselAction);
            }

            // A flags value of 0 gives the carousel no change information, so it compares its own
            // inputs.
            HairStyleComposablesKt.StyleCarousel(carouselBoxModifier, carouselState, buttonColors, proState, carouselCallback,
                    carouselCallbackHolder, modifierCallback, styleState, styleCallback, (Function0)carouselAction, composerImpl2, 0);

            // The DensityConverter is consumed from the composition and keys the SwitchingLambda
            // below.
            DensityConverter density = (DensityConverter)composerImpl2.consume(UiLocals.h);
            Object dimensionValue = composerImpl2.rememberedValue();
            if (dimensionValue == emptyMarker) {
                // Remembered once with no key, so the bottom bar's constraint block never changes
                // after first composition.
                dimensionValue = ReflectionMapper.g;
                composerImpl2.updateRememberedValue(dimensionValue);
            }

            // The bottom bar's box, which both the content box and the carousel are anchored to.
            Modifier positionModifier = sequenceBuilder.constrainAs(Modifier.Companion, bottomBox2, (Function1)dimensionValue);
            // SwitchingLambda holds the density and the padding state. It is rebuilt only
            // when f(density) reports a change.
            boolean changed20 = composerImpl2.changed(density);
            Object positionCallback = composerImpl2.rememberedValue();
            if (changed20 || positionCallback == emptyMarker) {
                // Shares modifierStateHolder with the carousel padding, so a value it stores there
                // moves the carousel on the next pass.
                positionCallback = new SwitchingLambda(density, modifierStateHolder, (byte)9);
                composerImpl2.updateRememberedValue(positionCallback);
            }

            // positionCallback is attached through DragGestures.i before the background
            // and size modifiers are applied.
            Modifier finalPositionModifier = PaddingModifiers.padding(
                    SizeModifiers.fillMaxWidth(
                            BackgroundModifier.background(DragGestures.i(positionModifier, (Function1)positionCallback), textStyleHolder2.background, colorPair),
                            1.0F
                    ), 0.0F, 0.0F, 0.0F, 20.0F, 7
            );

            Object measurePolicy2 = composerImpl2.rememberedValue();
            if (measurePolicy2 == emptyMarker) {
                // Created once and kept for the bottom bar for the life of the composition.
                measurePolicy2 = new AlignRowMeasurePolicy();
                composerImpl2.updateRememberedValue(measurePolicy2);
            }
            MeasurePolicy wrapMeasurePolicy = (MeasurePolicy)measurePolicy2;

            int i12 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
            CompositionLocalMap bottomLocalMap2 = composerImpl2.getCurrentCompositionLocalMap();
            Modifier finalBottomModifier2 = ComposedModifierKt.materializeModifier(composerImpl2, finalPositionModifier);

            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(setContent);
            } else {
                composerImpl2.useNode();
            }

            // Same node setup as the content box, with the bottom bar's measure policy, locals,
            // key hash and modifier.
            ComposeSlot.set(composerImpl2, h2, wrapMeasurePolicy);
            ComposeSlot.set(composerImpl2, i11, bottomLocalMap2);
            ComposeSlot.set(composerImpl2, l2, Integer.valueOf(i12));
            ComposeSlot.set(composerImpl2, f2, finalBottomModifier2);

            boolean changed21 = composerImpl2.changedInstance(hairStackDetector2);
            Object colorCallback2 = composerImpl2.rememberedValue();
            if (changed21 || colorCallback2 == emptyMarker) {
                // Kind 6 switches the detector to mode 0, the hair colour tab.
                colorCallback2 = new HairEditorAction(hairStackDetector2, (byte)6);
                composerImpl2.updateRememberedValue(colorCallback2);
            }

            // The tab is selected when the mode is 0. For example, in mode 1 it shows
            // ic_bb_hair_color with the dark text colour, while the hairstyle tab gets the accent
            // colour.
            HairPanelParts.RenderBadge(MaskPanelParts.clickable(Modifier.Companion, true, (Function0)colorCallback2),
                    R.string.hair_color, intValue2 == 0 ? R.drawable.ic_bb_hair_color_selected : R.drawable.ic_bb_hair_color,
                    textStyleHolder2.tabTextColor(intValue2 == 0), composerImpl2, 0);

            boolean changed22 = composerImpl2.changedInstance(hairStackDetector2);
            Object hairstyleCallback = composerImpl2.rememberedValue();
            if (changed22 || hairstyleCallback == emptyMarker) {
                // Kind 7 switches the detector to mode 1, the hairstyle tab.
                hairstyleCallback = new HairEditorAction(hairStackDetector2, (byte)7);
                composerImpl2.updateRememberedValue(hairstyleCallback);
            }

            HairPanelParts.RenderBadge(MaskPanelParts.clickable(Modifier.Companion, true, (Function0)hairstyleCallback),
                    R.string.hairstyle, intValue2 == 1 ? R.drawable.ic_bb_hairstyle_selected : R.drawable.ic_bb_hairstyle,
                    textStyleHolder2.tabTextColor(intValue2 == 1), composerImpl2, 0);

            // True for counter 0 or 2, read fresh rather than taken from intValue2.
            boolean showColor2 = counterHolder2.getIntValue() == 2 || counterHolder2.getIntValue() == 0;
            // The apply panel's mode comes from the tip state, not from the detector's tab mode.
            int colorValue2 = hairStackDetector2.applyTipState.modeState.getIntValue();

            boolean changed23 = composerImpl2.changedInstance(hairStackDetector2);
            Object colorCallback3 = composerImpl2.rememberedValue();
            if (changed23 || colorCallback3 == emptyMarker) {
                colorCallback3 = new HairActionHandler(hairStackDetector2, (byte)3);
                composerImpl2.updateRememberedValue(colorCallback3);
            }

            boolean changed24 = composerImpl2.changedInstance(hairStackDetector2);
            Object resetCallback2 = composerImpl2.rememberedValue();
            if (changed24 || resetCallback2 == emptyMarker) {
                // Kind 8 returns the current value of applyTipState.showTip.
                resetCallback2 = new HairEditorAction(hairStackDetector2, (byte)8);
                composerImpl2.updateRememberedValue(resetCallback2);
            }

            boolean changed25 = composerImpl2.changedInstance(hairStackDetector2);
            Object proAction2 = composerImpl2.rememberedValue();
            if (changed25 || proAction2 == emptyMarker) {
                // Kind 9 sets applyTipState.showTip to false, dismissing the tip.
                proAction2 = new HairEditorAction(hairStackDetector2, (byte)9);
                composerImpl2.updateRememberedValue(proAction2);
            }

            HairSectionParts.hairApplyPanel(null, showColor2, colorValue2, (Function1)colorCallback3,
                    (Function0)resetCallback2, (Function0)proAction2, composerImpl2, 0);

            // The first call closes the bottom panel node. The second closes the group
            // opened with key 709663150.
            composerImpl2.endNode();
            // Pairs with startReplaceGroup(709663150) at the top of the body.
            composerImpl2.endReplaceGroup();

            // onDismiss goes to ComposeRuntimeHelper.k only when b moved during this
            // branch.
            if (composeConstraintsRef2.getHelpersHashCode() != i9) {
                // SideEffect runs onDismiss after this composition is applied, not during the
                // pass.
                EffectsKt.SideEffect(onDismiss, composerImpl2, 0);
            }
            return unit;
        } else {
            ((ComposerImpl) composer3).skipToGroupEnd();
            // A skipped pass leaves stateHolder, the scope and its references as they were.
            return unit;
        }
    }
}
