/*
 * Defines an abstract engine contract: subclasses implement opening, updating, closing and
 * resolving handles, session attach, dispatch, detach and pause, channel creation and binding. The
 * defaults report the engine as not enabled, not paused and not closed, with a 1000 ms timeout, a
 * null config and the shared Default.instance, and the tag, listener and reset hooks do nothing.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;

import java.util.Set;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;

public abstract class BaseEngine {
    public abstract ChildSet open(Session session, Request4 request, Function2 content);

    public abstract ChildSet update(Session session, Request4 request, ChildSet children);

    public abstract void close(Handle3 handle);

    public abstract Binding resolve(Handle3 handle);

    public abstract void setCallback(EventDispatcher3 dispatcher);

    public void onStart() {
    }

    public boolean isDebugEnabled() {
        // Unboxing throws NullPointerException if the flag holds null.
        return (Boolean) Flags.debugFlag.get();
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isPaused() {
        return false;
    }

    public long getTimeoutMillis() {
        return 1000L;
    }

    public Config getConfig() {
        return null;
    }

    public mob getDefaultInstance() {
        return Default.instance;
    }

    public boolean isClosed() {
        return false;
    }

    public void setTags(Set set) {
    }

    public void setListener(ComposerImpl callback) {
    }

    public void reset() {
    }

    public void removeListener(ComposerImpl callback) {
    }

    public abstract Channel createChannel(CallbackFactory factory);

    public abstract void attach(Session session);

    public abstract void dispatch(Session session, Function2 content);

    public abstract dd3 createSession();

    public abstract void detach(Session session);

    public abstract void release(Handle3 handle);

    public abstract void pause(Session session);

    public abstract void bind(Handle3 handle, Binding binding, Options3 options);
}
