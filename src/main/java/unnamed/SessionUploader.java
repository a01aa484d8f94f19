/*
 * Sends a session event through a transport fetched fresh from the provider on each upload. The
 * event is JSON-encoded under a fixed transport name, wrapped at DEFAULT priority, and scheduled
 * with a kind 18 SendCallback.
 */
package unnamed;

public final class SessionUploader {

    public final Provider6 transportFactory;

    public SessionUploader(Provider6 provider) {
        provider.getClass();
        this.transportFactory = provider;
    }

    public final void uploadSession(DispatchRunnable event) {
        TransportSource transportSource = (TransportSource) this.transportFactory.get();
        JsonEncoding encoding = new JsonEncoding("json");


        WindowHelper winParser = new WindowHelper(this);

        ((TransportSourceImpl) transportSource).createTransport("FIREBASE_APPQUALITY_SESSION", encoding, winParser).schedule(new PrioritizedPayload(event, TaskPriority.DEFAULT), new SendCallback((byte) 18));
    }
}
