/*
 * Defines a chainable builder for ad request handlers and two static factories that pick and
 * prepare an implementation. chooseImplementation returns a TrackedAdRequestHandler only when
 * CuiSupport is enabled and the monitoring flag tied to the given versionCode is true; in every
 * other case it returns a NoOpBuilder. createConfigured calls chooseImplementation with the
 * adRequest code. Only a tracked result is then started and filled in with the error code, a count
 * and, when it passes validation, an id. Callers get the same handler object back either way.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzm;

import java.util.regex.Pattern;

public interface AdRequestHandler2 {
    AdRequestHandler2 build();

    boolean isCompleted();

    boolean isReady();

    AdRequestHandler2 reset();

    AdRequestHandler2 setCount(int adUnitId);

    AdRequestHandler2 setEnabled(boolean value);

    AdRequestHandler2 setError(Throwable error);

    AdRequestHandler2 setErrorCode(int code);

    AdRequestHandler2 setErrorDetail(com.google.android.gms.ads.internal.client.zze errorDetail);

    AdRequestHandler2 setId(String adsSlotId);

    AdRequestHandler2 setMessage(String message);

    AdRequestHandler2 setResponse(KeyTemplateBuilder adResponse);

    AdRequestHandler2 setTag(String responseId);

    /**
     * start() runs before any setter. A handler that is not a TrackedAdRequestHandler is returned
     * without any call on it, so adError and requestPayload are then ignored.
     */
    static AdRequestHandler2 createConfigured(Context context, int adRequest, int adError, zzm requestPayload) {
        AdRequestHandler2 handler = chooseImplementation(context, adRequest);
        if (handler instanceof TrackedAdRequestHandler) {
            TrackedAdRequestHandler trackedHandler = (TrackedAdRequestHandler) handler;
            trackedHandler.start();
            trackedHandler.setErrorCode(adError);
            // The count is whatever AdRequestCodes.codeOf maps from the payload's zzm field.
            trackedHandler.setCount(AdRequestCodes.codeOf(requestPayload.zzm));
            String candidateId = requestPayload.zzp;
            boolean z;
            // TextUtils.isEmpty is true for both null and "", so the regex never sees a null
            // input.
            if (TextUtils.isEmpty(candidateId)) {
                z = false;
            } else {
                ConfigFlag configFlag = ConfigKeys.requestIdPattern;
                // Pattern.matches must match the whole candidate against the pattern stored under
                // ConfigKeys.requestIdPattern. A partial match leaves the id unset.
                z = Pattern.matches((String) FlagRegistry.instance.flags.get(configFlag), candidateId);
            }
            if (z) {
                trackedHandler.setId(candidateId);
            }
        }
        return handler;
    }

    /**
     * Falls back to NoOpBuilder when CuiSupport is off, when versionCode matches no case, or when
     * the chosen flag is false.
     */
    static AdRequestHandler2 chooseImplementation(Context context, int versionCode) {
        if (CuiSupport.isEnabled()) {
            boolean enabled = false;
            // Case labels are offset by two. For example, versionCode 22 or 23 reads the V4 flag,
            // and 112 reads extendedMonitoringEnabled from the registry.
            switch (versionCode - 2) {
                case 20:
                case 21:
                    enabled = ((Boolean) MonitoringFlags.cuiMonitoringV4Enabled.getValue()).booleanValue();
                    break;
                case 110:
                    ConfigFlag configFlag = ConfigKeys.extendedMonitoringEnabled;
                    enabled = ((Boolean) FlagRegistry.instance.flags.get(configFlag)).booleanValue();
                    break;
                default:
                    // Values missed above are tried again here. versionCode 4, 5, 8, 9 or 10 reads
                    // the V2 flag; 6 and 11 through 15 read the V3 flag; 7 reads
                    // cuiMonitoringEnabled. Any other value leaves enabled false.
                    switch (versionCode - 2) {
                        case 2:
                        case 3:
                        case 6:
                        case 7:
                        case 8:
                            enabled = ((Boolean) MonitoringFlags.cuiMonitoringV2Enabled.getValue()).booleanValue();
                            break;
                        case 4:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                            enabled = ((Boolean) MonitoringFlags.cuiMonitoringV3Enabled.getValue()).booleanValue();
                            break;
                        case 5:
                            enabled = ((Boolean) MonitoringFlags.cuiMonitoringEnabled.getValue()).booleanValue();
                            break;
                    }
            }
            if (enabled) {
                return new TrackedAdRequestHandler(context, versionCode);
            }
        }
        return new NoOpBuilder();
    }

    SessionSnapshot getResult();
}
