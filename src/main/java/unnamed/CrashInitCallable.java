/*
 * On call, looks up two markers by name for the host's context through ClipModifiers.getMarker,
 * the init marker first, and returns them together as CrashMarkers.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import android.content.Context;

import java.util.concurrent.Callable;
import java.nio.file.FileStore;

public final class CrashInitCallable implements Callable<CrashMarkers> {
    public final CrashHost host;

    public CrashInitCallable(CrashHost host) {
        this.host = host;
    }

    @Override
    public CrashMarkers call() {
        Context context = this.host.context;
        FileStore initMarker = ClipModifiers.getMarker(context, "init_without_write");
        FileStore crashMarker = ClipModifiers.getMarker(context, "crash_without_write");

        return new CrashMarkers(initMarker, crashMarker);
    }
}
