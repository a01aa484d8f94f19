package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds the body-beautify stack's mask store (what FactoryProvider2 id 25 built): the named
 * DiskCache the stack puts each operate's mask bitmap in.
 */
public final class BodyBeautifyEngineFactory implements Function0<DiskCache> {
    @Override
    public final DiskCache invoke() {
        return DiskCache.of("BodyBeautifyStack");
    }
}
