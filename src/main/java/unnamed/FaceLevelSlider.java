package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.zalnero.removal.R;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.OwnerSnapshotObserver;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/** The face adjust tool's level slider row (moved out of AdjustPanels, lines as they were). */
public final class FaceLevelSlider {

    /**
     * 强度滑杆行: 滑杆, 分隔线与重置按钮.
     */
    public static final void levelSlider(FaceAdjustmentController faceAdjustmentController, int mode, Composer composer, int changed) {
        // level seeds both the slider state and the initial expanded flag. Later changes to level
        // reset neither of them.
        FloatHolder level = faceAdjustmentController.level;
        ComposerImpl composerimpl = (ComposerImpl) composer;
        composerimpl.startRestartGroup(1140302696);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerimpl.changed(faceAdjustmentController) : composerimpl.changedInstance(faceAdjustmentController)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flags = (changed & 48) == 0 ? dirty | (composerimpl.changed(mode) ? 32 : 16) : dirty;
        if (composerimpl.shouldExecute((flags & 19) != 18, flags & 1)) {
            // Mode 1 draws the row without a background. Any other mode adds a background fill.
            boolean plain = mode == 1;
            Modifier.Companion modifiercompanion = Modifier.Companion;
            Modifier modifier2 = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifiercompanion, 1.0f), 44.0f).then(plain ? modifiercompanion : BackgroundModifier2.background(modifiercompanion, ColorUtils2.fromArgb(2583691263L), ColorPair.DEFAULT));
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composerimpl, 48);
            int hashCode = Long.hashCode(composerimpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerimpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerimpl, modifier2);
            composerimpl.startReusableNode();
            if (composerimpl.getInserting()) {
                composerimpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerimpl.useNode();
            }
            ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer num = hashCode;
            ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), num);
            ComposeSlot.reconcile(composerimpl);
            ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            SliderKind kind = ((OptionState) faceAdjustmentController.currentOption.getValue()).kind;
            boolean kindChanged = composerimpl.changed(kind.ordinal());
            Object objM = composerimpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The slider state is rebuilt only when the option kind changes. Switching between
            // options of the same kind keeps the existing state.
            if (kindChanged || objM == empty) {
                int ordinal = kind.ordinal();
                Pair pair;
                // Kind ordinal 0 is one-sided, from 0 to 100 with no center. Ordinal 1 is
                // two-sided, from -100 to 100 and centered on 0.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    FilterHolder filterHolder = new FilterHolder(-100.0f, 100.0f);
                    Float center = 0.0f;
                    pair = new Pair(filterHolder, center);
                } else {
                    FilterHolder filterHolder = new FilterHolder(0.0f, 100.0f);
                    Float center = Float.NaN;
                    pair = new Pair(filterHolder, center);
                }
                FloatRange range = (FloatRange) pair.first;
                float floatValue = ((Number) pair.second).floatValue();
                // 非 NaN 的中心值时, 滑杆以该值为中点
                Action2 sliderState = SnappingSliderFactory.createSliderState(range, range, level.getFloatValue(), 1.0f, floatValue, false, 368);
                objM = sliderState;
                sliderState.active = true;
                composerimpl.updateRememberedValue(objM);
            }
            Action2 z = (Action2) objM;
            Object objM1 = composerimpl.rememberedValue();
            if (objM1 == empty) {
                objM1 = new Ref.ObjectRef();
                composerimpl.updateRememberedValue(objM1);
            }
            // The holder is remembered once, but its element is reassigned on every composition.
            // The effect therefore always reaches the current slider state without restarting when
            // that state is rebuilt.
            Ref.ObjectRef holder = (Ref.ObjectRef) objM1;
            holder.element = z;
            Object objM2 = composerimpl.rememberedValue();
            if (objM2 == empty) {
                // Seeded once from the rounded level: 0.4 gives false and 0.6 gives true.
                objM2 = SnapshotStateKt.mutableStateOf(MathUtils3.roundToInt(level.getFloatValue()) != 0, SnapshotStateKt.structuralEqualityPolicy());
                composerimpl.updateRememberedValue(objM2);
            }
            MutableState expanded = (MutableState) objM2;
            int controllerBits = flags & 14;
            // Each remembered lambda below is rebuilt when the caller marks the controller as
            // changed (slot value 4), or when bit 8 requests an identity check and the instance
            // differs.
            boolean workerChanged = (controllerBits == 4 || (flags & 8) != 0 && composerimpl.changedInstance(faceAdjustmentController)) | composerimpl.changedInstance(holder);
            Object objM3 = composerimpl.rememberedValue();
            if (workerChanged || objM3 == empty) {
                SuspendWorker2 worker = new SuspendWorker2(faceAdjustmentController, holder, expanded, null, (byte) 9);
                composerimpl.updateRememberedValue(worker);
                objM3 = worker;
            }
            // Keyed on the controller, so the effect restarts only when a different controller is
            // passed.
            ComposeRuntimeHelper.launchedEffect(composerimpl, (Function2) objM3, faceAdjustmentController);
            String label = StringResources_androidKt.stringResource(R.string.level, composerimpl, 0);
            Modifier sliderModifier = Paddings.symmetric(SizeModifiers.fillMaxHeight(new WeightModifier(1.0f, true), 1.0f), 18.0f, 0.0f, 2);
            boolean formatterChanged = controllerBits == 4 || (flags & 8) != 0 && composerimpl.changedInstance(faceAdjustmentController);
            Object objM4 = composerimpl.rememberedValue();
            if (formatterChanged || objM4 == empty) {
                objM4 = new ComposableLambda3(faceAdjustmentController, (byte) 5);
                composerimpl.updateRememberedValue(objM4);
            }
            Function3 formatter = (Function3) objM4;
            boolean firstChanged = controllerBits == 4 || (flags & 8) != 0 && composerimpl.changedInstance(faceAdjustmentController);
            Object objM5 = composerimpl.rememberedValue();
            if (firstChanged || objM5 == empty) {
                objM5 = new SliderLambda(faceAdjustmentController, (byte) 0);
                composerimpl.updateRememberedValue(objM5);
            }
            Function1 function1 = (Function1) objM5;
            boolean secondChanged = controllerBits == 4 || (flags & 8) != 0 && composerimpl.changedInstance(faceAdjustmentController);
            Object objM6 = composerimpl.rememberedValue();
            if (secondChanged || objM6 == empty) {
                objM6 = new SliderLambda(faceAdjustmentController, (byte) 1);
                composerimpl.updateRememberedValue(objM6);
            }
            Function1 function12 = (Function1) objM6;
            SliderHeaderRow.renderHeaderRow(sliderModifier, label, null, null, z, 0L, Arrangement.INSTANCE.getCenter(), formatter, function1, function12, composerimpl, 1572864, 44);
            long dividerColor = ColorUtils2.fromArgbInt(437196586);
            SurfaceUtils.divider(SizeModifiers.height(modifiercompanion, 20.0f), 0.0f, dividerColor, composerimpl, 390, 2);
            boolean resetChanged = controllerBits == 4 || (flags & 8) != 0 && composerimpl.changedInstance(faceAdjustmentController);
            Object objM7 = composerimpl.rememberedValue();
            if (resetChanged || objM7 == empty) {
                // Binds the button to the controller's resetCurrentOptionIntensity.
                ViewActionFunction reset = new ViewActionFunction(0, faceAdjustmentController, FaceAdjustmentController.class, "resetCurrentOptionIntensity", "resetCurrentOptionIntensity()V", 0, (byte) 18);
                composerimpl.updateRememberedValue(reset);
                objM7 = reset;
            }
            // expanded is both passed to the button and read by its content lambda.
            ToggleButtons.button((Function0) (KFunction) objM7, null, (Boolean) expanded.getValue(), null, null, ComposableLambda2.rememberComposableLambda(-622296598, new ResetButtonContent(expanded, (byte) 4), composerimpl), composerimpl, 1572864, 58);
            composerimpl.endNode();
        } else {
            composerimpl.skipToGroupEnd();
        }
        ScopeUpdateScope s = composerimpl.endRestartGroup();
        if (s != null) {
            s.updateScope(new ScopeUpdateLambda(faceAdjustmentController, mode, changed, (byte) 3));
        }
    }
}
