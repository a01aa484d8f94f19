/*
 * BooleanValue subclass with shared Disabled (false) and Enabled (true) instances.
 */
package unnamed;

public final class ToggleState extends BooleanValue {
    public static final ToggleState Disabled = new ToggleState(false);
    public static final ToggleState Enabled = new ToggleState(true);

    public ToggleState(boolean enabled) {
        super(enabled);
    }
}
