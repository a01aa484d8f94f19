package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * One factory for several lazy values; the kind given at construction picks what invoke builds.
 */
public final class ResourceFactory4 implements Function0 {
    public final byte kind;

    public ResourceFactory4(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 19:
                // a list of view states (SuperTextView's drawable tint states)
                return new ArrayList<Integer>();
            default:
                throw new IllegalStateException("no value of kind " + this.kind);
        }
    }
}
