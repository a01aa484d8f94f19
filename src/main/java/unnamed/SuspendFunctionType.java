/*
 * Singleton entry naming SuspendFunction under the coroutines package, with an index one below
 * that of FunctionCategory.FUNCTION.
 */
package unnamed;

public final class SuspendFunctionType extends PrefixEntry
{
    public static final SuspendFunctionType INSTANCE;

    public SuspendFunctionType(final ComposeRenderer each, final String host, final int port) {
        super(each, host, port);
    }

    static {
        INSTANCE = new SuspendFunctionType(Packages.COROUTINES, "SuspendFunction", FunctionCategory.FUNCTION.index - 1);
    }
}
