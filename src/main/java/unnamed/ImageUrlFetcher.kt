/*
 * Downloads a list of image URLs and returns a map from each distinct URL to its File. Download
 * jobs are shared through itemHandler.downloads: under its lock, an active Deferred for the same
 * source, URL and cache flag is reused, and otherwise a new lazy one is registered and started.
 * The jobs are then awaited one by one. The iterator, the result map and the current key are kept
 * in fields, so a resumption after a suspended await can store the file and go on.
 */
package unnamed

import java.io.File
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import com.ralbenex.commont.source.ImageSource
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope

class ImageUrlFetcher(
    val urls: List<String>,
    val itemHandler: ItemHandler,
    val imageSource: ImageSource,
    val allowCache: Boolean,
    completion: Continuation2<*>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation2<*>, Any?> {
    var results: MutableMap<Any?, File>? = null

    var iterator: Iterator<*>? = null

    var target: MutableMap<Any?, File>? = null

    var key: Any? = null

    var resumed: Boolean = false

    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<*> =
        ImageUrlFetcher(urls, itemHandler, imageSource, allowCache, completion)

    override operator fun invoke(scope: CoroutineScope, completion: Continuation2<*>): Any? {
        return (create(scope, completion) as ImageUrlFetcher).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val iterator: Iterator<*>
        val results: MutableMap<Any?, File>
        if (resumed) {
            // A download finished: store its file, then go on with the remaining jobs
            val key = this.key
            val target = this.target!!
            iterator = this.iterator!!
            results = this.results!!
            ResultChecks.throwOnFailure(result)
            target[key] = result as File
        } else {
            ResultChecks.throwOnFailure(result)
            // A blank URL anywhere fails before any job is made; an empty list passes and yields
            // an empty map.
            if (urls.any { it.isBlank() }) {
                Errors.failRequirement("Missing image URL")
                return null
            }
            // One shared download job per distinct URL; a job that is no longer active is replaced
            val jobs = urls.distinct().associateWith { url ->
                val downloads = itemHandler.downloads
                synchronized(downloads.lock) {
                    downloads.cleanUp()
                    val downloadKey = DownloadKey(imageSource, url, allowCache)
                    var job = downloads.jobs[downloadKey] as Deferred?
                    if (job != null && !job.isActive) {
                        job = null
                    }
                    if (job == null) {
                        // Created lazily and only started after it is stored and its completion
                        // handler is attached, so the handler is in place before the job can run.
                        val created = CoroutineBuilders.asyncDefault(
                            downloads.scope,
                            null,
                            CoroutineStart.LAZY,
                            DownloadTask(downloads, imageSource, url, allowCache, null),
                            1,
                        )
                        job = created
                        downloads.jobs[downloadKey] = job
                        downloads.setState(downloadKey, 2)
                        created.invokeOnCompletion(JobCompletionHandler(downloads, downloadKey, job, 19))
                        created.start()
                    }
                    job
                }
            }
            results = LinkedHashMap(MapsKt.mapCapacity(jobs.size))
            iterator = jobs.entries.iterator()
        }

        while (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<*, *>
            val key = entry.key
            val job = entry.value as Deferred
            // Saved before every await, because a suspended await re-enters invokeSuspend, which
            // restores this state from the fields.
            this.results = results
            this.iterator = iterator
            this.target = results
            this.key = key
            resumed = true
            val file = job.await(this)
            if (file === suspended) {
                return suspended
            }
            // Reached only when await returned without suspending; otherwise the file is stored in
            // the resumed branch above.
            results[key] = file as File
        }

        return results
    }
}
