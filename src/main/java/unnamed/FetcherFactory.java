/*
 * Picks a SourceFetcher for a piece of data. The kind byte fixed at construction decides which
 * input type is expected and which fetcher is built. The uri kinds check the scheme, and for
 * assets also the first path segment, and return null when the uri doesn't match. The other kinds
 * wrap the data directly, and kind 10 also writes a log entry before building a ColorStateFetcher.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class FetcherFactory implements StateFactory {
    /**
     * Selects the branch in create: values 0 to 11 have their own cases, and any other value,
     * negative ones included, falls to the android.resource uri case.
     */
    public final byte kind;

    public FetcherFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final SourceFetcher create(Object data, FetchOptions request, BitmapLoader2 loader) {
        byte kind = this.kind;

        switch (kind) {
            case 0: {
                ParsedUri uri = (ParsedUri) data;
                Bitmap.Config[] configs = ImageUtils.bitmapConfigs;
                // For example, a file uri whose segments are [android_asset, a.png] gets a
                // UriFetcher in mode 0, while a file uri with any other first segment gets null.
                return ObjectChecks.equal(uri.scheme, "file")
                        && ObjectChecks.equal(CollectionsKt.firstOrNull(UriUtils.pathSegments(uri)), "android_asset")
                        ? new UriFetcher(uri, request, (byte) 0)
                        : null;
            }
            case 1:
                return new BitmapDataFetcher((Bitmap) data, (byte) 0);
            case 2:
                return new RawDataFetcher((byte[]) data, request, (byte) 0);
            case 3:
                return new RawDataFetcher((ByteBuffer) data, request, (byte) 1);
            case 4:
                // The cast happens inside the scheme check, so data that isn't a ParsedUri throws
                // ClassCastException instead of returning null.
                return ObjectChecks.equal(((ParsedUri) data).scheme, "content") ? new ContentUriFetcher((ParsedUri) data, request) : null;
            case 5:
                return ObjectChecks.equal(((ParsedUri) data).scheme, "data")
                        ? new UriFetcher((ParsedUri) data, request, (byte) 1)
                        : null;
            case 6:
                return new RawDataFetcher((Drawable) data, request, (byte) 3);
            case 7: {
                ParsedUri uri = (ParsedUri) data;
                // Accepts scheme-less uris and file uris that have a path, but leaves file uris
                // under android_asset to kind 0, so kinds 0 and 7 never both claim the same uri;
                // for example, a scheme-less /sdcard/x.jpg gets a UriFetcher in mode 2.
                if ((uri.scheme == null || ObjectChecks.equal(uri.scheme, "file"))
                        && uri.path != null) {
                    Bitmap.Config[] configs = ImageUtils.bitmapConfigs;
                    if (!ObjectChecks.equal(uri.scheme, "file")
                            || !ObjectChecks.equal(CollectionsKt.firstOrNull(UriUtils.pathSegments(uri)), "android_asset")) {
                        return new UriFetcher(uri, request, (byte) 2);
                    }
                }
                return null;
            }
            case 8:
                return new HairSegmentLoader((LongSize) data, loader, request);
            case 9:
                return ObjectChecks.equal(((ParsedUri) data).scheme, "jar:file")
                        ? new UriFetcher((ParsedUri) data, request, (byte) 3)
                        : null;
            case 10: {
                ColorState colorStateData = (ColorState) data;

                LogUtils logger = LogUtils.instance;
                // Level and scope are captured here, copied again under the config's lock, set
                // back to this first capture for the log call, and in the finally block put back
                // to the locked copy only if they still hold the first capture.
                byte oldLevel = LogUtils.getConfig().level;
                byte oldScope = LogUtils.getConfig().scope;

                if (LogUtils.getConfig().enabled) {
                    byte savedLevel;
                    byte savedScope;
                    synchronized (LogUtils.getConfig()) {
                        savedLevel = LogUtils.getConfig().level;
                        savedScope = LogUtils.getConfig().scope;
                    }
                    LogUtils.getConfig().level = oldLevel;
                    LogUtils.getConfig().scope = oldScope;

                    try {
                        Object[] args = new Object[2];
                        args[0] = "MaterialInterfaceFetcherFactory";
                        // The entry is tagged with the factory name and reads like "create: <data>
                        // true", joining the data's string form with the request's flagged state.
                        boolean flagged = FetchOptionsChecks.isFlagged(request);
                        args[1] = "create: " + colorStateData + "  " + flagged;
                        LogUtils.error(args);
                    } finally {
                        // restore the saved values unless they were changed meanwhile
                        synchronized (LogUtils.getConfig()) {
                            LogUtils logger2 = LogUtils.instance;
                            if (LogUtils.getConfig().level == oldLevel && LogUtils.getConfig().scope == oldScope) {
                                LogUtils.getConfig().level = savedLevel;
                                LogUtils.getConfig().scope = savedScope;
                            }
                        }
                    }
                }

                return new ColorStateFetcher(colorStateData, request, loader);
            }
            case 11:
                return new RawDataFetcher((MediaDataSource) data, request, (byte) 5);
            // Every kind above 11 lands here, so its data must be a ParsedUri or the cast throws.
            default:
                return ObjectChecks.equal(((ParsedUri) data).scheme, "android.resource")
                        ? new UriFetcher((ParsedUri) data, request, (byte) 4)
                        : null;
        }
    }
}
