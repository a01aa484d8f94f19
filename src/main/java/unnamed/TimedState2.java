/*
 * Mutable pair of a timestamp and a render snapshot, both public.
 */
package unnamed;

public final class TimedState2 extends BaseTimedState {
    public long timestamp;
    public RenderSnapshot state;
}
