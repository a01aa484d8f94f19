package unnamed;

import java.io.Serializable;

/**
 * The snapshot wrapper of a lazily made value (moved from ImageFixComposables2, the drawing
 * tool's panel, which it is no part of; AudioFocusController wraps its audio manager with it).
 */
public abstract class SnapshotProviders {

    /**
     * Applying this twice returns the same object. Existing snapshots pass through, Serializable
     * providers are wrapped in SerializableSnapshot and all others in NonSerializableSnapshot.
     */
    public static Provider3 toSerializableState(Provider3 provider) {
        if (!(provider instanceof NonSerializableSnapshot)) {
            return provider instanceof SerializableSnapshot ? provider : provider instanceof Serializable ? new SerializableSnapshot(provider) : new NonSerializableSnapshot(provider);
        }
        return provider;
    }
}
