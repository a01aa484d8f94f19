/*
 * Supplies one of two values taken from a UseCaseCameraConfig's lazyCreationResult, chosen by the
 * kind byte fixed at construction.
 */
package unnamed;

import javax.inject.Provider;

public final class KindProvider implements Provider {

    public final UseCaseCameraConfig config;

    /** Selects which value {@link #get()} provides. */
    public final byte kind;

    public KindProvider(UseCaseCameraConfig useCaseCameraConfig, byte kind) {
        this.kind = kind;
        this.config = useCaseCameraConfig;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        Object obj;
        byte kind = this.kind;
        UseCaseCameraConfig useCaseCameraConfig = this.config;
        // Kind 0 passes the result's graph to cameraGraphFactory on every get call; any other kind
        // returns the result's adapter.
        switch (kind) {
            case 0:
                obj =
                        useCaseCameraConfig.cameraGraphFactory.invoke(
                                ((CreationResult)
                                                useCaseCameraConfig.lazyCreationResult.getValue())
                                        .graph);
                break;
            default:
                obj =
                        ((CreationResult)
                                        useCaseCameraConfig.lazyCreationResult.getValue())
                                .adapter;
                break;
        }
        return obj;
    }
}
