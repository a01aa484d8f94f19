/*
 * Runs one of many small deferred actions, picked by the kind byte fixed at construction: Compose
 * UI work, billing setup, search history, HTTP/2 settings handling, JSON name aliases, lazy list
 * providers and ad loading. Each instance carries only a receiver and an argument, so it can be
 * stored or queued and run later. Some kinds chain: kind 13 schedules a kind 14 instance on the
 * connection's task queue, and kind 17 returns a kind 18 instance instead of acting. Kinds 3, 4
 * and 11 and negative values have no case and also run the default branch.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

import android.app.Application;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.ralbenex.commont.unlockVip.Commodity;
import com.telsatec.search.historical.HistoricalRecordsCache;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.data.model.LoadResult;
import com.unity3d.ads.core.domain.LegacyLoadUseCase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonDecodingException;
import androidx.compose.foundation.lazy.grid.LazyGridItemProvider;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.SemanticsModifierNode;
import kotlinx.serialization.json.JsonNames;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.ComposerImpl;

/**
 * One Function0 whose action is chosen by kind. The types of receiver and argument depend on kind,
 * so a mismatched pair throws ClassCastException at invoke. Any kind above 28 takes the default
 * branch.
 */
public final class DispatchingLambda implements Function0 {

    /**
     * Fixed at construction, so one instance always performs the same action each time it is
     * invoked.
     */
    public final byte kind;
    public final Object receiver;
    public final Object argument;

