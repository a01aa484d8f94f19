/*
 * Factory whose get builds a new ServiceClient or SetupHost from a context, a config, credentials
 * and a fourth dependency, depending on which constructor made it. The two constructors are told
 * apart by the order of their ArgHolder and DoubleCheckProvider parameters, and each records its
 * kind. On every get call the ArgHolder values are read directly and the DoubleCheckProvider
 * instances are queried.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory11 implements Factory {
    public final DoubleCheckProvider configProvider;
    public final ArgHolder contextProvider;
    public final DoubleCheckProvider settingsProvider;
    /**
     * 0 for the ServiceClient constructor, 1 for the SetupHost one; get treats any non-zero value
     * as SetupHost.
     */
    public final byte kind;
    public final ArgHolder credentialsProvider;

    public ServiceFactory11(ArgHolder context, DoubleCheckProvider config, DoubleCheckProvider settings, ArgHolder credentials) {
        this.kind = (byte)0;
        this.contextProvider = context;
        this.configProvider = config;
        this.settingsProvider = settings;
        this.credentialsProvider = credentials;
    }

    /**
     * Here settingsProvider holds the executor source, so the same field serves both kinds.
     */
    public ServiceFactory11(ArgHolder context, DoubleCheckProvider config, ArgHolder credentials, DoubleCheckProvider executor) {
        this.kind = (byte)1;
        this.contextProvider = context;
        this.configProvider = config;
        this.credentialsProvider = credentials;
        this.settingsProvider = executor;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                ArgHolder contextHolder = this.contextProvider;
                DoubleCheckProvider configSource = this.configProvider;
                DoubleCheckProvider executorSource = this.settingsProvider;
                ArgHolder credentialsHolder = this.credentialsProvider;
                final Context context = (Context)contextHolder.value;
                final ServiceConfig config = (ServiceConfig)configSource.get();
                final ServiceCredentials credentials = (ServiceCredentials)credentialsHolder.value;
                // The fourth provider must yield a CloseableExecutorService here, otherwise a
                // ClassCastException is thrown.
                final CloseableExecutorService executorService = (CloseableExecutorService)executorSource.get();
                return new SetupHost(context, config, credentials, executorService);
            }
            case 0: {
                ArgHolder contextHolder = this.contextProvider;
                DoubleCheckProvider configSource = this.configProvider;
                DoubleCheckProvider settingsSource = this.settingsProvider;
                ArgHolder credentialsHolder = this.credentialsProvider;
                final Context context = (Context)contextHolder.value;
                final ServiceConfig config = (ServiceConfig)configSource.get();
                final ServiceSettings settings = (ServiceSettings)settingsSource.get();
                final ServiceCredentials credentials = (ServiceCredentials)credentialsHolder.value;
                return new ServiceClient(context, config, settings, credentials);
            }
        }
    }
}
