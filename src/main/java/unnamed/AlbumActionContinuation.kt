/*
 * Runs one of ten suspendable actions through a single continuation, with caseIndex choosing the
 * branch: album locking, renaming and adding, animation target updates, bitmap and preview
 * drawing, a transaction, and camera request configs. create builds a fresh instance with the same
 * target, value and extra, invoke starts it, and each later resume re-enters invokeSuspendRaw. The
 * invoked flag is the only step state: false means setup has not run yet, and true means a
 * suspending call was made and result now holds its outcome. Every branch passes result to
 * ResultChecks.throwOnFailure before doing anything else.
 */
package unnamed

import kotlin.coroutines.Continuation

import android.graphics.Bitmap
import android.util.Log
import com.ralbenex.album.databinding.FooterPhotoAlbumEditDisabledBinding
import com.ralbenex.album.databinding.FragmentPhotoAlbumBinding
import com.ralbenex.database.bean.PhotoAlbum
import com.zalnero.removal.R
import androidx.constraintlayout.compose.DebugFlags
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

//Hint: 多个挂起操作共用的协程体，caseIndex 决定执行哪一个
public class AlbumActionContinuation

(var target: Any?, val value: Any?, val extra: Any?, completion: Continuation<*>?,
 val caseIndex: Byte) : ContinuationLambda(1, completion) {

    // Rename case (3): target starts as null and holds the album's old name once the rename has
    // started; value is the album list holder and extra is the new name.
    constructor(albumList: BodySnapshotList, newName: String, completion: Continuation<*>?) :
        this(null, albumList, newName, completion, 3)

    // Each case casts the fields to the types its branch reads, so a wrong argument type fails
    // here with a ClassCastException before any work starts. Any caseIndex other than 0 to 8,
    // negative values included, falls into the camera-config case 9.
    public override fun create(completion: Continuation<*>): Continuation<Unit> = when(caseIndex.toInt()) {
        0->AlbumActionContinuation(target as Arrangement2, value, extra as ActionHandler2, completion, 0)
        1->AlbumActionContinuation(target as AnimatedTargetState, value, extra as ActionHandler2, completion, 1)

        2->AlbumActionContinuation(target as PhotoAlbum, value as String, extra as BodySnapshotList, completion,2)
        3->AlbumActionContinuation(value as BodySnapshotList, extra as String, completion)
        4->AlbumActionContinuation(target as List<*>, value as List<*>, extra as PhotoAlbumFooter, completion,4)
        5 -> AlbumActionContinuation(target as LocalFlowSource, value as TransactionMode, extra as Function2<Any?, Continuation<Any?>?, Any?>, completion, 5)
        6 -> AlbumActionContinuation(target as BitmapPainterNode, value as Bitmap, extra as AdRef, completion,6)
        7->AlbumActionContinuation(target as PhotoEraserView, value as DrawingOverlayView,
            extra as Paintable, completion, 7)
        8-> AlbumActionContinuation(target as UseCaseCameraRequestControlImpl, value as kotlin.collections.Map<*,*>,
            extra as RequestMetadata, completion, 8)
        else -> AlbumActionContinuation(target as UseCaseCameraRequestControlImpl, value as CaptureOptions,
        extra as kotlin.collections.Map<*,*>, completion, 9)
    }

    // Starts a new copy built by create with Unit as the first result, so that copy begins with
    // invoked false even if this instance has already run.
    public override fun invoke(completion: Any?): Any? =
        (create(completion as Continuation<*>) as AlbumActionContinuation).invokeSuspendRaw(Unit)

    // Set just before each suspending call, so a resume skips setup and only reads the result; it
    // is never reset, so an instance runs its setup at most once.
    var invoked = false
    // Turns the Result into the raw form invokeSuspendRaw expects: a failure is wrapped by
    // ContinuationLambda.failure, and a success is unwrapped to its value.
    public override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    // Returns COROUTINE_SUSPENDED when the awaited call suspended; otherwise it returns the
    // branch's value, which is Unit or the awaited call's own result for cases 5, 8 and 9.
    fun invokeSuspendRaw(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (caseIndex.toInt()) {
            // Updates the target first, then awaits the handler run; the branch yields Unit
            // whether the run finished at once or after a resume.
            0 -> {
                val e=target as Arrangement2
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    Unit
                } else {
                    ResultChecks.throwOnFailure(result)
                    e.updateTarget(value)
                    val zs1=SliderStateCalculator(e, 4)
                    val bg=extra as ActionHandler2
                    val f1= CoroutineTask2(bg, e, null, 15.toByte())
                    invoked = true
                    if (runSuspendCatching(zs1, f1, this) === suspended) suspended else Unit
                }
            }
            // The value conversion and the tracker, current and settled updates below run on both
            // paths: right after runEnabledHandlers returns without suspending, or on the resumed
            // pass.
            1 -> {
                val e=target as AnimatedTargetState
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    e.targetValue.setValue(value)
                    val at1= TargetStateProvider(e, 3)
                    val bg=extra as ActionHandler2
                    val f1= CoroutineTask2(bg, e, null, 16.toByte())
                    invoked = true
                    if (runEnabledHandlers(at1, f1, this) === suspended) return suspended
                }
                val e1=e.valueConverter().convert(value)
                e.tracker.update(e1, e.progress.getFloatValue())
                e.currentValue.setValue(value)
                e.settledValue.setValue(value)
                Unit
            }
            // o2 is the lock call's Boolean outcome, taken either from the direct return or from
            // the resumed result; false leaves the footer and toast untouched.
            2 -> {
                val a2=extra as BodySnapshotList
                val o2=if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val ve = CloudPhotoRepository.getInstance()
                    val e=target as PhotoAlbum
                    val s=value as String
                    invoked = true
                    ve.lockAlbum(e, s, this).also {
                        if (it === suspended) return suspended
                    }
                }
                //Hint: 锁定相册
                if (o2 as Boolean) {
                    val a3=a2.binding as FooterPhotoAlbumEditDisabledBinding
                    a3.lock.setText(R.string.album_unlock_album)
                    a3.lock.setTopDrawable(R.drawable.icon_album_unlock)
                    (((a2.fragment as PhotoAlbumFragment).headerLazy.value) as ActionToastDialog).showResult(
                        R.string.album_lock_success, true)
                }
                Unit
            }
            // The old name is stored in target before suspending, so the resumed pass still has it
            // for the list lookup. Example: renaming "Trip" to "Beach" stores "Trip"; on true, the
            // first album named "Trip" becomes "Beach" and the title shows "Beach". If the list is
            // null or has no match, only the title changes.
            3 -> {
                val s=extra as String
                val a2=value as BodySnapshotList
                val b=a2.fragment as PhotoAlbumFragment
                val e:String
                val o2=if (invoked) {
                    e=target as String
                    ResultChecks.throwOnFailure(result)
                    result
                } else {
                    ResultChecks.throwOnFailure(result)
                    e=b.getAlbum().albumName
                    val ve = CloudPhotoRepository.getInstance()
                    val album=b.getAlbum()
                    target = e
                    invoked = true
                    ve.renameAlbum(album, s, this).also {
                        if (it === suspended) return suspended
                    }
                }
                if (o2 as Boolean) {
                    val d1=a2.albums as List<PhotoAlbum>?
                    d1?.find { it.albumName == e }?.albumName=s
                    (b.getBinding() as FragmentPhotoAlbumBinding).titleBar.cardImage.text = s
                }
                Unit
            }
            // The computed IntArray is not used; it only sets whether the branch suspends.
            4 -> {
                // A failed add is logged and ends the case with no toast; cancellation is rethrown.
                try {
                    if (invoked) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val ve = CloudPhotoRepository.getInstance()
                        val e1=target as List<*>
                        val list=value as List<*>
                        invoked = true
                        // An empty target list gives an empty array with no work. An empty second
                        // list gives all zeros, one per target, so three targets give [0, 0, 0].
                        // Only when both lists have items does MultiTaskCoroutine run on
                        // Dispatchers.IO.
                        if (e1.isEmpty()) IntArray(0) else {
                            if (list.isEmpty()) {
                                IntArray(e1.size)
                            } else {
                                runBlockingWithContext(Dispatchers.IO, MultiTaskCoroutine(e1,
                                    ve, list,null), this)
                            }
                        }.also {
                            if (it === suspended) return suspended
                        }
                    }
                    ((extra as PhotoAlbumFooter).fragment.headerLazy.value as ActionToastDialog).showResult(
                        R.string.album_added_successfully, true)
                } catch (e: Exception) {
                    // Cancellation must leave the coroutine, not be logged as a failed add, or a
                    // cancelled caller would keep running.
                    if (e is kotlin.coroutines.cancellation.CancellationException) throw e
                    Log.e("PhotoAlbum", "Adding photos to album failed", e)
                }
                Unit
            }
            // Hands the transaction's result straight back as this continuation's result, whether
            // it came back at once or through a resume.
            5 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    result
                } else {
                    ResultChecks.throwOnFailure(result)
                    invoked = true
                    (target as LocalFlowSource).runTransaction(
                        value as TransactionMode,
                        extra as Function2<Any?, Continuation<Any?>?, Any?>,
                        this
                    ).also {
                        if (it === suspended) return suspended
                    }
                }
            }
            // Builds a flow from the painter's source state and the bitmap, combines it with the
            // node and the ad reference, and moves that work to Dispatchers.Default. It then wraps
            // it in CatchingFlow and collects it into the node; Unit is returned once collection
            // ends.
            6 -> {
                val bitmap=value as Bitmap
                val e=target as BitmapPainterNode
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Flow 构建和流水线执行
                    val source = createFlow(
                        DeleteTaskRunnable(AddAlbumDialogListener(e.sourceState, false), bitmap, 24.toByte()))
                    val erc1 = extra as AdRef
                    val onDispatcher = flowOnDispatcher(
                        CombinedFlow(source, e, erc1, bitmap, 1), Dispatchers.Default)
                    val i = CatchingFlow(onDispatcher, IndexListener(3, null, 4), 0)
                    invoked = true
                    if (i.collect(LambdaCollector(e, 28.toByte()), this) === suspended) return suspended
                }
                Unit
            }
            // refreshPreview runs after runInContext completes, on either path, so the preview is
            // never refreshed before the cache loader has finished.
            7 -> {
                val e=target as PhotoEraserView
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val zne1=CacheContext.getInstance()
                    val c3=e.sharedState
                    val pk=extra as Paintable
                    val rf=PreviewCacheLoader(value as DrawingOverlayView, pk, e, null, 14)
                    invoked = true
                    if (zne1.runInContext(c3, rf, this) === suspended) return suspended
                }
                e.refreshPreview()
                Unit
            }
            // Applies the given map as the DEFAULT config type and returns the update's result.
            8 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val j=extra as RequestMetadata
                    invoked = true
                    (target as UseCaseCameraRequestControlImpl).updateConfigAsync(ConfigType.DEFAULT, value as kotlin.collections.Map<*,*>, j, this).also {
                        if (it === suspended) return suspended
                    }
                }
            }
            else -> {
                // Camera2 control path: the CaptureOptions are copied into a builder and the extra
                // map into a new LinkedHashMap, so later changes to the caller's map do not reach
                // the stored config.
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The debug line is written only when the "CXCP" tag is loggable, so normal
                    // runs skip it.
                    if (DebugFlags.isLoggable("CXCP")) {
                        Log.d("CXCP", "UseCaseCameraRequestControlImpl#updateCamera2ConfigAsync")
                    }
                    //Hint: 获取当前的配置并更新
                    val e=target as UseCaseCameraRequestControlImpl
                    val k=e.configsByType
                    val p=value as CaptureOptions
                    val o3=CaptureOptionsBuilder()
                    o3.insertAll(p)
                    val ybg1=RequestConfig(o3, kotlin.collections.LinkedHashMap(extra as kotlin.collections.Map<*,*>), null, 12)
                    // put replaces any earlier CAMERA2_CAMERA_CONTROL entry, so only the latest
                    // call's options take part in the merge.
                    k.put(ConfigType.CAMERA2_CAMERA_CONTROL, ybg1)
                    // All stored config types are merged into one config, and that merged config
                    // is what gets applied, not just the entry stored above.
                    val ybg2=UseCaseCameraRequestControlImpl.mergeConfigs(e.configsByType)
                    invoked = true
                    e.applyConfig(ybg2, null, this).also {
                        if (it === suspended) return suspended
                    }
                }
            }
        }
    }

}
