/*
 * Keeps one material list per makeup type in state flows, filled first from the local
 * classification cache and then from a remote fetch. startRefresh seeds and flags a type's state
 * under the lock and returns a request carrying the type's version and any cached classification.
 * refresh then resolves the current classification, reuses or fetches the JSON, parses it, and
 * publishes the list only while the repository is not released and the version still matches.
 * Cover and texture downloads run through MaterialDownloadTask on the IO dispatcher.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import com.ralbenex.bodybeautify.controller.makeup.material.MakeupRemoteMaterial
import java.io.File
import java.io.Serializable
import java.security.MessageDigest
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import androidx.paging.LoadState

class MakeupMaterialRepository(
    private val storage: MakeupCache,
    private val remoteSource: MakeupRemoteSource,
) {
    /**
     * Guards released, versions and state-flow updates so startRefresh, refresh and runInScope see
     * them consistently.
     */
    private val lock = Any()
    /**
     * While true, startRefresh and runInScope throw CancellationException and refresh drops its
     * result.
     */
    private var released = false
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val cacheFile = MakeupCacheFile((storage.file as File).name)
    private val localSource = MakeupLocalSource(storage)
    /**
     * Loads the classification map used by refresh, which indexes it by type to get the current
     * classification string.
     */
    private val fetcher: ClassCatalog = ClassCatalog().apply {
        cache = storage
        fetch = remoteSource::fetchClasses
        parser = MakeupFetchResult
        writer = cacheFile::write
        lock = Any()
        mutex = UndoRedoStore()
    }
    private val cacheVersion = VersionInfo.cacheVersion()
    private val fetchStates = MakeupMaterialType.entries.associateWith { UndoRedoStore() }
    /**
     * Each type starts at 0, and refresh publishes only when its request's version still equals
     * this value.
     */
    private val versions = LinkedHashMap(MakeupMaterialType.entries.associateWith { 0L })
    private val states = MakeupMaterialType.entries.associateWith { MutableStateFlow(LoadState()) }
    private val indexCache = IndexHolder(27)

    fun startRefresh(type: MakeupMaterialType): RefreshRequest {
        synchronized(lock) {
            if (released) {
                throw CancellationException("Material repository released")
            }
            val stateFlow = states.getValue(type)
            val cachedClassification = runCatching {
                storage.loadClassification(type)
            }.getOrNull()
            // Cached materials seed the flow only when it holds none, so an already shown list is
            // not replaced.
            if (stateFlow.value.materials.isEmpty() && cachedClassification != null) {
                val cachedMaterials = runCatching {
                    MakeupUtils.parseMaterials(cachedClassification.second as String, type)
                }.getOrNull()
                if (cachedMaterials != null) {
                    stateFlow.value = LoadState.copyOf(stateFlow.value, cachedMaterials, false, null, 0L, 0L, 46)
                }
            }
            stateFlow.value = LoadState.copyOf(stateFlow.value, null, true, null, 0L, 0L, 57)
            val requestedVersion = versions.getValue(type)
            // The request captures the version and cached pair so refresh can detect stale
            // requests and changed classifications.
            return RefreshRequest(type, requestedVersion, cachedClassification)
        }
    }

    suspend fun loadCover(type: MakeupMaterialType, url: String): String? {
        val files = withContext(Dispatchers.IO, MaterialDownloadTask(listOf(url), this, type, true, null))
        // getValue throws if the download map has no entry for the URL.
        return files.getValue(url)
    }

    /**
     * Builds a key from the cache version, type tag, material id and the SHA-256 of the URL's
     * UTF-8 bytes, e.g. makeup-cover:<version>:<tag>:42:<hash>, so a new cache version changes
     * every key.
     */
    fun coverCacheKey(type: MakeupMaterialType, url: String, id: Long): String {
        val tag = type.tag
        val hash = MessageDigest.getInstance("SHA-256")
            .digest(url.toByteArray(Charsets.UTF_8))
            .joinToString("", transform = UnsignedByte(17))
        return "makeup-cover:$cacheVersion:$tag:$id:$hash"
    }

    suspend fun loadTextures(type: MakeupMaterialType, material: MakeupRemoteMaterial): Serializable? {
        val textures = material.textures(type)
        if (textures.isEmpty()) {
            LogUtils.reject("Missing material textures")
            return null
        } else {
            val urls = textures.map { texture -> texture.url }
            val files = withContext(Dispatchers.IO, MaterialDownloadTask(urls, this, type, false, null))
            // Maps each texture's slot as an Int to the downloaded value for its URL; if two
            // textures share a slot, associateBy keeps the last one.
            return textures.associateBy({ texture -> texture.slot.toInt() }, { texture -> files.getValue(texture.url) }) as Serializable
        }
    }

    @Composable
    fun rememberCoverIndex(type: MakeupMaterialType, material: MakeupRemoteMaterial): State<Int> {
        val id = material.id
        // The start index is looked up by type ordinal, then material id, under indexCache's
        // monitor, and defaults to 0 when either level has no entry.
        val index =
            synchronized(indexCache) {
                ((indexCache.map as IntKeyedMap).get(type.ordinal) as LongKeyedMap?)?.get(id) as Int? ?: 0
            }

        // Remembering the producer per repository, type and material keeps recomposition from
        // recreating it; produceState starts at the index and lets it update.
        val producer = remember(this, type, material) {
            CacheStateRefHelper(this, type, material, null)
        }

        return produceState(index, producer)
    }

    suspend fun refresh(request: RefreshRequest, force: Boolean) {
        val type = request.type
        val classification = fetcher.load()[type] as String?
        if (classification == null) {
            ExportCallback.fail("Missing classification: " + type.fieldKey)
            return
        }
        // The cached response is only reused when it belongs to the current classification
        var cached = request.cached
        // A forced refresh, a missing cache or a classification that differs from the cached one
        // all discard the cached JSON and force a remote fetch.
        if (cached == null || force || cached.first != classification) {
            cached = null
        }
        val cachedJson = cached?.second as String?
        val json = if (cached == null || cachedJson == null) {
            val fields = Collections.singletonMap("fields", type.fieldKey)
            withContext(Dispatchers.IO, MakeupRemoteFetch(remoteSource, fields, "findBeautyStuffJson", null, 12)) as String
        } else {
            cachedJson
        }
        val list = MakeupUtils.parseMaterials(json, type)

        // Checking cancellation before taking the lock keeps a cancelled refresh from publishing.
        coroutineContext.ensureActive()
        synchronized(lock) {
            if (!released) {
                // A request whose version no longer matches is stale and its result is dropped.
                if (request.version == versions.getValue(request.type)) {
                    val stateFlow = states.getValue(request.type)
                    if (cached == null) {
                        // Only when the classification changed is the local source invalidated and
                        // retryProbe incremented; a forced refresh with the same classification
                        // just saves and publishes.
                        if (request.cached?.first != classification) {
                            localSource.invalidate(type)
                            stateFlow.value = LoadState.copyOf(
                                stateFlow.value,
                                null,
                                false,
                                null,
                                0L,
                                stateFlow.value.retryProbe + 1L,
                                31,
                            )
                        }
                        // Saving the fresh JSON with its classification lets the next startRefresh
                        // seed the list from it.
                        storage.saveClassification(type, classification, json)
                    }
                    stateFlow.value = LoadState.copyOf(stateFlow.value, list, false, null, 0L, 0L, 40)
                }
            }
        }
    }

    suspend fun <T> runInScope(block: suspend () -> T): T {
        val deferred = synchronized(lock) {
            if (released) {
                throw CancellationException("Material repository released")
            }
            // Starting the task under the lock means no new work begins once released is set.
            scope.async(block = RepositoryTask(block, null, 0))
        }
        try {
            return deferred.await()
        } finally {
            // Cancelling in finally also stops the scope's task when the awaiting caller is
            // cancelled.
            deferred.cancel()
        }
    }
}
