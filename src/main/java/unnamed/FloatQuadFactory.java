package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes the four-float array that TrimmingColorFilter keeps for its effectColor uniform. */
public final class FloatQuadFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new float[4];
    }
}
