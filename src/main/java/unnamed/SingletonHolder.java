/*
 * Process-wide Provider3 that wraps one DataPayload, created in the static initializer, in a
 * Provider and returns it from get.
 */
package unnamed;

public final class SingletonHolder implements Provider3 {
    public static final SingletonHolder INSTANCE;
    public final Provider provider;

    static {
        SingletonHolder object = new SingletonHolder();
        INSTANCE = object;
    }

    public SingletonHolder() {
        Provider provider;
        DataPayload dataPayload = new DataPayload();
        provider = new Provider(dataPayload);
        this.provider = provider;
    }

    /**
     * Reading INSTANCE forces class initialization, so calling prime creates the payload before
     * the first get.
     */
    public static void prime() {
        DataPayload dataPayload = (DataPayload)SingletonHolder.INSTANCE.provider.value;
    }

    @Override
    public final Object get() {
        DataPayload it = (DataPayload)this.provider.value;
        return it;
    }
}
