/*
 * Builds a NodeChain that bundles a provider-creation step with the caller's context, settings,
 * clock, listener and provider holder, supplying a default holder when none is given. The
 * scheduler field is created once per factory and passed into each chain it returns.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.InitializationException;
import androidx.compose.ui.node.NodeChain;

public final class CameraXProviderFactory {
    public final NodeChain createProvider(
            Context context,
            AppSettings appSettings,
            Clock clock,
            long j,
            ProviderHolder providerHolder,
            ProviderListener providerListener
    ) throws InitializationException {
        // A null context fails here with NullPointerException, before anything is built.
        context.getClass();
        // -1 means no timeout
        LazyValue lazyValue = new LazyValue(
                new CapturedInvoker(this, context, appSettings, j == -1 ? null : new DurationNs(j)),
                null
        );
        // A null holder is replaced by one that wraps an already-completed future, so the chain
        // always receives a non-null holder.
        if (providerHolder == null) {
            providerHolder = new ProviderHolder(ListenableFutures.immediate((ProviderSource) new TypedHolder((byte) 6).value));
        }
        return new NodeChain(lazyValue, context, appSettings, this.scheduler, clock, providerListener, providerHolder);
    }

    public final MultiTypeHolder scheduler = new MultiTypeHolder((byte) 10);
}
