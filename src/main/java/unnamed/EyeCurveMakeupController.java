/*
 * Holds the makeup state for one eye-curve category; the constructor accepts only eyelashes or
 * eyeliner. The selected config lives in the snapshot-backed configState, which loadFrom fills
 * from a MakeupConfig after restarting the material controller, and which applyConfig writes back
 * into a MakeupConfig. isEnabled, isApplied and getMaterialId all read through getConfig, so they
 * reflect whatever loadFrom last stored.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.FunctionReference;

import com.ralbenex.bodybeautify.controller.makeup.MakeupConfig;
import com.ralbenex.bodybeautify.controller.makeup.eyecurve.EyeCurveMakeupConfig;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

// Eyelashes and eyeliner
public abstract class EyeCurveMakeupController implements MakeupController2 {
    public final MakeupCategory category;
    public final ItemHandler state;
    public final FunctionReference callbacks;

    public final MutableState configState;
    public final AnimatedValueHolder2 intensityState;
    public final AsyncJobController materialController;

    public EyeCurveMakeupController(MakeupCategory category, CoroutineScope scope, ItemHandler state, FunctionReference callbacks) {
        this.category = category;
        this.state = state;
        this.callbacks = callbacks;
        // Any other category throws through LogUtils before any state is built; the throw null is
        // reached only if that helper returns.
        if (!(category == MakeupCategory.EYELASHES || category == MakeupCategory.EYELINER)) {
            LogUtils.throwIllegalArgument("Failed requirement.");
            throw null;
        }

        // Starts as null, so isApplied is false and getMaterialId returns null until loadFrom
        // stores a config; structural equality means setting an equal config counts as no change.
        this.configState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // Intensity starts at 0.75 until loadFrom replaces it.
        this.intensityState = new AnimatedValueHolder2(0.75f,
                new DispatchTask(this, (byte) 8),
                new EyeCurveCallback(this, (byte) 0));
        this.materialController = new AsyncJobController(scope, state, category,
                new StateHolderLambda((byte) 24),
                new ItemBindLambda(this, null, (byte) 24),
                new EyeCurveCallback(this, (byte) 1),
                new StateHolderLambda((byte) 25));
    }

    @Override
    public final boolean isEnabled() {
        EyeCurveMakeupConfig config = getConfig();
        return config != null && config.getPay();
    }

    @Override
    public final Action2 getMakeupState() {
        return intensityState.animatable;
    }

    @Override
    public final boolean isApplied() {
        return getConfig() != null;
    }

    @Override
    public final void applyConfig(MakeupConfig config) {
        // The branch follows the ordinal: 1 writes the eyelashes slot, 2 the eyeliner slot, and a
        // null current config is passed through unchanged.
        int ordinal = category.ordinal();
        if (ordinal == 1) {
            config.setEyelashes(getConfig());
        } else if (ordinal == 2) {
            config.setEyeliner(getConfig());
        } else {
            LogUtils.throwIllegalState("Not an eye curve category");
        }
    }

    public final Long getMaterialId() {
        EyeCurveMakeupConfig config = getConfig();
        return config != null ? config.getMaterialId() : null;
    }

    public final EyeCurveMakeupConfig getConfig() {
        return (EyeCurveMakeupConfig) configState.getValue();
    }

    public final void loadFrom(MakeupConfig config) {
        materialController.restart();

        // Determine the sub-config based on current category
        int ordinal = category.ordinal();
        EyeCurveMakeupConfig config2 = null;
        if (ordinal == 1) {
            config2 = config.getEyelashes();
        } else if (ordinal == 2) {
            config2 = config.getEyeliner();
        } else {
            LogUtils.throwIllegalState("Not an eye curve category");
            // The return leaves configState untouched if the helper does not throw.
            return;
        }
        configState.setValue(config2);

        Long materialId = getMaterialId();
        EyeCurveMakeupConfig config3 = getConfig();
        // A missing config falls back to 1.0. For example, material 12 with intensity 0.4 stores
        // 12→0.4 in valueMap and sets the animatable to 0.4; without a material id only the
        // animatable changes.
        float f = config3 != null ? config3.getIntensity() : 1.0f;
        if (materialId != null) {
            intensityState.valueMap.put(materialId, f);
        }
        intensityState.animatable.setFloatValue(f);
    }
}
