/*
 * Builds one of two metrics recorders from injected sources, chosen by the constructor that
 * created the factory. Both kinds read a ValueSetter and a third value directly from
 * ArgHolder.instance. Each get call pulls the parser, display metrics and protocol config from
 * their providers and returns a new recorder.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

import java.util.Map;

public final class ResponseFactory2 implements Factory {
    public final ArgHolder firstSource;
    public final ContextProvider parserSource;
    public final DoubleCheckProvider metricsSource;
    public final ArgHolder mapSource;
    public final ContextProvider configSource;
    public final byte variant;

    /**
     * Variant 1: mapSource is later read as a View, and get returns a ReflectiveMetricsRecorder.
     */
    public ResponseFactory2(ArgHolder firstSource, DoubleCheckProvider parserSource, DoubleCheckProvider metricsSource, ArgHolder mapSource, DoubleCheckProvider configSource) {
        this.variant = 1;
        this.firstSource = firstSource;
        this.parserSource = parserSource;
        this.metricsSource = metricsSource;
        this.mapSource = mapSource;
        this.configSource = configSource;
    }

    /**
     * Variant 0 takes the same types as the other constructor with the third and fourth swapped.
     * mapSource must hold a Map, and get returns a MappedMetricsRecorder.
     */
    public ResponseFactory2(ArgHolder firstSource, DoubleCheckProvider parserSource, ArgHolder mapSource, DoubleCheckProvider metricsSource, DoubleCheckProvider configSource) {
        this.variant = 0;
        this.firstSource = firstSource;
        this.parserSource = parserSource;
        this.mapSource = mapSource;
        this.metricsSource = metricsSource;
        this.configSource = configSource;
    }

    @Override
    public final Object get() {
        byte variant = this.variant;
        ContextProvider configSource = this.configSource;
        ArgHolder mapSource = this.mapSource;
        DoubleCheckProvider metricsSource = this.metricsSource;
        ContextProvider parserSource = this.parserSource;
        ArgHolder firstSource = this.firstSource;
        // A source holding the wrong type fails with ClassCastException; for example, a Map stored
        // where variant 1 expects a View.
        switch (variant) {
            case 0: {
                ValueSetter setter = (ValueSetter) firstSource.instance;
                ProxyHandler parser = (ProxyHandler) parserSource.get();
                Map mapValue = (Map) mapSource.instance;
                DisplayMetrics metrics = (DisplayMetrics) metricsSource.get();
                ProtocolConfig protocol = (ProtocolConfig) configSource.get();
                return new MappedMetricsRecorder(setter, parser, mapValue, metrics, protocol);
            }
            default: {
                ValueSetter setter = (ValueSetter) firstSource.instance;
                ProxyHandler parser = (ProxyHandler) parserSource.get();
                DisplayMetrics metrics = (DisplayMetrics) metricsSource.get();
                View view = (View) mapSource.instance;
                ProtocolConfig protocol = (ProtocolConfig) configSource.get();
                return new ReflectiveMetricsRecorder(setter, parser, metrics, view, protocol);
            }
        }
    }
}
