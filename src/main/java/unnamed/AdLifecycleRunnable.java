/*
 * Runs one lifecycle call on an ad web view when it is executed, so the call can be handed to any
 * thread or queue that accepts a Runnable. A byte code fixed at construction picks the call.
 */
package unnamed;

public final class AdLifecycleRunnable implements Runnable {
    public final byte action;
    public final AdWebViewInterface target;

    public AdLifecycleRunnable(AdWebViewInterface adWebViewInterface, byte b) {
        this.action = b;
        this.target = adWebViewInterface;
    }

    @Override
    public final void run() {
        byte b = this.action;
        AdWebViewInterface adWebViewInterface = this.target;
        // Codes 0, 1, 4 and 6 all destroy the view. Code 2 pauses it, 3 resumes it, and 5 sends an
        // onSdkImpression event carrying a new BackingMap(0). Any other code refreshes the view.
        switch (b) {
            case 0:
                adWebViewInterface.destroy();
                break;
            case 1:
                adWebViewInterface.destroy();
                break;
            case 2:
                adWebViewInterface.onPause();
                break;
            case 3:
                adWebViewInterface.onResume();
                break;
            case 4:
                adWebViewInterface.destroy();
                break;
            case 5:
                adWebViewInterface.sendEvent("onSdkImpression", new BackingMap(0));
                break;
            case 6:
                adWebViewInterface.destroy();
                break;
            default:
                adWebViewInterface.refresh();
                break;
        }
    }
}
