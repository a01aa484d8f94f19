package unnamed;

public final class ConnectionEventHandler implements ConnectionListener {
    public final byte mode;
    public final Object target;

    public ConnectionEventHandler(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    private final void releaseResources() {
    }

    private final void clearState() {
    }

    @Override // unnamed.ConnectionListener
    public final void onConnected(NetworkType networkType) {
        switch (this.mode) {
            case 0:
                CounterHolder counterHolder = (CounterHolder) this.target;
                counterHolder.setIntValue(counterHolder.getIntValue() + 1);
                return;
            case 1:
                CounterHolder counterHolder2 = (CounterHolder) this.target;
                counterHolder2.setIntValue(counterHolder2.getIntValue() + 1);
                return;
            default:
                LogUtils.error("test_", "onConnected", networkType);
                // With both flags off, the listener unregisters itself on its first connect.
                if (FeatureFlags.featureA || FeatureFlags.featureB) {
                    HairstyleState hairstyleState = (HairstyleState) this.target;
                    hairstyleState.getClass();
                    LogUtils.error("HairstyleState", "refresh");
                    // When isMan is true, featureA decides whether to refresh, otherwise featureB
                    // does. Nothing happens while pagingItems is null.
                    if (!((Boolean) hairstyleState.isMan.getValue()).booleanValue() ? FeatureFlags.featureB : FeatureFlags.featureA) {
                        LogUtils.error("HairstyleState", "refresh invalidate");
                        if (hairstyleState.pagingItems != null) {
                            hairstyleState.getPagingItems().refresh();
                            return;
                        }
                        return;
                    }
                    return;
                }
                NetworkUtils.unregister(this);
                return;
        }
    }

    @Override // unnamed.ConnectionListener
    public final void onDisconnected() {
        switch (this.mode) {
            case 0:
            case 1:
                break;
            default:
                // Uses the same rule as onConnected: with both flags off, a disconnect also
                // unregisters the listener.
                if (!FeatureFlags.featureA && !FeatureFlags.featureB) {
                    NetworkUtils.unregister(this);
                }
                break;
        }
    }
}
