package unnamed;

public final class ChainedSource implements ChainableSource {
    public final mf6 transform;
    public final ChainableSource upstream;

    public ChainedSource(ChainableSource chainableSourceImpl, mf6 function1) {
        this.transform = function1;
        // Unwraps a nested chain so that upstream always refers to the original source.
        this.upstream = chainableSourceImpl instanceof ChainedSource ? ((ChainedSource) chainableSourceImpl).upstream : chainableSourceImpl;
    }

}
