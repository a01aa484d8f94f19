/*
 * Turns a proxy InvocationHandler into the platform SafeBrowsingResponse by delegating to a
 * boundary converter supplied at construction.
 */
package unnamed;

import android.webkit.SafeBrowsingResponse;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class SafeBrowsingResponseAdapter {
    public final WebkitToCompatConverterBoundaryInterface mBoundaryInterface;

    public SafeBrowsingResponseAdapter(WebkitToCompatConverterBoundaryInterface webkitToCompatConverterBoundaryInterface) {
        this.mBoundaryInterface = webkitToCompatConverterBoundaryInterface;
    }

    public final SafeBrowsingResponse toSafeBrowsingResponse(InvocationHandler invocationHandler) {
        // The cast expects the converter to return a SafeBrowsingResponse, and any other object
        // throws ClassCastException. The constructor stores the converter without a null check, so
        // a null converter only fails here, with NullPointerException.
        return (SafeBrowsingResponse) this.mBoundaryInterface.convertSafeBrowsingResponse(invocationHandler);
    }
}
