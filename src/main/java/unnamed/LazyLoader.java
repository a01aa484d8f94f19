/*
 * Runs valueFactory through a ResumingBlock and a ConnectionWorker on context, and exposes the
 * worker's stream as value.
 */
package unnamed;

public final class LazyLoader {
    public final ValueStream value;

    public LazyLoader(Dimensions context, Thunk valueFactory, int flags) {
        valueFactory.getClass();
        this.value = new ConnectionWorker(new ResumingBlock(valueFactory, null, (byte) 5), context, null).stream;
    }
}
