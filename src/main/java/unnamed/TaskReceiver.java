/*
 * BroadcastReceiver that hands each broadcast to one target object, with kind fixing both the
 * target's expected type and the handling. A mismatched target makes the cast throw
 * ClassCastException. Several kinds call one method on the target, and kinds 2 and 8 defer the
 * work to the target's executor. Kinds 1 and 9 rebuild audio capabilities from the intent, kind 6
 * reacts only to the noisy-audio action, and kind 7 fans the broadcast out to registered
 * receivers. Kind 10 parses a split-install session state, and the default tracks whether the user
 * is present.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import androidx.media3.extractor.metadata.emsg.EventMessage;

public final class TaskReceiver extends BroadcastReceiver {
    public final byte kind;
    public final Object target;

    /**
     * The DeviceCapabilityProvider argument is not stored; this constructor always builds a kind 6
     * receiver.
     */
    public TaskReceiver(DeviceCapabilityProvider deviceCapabilityProvider, NoisyAudioListener noisyAudioListener) {
        super();
        this.kind = 6;
        this.target = noisyAudioListener;
    }

    public TaskReceiver(Object obj, byte b) {
        super();
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                ((ReceiverCallback) this.target).onBroadcastReceived();
                break;
            case 1:
                ToolPresenter toolPresenter = (ToolPresenter) this.target;
                // Skips the sticky broadcast replayed when the receiver is registered, so
                // capabilities are recomputed only for live broadcasts.
                if (!isInitialStickyBroadcast()) {
                    List list = toolPresenter.getDevices();
                    toolPresenter.onCapabilitiesChanged(AudioCapabilitiesParser.fromIntent(context, intent, (AudioAttributesWrapper) toolPresenter.audioAttributes, (AudioDeviceInfo) toolPresenter.routedDevice, list));
                }
                break;
            case 2:
                ((AsyncBroadcastHost) this.target).executor.execute(new DispatchTask6(this, context, (byte) 23));
                break;
            case 3:
                ((IntentHandler) this.target).handleIntent(intent);
                break;
            case 4:
                ((ChangeNotifier) this.target).notifyChanged();
                break;
            case 5:
                ((StateMonitor) this.target).updateState(3);
                break;
            case 6:
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    ((NoisyAudioListener) this.target).dispatchEvent(new EventMessage((byte) 11));
                }
                break;
            case 7:
                ReceiverRegistry registry = (ReceiverRegistry) this.target;
                // Matches are collected first and called afterwards, so a receiver that changes
                // registry.receivers from its onReceive does not disturb the iteration.
                synchronized (registry) {
                    ArrayList arrayList = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) registry.receivers.entrySet()) {
                        // A receiver matches when its IntentFilter lists the intent's action;
                        // categories and data are not checked.
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            arrayList.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((BroadcastReceiver) arrayList.get(i)).onReceive(context, intent);
                    }
                }
                break;
            case 8:
                ((NetworkTypeMonitor) this.target).executor.execute(new ReceiverTask(this, context, (byte) 10));
                break;
            case 9:
                if (!isInitialStickyBroadcast()) {
                    ToolPresenter toolPresenter2 = (ToolPresenter) this.target;
                    toolPresenter2.onCapabilitiesChangedCompat(LegacyCapabilitiesParser.fromIntent(context, intent, (LegacyAudioAttributes) toolPresenter2.audioAttributes, (AudioDeviceInfo) toolPresenter2.routedDevice, toolPresenter2.getDevicesCompat()));
                }
                break;
            case 10:
                // The target passes through an IntentHandler cast but must in fact be a
                // SplitListenerRegistry.
                SplitListenerRegistry listenerRegistry = (SplitListenerRegistry) ((IntentHandler) this.target);
                Bundle bundleExtra = intent.getBundleExtra("session_state");
                // Intents without a session_state bundle are ignored.
                if (bundleExtra != null) {
                    SplitSessionState sessionState = SplitSessionState.fromBundle(bundleExtra);
                    ((ColorSpec) listenerRegistry.logger).info("ListenerRegistryBroadcastReceiver.onReceive: %s", new Object[]{sessionState});
                    SplitIngestor ingestor = (SplitIngestor) SplitIngestorHolder.current.get();
                    // Status 3 with an ingestor present hands the session's modules to the
                    // ingestor's executor. Any other status, or no ingestor, notifies listeners
                    // directly with the parsed state.
                    if (sessionState.status == 3 && ingestor != null) {
                        List moduleNames = sessionState.moduleNames;
                        IngestionCallback callback = new IngestionCallback((byte) 21, listenerRegistry, sessionState, intent, context, false);
                        // Without a SplitCompat instance only an error is logged, and neither
                        // ingestion nor listener notification happens for this broadcast.
                        if (SplitCompatHolder.instance.get() == null) {
                            LogUtils.logError("Ingestion should only be called in SplitCompat mode.");
                        } else {
                            ingestor.executor.execute(new IngestionTask(ingestor, moduleNames, callback, false, (byte) 9));
                        }
                    } else {
                        listenerRegistry.notifyListeners(sessionState);
                    }
                }
                break;
            default:
                UiHandlerHolder uiHandlerHolder = (UiHandlerHolder) this.target;
                // USER_PRESENT sets the flag and SCREEN_OFF clears it, while other actions leave
                // it unchanged. Objects.equals also copes with a null action.
                if (Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT")) {
                    uiHandlerHolder.userPresent = true;
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    uiHandlerHolder.userPresent = false;
                }
                break;
        }
    }
}
