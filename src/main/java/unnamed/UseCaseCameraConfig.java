/*
 * Holds the parts used to build a camera graph: a factory, two adapters and a lazily created
 * result. Equality and hashing look only at the two adapters. Two configs that differ only in
 * factory or lazy result therefore count as equal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class UseCaseCameraConfig {
    public final Function1 cameraGraphFactory;
    public final OperatingModeInput graphStateToCameraStateAdapter;
    public final ModeState sessionConfigAdapter;
    public final LazyValue lazyCreationResult;

    public UseCaseCameraConfig(Function1 cameraGraphFactory, OperatingModeInput graphStateToCameraStateAdapter, ModeState sessionConfigAdapter, LazyValue lazyCreationResult) {
        this.cameraGraphFactory = cameraGraphFactory;
        this.graphStateToCameraStateAdapter = graphStateToCameraStateAdapter;
        this.sessionConfigAdapter = sessionConfigAdapter;
        this.lazyCreationResult = lazyCreationResult;
        // This runs after the fields are assigned; a null factory makes the constructor throw
        // NullPointerException.
        cameraGraphFactory.getClass();
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!UseCaseCameraConfig.class.equals(obj != null ? obj.getClass() : null)) {
            return false;
        }
        obj.getClass();
        UseCaseCameraConfig useCaseCameraConfig = (UseCaseCameraConfig) obj;
        // Both adapters are compared by reference, not with equals.
        if (this.sessionConfigAdapter != useCaseCameraConfig.sessionConfigAdapter) {
            return false;
        }
        return this.graphStateToCameraStateAdapter == useCaseCameraConfig.graphStateToCameraStateAdapter;
    }

    @Override
    public final int hashCode() {
        // Since equal configs share the same adapter objects, their hashes match; for example,
        // hashes s=1 and g=2 give (2+31)*31 = 1023.
        return (this.graphStateToCameraStateAdapter.hashCode() + (this.sessionConfigAdapter.hashCode() * 31)) * 31;
    }

    @Override
    public final String toString() {
        // sessionProcessor is always printed as the literal null; no field backs it.
        return "UseCaseCameraConfig(cameraGraphFactory=" + this.cameraGraphFactory + ", graphStateToCameraStateAdapter=" + this.graphStateToCameraStateAdapter + ", sessionConfigAdapter=" + this.sessionConfigAdapter + ", sessionProcessor=null, lazyCreationResult=" + this.lazyCreationResult + ")";
    }
}
