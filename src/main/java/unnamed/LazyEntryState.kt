package unnamed

// The states of ExpiringValue, as its reads use them: no value yet, a value with the time of its last read, and (InitializedState) a value whose
// expiry job runs.

/** An ExpiringValue's state. */
abstract class LazyEntryState

/** No value held (the start, and after expiry). */
class EmptyList2 : LazyEntryState()

/** A value just loaded or read at [timestamp] (ms), before its expiry job is attached. */
class ResultPayload(@JvmField val value: Any?, @JvmField val timestamp: Long) : LazyEntryState()
