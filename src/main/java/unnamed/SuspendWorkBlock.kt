/*
 * Suspend bodies for coroutine work across the app, each taking its collaborators as parameters
 * and keeping no state of its own in the class. The config loader reads a cached MMKV JSON entry
 * first and goes to the network only when that entry is missing, unparsable or invalid. Other
 * bodies pass values through Flow and Channel pipelines, draw and cache bitmaps, run Room writes
 * inside transactions and drive Compose animations, gestures and scrolling. The rest queue work on
 * a single worker job, update shared holder objects such as Ref cells, and route navigation based
 * on a copied temporary file.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.util.Log
import android.util.Size
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.room.withTransaction
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.database.bean.MaskBean
import com.ralbenex.database.bean.PhotoAlbum
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Retrofit
import kotlin.coroutines.CoroutineContext

class SuspendWorkBlock {

    /**
     * Both public overloads pass their own source's configId to the shared private loader, so
     * their only difference is the source type.
     */
    suspend fun loadRemoteJson(
        source: PrimaryConfigSource,
        cacheKey: String,
        client: (String) -> Retrofit
    ): RemoteConfig? = loadRemoteJson(cacheKey, source.configId, client)

    suspend fun loadRemoteJson(
        source: SecondaryConfigSource,
        cacheKey: String,
        client: (String) -> Retrofit
    ): RemoteConfig? = loadRemoteJson(cacheKey, source.configId, client)

    /**
     * 读取远端配置，优先使用 MMKV 中的缓存。
     */
    private suspend fun loadRemoteJson(
        cacheKey: String,
        configId: String,
        client: (String) -> Retrofit
    ): RemoteConfig? {
        // 优先读取缓存
        val properties = try {
            val mmkv = MMKV.defaultMMKV()
            // A missing entry, unparsable JSON or an invalid object all end as null here, and null
            // means the network is queried below.
            mmkv?.getString(cacheKey, null)?.let { cached ->
                val cachedJson = JSONObject(cached)
                // The cache holds only the unwrapped data object, but a value wrapped as {"data":
                // {...}} is accepted too; the whole object is used when there is no data key.
                cachedJson.optJSONObject("data") ?: cachedJson
            }?.takeIf { !RemoteConfig.isInvalid(it) }
        } catch (e: Exception) {
            // A corrupt cache entry is not removed here; it is overwritten only when a later
            // network load succeeds.
            null
        }

        // 若有有效缓存则直接使用
        properties?.let {
            return RemoteConfig(it)
        }

        // 请求远端
        val apiService =  client("https://config.example:8920/")
            .create(RemoteConfigApi::class.java)
        val response = apiService.fetchConfig(configId)
        val responseBody = response.string()
        val remoteProperties = try {
            // Unlike the cache path, a response without a data object throws here; the body is
            // logged and null is returned, so nothing is cached.
            JSONObject(responseBody).getJSONObject("data")
        } catch (e: Exception) {
            LogUtils.printResponse(responseBody)
            return null
        }
        val mmkv = MMKV.defaultMMKV()
        // Only the data object is stored, so the next call hits the cache and skips the network.
        mmkv.putString(cacheKey, remoteProperties.toString())
        return RemoteConfig(remoteProperties)
    }

    /**
     * 把两张图放入位图缓存，并提交对应的缓存 key。
     */
    suspend fun saveBitmapPair(editor: BitmapPairEditor, origin: Bitmap?, mask: Bitmap?) {
        // Each non-null bitmap gets a fresh key from the editor, and a null bitmap gives a null
        // key. For example, origin present with mask null submits BitmapKeyPair(k1, null).
        val originKey = if (origin == null) {
            null
        } else {
            editor.newBitmapKey().also { BitmapCacheViewModel.bitmapCache().put(it, origin) }
        }
        val maskKey = if (mask == null) {
            null
        } else {
            editor.newBitmapKey().also { BitmapCacheViewModel.bitmapCache().put(it, mask) }
        }
        editor.submit(BitmapKeyPair(originKey, maskKey))
    }

    /**
     * 查找 MaskBean 对应的已加载蒙版，未加载时等待加载完成后再查找。
     */
    suspend fun resolveMaskBean(c: MaskLibrary, d: MaskBean): LoadedMask {
        // The fast path returns only when the class list exists, is non-empty and holds the id; in
        // every other case the code waits for loading to finish.
        c.requestClass(d.className)
        val masks = c.masksByClass
        masks[d.className]
            .takeUnless { list ->
                list.isNullOrEmpty()
            }
            ?.firstOrNull {
                it.info.id == d.id
            }?.let { loadedMask ->
                return loadedMask
            }

        // snapshotFlow replays the current isLoading value first, so this returns at once when
        // nothing is loading.
        snapshotFlow { c.isLoading }.first { !it }

        val list = masks[d.className]
        c.requestClass(d.className)

        // If the class is still absent after loading, requireNotNull throws
        // IllegalArgumentException; if the id is missing from the list, first throws
        // NoSuchElementException.
        return requireNotNull(list).first {
            it.info.id == d.id
        }
    }

    /**
     * 把来源的状态经过转换后逐个发送到 producer。
     */
    suspend fun forwardRenderStates(
        producer: ProducerScope<Any?>,
        target: RenderTarget?,
        source: RenderSource
    ) {
        // With a null target no sender attaches, and the channelFlow block finishes at once. The
        // flow then closes empty, and nothing reaches producer.
        val sender = if (target != null) TargetStateSender(producer, target) else null
        val context = source.options.context as CoroutineContext
        // flowOn applies the source's context only to this upstream channelFlow; resolve, render
        // and send run in the caller's context.
        val updates = channelFlow<Any?> { sender?.attach(this) }.flowOn(context)
        // distinctUntilChanged drops a resolved value equal to the one before it. transformLatest
        // cancels an unfinished render when a new value arrives, so only the newest render keeps
        // sending to producer.
        flow {
            updates.collect { emit(source.resolve(sender, it)) }
        }
            .distinctUntilChanged()
            .transformLatest { emitAll(source.render(it, sender)) }
            .collect { producer.send(it) }
    }

    suspend fun forwardChannel(scope: CoroutineScope, channel: Channel<Any?>, handler: EventHandler) {
        channel.receiveAsFlow().collect { handler.handle(it, scope) }
    }

    /**
     * @param originBitmap A bitmap with a transparent background, the foreground is the object to be cut out.
     * @param shaderBitmap The regions to keep.
     */
    suspend fun renderBlendedBitmap(
        originBitmap: Bitmap,
        shaderBitmap: CutoutRegions
    ): MaskImage {
        // Step 1 falls back to ARGB_8888 when the source bitmap reports no config, so the output
        // always has an alpha channel for the masking below.
        val result = MaskImage()

        // 1. 创建输出 Bitmap
        val targetBitmap = Bitmap.createBitmap(
            originBitmap.width,
            originBitmap.height,
            originBitmap.config ?: Bitmap.Config.ARGB_8888
        )

        // 2. 准备 Canvas
        val canvas = CanvasPool.obtain().apply {
            setBitmap(targetBitmap)
        }

        // 3. 创建画笔并设置混合模式（关键！）
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.WHITE // 颜色不影响最终透明度，可设为任意非透明色
        }

        for (rectF in shaderBitmap.ovalRegions) { // 4. 遍历所有区域，绘制保留区域
            // A 0 to 360 degree arc with useCenter draws each region as a filled oval. Pixels
            // outside every oval stay fully transparent in the new bitmap.
            canvas.drawArc(rectF, 0f, 360f, true, paint)
        }

        // 5. 应用 SRC_IN 混合模式：仅在已绘制的区域内保留 origin
        paint.xfermode = android.graphics.PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // With SRC_IN each origin pixel is kept only where an oval was drawn, scaled by that
        // oval's alpha. With one oval over the left half, the right half of the result is
        // transparent.
        canvas.drawBitmap(originBitmap, 0f, 0f, paint)
        paint.xfermode = null

        // The canvas goes back to the pool only after both draws finish, because it still points
        // at targetBitmap until then.
        CanvasPool.release(canvas)
        result.load(targetBitmap)
        return result
    }

    suspend fun applyCutout(scope: CoroutineScope, state: CutoutRegions, original: Bitmap) {
        // Rendering runs on Dispatchers.Default while this coroutine suspends in await, and the
        // state fields are updated only after that.
        val bitmap = scope.async(Dispatchers.Default) { state.render(original) }.await()
        // When render hands back the original instance, no separate result is kept and
        // resultBitmap is cleared.
        state.resultBitmap = if (bitmap === original) null else bitmap
        state.host.refresh()
        // The processing flag and pending job are cleared only after refresh, so the host
        // refreshes while the state still reads as processing.
        state.isProcessing = false
        state.pendingJob = null
    }

    suspend fun loadValue(result: Ref.ObjectRef<Any?>, loader: ValueLoader) {
        result.element = loader.load()
    }

    /**
     * 从各 Provider 聚合最近相册数据，数据未变化时不更新。
     */
    suspend fun loadRecentAlbums(scope: CoroutineScope, c: RecentAlbumProvider, context: Context) {
        try {
            val finalList = c.queryAlbums(context)
            // The lists are compared element by element with equals. For example, sizes 3 and 3
            // with all pairs equal return early, and the current value stays untouched.
            if (c.albums.value.size == finalList.size &&
                c.albums.value.indices.all { c.albums.value[it] == finalList[it] }
            ) {
                return
            }
            withContext(Dispatchers.Main) {
                // The write is done on the Main dispatcher, and toMutableList puts a new list into
                // albums instead of the query's own list.
                c.albums.value = finalList.toMutableList()
            }
        } catch (e: Exception) {
            // Query and dispatch errors are only logged, so albums keeps its previous value.
            LogUtils.warn("RecentAlbumProvider$scope@RecentAlbumProvider", "loadRecentAlbums error", e)
        }
    }

    suspend fun savePathTemp(ext: String) {
        val uri = EditSession.current().sourceUri()
        // A missing source URI, a null file and a file that does not exist all take the same
        // routeWithoutImage path. A failed copy takes it too.
        if (uri == null) {
            ImageImportHandler.routeWithoutImage(ext)
            return
        }
        val parentPayload = UriUtils.toFile(uri)
        if (parentPayload == null || !parentPayload.exists()) {
            ImageImportHandler.routeWithoutImage(ext)
            return
        }
        // A random UUID name gives each call its own temp file, so repeated imports do not
        // overwrite each other's copies.
        val dumpFile = File(StorageDirs.dir("tem"), UUID.randomUUID().toString())
        // The copy runs on Dispatchers.IO, and navigation waits for its boolean result.
        val res = withContext(Dispatchers.IO) { FileUtils.copy(parentPayload, dumpFile) }
        if (res) {
            Router.navigate(ext, RouteOptions().apply {
                this.code = 0
                this.enabled = true
                this.params = Collections.singletonMap(
                    "ROUTING_NULL_KEY",
                    ImageSource.fromFile(dumpFile)
                )
            })
        } else {
            ImageImportHandler.routeWithoutImage(ext)
        }
    }

    /**
     * 处理相机集合变化，首次变化时触发一次完整查询。
     */
    suspend fun refreshPipeline(stateTracker: Ref.BooleanRef, localCameraUpdated: rtb, list: List<Any?>) {
        Log.d(
            "PipePresenceSrc",
            "Flow emitted new camera set: ${list.joinToString()}"
        )
        // The monitoring flag is checked first, so while monitoring is stopped even the first
        // emission is ignored, and stateTracker stays true.
        if (!(localCameraUpdated.h as AtomicBoolean).get()) {
            Log.d("PipePresenceSrc", "Ignoring camera update because monitoring is stopped.")
            return
        }
        // Only the first emission that passes the check goes to edl.n; it clears the flag, so
        // every later set goes to b with the list.
        if (stateTracker.element) {
            Log.i("PipePresenceSrc", "Handling first camera set, triggering fresh query.")
            edl.n(localCameraUpdated.c())
            stateTracker.element = false // Mark the first emission as handled
            return
        }

        localCameraUpdated.b(null, list)
    }

    suspend fun observeCameraState(source: ay9, target: jub, firstEmission: Ref.BooleanRef) {
        // The same firstEmission cell is passed to every update, so the first-emission state
        // carries over between values of this collect.
        source.b.a.collect { value -> target.update(source, firstEmission, value) }
    }

    /**
     * 把当前矩阵变换到目标位置，需要时以动画过渡。
     * @param animationState 当前的动画状态
     */
    suspend fun collectPosition(
        animationState: PositionState,
        helper: PositionHelper,
        holder: AnimationHolder
    ) {
        withLogScope {
            LogUtils.debug("PositionHelper", "collectPosition: animationState=${animationState}")
        }
        val converter = TransformState.VectorConverter
        val containerSize = helper.sizeProvider.invoke()
        val current = TransformMath.fromMatrix(helper.matrix(), containerSize, helper.limits)
        // Only TargetPosition and MatrixPosition produce a target, and any other state skips all
        // work except clearing holder.state.
        var target = when (animationState) {
            is TargetPosition -> animationState.transform
            is MatrixPosition -> {
                val matrix = Matrix()
                helper.matrixProvider.invoke(matrix)
                TransformMath.fromMatrix(matrix, containerSize, helper.limits)
            }
            else -> null
        }
        if (target != null) {
            val scale = target.scale
            // The target scale is replaced only when coerceScale returns a different value, so all
            // other target fields stay as requested.
            val coercedScale = current.coerceScale(scale)
            if (coercedScale != scale) {
                target = target.copy(scale = coercedScale)
            }
            if (current != target) {
                if (animationState.isImmediate()) {
                    TransformMath.applyTo(helper.matrix(), target, containerSize)
                    helper.onChanged.invoke()
                } else {
                    var state = holder.state
                    // A held AnimationState is reused only while its lastFrameTimeNanos is still
                    // Long.MIN_VALUE, the unset value of a Compose AnimationState; otherwise a
                    // fresh state starts from current.
                    if (state == null || state.lastFrameTimeNanos != Long.MIN_VALUE) {
                        state = AnimationState(converter, current)
                    }
                    // sequentialAnimation is true only when a reused state's value differs from
                    // the current transform.
                    val sequential = state.value != current
                    val startRotation = Ref.FloatRef()
                    // The starting rotation is captured once in a Ref cell and handed to each
                    // animation frame.
                    startRotation.element = helper.matrix().rotation
                    holder.state = state
                    state.animateTo(target, sequentialAnimation = sequential) {
                        helper.applyAnimationFrame(value, startRotation, containerSize)
                    }
                }
            }
        }
        // The holder is cleared on every normal exit, whether the change was immediate, animated
        // or skipped, so the next call starts from a fresh state.
        holder.state = null
    }

    suspend fun observeGesture(controller: GestureController, callbacks: GestureCallbacks, holder: StateHolder) {
        snapshotFlow { controller.currentState() }.collect { callbacks.onStateChanged(controller, it, holder) }
    }

    /**
     * 在事务中把照片写入相册，列表为空时返回 0。
     * @param photoBeans 要写入的照片
     * @param album 目标相册对象
     */
    suspend fun collectPhotos(
        repository: PhotoRepository,
        album: PhotoAlbum,
        photoBeans: List<Any>,
    ): Any {
        // An empty list returns 0 without opening a transaction; otherwise the result is whatever
        // insertPhotos returns inside the transaction.
        if (photoBeans.isEmpty()) return 0
        return repository.database().withTransaction {
            repository.insertPhotos(photoBeans, album)
        }
    }

    /**
     * 在事务中更新数据库中的照片记录。
     * @param photos 需要更新的照片列表
     */
    suspend fun updatePhotos(repository: PhotoRepository, photos: List<Any>, records: Array<PhotoRecord>) {
        val database = repository.database()
        // Room commits only if updatePhotos finishes without throwing; a thrown exception rolls
        // back the whole batch.
        database.withTransaction {
            repository.updatePhotos(photos, records)
        }
    }

    /**
     * 持续接收锚点位置与尺寸，直到协程结束或通道关闭。
     */
    suspend fun fetchAnchor(c: LongLegsPositionPuller, e: CoroutineScope, onUpdated: () -> Unit) {
        while (e.isActive) {
            val result = c.anchorChannel.receiveCatching()
            // A closed channel also counts as a failure, so closed is checked first and ends the
            // loop instead of being logged as a failed receive.
            if (result.isClosed) {
                LogUtils.warn("PullLongLegsPosition", "Channel is closed, stopping collection.")
                return
            }
            val failed = result.isFailure
            if (!failed) {
                val pair: Pair<Point, Size> = result.getOrThrow()
                val point = pair.first
                val size = pair.second
                // A point of (12, 30) becomes PointF(12f, 30f). anchorChanged is set only when
                // this differs from the stored anchor, which is updated in place.
                val pointF = PointF(point.x.toFloat(), point.y.toFloat())
                val anchor = c.anchor
                if (anchor != pointF) {
                    anchor.set(pointF)
                    c.anchorChanged = true
                }
                val resultSize = Size(size.width, size.height)
                // The layout is updated only when the width or height changes, but onUpdated is
                // called after every successful receive.
                if (c.viewSize != resultSize) {
                    c.viewSize = resultSize
                    c.updateLayout()
                }
                onUpdated.invoke()
            }
            if (failed) {
                LogUtils.warn("PullLongLegsPosition", "Failed to receive anchor", result.exceptionOrNull())
            }
        }
    }

    suspend fun runEditTask(controller: EditController, target: EditTarget, params: EditParams) {
        // refreshUi runs only after runTask returns, and it is skipped if runTask throws.
        EditSession.current().runTask(controller.editScope) { controller.applyEdit(target, params) }
        controller.refreshUi()
    }

    suspend fun runLayerTask(controller: LayerController, target: LayerTarget, params: EditParams) {
        EditSession.current().runTask(controller.editScope) { controller.applyLayer(target, params) }
        controller.refreshUi()
    }

    suspend fun awaitMedia(scope: CoroutineScope, loader: MediaLoader, request: MediaRequest): Any? {
        // The deferred is registered against the request before any await, and the value comes
        // from the deferred that the registry returns.
        val task = DeferredRegistry.attach(
            request,
            scope.async(loader.config.dispatcher.value as CoroutineContext) { loader.load(request) }
        ).deferred()
        return task.await()
    }

    suspend fun runHandler(
        scope: CoroutineScope,
        block: suspend (CoroutineScope, EventPayload) -> Unit,
        payload: EventPayload
    ) {
        block(scope, payload)
    }

    /**
     * 等待拖拽开始事件，若对应指针仍可拖动则记录下来。
     */
    suspend fun awaitDragStart(
        state: ReorderState,
        pointerScope: m4f,
        dragged: Ref.ObjectRef<PointerInputChange?>
    ) {
        // This suspends until a drag start event is received, then looks up the pointer change
        // with the same id.
        val event = state.dragStartEvents.receive()
        val change = pointerScope.e.e.a.firstOrNull { it.id == event.pointerId }
        if (change != null) {
            val position = change.position
            if (!k01.h(change)) {
                val x = position.x.toInt()
                val y = position.y.toInt()
                // Only the axis of the list is tested. For a vertical list at position (40.7,
                // 120.3), canScrollBy(0, 120) decides whether the change is stored.
                if (if (state.isVertical()) state.canScrollBy(0, y) else state.canScrollBy(x, 0)) {
                    dragged.element = change
                }
            }
        }
    }

    suspend fun dispatchDrag(scope: CoroutineScope, input: PointerInputScope, state: ReorderState) {
        // awaitEachGesture calls handleGesture once for each gesture, starting again after every
        // gesture ends until this coroutine is cancelled.
        input.awaitEachGesture { state.handleGesture(this, scope) }
    }

    /**
     * 通知移动，并让列表保持在当前可见位置。
     */
    suspend fun moveItem(state: ReorderState, fromKey: Any?, toItem: TargetItem) {
        state.onMove.invoke(
            MovePosition(state.indexOfKey(fromKey), state.offsetOfKey(fromKey)),
            MovePosition(state.indexOfKey(toItem), state.offsetOfKey(toItem))
        )
        // The first visible index and offset are read after onMove, and requesting a scroll back
        // to them keeps the viewport from jumping.
        val listState = state.listState
        val index = listState.firstVisibleItemIndex
        val offset = listState.firstVisibleItemScrollOffset
        // The scroll runs at MutatePriority.Default, so it competes with other scroll mutations of
        // the list under the normal priority rules.
        listState.scroll(MutatePriority.Default) {
            listState.requestScrollToItem(index, offset)
        }
    }

    // restoreReshape (the reshape editor's LaunchedEffect, kind 25) stands in ReshapeComposeTasks.kt

    suspend fun forwardEvent(event: UiEvent, latest: Ref.ObjectRef<UiEvent?>, block: suspend (UiEvent) -> Unit) {
        // The event is stored before block runs, so it can be read from latest while block is
        // suspended or if it throws.
        latest.element = event
        block(event)
    }

    /**
     * 按队列顺序逐个处理元素，同一时间只运行一个处理任务。
     */
    suspend fun runLoopBlock(scope: CoroutineScope, d: oyh) {
        val queue = d.f
        var current: Job? = null
        var failure: Throwable? = null
        loop@ while (scope.isActive) {
            try {
                // select suspends until either a new element arrives and is appended to the queue,
                // or the running job completes and frees the slot.
                select<Unit> {
                    (d.e as Channel<Any?>).onReceive { d.f.addLast(it) }
                    current?.onJoin { current = null }
                }
            } catch (e: CancellationException) {
                Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                break@loop
            } catch (e: Throwable) {
                Log.e("CXCP", "Encountered exception during processing", e)
                failure = e
                break@loop
            }
            // A new job starts only when the slot is free, so at most one element is processed at
            // a time, in the order received.
            if (!queue.isEmpty() && current == null) {
                val item = queue.first()
                val job = scope.async { d.process(item) }
                if (job.isCancelled) {
                    Log.i("CXCP", "Unable to process $item due to Job cancellation")
                    break@loop
                }
                // The element leaves the queue only after its job was started and not already
                // cancelled.
                queue.removeFirst()
                current = job
            }
        }
        // u is called on every exit from the loop, with null after a cancellation, and the failure
        // is rethrown only afterwards.
        d.u(failure)
        if (failure != null) {
            throw failure
        }
    }

    /**
     * The statement from the connection is passed to binding, and binding's return value becomes
     * the result of the query.
     */
    suspend fun readQuery(db: nad, sql: String, binding: uad): Any? =
        db.useConnection(true) { connection: atf ->
            connection.d(sql) { statement -> binding.invoke(statement) }
        }

    // Logs with the logger's level and flags pinned; restores them afterwards unless they changed meanwhile.
    private inline fun withLogScope(block: () -> Unit) {
        val level = LogUtils.config().level
        val flags = LogUtils.config().flags
        // When logging is disabled, the block is not run at all, so nothing inside it is logged.
        if (!LogUtils.config().enabled) return
        // The saved pair is read under the config lock. Restoring under the same lock means a
        // concurrent change cannot interleave with the restore.
        val (savedLevel, savedFlags) = synchronized(LogUtils.config()) {
            LogUtils.config().level to LogUtils.config().flags
        }
        LogUtils.config().level = level
        LogUtils.config().flags = flags
        try {
            block()
        } finally {
            synchronized(LogUtils.config()) {
                if (LogUtils.config().level == level && LogUtils.config().flags == flags) {
                    LogUtils.config().level = savedLevel
                    LogUtils.config().flags = savedFlags
                }
            }
        }
    }
}
