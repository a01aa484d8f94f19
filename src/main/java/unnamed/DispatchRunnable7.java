/*
 * Runnable whose kind byte, fixed at construction, picks one of four jobs for a target and payload
 * that are passed as Object and cast inside run. The jobs are: posting the current audio route to
 * a handler, running a task under a shared lock after a thread check, sending a bundle to a remote
 * service, and applying a new seek map to a media loader.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

public final class DispatchRunnable7 implements Runnable {

    public final byte kind;
    public final Object target, payload;

    public DispatchRunnable7(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                KeyTemplateBuilder keyTemplateBuilder = (KeyTemplateBuilder) target;
                AudioDeviceInfo routedDevice = ((AudioRouting) payload).getRoutedDevice();
                // With no routed device, nothing is posted.
                if (routedDevice != null) {
                    ((Handler) keyTemplateBuilder.handler).post(new TaskRunnable(keyTemplateBuilder, routedDevice, false, (byte) 6));
                    return;
                }
                return;
            case 1:
                SyncedTaskRunner runner = (SyncedTaskRunner) target;
                TaskRunnable task = (TaskRunnable) payload;
                ((ThreadGuard) runner.threadGuard).verifyThread();
                SharedState state = (SharedState) runner.state;
                synchronized (state.lock) {
                    state.prepare();
                    task.run();
                }
                return;
            case 2:
                com.google.android.play.core.hsdp.service.c service = (com.google.android.play.core.hsdp.service.c) target;
                Bundle bundle = (Bundle) payload;
                try {
                    com.google.android.play.core.hsdp.protocol.zzh binder = (com.google.android.play.core.hsdp.protocol.zzh) ((IInterface) service.b.k);
                    if (binder != null) {
                        binder.zzd(bundle, service.d);
                    }
                    return;
                } catch (DeadObjectException e) {
                    Log.e("HsdpClientImpl", "hsdpService is dead", e);
                    return;
                } catch (RemoteException e2) {
                    Log.e("HsdpClientImpl", "Failed to call hsdpService.endSession", e2);
                    return;
                }
            default:
                MediaPeriodLoader loader = (MediaPeriodLoader) target;
                SeekInfo seekInfo = (SeekInfo) payload;
                // While metadataHeaders is set, the loader gets an unseekable map, yet durationUs
                // still comes from seekInfo.
                loader.seekMap = loader.metadataHeaders == null ? seekInfo : new UnseekableSeekInfo(-9223372036854775807L, 0L);
                long durationUs = seekInfo.getDurationUs();
                loader.durationUs = durationUs;
                // Live means the length is unknown and seekInfo reports the sentinel duration. A
                // loader that is not yet prepared finishes preparing; a prepared one passes the
                // new duration, seek info and live flag to its listener.
                boolean live = !loader.lengthKnown && seekInfo.getDurationUs() == -9223372036854775807L;
                loader.live = live;
                loader.dataType = true == live ? 7 : 1;
                if (loader.prepared) {
                    loader.listener.onInfoRefreshed(durationUs, seekInfo, live);
                    return;
                } else {
                    loader.finishPrepare();
                    return;
                }
        }
    }
}
