/*
 * Holds a framework safe-browsing response and a support-library boundary response, each settable
 * separately.
 */
package unnamed;

import android.webkit.SafeBrowsingResponse;

import org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface;

public final class WebSafeBrowsingResponse extends SafeBrowsingResponseBase {

    public SafeBrowsingResponse frameworkResponse;
    public SafeBrowsingResponseBoundaryInterface supportResponse;

}
