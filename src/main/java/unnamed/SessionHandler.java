/*
 * Contract for a session peer: incoming messages, outgoing frames, attaching a mapping and node
 * holder, creating sessions, closing.
 */
package unnamed;

public interface SessionHandler {

    void onMessage(Object message);

    void close();

    void attach(ClassId2 mapping, ComposeHolder nodeHolder);

    void sendFrame(ArrayTypeKey frame);

    Response2 createSession(ClassId2 dispatcher);
}
