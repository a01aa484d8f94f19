/*
 * Handle that removes one emitter from a MultiStateHolder when disposed, first logging the removal
 * under a tag taken from the holder. The holder's monitor is held for both steps.
 */
package unnamed;

public final class EmitterRegistration {
    public final MultiStateHolder holder;
    public final AtomicDisposableObserver emitter;

    public EmitterRegistration(MultiStateHolder multiStateHolder, AtomicDisposableObserver atomicDisposableObserver) {
        this.holder = multiStateHolder;
        this.emitter = atomicDisposableObserver;
    }

    public final void dispose() {
        MultiStateHolder multiStateHolder = this.holder;
        AtomicDisposableObserver atomicDisposableObserver = this.emitter;
        // Holding the holder's monitor keeps the removal from interleaving with any other block
        // synchronized on the same holder.
        synchronized (multiStateHolder) {
            LogUtils logUtils = LogUtils.INSTANCE;
            byte mode = LogUtils.getConfig().mode;
            byte level = LogUtils.getConfig().level;
            // Logging is skipped entirely when LogUtils is disabled; the removal below runs either
            // way.
            if (LogUtils.getConfig().enabled) {
                byte savedMode;
                byte savedLevel;
                synchronized (LogUtils.getConfig()) {
                    savedMode = LogUtils.getConfig().mode;
                    savedLevel = LogUtils.getConfig().level;
                }
                LogUtils.getConfig().mode = mode;
                LogUtils.getConfig().level = level;
                try {
                    // The tag is the holder's third slot cast to String, and the message names the
                    // FIRST_SPLASH_MODE key together with the emitter.
                    LogUtils.debugWithTag((String) multiStateHolder.third, "emitter disposed for key=FIRST_SPLASH_MODE ,emitter=" + atomicDisposableObserver);
                } finally {
                    // Restores the saved config unless it was changed meanwhile.
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().mode == mode && LogUtils.getConfig().level == level) {
                            LogUtils.getConfig().mode = savedMode;
                            LogUtils.getConfig().level = savedLevel;
                        }
                    }
                }
            }
            ((EmitterSet) multiStateHolder.fourth).remove(atomicDisposableObserver);
        }
    }
}
