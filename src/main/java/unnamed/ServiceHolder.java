package unnamed;

public final class ServiceHolder {
    /**
     * Only listener can change; dispatcher is fixed at construction.
     */
    public ErrorLoggingScope listener;
    public final CoroutineScope3 dispatcher;

    public ServiceHolder(CoroutineScope3 dispatcher) {
        this.dispatcher = dispatcher;
    }
}
