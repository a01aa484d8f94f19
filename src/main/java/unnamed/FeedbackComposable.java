/*
 * Single composable lambda whose invoke draws one of five UI pieces, picked by kind. Kind 0 draws
 * a compare-photo icon with click and pointer handling. Kind 1 draws a slider sized from the
 * layout constraints and wired to a screen's feedback sender. Kind 2 draws a bordered text box
 * with an optional hint and a derived status line. Kind 3 draws a padded go button, and any other
 * kind returns a draggable modifier. Each branch casts the two captured objects and the three
 * invoke arguments to its own types, so the kind given to a constructor must match the objects
 * passed with it. Branches keep callbacks and derived states in the composer's remembered slots
 * and rebuild them only when their inputs change.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zalnero.removal.R;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class FeedbackComposable implements ComposableLambda {
    /**
     * Selects the branch in invoke: 0 to 3 are the explicit cases, and any other value falls
     * through to the draggable-modifier branch.
     */
    public final byte kind;
    public final Object firstArg;
    public final Object secondArg;
    public final boolean enabled;

    /**
     * Always sets kind 4, so instances built this way only produce the draggable modifier from the
     * default branch.
     */
    public FeedbackComposable(final OrientedOffset firstArg, final boolean enabled, final InteractionSource secondArg) {
        this.kind = 4;
        this.firstArg = firstArg;
        this.enabled = enabled;
        this.secondArg = secondArg;
    }

    /**
     * For kinds 0 to 3 the arguments are the branch's scope or content, the Composer and the
     * packed changed flags, and the result is Unit. The default branch returns a Modifier instead.
     */
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final byte kind = this.kind;
        // Flag value recorded for an argument that differs from the last composition. The branches
        // use 2 when it is the same.
        final int n = 4;
        final boolean enabled = this.enabled;
        final Unit instance = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot that has never been filled. Each
        // remember step compares against it to tell a first composition apart.
        final Object emptyMarker = Composer.Companion.getEmpty();
        final Object secondArg = this.secondArg;
        final Object firstArg = this.firstArg;
        final boolean b = false;
        switch (kind) {
            case 0: {
                final MutableState mutableState = (MutableState) firstArg;
                final MutableState mutableState2 = (MutableState) secondArg;
                final DataSource4 dataSource4 = (DataSource4) o;
                final Composer composer = (Composer) o2;
                final int flags = (int) o3;
                dataSource4.getClass();
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                // Flags whose 0x11 bits equal 0x10 mark the inputs as unchanged. In that case, if
                // the composer can skip, skipToGroupEnd keeps the previous output and nothing
                // below runs.
                if (!composerImpl.shouldExecute((flags & 0x11) != 0x10, flags & 0x1)) {
                    composerImpl.skipToGroupEnd();
                    return instance;
                }
                // The drawable is chosen from enabled alone, so the icon's look follows the flag
                // even when the pointer handler is not attached.
                final Painter painter = IconResources.painter(enabled ? R.drawable.ic_photo_compared_selected : R.drawable.ic_photo_compared_unselected, (Composer) composerImpl, 0);
                // The replace group wraps the optional pointerInput, so the slot table keeps the
                // same shape whether or not enabled adds the extra remembered handler.
                composerImpl.startReplaceGroup(1897200030);
                // Only the third value, 20, is nonzero, which leaves space on that one side of the
                // icon.
                final Modifier padded = PaddingModifiers.padding(Modifier.Companion, 0.0f, 0.0f, 20.0f, 0.0f, 11);
                final boolean enabledChanged = composerImpl.changed(enabled);
                final Object remembered = composerImpl.rememberedValue();
                Object clickAction;
                // The click action captures enabled, so it is rebuilt whenever enabled changes or
                // the slot is empty, and reused otherwise.
                if (enabledChanged || remembered == emptyMarker) {
                    clickAction = new ActionDispatcher5((byte)2, enabled);
                    composerImpl.updateRememberedValue(clickAction);
                }
                else {
                    clickAction = remembered;
                }
                Modifier chainStageThree;
                final Modifier modifier2 = chainStageThree = NavUtils.chainStageThree(padded, (Function1)clickAction);
                // Pointer input is attached only when enabled. Its handler is keyed on both state
                // objects, so replacing either one builds a new handler instead of keeping one
                // that reads the old states.
                if (enabled) {
                    final boolean firstChanged = composerImpl.changed(mutableState);
                    final boolean secondChanged = composerImpl.changed(mutableState2);
                    final Object rememberedHandler = composerImpl.rememberedValue();
                    Object handler;
                    if ((firstChanged | secondChanged) || rememberedHandler == emptyMarker) {
                        handler = new PointerInputHandler(mutableState, mutableState2, (byte)0);
                        composerImpl.updateRememberedValue(handler);
                    }
                    else {
                        handler = rememberedHandler;
                    }
                    chainStageThree = ClickableKt.pointerInput(modifier2, mutableState, mutableState2, (PointerInputEventHandler)handler);
                }
                composerImpl.endReplaceGroup();
                ChipGroup.icon(chainStageThree, painter, (Composer)composerImpl, Painter.$stable << 3);
                return instance;
            }
            case 1: {
                final BitmapListHolder bitmapListHolder = (BitmapListHolder)firstArg;
                final FeedbackScreen feedbackScreen = (FeedbackScreen)secondArg;
                final MeasureScope measureScope = (MeasureScope)o;
                final Composer composer2 = (Composer)o2;
                final int changedFlags = (int)o3;
                measureScope.getClass();
                int flags = changedFlags;
                // When the two low bits are zero, the caller gave no change information for the
                // scope, so it is compared here: 4 if it changed, 2 if it did not.
                if ((changedFlags & 0x6) == 0x0) {
                    int scopeFlag;
                    if (((ComposerImpl)composer2).changed(measureScope)) {
                        scopeFlag = n;
                    }
                    else {
                        scopeFlag = 2;
                    }
                    flags = (scopeFlag | changedFlags);
                }
                final ComposerImpl composerImpl2 = (ComposerImpl)composer2;
                // Same skip rule as kind 0, with the 0x13 mask covering the scope's change bits as
                // well as the force bit.
                if (!composerImpl2.shouldExecute((flags & 0x13) != 0x12, flags & 0x1)) {
                    composerImpl2.skipToGroupEnd();
                    return instance;
                }
                final Density2 density = measureScope.density;
                final long constraints = measureScope.constraints;
                float maxSize;
                // Maximum width in dp when the constraints bound it, otherwise infinity. With
                // infinity the width below also stays infinite, and the 50 check always stores it
                // afresh.
                if (Constraints.hasBoundedMax(constraints)) {
                    maxSize = density.pxToDp(Constraints.maxValue(constraints));
                }
                else {
                    maxSize = Float.POSITIVE_INFINITY;
                }
                final DimensionValue dimensionValue = (DimensionValue)bitmapListHolder.element;
                // Example: a 700 dp maximum gives 400. With 380 stored the difference is 20, so
                // 380 is kept. With 320 stored the difference is 80, so 400 is stored and used.
                // The holder persists across calls, which keeps small layout changes from resizing
                // the slider.
                float width = maxSize - 300.0f;
                // Reuse the previous width unless it moved by more than 50.
                if (dimensionValue != null && !(Math.abs(width - dimensionValue.value) > 50.0f)) {
                    width = dimensionValue.value;
                }
                else {
                    bitmapListHolder.element = new DimensionValue(width);
                }
                final boolean screenChanged = composerImpl2.changedInstance(feedbackScreen);
                final Object rememberedSender = composerImpl2.rememberedValue();
                Object sender;
                if (screenChanged || rememberedSender == emptyMarker) {
                    // Wraps a reference to the screen's sendFeedback suspend function, taking the
                    // body plus a continuation. It is rebuilt only when a different screen
                    // instance arrives.
                    sender = new FallbackLoader(2, feedbackScreen, FeedbackScreen.class, "sendFeedback", "sendFeedback(Lcom/ralbenex/commont/feedback/FeedbackBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte)10);
                    composerImpl2.updateRememberedValue(sender);
                }
                else {
                    sender = rememberedSender;
                }
                // The slider receives the enabled flag, the stable width and the sender as its
                // send callback.
                SliderComposable.content(Modifier.Companion, this.enabled, width, 0, (Function2)(KPropertyAccessor)sender, (Composer)composerImpl2, 6, 8);
                return instance;
            }
            case 2: {
                final MutableState mutableState3 = (MutableState)firstArg;
                final ShapeHolder shapeHolder = (ShapeHolder)secondArg;
                final Function2 function2 = (Function2)o;
                final Composer composer3 = (Composer)o2;
                final int changedFlags = (int)o3;
                final ImageUtil policy = ImageUtil.DEFAULT;
                function2.getClass();
                int flags = changedFlags;
                // Same change-flag fill-in as kind 1, but it compares the content lambda by
                // instance rather than by equality.
                if ((changedFlags & 0x6) == 0x0) {
                    int contentFlag;
                    if (((ComposerImpl)composer3).changedInstance(function2)) {
                        contentFlag = n;
                    }
                    else {
                        contentFlag = 2;
                    }
                    flags = (contentFlag | changedFlags);
                }
                final ComposerImpl composerImpl3 = (ComposerImpl)composer3;
                if (!composerImpl3.shouldExecute((flags & 0x13) != 0x12, flags & 0x1)) {
                    composerImpl3.skipToGroupEnd();
                    return instance;
                }
                // The hint visibility state is built only when the slot is empty, with no key. It
                // therefore keeps reading the state object captured on the first composition.
                Object hintState = composerImpl3.rememberedValue();
                VariantHolder variantHolder;
                if (hintState == emptyMarker) {
                    hintState = new MutableStateWrapper(mutableState3, (byte)29);
                    variantHolder = SnapshotStateFactory.defaultPolicy;
                    hintState = new DerivedBooleanState((Function0)hintState, policy);
                    composerImpl3.updateRememberedValue(hintState);
                }
                final AnimatedFloat animatedFloat = (AnimatedFloat)hintState;
                // Measure policy for the outer column that holds the text box and the status line
                // below it.
                final SearchResult remember = ColorSchemeProvider.remember(LayoutDirection.betweenSpec, AlignmentCompanion.columnAlign, (Composer)composerImpl3, 0);
                final int hashCode = Long.hashCode(composerImpl3.getCompoundKeyHash());
                final CompositionLocalMap localMap = composerImpl3.getCurrentCompositionLocalMap();
                final Modifier.Companion empty = Modifier.Companion;
                final Modifier withRememberedModifier = ComposedModifierKt.materializeModifier((Composer)composerImpl3, empty);
                CompositionLocals.INSTANCE.getClass();
                // Node emission is done by hand. A new node is created while inserting and the
                // existing one is reused on recomposition, and the node must exist before the
                // setters below write its measure policy, locals, key hash and modifier.
                composerImpl3.startReusableNode();
                final ComposeUiNode nodeFactory = ComposeUiNode.Companion.getConstructor();
                if (composerImpl3.getInserting()) {
                    composerImpl3.createNode(nodeFactory);
                }
                else {
                    composerImpl3.useNode();
                }
                final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeSlot.set((Composer)composerImpl3, setMeasurePolicy, remember);
                final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeSlot.set((Composer)composerImpl3, setLocalMap, localMap);
                final Integer value = hashCode;
                final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposeSlot.set((Composer)composerImpl3, setKeyHash, value);
                ComposeSlot.reconcile((Composer)composerImpl3);
                final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeSlot.set((Composer)composerImpl3, setModifier, withRememberedModifier);
                // The box fills the width, gets a background and a 1 dp border in the same shape,
                // then padding of 18, 18, 16 and 18 inside the border.
                final Modifier fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0f);
                final long backgroundColor = ColorUtils2.color(4294638331L);
                final Modifier withBackground = BackgroundModifier2.background(SearchColors.wrap(fullWidth), backgroundColor, shapeHolder);
                final long borderColor = ColorUtils2.color(4293585642L);
                final Modifier boxModifier = PaddingModifiers.padding(BorderOptions.border(withBackground, 1.0f, borderColor, shapeHolder), 18.0f, 18.0f, 16.0f, 18.0f, 0);
                // Inner box node that stacks the hint and the content lambda inside the bordered
                // area.
                final MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.boxAlign, false);
                final int hashCode2 = Long.hashCode(composerImpl3.getCompoundKeyHash());
                final CompositionLocalMap localMap2 = composerImpl3.getCurrentCompositionLocalMap();
                final Modifier withRememberedModifier2 = ComposedModifierKt.materializeModifier((Composer)composerImpl3, boxModifier);
                composerImpl3.startReusableNode();
                if (composerImpl3.getInserting()) {
                    composerImpl3.createNode(nodeFactory);
                }
                else {
                    composerImpl3.useNode();
                }
                ComposeSlot.set((Composer)composerImpl3, setMeasurePolicy, boxPolicy);
                ComposeSlot.set((Composer)composerImpl3, setLocalMap, localMap2);
                StringUtil.applyPair(hashCode2, (Composer)composerImpl3, setKeyHash, (Composer)composerImpl3);
                ComposeSlot.set((Composer)composerImpl3, setModifier, withRememberedModifier2);
                // The hint is emitted only while the derived boolean is true. The two replace
                // groups use different keys, so switching between them replaces the hint's slots
                // cleanly.
                if ((boolean)animatedFloat.getValue()) {
                    composerImpl3.startReplaceGroup(915030698);
                    // One of two hint strings is chosen by enabled. It is drawn at size 14 in a
                    // fixed color.
                    final String hint = StringResources_androidKt.stringResource(enabled ? R.string.report_tint : R.string.feedback_tint, (Composer)composerImpl3, 0);
                    final long hintColor = ColorUtils2.color(2148472618L);
                    TextComposables.text(hint, null, hintColor, null, ColorAlpha.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer)composerImpl3, 24960, 0, 262122);
                    composerImpl3.endReplaceGroup();
                }
                else {
                    composerImpl3.startReplaceGroup(915339179);
                    composerImpl3.endReplaceGroup();
                }
                // The content lambda receives only its own change bits (flags & 0xE) and is placed
                // after the hint in the same box.
                function2.invoke((Object)composerImpl3, (Object)(flags & 0xE));
                // Closes the inner box node. The status text that follows belongs to the outer
                // column.
                composerImpl3.endNode();
                // Keyed on the constant 5000, which matches its stored value after the first pass.
                // The derived text state is therefore built once and then reused.
                final boolean textKeyChanged = composerImpl3.changed(5000);
                final Object rememberedText = composerImpl3.rememberedValue();
                Object textState;
                if (textKeyChanged || rememberedText == emptyMarker) {
                    textState = new ComposeStateFactory(mutableState3, (byte)0);
                    variantHolder = SnapshotStateFactory.defaultPolicy;
                    textState = new DerivedBooleanState((Function0)textState, policy);
                    composerImpl3.updateRememberedValue(textState);
                }
                else {
                    textState = rememberedText;
                }
                final AnimatedFloat animatedFloat2 = (AnimatedFloat)textState;
                // The color state uses its own slot with the same constant key, so it is also
                // built once and derived from the same captured state.
                final boolean colorKeyChanged = composerImpl3.changed(5000);
                final Object rememberedColor = composerImpl3.rememberedValue();
                Object colorState;
                if (colorKeyChanged || rememberedColor == emptyMarker) {
                    colorState = SnapshotStateFactory.derived(new StateFlowSource(mutableState3, (byte)25));
                    composerImpl3.updateRememberedValue(colorState);
                }
                else {
                    colorState = rememberedColor;
                }
                final AnimatedFloat animatedFloat3 = (AnimatedFloat)colorState;
                // The status line reads both derived states on each composition, so it shows the
                // current text and color without rebuilding them. It is drawn at size 10 with 6 of
                // top padding.
                final String s = (String)animatedFloat2.getValue();
                final long packedValue = PackedColor.unbox(animatedFloat3.getValue());
                final long packInt = ColorAlpha.packInt(10);
                TextComposables.text(s, MathUtils.align(AlignmentCompanion.labelAlign, PaddingModifiers.padding(empty, 0.0f, 6.0f, 0.0f, 0.0f, 13)), packedValue, null, packInt, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer)composerImpl3, 24576, 0, 262120);
                // Closes the outer column node opened before the box.
                composerImpl3.endNode();
                return instance;
            }
            case 3: {
                final Function0 function3 = (Function0)firstArg;
                final Function0 function4 = (Function0)secondArg;
                final DataSource4 dataSource5 = (DataSource4)o;
                final Composer composer4 = (Composer)o2;
                final int flags = (int)o3;
                dataSource5.getClass();
                // Same unchanged-input test as kind 0. Here the result is passed straight to
                // shouldExecute instead of being inlined.
                final boolean changed = (flags & 0x11) != 0x10 ? true : b;
                final ComposerImpl composerImpl4 = (ComposerImpl)composer4;
                if (composerImpl4.shouldExecute(changed, flags & 0x1)) {
                    // The button gets 28 of padding on one side, plus the enabled flag and both
                    // captured callbacks.
                    EraserPanelComposables.GoIconButton(PaddingModifiers.padding(Modifier.Companion, 0.0f, 0.0f, 28.0f, 0.0f, 11), this.enabled, function3, function4, (Composer)composerImpl4, 6);
                    return instance;
                }
                composerImpl4.skipToGroupEnd();
                return instance;
            }
            default: {
                final OrientedOffset orientedOffset = (OrientedOffset)firstArg;
                final AnimatedFloat orientationState = orientedOffset.orientation;
                final InteractionSource interactionSource = (InteractionSource)secondArg;
                final Modifier modifier3 = (Modifier)o;
                final Composer composer5 = (Composer)o2;
                ((Integer)o3).getClass();
                final ComposerImpl composerImpl5 = (ComposerImpl)composer5;
                // The whole modifier build sits in one replace group, so its remembered slots stay
                // grouped together for the caller.
                composerImpl5.startReplaceGroup(-2137546592);
                final LayoutDirection2 rtl = (LayoutDirection2)composerImpl5.consume(ImeConstants.LAYOUT_DIRECTION);
                final boolean isRtl = rtl == LayoutDirection2.Rtl;
                // False only for a horizontal orientation in a right-to-left layout, and true for
                // every other combination. It is passed to draggable.
                final boolean vertical = (Orientation)orientationState.getValue() == Orientation.Vertical || !isRtl;
                final boolean offsetChanged = composerImpl5.changed(orientedOffset);
                final Object rememberedCallback = composerImpl5.rememberedValue();
                Object callback;
                if (offsetChanged || rememberedCallback == emptyMarker) {
                    callback = new DispatchLambda10(orientedOffset, (byte)14);
                    composerImpl5.updateRememberedValue(callback);
                }
                else {
                    callback = rememberedCallback;
                }
                // rememberUpdatedState holds the latest callback, so the interaction state built
                // once below still reaches the current callback through this state.
                final MutableState g = SnapshotStateKt.rememberUpdatedState((Function1)callback, (Composer)composerImpl5, 0);
                Object o4 = composerImpl5.rememberedValue();
                // Built only on the first composition. It stays valid across recompositions
                // because it reads the callback through the updated state, not directly.
                if (o4 == emptyMarker) {
                    o4 = new StateSetter(g, (byte)8);
                    o4 = new InteractionState((Function0)o4);
                    composerImpl5.updateRememberedValue(o4);
                }
                final FloatSource floatSource = (FloatSource)o4;
                final boolean sourceChanged = composerImpl5.changed(floatSource);
                final boolean offsetChanged2 = composerImpl5.changed(orientedOffset);
                final Object rememberedWrapper = composerImpl5.rememberedValue();
                Object wrapper;
                // The drag wrapper is rebuilt when either the float source or the offset object
                // changes, so it never pairs a new offset with an old source.
                if ((sourceChanged | offsetChanged2) || rememberedWrapper == emptyMarker) {
                    wrapper = new LazyCapabilityWrapper(floatSource, orientedOffset);
                    composerImpl5.updateRememberedValue(wrapper);
                }
                else {
                    wrapper = rememberedWrapper;
                }
                final LazyCapabilityWrapper lazyCapabilityWrapper = (LazyCapabilityWrapper)wrapper;
                final Orientation orientation = (Orientation)orientationState.getValue();
                // Dragging is off when enabled is false or the offset's range is zero, for example
                // a range of 0.0 with enabled true.
                final boolean draggingEnabled = enabled && orientedOffset.range.getFloatValue() != 0.0f;
                final Modifier draggable = ModifierUtils.draggable(Modifier.Companion, lazyCapabilityWrapper, orientation, draggingEnabled, vertical, interactionSource, 160);
                composerImpl5.endReplaceGroup();
                // Unlike the other branches, this one returns the Modifier itself, so callers must
                // treat the result of this kind as a Modifier rather than Unit.
                return draggable;
            }
        }
    }

    /**
     * Generic constructor for kinds 0 to 3. The captured objects must have the types the chosen
     * branch casts them to.
     */
    public FeedbackComposable(final Object firstArg, final Object secondArg, final boolean enabled, final byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.enabled = enabled;
    }

    /**
     * Same fields as the constructor above, with the boolean taken first.
     */
    public FeedbackComposable(final boolean enabled, final Object firstArg, final Object secondArg, final byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
