/*
 * Shared INSTANCE wrapper for LegacyPrimitive with no instance state. wrap hands the key entry set
 * and executor holder to buildPrefixMap, and both class accessors report LegacyPrimitive, so the
 * input and output primitive types are the same. REGISTRY ties LegacyKey to LegacyPrimitive
 * through the legacy key constructor.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class LegacyPrimitiveWrapper implements PrimitiveWrapperSpec {
    public static final LegacyPrimitiveWrapper INSTANCE = new LegacyPrimitiveWrapper();
    public static final KeyManagerRegistration REGISTRY;

    static {
        REGISTRY = new KeyManagerRegistration(LegacyKey.class, LegacyPrimitive.class, PrimitiveConstructors.legacyKeyConstructor);
    }

    @Override
    public final Object wrap(KeyEntrySet keyEntrySet, ExecutorHolder2 executorHolder2) throws GeneralSecurityException {
        return KeyWrapperUtils.buildPrefixMap(keyEntrySet, executorHolder2);
    }

    @Override
    public final Class primitiveClass() {
        return LegacyPrimitive.class;
    }

    @Override
    public final Class inputPrimitiveClass() {
        return LegacyPrimitive.class;
    }
}
