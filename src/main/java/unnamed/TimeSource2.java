/*
 * Abstract time source whose subclasses supply a long value through getNanos.
 */
package unnamed;

public abstract class TimeSource2 {
    public abstract long getNanos();
}
