package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChainedSource implements ChainableSource {
    public final Function1 transform;
    public final ChainableSource upstream;

    public ChainedSource(ChainableSource chainableSourceImpl, Function1 function1) {
        this.transform = function1;
        // Unwraps a nested chain so that upstream always refers to the original source.
        this.upstream = chainableSourceImpl instanceof ChainedSource ? ((ChainedSource) chainableSourceImpl).upstream : chainableSourceImpl;
    }

}
