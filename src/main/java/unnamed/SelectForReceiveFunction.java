package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * A reference to ChannelCore.registerSelectForReceive as a three-argument function. It takes the
 * channel, the select instance and an ignored third argument, and always returns
 * Unit.INSTANCE.
 */
public final class SelectForReceiveFunction extends FunctionRef implements Function3 {
   public static final SelectForReceiveFunction INSTANCE = new SelectForReceiveFunction(3, ChannelCore.class, "registerSelectForReceive",
           "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

   public SelectForReceiveFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object channel, Object select, Object ignored) {
      ChannelCore core = (ChannelCore) channel;
      SelectHandle handle = (SelectHandle) select;
      AtomicLongFieldUpdater sendersUpdater = ChannelCore.SENDERS_UPDATER;
      core.registerSelectForReceive(handle);
      return Unit.INSTANCE;
   }
}
