package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zalnero.removal.R;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Three-argument composable content; {@code tag} selects which body runs.
 */
public final class WhitenFixContent implements ComposableLambda {
    /**
     * Selects the body in invoke: 0 builds the gesture modifier, any other value the two-option
     * switch row.
     */
    public final byte tag;
    public final boolean isDarkTheme;
    public final Object settingsState;
    public final Object goState;
    public final Object navState;
    public final Object modifierState;

    /**
     * Every state object is kept as Object and cast in invoke according to the tag.
     */
    public WhitenFixContent(byte tag, Object settingsState, Object goState, Object navState, Object modifierState, boolean isDarkTheme) {
        this.tag = tag;
        this.isDarkTheme = isDarkTheme;
        this.settingsState = settingsState;
        this.goState = goState;
        this.navState = navState;
        this.modifierState = modifierState;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        Object SLOT_CHANGED = Composer.Companion.getEmpty();
        Object modifierState = this.modifierState;
        Object navState = this.navState;
        Object goState = this.goState;
        Object settingsState = this.settingsState;
        switch (tag) {
            case 0:
                CollectionSource collection = (CollectionSource) settingsState;
                SuspendHandler handler = (SuspendHandler) goState;
                CoroutineScope scope = (CoroutineScope) navState;
                Function1 callback = (Function1) modifierState;
                Modifier modifier = (Modifier) arg0;
                Composer rawComposer = (Composer) arg1;
                ((Integer) arg2).getClass();
                modifier.getClass();
                ComposerImpl composer = (ComposerImpl) rawComposer;
                // This replace group is closed by end(false) just before the return. Both calls
                // must stay paired.
                composer.startReplaceGroup(299808699);
                Object SLOT_EVENT_ACTION = composer.rememberedValue();
                boolean isDarkTheme = this.isDarkTheme;
                // GestureState is created only when the slot is empty. Later runs reuse the same
                // instance and refresh its inputs through update below.
                if (SLOT_EVENT_ACTION == SLOT_CHANGED) {
                    GestureState gestureState = new GestureState(isDarkTheme, collection, handler, scope, callback);
                    composer.updateRememberedValue(gestureState);
                    SLOT_EVENT_ACTION = gestureState;
                }
                GestureState gestureState = (GestureState) SLOT_EVENT_ACTION;
                // Runs on every invocation, so the remembered instance always holds the current
                // theme flag, collection, handler, scope and callback.
                gestureState.update(isDarkTheme, collection, handler, scope, callback);
                boolean changedState = composer.changedInstance(gestureState);
                Object SLOT_EVENT_ACTION1 = composer.rememberedValue();
                if (changedState || SLOT_EVENT_ACTION1 == SLOT_CHANGED) {
                    SLOT_EVENT_ACTION1 = new AnimationCallback(gestureState, (byte) 1);
                    composer.updateRememberedValue(SLOT_EVENT_ACTION1);
                }
                ComposeRuntimeHelper.effect(gestureState, (Function1) SLOT_EVENT_ACTION1, composer);
                boolean changedState1 = composer.changedInstance(gestureState);
                Object SLOT_EVENT_ACTION2 = composer.rememberedValue();
                if (changedState1 || SLOT_EVENT_ACTION2 == SLOT_CHANGED) {
                    SLOT_EVENT_ACTION2 = new ToggleCallback(gestureState, (byte) 2);
                    composer.updateRememberedValue(SLOT_EVENT_ACTION2);
                }
                // Keyed by the unit result, which never changes. The handler object comes from the
                // remembered slot above.
                Modifier result = PointerInputModifiers.pointerInput(modifier, unit, (PointerInputEventHandler) SLOT_EVENT_ACTION2);
                composer.endReplaceGroup();
                // Unlike the other cases, this body returns the built modifier rather than the
                // unit result.
                return result;
            default:
                ShapeHolder shape = (ShapeHolder) settingsState;
                DataSourceProvider manualSource = (DataSourceProvider) goState;
                WhitenColorState colorState = (WhitenColorState) navState;
                DataSourceProvider eraseSource = (DataSourceProvider) modifierState;
                LayoutMeasure constraints = (LayoutMeasure) arg0;
                Composer rawComposer1 = (Composer) arg1;
                int intValue1 = (Integer) arg2;
                constraints.getClass();
                // Completes the changed bits for constraints when the caller left bits 1 and 2
                // clear: 4 if changed, 2 if not.
                if ((intValue1 & 6) == 0) {
                    intValue1 |= ((ComposerImpl) rawComposer1).changed(constraints) ? 4 : 2;
                }
                // The body is skipped only when the masked value is 18, meaning unchanged
                // constraints with bit 4 set and bit 0 clear.
                boolean layoutDirection = (intValue1 & 0x13) != 18;
                int LAYOUT_INSPECTOR = intValue1 & 1;
                ComposerImpl composer1 = (ComposerImpl) rawComposer1;
                if (composer1.shouldExecute(layoutDirection, LAYOUT_INSPECTOR)) {
                    // The highlight is half the available width. For example, maxWidth 600 gives
                    // 300, matching each of the two weighted options below.
                    float halfWidth = constraints.maxWidth() / 2.0F;
                    boolean isDarkTheme1 = this.isDarkTheme;
                    // Sliding highlight that sits behind the selected option.
                    AnimatedValue2 offset = AnimationDefaults.animate(isDarkTheme1 ? 0.0F : halfWidth, null, "offset", composer1, 384, 10);
                    boolean changedOffset = composer1.changed(offset);
                    Object SLOT_EVENT_ACTION3 = composer1.rememberedValue();
                    if (changedOffset || SLOT_EVENT_ACTION3 == SLOT_CHANGED) {
                        SLOT_EVENT_ACTION3 = new OffsetLambda(offset, (byte) 12);
                        composer1.updateRememberedValue(SLOT_EVENT_ACTION3);
                    }
                    Function1 layoutObserver = (Function1) SLOT_EVENT_ACTION3;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    BoxKt.Box(BackgroundModifier.background(BorderOptions.border(SizeModifiers.fillMaxHeight(SizeModifiers.width(LayoutUtils.offset(modifierCompanion, layoutObserver), halfWidth), 1.0F), 1.0F, ColorUtils2.fromArgb(855638016), shape), PackedColor.HIGHLIGHT, shape), composer1, 0);
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ArrangementSpecs.centerSpec, AlignmentCompanion.ROW_ALIGN, composer1, 0);
                    int hashCode = Long.hashCode(composer1.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
                    Modifier rootNodeOwner = ComposedModifierKt.materializeModifier(composer1, rowModifier);
                    UiNode.COMPANION.getClass();
                    // When inserting, a new layout node is created; otherwise the existing one is
                    // reused. This row node is closed by the last end(true).
                    composer1.startReusableNode();
                    boolean insertMode = composer1.getInserting();
                    SharedConfig layoutConstructor = NodeFactoryHolder.CONSTRUCTOR;
                    if (insertMode) {
                        composer1.createNode(layoutConstructor);
                    } else {
                        composer1.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeSlot.set(composer1, setMeasurePolicy, measurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeSlot.set(composer1, setLocalMap, localMap);
                    Integer keyHash = hashCode;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeSlot.set(composer1, setKeyHash, keyHash);
                    ComposeSlot.reconcile(composer1);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeSlot.set(composer1, setModifier, rootNodeOwner);
                    if (!(1.0F > 0.0)) {
                        PreconditionUtils.fail("invalid weight; must be greater than zero");
                    }
                    // Weight 1 on both options splits the row evenly between them.
                    Modifier manualWeight = ClipModifiers.clip(SizeModifiers.fillMaxHeight(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F), shape);
                    // The click action is rebuilt when the theme flag or the colorState instance
                    // changes.
                    boolean changedManual = composer1.changed(isDarkTheme1) | composer1.changedInstance(colorState);
                    Object SLOT_EVENT_ACTION4 = composer1.rememberedValue();
                    if (changedManual || SLOT_EVENT_ACTION4 == SLOT_CHANGED) {
                        SLOT_EVENT_ACTION4 = new ToggleAction3(isDarkTheme1, colorState, (byte) 5);
                        composer1.updateRememberedValue(SLOT_EVENT_ACTION4);
                    }
                    Modifier manualModifier = ObservedContent.clickable(28, (Callback0) SLOT_EVENT_ACTION4, manualWeight, manualSource, null, null, false);
                    Alignment3 boxAlign = AlignmentCompanion.BOX_ALIGN;
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlign, false);
                    int hashCode1 = Long.hashCode(composer1.getCompoundKeyHash());
                    CompositionLocalMap localMap1 = composer1.getCurrentCompositionLocalMap();
                    Modifier manualNodeModifier = ComposedModifierKt.materializeModifier(composer1, manualModifier);
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(layoutConstructor);
                    } else {
                        composer1.useNode();
                    }
                    ComposeSlot.set(composer1, setMeasurePolicy, boxPolicy);
                    ComposeSlot.set(composer1, setLocalMap, localMap1);
                    StringUtil.setKeyHash(hashCode1, composer1, setKeyHash, composer1);
                    ComposeSlot.set(composer1, setModifier, manualNodeModifier);
                    String manualLabel = StringResources_androidKt.stringResource(R.string.whiten_fix_manual, composer1, 0);
                    long fontSize = ComposeUtils8.sp(12);
                    TextWeight labelWeight = TextWeight.LABEL;
                    // The manual label uses the 4282217471 colour when isDarkTheme is true.
                    TextComposables.text(manualLabel, null, isDarkTheme1 ? ColorUtils2.fromLong(4282217471L) : ColorUtils2.fromLong(3423541034L), null, fontSize, labelWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composer1, 1597440, 0, 262058);
                    // Closes the manual option's node.
                    composer1.endNode();
                    if (!(1.0F > 0.0)) {
                        PreconditionUtils.fail("invalid weight; must be greater than zero");
                    }
                    Modifier eraseWeight = ClipModifiers.clip(SizeModifiers.fillMaxHeight(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F), shape);
                    boolean booleanValue = (Boolean) colorState.expanded.getValue();
                    boolean changedColorState = composer1.changedInstance(colorState);
                    Object SLOT_EVENT_ACTION5 = composer1.rememberedValue();
                    if (changedColorState || SLOT_EVENT_ACTION5 == SLOT_CHANGED) {
                        SLOT_EVENT_ACTION5 = new WhitenToggleAction(colorState, (byte) 2);
                        composer1.updateRememberedValue(SLOT_EVENT_ACTION5);
                    }
                    // The erase option is clickable only while colorState.expanded is true.
                    Modifier eraseModifier = ObservedContent.clickable(24, (Callback0) SLOT_EVENT_ACTION5, eraseWeight, eraseSource, null, null, booleanValue);
                    MeasurePolicy boxPolicy1 = BoxKt.maybeCachedBoxMeasurePolicy(boxAlign, false);
                    int hashCode2 = Long.hashCode(composer1.getCompoundKeyHash());
                    CompositionLocalMap localMap2 = composer1.getCurrentCompositionLocalMap();
                    Modifier eraseNodeModifier = ComposedModifierKt.materializeModifier(composer1, eraseModifier);
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(layoutConstructor);
                    } else {
                        composer1.useNode();
                    }
                    ComposeSlot.set(composer1, setMeasurePolicy, boxPolicy1);
                    ComposeSlot.set(composer1, setLocalMap, localMap2);
                    StringUtil.setKeyHash(hashCode2, composer1, setKeyHash, composer1);
                    ComposeSlot.set(composer1, setModifier, eraseNodeModifier);
                    String eraseLabel = StringResources_androidKt.stringResource(R.string.whiten_fix_erase, composer1, 0);
                    long fontSize1 = ComposeUtils8.sp(12);
                    // When not expanded, the label is faded to alpha 0.3. Otherwise the colour
                    // choice is the reverse of the manual label's, so only one label uses the
                    // 4282217471 colour.
                    TextComposables.text(eraseLabel, null, !((Boolean) colorState.expanded.getValue()).booleanValue() ? PackedColor.copyColor(ColorUtils2.fromLong(3423541034L), 0.3F, 0.0F, 0.0F, 0.0F, 14) : !isDarkTheme1 ? ColorUtils2.fromLong(4282217471L) : ColorUtils2.fromLong(3423541034L), null, fontSize1, labelWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composer1, 1597440, 0, 262058);
                    // Closes the erase option's node. The following end closes the row node.
                    composer1.endNode();
                    composer1.endNode();
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
        }
    }

}
