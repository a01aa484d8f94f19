package unnamed;

public final class NoOpCollector implements FlowSource {
    public static final NoOpCollector INSTANCE;

    static {
        NoOpCollector collector = new NoOpCollector();
        INSTANCE = collector;
    }

    /**
     * emits nothing and finishes at once with Unit
     */
    @Override
    public final Object collect(final FlowCollector2 collector, final Continuation2 continuation) {
        return Unit.INSTANCE;
    }
}
