/*
 * Runs many small coroutine bodies through a single `SuspendLambdaImpl` class, choosing the body
 * by the `kind` byte. A constructor stores a receiver in `state` and an argument in `arg`.
 * `invoke` calls `create` to make a fresh instance bound to the caller's continuation, then runs
 * `invokeSuspendRaw` with `Unit`. `invokeSuspend` turns a `Result` into the raw form that
 * `invokeSuspendRaw` expects. Every branch first passes the incoming result to
 * `ResultChecks.throwOnFailure` and only then touches `state` and `arg`, so a failed resume stops
 * the branch before any side effect.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.hardware.camera2.CameraAccessException
import android.util.Log
import android.view.View
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.database.bean.BackgroundBean
import com.google.android.renderscript.Toolkit
import com.google.mediapipe.framework.image.MPImage
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarker
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the two-argument function type so callers can invoke it as a coroutine block: the
 * first argument becomes the block's receiver or value, and the second is the continuation.
 */
class SuspendLambdaImpl : ContinuationLambda, (kotlin.Any?, kotlin.Any?) -> kotlin.Any? {
	/**
	 * Chooses the branch in `create`, `invoke` and `invokeSuspendRaw`. All three `when` blocks
	 * must agree on each number, or the casts on `state` and `arg` fail.
	 */
	val kind: kotlin.Byte
	/**
	 * This is mutable because `create` fills it after construction for kinds 1, 3, 8, 9, 14, 28
	 * and 29, taking the value passed to `invoke`.
	 */
	var state: kotlin.Any?
	val arg: kotlin.Any?
	constructor(`continuation`: kotlin.coroutines.Continuation<@ParameterName(name = "`value`") kotlin.Any?>?, viewModel: ViewModelHolder?, app: Application?): super(2, `continuation`) {
		// Only kind 2 comes through this constructor. It keeps the `ViewModelHolder` in `state`
		// and the `Application` in `arg`.
		this.kind = 2
		this.state = viewModel
		this.arg = app
	}
	/**
	 * `state` starts as null here. `create` later sets it to the invoke-time value, such as the
	 * scope for kind 3 or the bean for kind 8.
	 */
	constructor(loadBackground: kotlin.Any?, `continuation`: kotlin.coroutines.Continuation<@ParameterName(name = "`value`") kotlin.Any?>?, kind: kotlin.Byte): super(2, `continuation`) {
		this.kind = kind
		this.arg = loadBackground
		this.state = null
	}
	/**
	 * Most kinds use this constructor. `receiver` goes to `state` and `ported` goes to `arg`, and
	 * both are cast back to their real types in `invokeSuspendRaw`.
	 */
	constructor(receiver: kotlin.Any?, ported: kotlin.Any?, `continuation`: kotlin.coroutines.Continuation<@ParameterName(name = "`value`") kotlin.Any?>?, kind: kotlin.Byte): super(2, `continuation`) {
		this.kind = kind
		this.state = receiver
		this.arg = ported
	}
	
