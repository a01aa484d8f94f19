package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Dispatchers.Main under the name and the field names that its callers use: every field holds the
 * one instance, and each block is handed on to Dispatchers.Main.
 */
public final class MainDispatcher extends MainCoroutineDispatcher {
    public static final MainDispatcher INSTANCE = new MainDispatcher();
    public static final MainDispatcher instance = INSTANCE;
    public static final MainDispatcher dispatcher = INSTANCE;
    public static final MainDispatcher main = INSTANCE;

    private MainDispatcher() {
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return Dispatchers.getMain().getImmediate();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getMain().dispatch(context, block);
    }
}
