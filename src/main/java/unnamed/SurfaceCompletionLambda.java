/*
 * Hands a ManagedFuture to a TrackedSurface as one of its completers, chosen by kind: 0 stores it
 * as terminationCompleter, and any other value as closeCompleter. The store happens under
 * surface.lock, and the returned string labels the stage and the surface.
 */
package unnamed;

public final class SurfaceCompletionLambda implements ResultSink {
    public final byte kind;
    public final TrackedSurface surface;

    public SurfaceCompletionLambda(TrackedSurface trackedSurface, byte b) {
        this.kind = b;
        this.surface = trackedSurface;
    }

    @Override // unnamed.ResultSink
    public final Object attachCompleter(ManagedFuture future) {
        TrackedSurface surface = this.surface;
        switch (this.kind) {
            case 0:
                synchronized (surface.lock) {
                    surface.terminationCompleter = future;
                }
                return "DeferrableSurface-termination(" + surface + ")";
            default:
                synchronized (surface.lock) {
                    surface.closeCompleter = future;
                }
                return "DeferrableSurface-close(" + surface + ")";
        }
    }
}
