/*
 * Builds a dependency graph of providers once, in its constructor, from a VersionCheckState and a
 * ConfigTypeHandler, and serves two entries from it: an Executor and the Settings6 object. Most
 * nodes are factories wrapped with DoubleCheckProvider.of and kept in fields or locals, and each
 * factory receives the providers it depends on as constructor arguments, so the graph is wired by
 * argument passing rather than lookup. contextHolder, parcelProvider and every LazyValueSupplier
 * derive from the same VersionCheckState, while componentSource and byteTagProvider are shared by
 * many later providers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class ServiceComponentImpl extends ServiceComponent {
    /**
     * self refers to this same instance and is assigned during field initialization, before the
     * constructor body runs.
     */
    public final ServiceComponentImpl self = this;
    /**
     * The state passed in is kept here and is also handed to ContextHolder4, ParcelProvider and
     * every LazyValueSupplier built below.
     */
    public final VersionCheckState versionCheckState;
    /**
     * getExecutor casts the result of this provider's get to Executor; the provider is also an
     * input to the composite service and config service factories.
     */
    public final DoubleCheckProvider signatureProvider;
    public final DoubleCheckProvider textMeasureProvider;
    public final DoubleCheckProvider constantProvider;
    public final DoubleCheckProvider byteTagProvider;
    public final ContextHolder4 contextHolder;
    public final ParcelProvider parcelProvider;
    public final DoubleCheckProvider serviceProvider;
    public final DoubleCheckProvider providerFactory;
    public final DoubleCheckProvider serviceProvider2;
    public final DoubleCheckProvider componentProvider;
    public final DoubleCheckProvider componentSource;
    public final DoubleCheckProvider mainContent;
    public final DoubleCheckProvider mainContentService;
    public final DoubleCheckProvider factoryProvider;
    public final DoubleCheckProvider dpSizeProvider;
    public final DoubleCheckProvider valueFactory;
    public final DoubleCheckProvider providerFactory2;
    public final DoubleCheckProvider factorySupplier;
    public final DoubleCheckProvider taggedInstance5;
    public final DoubleCheckProvider setElementProvider;
    public final DoubleCheckProvider contentMeasureProvider;
    /**
     * Backs getSettings and is passed into the composite, ads, service graph, merged config and
     * SDK constants factories, so all of them receive the same provider object.
     */
    public final DoubleCheckProvider settingsProvider;
    public final DoubleCheckProvider compositeServiceProvider;
    public final DoubleCheckProvider taggedInstance10;
    public final DoubleCheckProvider factorySupplier11;
    public final DoubleCheckProvider tripleProvider11;
    public final ContextBoundFactory contextBoundFactory;
    public final DoubleCheckProvider componentFactoryProvider;
    public final DoubleCheckProvider adsServiceProvider;
    public final DoubleCheckProvider taggedInstance2;
    public final CachedValueFactory cachedValueFactory;
    public final DoubleCheckProvider serviceGraphProvider;
    public final DoubleCheckProvider mergedServiceProvider;
    /**
     * Created from this component midway through the constructor, so every field assigned after
     * that line is still null when ArgHolder.create runs.
     */
    public final ArgHolder argHolder;
    public final DoubleCheckProvider lazyValuePairProvider;
    public final ConfigProviderFactory configProviderFactory;
    public final DoubleCheckProvider serviceProvider9;
    public final DoubleCheckProvider mappedProvider16;
    public final DoubleCheckProvider mergedConfigProvider;
    public final DoubleCheckProvider quadProvider13;
    public final DoubleCheckProvider mappedProvider12;
    public final ExecutorProvider lazyDefaultProvider;
    public final DoubleCheckProvider providerFactory4;
    public final DoubleCheckProvider rootServiceProvider;
    public final DoubleCheckProvider mappedProvider19;
    public final DoubleCheckProvider fixedValueProvider;
    public final DoubleCheckProvider serviceProvider1;
    public final DoubleCheckProvider chainedProvider17;
    public final ComponentBoundFactory componentBoundFactory;
    public final SdkConstantsProvider sdkConstantsProvider;
    public final DoubleCheckProvider sceneHelpersProvider;
    public final ResultAdapter resultAdapter;
    public final DoubleCheckProvider wrappedProvider22;
    public final DoubleCheckProvider tripleProvider16;
    public final DoubleCheckProvider staticValueProvider;
    public final DualProviderFactory dualProviderFactory;
    public final DoubleCheckProvider tripleProvider22;
    public final DoubleCheckProvider presetValueProvider;
    public final ContextProvidedFactory contextProvidedFactory;
    public final DoubleCheckProvider tripleProvider20;
    public final ContextualRequestProvider contextualRequestProvider;
    public final DoubleCheckProvider tripleProvider23;
    public final ContextFactory contextFactory;
    public final DoubleCheckProvider tripleProvider24;
    public final DoubleCheckProvider tripleProvider14;
    public final DoubleCheckProvider pairProvider12;
    public final DoubleCheckProvider defaultValueProvider;
    public final DoubleCheckProvider pairProvider13;
    public final ProviderWrapperFactory providerWrapperFactory;
    public final DoubleCheckProvider tripleProvider18;
    public final ContextScopedFactory contextScopedFactory;
    public final DoubleCheckProvider tripleProvider17;
    public final ParcelBoundFactory parcelBoundFactory;
    public final DoubleCheckProvider tripleProvider19;
    public final DoubleCheckProvider taggedInstance4;
    public final ContextTaggedFactory contextTaggedFactory;
    public final DoubleCheckProvider tripleProvider21;
    public final DoubleCheckProvider mapUtilsProvider;
    public final DoubleCheckProvider lazyValueSupplier6;
    public final DoubleCheckProvider tripleProvider15;
    public final ContextDerivedFactory contextDerivedFactory;
    public final DoubleCheckProvider stockValueProvider;
    public final DoubleCheckProvider mediaUtilsProvider;
    public final DoubleCheckProvider derivedValueProvider;
    public final TaggedInstanceFactory taggedInstance8;
    public final DoubleCheckProvider adsServiceProvider2;
    public final ServiceBundleProvider serviceBundleProvider;
    public final DoubleCheckProvider baseValueProvider;
    public final DoubleCheckProvider plainValueProvider;
    public final DoubleCheckProvider serviceProvider4;
    public final DoubleCheckProvider wrappedProvider5;
    public final DoubleCheckProvider photoEditProvider;
    public final DoubleCheckProvider serviceProvider12;

    /**
     * Statement order follows dependency order: each factory takes only providers assigned above
     * it, so a new provider must be placed after everything it is built from. Java rejects reading
     * a final field or local before it is assigned, so most reorderings fail to compile. The
     * exception is the this reference passed to ArgHolder.create, which still exposes a component
     * whose later fields are null.
     */
    public ServiceComponentImpl(VersionCheckState versionCheckState, ConfigTypeHandler configTypeHandler) {
        this.versionCheckState = versionCheckState;
        // SignatureUtils.DEFAULT_MAPPER is wrapped directly, with no inputs from the rest of the
        // graph.
        this.signatureProvider = DoubleCheckProvider.of(SignatureUtils.DEFAULT_MAPPER);
        DoubleCheckProvider textMeasureCache = DoubleCheckProvider.of(TextMeasureCache.INSTANCE);
        // TextMeasureCache.INSTANCE gets its own DoubleCheckProvider, which then becomes the input
        // of a MappedProviderFactory tagged 14; the local textMeasureCache is not referenced
        // again.
        this.textMeasureProvider = DoubleCheckProvider.of(new MappedProviderFactory(textMeasureCache, (byte) 14));
        this.constantProvider = DoubleCheckProvider.of(ConstantFactory.DEFAULT);
        this.byteTagProvider = DoubleCheckProvider.of(new ByteTag((byte) 6));
        // contextHolder is a plain object, not wrapped by DoubleCheckProvider.of, and is the input
        // most factories below take.
        this.contextHolder = new ContextHolder4(versionCheckState);
        DoubleCheckProvider lazyValueSupplier5 = DoubleCheckProvider.of(new LazyValueSupplier(versionCheckState, (byte) 5));
        // Wrapped with LazyValue3.wrap instead of DoubleCheckProvider.of, this combines
        // contextHolder with the version-state supplier tagged 5 and is reused by
        // componentProvider, mergedConfigProvider and quadProvider13.
        ExecutorProvider lazyValue3 = LazyValue3.wrap(new ProviderFactory(this.contextHolder, lazyValueSupplier5, (byte) 1));
        this.parcelProvider = new ParcelProvider(versionCheckState);
        // ServiceFactory13 is reused below with each byte from 0 to 12, some kept only in locals,
        // and always with contextHolder as the other input, so the byte is the only difference
        // between these providers.
        this.serviceProvider = DoubleCheckProvider.of(new ServiceFactory13(this.contextHolder, (byte) 2));
        // serviceProvider and this providerFactory are later handed together, with contextHolder,
        // to dualProviderFactory.
        this.providerFactory = DoubleCheckProvider.of(new ProviderFactory(this.contextHolder, this.serviceProvider, (byte) 0));
        DoubleCheckProvider serviceProvider3 = DoubleCheckProvider.of(new ServiceFactory13(this.contextHolder, (byte) 3));
        this.serviceProvider2 = DoubleCheckProvider.of(new ServiceFactory13(this.contextHolder, (byte) 0));
        // Left unwrapped and used only as an input to componentProvider, together with lazyValue3
        // and contextHolder.
        ComponentProvider componentProviderFactory = new ComponentProvider(this.contextHolder, this.parcelProvider, this.providerFactory, serviceProvider3, this.serviceProvider2, (byte) 0);
        this.componentProvider = DoubleCheckProvider.of(new TripleProviderFactory(lazyValue3, componentProviderFactory, this.contextHolder, (byte) 10));
        // componentSource wraps componentProvider and is passed to many later factories, among
        // them every TripleProviderFactory from tripleProvider14 to tripleProvider24, each
        // alongside byteTagProvider.
        this.componentSource = DoubleCheckProvider.of(new WrappedProviderFactory(this.componentProvider, (byte) 21));
        this.mainContent = DoubleCheckProvider.of(MainContent.INSTANCE);
        // mainContent is used twice: paired with componentSource here, and with
        // textMeasureProvider in contentMeasureProvider.
        this.mainContentService = DoubleCheckProvider.of(new ServiceFactory10(this.mainContent, this.componentSource, (byte) 0));
        this.factoryProvider = DoubleCheckProvider.of(new ContextParcelFactory(this.contextHolder, this.parcelProvider, (byte) 2));
        // This byte-5 factory stays unwrapped and is shared by valueFactory, serviceGraphProvider
        // and the local componentFactory.
        ServiceFactory13 serviceFactory13 = new ServiceFactory13(this.contextHolder, (byte) 5);
        this.dpSizeProvider = DoubleCheckProvider.of(dpSize.INSTANCE);
        this.valueFactory = DoubleCheckProvider.of(new ValueFactory2(serviceFactory13, this.dpSizeProvider, (byte) 19));
        this.providerFactory2 = DoubleCheckProvider.of(new ProviderFactory2(this.valueFactory, (byte) 3));
        this.factorySupplier = DoubleCheckProvider.of(new FactorySupplier((byte) 24));
        // The byte-2 supplier is passed unwrapped into the composite factory and tripleProvider11,
        // whereas the suppliers for bytes 0, 4, 5 and 6 are wrapped with DoubleCheckProvider.of.
        LazyValueSupplier lazyValueSupplier = new LazyValueSupplier(versionCheckState, (byte) 2);
        this.taggedInstance5 = DoubleCheckProvider.of(new TaggedInstanceFactory((byte) 5));
        DoubleCheckProvider serviceFactory = DoubleCheckProvider.of(new ServiceFactory10(this.taggedInstance5, this.componentProvider, (byte) 9));
        this.setElementProvider = DoubleCheckProvider.of(SetElementSource.INSTANCE);
        DoubleCheckProvider setElement = DoubleCheckProvider.of(new ProviderFactory2(this.setElementProvider, (byte) 1));
        // The set contribution is built from an empty list and a one-element list holding
        // setElement. SetProvider receives these as two separate lists, and the result reaches the
        // composite factory only through the WrapperLocal tagged 17.
        int setSize = SetProvider.DEFAULT_SIZE;
        List emptyProviders = Collections.EMPTY_LIST;
        List elementProviders = new ArrayList<>(1);
        elementProviders.add(setElement);
        SetProvider setProvider = new SetProvider(emptyProviders, elementProviders);
        WrapperLocal wrapper = new WrapperLocal(setProvider, (byte) 17);
        this.contentMeasureProvider = DoubleCheckProvider.of(new ServiceFactory10(this.mainContent, this.textMeasureProvider, (byte) 1));
        // settingsProvider needs contentMeasureProvider, which is why that provider is built on
        // the line above.
        this.settingsProvider = DoubleCheckProvider.of(new QuadProviderFactory(this.contextHolder, this.parcelProvider, this.dpSizeProvider, this.contentMeasureProvider));
        // The composite factory takes nine inputs, including the set wrapper and settingsProvider,
        // so both must exist before this line.
        CompositeServiceFactory compositeFactory = new CompositeServiceFactory(this.signatureProvider, this.contextHolder, lazyValueSupplier, this.valueFactory, this.textMeasureProvider, serviceFactory, this.parcelProvider, wrapper, this.settingsProvider);
        this.compositeServiceProvider = DoubleCheckProvider.of(compositeFactory);
        this.taggedInstance10 = DoubleCheckProvider.of(new TaggedInstanceFactory((byte) 10));
        this.factorySupplier11 = DoubleCheckProvider.of(new FactorySupplier((byte) 11));
        DoubleCheckProvider contextParcel1 = DoubleCheckProvider.of(new ContextParcelFactory(this.contextHolder, this.parcelProvider, (byte) 1));
        DoubleCheckProvider serviceProvider7 = DoubleCheckProvider.of(new ServiceFactory13(this.contextHolder, (byte) 7));
        DoubleCheckProvider serviceProvider6 = DoubleCheckProvider.of(new ServiceFactory13(this.contextHolder, (byte) 6));
        // Pairs the composite service with dpSizeProvider and is used only as an input to
        // componentFactoryProvider.
        DoubleCheckProvider compositeSizeProvider = DoubleCheckProvider.of(new ServiceFactory10(this.compositeServiceProvider, this.dpSizeProvider, (byte) 10));
        this.tripleProvider11 = DoubleCheckProvider.of(new TripleProviderFactory(this.contextHolder, lazyValueSupplier, contextParcel1, (byte) 11));
        this.contextBoundFactory = new ContextBoundFactory(this.contextHolder);
        this.componentFactoryProvider = DoubleCheckProvider.of(new ComponentFactory(contextParcel1, serviceProvider7, serviceProvider6, this.contextHolder, this.parcelProvider, compositeSizeProvider, this.tripleProvider11, this.contextBoundFactory));
        LazyValueSupplier lazyValueSupplier3 = new LazyValueSupplier(versionCheckState, (byte) 3);
        this.adsServiceProvider = DoubleCheckProvider.of(new AdsServiceProvider(this.contextHolder, this.settingsProvider, this.parcelProvider));
        DoubleCheckProvider serviceProvider8 = DoubleCheckProvider.of(new ServiceFactory13(this.contextHolder, (byte) 8));
        this.taggedInstance2 = DoubleCheckProvider.of(new TaggedInstanceFactory((byte) 2));
        // cachedValueFactory, like resultAdapter and providerWrapperFactory further down, is built
        // from the same taggedInstance2 provider.
        this.cachedValueFactory = new CachedValueFactory(this.taggedInstance2);
        DoubleCheckProvider quadProvider12 = DoubleCheckProvider.of(new QuadProviderFactory(serviceProvider8, this.componentSource, this.contextHolder, this.cachedValueFactory, (byte) 12));
        // The widest node, fed by fifteen providers; lazyValueSupplier3 and quadProvider12 are
        // locals passed nowhere else, so they are reachable only through it.
        this.serviceGraphProvider = DoubleCheckProvider.of(new ServiceGraphFactory(this.contextHolder, this.parcelProvider, this.valueFactory, this.providerFactory2, this.factorySupplier, this.compositeServiceProvider, this.taggedInstance10, this.factorySupplier11, this.componentFactoryProvider, lazyValueSupplier3, this.settingsProvider, serviceFactory13, this.adsServiceProvider, this.componentSource, quadProvider12));
        DoubleCheckProvider mappedProvider15 = DoubleCheckProvider.of(new MappedProviderFactory(this.textMeasureProvider, (byte) 15));
        // Uses the two-argument ProviderFactory constructor, without the byte tag the other
        // ProviderFactory calls pass, and feeds quadProvider2, the local componentFactory,
        // quadProvider17 and mergedProvider.
        ProviderFactory componentSourceFactory = new ProviderFactory(this.contextHolder, this.componentSource);
        DoubleCheckProvider quadProvider2 = DoubleCheckProvider.of(new QuadProviderFactory(this.cachedValueFactory, this.textMeasureProvider, componentSourceFactory, this.byteTagProvider, (byte) 2));
        DoubleCheckProvider componentFactory = DoubleCheckProvider.of(new ComponentFactory(this.contextHolder, this.parcelProvider, this.textMeasureProvider, mappedProvider15, serviceFactory13, this.byteTagProvider, quadProvider2, componentSourceFactory));
        DoubleCheckProvider quadProvider17 = DoubleCheckProvider.of(new QuadProviderFactory(componentFactory, componentSourceFactory, this.contextHolder, this.byteTagProvider, (byte) 17));
        DoubleCheckProvider mergedProvider = DoubleCheckProvider.of(new MergedProviderFactory(componentFactory, componentSourceFactory, this.contextHolder, this.byteTagProvider, quadProvider2, this.cachedValueFactory));
        // Joins quadProvider17 and mergedProvider, which both take componentFactory and
        // componentSourceFactory as inputs.
        this.mergedServiceProvider = DoubleCheckProvider.of(new ServiceFactory10(quadProvider17, mergedProvider, (byte) 14));
        this.argHolder = ArgHolder.create(this);
        DoubleCheckProvider lazyValueSupplier4 = DoubleCheckProvider.of(new LazyValueSupplier(versionCheckState, (byte) 4));
        DoubleCheckProvider lazyValueSupplier0 = DoubleCheckProvider.of(new LazyValueSupplier(versionCheckState, (byte) 0));
        // Pairs the version-state suppliers tagged 4 and 0, and is reused by mappedProvider12, the
        // config service and rootServiceProvider.
        this.lazyValuePairProvider = DoubleCheckProvider.of(new ServiceFactory10(lazyValueSupplier4, lazyValueSupplier0, (byte) 2));
        // The ConfigTypeHandler argument is used only here.
        this.configProviderFactory = new ConfigProviderFactory(configTypeHandler);
        this.serviceProvider9 = DoubleCheckProvider.of(new ServiceFactory13(this.contextHolder, (byte) 9));
        DoubleCheckProvider configDefaults = DoubleCheckProvider.of(ConfigDefaultsSource.INSTANCE);
        this.mappedProvider16 = DoubleCheckProvider.of(new MappedProviderFactory(this.serviceProvider9, (byte) 16));
        // Draws on configDefaults, lazyValue3, mappedProvider16 (itself built over
        // serviceProvider9), settingsProvider and contentMeasureProvider, and feeds the config
        // service and rootServiceProvider.
        this.mergedConfigProvider = DoubleCheckProvider.of(new MergedProviderFactory(this.contextHolder, configDefaults, lazyValue3, this.mappedProvider16, this.settingsProvider, this.contentMeasureProvider));
        this.quadProvider13 = DoubleCheckProvider.of(new QuadProviderFactory(this.contextHolder, this.serviceProvider9, lazyValue3, this.componentSource, (byte) 13));
        this.mappedProvider12 = DoubleCheckProvider.of(new MappedProviderFactory(this.lazyValuePairProvider, (byte) 12));
        // Like lazyValue3, this is wrapped with LazyValue3.wrap; it is the last input of the
        // config service.
        this.lazyDefaultProvider = LazyValue3.wrap(LazyDefaultSource.INSTANCE);
        // The config service is a local reached only through providerFactory4, which
        // rootServiceProvider in turn takes as an input.
        DoubleCheckProvider configService = DoubleCheckProvider.of(new ConfigServiceFactory(this.contextHolder, this.signatureProvider, this.lazyValuePairProvider, this.parcelProvider, this.configProviderFactory, this.serviceProvider9, this.mergedConfigProvider, this.componentSource, this.quadProvider13, this.mappedProvider12, this.lazyDefaultProvider));
        this.providerFactory4 = DoubleCheckProvider.of(new ProviderFactory2(configService, (byte) 4));
        DoubleCheckProvider componentProvider3 = DoubleCheckProvider.of(new ProviderFactory(this.contextHolder, this.componentProvider, (byte) 3));
        DoubleCheckProvider contextParcel0 = DoubleCheckProvider.of(new ContextParcelFactory(this.contextHolder, this.parcelProvider, (byte) 0));
        QuadProviderFactory quadFactory1 = new QuadProviderFactory(this.textMeasureProvider, componentProvider3, contextParcel0, this.componentProvider, (byte) 1);
        // Takes argHolder, so it must come after ArgHolder.create above; it also reuses
        // componentProvider3 and contextParcel0, the same objects given to quadFactory1.
        this.rootServiceProvider = DoubleCheckProvider.of(new RootServiceFactory(this.argHolder, this.contextHolder, this.lazyValuePairProvider, this.providerFactory4, this.textMeasureProvider, this.componentProvider, this.mergedConfigProvider, this.parcelProvider, quadFactory1, this.mappedProvider12, componentProvider3, contextParcel0));
        this.mappedProvider19 = DoubleCheckProvider.of(new MappedProviderFactory(this.componentProvider, (byte) 19));
        this.fixedValueProvider = DoubleCheckProvider.of(FixedValueSource.INSTANCE);
        this.serviceProvider1 = DoubleCheckProvider.of(new ServiceFactory13(this.contextHolder, (byte) 1));
        LazyValueSupplier lazyValueSupplier1 = new LazyValueSupplier(versionCheckState, (byte) 1);
        DoubleCheckProvider chainedProvider23 = DoubleCheckProvider.of(new ChainedProviderFactory(lazyValueSupplier1, (byte) 23));
        DoubleCheckProvider wrappedProvider9 = DoubleCheckProvider.of(new WrappedProviderFactory(this.componentSource, (byte) 9));
        ServiceFactory10 pairFactory15 = new ServiceFactory10(chainedProvider23, wrappedProvider9, (byte) 15);
        // Nests three factories: the supplier tagged 1 goes into a chained factory tagged 23, that
        // is paired with wrappedProvider9 in a ServiceFactory10 tagged 15, and the pair is chained
        // again with byte 17.
        this.chainedProvider17 = DoubleCheckProvider.of(new ChainedProviderFactory(pairFactory15, (byte) 17));
        this.componentBoundFactory = new ComponentBoundFactory(this.argHolder);
        this.sdkConstantsProvider = new SdkConstantsProvider(this.contextHolder, this.settingsProvider);
        // Like the other providers built over an INSTANCE object below, this one takes nothing
        // from the graph and so has no ordering constraint.
        this.sceneHelpersProvider = DoubleCheckProvider.of(SceneHelpers.INSTANCE);
        this.resultAdapter = new ResultAdapter(this.taggedInstance2);
        this.wrappedProvider22 = DoubleCheckProvider.of(new WrappedProviderFactory(this.byteTagProvider, (byte) 22));
        // Built unwrapped and used as the first input of tripleProvider16, so one
        // TripleProviderFactory sits inside another.
        TripleProviderFactory tripleFactory26 = new TripleProviderFactory(this.contextHolder, this.factoryProvider, serviceProvider3, (byte) 26);
        this.tripleProvider16 = DoubleCheckProvider.of(new TripleProviderFactory(tripleFactory26, this.byteTagProvider, this.componentSource, (byte) 16));
        this.staticValueProvider = DoubleCheckProvider.of(StaticValueSource.INSTANCE);
        this.dualProviderFactory = new DualProviderFactory(this.serviceProvider, this.providerFactory, this.contextHolder);
        this.tripleProvider22 = DoubleCheckProvider.of(new TripleProviderFactory(this.dualProviderFactory, this.byteTagProvider, this.componentSource, (byte) 22));
        this.presetValueProvider = DoubleCheckProvider.of(PresetValueSource.INSTANCE);
        this.contextProvidedFactory = new ContextProvidedFactory(this.contextHolder);
        this.tripleProvider20 = DoubleCheckProvider.of(new TripleProviderFactory(this.contextProvidedFactory, this.byteTagProvider, this.componentSource, (byte) 20));
        this.contextualRequestProvider = new ContextualRequestProvider(this.contextHolder, this.parcelProvider, this.contextBoundFactory);
        this.tripleProvider23 = DoubleCheckProvider.of(new TripleProviderFactory(this.contextualRequestProvider, this.byteTagProvider, this.componentSource, (byte) 23));
        this.contextFactory = new ContextFactory(this.contextHolder);
        this.tripleProvider24 = DoubleCheckProvider.of(new TripleProviderFactory(this.contextFactory, this.byteTagProvider, this.componentSource, (byte) 24));
        ServiceFactory13 tagTenFactory = new ServiceFactory13(this.contextHolder, (byte) 10);
        this.tripleProvider14 = DoubleCheckProvider.of(new TripleProviderFactory(tagTenFactory, this.byteTagProvider, this.componentSource, (byte) 14));
        this.pairProvider12 = DoubleCheckProvider.of(new ServiceFactory10(this.byteTagProvider, this.componentSource, (byte) 12));
        this.defaultValueProvider = DoubleCheckProvider.of(DefaultValueSource.INSTANCE);
        this.pairProvider13 = DoubleCheckProvider.of(new ServiceFactory10(this.byteTagProvider, this.componentSource, (byte) 13));
        this.providerWrapperFactory = new ProviderWrapperFactory(this.taggedInstance2);
        this.tripleProvider18 = DoubleCheckProvider.of(new TripleProviderFactory(this.providerWrapperFactory, this.byteTagProvider, this.componentSource, (byte) 18));
        this.contextScopedFactory = new ContextScopedFactory(this.contextHolder);
        this.tripleProvider17 = DoubleCheckProvider.of(new TripleProviderFactory(this.contextScopedFactory, this.byteTagProvider, this.componentSource, (byte) 17));
        this.parcelBoundFactory = new ParcelBoundFactory(this.parcelProvider);
        this.tripleProvider19 = DoubleCheckProvider.of(new TripleProviderFactory(this.parcelBoundFactory, this.byteTagProvider, this.componentSource, (byte) 19));
        this.taggedInstance4 = DoubleCheckProvider.of(new TaggedInstanceFactory((byte) 4));
        this.contextTaggedFactory = new ContextTaggedFactory(this.contextHolder, this.taggedInstance4);
        this.tripleProvider21 = DoubleCheckProvider.of(new TripleProviderFactory(this.contextTaggedFactory, this.byteTagProvider, this.componentSource, (byte) 21));
        this.mapUtilsProvider = DoubleCheckProvider.of(MapUtils.INSTANCE);
        this.lazyValueSupplier6 = DoubleCheckProvider.of(new LazyValueSupplier(versionCheckState, (byte) 6));
        ServiceFactory13 tagElevenFactory = new ServiceFactory13(this.contextHolder, (byte) 11);
        this.tripleProvider15 = DoubleCheckProvider.of(new TripleProviderFactory(tagElevenFactory, this.byteTagProvider, this.componentSource, (byte) 15));
        this.contextDerivedFactory = new ContextDerivedFactory(this.contextHolder);
        this.stockValueProvider = DoubleCheckProvider.of(StockValueSource.INSTANCE);
        this.mediaUtilsProvider = DoubleCheckProvider.of(MediaUtils2.INSTANCE);
        this.derivedValueProvider = DoubleCheckProvider.of(new ProviderFactory2(this.valueFactory, (byte) 2));
        this.taggedInstance8 = new TaggedInstanceFactory((byte) 8);
        // Same factory class and inputs as adsServiceProvider, but with settingsProvider and
        // parcelProvider in swapped positions; the two are separate provider objects.
        this.adsServiceProvider2 = DoubleCheckProvider.of(new AdsServiceProvider(this.contextHolder, this.parcelProvider, this.settingsProvider));
        // A plain object over textMeasureProvider, byteTagProvider and componentSource, not
        // wrapped with DoubleCheckProvider.of.
        this.serviceBundleProvider = new ServiceBundleProvider(this.textMeasureProvider, this.byteTagProvider, this.componentSource);
        this.baseValueProvider = DoubleCheckProvider.of(BaseValueSource.INSTANCE);
        this.plainValueProvider = DoubleCheckProvider.of(PlainValueSource.INSTANCE);
        this.serviceProvider4 = DoubleCheckProvider.of(new ServiceFactory13(this.contextHolder, (byte) 4));
        this.wrappedProvider5 = DoubleCheckProvider.of(new WrappedProviderFactory(this.componentSource, (byte) 5));
        this.photoEditProvider = DoubleCheckProvider.of(PhotoEditComposables.INSTANCE);
        this.serviceProvider12 = DoubleCheckProvider.of(new ServiceFactory13(this.contextHolder, (byte) 12));
    }

    @Override
    public final Executor getExecutor() {
        // The cast is unchecked at compile time, so whatever the DEFAULT_MAPPER provider returns
        // must be an Executor, or this throws a ClassCastException.
        return (Executor) this.signatureProvider.get();
    }

    @Override
    public final Settings6 getSettings() {
        // The settings come from the provider built from contextHolder, parcelProvider,
        // dpSizeProvider and contentMeasureProvider.
        return (Settings6) settingsProvider.get();
    }
}
