/*
 * Compose UI for a mosaic editor, plus byte-level helpers. MosaicListLayout builds a column that
 * places a portrait or landscape list around SettingsPanel, which holds two LabeledSlider rows and
 * an EraseIcon; PhotoItemButton and SliderSection show a lazy grid and a lazy row whose item
 * content comes from view-model-bound lambdas; ToggleIcon draws one selectable tile. Each
 * composable packs per-argument change bits into an int, lets the composer skip its body, caches
 * lambdas in remembered slots and registers a callback that reruns it with the same arguments. The
 * other helpers compress and inflate with java.util.zip, read exact byte counts, encode
 * little-endian integers and classify key events.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionBase;

import android.view.InputDevice;
import android.view.KeyEvent;

import com.zalnero.removal.R;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.LayoutNode;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class MosaicEditorUtils {
    public static final ByteTag defaultSize = new ByteTag((byte) 20);

    /**
     * Shows a full-width lazy grid built from a 40-unit GridBase, with 16/10 content padding and
     * 16-unit spacing both ways, and starts a suspend body keyed on the view model through
     * rememberDerivedSingle.
     */
    public static final void PhotoItemButton(final Modifier modifier, final MosaicViewModel viewModel, Composer composer, final int i) {
        int i2;
        ComposerImpl composerImpl;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startRestartGroup(1371864878);
        // The modifier's change state sits in bits 2 and 4 (4 changed, 2 same). It is only
        // computed when the caller left those bits at zero. For example, i=0 with a changed
        // modifier gives 4.
        if ((i & 6) == 0) {
            i2 = (composerImpl2.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The view model's state sits in bits 16 and 32. Bit 64 chooses a reference comparison
        // with changedInstance over the equality check of changed.
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composerImpl2.changed(viewModel) : composerImpl2.changedInstance(viewModel)) ? 32 : 16;
        }
        // The body runs unless the mask masked by 19 equals 18, meaning modifier same (2) and view
        // model same (16). The low bit goes to shouldExecute, so that bit can still force a run.
        if (composerImpl2.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            PrefKey[] prefKeyArr = MosaicViewModel.delegatedProperties;
            viewModel.getClass();
            GridScrollState gridState = DefaultsHolder7.create(composerImpl2);
            boolean zH = composerImpl2.changedInstance(viewModel);
            Object objM = composerImpl2.rememberedValue();
            composerImpl = composerImpl2;
            Object appInitializer3 = Composer.Companion.getEmpty();
            // The suspend body is rebuilt only when the view model instance changed or the slot is
            // empty on first composition. Otherwise the cached object keeps its identity across
            // recompositions.
            if (zH || objM == appInitializer3) {
                objM = new SuspendLambdaBody(viewModel, null, (byte) 11);
                composerImpl.updateRememberedValue(objM);
            }
            RuntimeUtils.rememberDerivedSingle(composerImpl, (Function2) objM, viewModel);
            GridBase gridCells = new GridBase(40.0f);
            Modifier modifierD = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            Insets2 insets = new Insets2(16.0f, 10.0f, 16.0f, 10.0f);
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(16.0f, true, new ArrangementAlignment((byte) 12));
            SpacedAlignedArrangement arrangement2 = new SpacedAlignedArrangement(16.0f, true, new ArrangementAlignment((byte) 12));
            // A mask value of 32 under 112 means the caller declared the view model changed.
            // Otherwise, with bit 64 set, the instance is compared. If neither case holds, the
            // cached grid content lambda is reused.
            boolean zChanged = (i2 & 112) == 32 || ((i2 & 64) != 0 && composerImpl.changedInstance(viewModel));
            Object objM2 = composerImpl.rememberedValue();
            if (zChanged || objM2 == appInitializer3) {
                objM2 = new MosaicLevelLambda(viewModel, (byte) 1);
                composerImpl.updateRememberedValue(objM2);
            }
            ViewNameResolver.lazyGrid(gridCells, modifierD, gridState, insets, arrangement2, arrangement, null, false, null, (Function1) objM2, composerImpl, 1772544, 0, 912);
        } else {
            composerImpl = composerImpl2;
            composerImpl.skipToGroupEnd();
        }
        // The composer gives back a scope only when this group may need to restart. The callback
        // then reruns the function with the same modifier, view model and mask.
        ScopeUpdateScope eventDispatcher3S = composerImpl.endRestartGroup();
        if (eventDispatcher3S != null) {
            eventDispatcher3S.updateScope(new RecomposeCallback(modifier, viewModel, i, (byte) 0));
        }
    }

    /**
     * Builds a full-width column node by hand. When i is 0 it shows the portrait list above
     * SettingsPanel; when i is 1 it shows the landscape list below it; any other i shows only the
     * panel. The view model's render runs after the column closes.
     */
    public static final void MosaicListLayout(final Modifier modifier, final MosaicViewModel viewModel, final int i, Composer composer, final int i2) {
        viewModel.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2141301102);
        int i3 = (i2 & 6) == 0 ? i2 | (composerImpl.changed(modifier) ? 4 : 2) : i2;
        if ((i2 & 48) == 0) {
            i3 |= ((i2 & 64) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 32 : 16;
        }
        // The int argument's change state sits in bits 128 and 256, which is the slot for the
        // third parameter.
        if ((i2 & 384) == 0) {
            i3 |= composerImpl.changed(i) ? 256 : 128;
        }
        // 147 covers the low bit and the "same" bit of all three arguments (1+2+16+128). A masked
        // value of 146 means nothing changed, so the body may be skipped.
        if (composerImpl.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            Modifier modifierD = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementSpecs.betweenSpec, Alignment3.startAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap persistentHashMapL = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierF = ComposedModifierKt.materializeModifier(composerImpl, modifierD);
            ComposeUiNode.Companion.getClass();
            // A node is created on first insertion and reused afterwards. Its measure policy,
            // composition locals, key hash and modifier are then written in this fixed order.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), persistentHashMapL);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierF);
            SaveableStateHolder saveableStateHolderG = ComposeSlotUtils.rememberStateHolder(composerImpl);
            // Each list goes to the remembered SaveableStateHolder under its own string key, so
            // each orientation keeps separate saved state. The empty replace group in the other
            // branch keeps the group structure the same whichever branch runs.
            if (i == 0) {
                composerImpl.startReplaceGroup(1870383908);
                saveableStateHolderG.b("PortraitMosaicList", AppUtils.composableLambda(-1405490946, new MosaicListLambda(viewModel, (byte) 0), composerImpl), composerImpl, 54);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1870531902);
                composerImpl.endReplaceGroup();
            }
            byte b2 = MosaicViewModel.stableFlags;
            // Shifting right by 3 moves the view model bits into the first-parameter slot (mask
            // 14) and the int bits into the second (mask 112). For example, 288 shifts to 36,
            // giving 4 (view model changed) and 32 (i changed).
            int i4 = i3 >> 3;
            int i5 = b2 | (i4 & 14);
            SettingsPanel(viewModel, i, composerImpl, (i4 & 112) | i5);
            if (i == 1) {
                composerImpl.startReplaceGroup(1870671619);
                saveableStateHolderG.b("LandscapeMosaicList", AppUtils.composableLambda(1601445365, new MosaicListLambda(viewModel, (byte) 1), composerImpl), composerImpl, 54);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1870851326);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            viewModel.render(composerImpl, i5);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope eventDispatcher3S = composerImpl.endRestartGroup();
        if (eventDispatcher3S != null) {
            eventDispatcher3S.updateScope(new ListRecomposeCallback(modifier, viewModel, i, i2, (byte) 24));
        }
    }

    /**
     * Draws a 40-unit tile with 5 units of inner padding that is clickable only while z is false.
     * It shows the pattern's icon with a shadow, a 2-unit border coloured by z and bounds
     * clipping, and adds a 14-unit done mark offset by 5 and -5 when the pattern is marked.
     */
    public static final void ToggleIcon(final Modifier modifier, final MosaicPattern animatedValue, final boolean z, final Function0 function0, Composer composer, final int i) {
        modifier.getClass();
        animatedValue.getClass();
        function0.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1299696643);
        // The change bits are OR-ed onto i for every call, and the modifier's state comes from i
        // as given.
        int i2 = i | (composerImpl.changedInstance(animatedValue) ? 32 : 16) | (composerImpl.changed(z) ? 256 : 128) | (composerImpl.changedInstance(function0) ? 2048 : 1024);
        // 1171 is the low bit plus the "same" bits of the four compared arguments. A masked value
        // of 1170 lets the composer skip.
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            Modifier modifierK = PaddingModifiers.padding(PurchaseComponentsKt.clickable(SizeModifiers.size(modifier, 40.0f), !z, null, null, null, function0, 14), 5.0f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap persistentHashMapL = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierF = ComposedModifierKt.materializeModifier(composerImpl, modifierK);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), persistentHashMapL);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierF);
            Painter painterD = PaintFactory.painterResource(animatedValue.getIconRes(), composerImpl, 0);
            Modifier modifierFill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            CacheStateIcons.image(painterD, null, ModifierClips.clipToBounds(BorderModifiers.border(ShadowModifiers.shadow(modifierFill, 2.0f, ShapeKt.defaultShape, false, 24), 2.0f, z ? ColorTokens2.selectedBorder : PackedColor.unselectedBorder, ShapeKt.defaultShape)), null, null, 0.0f, null, composerImpl, Painter.$stable | 48, 120);
            // The empty replace group in the other branch keeps the same group count whether or
            // not the mark shows.
            if (animatedValue.isMarked()) {
                composerImpl.startReplaceGroup(1384943899);
                CacheStateIcons.image(PaintFactory.painterResource(R.drawable.ic_pe_done_mark, composerImpl, 0), null, LayoutUtils.offset(SizeModifiers.size(Modifier.Companion, 14.0f), 5.0f, -5.0f), null, null, 0.0f, null, composerImpl, Painter.$stable | 432, 120);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1385230277);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope eventDispatcher3S = composerImpl.endRestartGroup();
        if (eventDispatcher3S != null) {
            eventDispatcher3S.updateScope(new PhotoCallbackLambda(modifier, animatedValue, z, function0, i, (byte) 11));
        }
    }

    /**
     * Shows a lazy row backed by a list state remembered from index 0 and offset 0. A suspend
     * action keyed on the view model and that state runs beside it, and the row's item content
     * also captures a remembered coroutine scope.
     */
    public static final void SliderSection(final Modifier modifier, final MosaicViewModel viewModel, Composer composer, final int i) {
        Modifier modifier2;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startRestartGroup(341845810);
        // Setting both modifier bits means the modifier is never compared for change.
        int i3 = i | 6;
        if ((i & 48) == 0) {
            i3 |= ((i & 64) == 0 ? composerImpl2.changed(viewModel) : composerImpl2.changedInstance(viewModel)) ? 32 : 16;
        }
        if (composerImpl2.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            PrefKey[] prefKeyArr = MosaicViewModel.delegatedProperties;
            viewModel.getClass();
            ListScrollState listState = ColorSchemeProvider.rememberListState(0, 0, composerImpl2, 0, 3);
            // The suspend action is rebuilt when the view model instance or the list state object
            // changes, so it always refers to the current pair.
            boolean zF = composerImpl2.changedInstance(viewModel) | composerImpl2.changed(listState);
            Object objM = composerImpl2.rememberedValue();
            Object appInitializer3 = Composer.Companion.getEmpty();
            if (zF || objM == appInitializer3) {
                objM = new SuspendAction2(viewModel, listState, null, (byte) 12);
                composerImpl2.updateRememberedValue(objM);
            }
            RuntimeUtils.rememberDerivedSingle(composerImpl2, (Function2) objM, viewModel);
            Object objM2 = composerImpl2.rememberedValue();
            // The coroutine scope has no key, so one scope is made on first composition and kept
            // for the life of this call site.
            if (objM2 == appInitializer3) {
                objM2 = RuntimeUtils.rememberScope(composerImpl2);
                composerImpl2.updateRememberedValue(objM2);
            }
            CoroutineScope scope = (CoroutineScope) objM2;
            // The row always fills the width of an empty modifier; the passed modifier is only kept for recomposition.
            modifier2 = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier2, 1.0f), 0.0f, 10.0f, 1);
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(16.0f, true, new ArrangementAlignment((byte) 12));
            PaddingValues insets = PaddingModifiers.paddingValues(2, 16.0f, 0.0f);
            boolean z2 = (i3 & 112) == 32 || ((i3 & 64) != 0 && composerImpl2.changedInstance(viewModel));
            // The content lambda captures the scope, view model and list state, so a change in any
            // of them replaces it.
            boolean z3 = composerImpl2.changedInstance(scope) | z2 | composerImpl2.changed(listState);
            Object objM3 = composerImpl2.rememberedValue();
            if (z3 || objM3 == appInitializer3) {
                objM3 = new SwitchLambda2(viewModel, scope, listState, (byte) 22);
                composerImpl2.updateRememberedValue(objM3);
            }
            ComposeUtils4.lazyRow(rowModifier, listState, insets, arrangement, null, null, false, null, (Function1) objM3, composerImpl2, 24960, 488);
        } else {
            composerImpl2.skipToGroupEnd();
            // When skipped, the caller's modifier is the one handed to the restart callback.
            modifier2 = modifier;
        }
        ScopeUpdateScope eventDispatcher3S = composerImpl2.endRestartGroup();
        if (eventDispatcher3S != null) {
            eventDispatcher3S.updateScope(new RecomposeCallback(modifier2, viewModel, i, (byte) 1));
        }
    }

    /**
     * Lays out a full-width row with safe padding. Inside is a column weighted 1 with 18 units of
     * horizontal padding holding the level and photo-size sliders, then a 1-unit-wide full-height
     * divider, then the erase icon. The outer padding depends on whether i is 1.
     */
    public static final void SettingsPanel(final MosaicViewModel viewModel, final int i, Composer composer, final int i2) {
        int i3;
        ComposerImpl composerImpl;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startRestartGroup(1591236516);
        // The view model is the first parameter, so its state uses bits 2 and 4, with bit 8
        // choosing the instance comparison. The int uses bits 16 and 32.
        if ((i2 & 6) == 0) {
            i3 = (((i2 & 8) == 0 ? composerImpl2.changed(viewModel) : composerImpl2.changedInstance(viewModel)) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composerImpl2.changed(i) ? 32 : 16;
        }
        if (composerImpl2.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            // When i is 1 the padding helper gets 10 as its second value. Any other i gets 6 and
            // 40 with a different trailing mask.
            Modifier modifierL = i == 1 ? PaddingModifiers.padding(emptyModifier, 0.0f, 10.0f, 0.0f, 0.0f, 13) : PaddingModifiers.padding(emptyModifier, 0.0f, 6.0f, 0.0f, 40.0f, 5);
            Modifier modifierThen = ModifierHelpers.safePadding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)).then(modifierL);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementSpecs.centerSpec, Alignment.Companion.getCenterVertically(), composerImpl2, 48);
            int hashCode = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
            CompositionLocalMap persistentHashMapL = composerImpl2.getCurrentCompositionLocalMap();
            Modifier modifierF = ComposedModifierKt.materializeModifier(composerImpl2, modifierThen);
            ComposeUiNode.Companion.getClass();
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl2.useNode();
            }
            Function2 composeContentBlock = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl2, composeContentBlock, rowPolicy);
            Function2 composeContentBlock2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl2, composeContentBlock2, persistentHashMapL);
            Function2 composeContentBlock3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl2, composeContentBlock3, Integer.valueOf(hashCode));
            ComposeSlot.reconcile(composerImpl2);
            Function2 composeContentBlock4 = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl2, composeContentBlock4, modifierF);
            Modifier modifierJ = PaddingModifiers.paddingSymmetric(new LayoutWeightElement(1.0f, true), 18.0f, 0.0f, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementSpecs.betweenSpec, Alignment3.startAlignment, composerImpl2, 0);
            int hashCode2 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
            composerImpl = composerImpl2;
            CompositionLocalMap persistentHashMapL2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierF2 = ComposedModifierKt.materializeModifier(composerImpl, modifierJ);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, composeContentBlock, columnPolicy);
            ComposeSlot.set(composerImpl, composeContentBlock2, persistentHashMapL2);
            MiscUtils3.applyPair(hashCode2, composerImpl, composeContentBlock3, composerImpl);
            ComposeSlot.set(composerImpl, composeContentBlock4, modifierF2);
            // The level and photo-size flows are collected as state. Each value supplier below
            // reads one of them and is rebuilt only when that state object changes.
            AnimatedValue3 animatedValueC = StateCollectors.collectAsState(viewModel.getSettings().level.values, composerImpl, 0, 0);
            AnimatedValue3 animatedValueC2 = StateCollectors.collectAsState(viewModel.getSettings().photoSize.values, composerImpl, 0, 0);
            Modifier modifierL2 = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 5.0f, 0.0f, 0.0f, 13);
            SnappingSlider value = (SnappingSlider) viewModel.levelState.getValue();
            boolean zF = composerImpl.changed(animatedValueC);
            Object objM = composerImpl.rememberedValue();
            Object appInitializer3 = Composer.Companion.getEmpty();
            if (zF || objM == appInitializer3) {
                objM = new ClickCallback(animatedValueC, (byte) 15);
                composerImpl.updateRememberedValue(objM);
            }
            Function0 factory2 = (Function0) objM;
            // A value of 4 under 14 means the caller declared the view model changed; otherwise
            // bit 8 turns on the instance check. The same test guards each remembered lambda that
            // captures the view model.
            boolean z = (i3 & 14) == 4 || ((i3 & 8) != 0 && composerImpl.changedInstance(viewModel));
            Object objM2 = composerImpl.rememberedValue();
            if (z || objM2 == appInitializer3) {
                objM2 = new MosaicLevelLambda(viewModel, (byte) 2);
                composerImpl.updateRememberedValue(objM2);
            }
            // The slider gets its label resource, the view model's slider state, a supplier of the
            // current value and a change handler bound to the view model.
            LabeledSlider(modifierL2, R.string.level, value, factory2, (Function1) objM2, composerImpl, 6);
            Modifier modifierL3 = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 8.0f, 0.0f, 18.0f, 5);
            SnappingSlider value2 = (SnappingSlider) viewModel.photoSizeState.getValue();
            boolean zF2 = composerImpl.changed(animatedValueC2);
            Object objM3 = composerImpl.rememberedValue();
            if (zF2 || objM3 == appInitializer3) {
                objM3 = new ClickCallback(animatedValueC2, (byte) 16);
                composerImpl.updateRememberedValue(objM3);
            }
            Function0 factory22 = (Function0) objM3;
            boolean z2 = (i3 & 14) == 4 || ((i3 & 8) != 0 && composerImpl.changedInstance(viewModel));
            Object objM4 = composerImpl.rememberedValue();
            if (z2 || objM4 == appInitializer3) {
                objM4 = new MosaicLevelLambda(viewModel, (byte) 0);
                composerImpl.updateRememberedValue(objM4);
            }
            LabeledSlider(modifierL3, R.string.label_photo_size, value2, factory22, (Function1) objM4, composerImpl, 6);
            composerImpl.endNode();
            // The divider is 1 unit wide, fills the height and has 20 units of vertical padding,
            // with a fixed colour and a rectangle shape.
            TextEditComposables.spacer(composerImpl, BackgroundModifiers.background(PaddingModifiers.paddingSymmetric(SizeModifiers.width(SizeKt.fillMaxHeight(emptyModifier, 1.0f), 1.0f), 0.0f, 20.0f, 1), ColorUtils2.color(437196586), HashUtils.rectangleShape));
            boolean z3 = (i3 & 14) == 4 || ((i3 & 8) != 0 && composerImpl.changedInstance(viewModel));
            Object objM5 = composerImpl.rememberedValue();
            if (z3 || objM5 == appInitializer3) {
                // Method references to getPentType and switchPenType give the erase icon its
                // selection source and its click action. Each is cached until the view model
                // changes.
                BoundReceiverReference boundReceiverReference = new BoundReceiverReference(0, viewModel, MosaicViewModel.class, "getPentType", "getPentType()I", 0, (byte) 26);
                composerImpl.updateRememberedValue(boundReceiverReference);
                objM5 = boundReceiverReference;
            }
            Function0 factory23 = (Function0) ((FunctionBase) objM5);
            boolean z4 = (i3 & 14) == 4 || ((i3 & 8) != 0 && composerImpl.changedInstance(viewModel));
            Object objM6 = composerImpl.rememberedValue();
            if (z4 || objM6 == appInitializer3) {
                objM6 = new BoundReceiverReference(0, viewModel, MosaicViewModel.class, "switchPenType", "switchPenType()V", 0, (byte) 27);
                composerImpl.updateRememberedValue(objM6);
            }
            // EraseIcon builds its own modifier when it runs, so the null is only handed back
            // through its restart callback when it is skipped. The enabledRecovery property
            // reference supplies whether the icon is enabled.
            EraseIcon(null, factory23, (Function0) ((FunctionBase) objM6), new BooleanPropertyReference(viewModel, MosaicViewModel.class, "enabledRecovery", "getEnabledRecovery()Z", 0, (byte) 2), composerImpl, 0);
            composerImpl.endNode();
        } else {
            composerImpl = composerImpl2;
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope eventDispatcher3S = composerImpl.endRestartGroup();
        if (eventDispatcher3S != null) {
            eventDispatcher3S.updateScope(new SwitchingLambda2(viewModel, i, i2, (byte) 26));
        }
    }

    /**
     * Shows the erase icon. The drawable is chosen from a Boolean derived state over factory2, the
     * icon is clickable with factory22 as its action, and factory23 both enables the click and
     * sets alpha to 1 when true or 0.5 when false.
     */
    public static final void EraseIcon(final Modifier modifier, final Function0 factory2, final Function0 factory22, final Function0 factory23, Composer composer, final int i) {
        Modifier modifier2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1428209960);
        int i2 = i | 6 | (composerImpl.changedInstance(factory2) ? 32 : 16) | (composerImpl.changedInstance(factory22) ? 256 : 128) | (composerImpl.changedInstance(factory23) ? 2048 : 1024);
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            Object objM = composerImpl.rememberedValue();
            // The derived state has no key: it is created on first composition, keeps the factory2
            // it captured then, and recomputes only when state that factory2 reads changes.
            if (objM == Composer.Companion.getEmpty()) {
                objM = SnapshotStateFactory.derivedStateOf(new DeferredListAction(factory2, (byte) 19));
                composerImpl.updateRememberedValue(objM);
            }
            Painter painterD = PaintFactory.painterResource(((Boolean) ((AnimatedValue2) objM).getValue()).booleanValue() ? R.drawable.ic_pe_mosaic_erase_selected : R.drawable.ic_pe_mosaic_erase_unselected, composerImpl, 0);
            Modifier emptyModifier = Modifier.Companion;
            Modifier modifierTop = PaddingModifiers.padding(emptyModifier, 0.0f, 5.0f, 0.0f, 0.0f, 13);
            modifier2 = emptyModifier;
            // factory23 is invoked twice per composition, once for the enabled flag and once for
            // the alpha, so each call reads the current value.
            CacheStateIcons.image(painterD, null, ComposeContentLambda4.alpha(PaddingModifiers.padding(PurchaseComponentsKt.clickable(SizeModifiers.height(PaddingModifiers.paddingAll(modifierTop, 10.0f), 40.0f), (Boolean) factory23.invoke(), null, null, null, factory22, 14), 8.0f), ((Boolean) factory23.invoke()).booleanValue() ? 1.0f : 0.5f), null, null, 0.0f, null, composerImpl, Painter.$stable | 48, 120);
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope eventDispatcher3S = composerImpl.endRestartGroup();
        if (eventDispatcher3S != null) {
            eventDispatcher3S.updateScope(new CollectFlowTask(modifier2, factory2, factory22, factory23, i, (byte) 1));
        }
    }

    /**
     * Renders a header row for a slider with the resolved label text and the current float read
     * from factory2 at composition time. function1 is wrapped in a LabelLambda so that changes are
     * routed to it.
     */
    public static final void LabeledSlider(final Modifier modifier, final int i, final SnappingSlider snappingSlider, final Function0 factory2, final Function1 function1, Composer composer, final int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(243523835);
        int i3 = i2 | (composerImpl.changed(i) ? 32 : 16) | (composerImpl.changed(snappingSlider) ? 256 : 128) | (composerImpl.changedInstance(factory2) ? 2048 : 1024) | (composerImpl.changedInstance(function1) ? 16384 : 8192);
        // 9363 is the low bit plus the "same" bits of the five compared arguments
        // (1+2+16+128+1024+8192). A masked value of 9362 means every argument is unchanged.
        if (composerImpl.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            String string2 = StringResources_androidKt.stringResource(i, composerImpl, 0);
            float fFloatValue = ((Number) factory2.invoke()).floatValue();
            // Bits 8192 to 32768 belong to function1, and exactly 16384 means it changed, so only
            // then is the wrapper rebuilt.
            boolean zH = (i3 & 57344) == 16384;
            Object objM = composerImpl.rememberedValue();
            if (zH || objM == Composer.Companion.getEmpty()) {
                objM = new LabelLambda(function1, (byte) 3);
                composerImpl.updateRememberedValue(objM);
            }
            // Shifting left by 6 moves the slider's change bits from the third-parameter slot to
            // the fifth-parameter slot of the callee. For example, 256 (changed) becomes 16384.
            ComposeHelpers4.renderHeaderRowAnimated(modifier, string2, null, null, snappingSlider, fFloatValue, 0L, null, (Function3) objM, null, null, composerImpl, 6 | ((i3 << 6) & 57344), 1740);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope eventDispatcher3S = composerImpl.endRestartGroup();
        if (eventDispatcher3S != null) {
            eventDispatcher3S.updateScope(new SliderRecomposeCallback(modifier, i, snappingSlider, factory2, function1, i2, (byte) 1));
        }
    }

    /**
     * Compresses the whole array with a zlib-wrapped Deflater at level 1, which is the fastest
     * setting, and returns the bytes written.
     */
    public static byte[] compress(byte[] bArr) throws IOException {
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater);
            try {
                deflaterOutputStream.write(bArr);
                // Closing finishes the deflate stream so the last compressed block and trailer
                // reach the byte array. Without it the result would be cut short.
                deflaterOutputStream.close();
            } catch (Throwable th) {
                // If writing fails, the stream is still closed. A second failure is attached as
                // suppressed, so the first error is the one that propagates.
                try {
                    deflaterOutputStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        } finally {
            // A Deflater passed in explicitly is not ended by the stream's close, so it is ended
            // here to release its native memory.
            deflater.end();
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * True only for a real, non-virtual device whose keyboard type is 2 (alphabetic) and whose
     * event lacks the soft-keyboard flag. A null device gives false.
     */
    public static final boolean isExternalKeyboardEvent(KeyEvent keyEvent) {
        InputDevice device = keyEvent.getDevice();
        if (device == null) {
            return false;
        }
        boolean zIsVirtual = device.isVirtual();
        int keyboardType = device.getKeyboardType();
        int flags = keyEvent.getFlags();
        return (zIsVirtual || keyboardType != 2 || (flags & 2) == 2) ? false : true;
    }

    public static final boolean isSoftKeyboardEvent(KeyEvent keyEvent) {
        // Flag value 2 is KeyEvent's soft-keyboard flag.
        return (keyEvent.getFlags() & 2) == 2;
    }

    /**
     * Returns exactly i bytes, looping because read may return fewer than asked. If the stream
     * ends early, it logs and returns null instead of throwing. An i of 0 gives an empty array
     * without reading.
     */
    public static byte[] readFully(InputStream inputStream, int i) throws IOException {
        byte[] bArr = new byte[i];
        int i2 = 0;
        while (i2 < i) {
            // Each read asks only for the bytes still missing, so the offset never passes i.
            int i3 = inputStream.read(bArr, i2, i - i2);
            if (i3 < 0) {
                LogUtils.logError(MiscUtils.appendInt(i, "Not enough bytes to read: "));
                return null;
            }
            i2 += i3;
        }
        return bArr;
    }

    /**
     * Inflates exactly i compressed bytes from the stream into a buffer sized to i2. The loop
     * stops when the inflater finishes, asks for a dictionary or has received all i bytes. It
     * throws IllegalStateException on a short stream, bad data, leftover input or an unfinished
     * stream, and returns the whole i2-byte array.
     */
    public static byte[] inflate(FileInputStream fileInputStream, int i, int i2) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] bArr = new byte[i2];
            byte[] bArr2 = new byte[2048];
            int i3 = 0;
            int i4 = 0;
            while (!inflater.finished() && !inflater.needsDictionary() && i4 < i) {
                // Reads at most 2048 bytes and never more than the compressed bytes still owed.
                // For example, with i=5000 the reads are 2048, 2048 and then 904.
                int i5 = fileInputStream.read(bArr2, 0, Math.min(bArr2.length, i - i4));
                if (i5 < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after " + i4 + " bytes. Expected " + i + " bytes");
                }
                inflater.setInput(bArr2, 0, i5);
                try {
                    // Output is written after what earlier chunks produced, limited to the space
                    // left in the i2-byte buffer.
                    i3 += inflater.inflate(bArr, i3, i2 - i3);
                    i4 += i5;
                } catch (DataFormatException e) {
                    // DataFormatException is rethrown as an unchecked IllegalStateException that
                    // keeps only the message.
                    throw new IllegalStateException(e.getMessage());
                }
            }
            // Each read is capped at the bytes left, so i4 never goes past i.
            if (i4 != i) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + i + " actual=" + i4);
            }
            // Having read all i bytes is not enough: the inflater must also have reached the end
            // of the deflate stream.
            if (inflater.finished()) {
                return bArr;
            }
            throw new IllegalStateException("Inflater did not finish");
        } finally {
            // Always ends the inflater, on success or failure, to free its native resources.
            inflater.end();
        }
    }

    /**
     * Reads i bytes and builds an unsigned little-endian value, first byte lowest. For example,
     * bytes 0x34 and 0x12 with i=2 give 0x1234, which is 4660. A short stream raises IOException
     * here, where readFully itself returns null.
     */
    public static long readLittleEndianLong(InputStream inputStream, int i) throws IOException {
        byte[] bArrReadFully = readFully(inputStream, i);
        if (bArrReadFully == null) {
            throw new IOException("Not enough bytes to read: " + i);
        }
        long j2 = 0;
        int i2 = 0;
        while (i2 < i) {
            // Masking with 255 stops negative bytes from sign-extending into the higher bits
            // before the shift.
            j2 += (((long) bArrReadFully[i2]) & 255) << (i2 * 8);
            i2++;
        }
        return j2;
    }

    /**
     * Writes the low i bytes of j lowest first, the inverse of readLittleEndianLong. For example,
     * 4660 with i=2 gives 0x34 then 0x12. Higher bytes are dropped.
     */
    public static void writeLittleEndian(OutputStream outputStream, long j, int i) throws IOException {
        byte[] bArr = new byte[i];
        for (int i2 = 0; i2 < i; i2++) {
            bArr[i2] = (byte) ((j >> (i2 * 8)) & 255);
        }
        outputStream.write(bArr);
    }

    /**
     * Writes the low 16 bits of i as two little-endian bytes.
     */
    public static void writeLittleEndianShort(ByteArrayOutputStream byteArrayOutputStream, int i) throws IOException {
        writeLittleEndian(byteArrayOutputStream, i, 2);
    }
}
