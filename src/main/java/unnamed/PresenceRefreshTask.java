/*
 * A runnable that drives repeated refreshes of a camera presence provider, counting down attempts.
 * A kind 0 task refreshes only while the provider is active and its camera id list still equals
 * the one captured. It then asks the provider to schedule the next attempt with one fewer; any
 * other kind only moves that work onto the provider's executor.
 */
package unnamed;

import java.util.List;

public final class PresenceRefreshTask implements Runnable {
    public final byte kind;
    public final CameraPresenceProvider provider;
    public final List lastCameraIds;
    public final int attemptsLeft;

    public PresenceRefreshTask(CameraPresenceProvider cameraPresenceProvider, List list, int i, byte b) {
        this.kind = b;
        this.provider = cameraPresenceProvider;
        this.lastCameraIds = list;
        this.attemptsLeft = i;
    }

    // Kind 0 refreshes now; any other kind posts a kind 0 task to the provider's executor
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    CameraPresenceProvider provider = this.provider;
                    List lastCameraIds = this.lastCameraIds;
                    int attemptsLeft = this.attemptsLeft;
                    // An inactive provider or a changed id list ends the chain, because nothing
                    // further is scheduled.
                    if (provider.active.get() && provider.cameraIds.equals(lastCameraIds)) {
                        LogUtils.debug("CameraPresencePrvdr", "Triggering refresh. Attempts left: " + attemptsLeft);
                        RefreshTrigger refreshTrigger = provider.refreshTrigger;
                        if (refreshTrigger != null) {
                            refreshTrigger.trigger();
                        }
                        // Example: a task with 3 attempts logs 3, triggers a refresh and then
                        // schedules the next attempt with 2.
                        attemptsLeft--;
                        provider.scheduleRefresh(attemptsLeft, lastCameraIds);
                    }
                    return;
                }
            default:
                {
                    CameraPresenceProvider provider = this.provider;
                    provider.executor.execute(new PresenceRefreshTask(provider, this.lastCameraIds, this.attemptsLeft, (byte) 0));
                    return;
                }
        }
    }
}
