/*
 * Builds a fixed set of providers from the shared AppGraph and the TaggedPayload and keeps them in
 * fields for other code to use. Each IndexedProvider selects a numbered slot of the payload, and
 * each factory gets a byte tag alongside its inputs. The last block builds a four-entry map of
 * pipeline steps, places it in a set provider with one element, and combines that with the primary
 * provider to form pipelineProvider.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class FeatureGraph extends BaseGraph {
   public final DoubleCheckProvider pipelineProvider;
   public final TaggedPayload dev;
   public final DoubleCheckProvider gmsSignalsType;
   public final ServiceFactory15 httpClientProvider;
   public final TripleArgFactory httpClientProvider2;
   public final ComponentProvider httpProvider;
   public final ComponentProvider remoteHttp;
   public final SingleArgFactory requestBuilderProvider;
   public final TaggedFactory responseDecoderProvider;
   public final AppGraph settings;

   public FeatureGraph(AppGraph settings, TaggedPayload dev) {
      this.settings = settings;
      this.dev = dev;
      // provider0 is reused by the decoder factory, httpClientProvider2 and remoteHttp, so all
      // three read slot 0 of dev.
      IndexedProvider provider0 = new IndexedProvider(dev, (byte)0);
      this.responseDecoderProvider = new TaggedFactory(provider0, (byte)22);
      DoubleCheckProvider primary = settings.primaryProvider;
      ContextHolder4 contextHolder = settings.contextHolder;
      this.httpClientProvider = new ServiceFactory15(primary, contextHolder, (byte)10);
      IndexedProvider provider1 = new IndexedProvider(dev, (byte)1);
      IndexedProvider provider2 = new IndexedProvider(dev, (byte)2);
      IndexedProvider provider3 = new IndexedProvider(dev, (byte)3);
      this.httpProvider = new ComponentProvider(contextHolder, primary, provider1, provider2, provider3, (byte)15);
      this.requestBuilderProvider = new SingleArgFactory(contextHolder, (byte)11);
      DoubleCheckProvider config = settings.configProvider;
      this.httpClientProvider2 = new TripleArgFactory(provider0, config, primary, (byte)27);
      IndexedProvider provider5 = new IndexedProvider(dev, (byte)5);
      this.remoteHttp = new ComponentProvider(config, provider3, provider0, primary, provider5, (byte)16);
      DoubleCheckProvider signals = settings.signalsProvider;
      this.gmsSignalsType = DoubleCheckProvider.of(new SingleArgFactory(signals, (byte)15));
      IndexedProvider provider4 = new IndexedProvider(dev, (byte)4);
      DoubleCheckProvider gmsSignals = DoubleCheckProvider.of(RetouchUiUtils.defaultPlaceholder);
      DoubleCheckProvider buildUrl = DoubleCheckProvider.of(BaseState.INSTANCE);
      DoubleCheckProvider http = DoubleCheckProvider.of(HttpStage.INSTANCE);
      DoubleCheckProvider preProcess = DoubleCheckProvider.of(TreatmentButton.INSTANCE);
      int mapState = UnmodifiableMapField.STATE;
      // A LinkedHashMap iterates in insertion order, so the steps come out as GMS_SIGNALS,
      // BUILD_URL, HTTP, PRE_PROCESS.
      LinkedHashMap map = MathUtil.newLinkedHashMap(4);
      map.put(PipelineStep.GMS_SIGNALS, gmsSignals);
      map.put(PipelineStep.BUILD_URL, buildUrl);
      map.put(PipelineStep.HTTP, http);
      map.put(PipelineStep.PRE_PROCESS, preProcess);
      UnmodifiableMapField steps = new UnmodifiableMapField(map);
      ContextHolder4 contextHolder2 = settings.contextHolder;
      // conf combines slot 4 of dev, the context holder and the step map, and is wrapped by
      // DoubleCheckProvider.of.
      DoubleCheckProvider conf = DoubleCheckProvider.of(new TripleArgFactory(provider4, contextHolder2, steps, (byte)9));
      int setState = SetProvider.STATE;
      List emptyList = Collections.EMPTY_LIST;
      List providers = new ArrayList<>(1);
      providers.add(conf);
      // SetProvider receives an empty first list and a one-element list holding conf.
      SetProvider setProvider = new SetProvider(emptyList, providers);
      ProviderAdapter adapter = new ProviderAdapter(setProvider, (byte)25);
      DoubleCheckProvider primary2 = settings.primaryProvider;
      // The primary provider and the adapted set are combined, and DoubleCheckProvider.of wraps
      // the result.
      this.pipelineProvider = DoubleCheckProvider.of(new CompositeProvider(primary2, adapter));
   }
}