	/**
	 * Copies `state` and `arg` into a new instance tied to `completion`. It casts each value to
	 * the type its branch will read, so a mismatched argument fails here with a
	 * `ClassCastException` before the body runs.
	 */
	public override fun create(`value`: kotlin.Any?, completion: kotlin.coroutines.Continuation<@ParameterName(name = "`value`") kotlin.Any?>): kotlin.coroutines.Continuation<@ParameterName(name = "`value`") kotlin.Any?> {
		return when(this.kind.toInt()) {
			0 -> {SuspendLambdaImpl(this.state as AiExtensionViewModel, this.arg as ImageSource, completion, 0)}
			// For this kind, the `value` passed to `invoke`, here the list of strings, becomes the
			// new instance's `state`.
			1 -> {(SuspendLambdaImpl(this.arg as AdapterHost, completion, 1).let {
				it.state = `value`
				it
			})}
			2 -> {SuspendLambdaImpl(`completion`, this.state as ViewModelHolder, this.arg as Application)}
			3 -> {(SuspendLambdaImpl(this.arg as EffectHolder, completion, 3).let {
				it.state = `value`
				it
			})}
			4 -> {SuspendLambdaImpl(this.state as ViewModelOwner, this.arg as Paintable, completion, 4)}
			// Kinds 5, 6 and 7 pass `state` and `arg` on uncast. The typed casts happen only
			// inside `invokeSuspendRaw`.
			5 -> {SuspendLambdaImpl(this.state, this.arg, completion, 5)}
			6 -> {SuspendLambdaImpl(this.state, this.arg, completion, 6)}
			7 -> {SuspendLambdaImpl(this.state, this.arg, completion, 7)}
			8 -> {(SuspendLambdaImpl(this.arg as BackgroundListController, completion, 8).let {
				it.state = `value`
				it
			})}
			9 -> {(SuspendLambdaImpl(this.arg as CallbackHolder, completion, 9).let {
				it.state = `value`
				it
			})}
			10 -> {SuspendLambdaImpl(this.state as BitmapLayer, this.arg as android.graphics.Bitmap, completion, 10)}
			11 -> {SuspendLambdaImpl(this.state as BasePhotoEraserFragment, this.arg as kotlin.collections.List<@kotlin.ParameterName(name = "it") kotlin.String>, completion, 11)}
			12 -> {SuspendLambdaImpl(this.state as ImageTransformState, this.arg as android.graphics.Bitmap, completion, 12)}
			13 -> {SuspendLambdaImpl(this.state as PoseLandmarker, this.arg as MPImage, completion, 13)}
			14 -> {(SuspendLambdaImpl(this.arg as ImageRecord, completion, 14).let {
				it.state = `value`
				it
			})}
			15 -> {SuspendLambdaImpl(this.state as ResourceHandle?, this.arg as CancelHandle?, completion, 15)}
			16 -> {SuspendLambdaImpl(this.state as String, this.arg, completion, 16)}
			17 -> {SuspendLambdaImpl(this.state, this.arg as String, completion, 17)}
			18 -> {SuspendLambdaImpl(this.state, this.arg, completion, 18)}
			19 -> {SuspendLambdaImpl(this.state as CloudPhotoRepository, this.arg as com.ralbenex.telsatec.clound.bean.FilesBean, completion, 19)}
			20 -> {SuspendLambdaImpl(this.state as CloudBackupFragment, this.arg as com.ralbenex.telsatec.clound.bean.FilesBean, completion, 20)}
			21 -> {SuspendLambdaImpl(this.state as Bitmap, this.arg, completion, 21)}
			22 -> {SuspendLambdaImpl(this.state as AiArtistFragment, this.arg as android.graphics.Bitmap, completion, 22)}
			// 23 is ColoringFilter.applyRequest.
			// 24 and 25 (BodyBeautifyFragment3's and BeautySkinController's help buttons) stand in EditorSetupTasks.kt.
			26 -> {SuspendLambdaImpl(this.state as TimedCollection, this.arg as kotlin.collections.List<@kotlin.ParameterName(name = "it") kotlin.String>, completion, 26)}
			27 -> {SuspendLambdaImpl(this.state as TimedCollection, this.arg as Paintable, completion, 27)}
			28 -> {(SuspendLambdaImpl(this.arg as JobSlot, completion, 28).let {
				it.state = `value`
				it
			})}
			else -> {(SuspendLambdaImpl(this.arg as Setting, completion, 29).let {
				it.state = `value`
				it
			})}
		}
	}
	
	public override fun invoke(`value`: kotlin.Any?, p2: kotlin.Any?): kotlin.Any? {
		return when(this.kind.toInt()) {
			1, 2, 4, 6, 7, 9, 10, 11, 12, 15, 18, 19, 20, 22, 23, 26, 27 -> {
				((create(`value`, p2 as kotlin.coroutines.Continuation<@ParameterName(name = "`value`") kotlin.Any?>)) as SuspendLambdaImpl).invokeSuspendRaw(kotlin.Unit)
				// For the kinds listed above, the branch's return value is dropped and the caller
				// gets `Unit`. The other kinds return the branch's value, such as a Boolean, a
				// Bitmap or a result object.
				kotlin.Unit
			}
			else -> {((create(`value`, p2 as kotlin.coroutines.Continuation<@ParameterName(name = "`value`") kotlin.Any?>)) as SuspendLambdaImpl).invokeSuspendRaw(kotlin.Unit)}
		}
	}
	
