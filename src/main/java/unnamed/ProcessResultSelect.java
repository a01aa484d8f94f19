/*
 * Shared three-argument function reference that boxes a channel receive result during select into
 * a ChannelResultBox. The closed-channel marker is first turned into a ClosedResult carrying the
 * channel's close cause.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * 属性和方法的引用。
 */
public final class ProcessResultSelect extends FunctionReferenceBase implements Function3 {

    /**
     * Arity 3 matches invoke's three parameters. The instance keeps no per-call state, so one
     * shared copy serves every caller.
     */
    public static final ProcessResultSelect INSTANCE = new ProcessResultSelect(3, ChannelCore.class,
            "processResultSelectReceiveCatching",
            "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object channel, Object select, Object result) {
        ChannelCore core = (ChannelCore) channel;
        // a closed channel is reported as a closed result carrying its cause
        if (result == ChannelSymbols.CHANNEL_CLOSED) {
            Throwable e = core.getCloseCause();
            result = new ClosedResult(e);
        }
        return new ChannelResultBox(result);
    }

    public ProcessResultSelect(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
