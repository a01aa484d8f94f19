/*
 * Listens for platform audio routing changes and, on each change, schedules a kind-6
 * RoutingUpdateTask for the owning pipeline on a background executor, but only while the
 * pipeline's extra slot holds a listener.
 */
package unnamed;

import android.media.AudioRouting;

public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {

    public final PipelineHolder owner;


    public RoutingChangeListener(PipelineHolder vxAudioPipeline) {
        this.owner = vxAudioPipeline;
    }

    @Override
    public final void onRoutingChanged(AudioRouting routing) {
        PipelineHolder vxAudioPipeline = owner;
        // The cast expects extra to be null or a RoutingChangeListener; any other type throws
        // ClassCastException.
        RoutingChangeListener listener = (RoutingChangeListener) vxAudioPipeline.extra;
        if (listener != null) {
            AudioFrameUtil.getBackgroundExecutor().execute(new RoutingUpdateTask(vxAudioPipeline, routing, (byte) 6));
        }
    }
}