	/**
	 * A failed `Result` is wrapped with `ContinuationLambda.failure`, so the `throwOnFailure` call
	 * at the top of each branch can tell it apart from a plain success value.
	 */
	public override fun invokeSuspend(result: Result<Any?>): Any? =
	    invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

	/**
	 * The shown branches contain no suspension point. Each one runs to completion and returns its
	 * value directly.
	 */
	fun invokeSuspendRaw(result: Any?): kotlin.Any? {
		when(this.kind.toInt()) {
			0 -> {
				val viewModel: AiExtensionViewModel = this.state as AiExtensionViewModel
				// If this throws, `imageSource` is left unchanged.
				ResultChecks.throwOnFailure(`result`)
				try {
					viewModel.imageSource = this.arg as ImageSource
					// `imageSource` is set before the load. Any `Exception` from loading or
					// updating falls to the catch, which clears the bitmap.
					viewModel.updateBitmap(viewModel.loadBitmap())
				} catch (e: Exception) {
					viewModel.updateBitmap(null)
				}
				// Returns true only when a bitmap is present after the update, so a failed load
				// returns false.
				return (viewModel.bitmap != null)
			}
			1 -> {
				val items = this.state as kotlin.collections.MutableList<kotlin.String>
				ResultChecks.throwOnFailure(`result`)
				// Logs the list contents before handing them over. If `adapter()` returns null,
				// the list is not applied anywhere.
				LogUtils.debug(("test_"), CollectionUtils.describe(items))
				return run {
					(this.arg as AdapterHost).adapter()?.setDiffNewData(items)
					kotlin.Unit
				}
			}
			2 -> {
				ResultChecks.throwOnFailure(`result`)
				(this.state as ViewModelHolder).initialize((this.arg as Application))
				return run {
					kotlin.Unit
				}
			}
			3 -> {
				val scope: CoroutineScope = this.state as CoroutineScope
				ResultChecks.throwOnFailure(`result`)
				val p: EffectHolder = (this.arg as EffectHolder)
				(CoroutineBuilders.launch(scope, null, null, EffectTask(p, null, 1), 3))
				// Both `EffectTask` jobs, tagged 1 and 2, start on the same scope without waiting
				// for each other. Only the second job's handle is returned.
				return (CoroutineBuilders.launch(scope, null, null, EffectTask(p, null, 2), 3))
			}
			4 -> {
				ResultChecks.throwOnFailure(`result`)
				(this.state as ViewModelOwner).paintState.post((this.arg as Paintable))
				return run {
					kotlin.Unit
				}
			}
			5 -> {
				ResultChecks.throwOnFailure(`result`)
				val pair: SequencePair = this.state as SequencePair
				val source = pair.source
				val target = pair.target
				val comparator = (this.arg as MatchOptions).comparator
				// The solver gets the comparator and both lengths. `mappedIndex` then gives, for
				// each source index, its target index or -1 when it has no counterpart.
				val mapping = MatchSolver.solve(MatchInput(source, target, comparator, source.size, target.size))
				// true when at least one source index has a counterpart
				var anyMatched = false
				// Example: with source size 3 and mapped indices [-1, 2, -1], index 1 sets the
				// flag and the loop stops. An empty source leaves the flag false.
				for (index in RangeUtil.until(0, source.size)) {
					if (mapping.mappedIndex(index) != -1) {
						anyMatched = true
						break
					}
				}
				return MappingResult(mapping, anyMatched)
			}
			6 -> {
				ResultChecks.throwOnFailure(`result`)
				(this.state as ValueReceiver).accept((this.arg as ValueHolder).value)
				return run {
					kotlin.Unit
				}
			}
			7 -> {
				ResultChecks.throwOnFailure(`result`)
				// Every observer receives the same value from the `ValueHolder`, in the group's
				// iteration order.
				for (observer in (this.state as ObserverGroup).observers) {
					(observer as ValueObserver).accept((this.arg as ValueHolder).value)
				}
				return run {
					kotlin.Unit
				}
			}
			8 -> {
				val bean: BackgroundBean = this.state as BackgroundBean
				ResultChecks.throwOnFailure(`result`)
				val controller: BackgroundListController = this.arg as BackgroundListController
				// The bean's id, small and big images, view count and lock flag are copied into
				// the list item, together with the controller's current item style.
				val item = BackgroundListItem(bean.getId(), bean.getSmall(), bean.getBig(), bean.getViewNum(), bean.isLock(), (controller.settings().itemStyle), bean)
				// The item is marked against the controller's current selection before it is
				// returned, so the caller gets an already selected or unselected item.
				item.applySelection(controller.selection.current)
				return item
			}
			9 -> {
				// The callback's own return value is discarded, and this branch always yields
				// `Unit`.
				val event: CallbackEvent = this.state as CallbackEvent
				ResultChecks.throwOnFailure(`result`)
				(((this.arg as CallbackHolder).callback as (kotlin.Any?) -> kotlin.Any?).invoke(event))
				return run {
					kotlin.Unit
				}
			}
			10 -> {
				ResultChecks.throwOnFailure(`result`)
				LogUtils.debug(("====>"))
				val layer: BitmapLayer = this.state as BitmapLayer
				val b: Bitmap = (layer.layerBitmap())
				val tmpBitmap: Bitmap = (this.arg as Bitmap)
				// A pooled canvas is pointed at the layer's bitmap, so drawing writes into that
				// layer in place.
				val canvas: Canvas = (CanvasPool.acquire())
				canvas.setBitmap(b)
				LogUtils.debug(("====>1"))
				// A null source rect takes the whole `tmpBitmap`, and it is scaled into the full
				// layer bounds. Example: a 100×50 bitmap drawn onto a 200×100 layer is stretched
				// two times on each axis.
				canvas.drawBitmap(tmpBitmap, (null as Rect?), Rect(0, 0, layer.layerBitmap().getWidth(), layer.layerBitmap().getHeight()), (layer.paint))
				LogUtils.debug(("====>2"))
				// Returns the canvas to the pool once drawing is done.
				CanvasPool.release(canvas)
				return run {
					kotlin.Unit
				}
			}
			11 -> {
				ResultChecks.throwOnFailure(`result`)
				// The hint is shown only when the list holds an entry equal to this fragment's
				// `featureName()`. An empty list hides it.
				val fragment: BasePhotoEraserFragment = this.state as BasePhotoEraserFragment
				(fragment.binding().hintView()).setVisibility((if (((this.arg as kotlin.collections.List<kotlin.String>).find { that: kotlin.String ->
					that == fragment.featureName()
				} ) != null) View.VISIBLE else View.GONE))
				return run {
					kotlin.Unit
				}
			}
			12 -> {
				ResultChecks.throwOnFailure(`result`)
				try {
					val transformState: ImageTransformState = this.state as ImageTransformState
					// Blurs with radius 25. If the blur throws, `blurredBitmap` keeps its previous
					// value and the catch below logs the error.
					transformState.blurredBitmap = Toolkit.blur((this.arg as Bitmap), 25)
					val level: kotlin.Byte = LogUtils.config().level
					val mode: kotlin.Byte = LogUtils.config().mode
					if (LogUtils.config().enabled) {
						// apply the captured log settings while logging, then restore the previous ones
						val saved = synchronized(LogUtils.config()) {
							Pair(LogUtils.config().level, LogUtils.config().mode)
						}
						LogUtils.config().level = level
						LogUtils.config().mode = mode
						try {
							LogUtils.info(("生成模糊图成功"), (this.state as ImageTransformState).blurredBitmap)
						} finally {
							synchronized(LogUtils.config()) {
								// The saved values are restored only if nobody changed the level
								// and mode during logging, so a concurrent change is not
								// overwritten.
								if (LogUtils.config().level == level && LogUtils.config().mode == mode) {
									LogUtils.config().level = saved.first
									LogUtils.config().mode = saved.second
								}
							}
						}
					}
				} catch (e: Exception) {
					// This uses the same capture-and-restore sequence as the success path, but
					// logs the exception at debug level.
					val level: kotlin.Byte = LogUtils.config().level
					val mode: kotlin.Byte = LogUtils.config().mode
					if (LogUtils.config().enabled) {
						val saved = synchronized(LogUtils.config()) {
							Pair(LogUtils.config().level, LogUtils.config().mode)
						}
						LogUtils.config().level = level
						LogUtils.config().mode = mode
						try {
							LogUtils.debug(("生成模糊图失败"), e)
						} finally {
							synchronized(LogUtils.config()) {
								if (LogUtils.config().level == level && LogUtils.config().mode == mode) {
									LogUtils.config().level = saved.first
									LogUtils.config().mode = saved.second
								}
							}
						}
					}
				}
				return run {
					kotlin.Unit
				}
			}
			13 -> {
				ResultChecks.throwOnFailure(`result`)
				// Runs pose detection directly on the given image and returns the landmarker's
				// result.
				return (this.state as PoseLandmarker).detect((this.arg as MPImage))
			}
			14 -> {
				ResultChecks.throwOnFailure(`result`)
				val p: ImageRecord = (this.arg as ImageRecord)
				val cacheKey = p.cacheKey
				val diskCache = p.diskCache
				// The disk cache is tried only when both the key and the cache are present.
				// Otherwise the original is loaded at once.
				if (cacheKey != null && diskCache != null) {
					// 尝试从磁盘取
					val loaded = runCatching {
						// `use` closes the snapshot after decoding. A missing snapshot yields
						// null, which leads to loading the original.
						diskCache.openSnapshot(cacheKey)?.use {
							BitmapFactory.decodeFile(it.data().toFile().absolutePath)
						}
					}
					// `runCatching` captures any throw from opening or decoding, so a cache error
					// falls back to the original instead of failing.
					val cached: Bitmap? = loaded.getOrNull()
					if (cached != null) {
						return cached
					}
					// Only a real exception is logged. A plain cache miss falls through without
					// logging.
					loaded.exceptionOrNull()?.let {
						LogUtils.debug(("getOriginalBitmap by  diskCache"), it)
					}
				}
				// 默认直接取原图
				return ImageUtils.loadBitmap(p.original)
			}
			15 -> {
				// Each call runs only when its handle is non-null. The resource is released before
				// the cancel handle is cancelled.
				ResultChecks.throwOnFailure(`result`)
				(this.state as ResourceHandle?)?.release()
				(this.arg as CancelHandle?)?.cancel(null)
				return run {
					kotlin.Unit
				}
			}
			16 -> {
				ResultChecks.throwOnFailure(`result`)
				val cameraId: String = this.state as String
				Log.d(("CXCP"), ("Initializing CameraDeviceSetupCompat for " + CameraIdFormat.describe(cameraId)))
				val setupSource: CameraSetupSource = this.arg as CameraSetupSource
				// The reporter is read before the `try` so that the catch branches can still
				// report against `cameraId`.
				val errorReporter = setupSource.errorReporter
				return (try {
					val managers: CameraManagers = setupSource.managers.getValue() as CameraManagers
					// If neither manager exists, the group is built from an empty list.
					val compatCompat = ArrayList<Any?>()
					run {
						// The primary manager is not wrapped in its own try. Any error it throws
						// goes to the outer catch and replaces the whole group.
						managers.primary?.let {
							compatCompat.add(CameraDeviceSetup(it.manager, cameraId))
						}
					}
					run {
						managers.secondary?.let {
							try {
								// An `UnsupportedOperationException` from the secondary manager
								// only skips that entry, and the primary entry is kept.
								compatCompat.add(CameraDeviceSetup(it.manager, cameraId))
							} catch (e: UnsupportedOperationException) {
								// the secondary manager is optional
							}
						}
					}
					CameraDeviceSetupGroup(compatCompat)
				} catch (e: Exception) {
					// Camera access failures are reported with a code derived from the reason, and
					// the final flag is true. The branch then returns null.
					if (e is CameraAccessException) {
						Log.w(("CXCP"), ("Failed to execute call: Camera encountered an error: " + e.message))
						// Example: a `CAMERA_IN_USE` reason is reported as 1, and a reason not
						// listed here is reported as 11 after an extra warning.
						errorReporter.report(cameraId, (when(e.getReason()) {
							CameraAccessException.CAMERA_DISABLED -> {3}
							CameraAccessException.CAMERA_DISCONNECTED -> {6}
							CameraAccessException.CAMERA_ERROR -> {0}
							CameraAccessException.CAMERA_IN_USE -> {1}
							CameraAccessException.MAX_CAMERAS_IN_USE -> {2}
							else -> {
								Log.w(("CXCP"), ("Unexpected CameraAccessException: " + e))
								11
							}
						}), true)
						// The branch yields null instead of a setup group after the error is
						// reported.
						null
					} else 	if ((e is IllegalArgumentException) || (e is SecurityException) || (e is UnsupportedOperationException) || (e is NullPointerException)) {
						// These four exception types share error code 9, and the final flag is
						// false.
						Log.w(("CXCP"), ("Failed to execute call: Unexpected exception: " + e.message))
						errorReporter.report(cameraId, 9, false)
						null
					} else 	if (e is IllegalStateException) {
						// A closed camera is logged at debug level only and is not reported.
						Log.d(("CXCP"), "Failed to execute call: Camera may be closed")
						null
					} else {
						// Any other exception propagates to the caller unchanged.
						throw e
					}
				})
			}
			17 -> {
				ResultChecks.throwOnFailure(`result`)
				// Returns the provider's metadata for the camera id held in `arg`.
				return ((this.state as CameraMetadataProvider).metadataFor((this.arg as String)))
			}
			18 -> {
				ResultChecks.throwOnFailure(`result`)
				val record: FilterUndoRecord = this.state as FilterUndoRecord
				val panel: FilterPanelState = this.arg as FilterPanelState
				// Restores the filter selection recorded in an undo record. An unspecified filter
				// id skips every lookup and clears the filter.
				val groupIndex = record.groupIndex
				val categoryIndex = record.categoryIndex
				val itemIndex = record.itemIndex
				val filterId = record.filterId
				var item: FilterItem?
				if (!FilterId.areEqual(filterId, FilterId.UNSPECIFIED)) {
					// `getOrNull` yields null for an out-of-range index, which turns the whole
					// lookup into a clear.
					val group = CollectionUtils.getOrNull(groupIndex, panel.groups) as EffectHolder?
					if (group != null) {
						// When `categoryIndex` has no category, the item is looked up in the
						// group's own item list instead.
						val category = CollectionUtils.getOrNull(categoryIndex, group.categories()) as FilterCategory?
						if (category == null) {
							// A positional hit is kept only if its spec id equals the recorded id.
							// A stale index therefore gives null.
							var found: kotlin.Any? = CollectionUtils.getOrNull(itemIndex, group.items)
							val candidateSpec = (found as FilterItem?)?.spec
							val candidateId: FilterId? = if (candidateSpec != null) FilterId(candidateSpec.id) else null
							if (candidateId == null || !FilterId.areEqual(candidateId.value, filterId)) {
								found = null
							}
							// search every category for an item with the same filter id
							if (found == null && itemIndex != -1) {
								// The first category holding an item with the recorded id wins.
								// Example: with `itemIndex` 3 pointing at a different filter, the
								// search scans each category in order and stops at the first
								// match.
								val categories = group.categories()
								for (i in 0 until categories.size) {
									val categoryItems = ((categories as ArrayList<*>)[i] as FilterCategory).items
									var matched = false
									for (j in 0 until categoryItems.size) {
										val entry = categoryItems[j] as FilterItem
										if (FilterId.areEqual(entry.spec.id, filterId)) {
											found = entry
											matched = true
											break
										}
									}
									if (matched) {
										break
									}
								}
							}
							// In this path `category` stays null, so the selection step below may
							// set the group's category to null.
							item = found as FilterItem?
						} else {
							// Inside a found category, only the item at `itemIndex` is used, with
							// no id check.
							item = CollectionUtils.getOrNull(itemIndex, category.items) as FilterItem?
						}
						// Group and category are switched only when an item was resolved, and only
						// if they differ from the current selection.
						if (item != null) {
							LogUtils.debug(group, category, item)
							if (group != panel.selectedGroup()) {
								panel.selectGroup(group)
							}
							if (category != group.selectedCategory()) {
								group.selectCategory(category)
							}
						}
					} else {
						item = null
					}
				} else {
					item = null
				}
				// The log line shows both the resolved item, possibly null, and the original
				// record.
				val s = "filter:" + item + " " + record
				val itemSpec = item?.spec
				val itemId: FilterId? = if (itemSpec != null) FilterId(itemSpec.id) else null
				LogUtils.debug("undo", s, itemId)
				// This is the same object as `panel`, read again from `arg`.
				val target: FilterPanelState = this.arg as FilterPanelState
				if (item == null) {
					// A null item clears the filter: it passes no item, no params and the flags
					// false.
					FilterPanelState.applyFilter(target, null, false, false, 0, null, 28)
				} else {
					// A resolved item is applied with its own `adjustable` flag and the panel's
					// current params.
					FilterPanelState.applyFilter(target, item, false, item.adjustable, 0, target.params, 8)
				}
				return run {
					kotlin.Unit
				}
			}
			19 -> {
				ResultChecks.throwOnFailure(`result`)
				// Serializes the `FilesBean` to JSON and stores it in the "user" preference store,
				// replacing any earlier value under that key.
				PreferenceStore("user").putString("USER_CLOUND_INFO", JsonMapper().toJson((this.arg as com.ralbenex.telsatec.clound.bean.FilesBean)))
				return run {
					kotlin.Unit
				}
			}
			20 -> {
				ResultChecks.throwOnFailure(`result`)
				(this.state as CloudBackupFragment).onCloudFile((this.arg as com.ralbenex.telsatec.clound.bean.FilesBean))
				return run {
					kotlin.Unit
				}
			}
			21 -> {
				ResultChecks.throwOnFailure(`result`)
				val source: Bitmap = this.state as Bitmap
				return (run {
					// The output bitmap has the source's width and height in ARGB_8888. It is
					// passed to `Toolkit.i` with the source and the ARGB int of the chosen color,
					// then returned.
					val outputBitmap: Bitmap = (Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888))
					Toolkit.i(source, outputBitmap, ColorUtils2.toArgb((this.arg as ColorOption).color))
					outputBitmap
				})
			}
			22 -> {
				ResultChecks.throwOnFailure(`result`)
				(this.state as AiArtistFragment).onBitmapReady((this.arg as android.graphics.Bitmap))
				return run {
					kotlin.Unit
				}
			}
			// 23 (ColoringBitmapLoader's filter values) is ColoringFilter.applyRequest.
			// 24 and 25 (the help buttons of BodyBeautifyFragment3 and BeautySkinController) stand in EditorSetupTasks.kt.
			26 -> {
				// The hint is visible only when the list contains the exact string "裁剪". An empty
				// list hides it.
				ResultChecks.throwOnFailure(`result`)
				((this.state as TimedCollection).binding().hintView()).setVisibility((if (((this.arg as kotlin.collections.List<kotlin.String>).find { that: kotlin.String ->
					that == "裁剪"
				} ) != null) View.VISIBLE else View.GONE))
				return run {
					kotlin.Unit
				}
			}
			27 -> {
				ResultChecks.throwOnFailure(`result`)
				val fragment: TimedCollection = this.state as TimedCollection
				(fragment.paintState.post((this.arg as Paintable)))
				(fragment.refreshPreview())
				// Runs after the post and the preview refresh, so notified listeners see the
				// updated paint state.
				PaintNotifier.notifyChanged()
				return run {
					kotlin.Unit
				}
			}
			28 -> {
				ResultChecks.throwOnFailure(`result`)
				val scope: CoroutineScope = this.state as CoroutineScope
				val itemClick: JobSlot = (this.arg as JobSlot)
				val jobRef: AtomicReference<kotlin.Any?> = (itemClick.jobRef as AtomicReference<kotlin.Any?>)
				// Takes the previous job out of the slot and hands it to the new `ActionBlock`.
				val oldJob = jobRef.getAndSet(null) as JobHandle?
				val newJob = CoroutineBuilders.launch(scope, null, null, ActionBlock(oldJob, itemClick, null, 17), 3)
				// only succeeds while no other job has been stored in the meantime
				var stored = true
				// The loop retries while the slot is still null. If any other job has landed
				// there, it stops and reports false.
				while (!jobRef.compareAndSet(null, newJob)) {
					// A failed compare-and-set with a null slot is simply retried. A non-null slot
					// means another caller won.
					if (jobRef.get() != null) {
						stored = false
						break
					}
				}
				// True means the new job now sits in the slot. The job is launched either way.
				return stored
			}
			else -> {
				ResultChecks.throwOnFailure(`result`)
				val setting: Setting = this.state as Setting
				// This is true only for a `TaggedSetting` whose order is at most the other
				// setting's order. Example: orders 2 and 5 give true, 5 and 2 give false, and a
				// setting that is not tagged always gives false.
				return ((setting is TaggedSetting) && !(setting.order > (this.arg as Setting).order))
			}
		}
	}
}
