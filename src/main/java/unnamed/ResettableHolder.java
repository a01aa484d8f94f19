/*
 * Holds a SwitchThunk field that reset clears back to null.
 */
package unnamed;

public final class ResettableHolder extends Resettable {

    public SwitchThunk state;

    @Override
    public final void reset() {
        this.state = null;
    }
}
