/*
 * Syncs locally stored mask types with the server. It first runs two actions in the host's
 * context, then runs a DatabaseOperation for each removed type. For each updated type it fetches
 * masks from the API, runs the same operation on that type, and inserts the fetched list after
 * interleaving.
 */
package unnamed

import com.ralbenex.database.bean.MaskBean

class MaskTypeLoader(
    private val host: MaskTypeStore,
    private val domestic: Boolean,
    private val classNames: List<Any?>,
    private val typeSource: MaskTypeUpdate,
    private val ioContext: SourceBuffer,
    private val repository: MaskTypeRemoteMediator
) {
    suspend fun load() {
        ContextRunner.runIn(host.context, false, true, ActionDispatcher5(14, domestic))
        ContextRunner.runIn(host.context, false, true, MultiplexFunction(host, classNames, 6))
        for (type in typeSource.removedTypes) {
            ContextRunner.runIn(ioContext.source, false, true, DatabaseOperation(type.className, domestic, 3))
        }
        // Fetch each updated type from the server and replace its stored masks
        for (type in typeSource.updatedTypes) {
            // Requests are awaited one type at a time; a failing await throws out of load and
            // leaves the later types unprocessed.
            val result = repository.apiService.getMasks("telsatec", repository.region, type.className).await()
            val data: Map<String, List<MaskBean>> = result.data
            // An empty response leaves stored data untouched, while a non-empty response without
            // this type's key runs the operation but inserts nothing.
            if (!data.isEmpty()) {
                ContextRunner.runIn(ioContext.source, false, true, DatabaseOperation(type.className, domestic, 3))
                val list = data[type.className]
                if (list != null) {
                    // Each item is tagged with its type and domestic flag before interleaving and
                    // insertion.
                    for (item in list) {
                        item.className = type.className
                        item.domestic = domestic
                    }
                    val list1 = CacheUtils.interleaveVip(list)
                    ContextRunner.runIn(ioContext.source, false, true, MultiplexFunction(ioContext, list1, 5))
                }
            }
        }
    }
}
