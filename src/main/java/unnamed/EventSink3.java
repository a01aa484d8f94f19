/*
 * Declares the hooks of an event sink: attaching and replacing events, dispatching with IME
 * options and action handlers, sending bounds, and pausing, resuming, stopping and releasing it.
 */
package unnamed;

import androidx.compose.ui.text.input.ImeOptions;

public interface EventSink3 {
    public void attach(UnusedEvent event, EventTarget target, Event payload, DispatchFunction4 dispatchFunction4, BodyBounds bounds, BodyBounds bounds2);

    public void dispatch(UnusedEvent event, ImeOptions imeOptions, MultiActionHandler multiActionHandler, ModeActionHandler modeActionHandler);

    public void pause();

    public void release();

    public void replace(UnusedEvent event, UnusedEvent event2);

    public void resume();

    public void sendEvent(BodyBounds bounds);

    public void stop();
}
