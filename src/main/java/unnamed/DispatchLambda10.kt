/*
 * Dispatches one of many small callbacks chosen by the selector byte. invoke casts the captured
 * object and the argument to the types that case expects, then runs that case's work. Cases that
 * return a value exit early, and every other case falls through to the final return of Unit. A
 * wrong pairing of selector, captured value and argument fails with a ClassCastException at the
 * first cast. Selectors with no case of their own, such as 4, 18 and 20, run the else branch.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable

import com.ralbenex.commont.base.activity.BaseActivity
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.services.core.di.UnityAdsModule
import com.ralbenex.codeutils.ToastUtils

/**
 * captured holds the one object a case works on and selector picks the case; both are fixed at
 * construction.
 */
class DispatchLambda10(
    val captured: Any?,
    val selector: Byte
) : Function1<Any?, Any?> {

    /**
     * Builds the traversal visitor of case 11 around owner, so each matching node's data is passed
     * on to owner.invoke.
     */
    constructor(owner: DispatchLambda10, parent: DispatchLambda3) : this(owner, 11)

    override fun invoke(arg: Any?): Any? {
        // Example: selector 14 runs the clamped offset case, while a selector of 29 or any
        // negative byte runs the else branch.
        when (selector.toInt()) {
            // Cases 0 to 2 store the argument into the captured holder; a boxed value of the wrong
            // type fails the cast.
            0 -> {
                (captured as MutableDoubleHolder).doubleValue = arg as Double
            }

            1 -> {
                (captured as MutableLongHolder).longValue = arg as Long
            }

            2 -> {
                (captured as MutableValueHolder<Any?>).value = arg
            }

            3 -> {
                val observer = captured as PrefetchResponse4
                // Holding the lock makes reading the current scope and creating its read map one
                // step for callers that take the same lock, so two readers do not each register a
                // separate map for one scope.
                synchronized(observer.lock) {
                    // Both currentMap and its currentScope must be set before this runs; a null in
                    // either throws NullPointerException.
                    val map = observer.currentMap!!
                    val scope = map.currentScope!!
                    val token = map.currentToken
                    var reads = map.currentScopeReads
                    // The read map for a scope is created on the first read and registered in
                    // scopeToValues, then reused through currentScopeReads for later reads in the
                    // same scope.
                    if (reads == null) {
                        reads = ReadTokenMap()
                        map.currentScopeReads = reads
                        map.scopeToValues.put(scope, reads)
                    }
                    map.recordRead(arg, token, scope, reads)
                }
            }

            5 -> {
                val image = captured as ImageAsset?
                val surface = arg as ContentDrawSurface
                // onAction runs before the image is drawn; with a null image only onAction runs.
                surface.onAction()
                if (image != null) {
                    // The destination is the surface size rounded to whole pixels, so the image
                    // fills the surface.
                    surface.drawImage(image, dstSize = SizeConversions.roundToIntSize(surface.size()))
                }
            }

            6 -> {
                val activity = captured as Activity?
                arg as EffectScope
                // Every path returns a disposable: an EmptyDisposable when there is no activity or
                // when reading or changing the window's bar appearance throws.
                if (activity == null) {
                    return EmptyDisposable(14)
                }
                return try {
                    val window = activity.window
                    val decorView = activity.window.decorView
                    val controller = WindowBarController(window, decorView)
                    // The previous light-status-bar flag is read before light bars are forced, and
                    // is handed to BarStateRestorer together with the controller.
                    val wasLight = (controller.impl as BarAppearanceImpl).isLightStatusBars()
                    controller.setLightStatusBars(true)
                    BarStateRestorer(controller, wasLight, 0)
                } catch (e: Exception) {
                    EmptyDisposable(15)
                }
            }

            7 -> {
                val painter = captured as CanvasPainter
                val surface = arg as ContentDrawSurface
                // Unlike case 5, drawing comes first and onAction runs after it.
                with(painter) {
                    surface.draw(surface.size())
                }
                surface.onAction()
            }

            8 -> {
                val source = captured as ProgressSource
                val layer = arg as LayerScope
                // The offset is progress times 40dp in pixels, minus the height held in the low 32
                // bits of the packed size. Example: progress 0.5, 40dp as 100px and height 200
                // give 50 - 200 = -150, so progress 0 puts the layer one full height up.
                layer.translationY = source.progress() * layer.roundToPx(DimensionValue(40f)) - Float.fromBits((layer.size and 0xffffffffL).toInt())
            }

            9 -> {
                val drawable = captured as Drawable
                val surface = arg as DrawSurface
                val canvas = surface.drawContext().canvas()
                // Width and height come from the high and low 32 bits of the packed size read as
                // float bits, and are truncated toward zero, so 100.7 by 50.2 gives bounds of 100
                // by 50.
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((surface.size() shr 32).toInt()).toInt(),
                    Float.fromBits((surface.size() and 0xffffffffL).toInt()).toInt()
                )
                // The drawable paints onto the platform canvas behind the draw context.
                drawable.draw(CanvasHelper.toNative(canvas))
            }

            10 -> {
                // The argument is a function applied to the target; its result is dropped and the
                // case returns Unit.
                val target = captured as ActionTarget
                (arg as (Any?) -> Any?).invoke(target)
            }

            11 -> {
                val owner = captured as DispatchLambda10
                val node = arg as TraversalNode
                // Any node other than a ContextMenuDataNode throws IllegalStateException; a
                // matching node's data goes to owner and the visitor returns true.
                return if (node is ContextMenuDataNode) {
                    owner.invoke(node.data)
                    true
                } else {
                    error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
            }

            12 -> {
                val host = captured as SelectionController
                val point = arg as Point2
                // With no bounds published yet the default bounds are used, but a missing text
                // layout throws IllegalArgumentException from requireNotNull.
                val bounds = (host.selectionState.boundsState.value as BodyBounds?) ?: BodyBounds.Default
                return ComposeUtils3.mapPoint(bounds, requireNotNull(host.textLayoutState.current()), point)
            }

            13 -> {
                val provider = captured as MediaTypeSource
                val clipDescription = (arg as DragEventHolder).event.clipDescription
                // True as soon as one media type is All or is offered by the drag's clip
                // description; a null description matches only All, and an empty list gives false.
                return (provider.invoke() as Iterable<*>).any { mediaType ->
                    mediaType as MediaType3
                    mediaType == MediaType3.All || (clipDescription != null && clipDescription.hasMimeType(mediaType.representation))
                }
            }

            14 -> {
                val offset = captured as OrientedOffset
                // delta is trimmed so the offset stays within 0 to maxOffset, and the trimmed
                // amount is returned as the delta actually used.
                var delta = arg as Float
                val current = offset.offset
                val total = current.floatValue + delta
                val max = offset.maxOffset
                // Example: current 30, max 50 and delta 40 give a total of 70, so delta becomes 20
                // and the offset ends at 50; delta -45 gives -15, so delta becomes -30 and the
                // offset ends at 0.
                if (total > max.floatValue) {
                    delta = max.floatValue - current.floatValue
                } else if (total < 0f) {
                    delta = -current.floatValue
                }
                current.floatValue = current.floatValue + delta
                return delta
            }

            15 -> {
                val listener = captured as LinkListener
                val range = arg as RangeItem
                val annotation = range.item as RangeAnnotation
                // Only links without a listener get this one. Links that already have a listener
                // and other annotation types return the range unchanged, and a new range is made
                // by copy rather than by editing the old one.
                if (annotation is UrlLink && annotation.listener == null) {
                    return range.copy(item = UrlLink(annotation.url, listener))
                }
                if (annotation is TagLink && annotation.listener == null) {
                    return range.copy(item = TagLink(annotation.tag, listener))
                }
                return range
            }

            16 -> {
                val drawer = captured as BackgroundDrawer
                val scope = arg as CacheScope
                val bitmap = drawer.state.bitmapState.value as Bitmap?
                val showCheckerboard = drawer.state.checkerboardState.value as Boolean
                val color = drawer.state.colorState.value as ColorValue
                // The background is picked in order: bitmap, then checkerboard, then a
                // non-transparent color, else an empty draw.
                return if (bitmap != null) {
                    // srcRect, dstRect and matrix belong to the drawer and are overwritten on
                    // every call.
                    val bitmapRect = drawer.srcRect
                    bitmapRect.set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    val viewportRect = drawer.dstRect
                    viewportRect.set(
                        0f,
                        0f,
                        Float.fromBits((scope.params.size() shr 32).toInt()),
                        Float.fromBits((scope.params.size() and 0xffffffffL).toInt())
                    )
                    val matrix = drawer.matrix
                    // CENTER fits the bitmap inside the viewport, and mapRect then replaces
                    // bitmapRect with that fitted rectangle, which the following scale is measured
                    // against.
                    matrix.setRectToRect(bitmapRect, viewportRect, Matrix.ScaleToFit.CENTER)
                    matrix.mapRect(bitmapRect)
                    // Scale up so the bitmap covers the whole viewport
                    val scale = (viewportRect.width() / bitmapRect.width()).coerceAtLeast(viewportRect.height() / bitmapRect.height())
                    // Example: a 200x100 bitmap in a 100x100 viewport fits as 100x50. The ratios
                    // are 1 and 2, so the scale is 2 and the image grows to 200x100 about the
                    // viewport center, cropping the sides.
                    matrix.postScale(scale, scale, viewportRect.centerX(), viewportRect.centerY())
                    scope.onDraw(BitmapDrawLambda(bitmap, drawer, 2))
                } else if (showCheckerboard) {
                    val cellPx = scope.roundToPx(drawer.cellSize)
                    val lightArgb = ColorUtils2.toArgb(drawer.lightColor)
                    val darkArgb = ColorUtils2.toArgb(drawer.darkColor)
                    val cached = drawer.cachedPaint
                    // The checkerboard paint is reused only when the cell size in pixels and both
                    // colors match the cached ones; any change builds a new paint and replaces the
                    // cache.
                    val paint = if (cached != null && cached.cellSize == cellPx && cached.lightArgb == lightArgb && cached.darkArgb == darkArgb) {
                        cached.paint
                    } else {
                        IconResources.checkerPaint(cellPx, lightArgb, darkArgb).also { paint ->
                            drawer.cachedPaint = CachedPaint(paint, cellPx, lightArgb, darkArgb)
                        }
                    }
                    scope.onDraw(PaintDrawLambda(paint, 1))
                } else if (color != ColorValue.Transparent) {
                    scope.onDraw(ColorDrawLambda(color, 8))
                } else {
                    scope.onDraw(EmptyDrawLambda(23))
                }
            }

            17 -> {
                val tracker = captured as LayoutTracker
                // The event's content is ignored; any layout event just sets the flag.
                arg as LayoutEvent
                tracker.layoutChanged = true
            }

            // 18 (the slim modes' check) is in BodyBeautifyFragment5.java's canSelect lambda

            19 -> {
                // Returns true only when the marker equals the captured selected marker.
                val selected = captured as SelectedMarker
                return (arg as Marker) == selected
            }

            // Clears the owner's pending task.
            21 -> {
                (captured as TaskOwner).pendingTask = null
            }

            22 -> {
                val serializer = captured as TripleCodec
                val builder = arg as DescriptorBuilder
                // Elements are added in the order first, second, third, which fixes their element
                // indices at 0, 1 and 2.
                builder.element("first", serializer.firstSerializer.descriptor)
                builder.element("second", serializer.secondSerializer.descriptor)
                builder.element("third", serializer.thirdSerializer.descriptor)
            }

            23 -> {
                val host = captured as FragmentHost
                val string = arg as String
                // The string is passed to createSignFragment, and the resulting fragment is
                // started on the host.
                host.startFragment(TextSpan.createSignFragment(10, string, null))
            }

            24 -> {
                // Hands the repository and the possibly null throwable to UnityAdsModule.b and
                // returns its result.
                return UnityAdsModule.b(captured as DiagnosticEventRepository, arg as Throwable?)
            }

            25 -> {
                val first = captured as FeatureToggle
                val second = arg as FeatureToggle
                // Short-circuits: when first is disabled, second is not queried.
                return first.isEnabled() && second.isEnabled()
            }

            26 -> {
                val labels = captured as Array<String>
                val scope = arg as ListBuilderScope
                // Adds one list item per label; the content types and the item content are both
                // built over the same array.
                scope.items(labels.size, null, StringContentType(labels, 1), ComposableLambdaHolder(-1781742563, StringItemContent(labels), true))
            }

            27 -> {
                val store = captured as ProductStore
                val productDetails = arg as ProductList
                // Publishes the loaded product list to the store's state.
                store.productsState.value = productDetails
            }

            28 -> {
                val request = captured as GraphRequest
                val config = arg as CameraSessionConfig
                val registry = request.registry
                // The graph is created under the registry lock. The closed check throws
                // IllegalStateException before the counter is touched, so a closed registry uses
                // up no name.
                return synchronized(registry.lock) {
                    check(!registry.closed)
                    // The shared counter gives each graph a new number, for example CameraGraph-1
                    // and then CameraGraph-2.
                    val name = "CameraGraph-" + NamedValue.counter.incrementAndGet()
                    registry.createGraph(config, NamedValue(name))
                }
            }

            else -> {
                val content = captured as AccountListContent
                val scope = arg as ListBuilderScope
                // Items are added in order: the user content, one group per section in cacheSizes,
                // the sign-out button, then a trailing item. An empty section list leaves only the
                // fixed items.
                scope.item(key = "UserContent", content = ComposableLambdaHolder(-1730629437, ProfileItemContent(content, 0), true))
                val cacheSizes = content.cacheSizes.value as List<*>
                val size = cacheSizes.size
                for (i in 0 until size) {
                    (cacheSizes[i] as ListSection).appendTo(scope)
                }
                scope.item(key = "SignOutButton", content = ComposableLambdaHolder(-1881687558, ProfileItemContent(content, 1), true))
                scope.item(content = SharedComposables.trailingItem)
            }
        }
        // Cases without their own return, including the assignment and drawing cases, give Unit.
        return Unit
    }
}
