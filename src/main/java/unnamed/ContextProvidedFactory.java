/*
 * Factory that builds an ExecutorHelper from the shared MainExecutor executor and the context of
 * the ContextHolder4 it was constructed with.
 */
package unnamed;

import android.content.Context;

public final class ContextProvidedFactory
implements Factory {
    public final ContextProvider provider;

    public ContextProvidedFactory(ContextHolder4 contextHolder4) {
        this.provider = contextHolder4;
    }

    @Override
    public final ExecutorHelper createHelper() {
        WrappedExecutorService wrappedExecutorService = MainExecutor.executor;
        Require.checkNotNull(wrappedExecutorService);
        // The cast holds because the constructor only accepts a ContextHolder4.
        Context context = ((ContextHolder4) this.provider).getContext();
        return new ExecutorHelper(wrappedExecutorService, context, (byte)1);
    }
}
