package unnamed;

/**
 * A request to show a loaded ad over an activity (ActivityPlugin.isAvailable, AdCoordinator.show):
 * it carries the listener the shown ad reports to.
 */
public final class ShowRequest {
    public final Object listener;

    public ShowRequest(Object listener) {
        this.listener = listener;
    }
}
