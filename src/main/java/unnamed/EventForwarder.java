/*
 * Adapts two callback interfaces onto one ResultSink: run offers Unit.INSTANCE as a bare signal,
 * and emit offers the EditResult itself.
 */
package unnamed;

import kotlin.Unit;

public final class EventForwarder implements EventSink5, Callback5 {
    public final ResultSink bus;

    public EventForwarder(ResultSink eventBus) {
        this.bus = eventBus;
    }

    @Override // unnamed.Callback5
    public void run() {
        this.bus.offer(Unit.INSTANCE);
    }

    @Override // unnamed.EventSink5
    public void emit(EditResult result) {
        this.bus.offer(result);
    }
}
