/*
 * Class initialization registers an InitCallback, wrapped in a CallbackAdapter, with the shared
 * defaults holder along with the provided executor.
 */
package unnamed;

public abstract class AppInitializer2 {
    public static volatile ItemList instance;

    static {
        SharedDefaults3 defaults = SharedDefaults3.INSTANCE;
        ExecutorProvider2 executor = ExecutorProvider2.get();
        InitCallback callback = new InitCallback((byte) 4);
        defaults.holder.register(executor, new CallbackAdapter(callback, (byte) 1));
    }
}
