/*
 * Passes values on to upstream in a form chosen by caseId. Case 0 wraps each PhotoAlbum in an
 * AlbumItem and emits a list of those the predicate accepts. Case 1 routes task events. Any other
 * case maps a number through the predicate.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import com.ralbenex.database.bean.PhotoAlbum

class AlbumFilterFlow(
    val upstream: FlowCollector<Any?>,
    val predicate: ((Any?) -> Any?)?,
    // Selects which transformation emit applies before forwarding upstream
    val caseId: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseId.toInt()) {
            0 -> {
                val list = value as List<PhotoAlbum>
                val filtered = ArrayList<AlbumItem>()
                for (album in list) {
                    val item = AlbumItem(album)
                    // Here the predicate must be set and must return a Boolean. An empty input
                    // list still emits an empty ArrayList.
                    if (predicate!!.invoke(item) as Boolean) {
                        filtered.add(item)
                    }
                }
                upstream.emit(filtered)
            }
            1 -> {
                val event = value as TaskEvent
                // A TaskProgress only reaches the predicate and is never emitted upstream; any
                // other event type is dropped.
                when (event) {
                    is TaskProgress -> predicate?.invoke(event)
                    is Result -> upstream.emit(event)
                }
            }
            else -> {
                val pct = (value as Number).toFloat()
                upstream.emit(predicate!!.invoke(pct))
            }
        }
    }
}
