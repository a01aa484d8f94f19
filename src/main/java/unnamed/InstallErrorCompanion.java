/*
 * Returns the single InstallErrorSerializer instance as the KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class InstallErrorCompanion {
    public final KSerializer serializer() {
        return InstallErrorSerializer.INSTANCE;
    }
}
