/*
 * Runs as a resumable suspend block in one of two forms fixed at construction. Mode 0 moves a
 * tracked value toward a new target, animating first when the value differs, then sends the target
 * to a collector. Mode 1 either passes an already known item to the worker's album or downloads
 * the file and writes it into the app download directory. invoke builds a fresh instance through
 * create and starts it at label 0, and every resume enters invokeSuspend. label records the next
 * resume point, and values needed after a suspension are saved into fields before each suspending
 * call.
 */
package unnamed

import com.ralbenex.database.bean.PhotoAlbum
import com.ralbenex.telsatec.clound.bean.FileBean
import com.ralbenex.telsatec.clound.service.DownloadWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// One class carries two lambda bodies; mode picks which one runs.
class AlbumFileDownloader : ContinuationLambda, Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Resume point, 0 before the first run; a label that a mode does not handle raises an error.
     */
    var label: Byte = 0
    /**
     * Set by the constructor: 1 for the download form and 0 for the motion form; create and
     * invokeSuspendRaw treat any value other than 0 as the download form.
     */
    val mode: Byte
    /**
     * Shared reference: in mode 0 the last value sent to the collector, in mode 1 the item that,
     * when non-null, replaces the download.
     */
    val holder: HolderRef
    /**
     * Mode 1 keeps the base URL here; mode 0 keeps the target passed to create, which is cleared
     * before the direct send.
     */
    var baseUrl: Any? = null
    /**
     * Holds a String path in mode 1 and the ValueCollector in mode 0, so every read casts it.
     */
    val path: Any?
    val cont: HolderRef
    /**
     * Holds the FileBean in mode 1 and the ValuePredicate in mode 0; worker likewise holds the
     * DownloadWorker or the MotionSpec.
     */
    val fileBean: Any?
    val worker: Any?
    var option: Int = 0

    constructor(
        holder: HolderRef,
        baseUrl: String,
        path: String,
        cont: HolderRef,
        fileBean: FileBean,
        worker: DownloadWorker,
        option: Int,
        completion: Continuation<*>?
    ) : super(2, completion) {
        this.mode = 1
        this.holder = holder
        this.baseUrl = baseUrl
        this.path = path
        this.cont = cont
        this.fileBean = fileBean
        this.worker = worker
        // In mode 0 this field instead carries the predicate flag across the animation suspension,
        // and that constructor leaves it at 0.
        this.option = option
    }

    /**
     * Builds the motion form, reusing the generic fields for collector, predicate and spec;
     * baseUrl stays null until create copies in the target.
     */
    constructor(
        holder: HolderRef,
        collector: ValueCollector,
        cont: HolderRef,
        predicate: ValuePredicate,
        spec: MotionSpec,
        completion: Continuation<*>?
    ) : super(2, completion) {
        this.mode = 0
        this.holder = holder
        this.path = collector
        this.cont = cont
        this.fileBean = predicate
        this.worker = spec
    }

    /**
     * Returns a new instance bound to completion, so each invoke starts at label 0; mode 0 stores
     * value as the target, while mode 1 ignores value and copies its own fields.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (mode.toInt()) {
            0 -> {
                val collector = path as ValueCollector
                val predicate = fileBean as ValuePredicate
                val spec = worker as MotionSpec
                val copy = AlbumFileDownloader(holder, collector, cont, predicate, spec, completion as Continuation<Any?>)
                copy.baseUrl = value
                copy
            }
            else -> AlbumFileDownloader(
                holder,
                baseUrl as String,
                path as String,
                cont,
                fileBean as FileBean,
                worker as DownloadWorker,
                option,
                completion as Continuation<Any?>
            )
        }
    }

    override fun invoke(value: Any?, completion: Continuation<*>?): Any? {
        // completion must be non-null; Unit is passed as the first result, which label 0 only
        // checks for failure.
        return (create(value, completion!!) as AlbumFileDownloader).invokeSuspendRaw(Unit)
    }

    /**
     * A failed Result is wrapped by ContinuationLambda.failure and a success is unwrapped, so each
     * state checks one raw value with throwOnFailure.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    fun invokeSuspendRaw(result: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                val stateRef = cont
                val collector = path as ValueCollector
                val lastValue = holder
                val value = baseUrl
                val flag: Int
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Example: lastValue null and target 5 gives start 5, equal to the target,
                        // so 5 is sent at once with no animation; lastValue 2 and target 5 takes
                        // the animation branch.
                        var start = lastValue.value
                        if (start == null) {
                            start = value
                        }
                        if (start == value) {
                            lastValue.value = value
                            // The direct path never needs the target again; on resume, label 1
                            // only checks the result.
                            baseUrl = null
                            label = 1
                            if (collector.send(this, value) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }
                        // Copies the stored MotionState when one exists, else starts a new one
                        // from start; either way it is stored back in cont for later runs.
                        val previous = stateRef.value as MotionState?
                        val state = if (previous != null) {
                            MotionStates.copy(previous, null, 31)
                        } else {
                            MotionState(MotionConverters.standard, start, null, 60)
                        }
                        stateRef.value = state
                        val current = state.currentValue()
                        // flag is 1 when the predicate rejects the state's current value and 0
                        // when it accepts it.
                        flag = if (!((fileBean as ValuePredicate).invoke(current) as Boolean)) 1 else 0
                        val spec = worker as MotionSpec
                        val onUpdate = MotionUpdateCallback(collector, lastValue, 17.toByte())
                        // Target and flag go into fields before animateTo because locals do not
                        // survive suspension; label 2 restores flag from option.
                        baseUrl = value
                        option = flag
                        label = 2
                        if (MotionAnimations.animateTo(state, value, spec, flag != 0, onUpdate, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    2 -> {
                        flag = option
                        ResultChecks.throwOnFailure(result)
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        // Resumed after the final send: records the target as the last value, as
                        // the non-suspending path below does.
                        lastValue.value = value
                        return Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached once animateTo finishes, directly or via label 2; the target is sent
                // first and only then stored as lastValue.
                baseUrl = value
                option = flag
                label = 3
                if (collector.send(this, value) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                lastValue.value = value
                return Unit
            }
            else -> {
                val response: Any?
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)

                        // A non-null holder value skips the download: it is logged and handed to
                        // the album update.
                        if (holder.value != null) {
                            val bean = fileBean as FileBean
                            // Logs only when enabled; level and format read beforehand are written
                            // back around the call, and the values saved under the lock are
                            // restored afterwards only if level and format still match.
                            val level = LogUtils.settings().level
                            val format = LogUtils.settings().format
                            if (LogUtils.settings().enabled) {
                                val savedLevel: Byte
                                val savedFormat: Byte
                                synchronized(LogUtils.settings()) {
                                    savedLevel = LogUtils.settings().level
                                    savedFormat = LogUtils.settings().format
                                }
                                LogUtils.settings().level = level
                                LogUtils.settings().format = format
                                try {
                                    // Logs a fixed message with the file name and the held value.
                                    LogUtils.debugWithTag(
                                        "test_",
                                        "\u6587\u4ef6\u5728\u5176\u5b83\u76f8\u518c\u5b58\u5728\uff0c\u91cd\u65b0\u63d2\u5165",
                                        bean.fileName,
                                        holder.value
                                    )
                                } finally {
                                    synchronized(LogUtils.settings()) {
                                        if (LogUtils.settings().level == level && LogUtils.settings().format == format) {
                                            LogUtils.settings().level = savedLevel
                                            LogUtils.settings().format = savedFormat
                                        }
                                    }
                                }
                            }
                            val result7 = CloudPhotoRepository.getInstance()
                            // cont holds the DownloadWorker here; its album receives a one-item
                            // list of the held value, and label 3 on resume finishes with Unit.
                            val photoAlbum: PhotoAlbum = (cont.value as DownloadWorker).album
                            val list8 = CollectionUtils.singletonListOf(holder.value)
                            label = 3
                            if (result7.updateAlbumPhotos(photoAlbum, list8, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }

                        val bean = fileBean as FileBean
                        val level = LogUtils.settings().level
                        val format = LogUtils.settings().format
                        if (LogUtils.settings().enabled) {
                            val savedLevel: Byte
                            val savedFormat: Byte
                            synchronized(LogUtils.settings()) {
                                savedLevel = LogUtils.settings().level
                                savedFormat = LogUtils.settings().format
                            }
                            LogUtils.settings().level = level
                            LogUtils.settings().format = format
                            try {
                                LogUtils.debugWithTag("test_", "file not exists, download", bean.fileName)
                            } finally {
                                synchronized(LogUtils.settings()) {
                                    if (LogUtils.settings().level == level && LogUtils.settings().format == format) {
                                        LogUtils.settings().level = savedLevel
                                        LogUtils.settings().format = savedFormat
                                    }
                                }
                            }
                        }
                        val url = baseUrl as String
                        // Builds a DownloadApi from the shared ApiClient and base URL on every
                        // run, then requests path with a DownloadRequest of the worker and option.
                        val api = ServiceFactory.create(ApiClient.instance, url, DownloadApi::class.java) as DownloadApi
                        val filePath = path as String
                        val downloadWorker = worker as DownloadWorker
                        val download2 = api.downloadFile(filePath, DownloadRequest(downloadWorker, option))
                        // The response arrives directly or, after suspension, as result under
                        // label 1; both paths meet below.
                        label = 1
                        response = download2.await(this)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        response = result
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val body = response as DownloadResponse
                val target = cont.value as DownloadWorker
                // Writes the response body into the download directory under the bean's file name,
                // using the worker stored in cont.
                val result2 = AppDirectories.downloadDir.absolutePath
                val fileName = (fileBean as FileBean).fileName
                // Returns writeStreamToFile's result unchanged; if it suspends, label 2 later
                // returns the resumed result as the block's value.
                label = 2
                return target.writeStreamToFile(result2, fileName, body, this)
            }
        }
    }
}
