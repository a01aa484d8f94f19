/*
 * Contract for querying and changing a graph of values, events, sources, keys and marker types. It
 * declares only abstract methods, so all behaviour comes from implementations. Methods group by
 * parameter type: Event3 checks and conversions, Source4 state checks, KotlinType2 lookup, copying
 * and removal, and TypeKey or TypeKeyList indexing. Index-taking methods exist for Source4,
 * Event3, KotlinType2 and TypeKeyList; count methods exist for Event3, Source4 and TypeKeyList.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public interface SurfaceGraphRepository {
    /**
     * Looks up a TypeKey from a RenderMarker; resolveMarker produces such markers from a
     * MarkerType.
     */
    TypeKey findPendingByMarker(RenderMarker marker);

    TypeParameterOwner readRecordAt(Source4 source, int index);

    boolean isEventLocked(Event3 container);

    void removeValue(KotlinType2 value);

    KotlinType2 cloneValue(KotlinType2 value);

    KotlinType2 findValueByEvent(Event3 container);

    boolean isSourceActive(Source4 source);

    boolean isSourceOpen(Source4 source);

    TypeKey keyAtIndex(Event3 container, int index);

    TypeKeyList toKeyList(KotlinType2 value);

    boolean isEventFlagged(Event3 container);

    Event3 unwrapEvent(Event3 container);

    boolean isEventPending(Event3 container);

    boolean containsPair(TypeParameterOwner owner, Source4 source);

    int countEvent(Event3 container);

    boolean isKeyValid(TypeKey key);

    KeyVariance varianceOfKey(TypeKey key);

    boolean isEventShared(Event3 container);

    RenderMarker resolveMarker(MarkerType type);

    KotlinType2 toValue(Event3 container);

    Collection listBySource(Source4 source);

    boolean isSourceLocked(Source4 source);

    Source4 sourceOfValue(KotlinType2 value);

    boolean isValueDeleted(KotlinType2 value);

    /**
     * Returns a two-argument function supplied by the implementation.
     */
    Function2 createInvoker();

    CameraImageUtils toImageUtils(KotlinType2 value);

    boolean supportsMarkerType(MarkerType type);

    Collection listByValue(KotlinType2 value);

    int countKeys(TypeKeyList list);

    Event3 wrapEvent(Event3 container);

    MarkerType toMarkerType(LifecycleAware lifecycleOwner);

    /**
     * Adding and removing a ResourceSpec both return a KotlinType2; toResource converts in the
     * other direction, from an Event3.
     */
    KotlinType2 addResource(ResourceSpec resource);

    boolean sameValue(KotlinType2 first, KotlinType2 second);

    KotlinType2 copyValue(KotlinType2 value);

    boolean sameSource(Source4 first, Source4 second);

    KotlinType2 removeResource(ResourceSpec resource);

    boolean isValueBound(KotlinType2 value);

    List listParameters(TypeParameterOwner owner);

    ResourceSpec toResource(Event3 container);

    Event3 getType(TypeKey key);

    void clearEvent(Event3 container);

    Source4 sourceOfEvent(Event3 container);

    boolean isSourceEmpty(Source4 source);

    boolean isSourceDirty(Source4 source);

    boolean isSourceReady(Source4 source);

    MarkerType markerTypeOf(KotlinType2 value);

    boolean isValueVisible(KotlinType2 value);

    boolean isSourceClosed(Source4 source);

    boolean isValueReady(KotlinType2 value);

    boolean isMarkerTypeValid(MarkerType type);

    TypeKey keyAt(KotlinType2 value, int index);

    TypeKey keyFromList(TypeKeyList list, int index);

    KeyVariance varianceOfOwner(TypeParameterOwner owner);

    boolean isEventValid(Event3 container);

    Event3 eventOf(MarkerType type);

    boolean isEventRemote(Event3 container);

    MarkerStatus statusOf(MarkerType type);

    /**
     * Links a value to a source; sourceOfValue reads such a link back.
     */
    void bindValueToSource(KotlinType2 value, Source4 source);

    boolean isEventEmpty(Event3 container);

    boolean isLinkedEvent(Event3 container);

    boolean isValueEmpty(KotlinType2 value);

    TypeParameterOwner ownerOf(Source4 source);

    void attachValue(KotlinType2 value);

    int countSource(Source4 source);

    KotlinType2 findValueOf(Event3 container);

    /**
     * Takes a raw ArrayList and returns a single Event3.
     */
    Event3 mergeList(ArrayList items);

    TypeKey keyOf(Event3 container);
}
