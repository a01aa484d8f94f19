/*
 * Mutable settings state that adds lock and visibility flags and a palette to BaseState.
 */
package unnamed;

public final class SettingsState extends BaseState {
    public boolean isLocked;
    public boolean isVisible;
    public InitState palette;
}
