/*
 * A zero-argument callback over a lazy property. Kind 0 wraps the property in a new LazyProvider,
 * and any other kind resolves it through PropertyResolver with its own key and a null third
 * argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredAction4 implements Function0 {

    public final LazyProperty source;
    public final byte kind;

    public DeferredAction4(LazyProperty property, byte kind) {
        this.kind = kind;
        this.source = property;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        LazyProperty property = this.source;
        switch (kind) {
            case 0:
                return new LazyProvider(property);
            default:
                return PropertyResolver.resolve(property, property.getKey(), null);
        }
    }
}
