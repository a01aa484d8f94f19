/*
 * Base handler whose handle method does nothing unless a subclass overrides it. DEFAULT holds one
 * shared DefaultHandlerImpl.
 */
package unnamed;

public abstract class DefaultHandler {
    public static final DefaultHandlerImpl DEFAULT = new DefaultHandlerImpl();

    public void handle(CacheRequest request, KeysetPair params) {}
}
