/*
 * Asks a RefreshController for a refresh by sending the value 2 through its events field.
 */
package unnamed;

public final class Dispatcher5 {
    public final RefreshController controller;

    public final void requestRefresh() {
        controller.events.send(2);
    }

    public Dispatcher5(RefreshController controller) {
        this.controller = controller;
    }
}
