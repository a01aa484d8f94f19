package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The strength slider's current value, read by a liquify brush when the finger goes down (kind
 * 0 for the swell brush, 1 for the twist brush; both read the slider they are given).
 */
public final class MeshCallback implements Function0 {
    public final Vec2i spec;
    public final byte kind;

    public MeshCallback(Vec2i spec, byte kind) {
        this.spec = spec;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.spec.value();
    }
}
