package unnamed;

import android.os.Bundle;

import com.ralbenex.codeutils.TraceUtils;

/**
 * Utilities to store trace information in a Bundle.
 */
public interface TraceBundles {

    /**
     * A null bundle throws at getClass before anything is written.
     */
    static void putTraceInfo(Bundle bundle) {
        bundle.getClass();
        bundle.putString("Trace", TraceUtils.currentTrace());
    }
}
