package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Dispatchers.IO under the name and the field names that its callers use: every field holds the one
 * instance, and each block is handed on to Dispatchers.IO.
 */
public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();
    public static final IoDispatcher instance = INSTANCE;
    public static final IoDispatcher dispatcher = INSTANCE;
    public static final IoDispatcher IO = INSTANCE;
    public static final IoDispatcher io = INSTANCE;
    public static final IoDispatcher shared = INSTANCE;
    public static final IoDispatcher b = INSTANCE;

    private IoDispatcher() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }
}
