/*
 * Callable that resolves the Uri captured at construction through UriResolver.resolveUri, so the
 * work runs on whatever thread invokes call.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class UriLoadCallable implements Callable {
    public final Uri uri;

    public UriLoadCallable(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object call() {
        UriResolverState state = UriResolver.state;
        UriResolver resolver = ContextUtil.instance.uriResolver;
        return UriResolver.resolveUri(this.uri);
    }
}
