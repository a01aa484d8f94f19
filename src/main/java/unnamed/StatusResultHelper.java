/*
 * Completes a TaskSource3 from a Play services Status: a successful status sets the given result,
 * and any other status sets the exception built by ApiExceptionMapper.toApiException. The static
 * block reads SystemClock.elapsedRealtime at class load and discards it.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

public abstract class StatusResultHelper {
    static {
        SystemClock.elapsedRealtime();
    }

    public static void completeWithStatus(Status status, Object result, TaskSource3 taskSource) {
        if (status.isSuccess()) {
            taskSource.setResult(result);
        } else {
            taskSource.setException(ApiExceptionMapper.toApiException(status));
        }
    }
}
