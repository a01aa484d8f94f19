/*
 * Bundles eight small deferred actions into one Function0: the id fixed at construction selects
 * which branch invoke runs, and target is cast to the type that branch expects. An id paired with
 * the wrong kind of target fails with ClassCastException. Branches return different things (a
 * serialized body, Unit, an unlock strategy or null, a Boolean, a font cache, a stream
 * configuration map), so the caller must know what its id yields.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;

import androidx.work.impl.WorkDatabase;

import com.ralbenex.photorecover.volcanoEngine.VolcanoEngine$RequestBodyV2;
import com.unity3d.ads.adplayer.WebViewAdPlayer;
import com.unity3d.services.ads.offerwall.OfferwallEvent;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;

public final class DeferredTask3 implements Function0 {
    /**
     * Selects the branch in invoke. Ids 1 to 7 have their own cases, and every other value,
     * including 0, falls to the camera stream-configuration branch.
     */
    public final byte id;
    public final Object target;

    public DeferredTask3(Object obj, byte b) {
        this.id = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object result = null;
        switch (this.id) {
            case 1:
                return VolcanoEngine$RequestBodyV2.serialize((VolcanoEngine$RequestBodyV2) this.target);
            // Marks the host shown and returns Unit rather than null.
            case 2:
                ((FloatHost) this.target).setShown(true);
                return unit;
            case 3: {
                WatermarkExportUnlockStrategy strategy = (WatermarkExportUnlockStrategy) this.target;
                // Type 0 leaves result null, so no unlock strategy applies. For other types, VIP
                // users get VipUnlock and everyone else gets FreeTimesUnlock, bound to the
                // freeTimes holder's intValue property.
                if (strategy.stateData.getType() != 0) {
                    if (UserCenter.INSTANCE.getUser().isVip()) {
                        result = new VipUnlock();
                    } else {
                        result = new FreeTimesUnlock(new BooleanPropertyReference(strategy.freeTimes, IntStateHolder.class, "intValue", "getIntValue()I", 0, (byte) 6));
                    }
                }
                return result;
            }
            case 4: {
                DataSource4 dataSource = ((PlaybackTrigger) this.target).dataSource;
                Object value = dataSource.getState().visibility.getValue();
                // True only when both the state's visibility value and the container's current
                // visibility are Visible; if either is anything else, the result is false.
                boolean z2 = value == VisibilityState.Visible && dataSource.getState().container.currentVisibility() == VisibilityState.Visible;
                return z2;
            }
            case 5: {
                WatermarkController controller = (WatermarkController) this.target;
                FileUtils fileUtils = FileUtils.INSTANCE;
                // Each call builds a new FontCache over the .font cache folder for this
                // controller.
                File cacheDir = FileUtils.getCacheDir(".font");
                return new FontCache(cacheDir, controller);
            }
            case 6:
                return WebViewAdPlayer.f((OfferwallEvent) this.target);
            case 7: {
                WorkChain chain = (WorkChain) this.target;
                String tag = EnqueueHelper.TAG;
                WorkManagerCore manager = chain.manager;
                boolean z3 = false;
                // Copies the chain's ids into a fresh set and looks for any of them among the
                // chain's prerequisite ids. A hit means the chain depends on itself: for example,
                // ids {a,b} with prerequisites {b} sets z3 and stops the scan at b.
                HashSet hashSet = new HashSet();
                hashSet.addAll(chain.ids);
                HashSet prerequisites = WorkChain.prerequisiteIds(chain);
                Iterator it = hashSet.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        hashSet.removeAll(chain.ids);
                        break;
                    } else if (prerequisites.contains((String) it.next())) {
                        z3 = true;
                        break;
                    }
                }
                if (!z3) {
                    DispatcherConfig dispatcherConfig = manager.configuration;
                    WorkDatabase workDatabase = manager.database;
                    // The content-URI limit check and the enqueue share one transaction.
                    // setTransactionSuccessful runs only if both return normally, and
                    // endTransaction in finally rolls the transaction back if either throws.
                    workDatabase.beginTransaction();
                    boolean added;
                    try {
                        WorkerUtils.enforceContentUriLimit(workDatabase, dispatcherConfig, chain);
                        added = EnqueueHelper.enqueue(chain);
                        workDatabase.setTransactionSuccessful();
                    } finally {
                        workDatabase.endTransaction();
                    }
                    // Schedulers are asked to pick up eligible work only when enqueue reported
                    // that something was added, and only after the transaction has ended.
                    if (added) {
                        WorkSchedulers.rescheduleEligibleWork(dispatcherConfig, workDatabase, manager.schedulers);
                    }
                } else {
                    StateErrors.fail("WorkContinuation has cycles (", chain, ")");
                    // A cyclic chain returns null instead of Unit.
                    unit = null;
                }
                return unit;
            }
            default: {
                // Any id not handled above lands here. A missing stream configuration map goes to
                // Errors.illegalState, and result is returned as null only if that call returns.
                CameraInfoSource cameraInfo = ((CameraHolderWrapper) this.target).cameraInfo;
                CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                Object characteristic = ((CameraCharacteristicsReader) cameraInfo).getCharacteristic(key);
                if (characteristic != null) {
                    result = (StreamConfigurationMap) characteristic;
                } else {
                    Errors.illegalState("Required value was null.");
                }
                return result;
            }
        }
    }
}
