/*
 * Builds fetcher-related services, choosing which one by the kind byte. Kinds 0 to 2 each create a
 * SessionStore on the fetcher's uri field cast to a scope, with a 30-second duration and differing
 * extra arguments. Any other kind creates a CachingBitmapLoader over the image loader taken from
 * imageLoaderLazy. Every invoke constructs a new instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchProvider implements Function0 {

    /**
     * Selects the branch of invoke: 0, 1 and 2 build session stores, and all other values build
     * the bitmap loader.
     */
    public final byte kind;

    public final AiHairFetcher fetcher;

    public SwitchProvider(AiHairFetcher fetcher, byte kind) {
        this.kind = kind;
        this.fetcher = fetcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {

            case 2:
                CoroutineScope2 CoroutineScope2 = (CoroutineScope2) this.fetcher.uri;
                DurationCompanion durationCompanion = Durations.companion;
                long durationOfUnit = CommonUtils2.durationOfUnit(30, TimeUnit2.SECONDS);
                ObjectFactory6 ObjectFactory6 = new ObjectFactory6((byte) 3);
                StickerListener listener = new StickerListener(this.fetcher, (byte) 29);
                return new SessionStore(CoroutineScope2,
                    durationOfUnit,
                    ObjectFactory6,
                    listener);
            case 1:
                CoroutineScope2 CoroutineScope22 = (CoroutineScope2) this.fetcher.uri;
                DurationCompanion durationCompanion2 = Durations.companion;
                long durationOfUnit2 = CommonUtils2.durationOfUnit(30, TimeUnit2.SECONDS);
                // The store receives a kind-3 provider, which creates a new CachingBitmapLoader
                // each time it is invoked.
                SwitchProvider provider = new SwitchProvider(this.fetcher, (byte) 3);
                return new SessionStore(CoroutineScope22,
                    durationOfUnit2,
                    provider);
            case 0:
                CoroutineScope2 coroutineScope3 = (CoroutineScope2) this.fetcher.uri;
                DurationCompanion durationCompanion3 = Durations.companion;
                long durationOfUnit3 = CommonUtils2.durationOfUnit(30, TimeUnit2.SECONDS);
                ResultProvider resultProvider = ResultProvider.INSTANCE;
                return new SessionStore(coroutineScope3,
                    durationOfUnit3,
                    resultProvider);
            default:
                BitmapProcessor2 BitmapProcessor2 = (BitmapProcessor2) this.fetcher.imageLoaderLazy.getValue();
                return new CachingBitmapLoader(BitmapProcessor2);
        }
    }
}
