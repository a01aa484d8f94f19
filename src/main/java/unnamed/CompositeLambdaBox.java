/*
 * Renders a two-option switch as the body of a three-argument lambda that takes a constraints
 * scope, a composer and change bits. It first decides from those bits whether to skip. If it runs,
 * it emits a box whose animated offset puts a half-width highlight under one option. Then it emits
 * a centred row node holding two weighted box children, each a clickable label. The remembered
 * values (the offset function and the two actions) and the node property slots are read in one
 * fixed order on every run, so adding, removing or reordering steps shifts which slot each read
 * meets. The colour state's expanded flag and the constructor's flag decide which option is
 * enabled and which one is highlighted.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;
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
 * The whiten colour panel's mode switch (WhitenColorPanel.colorPreviewBox's content, a
 * BoxWithConstraints content): two options of equal weight, manual (mode 0) and erase (mode 1), over
 * a highlight that slides to the selected one; erase takes taps only while the colour state's
 * expanded flag is on. From WhitenFixContent's default kind (CompositeLambdaBox kind 1 in its
 * callers is that kind under another name: the same shape, two interaction sources, colour state
 * and mode flag).
 */
public final class CompositeLambdaBox implements Function3 {
    public final byte tag;
    /**
     * Picks the highlighted option: true puts the highlight at offset 0 and gives the manual label
     * the first of its two colours; false moves the highlight and that colour to the erase option.
     */
    public final boolean isDarkTheme;
    /**
     * invoke casts this to the Shape used for the highlight and for clipping both options.
     */
    public final Object settingsState;
    /**
     * invoke casts this to the interaction source of the manual option.
     */
    public final Object goState;
    /**
     * invoke casts this to the WhitenColorState whose expanded flag and mode actions the switch
     * uses.
     */
    public final Object navState;
    /**
     * invoke casts this to the interaction source of the erase option.
     */
    public final Object modifierState;

    public CompositeLambdaBox(byte tag, Object settingsState, Object goState, Object navState, Object modifierState, boolean isDarkTheme) {
        this.tag = tag;
        this.isDarkTheme = isDarkTheme;
        this.settingsState = settingsState;
        this.goState = goState;
        this.navState = navState;
        this.modifierState = modifierState;
    }

