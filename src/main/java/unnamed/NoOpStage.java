/*
 * A stage whose dispatch ignores all its inputs and only tells the subpass sink to skip. INSTANCE
 * is a shared ready-made copy.
 */
package unnamed;

public final class NoOpStage extends WarpModifierBase {
    public static final NoOpStage INSTANCE = new NoOpStage(0, 0, 3);

    public NoOpStage(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void dispatch(ArgumentReader argumentReader, Options3 dispatchHandlers, ListLayout subpassSink, EventSink mutationSink, Callback2 cancelTokenSource) {
        subpassSink.skip();
    }
}
