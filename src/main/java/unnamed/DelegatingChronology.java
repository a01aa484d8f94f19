/*
 * Abstract chronology that wraps a delegate Chronology. withZone and withZoneInternal return this
 * when the zone is the same object, and otherwise wrap this in a new ZonedChronology. withFlag
 * returns this when the flag already matches. Otherwise it takes the delegate's variant for that
 * flag and reapplies this chronology's zone to it.
 */
package unnamed;

public abstract class DelegatingChronology extends BaseChronology {
    public final Chronology delegate;

    public DelegatingChronology(Chronology chronology) {
        this.delegate = chronology;
    }

    @Override
    public final ClassifiedTypeImpl withZone(DateTimeZone dateTimeZone) {
        return withZoneInternal(dateTimeZone);
    }

    @Override
    public final Chronology withFlag(boolean flag) {
        return flag == getFlag() ? this : this.delegate.withFlag(flag).withZoneInternal(getZone());
    }

    @Override
    public final Chronology withZoneInternal(DateTimeZone dateTimeZone) {
        // A null zone throws NullPointerException here, before the comparison is made.
        dateTimeZone.getClass();
        // Zones are compared by reference, so an equal but distinct zone object still produces a
        // new wrapper.
        return dateTimeZone != getZone() ? new ZonedChronology(this, dateTimeZone) : this;
    }

    @Override
    public final Chronology getDelegate() {
        return this.delegate;
    }
}
