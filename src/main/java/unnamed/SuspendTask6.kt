/*
 * Runs one of eleven small coroutine bodies, chosen by kind, as a two-argument suspend lambda.
 * invoke builds a fresh copy through create, which may move the receiver value into flag or
 * payload, and starts invokeSuspendRaw with Unit. A body returns COROUTINE_SUSPENDED when its
 * suspending call suspends. On resumption, invokeSuspend feeds the outcome back into
 * invokeSuspendRaw, and the invoked flag sends control to the code after that call. payload is the
 * object each body acts on, and flag is its one Boolean input.
 */
package unnamed

import kotlin.coroutines.Continuation

import android.graphics.Bitmap
import android.net.Uri
import com.ralbenex.commont.source.MediaSource
import com.tencent.mmkv.MMKV
import java.util.HashMap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.paging.LoadState
import kotlinx.coroutines.CoroutineScope

// One class carries several merged coroutine bodies; kind selects which one runs.
class SuspendTask6 : ContinuationLambda, Function2<Any?, Any?, Any?> {

    /**
     * Serves as the state-machine label. It is false on first entry and set to true just before a
     * body's suspending call, so the next entry counts as a resumption.
     */
    @JvmField var invoked = false
    @JvmField val kind: Byte
    /**
     * Holds the object the body acts on, cast per branch, such as ValueState for kinds 0 and 3 or
     * Uri for kind 7. A payload of another type throws ClassCastException.
     */
    @JvmField var payload: Any? = null
    /**
     * For kinds 0 and 1 this comes from the invoke argument through create; for other kinds it
     * comes from the constructor.
     */
    @JvmField var flag: Boolean = false

    constructor(payload: Any?, flag: Boolean, completion: Continuation<*>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.payload = payload
        this.flag = flag
    }

    constructor(payload: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.payload = payload
    }

    constructor(flag: Boolean, completion: Continuation<*>?) : super(2, completion) {
        this.kind = 3
        this.flag = flag
    }

    constructor(flag: Boolean, payload: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.flag = flag
        this.payload = payload
    }

