/*
 * Composes the export-size dialogs and also provides standalone helpers for packed sizes, sparse
 * arrays, 2D geometry, dependency checks and map merging. SaveDialog keeps an editable packed size
 * in remembered state and feeds its upper and lower 32 bits to two SizeField inputs. TipDialog
 * shows two texts and two buttons. DialogHost and SpecificSizeSection read ExportSizeParameter
 * state to decide what to compose. Each composable computes change bits, skips its body when
 * nothing changed, and registers a restart lambda that calls it again with the same arguments. The
 * geometry helpers share the Vertex type, and lookup and compact share the sentinel that marks
 * removed sparse entries.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.FunctionBase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

import com.google.firebase.components.DependencyCycleException;
import com.zalnero.removal.R;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.LayoutNode;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Holds only static members and is abstract, so it is never instantiated directly.
 */
public abstract class DialogComposables2 {
    /**
     * Marks a removed entry in a SparseObjectArray's values: lookup treats it as absent and
     * compact drops it. It is compared by identity, so no stored value can be mistaken for it.
     */
    public static final Object sentinel = new Object();

    /**
     * Composes a heading text, a node holding width and height SizeFields, and a node with two
     * buttons. initialWidth is a packed long: its upper 32 bits feed the width field, its lower 32
     * bits feed the height field, and it seeds the remembered state. The first button calls
     * onSaveCustom directly. The second runs a remembered DispatchLambda built from the state
     * object, onDismiss and onSaveCustom.
     */
    public static final void SaveDialog(final long initialWidth, final Function0 onSaveCustom, final Function1 onDismiss, Composer composer, final int i) {
        Function0 factory2;
        Function1 function1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1923867843);
        // Change bits for each parameter are 4 or 2 for initialWidth, 32 or 16 for onSaveCustom,
        // and 256 or 128 for onDismiss, ORed with the caller's bits in i. A fully unchanged call
        // yields 2|16|128 = 146.
        int i3 = i | (composerImpl.changed(initialWidth) ? 4 : 2) | (composerImpl.changedInstance(onSaveCustom) ? 32 : 16) | (composerImpl.changedInstance(onDismiss) ? 256 : 128);
        // 147 masks the three unchanged bits plus bit 0, so the body is skipped only when the
        // masked value is exactly 146.
        if (composerImpl.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            // True when initialWidth differs from the last composition. It forces the size state,
            // and every callback that captures initialWidth, to be rebuilt.
            boolean z = (i3 & 14) == 4;
            Object remembered = composerImpl.rememberedValue();
            Object defaultConstant = Composer.Companion.getEmpty();
            // A new initialWidth replaces the state and discards any edits made in the fields.
            // Otherwise the remembered state survives recomposition.
            if (z || remembered == defaultConstant) {
                remembered = SnapshotStateKt.mutableStateOf(new DelayState(initialWidth), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            final MutableState mutableState = (MutableState) remembered;
            Modifier modifier2 = Modifier.Companion;
            function1 = onDismiss;
            Modifier background = BackgroundModifier.c(SizeModifiers.d(modifier2, 1.0f), PackedColor.White, ShapeKt.b(14.0f));
            ColumnMeasurePolicy2 columnMeasurePolicy2 = ThemeDefaults2.to(Alignment.betweenSpec, Alignment.Companion.getCenterHorizontally(), composerImpl, 48);
            int i4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            factory2 = onSaveCustom;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, background);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            // On first composition the layout node is created. On recomposition the node already
            // in this slot is reused, and the setters below update it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy2);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(i4));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            String str = StringResources_androidKt.stringResource(R.string.save_custom, composerImpl, 0);
            long fontSize = ComposeUtils8.packInt(15);
            long textColor = ColorTokens2.c;
            FontFamily fontFamily = FontFamily.e;
            TextComposables.text(str, PaddingModifiers.padding(modifier2, 0.0f, 15.0f, 0.0f, 0.0f, 13), textColor, null, fontSize, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597488, 0, 262056);
            Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.d(modifier2, 1.0f), 0.0f, 20.0f, 0.0f, 0.0f, 13);
            // Opens a nested node holding both size fields, with 25 of spacing between children.
            // The endNode after the height field closes it.
            ColumnMeasurePolicy columnMeasurePolicy = ColumnComposables.a(new SpacedAlignedArrangement(25.0f, true, new WindowCallbacks((byte) 12)), Alignment.Companion.getTop(), composerImpl, 6);
            int i5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
            MiscUtils3.applyPair(i5, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized2);
            // The updaters capture mutableState and initialWidth, so each one is rebuilt when
            // either changes. The four MultiModeUpdater instances differ only in their mode byte,
            // 1 to 4.
            boolean widthChanged = z | composerImpl.changed(mutableState);
            Object widthAction = composerImpl.rememberedValue();
            if (widthChanged || widthAction == defaultConstant) {
                widthAction = new MultiModeUpdater(mutableState, initialWidth, (byte) 1);
                composerImpl.updateRememberedValue(widthAction);
            }
            Modifier widthInput = InputModifiers.withCallback(modifier2, (Function1) widthAction);
            WeightModifierFactory weightModifierFactory = WeightModifierFactory.INSTANCE;
            Modifier widthModifier = SizeModifiers.u(weightModifierFactory.applyWeight(widthInput, 1.0f), Alignment.Companion.getEnd(), 2);
            String str2 = StringResources_androidKt.stringResource(R.string.save_dialog_width, composerImpl, 0);
            // The width shown is the upper 32 bits of the packed state. For example, (1920L << 32)
            // | 1080 gives 1920 here and 1080 for the height below.
            int i6 = (int) (((DelayState) mutableState.getValue()).a >> 32);
            boolean widthValueChanged = composerImpl.changed(mutableState) | (i3 & 14) == 4;
            Object widthValueAction = composerImpl.rememberedValue();
            if (widthValueChanged || widthValueAction == defaultConstant) {
                widthValueAction = new MultiModeUpdater(mutableState, initialWidth, (byte) 2);
                composerImpl.updateRememberedValue(widthValueAction);
            }
            // The mode-2 updater becomes the field's value callback, while the mode-1 updater went
            // into its modifier through InputModifiers.withCallback.
            SizeField(widthModifier, str2, i6, (Function1) widthValueAction, composerImpl, 0);
            boolean heightChanged = composerImpl.changed(mutableState) | (i3 & 14) == 4;
            Object heightAction = composerImpl.rememberedValue();
            if (heightChanged || heightAction == defaultConstant) {
                heightAction = new MultiModeUpdater(mutableState, initialWidth, (byte) 3);
                composerImpl.updateRememberedValue(heightAction);
            }
            Modifier heightModifier = SizeModifiers.u(weightModifierFactory.applyWeight(InputModifiers.withCallback(modifier2, (Function1) heightAction), 1.0f), Alignment.Companion.getStart(), 2);
            String str3 = StringResources_androidKt.stringResource(R.string.save_dialog_height, composerImpl, 0);
            // The height shown is the lower 32 bits of the same packed state.
            int i7 = (int) (((DelayState) mutableState.getValue()).a & 4294967295L);
            boolean heightValueChanged = z | composerImpl.changed(mutableState);
            Object heightValueAction = composerImpl.rememberedValue();
            if (heightValueChanged || heightValueAction == defaultConstant) {
                heightValueAction = new MultiModeUpdater(mutableState, initialWidth, (byte) 4);
                composerImpl.updateRememberedValue(heightValueAction);
            }
            SizeField(heightModifier, str3, i7, (Function1) heightValueAction, composerImpl, 0);
            // Closes the fields node. Each endNode must pair with one startReusableNode, or the
            // composer's node tree falls out of step.
            composerImpl.endNode();
            long dividerColor = ColorKt.Color(4292861919L);
            SurfaceUtils.a(PaddingModifiers.padding(modifier2, 0.0f, 30.0f, 0.0f, 0.0f, 13), 0.0f, dividerColor, composerImpl, 390, 2);
            Modifier buttonRowModifier = SizeModifiers.e(SizeModifiers.d(modifier2, 1.0f), 50.0f);
            ColumnMeasurePolicy columnMeasurePolicy3 = ColumnComposables.a(Alignment.centerSpec, Alignment.Companion.getTop(), composerImpl, 0);
            int i8 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl, buttonRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy3);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap3);
            MiscUtils3.applyPair(i8, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized3);
            Modifier firstButtonModifier = weightModifierFactory.applyWeight(SizeModifiers.b(modifier2, 1.0f), 1.0f);
            ButtonColors buttonColors = HashUtils.a;
            // ((i3 >> 3) & 14) moves onSaveCustom's change bits (32 or 16) down to 4 or 2. That is
            // the slot of the button's first parameter, where the callback is passed.
            ButtonHelper.button(factory2, firstButtonModifier, false, buttonColors, null, null, ButtonStyles.filled, composerImpl, ((i3 >> 3) & 14) | 805309440, 500);
            SurfaceUtils.b(null, 0.0f, ColorKt.Color(4292861919L), composerImpl, 384, 3);
            Modifier secondButtonModifier = weightModifierFactory.applyWeight(SizeModifiers.b(modifier2, 1.0f), 1.0f);
            // Rebuilt when the state object, onDismiss (bit 256) or onSaveCustom (bit 32) changes,
            // because DispatchLambda captures all three.
            boolean confirmChanged = composerImpl.changed(mutableState) | ((i3 & 896) == 256) | ((i3 & 112) == 32);
            Object confirmAction = composerImpl.rememberedValue();
            if (confirmChanged || confirmAction == defaultConstant) {
                confirmAction = new DispatchLambda(mutableState, function1, factory2, (byte) 13);
                composerImpl.updateRememberedValue(confirmAction);
            }
            ButtonHelper.button((Function0) confirmAction, secondButtonModifier, false, buttonColors, null, null, ButtonStyles.outlined, composerImpl, 805309440, 500);
            // Closes the button node. The next endNode closes the outer node opened at the top.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            function1 = onDismiss;
            factory2 = onSaveCustom;
        }
        // endRestartGroup may return null. When it returns a scope, that scope is told how to
        // rerun SaveDialog with the same four arguments.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeContentLambda8(initialWidth, factory2, function1, i));
        }
    }

    /**
     * Composes two texts and two buttons. The first button calls onConfirm directly; the second
     * runs a remembered ActionDispatcher that wraps onDismiss.
     */
    public static final void TipDialog(final Function0 onConfirm, final Function0 onDismiss, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1824834908);
        // Bits 4/2 track onConfirm and 32/16 track onDismiss. Mask 19 covers both unchanged bits
        // plus bit 0, so only a masked value of 18 skips.
        int i3 = (composerImpl.changedInstance(onConfirm) ? 4 : 2) | i | (composerImpl.changedInstance(onDismiss) ? 32 : 16);
        if (composerImpl.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            Modifier modifier2 = Modifier.Companion;
            Modifier background = BackgroundModifier.c(SizeModifiers.d(modifier2, 1.0f), PackedColor.White, ShapeKt.b(14.0f));
            ColumnMeasurePolicy2 columnMeasurePolicy2 = ThemeDefaults2.to(Alignment.betweenSpec, Alignment.Companion.getCenterHorizontally(), composerImpl, 48);
            int i4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, background);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy2);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(i4));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            String str = StringResources_androidKt.stringResource(R.string.dialog_tip, composerImpl, 0);
            long fontSize = ComposeUtils8.packInt(15);
            long textColor = ColorTokens2.c;
            FontFamily fontFamily = FontFamily.e;
            TextComposables.text(str, PaddingModifiers.padding(modifier2, 0.0f, 15.0f, 0.0f, 0.0f, 13), textColor, null, fontSize, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597488, 0, 262056);
            // Unlike the heading, the body text passes no font family, uses size 14, and passes a
            // TextOverflowValue(3).
            TextComposables.text(StringResources_androidKt.stringResource(R.string.v_dialog_oversize_tip, composerImpl, 0), PaddingModifiers.padding(SizeModifiers.d(modifier2, 1.0f), 20.0f), textColor, null, ComposeUtils8.packInt(14), null, 0L, new TextOverflowValue(3), 0L, 0, false, 0, 0, null, null, composerImpl, 24624, 0, 261096);
            long dividerColor = ColorKt.Color(4292861919L);
            SurfaceUtils.a(PaddingModifiers.padding(modifier2, 0.0f, 30.0f, 0.0f, 0.0f, 13), 0.0f, dividerColor, composerImpl, 390, 2);
            Modifier buttonRowModifier = SizeModifiers.e(SizeModifiers.d(modifier2, 1.0f), 50.0f);
            ColumnMeasurePolicy columnMeasurePolicy3 = ColumnComposables.a(Alignment.centerSpec, Alignment.Companion.getTop(), composerImpl, 0);
            int i5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, buttonRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy3);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
            MiscUtils3.applyPair(i5, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized2);
            Modifier confirmBase = SizeModifiers.b(modifier2, 1.0f);
            // The weight is the constant 1.0f, so this check never fires and the clamp below
            // always yields 1.0f. Together they keep a weight positive and no larger than
            // Float.MAX_VALUE.
            if (!(1.0f > 0.0)) {
                ArgumentChecks.invalidArgument("invalid weight; must be greater than zero");
            }
            Modifier confirmModifier = confirmBase.then(new WeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
            ButtonColors buttonColors = HashUtils.a;
            // (i3 & 14) forwards onConfirm's own change bits, which already sit in the
            // first-parameter slot.
            ButtonHelper.button(onConfirm, confirmModifier, false, buttonColors, null, null, ButtonStyles.text, composerImpl, (i3 & 14) | 805309440, 500);
            SurfaceUtils.b(null, 0.0f, ColorKt.Color(4292861919L), composerImpl, 384, 3);
            Modifier dismissBase = SizeModifiers.b(modifier2, 1.0f);
            if (!(1.0f > 0.0)) {
                ArgumentChecks.invalidArgument("invalid weight; must be greater than zero");
            }
            Modifier dismissModifier = dismissBase.then(new WeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
            // Only onDismiss's changed bit (32) rebuilds the wrapper, since the wrapper captures
            // nothing else.
            boolean changed = (i3 & 112) == 32;
            Object dismissAction = composerImpl.rememberedValue();
            if (changed || dismissAction == Composer.Companion.getEmpty()) {
                dismissAction = new ActionDispatcher(onDismiss, (byte) 11);
                composerImpl.updateRememberedValue(dismissAction);
            }
            ButtonHelper.button((Function0) dismissAction, dismissModifier, false, buttonColors, null, null, ButtonStyles.tonal, composerImpl, 805309440, 500);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ModalActionDialogContent(onConfirm, onDismiss, i, (byte) 8));
        }
    }

    /**
     * Renders one numeric text field with the given label. Value i is shown as decimal text, and
     * edits reach onValueChange through a remembered TypedFunctionWrapper.
     */
    public static final void SizeField(final Modifier modifier, final String label, final int i, final Function1 onValueChange, Composer composer, final int i2) {
        String string;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-316734275);
        // Change bits are 4/2 for modifier, 32/16 for label, 256/128 for the value, and 2048/1024
        // for the callback. Mask 1171 covers the four unchanged bits plus bit 0, so only 1170
        // skips.
        int i3 = i2 | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(label) ? 32 : 16) | (composerImpl.changed(i) ? 256 : 128) | (composerImpl.changedInstance(onValueChange) ? 2048 : 1024);
        if (composerImpl.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            // A negative value shows an empty field: -1 gives an empty text, 1920 gives "1920",
            // and zero still shows "0".
            if (i < 0) {
                string = "";
            } else {
                string = String.valueOf(i);
            }
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.g;
            TextFieldDefaults textFieldDefaults2 = TextFieldDefaults.createBorder(3, 0, 123);
            ComposeState fieldStyle = ComposeState.a(ComposeState.d, ColorTokens2.c, ComposeUtils8.packInt(13), null, null, 0L, PackedColor.Transparent, 0L, null, null, 16742392);
            CanvasTarget canvasTarget = new CanvasTarget(ColorTokens2.a);
            // 7168 covers bits 1024, 2048 and 4096. Equality with 2048 means the caller's callback
            // changed, so the wrapper is rebuilt around the new one.
            boolean changed = (i3 & 7168) == 2048;
            Object valueAction = composerImpl.rememberedValue();
            if (changed || valueAction == Composer.Companion.getEmpty()) {
                valueAction = new TypedFunctionWrapper(onValueChange, (byte) 23);
                composerImpl.updateRememberedValue(valueAction);
            }
            // (i3 << 6) & 896 shifts the modifier's bits 4/2 to 256/128, the slot of render's
            // third parameter, which is where modifier is passed.
            TextFieldHost.render(string, (Function1) valueAction, modifier, false, fieldStyle, textFieldDefaults2, null, false, 0, 0, null, null, null, canvasTarget, AppUtils.p(1822188538, new TextLambda(label, (byte) 6), composerImpl), composerImpl, (i3 << 6) & 896, 196608, 16280);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SizeFieldRestart(modifier, label, i, onValueChange, i2, (byte) 19));
        }
    }

    /**
     * Renders the item for exportSizeParameter, then up to two more blocks handed to Offsets.a:
     * one while customSelected is true, one depending on the pending size. The two checks are
     * independent, so both blocks can be composed in the same pass.
     */
    public static final void DialogHost(final Modifier modifier, final ExportSizeParameter exportSizeParameter, Composer composer, final int i) {
        // getClass() throws NullPointerException on a null parameter, before any composer group is
        // opened.
        exportSizeParameter.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-245121664);
        // Only exportSizeParameter's change bits (32/16) are computed here. The modifier's bits
        // come solely from the caller's i.
        int i1 = (composerImpl.changedInstance(exportSizeParameter) ? 32 : 16) | i;
        if (composerImpl.shouldExecute((i1 & 19) != 18, i1 & 1)) {
            int i2 = i1 & 112;
            // i2 forwards the parameter's change bits to renderItem's second-parameter slot, where
            // exportSizeParameter is passed.
            ComposeCameraUi.renderItem(modifier, exportSizeParameter, composerImpl, 70 | i2);
            Object remembered = composerImpl.rememberedValue();
            Object defaultConstant = Composer.Companion.getEmpty();
            // The coroutine scope is created once for this slot and handed to both content
            // lambdas.
            if (remembered == defaultConstant) {
                remembered = RuntimeUtils.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(remembered);
            }
            final CoroutineScope coroutineScope4 = (CoroutineScope) remembered;
            if (((Boolean) exportSizeParameter.customSelected.getValue()).booleanValue()) {
                // Replace groups with distinct keys let the composer tell the two branches apart.
                // The empty group in the else branch keeps the slot layout stable when
                // customSelected flips.
                composerImpl.startReplaceGroup(-974833737);
                // Parses as (i2 == 32) | changedInstance(...), since == binds tighter than |.
                // Either flag rebuilds the dismiss action.
                boolean z = i2 == 32 | composerImpl.changedInstance(exportSizeParameter);
                Object dismissAction = composerImpl.rememberedValue();
                if (z || dismissAction == defaultConstant) {
                    // LambdaDispatcher6 receives the receiver, its class, and
                    // dismissCustomDialog's name and signature. Remembering it keeps one function
                    // object across recompositions while the parameter is unchanged.
                    LambdaDispatcher6 lambda = new LambdaDispatcher6(0, exportSizeParameter, ExportSizeParameter.class, "dismissCustomDialog", "dismissCustomDialog()V", 0, (byte) 4);
                    composerImpl.updateRememberedValue(lambda);
                    dismissAction = lambda;
                }
                Offsets.a((Function0) ((FunctionBase) dismissAction), null, AppUtils.p(256420530, new DialogContentLambda(exportSizeParameter, coroutineScope4, (byte) 0), composerImpl), composerImpl, 384, 2);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-974577150);
                composerImpl.endReplaceGroup();
            }
            // Apart from its condition, this block mirrors the one above, but with dismissOversize
            // and DialogContentLambda mode 1 in place of dismissCustomDialog and mode 0.
            if (!DelayState.b(((DelayState) exportSizeParameter.pendingSize.getValue()).a, 0L)) {
                composerImpl.startReplaceGroup(-974542678);
                boolean z2 = i2 == 32 | composerImpl.changedInstance(exportSizeParameter);
                Object dismissAction2 = composerImpl.rememberedValue();
                if (z2 || dismissAction2 == defaultConstant) {
                    LambdaDispatcher6 lambda2 = new LambdaDispatcher6(0, exportSizeParameter, ExportSizeParameter.class, "dismissOversize", "dismissOversize()V", 0, (byte) 6);
                    composerImpl.updateRememberedValue(lambda2);
                    dismissAction2 = lambda2;
                }
                Offsets.a((Function0) ((FunctionBase) dismissAction2), null, AppUtils.p(1584074345, new DialogContentLambda(exportSizeParameter, coroutineScope4, (byte) 1), composerImpl), composerImpl, 384, 2);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-974365854);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new MultiCaseFunction(modifier, exportSizeParameter, i, (byte) 2));
        }
    }

    /**
     * Composes a section only while specificSizes is non-empty. The section holds an optional
     * labelled value showing the selected option, then SurfaceHost content built from the sizes,
     * the parameter and a remembered coroutine scope. z controls the labelled value.
     */
    public static final void SpecificSizeSection(final ExportSizeParameter exportSizeParameter, final boolean z, Composer composer, final int i) {
        int i2;
        exportSizeParameter.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1777716442);
        Modifier modifier2 = Modifier.Companion;
        // Change bits are computed only for slots the caller left empty in i. modifier2 is the
        // fixed Modifier.Companion, yet its bits are still asked of the composer.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(modifier2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 in i selects changedInstance over changed for exportSizeParameter. Either way
            // the result sets 32 or 16.
            i2 |= ((i & 64) == 0 ? composerImpl.changed(exportSizeParameter) : composerImpl.changedInstance(exportSizeParameter)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(z) ? 256 : 128;
        }
        int i3 = i2;
        if (composerImpl.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            final Collection sizes = exportSizeParameter.specificSizes;
            Object remembered = composerImpl.rememberedValue();
            Object defaultConstant = Composer.Companion.getEmpty();
            if (remembered == defaultConstant) {
                remembered = RuntimeUtils.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(remembered);
            }
            final CoroutineScope coroutineScope4 = (CoroutineScope) remembered;
            // An empty collection composes only an empty replace group, so the whole section
            // disappears.
            if (!sizes.isEmpty()) {
                composerImpl.startReplaceGroup(1291486386);
                ColumnMeasurePolicy2 columnMeasurePolicy2 = ThemeDefaults2.to(Alignment.betweenSpec, Alignment.Companion.getStart(), composerImpl, 0);
                int i4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy2);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(i4));
                ComposeSlot.reconcile(composerImpl);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                // z toggles the labelled value inside its own replace group; the SurfaceHost part
                // is composed either way.
                if (z) {
                    composerImpl.startReplaceGroup(2143010333);
                    String str = StringResources_androidKt.stringResource(R.string.save_specific_size, composerImpl, 0);
                    String selected = exportSizeParameter.getSelectedOption().c.a(composerImpl);
                    ComposeCameraUi.renderLabeledValue(PaddingModifiers.padding(modifier2, 0.0f, 0.0f, 0.0f, 8.0f, 7), str, selected, composerImpl, 6, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(2143254861);
                    composerImpl.endReplaceGroup();
                }
                // The content lambda captures the same sizes collection checked above, so the
                // emptiness check and the rendered entries agree within one composition.
                SurfaceHost.a(SizeModifiers.d(modifier2, 1.0f), null, AppUtils.p(386140191, new GroupedContentLambda(sizes, exportSizeParameter, coroutineScope4, (byte) 17), composerImpl), composerImpl, 3078, 6);
                // Closes the node opened for the non-empty case before ending the replace group,
                // so node and group nesting stay balanced.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1292879836);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeWrapperLambda(exportSizeParameter, z, i));
        }
    }

    /**
     * Takes the point at angle f6 (radians) with factors f and f2 on cos and sin. It is combined
     * with the pair (f4, f5) like a 2×2 rotation, with y divided by f3 before and multiplied
     * after, then offset by vertex. The third component is 0, and the last two map cos and sin
     * from [-1, 1] into [0, 1].
     */
    public static final Vertex transformPoint(float f, float f2, float f3, Vertex vertex, float f4, float f5, float f6) {
        double d = f6;
        float fCos = (float) Math.cos(d);
        float fSin = (float) Math.sin(d);
        double d2 = fCos;
        float f7 = f * fCos;
        double d3 = fSin;
        float f8 = (f2 * fSin) / f3;
        // For example, f6 = 0 gives cos 1 and sin 0, so x = f*f4 + vertex.x, y = f*f5*f3 +
        // vertex.y, and the last two components are 1.0 and 0.5.
        return new Vertex((f7 * f4) + vertex.x - (f8 * f5), (((f8 * f4) + (f7 * f5)) * f3) + vertex.y, 0.0f, (((float) d2) * 0.5f) + 0.5f, (0.5f * ((float) d3)) + 0.5f);
    }

    // Sizes are packed as (width << 32) | height.
    public static final long fitWidth(int i, long j, long j2) {
        // A non-positive i, or a reference size with a non-positive width or height, yields width
        // 0 and height i. For example, i = 540 gives just 540.
        if (i <= 0) {
            return (i & 4294967295L) | 0;
        }
        int size = (int) (j2 >> 32);
        if (size <= 0) {
            return (i & 4294967295L) | 0;
        }
        int i2 = (int) (j2 & 4294967295L);
        if (i2 <= 0) {
            return (i & 4294967295L) | 0;
        }
        // The width follows the reference aspect ratio. With reference (1920, 1080) and i = 540,
        // round(540 * 1920 / 1080) = 960, so the result packs (960, 540).
        int iRoundToInt = MathKt.roundToInt(i * ((float) size / i2));
        // If either dimension exceeds 9999, the previous packed size j is returned unchanged. For
        // example, i = 6000 against a 1920x1080 reference rounds to width 10667, so j is kept.
        return (i > 9999 || iRoundToInt > 9999) ? j : ((long) iRoundToInt << 32) | (i & 4294967295L);
    }

    /**
     * Here i is the width and the height is derived from the reference aspect ratio in j2. Invalid
     * input gives (i, 0), and a result over 9999 keeps j.
     */
    public static final long fitHeight(int i, long j, long j2) {
        if (i <= 0) {
            return (long) i << 32;
        }
        int size = (int) (j2 >> 32);
        if (size <= 0) {
            return (long) i << 32;
        }
        int i2 = (int) (j2 & 4294967295L);
        if (i2 <= 0) {
            return (long) i << 32;
        }
        // For example, i = 960 with reference (1920, 1080) gives round(960 / (1920 / 1080)) = 540,
        // packed as (960L << 32) | 540.
        int iRoundToInt = MathKt.roundToInt(i / ((float) size / i2));
        return (i > 9999 || iRoundToInt > 9999) ? j : ((long) i << 32) | (iRoundToInt & 4294967295L);
    }

    /**
     * Returns the value stored under key i. It returns null when the key is absent or its slot
     * holds the removal sentinel.
     */
    public static final Object lookup(SparseObjectArray sparseObjectArray, int i) {
        sparseObjectArray.getClass();
        Object obj = null;
        // The binary search covers only the first count keys, so those keys must stay sorted.
        // compact preserves their order.
        int i2 = UiUtils.binarySearchInt(sparseObjectArray.count, i, sparseObjectArray.keys);
        if (i2 >= 0) {
            Object[] objArr = sparseObjectArray.values;
            if (objArr[i2] != sentinel) {
                obj = objArr[i2];
            }
        }
        return obj;
    }

    /**
     * Z component of (vertex2 - vertex) × (vertex3 - vertex). It is positive when vertex3 turns
     * counterclockwise from the direction vertex→vertex2 in y-up axes, and zero when the three
     * points are collinear.
     */
    public static float crossProduct(Vertex vertex, Vertex vertex2, Vertex vertex3) {
        float f = vertex2.x;
        float f2 = vertex.x;
        float f3 = vertex3.y;
        float f4 = vertex.y;
        // For example, vertex (0,0), vertex2 (1,0) and vertex3 (0,1) give (1-0)*(1-0) -
        // (0-0)*(0-0) = 1.
        return ((f3 - f4) * (f - f2)) - ((vertex3.x - f2) * (vertex2.y - f4));
    }

    // Removes nodes nothing depends on until none are left; any remaining nodes form a cycle.
    public static void validateDependencies(ArrayList list) {
        HashMap map = new HashMap<>(list.size());
        for (ComponentDescriptor descriptor : (ArrayList<ComponentDescriptor>) list) {
            // One node per descriptor, shared by every key it provides, so edges added later reach
            // the same node from each key.
            DependencyNode node = new DependencyNode(descriptor);
            for (QualifiedType type : (Set<QualifiedType>) descriptor.provides) {
                boolean contributesToSet;
                // Each key pairs a provided type with the descriptor's contributesToSet flag, so
                // set contributions and single providers of the same type stay apart.
                DependencyKey key = new DependencyKey(type, contributesToSet = descriptor.contributesToSet);
                if (!map.containsKey(key)) {
                    map.put(key, new HashSet<>());
                }
                Set providers = (Set) map.get(key);
                // A second provider for a non-set key is reported through ErrorUtils.fail and
                // validation stops. Set keys accept any number of providers.
                if (!providers.isEmpty() && !contributesToSet) {
                    ErrorUtils.fail("Multiple components provide ", type, ".");
                    return;
                }
                providers.add(node);
            }
        }
        for (Set providers : (Collection<Set>) map.values()) {
            for (DependencyNode node : (Set<DependencyNode>) providers) {
                for (DependencySpec dependency : (Set<DependencySpec>) node.descriptor.dependencies) {
                    // Only dependencies with injection 0 become edges; all others are ignored for
                    // cycle detection.
                    if (dependency.injection == 0) {
                        // Kind 2 looks up the set-contribution key; any other kind looks up the
                        // single-provider key.
                        Set targets = (Set) map.get(new DependencyKey(dependency.target, dependency.kind == 2));
                        // A dependency with no provider is not an error here; it simply adds no
                        // edge.
                        if (targets == null) {
                            continue;
                        }
                        // Edges are stored in both directions: dependencies for the removal walk,
                        // dependents for the root test.
                        for (DependencyNode target : (Set<DependencyNode>) targets) {
                            node.dependencies.add(target);
                            target.dependents.add(node);
                        }
                    }
                }
            }
        }
        // A node sits under each type it provides, so collecting into a set leaves one entry per
        // node.
        HashSet all = new HashSet<>();
        for (Set providers : (Collection<Set>) map.values()) {
            all.addAll(providers);
        }
        HashSet roots = new HashSet<>();
        for (DependencyNode node : (HashSet<DependencyNode>) all) {
            if (node.dependents.isEmpty()) {
                roots.add(node);
            }
        }
        int i = 0;
        // Each removed root cuts its outgoing edges, and any dependency left with no dependents
        // becomes a root. For example, if A depends on B and B depends on A, neither starts as a
        // root. The loop never runs, i stays 0 against a list size of 2, and both nodes reach the
        // exception.
        while (!roots.isEmpty()) {
            DependencyNode node = (DependencyNode) roots.iterator().next();
            roots.remove(node);
            i++;
            for (DependencyNode dependency : (HashSet<DependencyNode>) node.dependencies) {
                dependency.dependents.remove(node);
                if (dependency.dependents.isEmpty()) {
                    roots.add(dependency);
                }
            }
        }
        // Every descriptor was removed, so no cycle exists.
        if (i == list.size()) {
            return;
        }
        ArrayList cycle = new ArrayList<>();
        // Remaining nodes with both incoming and outgoing edges are listed in the exception
        // message.
        for (DependencyNode node : (HashSet<DependencyNode>) all) {
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cycle.add(node.descriptor);
            }
        }
        throw new DependencyCycleException("Dependency cycle detected: " + Arrays.toString(cycle.toArray()));
    }

    /**
     * Flattens the vertices into 5 floats each, in the order x, y, u, v, z. For example, two
     * vertices give 10 floats, with the second starting at index 5.
     */
    public static float[] toFloatArray(ArrayList<Vertex> list) {
        float[] fArr = new float[list.size() * 5];
        Iterator<Vertex> it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            Vertex next = it.next();
            int i2 = i + 1;
            // Calls throwIndexOverflow if the counter has wrapped negative.
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            int i3 = i * 5;
            fArr[i3] = next.x;
            fArr[i3 + 1] = next.y;
            fArr[i3 + 2] = next.u;
            fArr[i3 + 3] = next.v;
            fArr[i3 + 4] = next.z;
            i = i2;
        }
        return fArr;
    }

    /**
     * Drops sentinel entries in place by sliding live key/value pairs toward the front in their
     * original order, so keys stay sorted for lookup. For example, values [a, sentinel, c] become
     * [a, c, null] with count 2.
     */
    public static final void compact(SparseObjectArray sparseObjectArray) {
        int count = sparseObjectArray.count;
        int[] iArr = sparseObjectArray.keys;
        Object[] objArr = sparseObjectArray.values;
        int i = 0;
        for (int i2 = 0; i2 < count; i2++) {
            Object obj = objArr[i2];
            if (obj != sentinel) {
                if (i2 != i) {
                    iArr[i] = iArr[i2];
                    objArr[i] = obj;
                    // The vacated value slot is nulled so it keeps no reference. Keys past the new
                    // count are left as they are.
                    objArr[i2] = null;
                }
                i++;
            }
        }
        // Entries at or past the new count are no longer read by lookup.
        sparseObjectArray.needsCompaction = false;
        sparseObjectArray.count = i;
    }

    /**
     * Builds a convex hull in monotone-chain style. It sorts the points with the comparator built
     * here, drops consecutive near-duplicates, then builds one half hull forward and one over the
     * reversed list.
     */
    public static ArrayList convexHull(ArrayList list) {
        SortComparator2 sortComparator2 = new SortComparator2((byte) 12);
        List sorted = CollectionsKt.sortedWith(list, new FunctionComparator(sortComparator2, (byte) 17));
        ArrayList arrayList = new ArrayList();
        Iterator it = sorted.iterator();
        while (it.hasNext()) {
            Vertex vertex = (Vertex) it.next();
            Vertex vertex2 = (Vertex) CollectionsKt.lastOrNull(arrayList);
            // A point is dropped when it lies within 1e-6 of the last kept point in both x and y.
            // Only neighbours in sorted order are compared.
            if (vertex2 == null || Math.abs(vertex.x - vertex2.x) > 1.0E-6f || Math.abs(vertex.y - vertex2.y) > 1.0E-6f) {
                arrayList.add(vertex);
            }
        }
        // Two or fewer distinct points are returned as they are, without building a hull.
        if (arrayList.size() <= 2) {
            return arrayList;
        }
        ArrayList lowerHull = buildHalfHull(arrayList);
        // Each half drops its last point, which is the first point of the other half, so the
        // joined list holds every hull vertex once.
        return ListUtils.concat(buildHalfHull(new ReversedListView(arrayList)), lowerHull);
    }

    /**
     * Walks the points in the given order, keeping a stack that only turns strictly
     * counterclockwise. The input must hold at least one point, because the final element is
     * always removed.
     */
    public static final ArrayList buildHalfHull(AbstractList abstractList) {
        ArrayList arrayList = new ArrayList();
        Iterator it = abstractList.iterator();
        while (it.hasNext()) {
            Vertex vertex = (Vertex) it.next();
            while (arrayList.size() >= 2) {
                Vertex vertex2 = (Vertex) arrayList.get(arrayList.size() - 2);
                vertex2.getClass();
                // A cross product of zero or less means the last kept point turns clockwise or
                // lies on a straight line, so it is popped. For example, a stack of (0,0),(1,0)
                // with new point (2,0) gives 0 and pops (1,0), so collinear points never stay.
                if (!(crossProduct(vertex2, (Vertex) CollectionsKt.last(arrayList), vertex) <= 0.0f)) {
                    break;
                }
                arrayList.remove(arrayList.size() - 1);
            }
            arrayList.add(vertex);
        }
        arrayList.remove(arrayList.size() - 1);
        return arrayList;
    }

    /**
     * Intersects the segment vertex→vertex2 with the line through vertex3 and vertex4, and returns
     * the point on the first segment with its parameter clamped to [0, 1].
     */
    public static Vertex lineIntersection(Vertex vertex, Vertex vertex2, Vertex vertex3, Vertex vertex4) {
        float f = vertex4.x - vertex3.x;
        float f2 = vertex4.y - vertex3.y;
        float f3 = (vertex2.x - vertex.x) * f2;
        float f4 = vertex2.y;
        float f5 = vertex.y;
        float f6 = ((f4 - f5) * f) - f3;
        // Near-parallel directions, with the denominator below 1e-6 in magnitude, return vertex2
        // instead of dividing.
        if (Math.abs(f6) < 1.0E-6f) {
            return vertex2;
        }
        float f7 = vertex.x;
        float f8 = vertex3.x;
        float f9 = vertex.y;
        // For example, segment (0,0)→(2,0) against the line through (1,-1) and (1,1) gives
        // denominator -4 and numerator -2. That makes t = 0.5, and the result is (1,0).
        return lerpPoint(vertex, vertex2, EditorUtils.coerceInFloat((((vertex3.y - f9) * f) - ((f8 - f7) * f2)) / f6, 0.0f, 1.0f));
    }

    /**
     * Interpolates all five components (x, y, z, u, v) with the same factor f through
     * MathUtils2.lerp.
     */
    public static Vertex lerpPoint(Vertex vertex, Vertex vertex2, float f) {
        return new Vertex(MathUtils2.lerp(vertex2.x, vertex.x, f, vertex.x), MathUtils2.lerp(vertex2.y, vertex.y, f, vertex.y), MathUtils2.lerp(vertex2.z, vertex.z, f, vertex.z), MathUtils2.lerp(vertex2.u, vertex.u, f, vertex.u), MathUtils2.lerp(vertex2.v, vertex.v, f, vertex.v));
    }

    /**
     * Reads the i-th (x, y) pair from fArr and maps it from [0, 1] to [-1, 1] with y flipped. For
     * example, (0, 0) becomes (-1, 1) and (0.5, 0.5) becomes (0, 0).
     */
    public static Vertex pointFromNdc(int i, float[] fArr) {
        return new Vertex(28, (fArr[i * 2] * 2.0f) - 1.0f, 1.0f - (fArr[(i * 2) + 1] * 2.0f));
    }

    /**
     * Copies the second map's entries into the first map, or into a builder made from it. An empty
     * second map returns the first object itself.
     */
    public static final PersistentMapNode mergeMaps(Object obj, Object obj2) {
        PersistentMapNode persistentMapNode = (PersistentMapNode) obj;
        PersistentMapNode persistentMapNode2 = (PersistentMapNode) obj2;
        if (persistentMapNode2.isEmpty()) {
            return persistentMapNode;
        }
        // A map already flagged mutable receives the entries in place, so the caller's object
        // changes. Otherwise the entries go into the builder returned here.
        if (!persistentMapNode.mutable) {
            persistentMapNode = persistentMapNode.builder();
        }
        persistentMapNode.makeMutable();
        if (!persistentMapNode2.isEmpty()) {
            persistentMapNode.putAll(persistentMapNode2);
        }
        return persistentMapNode;
    }
}
