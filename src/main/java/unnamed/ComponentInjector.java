/*
 * Builds and runs an ad-loading request pipeline from five injected collaborators. loadAd fills
 * the shared ComponentBuilder with the request configuration, the extras and a new event
 * forwarder, and attaches the response-info collector when a flag allows it. It then makes a new
 * builder from that one and hands it, with the provider module, to a RequestComponent. The
 * pipeline that component builds is executed on the input it creates itself.
 */
package unnamed;

import android.os.Bundle;

public final class ComponentInjector extends ComponentBase {
    public final AppComponent coreModule;
    public final ComponentBuilder componentBuilder;
    public final ProviderModule providerModule;
    public final RequestTracker eventHandler;
    public final AdapterResponseInfoCollector debugFlags;

    public ComponentInjector(AppComponent coreModule, ComponentBuilder componentBuilder, ProviderModule providerModule, RequestTracker eventHandler, AdapterResponseInfoCollector debugFlags) {
        this.coreModule = coreModule;
        this.componentBuilder = componentBuilder;
        this.providerModule = providerModule;
        this.eventHandler = eventHandler;
        this.debugFlags = debugFlags;
    }

    @Override
    public final AdFuture loadAd(AdRequestConfiguration requestConfiguration, Bundle extras, EventSettings eventSettings, ResultPair resultPair) {
        ComponentBuilder builder = this.componentBuilder;
        // The same builder object serves every call, so each loadAd overwrites the fields the
        // previous call set before they are passed on.
        builder.requestConfiguration = requestConfiguration;
        builder.extras = extras;
        builder.eventForwarder = new EventForwarder(resultPair, eventSettings, this.eventHandler, false, (byte) 5);
        ConfigFlag configFlag1 = ConfigKeys.RESPONSE_INFO_ENABLED;
        // The collector is set only when the response-info flag reads true; otherwise the field
        // keeps whatever an earlier call left in it.
        if ((Boolean) FlagRegistry.INSTANCE.flags.get(configFlag1)) {
            builder.responseInfoCollector = this.debugFlags;
        }
        CoreComponent root = ((CoreComponent) this.coreModule).root;
        ComponentBuilder builderCopy = new ComponentBuilder(builder);
        ProviderModule providerModule = this.providerModule;
        // The provider module must pass this requirement check before it is used to build the
        // request component.
        Require.checkBuilderRequirement(providerModule, ProviderModule.class);
        RequestPipeline pipeline = new RequestComponent(root, new ComponentModule((byte) 2), providerModule, builderCopy, new RequestModule((byte) 6), null, null).build();
        return pipeline.execute(pipeline.createInput());
    }
}
