/*
 * Read-only view over an EventSettings. The details and the enabled, visible and active flags come
 * straight from its fields, while getName always returns an empty string and hasOverride always
 * returns false.
 */
package unnamed;

public class SettingsWrapper {
    public final EventSettings settings;

    public SettingsWrapper(EventSettings settings) {
        this.settings = settings;
    }

    public String getName() {
        return "";
    }

    public SettingsDetails getDetails() {
        return this.settings.details;
    }

    public boolean isEnabled() {
        return this.settings.enabled;
    }

    public boolean isVisible() {
        return this.settings.visible;
    }

    public boolean isActive() {
        return this.settings.active;
    }

    public boolean hasOverride() {
        return false;
    }
}
