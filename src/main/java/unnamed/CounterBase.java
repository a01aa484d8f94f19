/*
 * A final GroupedParameter subclass that only forwards its int argument to the superclass
 * constructor.
 */
package unnamed;

public final class CounterBase extends GroupedParameter {
    public CounterBase(int i) {
        super(i);
    }
}
