/*
 * A base class that forwards each PositionMap call unchanged to the delegate given at
 * construction. zzb and zzm are final and always forward. Subclasses can override getSeekPoints
 * and zza to change seeking while keeping the rest delegated.
 */
package unnamed;

public abstract class ForwardingSeekMap implements PositionMap {
    public final PositionMap delegate;

    public ForwardingSeekMap(PositionMap delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean zzb() {
        return this.delegate.zzb();
    }

    @Override
    public final boolean zzm() {
        return this.delegate.zzm();
    }

    @Override
    public SeekPointPair getSeekPoints(long timeUs) {
        return this.delegate.getSeekPoints(timeUs);
    }

    @Override
    public long zza() {
        return this.delegate.zza();
    }
}
