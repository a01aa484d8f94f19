/*
 * A Runnable that hands one analytics record to the measurement service stub held by EventService.
 * The kind byte picks the record type: 0 for a user property, 1 for an event, and any other value
 * for a conditional user property (the four-argument constructor always uses 2). run reads
 * eventService.serviceStub when it executes, and drops the record with a warning if it is null.
 * Otherwise it passes the payload (or null when enabled is true) and appInfo to dispatchToService,
 * then calls finishDispatch.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zzgr;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzt;

import java.util.Objects;

public final class EventDispatchTask implements Runnable {
    /**
     * Selects the branch in run and the type the payload is cast to: 0 means zzok, 1 means zzba,
     * and any other value means zzah.
     */
    public final byte kind;
    public final zzt appInfo;
    public final boolean enabled;
    public final AbstractSafeParcelable payload;
    public final EventService service;

    public EventDispatchTask(EventService eventService, zzt appInfo, boolean enabled, zzah payload) {
        this.kind = 2;
        this.appInfo = appInfo;
        this.enabled = enabled;
        this.payload = payload;
        // Only this constructor checks eventService for null up front. The five-argument one
        // stores it unchecked, so a null there fails in run when serviceStub is read.
        Objects.requireNonNull(eventService);
        this.service = eventService;
    }

    public final void run() {
        byte kind = this.kind;
        AbstractSafeParcelable payload = this.payload;
        AbstractSafeParcelable dispatched = null;
        boolean enabled = this.enabled;
        zzt appInfo = this.appInfo;
        EventService eventService = this.service;
        switch (kind) {
            case 0:
                zzgr userPropertyStub = eventService.serviceStub;
                // The stub is read when the task runs, so a stub that became null after the task
                // was built still leads to this discard path. checkInitialized is applied to the
                // logger before its warnLogger is used.
                if (userPropertyStub == null) {
                    AnalyticsLogger userPropertyLogger = ((AppMeasurement) eventService.app).analytics;
                    AppMeasurement.checkInitialized(userPropertyLogger);
                    userPropertyLogger.warnLogger.warn("Discarding data. Failed to set user property");
                    return;
                }
                // When enabled is true, the payload is skipped and dispatchToService receives
                // null. Otherwise the cast throws ClassCastException if the payload has a
                // different type.
                if (!enabled) {
                    dispatched = (zzok) payload;
                }
                eventService.dispatchToService(userPropertyStub, dispatched, appInfo);
                // finishDispatch runs only after a hand-off; the discard path returns before
                // reaching it.
                eventService.finishDispatch();
                return;
            case 1:
                zzgr eventStub = eventService.serviceStub;
                if (eventStub == null) {
                    AnalyticsLogger eventLogger = ((AppMeasurement) eventService.app).analytics;
                    AppMeasurement.checkInitialized(eventLogger);
                    eventLogger.warnLogger.warn("Discarding data. Failed to send event to service");
                    return;
                }
                if (!enabled) {
                    dispatched = (zzba) payload;
                }
                eventService.dispatchToService(eventStub, dispatched, appInfo);
                eventService.finishDispatch();
                return;
            default:
                zzgr conditionalStub = eventService.serviceStub;
                if (conditionalStub == null) {
                    AnalyticsLogger conditionalLogger = ((AppMeasurement) eventService.app).analytics;
                    AppMeasurement.checkInitialized(conditionalLogger);
                    conditionalLogger.warnLogger.warn("Discarding data. Failed to send conditional user property to service");
                    return;
                }
                if (!enabled) {
                    dispatched = (zzah) payload;
                }
                eventService.dispatchToService(conditionalStub, dispatched, appInfo);
                eventService.finishDispatch();
                return;
        }
    }

    public EventDispatchTask(EventService eventService, zzt appInfo, boolean enabled, AbstractSafeParcelable payload, byte kind) {
        this.kind = kind;
        this.appInfo = appInfo;
        this.enabled = enabled;
        this.payload = payload;
        this.service = eventService;
    }
}
