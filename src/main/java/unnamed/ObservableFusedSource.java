/*
 * Observable operator that maps each upstream value through a mapper and merges the results, with
 * buffer size and prefetch settings. When subscribed, it first tries a shortcut through
 * ScalarMapHelper. Only if that declines does it subscribe a FusedSourceObserver to the source.
 * The mode byte selects which shortcut and which observer variant are used.
 */
package unnamed;


public final class ObservableFusedSource extends Observable2 {

    public final byte mode;
    public final Observable2 source;
    public final Mapper2 upstreamFuse;
    public final int bufferSize;
    public final int prefetch;

    public ObservableFusedSource(Observable2 source, Mapper2 upstreamFuse, int bufferSize, int prefetch, byte mode) {
        this.mode = mode;
        this.source = source;
        this.upstreamFuse = upstreamFuse;
        this.bufferSize = bufferSize;
        this.prefetch = prefetch;
    }

    @Override
    public void subscribeActual(Observer observer) {
        switch (mode) {
            // Any mode other than 0 falls here and uses the alternate scalar shortcut with
            // observer variant 1.
            default: {
                Mapper2 mapper = upstreamFuse;
                if (!ScalarMapHelper.tryScalarMapAlternate(source, mapper, observer)) {
                    int bSize = bufferSize;
                    int pRefetch = prefetch;
                    // Note the argument order: prefetch is passed before bufferSize.
                    source.subscribe(new FusedSourceObserver(observer, mapper, pRefetch, bSize, (byte) 1));
                }
                return;
            }
            case 0: {
                Mapper2 mapper = upstreamFuse;
                // The helper returns true when it has already handled the observer itself, and
                // then no upstream subscription is made.
                if (!ScalarMapHelper.tryScalarMap(source, mapper, observer)) {
                    int bSize = bufferSize;
                    int pRefetch = prefetch;
                    source.subscribe(new FusedSourceObserver(observer, mapper, pRefetch, bSize, (byte) 0));
                }
            }
        }
    }
}
