/*
 * Abstract CounterBase subtype whose subclasses must report a count through getCount.
 */
package unnamed;

public abstract class CountedBase extends CounterBase {
    public abstract int getCount();
}
