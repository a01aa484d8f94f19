/*
 * Factory that builds a new ProviderInvocationTask on every zzb() call. Each task gets the a field
 * of the ArgHolder plus fresh values from the three providers, which are asked in the order data,
 * context, client. The byte given at construction picks the variant. Case 0 and every other value
 * except 1 pass a Context and tag the task 0 or 1. Case 1 instead passes a ClientBridge to the
 * four-argument constructor.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements Factory {
    public final byte caseIndex;
    public final ArgHolder firstProvider;
    public final ContextProvider dataProvider;
    public final ContextProvider contextProvider;
    public final ContextProvider clientProvider;

    public ServiceFactory(ArgHolder argHolder, DelegateProvider dataSource, ArgHolder contextSource, DelegateProvider clientSource, byte cas) {
        this.caseIndex = cas;
        this.firstProvider = argHolder;
        this.dataProvider = dataSource;
        this.contextProvider = contextSource;
        this.clientProvider = clientSource;
    }

    @Override
    public final Object zzb() {

        ContextProvider contextBasedTag;
        byte b = this.caseIndex;
        ContextProvider tagEndpoint = this.clientProvider;
        contextBasedTag = this.contextProvider;
        ContextProvider namingStrategy = this.dataProvider;
        ArgHolder serviceRegistry = this.firstProvider;
        switch (b) {

            case 0: {
                // These casts are unchecked until runtime: a provider that yields another type
                // throws ClassCastException when zzb runs, not when the factory is built.
                ScalarSetter tagReflectiveSetter = (ScalarSetter) serviceRegistry.a;
                ProxyHandler tagNameOverrideRule = (ProxyHandler) namingStrategy.zzb();
                Context tagProtocol = (Context) contextBasedTag.zzb();
                TaskConfig tagCompositeFingerprint = (TaskConfig) tagEndpoint.zzb();

                return new ProviderInvocationTask(tagReflectiveSetter, tagNameOverrideRule, tagProtocol, tagCompositeFingerprint, (byte) 0);
            }

            case 1: {
                ScalarSetter tagReflectiveSetter2 = (ScalarSetter) serviceRegistry.a;
                ProxyHandler tagNameOverrideRule2 = (ProxyHandler) namingStrategy.zzb();
                // Only this case expects the context slot to yield a ClientBridge, so the provider
                // wired there must match the case byte.
                ClientBridge tagProtocol = (ClientBridge) contextBasedTag.zzb();
                TaskConfig tagCompositeFingerprint2 = (TaskConfig) tagEndpoint.zzb();

                return new ProviderInvocationTask(tagReflectiveSetter2, tagNameOverrideRule2, tagProtocol, tagCompositeFingerprint2);
            }

            default: {

                ScalarSetter tagReflectiveSetter3 = (ScalarSetter) serviceRegistry.a;
                ProxyHandler tagNameOverrideRule3 = (ProxyHandler) namingStrategy.zzb();
                Context tagProtocol = (Context) contextBasedTag.zzb();
                TaskConfig tagCompositeFingerprint3 = (TaskConfig) tagEndpoint.zzb();

                return new ProviderInvocationTask(tagReflectiveSetter3, tagNameOverrideRule3, tagProtocol, tagCompositeFingerprint3, (byte) 1);
            }
        }

    }
}
