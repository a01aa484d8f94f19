/*
 * A mapper whose behaviour is chosen by the kind byte. Kind 0 is a latching test on orientation
 * items, kind 1 builds an ImageSlot from a wrapped mapper, and any other kind advances a timer
 * from frame times. The float amount is compared against 30 and 90 in kind 0, passed as the third
 * ImageSlot argument in kind 1, and used as a time divisor otherwise.
 */
package unnamed;

import kotlin.Unit;

public final class StateFunction implements Mapper {
    public final byte kind;
    public final float amount;
    public final Object target;

    public StateFunction(float amount, FlagHolder target) {
        kind = 0;
        this.amount = amount;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        boolean z = false;
        float f = this.amount;
        Object obj2 = this.target;
        switch (kind) {
            case 0:
                {
                    FlagHolder content = (FlagHolder) obj2;
                    BaseOrientation item = (BaseOrientation) obj;
                    boolean waiting = EqualityUtils.areEqual(item.getStatus(), "waiting");
                    int matches;
                    if (item.getOrientation() != null) {
                        Orientation orientation = item.getOrientation();
                        orientation.getClass();
                        LayoutSpec spec = OrientationDefaults.DEFAULT;
                        // A horizontal item matches when the amount is at most 30. Any other
                        // non-null orientation matches when the amount is above 30 and at most 90,
                        // so 45 matches a non-horizontal item but not a horizontal one.
                        if (orientation == Orientation.Horizontal ? f <= 30.0f : f > 30.0f && f <= 90.0f) {
                            matches = 1;
                        } else {
                            matches = 0;
                        }
                    } else {
                        matches = 0;
                    }
                    // Once content.value is true it stays true. After the first item that is both
                    // waiting and matching, every later call returns false; before that, each call
                    // returns true.
                    if (content.value || waiting && matches != 0) {
                        z = true;
                    }
                    content.value = z;
                    return !z;
                }
            case 1:
                {
                    Mapper mapper = (Mapper) obj2;
                    Curve3 curve = (Curve3) obj;
                    // The wrapped mapper is invoked twice on the same curve, once for each half of
                    // the result.
                    return new ImageSlot(((ImageSlot) mapper.invoke(curve)).first, ((ImageSlot) mapper.invoke(curve)).second, f, null);
                }
            default:
                {
                    Config3 config3 = (Config3) obj2;
                    long longValue = (Long) obj;
                    boolean active = config3.isActive();
                    TimerState timerState = config3.startTime;
                    if (!active) {
                        // Long.MIN_VALUE marks an unset start. The first inactive call records its
                        // time as the start and sets running to true.
                        if (timerState.getLongValue() == Long.MIN_VALUE) {
                            timerState.setLongValue(longValue);
                            ((ValueState) config3.running.state).setValue(Boolean.TRUE);
                        }
                        long elapsed = longValue - timerState.getLongValue();
                        // A non-zero amount scales the elapsed time: start 1000, now 1600 and
                        // amount 2 give 300. Zero leaves the time unscaled and makes advance
                        // receive true; otherwise advance receives false.
                        if (f != 0.0f) {
                            elapsed = MathUtil2.roundToLong((double) elapsed / f);
                        }
                        config3.updateTime(elapsed);
                        config3.advance(elapsed, f == 0.0f ? true : z);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * General constructor; callers choose the kind, and the target must be the type that kind
     * casts it to.
     */
    public StateFunction(Object target, float amount, byte kind) {
        this.kind = kind;
        this.target = target;
        this.amount = amount;
    }
}
