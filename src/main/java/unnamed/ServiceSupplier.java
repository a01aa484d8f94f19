/*
 * A supplier tied to an ExoVideoPreview. Kind 0 builds a ResourcePipeline from the preview's
 * context. Kind 1 builds a new PlayerImpl. Any other kind refreshes the preview and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.content.Context;

public final class ServiceSupplier implements Function0 {
    public final byte kind;
    public final ExoVideoPreview preview;

    public ServiceSupplier(ExoVideoPreview exoVideoPreview, byte b) {
        this.kind = b;
        this.preview = exoVideoPreview;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Context context = preview.context;
                    ContextResourceLoader loader = new ContextResourceLoader(context);
                    DefaultLoadConfig config = new DefaultLoadConfig();
                    return new ResourcePipeline(loader, config);
                }
            case 1:
                {
                    // A builder may only be used once.
                    PlayerBuilder builder = new PlayerBuilder(preview.context);
                    // The builder is created fresh on each call, so this check passes. Setting
                    // buildCalled then marks the builder as spent, so it cannot be built a second
                    // time.
                    StateChecks.checkState(!builder.buildCalled);
                    builder.buildCalled = true;
                    return new PlayerImpl(builder);
                }
            default:
                preview.refresh();
                return Unit.INSTANCE;
        }
    }
}
