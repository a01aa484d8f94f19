/*
 * Two callbacks over one MaterialState, picked by kind. Kind 0 takes an animation tick (a Long it
 * only unboxes, plus a Float progress) and sets intensity from that progress. Any other kind
 * applies a loaded lens material: it records the file paths, the selected id and the pay type. It
 * then restores the saved slider value for that id, or computes a default one, and derives
 * intensity from it. Both paths end by invoking onChange so observers see the new state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import com.ralbenex.bodybeautify.controller.makeup.material.MakeupRemoteMaterial;

import java.io.File;
import java.util.Map;
import kotlin.Unit;

public final class MaterialLoadAction implements Function2 {
    public final byte kind;
    public final MaterialState host;

    public MaterialLoadAction(MaterialState materialState, byte b) {
        this.kind = b;
        this.host = materialState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        MaterialState materialState = this.host;
        switch (b) {
            case 0:
                ((Long) obj).longValue();
                // The unused Long is still unboxed, so a null or non-Long first argument fails
                // before any state changes.
                float progress = (Float) obj2;
                float[] from = materialState.fromValues;
                float[] to = materialState.toValues;
                materialState.intensity = MaterialState.interpolate(progress, from, to);
                materialState.onChange.invoke();
                return unit;
            default:
                float[] fromValues = materialState.fromValues;
                float[] toValues = materialState.toValues;
                LocalLensesMaterial localLensesMaterial = (LocalLensesMaterial) obj;
                Map map = (Map) obj2;
                MakeupRemoteMaterial makeupRemoteMaterial = localLensesMaterial.remote;
                // The diffuse file is dereferenced below without a null check, so the map must
                // always provide it.
                File diffuseMap = (File) DiffuseMask.getDiffuseMap(0, map);
                File file = (File) map.get(1);
                // If the second file is the same as the diffuse file, it is dropped, so
                // secondaryPath is null instead of repeating primaryPath.
                if (file != null && file.equals(diffuseMap)) {
                    file = null;
                }
                materialState.primaryPath = diffuseMap.getAbsolutePath();
                materialState.secondaryPath = file != null ? file.getAbsolutePath() : null;
                materialState.selectedId.setValue((Long) makeupRemoteMaterial.getId());
                materialState.payType = makeupRemoteMaterial.getPay();
                // Saved values are kept per material id, so each material reopens at its own last
                // position.
                Float saved = materialState.animated.getFor((Long) makeupRemoteMaterial.getId());
                // without a saved value, fall back to the default position
                float value = saved != null ? saved : MaterialState.interpolate(0.82F, toValues, fromValues);
                // The slider value is stored first, and intensity is then mapped from it through
                // fromValues to toValues, so the slider and intensity stay in step.
                materialState.animated.holder.setValue(value);
                materialState.intensity = MaterialState.interpolate(value, fromValues, toValues);
                materialState.onChange.invoke();
                return unit;
        }
    }
}
