/*
 * Compose content lambda for the vignette editing tool, choosing by classId between a lone color
 * swatch pager and a column holding two sliders and a swatch pager. Both branches read their state
 * from the shared VignetteEditTool, route every user callback back to it, and pass the indices
 * array straight to the pager. Callbacks are small lambda objects tagged with a byte and cached in
 * the composer's slot table, so they survive recomposition. Each branch skips its whole body when
 * Compose reports nothing changed and skipping is allowed.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class VignetteLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 draws the single pager, and any other value draws the
     * column.
     */
    public final byte classId;
    public final VignetteEditTool state;
    /**
     * Handed unchanged to each ColorSwatchPager call; this class never reads or changes it.
     */
    public final int[] indices;

    public VignetteLambda(VignetteEditTool state, int[] indices, byte classId) {
        this.classId = classId;
        this.state = state;
        this.indices = indices;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the Compose changed-flags integer; its low two bits and bit 0
        // decide whether the body runs or is skipped.
        int intValue = ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot never written, used below to detect
        // first composition.
        Object appInitializer3 = Composer.Companion.getEmpty();
        VignetteEditTool vignetteEditTool = this.state;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute runs the body when its first argument is true or the composer is
                // not skipping; with intValue 2, (2 & 3) != 2 is false, so an unchanged call may
                // skip straight to the group end.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    int colorIndex = vignetteEditTool.colorIndexState.getIntValue();
                    SnapshotStateList presetColors = vignetteEditTool.presetColors;
                    Modifier heightModifier = SizeModifiers.e(Modifier.Companion, 90);
                    boolean busy = vignetteEditTool.isBusy();
                    // Each remember block rebuilds its lambda only when the tool instance changed
                    // or the slot is still empty, and otherwise reuses the cached one. Slots are
                    // read in call order, so these blocks must keep their order and run
                    // unconditionally within the branch.
                    boolean changed = composerImpl.changedInstance(vignetteEditTool);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == appInitializer3) {
                        remembered = new VignettePagerLambda(vignetteEditTool, (byte) 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    boolean changed2 = composerImpl.changedInstance(vignetteEditTool);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed2 || remembered2 == appInitializer3) {
                        remembered2 = new VignetteToolLambda(vignetteEditTool, (byte) 4);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Function1 callback2 = (Function1) remembered2;
                    boolean changed3 = composerImpl.changedInstance(vignetteEditTool);
                    Object remembered3 = composerImpl.rememberedValue();
                    if (changed3 || remembered3 == appInitializer3) {
                        remembered3 = new VignetteToolLambda(vignetteEditTool, (byte) 5);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    // The pager receives 0 in the argument where the column branch passes 1; the
                    // trailing integer is a flags value passed through as is.
                    ColorSwatchComposables.ColorSwatchPager(vignetteEditTool, callback, callback2, colorIndex, (Function1) remembered3, presetColors, this.indices, 0, heightModifier, busy, null, composerImpl, 113246216);
                } else {
                    // Nothing changed and the composer allows skipping, so the content emitted
                    // earlier is kept without re-running the body.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Measure policy for a column aligned to the start edge; the node below is
                    // emitted by hand instead of through a layout helper.
                    ColumnMeasurePolicy2 measurePolicy = ThemeDefaults2.a(bd0.c, Alignment.Companion.getStart(), composerImpl2, 0);
                    // The composite key hash is folded from long to int because the node's
                    // key-hash setter takes an Int.
                    int compositeKeyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    mob localMap = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier emptyModifier = Modifier.Companion;
                    Modifier withRememberedModifier = ComposedModifierKt.materializeModifier(composerImpl2, emptyModifier);
                    ComposeUiNode.Companion.getClass();
                    // Must pair with the endNode at the end of this branch; on first composition a
                    // new ComposeUiNode is created, and on recomposition the existing node is
                    // reused.
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl2.useNode();
                    }
                    // Measure policy, composition locals and key hash are applied to the current
                    // node before reconcile, and the modifier after it.
                    ComposeSlot.set(composerImpl2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeSlot.set(composerImpl2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer valueOf = Integer.valueOf(compositeKeyHash);
                    ComposeSlot.set(composerImpl2, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
                    ComposeSlot.reconcile(composerImpl2);
                    ComposeSlot.set(composerImpl2, ComposeUiNode.Companion.getSetModifier(), withRememberedModifier);
                    Modifier radiusModifier = PaddingModifiers.padding(emptyModifier, 0, 15, 0, 0, 13);
                    // The slider labelled radius takes its value from opacityState, ranges from 0
                    // to 100 and is disabled while the tool is busy.
                    float floatValue = vignetteEditTool.opacityState.getFloatValue();
                    boolean radiusEnabled = !vignetteEditTool.isBusy();
                    boolean changed4 = composerImpl2.changedInstance(vignetteEditTool);
                    Object remembered4 = composerImpl2.rememberedValue();
                    if (changed4 || remembered4 == appInitializer3) {
                        remembered4 = new VignetteSliderLambda(vignetteEditTool, (byte) 3);
                        composerImpl2.updateRememberedValue(remembered4);
                    }
                    Function3 triFunction = (Function3) remembered4;
                    boolean changed5 = composerImpl2.changedInstance(vignetteEditTool);
                    Object remembered5 = composerImpl2.rememberedValue();
                    if (changed5 || remembered5 == appInitializer3) {
                        remembered5 = new VignetteToolLambda(vignetteEditTool, (byte) 0);
                        composerImpl2.updateRememberedValue(remembered5);
                    }
                    // Slider actions combine a Function3 and a Function1 from the tool, each
                    // cached as above; the trailing integers are flags passed through unchanged.
                    RowLayout.LabeledSlider(R.string.imagefix_vignette_radius, floatValue, 0, 100, radiusModifier, 0, radiusEnabled, null, null, null, null, null, RowLayout.rememberSliderActions(vignetteEditTool, triFunction, (Function1) remembered5, composerImpl2, 8), null, composerImpl2, 28032, 0, 12192);
                    // The feather slider reads sizeState over the same 0 to 100 range and is
                    // likewise disabled while the tool is busy.
                    float floatValue2 = vignetteEditTool.sizeState.getFloatValue();
                    boolean featherEnabled = !vignetteEditTool.isBusy();
                    boolean changed6 = composerImpl2.changedInstance(vignetteEditTool);
                    Object remembered6 = composerImpl2.rememberedValue();
                    if (changed6 || remembered6 == appInitializer3) {
                        remembered6 = new VignetteSliderLambda(vignetteEditTool, (byte) 0);
                        composerImpl2.updateRememberedValue(remembered6);
                    }
                    Function3 triFunction2 = (Function3) remembered6;
                    boolean changed7 = composerImpl2.changedInstance(vignetteEditTool);
                    Object remembered7 = composerImpl2.rememberedValue();
                    if (changed7 || remembered7 == appInitializer3) {
                        remembered7 = new VignetteToolLambda(vignetteEditTool, (byte) 1);
                        composerImpl2.updateRememberedValue(remembered7);
                    }
                    RowLayout.LabeledSlider(R.string.imagefix_vignette_feather, floatValue2, 0, 100, null, 0, featherEnabled, null, null, null, null, null, RowLayout.rememberSliderActions(vignetteEditTool, triFunction2, (Function1) remembered7, composerImpl2, 8), null, composerImpl2, 3456, 0, 12208);
                    int colorIndex2 = vignetteEditTool.colorIndexState.getIntValue();
                    SnapshotStateList presetColors2 = vignetteEditTool.presetColors;
                    // The column's pager, placed below both sliders, gets the padded modifier
                    // passed through appendSpacing with 1.0f and true.
                    Modifier appendSpacing = MiscUtils3.appendSpacing(1.0f, true, PaddingModifiers.padding(emptyModifier, 0, 20, 0, 0, 13));
                    boolean busy2 = vignetteEditTool.isBusy();
                    boolean changed8 = composerImpl2.changedInstance(vignetteEditTool);
                    Object remembered8 = composerImpl2.rememberedValue();
                    if (changed8 || remembered8 == appInitializer3) {
                        remembered8 = new VignettePagerLambda(vignetteEditTool, (byte) 0);
                        composerImpl2.updateRememberedValue(remembered8);
                    }
                    Function1 callback3 = (Function1) remembered8;
                    boolean changed9 = composerImpl2.changedInstance(vignetteEditTool);
                    Object remembered9 = composerImpl2.rememberedValue();
                    if (changed9 || remembered9 == appInitializer3) {
                        remembered9 = new VignetteToolLambda(vignetteEditTool, (byte) 2);
                        composerImpl2.updateRememberedValue(remembered9);
                    }
                    Function1 callback4 = (Function1) remembered9;
                    boolean changed10 = composerImpl2.changedInstance(vignetteEditTool);
                    Object remembered10 = composerImpl2.rememberedValue();
                    if (changed10 || remembered10 == appInitializer3) {
                        remembered10 = new VignetteToolLambda(vignetteEditTool, (byte) 3);
                        composerImpl2.updateRememberedValue(remembered10);
                    }
                    ColorSwatchComposables.ColorSwatchPager(vignetteEditTool, callback3, callback4, colorIndex2, (Function1) remembered10, presetColors2, this.indices, 1, appendSpacing, busy2, null, composerImpl2, 12582920);
                    // Closes the node opened by startReusableNode; without it the composer's node
                    // nesting would stay open past this lambda.
                    composerImpl2.endNode();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
