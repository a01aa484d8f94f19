/*
 * Each get returns the result of calling replay on the wrapped Observable2.
 */
package unnamed;

public final class ReplayProvider implements ValueProvider8 {

    @Override
    public final Object get() {
        return this.value.replay();
    }

    public final Observable2 value;

    public ReplayProvider(Observable2 value) {
        this.value = value;
    }
}
