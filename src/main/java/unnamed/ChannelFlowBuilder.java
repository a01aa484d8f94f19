/*
 * Supplies the body of a channel-backed flow in one of two modes chosen by tag. With tag 0 the
 * payload is a suspending block run against the channel holder. Any other tag treats the payload
 * as an Iterable of flows whose items all pass through one shared emitter. Capacity, overflow
 * strategy and context come from Callback2Base; copyWith keeps the mode and payload when those
 * change, and startFlow opens its own channel only for tag 1.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.Channel;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class ChannelFlowBuilder extends Callback2Base {
    public final Object payload;
    public final byte tag;

    public ChannelFlowBuilder(Object payload, Callback2 callback2, int i, OverflowStrategy overflowStrategy, byte tag) {
        super(callback2, i, overflowStrategy);
        this.tag = tag;
        this.payload = payload;
    }

    @Override // Callback2Base
    public Object collectFlow(ChannelHolder2 channelHolder2, Continuation continuation) {
        switch (tag) {
            case 0:
                Object result = ((Function2) payload).invoke(channelHolder2, continuation);
                // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result
                // of the block is dropped and Unit returned.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                SuspendingEmitter suspendingEmitter = new SuspendingEmitter(channelHolder2);
                Iterator it = ((Iterable) payload).iterator();
                while (it.hasNext()) {
                    // Hands each flow, with the shared SuspendingEmitter, to a new coroutine in
                    // the holder's scope; Unit is returned once every flow has been handed off.
                    CoroutineBuilders.createDeferredCoroutineDefault(channelHolder2, null,null, new SuspendBlock2((Flow) it.next(),suspendingEmitter, null, (byte) 14), 3);
                }
                return Unit.INSTANCE;
        }
    }

    @Override // Callback2Base
    public Callback2Base copyWith(Callback2 callback2, int i, OverflowStrategy overflowStrategy) {
        switch (tag) {
            case 0:
                return new ChannelFlowBuilder((Function2) payload, callback2, i, overflowStrategy, (byte) 0);
            default:
                // Any tag other than 0 is rebuilt as tag 1, so the payload must be an Iterable
                // here.
                return new ChannelFlowBuilder((Iterable) payload, callback2, i, overflowStrategy, (byte) 1);
        }
    }

    @Override // Callback2Base
    public Options4 startFlow(CoroutineScope coroutineScope4) {
        switch (tag) {
            case 1:
                SuspendBlock2 block = new SuspendBlock2(this, null, (byte) 12);
                // The channel takes the inherited capacity with SUSPEND, so senders wait when the
                // buffer is full.
                Channel channel = MiscUtils2.createChannel(capacity, OverflowStrategy.SUSPEND, null, 4);

                // The producer runs in the given scope combined with the inherited context, and is
                // returned as the handle the collector reads from.
                ProducerCoroutine2 coroutine = new ProducerCoroutine2(MapTileUtils.withDispatcher(coroutineScope4, context), channel);
                coroutine.start(CoroutineStartMode.DEFAULT, coroutine, block);
                return coroutine;
            default:
                return super.startFlow(coroutineScope4);
        }
    }

    @Override // Callback2Base
    public String toString() {
        switch (tag) {
            case 0:
                return "block[" + ((Function2) payload) + "] -> " + super.toString();
            default:
                return super.toString();
        }
    }
}
