/*
 * A dependency provider that builds a new object on each get(), chosen by kind. Kind 0 gives a
 * ProxyLoadTask; kind 1 gives a NetworkCallbackProxy with flag 0, and any other kind one with flag
 * 1. The two ArgHolder values are read directly, while the config and executor providers are asked
 * through get() every time.
 */
package unnamed;

import java.util.Map;
import androidx.webkit.ProxyConfig;

public final class ProviderFactory9 implements Factory {
    public final byte kind;
    public final ArgHolder contextProvider;
    public final ContextProvider configProvider;
    public final ArgHolder mapProvider;
    public final ContextProvider executorProvider;

    /**
     * Always sets kind 0. Its argument order is context, map, config, executor, unlike the
     * five-argument constructor.
     */
    public ProviderFactory9(ArgHolder argHolder, ArgHolder argHolder2, ArgHolder argHolder3, DoubleCheckProvider doubleCheckProvider) {
        this.kind = (byte) 0;
        this.contextProvider = argHolder;
        this.mapProvider = argHolder2;
        this.configProvider = argHolder3;
        this.executorProvider = doubleCheckProvider;
    }

    @Override // unnamed.ContextProvider
    public final Object get() {
        byte b = this.kind;
        ContextProvider contextProvider = this.executorProvider;
        ArgHolder argHolder = this.mapProvider;
        ContextProvider contextProvider2 = this.configProvider;
        ArgHolder argHolder2 = this.contextProvider;
        switch (b) {
            case 0:
                ScalarSetter scalarSetter = (ScalarSetter) argHolder2.value;
                Map map = (Map) argHolder.value;
                Object config = contextProvider2.get();
                // The config provider's result is cast to ProxyConfig here but to ProxyHandler for
                // the other kinds, so each kind needs a provider of the matching type.
                return new ProxyLoadTask(scalarSetter, map, (ProxyConfig) config, (TaskExecutor) contextProvider.get());
            case 1:
                ScalarSetter scalarSetter2 = (ScalarSetter) argHolder2.value;
                ProxyHandler proxyHandler = (ProxyHandler) contextProvider2.get();
                Map map2 = (Map) argHolder.value;
                TaskExecutor taskExecutor = (TaskExecutor) contextProvider.get();
                return new NetworkCallbackProxy(scalarSetter2, proxyHandler, map2, taskExecutor, (byte) 0);
            default:
                ScalarSetter scalarSetter3 = (ScalarSetter) argHolder2.value;
                ProxyHandler proxyHandler2 = (ProxyHandler) contextProvider2.get();
                Map map3 = (Map) argHolder.value;
                TaskExecutor taskExecutor2 = (TaskExecutor) contextProvider.get();
                return new NetworkCallbackProxy(scalarSetter3, proxyHandler2, map3, taskExecutor2, (byte) 1);
        }
    }

    /**
     * Argument order is context, config, map, executor, followed by the kind byte.
     */
    public ProviderFactory9(ArgHolder argHolder, DoubleCheckProvider doubleCheckProvider, ArgHolder argHolder2, DoubleCheckProvider doubleCheckProvider2, byte b) {
        this.kind = b;
        this.contextProvider = argHolder;
        this.configProvider = doubleCheckProvider;
        this.mapProvider = argHolder2;
        this.executorProvider = doubleCheckProvider2;
    }
}
