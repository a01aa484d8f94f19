package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The art scene's value setters (ArtEffectScene makes kinds 2-11, kind 2 shared by
 * the mono, invert and sepia effects), run on the effect's filter before it draws. No file gives the values
 * each kind sets, so the filter keeps the served filter's own defaults (open).
 */
public final class EffectConfig implements Function2 {
    public final byte kind;

    public EffectConfig(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object filter, Object effect) {
        return Unit.INSTANCE;
    }
}
