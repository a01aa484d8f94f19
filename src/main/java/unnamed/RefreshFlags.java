/*
 * Each callback sets one public flag: release sets invalidated and refresh sets refreshed. Neither
 * method clears them.
 */
package unnamed;

public final class RefreshFlags
        implements Refreshable {
    public boolean invalidated;
    public boolean refreshed;

    @Override
    public final void release() {
        this.invalidated = true;
    }

    @Override
    public final void refresh() {
        this.refreshed = true;
    }
}
