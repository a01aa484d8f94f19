/*
 * Holds a NetworkSender, plus the items list and upload config taken from an EventSettings as
 * shared references, and a dirty flag that starts false.
 */
package unnamed;

import java.util.List;

public final class ConfigHolder8 {
    public final NetworkSender session;
    public final List items;
    public final UploadConfig settings;
    public boolean dirty;

    public ConfigHolder8(EventSettings settings, NetworkSender session) {
        this.items = settings.items;
        this.session = session;
        this.settings = settings.uploadConfig;
    }
}