    /**
     * Always returns Unit; all output is nodes emitted on the composer passed as arg1.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        Object SLOT_CHANGED = Composer.Companion.getEmpty();
        Object modifierState = this.modifierState;
        Object navState = this.navState;
        Object goState = this.goState;
        Object settingsState = this.settingsState;
        Shape shape = (Shape) settingsState;
        MutableInteractionSource manualSource = (MutableInteractionSource) goState;
        WhitenColorState colorState = (WhitenColorState) navState;
        MutableInteractionSource eraseSource = (MutableInteractionSource) modifierState;
        BoxWithConstraintsScope constraints = (BoxWithConstraintsScope) arg0;
        Composer rawComposer1 = (Composer) arg1;
        int intValue1 = (Integer) arg2;
        // Throws NullPointerException on a null scope before anything is emitted.
        constraints.getClass();
        // When the caller gives no stability bits for the scope (bits 1–2 clear), they are
        // computed here: 4 if the composer reports the scope changed, 2 if not.
        if ((intValue1 & 6) == 0) {
            intValue1 |= ((ComposerImpl) rawComposer1).changed(constraints) ? 4 : 2;
        }
        // False only when the bits under 0x13 read exactly 18, meaning the scope is unchanged; bit
        // 0 goes to shouldExecute separately and can still force the body to run.
        boolean layoutDirection = (intValue1 & 0x13) != 18;
        int LAYOUT_INSPECTOR = intValue1 & 1;
        ComposerImpl composer1 = (ComposerImpl) rawComposer1;
        if (composer1.shouldExecute(layoutDirection, LAYOUT_INSPECTOR)) {
            // With 300 px of maximum width, both the highlight and each weighted option are 150 px
            // wide, and the highlight animates between 0 and 150.
            float halfWidth = WhitenSwitchParts.maxWidth(constraints) / 2.0F;
            boolean isDarkTheme1 = this.isDarkTheme;
            // Sliding highlight that sits behind the selected option.
            State offset = WhitenSwitchParts.animate(isDarkTheme1 ? 0.0F : halfWidth, null, "offset", composer1, 384, 10);
            // The offset function is rebuilt only for a new State object; later animation frames
            // reuse the remembered one.
            boolean changedOffset = composer1.changed(offset);
            Object SLOT_EVENT_ACTION3 = composer1.rememberedValue();
            if (changedOffset || SLOT_EVENT_ACTION3 == SLOT_CHANGED) {
                SLOT_EVENT_ACTION3 = new OffsetLambda(offset, (byte) 12);
                composer1.updateRememberedValue(SLOT_EVENT_ACTION3);
            }
            Function1 layoutObserver = (Function1) SLOT_EVENT_ACTION3;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The lambda form of offset reads the animated value when placing, not while composing
            // this scope. The highlight is emitted before the row, so the row's options are drawn
            // above it.
            BoxKt.Box(BackgroundModifier.background(WhitenSwitchParts.border(SizeKt.fillMaxHeight(SizeModifiers.width(OffsetKt.offset(modifierCompanion, layoutObserver), halfWidth), 1.0F), 1.0F, ColorUtils2.fromArgb(855638016), shape), PackedColor.White, shape), composer1, 0);
            Modifier rowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            // The two weighted options sit side by side under the half-width highlight: a row (columnMeasurePolicy with a
            // row's alignment, ROW_ALIGN, would stack them), centred.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composer1, 0);
            // Folds the 64-bit compound key hash into the int that the node stores.
            int hashCode = Long.hashCode(composer1.getCompoundKeyHash());
            CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
            Modifier rootNodeOwner = ComposedModifierKt.materializeModifier(composer1, rowModifier);
            ComposeUiNode.Companion.getClass();
            // From here until the endNode at 248, the row node stays open, so the two option boxes
            // emitted below become its children.
            composer1.startReusableNode();
            boolean insertMode = composer1.getInserting();
            Function0 layoutConstructor = ComposeUiNode.Companion.getConstructor();
            // A first composition creates the node; a later one reuses the node already at this
            // position.
            if (insertMode) {
                composer1.createNode(layoutConstructor);
            } else {
                composer1.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each ComposeSlot.set also uses one remembered slot, so these four calls must keep
            // this order on every run.
            ComposeSlot.set(composer1, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composer1, setLocalMap, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composer1, setKeyHash, keyHash);
            // Run only for the row node, between its key hash and its modifier.
            ComposeSlot.reconcile(composer1);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composer1, setModifier, rootNodeOwner);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The weight is passed with fill set to true, so each option takes its whole half of
            // the row.
            Modifier manualWeight = ClipKt.clip(SizeKt.fillMaxHeight(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F), shape);
            // Keyed on both the flag and the state instance, so a change of either rebuilds the
            // manual action.
            boolean changedManual = composer1.changed(isDarkTheme1) | composer1.changedInstance(colorState);
            Object SLOT_EVENT_ACTION4 = composer1.rememberedValue();
            if (changedManual || SLOT_EVENT_ACTION4 == SLOT_CHANGED) {
                // ToggleAction3 kind 5 (the built ToggleAction3 has kind 1 only): the manual option picks mode 0, as the
                // panel's first mode button (ModeSwitchAction 0) does.
                SLOT_EVENT_ACTION4 = new ModeSwitchAction(colorState, (byte) 0);
                composer1.updateRememberedValue(SLOT_EVENT_ACTION4);
            }
            // ObservedContent.clickable: its mask 28 leaves enabled at its default, true.
            Modifier manualModifier = WhitenSwitchParts.clickable(manualWeight, manualSource, true, (Function0) SLOT_EVENT_ACTION4);
            Alignment boxAlign = Alignment.Companion.getCenter();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlign, false);
            int hashCode1 = Long.hashCode(composer1.getCompoundKeyHash());
            CompositionLocalMap localMap1 = composer1.getCurrentCompositionLocalMap();
            // Materializes the clickable modifier with the current composition locals before it is
            // set on the child node.
            Modifier manualNodeModifier = ComposedModifierKt.materializeModifier(composer1, manualModifier);
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(layoutConstructor);
            } else {
                composer1.useNode();
            }
            ComposeSlot.set(composer1, setMeasurePolicy, boxPolicy);
            ComposeSlot.set(composer1, setLocalMap, localMap1);
            ComposeSlot.set(composer1, setKeyHash, hashCode1);
            ComposeSlot.set(composer1, setModifier, manualNodeModifier);
            String manualLabel = StringResources_androidKt.stringResource(R.string.whiten_fix_manual, composer1, 0);
            long fontSize = TextUnitKt.getSp(12);
            FontWeight labelWeight = FontWeight.Companion.getMedium();
            // The bit masks passed at the end tell the text call which of its arguments carry
            // their default values.
            TextComposables.text(manualLabel, null, isDarkTheme1 ? ColorUtils2.fromLong(4282217471L) : ColorUtils2.fromLong(3423541034L), null, fontSize, labelWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composer1, 1597440, 0, 262058);
            // Closes the manual box; the row is still open for the erase box.
            composer1.endNode();
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier eraseWeight = ClipKt.clip(SizeKt.fillMaxHeight(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F), shape);
            // Reading the expanded State here makes a change of the flag recompose this scope.
            // That updates both the enabled state and the label colour.
            boolean booleanValue = (Boolean) colorState.expanded.getValue();
            // Keyed on the state instance only; the flag reaches clickable as its enabled
            // argument, so toggling it does not rebuild the action.
            boolean changedColorState = composer1.changedInstance(colorState);
            Object SLOT_EVENT_ACTION5 = composer1.rememberedValue();
            if (changedColorState || SLOT_EVENT_ACTION5 == SLOT_CHANGED) {
                // WhitenToggleAction 2: the erase option picks mode 1 (ModeSwitchAction 1).
                SLOT_EVENT_ACTION5 = new ModeSwitchAction(colorState, (byte) 1);
                composer1.updateRememberedValue(SLOT_EVENT_ACTION5);
            }
            Modifier eraseModifier = WhitenSwitchParts.clickable(eraseWeight, eraseSource, booleanValue, (Function0) SLOT_EVENT_ACTION5);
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
            ComposeSlot.set(composer1, setKeyHash, hashCode2);
            ComposeSlot.set(composer1, setModifier, eraseNodeModifier);
            String eraseLabel = StringResources_androidKt.stringResource(R.string.whiten_fix_erase, composer1, 0);
            long fontSize1 = TextUnitKt.getSp(12);
            // When the flag is off, the label takes a copy of the second colour with 0.3 as its
            // first argument. When it is on, the label gets the first colour unless the theme flag
            // is set.
            TextComposables.text(eraseLabel, null, !((Boolean) colorState.expanded.getValue()).booleanValue() ? PackedColor.copyColor(ColorUtils2.fromLong(3423541034L), 0.3F, 0.0F, 0.0F, 0.0F, 14) : !isDarkTheme1 ? ColorUtils2.fromLong(4282217471L) : ColorUtils2.fromLong(3423541034L), null, fontSize1, labelWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composer1, 1597440, 0, 262058);
            // The first endNode closes the erase box and the second closes the row, in the reverse
            // order they were opened.
            composer1.endNode();
            composer1.endNode();
        } else {
            // On a skip, the nodes and slots from the last run stay as they were.
            composer1.skipToGroupEnd();
        }
        return unit;
    }
}
