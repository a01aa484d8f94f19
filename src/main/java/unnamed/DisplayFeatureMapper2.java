/*
 * Maps one sidecar display feature to its translated form by casting the untyped argument and
 * delegating to SidecarFeatureConverter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper2 implements Function1 {
    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        return SidecarFeatureConverter.translate((SidecarDisplayFeature) obj);
    }
}
