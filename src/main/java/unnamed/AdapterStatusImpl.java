/*
 * Value holder that reports an adapter's initialization state, description text and latency
 * through the AdapterStatus interface. Each getter returns the value given to the constructor
 * unchanged, with no conversion or defaulting.
 */
package unnamed;


import com.google.android.gms.ads.initialization.AdapterStatus;

public final class AdapterStatusImpl extends Object implements AdapterStatus {
    public final State state;
    public final String description;
    public final int latency;

    public AdapterStatusImpl(State state, String description, int latency) {
        this.state = state;
        this.description = description;
        this.latency = latency;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final State getInitializationState() {
        return this.state;
    }

    @Override
    public final int getLatency() {
        return this.latency;
    }

}
