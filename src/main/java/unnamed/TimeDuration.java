package unnamed;

/**
 * Holds a value split into its quotient and remainder by ten.
 */
public final class TimeDuration {

    /**
     * 4611686018427387903 is Long.MAX_VALUE / 2. It splits into quotient 461168601842738790 and
     * remainder 3.
     */
    public static final TimeDuration INFINITE = new TimeDuration(4611686018427387903L,true);
    public final long quotient;
    public final long remainder;

    public TimeDuration(long milliseconds, boolean unused) {
        // Example: 1234 gives 123 and 4. A negative input gives a negative remainder.
        this.quotient = (milliseconds / 10);
        this.remainder = (milliseconds % 10);
    }

}
