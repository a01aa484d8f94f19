/*
 * Typed factory for android.media.MediaDataSource: type returns its class reference, and create
 * returns a new FetcherFactory built with byte 11 on each call.
 */
package unnamed;

import android.media.MediaDataSource;

public final class MediaDataSourceFactory implements TypedFactory {
    @Override
    public final StateFactory create() {
        return new FetcherFactory((byte) 11);
    }

    @Override
    public final KClassRef type() {
        return ClassReflection.FACTORY.classOf(MediaDataSource.class);
    }
}
