/*
 * Adapts SidecarMapper.toDisplayFeature to a Kotlin one-argument function by casting its argument
 * to SidecarDisplayFeature, so any other argument type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.window.sidecar.SidecarDisplayFeature;

/**
 * Maps a SidecarDisplayFeature through SidecarMapper.
 */
public final class DisplayFeatureMapper implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        SidecarDisplayFeature sidecarDisplayFeature = (SidecarDisplayFeature) obj;
        return SidecarMapper.toDisplayFeature(sidecarDisplayFeature);
    }
}
