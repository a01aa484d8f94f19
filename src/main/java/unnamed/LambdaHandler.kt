/*
 * Implements a single one-argument callback whose behaviour is chosen by `kind`. `owner` and
 * `argument` are captured at construction, and `value` is the call's input. Each branch casts all
 * three to the types that its kind expects, so pairing a kind with other objects fails with a cast
 * exception. Depending on the kind, branches return `Unit`, a handle to undo a registration, a
 * Boolean match, or a nullable result. Kinds 0, 17, 24, 25, 27 and any value outside 1–28 fall
 * into the final branch.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart

import kotlinx.coroutines.launch

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ralbenex.database.bean.StickersBean
import com.ralbenex.photoeraser.controller.deleteobject.EffectListController
import com.zalnero.removal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// Shared callback body; kind selects which action runs on owner and argument
class LambdaHandler(
    val owner: Any?,
    val argument: Any?,
    val kind: Byte,
) : Function1<Any?, Any?> {
    /**
     * `value` means something different per kind: a password string for 3, a scope for 4, a route
     * number for 5, a flag for 8–10, a connection for 12, and a navigation key for 19.
     */
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            // kind 0 (the crop editor's free-ratio listener) stands in ComposeBeautifyHost.ComposeDelegate.
            1 -> {
                val proxy = owner as CropDrawProxy
                val state = argument as ValueState
                val listener = ActionBlock(state, 14)
                // The proxy's snapshot is dropped whenever a new crop listener is installed, and
                // the returned handle is meant to undo the installation.
                proxy.cachedSnapshot = null
                proxy.cropListener = listener
                return ReleasableHandle(proxy, 2)
            }
            2 -> {
                val holder = owner as BitmapListHolder
                // Same as kind 26, but here the holder must be non-null and the disposable is
                // built with mode 0 instead of 1.
                holder.config = argument as ConfigHelper
                return FrameHolderDisposable(holder, 0)
            }
            3 -> {
                val bean = owner as AlbumsManagerBean
                val holder = argument as StateHolder2
                // Exact string equality, so a null password never matches. On a match, the
                // fragment receives a copy of the album rather than the bean's own instance. The
                // Boolean is returned in both cases.
                val matches = bean.album.password == value as String
                if (matches) {
                    val baseSupportFragment = holder.host
                    val folder = bean.album.copy()
                    val bundle = Bundle()
                    bundle.putParcelable("DEFAULT_KEY", folder)
                    val albumFragment = PhotoAlbumFragment()
                    albumFragment.setArguments(bundle)
                    baseSupportFragment.startFragment(albumFragment)
                }
                return matches
            }
            4 -> {
                val viewModel = owner as AiCutoutViewModel
                val activity = argument as Activity
                // The activity is passed on only when it is a `FragmentActivity`; otherwise null
                // is passed.
                viewModel.startCutout(value as CoroutineScope, activity as? FragmentActivity, null)
                return Unit
            }
            5 -> {
                val presenter = owner as EraseEffectPresenter
                val routeManager = argument as EraserRouteManager
                val route = value as Int
                // Only route 0 is acted on. Route zero's stored content is cleared only when no
                // strokes exist, and `isSwitching` is raised before the switch happens.
                if (route == 0) {
                    if (presenter.getStrokeModel().getStrokeState().items.isEmpty()) {
                        routeManager.getRouteZero().clear()
                    }
                    LogUtils.error(presenter.getStrokeModel().getStrokeState().items.isEmpty())
                    routeManager.isSwitching = true
                    routeManager.switchRoute(route)
                }
                return Unit
            }
            6 -> {
                val controller = owner as EffectListController
                controller.markItemSkipped((argument as BoxedInt).value)
                return Unit
            }
            7 -> {
                val routeManager = owner as EraserRouteManager
                routeManager.getDeleteObjectController().guideScope = argument as CoroutineScope
                return DisposableAction(routeManager, 18)
            }
            8 -> {
                val routeManager = owner as EraserRouteManager
                val callback = argument as Function1<Any?, Any?>
                val enabled = value as Boolean
                if (!enabled) {
                    routeManager.getDeleteObjectController()
                }
                // The callback receives the flag whether it is true or false.
                callback.invoke(enabled)
                return Unit
            }
            9 -> {
                val fragment = owner as TextEraserFragment
                val panelState = argument as ImageEditorPresenter
                val visible = value as Boolean
                val panel = fragment.getStateHolder().panel as EditorPanelState?
                if (panel != null) {
                    panel.editor.canvasState.value = visible
                    // Nothing happens when the panel is null. On hide, edit mode is turned off
                    // unless the selection was already cleared, and then the flag is reset. For
                    // example, with `selectionCleared` true, a hide skips `setEditMode` and leaves
                    // the flag false for the next hide.
                    if (!visible) {
                        if (!panelState.selectionCleared) {
                            panelState.setEditMode(false)
                        }
                        panelState.selectionCleared = false
                    }
                }
                return Unit
            }
            10 -> {
                val fragment = owner as TextEraserFragment
                val tipHolder = fragment.maskHolder
                val selectionState = argument as SelectionState
                val show = value as Boolean
                val content = fragment.getContent()
                if (content != null) {
                    // Entering edit mode first deselects every shape. The tip is attached on show
                    // and hidden on hide, and all of this is skipped when there is no content.
                    if (show) {
                        val shapes = content.shapes
                        if (shapes != null) {
                            for (shape in shapes.items) {
                                (shape as ShapeItem).selected = false
                            }
                        }
                    }
                    content.setEditMode(show)
                    selectionState.editing.value = show
                    if (show) {
                        fragment.getTextRenderer().attachTip(tipHolder.value as Tip?)
                    } else {
                        val tip = tipHolder.value as Tip?
                        tip?.hide()
                    }
                }
                return Unit
            }
            11 -> {
                val future = owner as ManagedFuture
                val transform = argument as LambdaDispatcher3
                // The future is completed by either the transform's result or its exception; only
                // `Exception` subclasses are caught, so errors propagate.
                try {
                    future.setValue(transform.invoke(value))
                } catch (e: Exception) {
                    future.setException(e)
                }
                return Unit
            }
            12 -> {
                val inserter = owner as RowInserter
                val row = argument as RowValues
                inserter.store.insert(value as SqlConnection, row)
                return Unit
            }
            13 -> {
                val lock = owner as EditLock
                val editor = argument as CacheEditor
                // Aborting while holding the lock's monitor serialises it with other code that
                // synchronises on the same lock.
                synchronized(lock) {
                    editor.abortEdit()
                }
                return Unit
            }
            14 -> {
                val predicate = owner as DispatchLambda10
                val result = argument as ResultItem
                // Acts as a filter-map: the captured result is returned only for items the
                // predicate accepts, and null otherwise.
                return if (predicate.invoke(value as Item) as Boolean) result else null
            }
            15 -> {
                val action = owner as RecomposeAction2
                val state = argument as PaintLevelState
                action.invoke(value as Int, state)
                return Unit
            }
            16 -> {
                val items = owner as List<*>
                val viewModel = argument as DynamicFeatureManagerViewModel
                val builder = value as LazyListBuilder
                val paramKey = ParamKeyH(2)
                // One list entry is registered per element, with per-item key and type factories
                // built over the same list.
                val size = items.size
                val keyFactory = SwitchedCallback(paramKey, items, 28)
                val typeFactory = TypedItems(items, 17)
                val itemContent = ComposeListItemContent(items, items, viewModel, 2)
                builder.addItems(size, keyFactory, typeFactory, ComposableLambda3(2039820996, itemContent, true))
                return Unit
            }
            // 17 (the group row's scope on the pager) stands in EditorPanels.renderItemList
            18 -> {
                val fragment = owner as BodyBeautifyFragment8
                val chain = argument as EliminateAcneChain
                // The chain is stored before `updateStrokeAndValue` runs, so that update already
                // sees it.
                fragment.tertiaryState = chain
                fragment.updateStrokeAndValue(chain)
                return DisposableAction(fragment, 22)
            }
            19 -> {
                val registry = owner as NavigationRegistry
                val parentEntryInfo = argument as LinkedHashMap<Any?, Any?>
                val factories = registry.factories as LinkedHashMap<*, *>
                // The factory is found by the key's class, not by the key itself. Entry info is
                // memoised per key in `parentEntryInfo`: the first call fills it from the
                // factory's defaults, or from `Alignment2.INSTANCE` when no factory exists, and
                // later calls reuse it. An unknown key is logged and yields null.
                val key = value!!
                val factory = factories[key::class] as? ScreenDefinition
                (registry.navigators as LinkedHashMap<*, *>)[key]
                var entryInfo = parentEntryInfo[key]
                if (entryInfo == null) {
                    entryInfo = (factory?.defaultsFactory?.invoke(key) as Map<*, *>?) ?: Alignment2.INSTANCE
                    parentEntryInfo[key] = entryInfo
                }
                val entryMap = entryInfo as Map<*, *>
                if (factory != null) {
                    return NavEntry(key, factory.content.invoke(key), entryMap, factory.metadata)
                } else {
                    LogUtils.logFailure("Unknown screen " + key)
                }
                return null
            }
            20 -> {
                val controller = owner as EffectListController
                controller.effectScope = argument as CoroutineScope
                return DisposableAction(controller, 24)
            }
            21 -> {
                // Find the enclosing effect list view
                var current = owner as View
                val state = argument as ValueState
                var targetView: View? = null
                // The walk starts at the owner view itself and climbs parents until it finds the
                // `effect_list` id or reaches a parent that is not a `View`.
                while (true) {
                    if (current.id == R.id.effect_list) {
                        targetView = current
                        break
                    }
                    val parent = current.parent
                    if (parent !is View) {
                        break
                    }
                    current = parent
                }

                // With no match, an empty handle is returned. Otherwise, the layout listener is
                // registered and the returned handle keeps the view and the listener so they can
                // be unregistered.
                val result: Any = if (targetView == null) {
                    EmptyHandle(9)
                } else {
                    val listener = ViewLayoutListener(0, targetView, state)
                    targetView.viewTreeObserver.addOnGlobalLayoutListener(listener)
                    DisposeAction(targetView, listener, 12)
                }
                return result
            }
            22 -> {
                val holder = owner as ResultHolder
                holder.observers.register(argument as Observer2)
                return Unit
            }
            23 -> {
                val selector = owner as StickerSelector
                val callback = argument as Function1<Any?, Any?>
                val bean = value as StickersBean
                val repository = AppConfig.repository
                // Only the special sticker type with the strategy flag enabled is handed to a
                // launched task on the main dispatcher; every other sticker reaches the callback
                // synchronously.
                val condition = bean.type == "__bing_search_field__" && repository.getStrategyB().isEnabledFlag()
                if (condition) {
                    selector.scope.launch(Dispatchers.Main, CoroutineStart.DEFAULT, StickerSearchTask(callback, bean, null, 21) as suspend CoroutineScope.() -> Unit)
                } else {
                    callback.invoke(bean)
                }
                return Unit
            }
            // kind 24 (the face adjustment grid's cells) stands in FaceAdjustmentPanels.gridContent.
            26 -> {
                val holder = owner as BitmapListHolder?
                val context = argument as ViewContextHolder
                // A null holder skips the config, but a disposable is still returned.
                if (holder != null) {
                    holder.config = context
                }
                return FrameHolderDisposable(holder, 1)
            }
            // kind 27 (BodyBeautifyFragment6's DisposableEffect over its view model) stands in RemodelStateEffect.kt.
            28 -> {
                val points = owner as PointPairList
                val state = argument as RenderState
                val scope = value as ActionCallback
                // `onAction` runs once before any drawing, and then each pair is drawn from its
                // start point to its end point.
                scope.onAction()
                val size = points.size
                for (i in 0 until size) {
                    val line = points[i] as LinePoints
                    DrawSurface.drawPointsDefaults(scope, state.surface, line.start, line.end, 0f, null, null, 120)
                }
                return Unit
            }
            else -> {
                val viewModel = owner as PuzzleViewModel
                val environment = argument as FilterEnvironment
                val collection = value as TimedCollection
                // An unbounded collection clears the pending request; any other collection gets a
                // new request built by the environment.
                if (collection.isUnbounded()) {
                    viewModel.sourceRequestState.value = null
                } else {
                    viewModel.sourceRequestState.value = environment.createRequest(collection)
                }
                return Unit
            }
        }
    }
}