    public DispatchingLambda(Object receiver, Object argument, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Starting index for kind 13's stream loop, which has no initializer of its own.
        int i = 0;
        // Filled only by kind 13, and only when the settings delta is nonzero and streams are
        // open; otherwise it stays null and no stream is touched.
        StreamConnection[] pendingStreams = null;
        switch (this.kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) receiver;
                Handle3 handle = (Handle3) argument;
                composer.recordEffect(handle.target, handle.payload, handle.source, true);
                return Unit.INSTANCE;
            }
            case 1: {
                Application application = (Application) receiver;
                BillingManager listener = (BillingManager) argument;
                // Builds a new billing client on every invoke, with the manager as purchase
                // listener, pending one-time purchases enabled and automatic service reconnection
                // on. Nothing is cached here, so a caller that wants one client must keep the
                // result.
                return BillingClient.newBuilder(application).setListener(listener).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).enableAutoServiceReconnection().build();
            }
            case 2: {
                CommodityItem item = (CommodityItem) receiver;
                Commodity commodity = (Commodity) argument;
                // getClass serves as a null check: a null item throws NullPointerException before
                // the state is written.
                item.getClass();
                item.selectedCommodity.setValue(commodity);
                return Unit.INSTANCE;
            }
            // case 3 (a colour stack's adjust state) is ClickListeners.createAdjustState
            // case 4 (the undo-step push of HairStackDetector.getPushStackRequest) is there
            case 5: {
                String[] names = (String[]) receiver;
                LazyValue tertiary = (LazyValue) ((PipelineHolder) argument).tertiary;
                SnapshotStateList list = new SnapshotStateList<>();
                // Names are added to the collection returned by the history cache's getData, not
                // just to the returned copy. An empty array skips the add.
                if (names.length != 0) {
                    ListUtil.addAll((Collection) ((HistoricalRecordsCache) tertiary.getValue()).getData(), names);
                }
                Iterable<String> data = (Iterable) ((HistoricalRecordsCache) tertiary.getValue()).getData();
                int size = CollectionUtils.sizeOrDefault(data, 10);
                ArrayList list1 = new ArrayList(size);
                // Each history string is wrapped as a KeyedWord and then a KeyedHistoricalItem, in
                // data order. The SnapshotStateList returned is a separate list, so adding or
                // removing items in it does not change the cache's collection.
                for (String s : data) {
                    s.getClass();
                    KeyedWord keyedWord = new KeyedWord(s);
                    list1.add(new KeyedHistoricalItem(keyedWord));
                }
                list.addAll(list1);
                return list;
            }
            case 6: {
                ((Function1) receiver).invoke((StateProvider) argument);
                return Unit.INSTANCE;
            }
            case 7: {
                ((ModifierHost) receiver).attach((ModifierNode2) argument);
                return Unit.INSTANCE;
            }
            case 8: {
                ((Function1) receiver).invoke((Function1) argument);
                return Unit.INSTANCE;
            }
            case 9: {
                ContextBase.bindView((ViewContextHolder) receiver, (ViewSpec) argument, null, 6);
                return Unit.INSTANCE;
            }
            case 10: {
                Function1 listener = (Function1) receiver;
                HomeStateHolder home = (HomeStateHolder) argument;
                // The listener is handed a kind 5 DispatchLambda7 built over the home state, not
                // the state itself.
                listener.invoke(new DispatchLambda7(home, (byte) 5));
                return Unit.INSTANCE;
            }
            case 12: {
                // Hands a newly opened stream to the connection listener. If the listener throws
                // IOException, the failure is logged with the connection name and the stream is
                // closed with PROTOCOL_ERROR. An IOException from that close is dropped, so
                // nothing propagates out of invoke.
                Http2Connection connection = (Http2Connection) receiver;
                StreamConnection stream = (StreamConnection) argument;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.listener.onStream(stream);
                } catch (IOException e) {
                    Platform platform = Platform.INSTANCE;
                    Platform.INSTANCE.log(4, "Http2Connection.Listener failure for " + connection.connectionName, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ex) {
                        // ignored
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Merges incoming settings into the peer settings. The writer lock is taken before
                // the connection lock; the merge, the swap of peerSettings and the scheduling of
                // the callback all happen under both locks. The merged settings are then sent
                // while the writer lock is still held.
                ConnectionHolder holder = (ConnectionHolder) receiver;
                IndexedIntStore settings = (IndexedIntStore) argument;
                // AdRef serves only as a mutable box, letting the kind 14 callback scheduled below
                // read the merged settings.
                AdRef ref = new AdRef();
                Http2Connection connection = (Http2Connection) holder.connection;
                long delta;
                synchronized (connection.writer) {
                    synchronized (connection) {
                        // merge the incoming settings over the peer's current ones
                        IndexedIntStore peerSettings = connection.peerSettings;
                        IndexedIntStore merged = new IndexedIntStore();
                        peerSettings.getClass();
                        // There are ten slots, and bit i of mask marks slot i as set. Peer values
                        // are copied first and incoming values second, so incoming values win and
                        // slots absent from the incoming settings keep their old values. Example:
                        // peer slots 1 and 2 set, incoming slot 2 set, gives slot 1 from the peer
                        // and slot 2 from the incoming settings.
                        for (int i1 = 0; i1 < 10; i1++) {
                            if ((1 << i1 & peerSettings.mask) != 0) {
                                merged.setValue(i1, peerSettings.values[i1]);
                            }
                        }
                        for (int i1 = 0; i1 < 10; i1++) {
                            if ((1 << i1 & settings.mask) != 0) {
                                merged.setValue(i1, settings.values[i1]);
                            }
                        }
                        ref.value = merged;
                        // The first operand is widened to long before subtracting, so the
                        // difference is exact even near the int limits. Example: 65535 before and
                        // 1048576 after gives delta 983041, which is added later to each open
                        // stream's windowBytes.
                        delta = (long) merged.getCachedValue() - peerSettings.getCachedValue();
                        // Streams are copied into an array only when they need an update, so the
                        // per-stream work below can run after both locks are released.
                        if (delta != 0L && !connection.streams.isEmpty()) {
                            pendingStreams = connection.streams.values().toArray(new StreamConnection[0]);
                        }
                        IndexedIntStore newSettings = (IndexedIntStore) ref.value;
                        newSettings.getClass();
                        connection.peerSettings = newSettings;
                        // onSettings is not called while the locks are held. Instead, a kind 14
                        // instance is passed to TaskRunner.execute on the connection's task queue,
                        // named after the connection plus " onSettings".
                        TaskRunner.execute(connection.taskQueue, connection.connectionName + " onSettings", new DispatchingLambda(connection, ref, (byte) 14));
                    }
                    try {
                        connection.writer.sendSettings((IndexedIntStore) ref.value);
                    } catch (IOException e) {
                        ErrorCode s = ErrorCode.PROTOCOL_ERROR;
                        connection.close(s, s, e);
                    }
                }
                // Runs after both connection locks are released. Each stream's windowBytes changes
                // by delta under that stream's own lock, and notifyAll is called only when delta
                // is positive.
                if (pendingStreams != null) {
                    int length = pendingStreams.length;
                    for (; i < length; i++) {
                        StreamConnection stream = pendingStreams[i];
                        synchronized (stream) {
                            stream.windowBytes += delta;
                            if (delta > 0L) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Http2Connection connection = (Http2Connection) receiver;
                AdRef ref = (AdRef) argument;
                // Reads the merged settings from the box filled by kind 13.
                connection.listener.onSettings(connection, (IndexedIntStore) ref.value);
                return Unit.INSTANCE;
            }
            case 15: {
                ImageFixContent content = (ImageFixContent) receiver;
                BaseContentFragment fragment = (ImageFixFragment) argument;
                // The content view is invalidated before the fragment shows its loading state.
                content.invalidateView();
                fragment.showLoading();
                return Unit.INSTANCE;
            }
            case 16: {
                ((Function1) receiver).invoke((AdTarget) argument);
                return Unit.INSTANCE;
            }
            case 17: {
                Function0 factory = (Function0) receiver;
                Function1 function = (Function1) argument;
                // The factory runs now. Instead of Unit, the result is a kind 18 instance that
                // passes this value to function only when it is invoked later.
                Object result = factory.invoke();
                return new DispatchingLambda(function, result, (byte) 18);
            }
            case 18: {
                ((Function1) receiver).invoke(argument);
                return Unit.INSTANCE;
            }
            case 19: {
                Releasable releasable = (Releasable) receiver;
                Token token = (Token) argument;
                // Releases first, then returns the token argument unchanged as the result.
                releasable.release();
                return token;
            }
            case 20: {
                TypeDescriptor descriptor = (TypeDescriptor) receiver;
                JsonFormat owner = (JsonFormat) argument;
                Map map = new LinkedHashMap();
                // Maps every alternative JSON name of the descriptor's elements to the element's
                // index. checkKind runs before any element is read, so it applies even to a
                // descriptor with no elements.
                JsonElementIndexKt.checkKind(owner, descriptor);
                int count = descriptor.getElementsCount();
                for (int i1 = 0; i1 < count; i1++) {
                    Iterable iterable = (Iterable) descriptor.getElementAnnotations(i1);
                    ArrayList list = new ArrayList();
                    for (Object o : iterable) {
                        if (o instanceof JsonNames) {
                            list.add(o);
                        }
                    }
                    // singleOrNull gives null for zero or for several JsonNames annotations, so
                    // only an element with exactly one such annotation adds names.
                    JsonNames jsonNames = (JsonNames) CollectionsKt.singleOrNull(list);
                    if (jsonNames != null) {
                        String[] aliases = jsonNames.names();
                        if (aliases != null) {
                            for (String s : aliases) {
                                String itemKind;
                                if (Intrinsics.areEqual(descriptor.getKind(), EmptyHolder.INSTANCE)) {
                                    itemKind = "enum value";
                                } else {
                                    itemKind = "property";
                                }
                                // A name already in the map throws JsonDecodingException naming
                                // both elements. Elements are called enum values when the
                                // descriptor kind equals EmptyHolder.INSTANCE and properties
                                // otherwise. Example: "id" on element 0 and again on element 2
                                // fails at element 2, and element 0 is read back from the map.
                                if (map.containsKey(s)) {
                                    String message = ClipModifiers.buildMessage(-1, "The suggested name '" + s + "' for " + itemKind + " " + descriptor.getElementName(i1) + " is already one of the names for " + itemKind + " " + descriptor.getElementName(((Number) CapacityCalc.requireValue(s, map)).intValue()) + " in " + descriptor, null, null, null);
                                    throw new JsonDecodingException(message, null);
                                }
                                // Indices are stored as boxed Integers, which the error path reads
                                // back through Number.intValue.
                                map.put(s, i1);
                            }
                        }
                    }
                }
                // An empty map is replaced by the shared Alignment2.EMPTY.
                return map.isEmpty() ? Alignment2.EMPTY : map;
            }
            case 21: {
                ((Function1) receiver).invoke(((StateController) argument).getActiveTrack());
                return Unit.INSTANCE;
            }
            case 22: {
                LayoutNode node = (LayoutNode) receiver;
                AdRef ref = (AdRef) argument;
                NodeChain chain = node.nodes;
                // Walks the modifier chain from tail toward head and applies each semantics node
                // into the config held in ref. Bit 8 in a kind set marks semantics nodes, and when
                // the head's aggregate kind set lacks that bit, nothing is visited.
                if ((((ModifierNode2) chain.head).getAggregateChildKindSet$ui() & 8) != 0) {
                    for (ModifierNode2 entry = (TailModifierNode) chain.tail; entry != null; entry = entry.getParent$ui()) {
                        if ((entry.getKindSet$ui() & 8) != 0) {
                            ModifierNode2 current = entry;
                            ObjectList stack = null;
                            while (current != null) {
                                if (current instanceof SemanticsModifierNode) {
                                    SemanticsModifierNode semanticsNode = (SemanticsModifierNode) current;
                                    if (semanticsNode.getShouldClearDescendantSemantics()) {
                                        // A node that clears descendant semantics puts a fresh
                                        // NodeCache with clearDescendants set into the box,
                                        // discarding what nodes nearer the tail had applied.
                                        NodeCache config = new NodeCache();
                                        ref.value = config;
                                        config.clearDescendants = true;
                                    }
                                    if (semanticsNode.getShouldMergeDescendantSemantics()) {
                                        ((NodeCache) ref.value).mergeDescendants = true;
                                    }
                                    semanticsNode.applySemantics((Editor) ref.value);
                                } else if ((current.getKindSet$ui() & 8) != 0 && current instanceof DelegatingNode) {
                                    ModifierNode2 child = ((DelegatingNode) current).delegate;
                                    int matched = 0;
                                    for (; child != null; child = child.getChild$ui()) {
                                        if ((child.getKindSet$ui() & 8) != 0) {
                                            if (++matched == 1) {
                                                current = child;
                                            } else {
                                                if (stack == null) {
                                                    ModifierNode2[] buffer = new ModifierNode2[16];
                                                    stack = new ObjectList(0, buffer);
                                                }
                                                if (current != null) {
                                                    stack.append(current);
                                                    current = null;
                                                }
                                                stack.append(child);
                                            }
                                        }
                                    }
                                    if (matched == 1) {
                                        continue;
                                    }
                                }
                                // Reached after a semantics node, a node that is neither kind, or
                                // a multi-match expansion. This entry's walk ends once pop yields
                                // null.
                                current = NodeBufferOps.pop(stack);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                DerivedBooleanState state = (DerivedBooleanState) receiver;
                ItemsHolder holder = (ItemsHolder) argument;
                // Reads the current builder from the derived state and the current interval range
                // from the holder, then builds a new provider from them on every invoke. Kind 24
                // does the same for a grid.
                LazyItemsBuilder value = (LazyItemsBuilder) state.getValue();
                IntRange2 value1 = (IntRange2) holder.source.intervals.getValue();
                androidx.compose.foundation.lazy.layout.b builder = new androidx.compose.foundation.lazy.layout.b(value1, value);
                return new LazyItemProvider(holder, value, builder);
            }
            case 24: {
                DerivedBooleanState state = (DerivedBooleanState) receiver;
                LazyGridHolder holder = (LazyGridHolder) argument;
                LazyGridItemsBuilder value = (LazyGridItemsBuilder) state.getValue();
                IntRange2 value1 = (IntRange2) holder.source.items.getValue();
                androidx.compose.foundation.lazy.layout.b builder = new androidx.compose.foundation.lazy.layout.b(value1, value);
                return new LazyGridItemProvider(holder, value, builder);
            }
            case 25: {
                ValueRegistry registry = (ValueRegistry) receiver;
                SlotRenderer renderer = (SlotRenderer) argument;
                // Each new session starts from Alignment2.EMPTY, not from any earlier values.
                Alignment2 empty = Alignment2.EMPTY;
                return new RegistrySession(registry, empty, renderer);
            }
            case 26: {
                return LegacyLoadUseCase.b((LegacyLoadUseCase) receiver, (AdObject) argument);
            }
            case 27: {
                return LegacyLoadUseCase.a((LegacyLoadUseCase) receiver, (LoadResult.Failure) argument);
            }
            case 28: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ScopeArg arg = (ScopeArg) argument;
                LazyValue bus = EventBusHelper.booleanBus;
                // postTrue runs synchronously, before the coroutine is launched.
                EventBusHelper.postTrue();
                // Launches the kind 1 suspend body over arg in scope, with an empty extra context
                // and default start, and registers a kind 20 MappingFunction to run on completion.
                // invoke returns without waiting for the coroutine.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambdaBody(arg, null, (byte) 1)).onComplete(new MappingFunction((byte) 20));
                return Unit.INSTANCE;
            }
            default: {
                // Kinds without a case of their own end up here. The state must hold a Function1,
                // which is read at call time so the event goes to the callback stored at that
                // moment.
                ObservableState state = (MutableState) receiver;
                Event event = (Event) argument;
                ((Function1) state.getValue()).invoke(event);
                return Unit.INSTANCE;
            }
        }
    }
}
