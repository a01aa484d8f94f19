package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap

/** A map that Compose observes, so a screen redraws when a result is put in. */
typealias BeautyValueMap<K, V> = SnapshotStateMap<K, V>
