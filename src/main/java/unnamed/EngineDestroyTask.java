/*
 * A Runnable that tears down the web-view engine held by a ProxyInfo, choosing its steps by the
 * kind byte. Kinds 0 and 1 only destroy the engine. Any other kind first logs and unregisters the
 * "/result" handler.
 */
package unnamed;

public final class EngineDestroyTask implements Runnable {
    public final byte kind;
    public final ProxyInfo owner;

    public EngineDestroyTask(ProxyInfo proxyInfo, byte kind) {
        this.kind = kind;
        this.owner = proxyInfo;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        ProxyInfo owner = this.owner;
        switch (kind) {
            case 0: {
                AdWebViewInterface engine = owner.engine;
                if (engine != null) {
                    engine.destroy();
                    // Clearing the field after destroy makes a later run skip the engine rather
                    // than destroy it again; a null engine is left alone.
                    owner.engine = null;
                }
                return;
            }
            case 1: {
                AdWebViewInterface engine = owner.engine;
                if (engine != null) {
                    engine.destroy();
                    owner.engine = null;
                }
                return;
            }
            default: {
                AdLogger.debug("maybeDestroy > Destroying engine.");
                owner.unregisterHandler("/result", GmsgHandlers.RESULT);
                AdWebViewInterface engine = owner.engine;
                if (engine != null) {
                    engine.destroy();
                    owner.engine = null;
                }
                return;
            }
        }
    }
}
