/*
 * Converts an ApiException into a zzom carrying its status code, message and cause, always by
 * throwing rather than returning a Future2.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.measurement.zzom;

public final class ApiExceptionConverter implements AsyncTransformer {
    public static final ApiExceptionConverter INSTANCE = new ApiExceptionConverter();

    @Override
    public final Future2 apply(Object o) {
        ApiException exception = (ApiException) o;
        // The status code comes from the exception's field a; the cast above fails on any input
        // that is not an ApiException.
        throw new zzom(exception.a.getStatusCode(), exception.getMessage(), exception);
    }
}
