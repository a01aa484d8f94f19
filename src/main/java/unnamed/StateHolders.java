/*
 * Static holders for a shared Arrangement2 codec and a lazily initialized shared state value.
 */
package unnamed;

public abstract class StateHolders {
    public static final Arrangement2 defaultCodec = new Arrangement2((byte) 29);
    public static final LazyValue sharedState = new LazyValue(new SharedStateInit((byte) 27), null);
}