    /**
     * Returns a new instance, so a call never mutates this template's fields. Kinds 0 and 1 take
     * value as flag and kind 3 takes it as payload. The other kinds ignore value and copy both
     * fields; for example, kind 5 with payload P and flag true yields a kind 5 instance with P and
     * true. Any kind outside 0–9 becomes 10.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind.toInt()) {
            0 -> SuspendTask6(payload, completion, 0).also { it.flag = value as Boolean }
            1 -> SuspendTask6(payload, completion, 1).also { it.flag = value as Boolean }
            2 -> SuspendTask6(flag, payload, completion, 2)
            3 -> SuspendTask6(flag, completion).also { it.payload = value }
            4 -> SuspendTask6(flag, payload, completion, 4)
            5 -> SuspendTask6(payload, flag, completion, 5)
            6 -> SuspendTask6(flag, payload, completion, 6)
            7 -> SuspendTask6(flag, payload, completion, 7)
            8 -> SuspendTask6(payload, flag, completion, 8)
            9 -> SuspendTask6(payload, flag, completion, 9)
            else -> SuspendTask6(payload, flag, completion, 10)
        }

    /**
     * The value type must match the kind: Boolean for 0 and 1, ValueState for 3, and
     * CoroutineScope otherwise. Any other type throws ClassCastException.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        when (kind.toInt()) {
            0, 1 -> (create(value as Boolean, completion as Continuation<Any?>) as SuspendTask6).invokeSuspendRaw(Unit)
            3 -> (create(value as ValueState, completion as Continuation<Any?>) as SuspendTask6).invokeSuspendRaw(Unit)
            else -> (create(value as CoroutineScope, completion as Continuation<Any?>) as SuspendTask6).invokeSuspendRaw(Unit)
        }

    /**
     * A failed Result reaches the body as the value from ContinuationLambda.failure, and a
     * successful one as its plain value.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    /**
     * Each branch follows one pattern. On first entry, with invoked false, it checks result, sets
     * invoked to true just before the suspending call and returns COROUTINE_SUSPENDED if that call
     * suspends. On resume it passes result to throwOnFailure and continues after the call. Setting
     * invoked later would make a resume rerun the first part.
     */
    fun invokeSuspendRaw(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            // Sets the ValueState to flag. false is set at once, while true is set only after a
            // 1000 ms delay, so with flag true the old value stays for one second.
            0 -> {
                val isDrawLoad = flag
                when {
                    invoked -> {
                        if (!invoked) { LogUtils.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        ResultChecks.throwOnFailure(result)
                        if (isDrawLoad) { flag = true; invoked = true; if (Delays.delay(1000L, this) === coroutineSuspended) return coroutineSuspended }
                    }
                }
                (payload as ValueState).setValue(isDrawLoad); Unit
            }
            // flag false hides the overlay at once, and flag true shows it after 100 ms.
            // onVisibilityChanged fires only when visible actually changes, so hiding an overlay
            // that is already hidden does not notify.
            1 -> {
                val manager = (payload as OverlayHolder).manager
                val isDrawLoad = flag
                when {
                    invoked -> {
                        if (!invoked) { LogUtils.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        ResultChecks.throwOnFailure(result)
                        if (isDrawLoad) { flag = true; invoked = true; if (Delays.delay(100L, this) === coroutineSuspended) return coroutineSuspended } else {
                            manager.state.visible.let { currentVisible -> manager.state.visible = false; if (currentVisible) manager.onVisibilityChanged() }
                            return Unit
                        }
                    }
                }
                manager.state.visible.let { currentVisible -> manager.state.visible = true; if (!currentVisible) manager.onVisibilityChanged() }
                Unit
            }
            // Waits 20 seconds and then sets the FlagState to true, but only when flag is true and
            // the FlagState is still false. In any other case it logs both values and returns
            // without touching the state.
            2 -> {
                val isDrawLoad = flag
                val isTimeOut = payload as FlagState
                when {
                    invoked -> {
                        if (!invoked) { LogUtils.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        ResultChecks.throwOnFailure(result)
                        if (isDrawLoad && !(isTimeOut.value as Boolean)) {
                            LogUtils.debugWithTag("test_", "timeOut count down start")
                            invoked = true; if (Delays.delayFor(CommonUtils2.toDuration(20, TimeUnit2.SECONDS), this) === coroutineSuspended) return coroutineSuspended
                        } else { LogUtils.debugWithTag("test_", "timeOut count down cancel isDrawLoad = $isDrawLoad  , isTimeOut = ${isTimeOut.value as Boolean}"); return Unit }
                    }
                }
                LogUtils.debugWithTag("test_", "timeOut count down end"); isTimeOut.setValue(true); Unit
            }
            // The ValueState comes from invoke's argument, and after 50 ms it is set to flag.
            3 -> {
                val it = payload as ValueState
                when {
                    invoked -> {
                        if (!invoked) { LogUtils.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        ResultChecks.throwOnFailure(result)
                        payload = it; invoked = true; if (Delays.delay(50L, this) === coroutineSuspended) return coroutineSuspended
                    }
                }
                it.setValue(flag); Unit
            }
            // When flag is true, it collects the settings flow through the adapter and stage
            // wrappers into a MergedCollector aimed at collectTarget. The body finishes only when
            // that collection ends. With flag false it returns Unit at once.
            4 -> {
                val vmDrawPhoto = payload as SettingsStore
                when {
                    invoked -> {
                        if (invoked) ResultChecks.throwOnFailure(result) else { LogUtils.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                    }
                    else -> {
                        ResultChecks.throwOnFailure(result)
                        if (flag) {
                            val target = vmDrawPhoto.collectTarget
                            val source = FlowAdapter(vmDrawPhoto.settings.flow, 0)
                            val flow = FlowOps.wrap(FlowStage(source, 1))
                            val collector = MergedCollector(target, vmDrawPhoto, 16)
                            invoked = true; if (flow.collect(collector, this) === coroutineSuspended) return coroutineSuspended
                        }
                    }
                }
                Unit
            }
            // Runs a LoadImageTask on the image loader with the current loadImageConf and flag. It
            // then sets lastLoadTime from timeSource when the uiState LoadState has a non-null
            // result, and to null otherwise.
            5 -> {
                val vmDrawPhoto = payload as AsyncJobController
                when {
                    invoked -> {
                        if (!invoked) { LogUtils.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        ResultChecks.throwOnFailure(result)
                        val m = vmDrawPhoto.imageLoader
                        val copiedLoadImageConf = vmDrawPhoto.loadImageConf
                        val drawLoad = flag
                        invoked = true
                        val outcome = m.execute(LoadImageTask(m, copiedLoadImageConf, drawLoad, null), this)
                        // Any outcome that did not suspend is reduced to Unit, so only a real
                        // suspension returns early and the task's value is discarded.
                        if ((if (outcome !== coroutineSuspended) Unit else outcome) === coroutineSuspended) return coroutineSuspended
                    }
                }
                vmDrawPhoto.lastLoadTime = if ((vmDrawPhoto.uiState.flow.value as LoadState).result != null) vmDrawPhoto.timeSource() else null; Unit
            }
            // Yields a Bitmap. With flag false it uses renderToBitmap; with flag true it tries the
            // suspending renderBitmap. An Exception or OutOfMemoryError, whether thrown by the
            // call, on resume or by the cast, is logged and replaced with renderToBitmap, and so
            // is a null result.
            6 -> {
                val vmPhotoLayer = payload as ImageLayer2
                var rendered = result
                when {
                    invoked -> {
                        if (!invoked) { LogUtils.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: java.lang.Exception) {
                            LogUtils.error(e)
                            return vmPhotoLayer.renderToBitmap()
                        } catch (e: OutOfMemoryError) {
                            LogUtils.error(e)
                            return vmPhotoLayer.renderToBitmap()
                        }
                    }
                    else -> {
                        ResultChecks.throwOnFailure(result)
                        if (!flag) return vmPhotoLayer.renderToBitmap()
                        try {
                            invoked = true; rendered = vmPhotoLayer.renderBitmap(this); if (rendered === coroutineSuspended) return coroutineSuspended
                        } catch (e: java.lang.Exception) {
                            LogUtils.error(e)
                            return vmPhotoLayer.renderToBitmap()
                        } catch (e: OutOfMemoryError) {
                            LogUtils.error(e)
                            return vmPhotoLayer.renderToBitmap()
                        }
                    }
                }
                try {
                    rendered as Bitmap? ?: vmPhotoLayer.renderToBitmap()
                } catch (e: java.lang.Exception) {
                    LogUtils.error(e)
                    return vmPhotoLayer.renderToBitmap()
                } catch (e: OutOfMemoryError) {
                    LogUtils.error(e)
                    return vmPhotoLayer.renderToBitmap()
                }
            }
            // Adds the Uri's image to the recent album, with originFileType 2 when flag is true
            // and 1 when false. It returns Unit without adding when no file is found, the file
            // name is null or the media source has no input stream. Exceptions are logged with the
            // test_ tag and swallowed.
            7 -> {
                val uri = payload as Uri
                when {
                    invoked -> {
                        if (!invoked) { LogUtils.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: java.lang.Exception) {
                            LogUtils.errorWithTag("test_", "添加最近内容失败", e)
                            return Unit
                        }
                    }
                    else -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val originFileType = if (!flag) 1 else 2
                            val mediaSource: MediaSource = ImageUriFactory.create(originFileType, uri)
                            val file = UriFiles.fileOf(uri)
                            if (file != null) {
                                file.name ?: return Unit
                                val inputStream = mediaSource.inputStream
                                if (inputStream != null) { invoked = true; if (RecentAlbum.addRecent(inputStream, file.name, this) === coroutineSuspended) return coroutineSuspended
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            LogUtils.errorWithTag("test_", "添加最近内容失败", e)
                            return Unit
                        }
                    }
                }
                Unit
            }
            8 -> {
                val isAutoSaveWhenBack = flag
                val vmMatting = payload as PhotoEraserBase
                when {
                    invoked -> {
                        if (!invoked) { LogUtils.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                        ResultChecks.throwOnFailure(result)
                        result
                    }
                    else -> {
                        ResultChecks.throwOnFailure(result)
                        invoked = true; val i = vmMatting.createConfig(); if (i === coroutineSuspended) return coroutineSuspended
                        i
                    }
                }.let {
                    val matConfig = it as ResultHolder?
                    LogUtils.error(vmMatting.logTag(), matConfig, vmMatting)
                    // A null config triggers cleanup. Otherwise the extras map is created if
                    // absent, restoreTwo records flag, the eraser type is stored under Routing in
                    // the default MMKV, and the config is started with a ViewHost around the
                    // eraser.
                    if (matConfig == null) { CleanupKt.cleanup() } else {
                        var extras = matConfig.extras
                        if (extras == null) {
                            extras = HashMap()
                            matConfig.extras = extras
                        }
                        extras.put("restoreTwo", isAutoSaveWhenBack)
                        MMKV.defaultMMKV().putInt("Routing", vmMatting.type)
                        LogUtils.error(vmMatting.logTag(), isAutoSaveWhenBack, vmMatting.type)
                        matConfig.start(ViewHost(vmMatting))
                    }
                    Unit
                }
            }
            // This body has no suspension point, so it finishes in one call. If the state size is
            // not empty, the state is mapped to data. With flag true it also builds a frame at
            // width by width, passes it to onResult and resets the art mode to None. A present
            // listener then receives an event for that data.
            9 -> {
                val typedArtMode = payload as ShapeRenderer
                var artModeData: ArtModeData? = null
                when {
                    invoked -> {
                        if (invoked) ResultChecks.throwOnFailure(result) else { LogUtils.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                    }
                    else -> {
                        ResultChecks.throwOnFailure(result)
                        val isEnterNewData = flag
                        if (!Tool2.isEmpty(typedArtMode.state().size)) { artModeData = ArtModeMapper.map(typedArtMode.state()); if (isEnterNewData) {
                            val width = Tool2.width(typedArtMode.state().size)
                            val frame = ShapeRenderer.build(typedArtMode.state().source, SizeFactory.create(width, width))
                            typedArtMode.onResult.invoke(frame)
                            typedArtMode.setArtMode(ArtMode.None)
                        }
                        }
                        val data = artModeData
                        if (data != null) { typedArtMode.listener?.let { listener -> val event = ArtModeEvents.of(data); invoked = true; (listener as ArtModeListener).onData(event)
                        } }
                    }
                }
                Unit
            }
            else -> {
                // Handles any kind outside 0–9. It runs a MeshUpdateTask built from flag and the
                // mesh state through SerialLock.runLocked on the state's lock, and returns
                // COROUTINE_SUSPENDED if that call suspends.
                val vmDrawPhoto = payload as MeshState
                when {
                    invoked -> {
                        if (invoked) ResultChecks.throwOnFailure(result) else { LogUtils.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                    }
                    else -> {
                        ResultChecks.throwOnFailure(result)
                        val typedMask = (vmDrawPhoto.lock.value as SerialLock)
                        val f = MeshUpdateTask(flag, vmDrawPhoto, null)
                        invoked = true; if (SerialLock.runLocked(typedMask, f, this) === coroutineSuspended) return coroutineSuspended
                    }
                }
                Unit
            }
        }
    }
}
