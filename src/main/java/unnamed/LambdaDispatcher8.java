/*
 * Packs many unrelated one-argument callbacks into one Function1 class. The byte kind picks the
 * switch branch and captured holds the single object that branch works on. Each call to invoke
 * casts captured and the argument to the types that branch expects, so a dispatcher built with a
 * kind and an object of the wrong type fails with a ClassCastException on its first call. Branches
 * that only cause side effects return Unit. Others return a disposable action, a value or a built
 * drawing. The largest branch turns a node's outline, brush and elevation into a cached border
 * drawing, and keeps a reusable bitmap, path and draw scope on the node between calls.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.app.ActivityOptions;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Rational;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewParent;

import com.ralbenex.beautycamera.BeautyCameraCameraActivity;
import com.ralbenex.beautycamera.BeautyCameraResultRequest;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.base.activity.BaseComposeActivity;
import com.zalnero.removal.R;
import com.unity3d.ads.core.data.datasource.CachedFIdDataSource;
import com.unity3d.ads.core.domain.CleanUpWhenOpportunityExpires;

import java.io.File;
import java.util.concurrent.CancellationException;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.core.viewtree.ViewTree;
import com.ralbenex.beautycamera.BeautyCameraFragment;

/**
 * Each instance is fixed to one behaviour at construction, since both fields are final and are set
 * only by the two constructors.
 */
public final class LambdaDispatcher8 implements Function1 {
    /**
     * Kinds 0 to 28 have their own branches. Any other value, including 22, falls to the default
     * branch, which expects a PerspectiveCorrectionView.
     */
    public final byte kind;
    public final Object captured;

    /**
     * Always builds kind 11, so invoke adds a directory's size into the given accumulator.
     */
    public LambdaDispatcher8(SizeAccumulator accumulator, FileSizes sizeCalculator) {
        this.kind = 11;
        this.captured = accumulator;
    }

    @Override
    public final Object invoke(Object o) {
        // Shared return value for the branches that act only through side effects.
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            // Ignores the argument and wraps the holder in a DisposableAction with tag 10. The
            // other DisposableAction branches differ only by their tag (12, 13, 14, 16).
            case 0: {
                ContentHolder contentHolder = (ContentHolder) this.captured;
                return new DisposableAction(contentHolder, (byte) 10);
            }
            case 1: {
                DialogHandle dialogHandle = (DialogHandle) this.captured;
                return new DisposableAction(dialogHandle, (byte) 12);
            }
            // Writes the captured aspect ratio into the Bundle argument. A null ratio stores int 0
            // under a separate key. A zero or NaN ratio stores a fixed string. Any other ratio
            // stores "numerator:denominator", so 16/9 becomes "16:9".
            case 2: {
                Rational rational = (Rational) this.captured;
                BaseBundle bundle = (Bundle) o;
                // Throws a NullPointerException if the Bundle is null, before any key is written.
                bundle.getClass();
                if (rational != null) {
                    BaseBundle bundle2 = (Bundle) o;
                    if (rational.isZero() || rational.isNaN()) {
                        bundle2.putString("子选项的点击", "铺满");
                    } else {
                        bundle2.putString("子选项的点击", rational.getNumerator() + ":" + rational.getDenominator());
                    }
                } else {
                    ((Bundle) o).putInt("按钮点击", 0);
                }
                return unit;
            }
            // Launches the request with fade-in and fade-out animations through the activity's
            // launcher.
            case 3: {
                ((BeautyCameraResultRequest) o).getClass();
                BeautyCameraCameraActivity beautyCameraCameraActivity = (BeautyCameraCameraActivity) this.captured;
                ActivityOptions makeCustomAnimation = ActivityOptions.makeCustomAnimation(beautyCameraCameraActivity, R.anim.bc_fade_in, R.anim.bc_fade_out);
                ActivityOptionsCompat activityOptionsCompat = new ActivityOptionsCompat(makeCustomAnimation);

                ActivityResultLauncher activityResultLauncher = beautyCameraCameraActivity.D;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch((BeautyCameraResultRequest) o, activityOptionsCompat);
                    return unit;
                }

                // Reached only when the launcher field is still null. Kotlin's Intrinsics always
                // throws here, so the throw on the next line never runs.
                Intrinsics.throwUninitializedPropertyAccessException("resultLauncher");
                throw null;
            }
            // Registers a new ResultObserver on the holder's lifecycle as soon as invoke runs,
            // then returns a DisposeAction tagged 5 that carries both the holder and that
            // observer.
            case 4: {
                LifecycleHolder lifecycleHolder = (LifecycleHolder) captured;
                ((Scope) o).getClass();
                ResultObserver observer = new ResultObserver();

                lifecycleHolder.getLifecycle().addObserver(observer);

                return new DisposeAction(lifecycleHolder, observer, (byte) 5);
            }
            // The Scope argument is only null-checked. The result wraps the bubble with tag 13.
            case 5: {
                MagnifierBubble magnifierBubble = (MagnifierBubble) captured;
                ((Scope) o).getClass();

                return new DisposableAction(magnifierBubble, (byte) 13);
            }
            // Only reads the function lock and null-checks it, so a null lock throws a
            // NullPointerException.
            case 6: {
                BeautyCameraFragment mediaSelector = (BeautyCameraFragment) captured;
                mediaSelector.getFunctionLock().getClass();
                return unit;
            }
            // Logs the failure with a screen tag, a message and the throwable. The toast with
            // duration argument 0 is shown only when an activity was captured.
            case 7: {
                BaseActivity contextWrapper = (BaseComposeActivity) captured;
                Throwable error = (Throwable) o;
                error.getClass();
                Object[] objArr = {"BeautyCameraNavResultScreen", "Failed to save image", error};

                LogUtils.error(objArr);

                if (contextWrapper != null) {
                    contextWrapper.showToast(R.string.save_result_fail, 0);
                }
                return unit;
            }
            // Clears the loaded flag before starting the handle.
            case 8: {
                ItemHolder clicker = (ItemSource) this.captured;
                ((SliderState4) o).getClass();
                clicker.loaded = false;

                clicker.handle.start();

                return unit;
            }
            // Builds the border drawing for the node. Sizes are packed longs with the width in the
            // high 32 bits and the height in the low 32. A negative scaled elevation or a zero
            // height skips the border and stores a SizeSelector drawing instead.
            case 9: {
                SemanticsModifierNode node = (SemanticsModifierNode) captured;
                DensityProvider scope = (DensityProvider) o;
                float elevation = node.elevation;
                CachedDrawing drawing;

                if (scope.getDensity() * elevation >= 0.0f && FloatUtils.packedHeight(scope.densityProvider.getSize()) > 0.0f) {
                    float strokeWidth;
                    // An elevation close to zero still gives a 1-pixel border. Otherwise the
                    // scaled elevation is rounded up, so density 2 and elevation 1.5 give 3.
                    if (DimensionValue.isApproxEqual(node.elevation, 0.0f)) {
                        strokeWidth = 1.0f;
                    } else {
                        strokeWidth = (float) Math.ceil(scope.getDensity() * node.elevation);
                    }

                    // The border is capped at half the height rounded up. With a height of 10 the
                    // cap is 5, so a width of 3 stays 3, half is 1.5, and packedValue holds the
                    // offset (1.5, 1.5).
                    float min = Math.min(strokeWidth, (float) Math.ceil(FloatUtils.packedHeight(scope.densityProvider.getSize()) / 2.0f));
                    float half = min / 2.0f;
                    long packedValue = (long) Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 4294967295L;
                    // The inset size shrinks each dimension by the full border width. A 100 by 10
                    // area with min 3 gives 97 by 7, packed into packedValue2.
                    float insetWidth = Float.intBitsToFloat((int) (scope.densityProvider.getSize() >> 32)) - min;
                    float insetHeight = Float.intBitsToFloat((int) (scope.densityProvider.getSize() & 4294967295L)) - min;
                    long packedValue2 = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 4294967295L;
                    // When twice the border exceeds the height, the border covers the whole shape,
                    // so each outline case draws it filled. Height 3 with min 2 gives 4 > 3, which
                    // is filled. Height 4 gives 4 > 4, which is false, so it stays a stroke.
                    float doubled = min * 2.0f;
                    boolean fillsShape = doubled > FloatUtils.packedHeight(scope.densityProvider.getSize());
                    Outline outline = node.semanticsBlock.createOutline(scope.densityProvider.getSize(), scope.densityProvider.getLayoutDirection(), scope);

                    if (outline instanceof PathSourceImpl) {
                        Brush brush = node.color;
                        PathSourceImpl genericOutline = (PathSourceImpl) outline;
                        AndroidPath androidPath = genericOutline.path;

                        if (fillsShape) {
                            // A filled generic path skips the offscreen bitmap and draws the
                            // outline path directly through DispatchLambda6 with tag 11.
                            drawing = scope.storeBuilder(new DispatchLambda6(genericOutline, brush, (byte) 12));
                        } else {
                            int bitmapConfig;
                            ActionHandler tint;
                            // A CanvasTarget brush gets a tint. Its color goes through copyColor
                            // and into a color filter with blend mode code 5, made through
                            // ColorFilterFactory on SDK 29 and above and as a
                            // PorterDuffColorFilter below that. Such brushes also request bitmap
                            // config code 1. Other brushes use code 0 and no tint.
                            if (brush instanceof CanvasTarget) {
                                long color = ColorUtils.copyColor(((CanvasTarget) brush).value, 1.0f, 0.0f, 0.0f, 0.0f, 14);
                                ColorFilter filter;
                                if (Build.VERSION.SDK_INT >= 29) {
                                    ColorFilterFactory.checkSupported();
                                    filter = ColorFilterFactory.create(ColorUtils2.toArgb(color), BlendModeHelper.toBlendMode(5));
                                } else {
                                    int argb = ColorUtils2.toArgb(color);
                                    PorterDuff.Mode mode = BlendModeHelper.toPorterDuffMode(5);
                                    filter = new PorterDuffColorFilter(argb, mode);
                                }
                                tint = new ActionHandler(color, 5, filter);
                                bitmapConfig = 1;
                            } else {
                                bitmapConfig = 0;
                                tint = null;
                            }

                            // The path bounds give the bitmap's size, and their top-left corner
                            // later moves the drawing to the bitmap's origin.
                            BodyBounds bounds = androidPath.computeBounds();
                            float top = bounds.top;
                            float left = bounds.left;
                            BorderCache stroke = node.sizeNode;

                            // The BorderCache and its path are created lazily and kept on the
                            // node, so later calls reuse them.
                            if (stroke == null) {
                                stroke = new BorderCache();
                                node.sizeNode = stroke;
                            }

                            AndroidPath path = stroke.borderPath;

                            if (path == null) {
                                path = PathFactory.create();
                                stroke.borderPath = path;
                            }

                            // Resets the cached path, then fills it with the bounds rectangle
                            // followed by the outline path.
                            path.reset();
                            AndroidPath.addRect(path, bounds);
                            path.addPath(path, androidPath, 0);

                            AdRef adRef = new AdRef();

                            // The bitmap size is the bounds size rounded up, so a span from 0.5 to
                            // 10.2 needs 10 pixels.
                            int bitmapWidth = (int) (float) Math.ceil(bounds.right - left);
                            long packedValue3 = (int) (float) Math.ceil(bounds.bottom - top) & 4294967295L | (long) bitmapWidth << 32;
                            BorderCache stroke2 = node.sizeNode;
                            stroke2.getClass();
                            ImageBitmapWrapper imageBitmap = stroke2.imageBitmap;
                            CanvasHelper androidCanvas = stroke2.canvas;

                            HolderRef holderRef;
                            if (imageBitmap != null) {
                                Bitmap.Config bitmapConfig1 = imageBitmap.bitmap.getConfig();
                                bitmapConfig1.getClass();
                                int i = ViewUtils2.toBitmapCode(bitmapConfig1);
                                holderRef = new HolderRef(i);
                            } else {
                                holderRef = null;
                            }

                            boolean configMatches;
                            // An existing bitmap whose config code is 0 counts as matching any
                            // requested config. Otherwise the codes must be equal. With no bitmap
                            // there is no match.
                            if (holderRef == null || holderRef.value != 0) {
                                HolderRef holderRef2;

                                if (imageBitmap != null) {
                                    Bitmap.Config bitmapConfig2 = imageBitmap.bitmap.getConfig();
                                    bitmapConfig2.getClass();
                                    int i2 = ViewUtils2.toBitmapCode(bitmapConfig2);
                                    holderRef2 = new HolderRef(i2);
                                } else {
                                    holderRef2 = null;
                                }

                                configMatches = holderRef2 != null && bitmapConfig == holderRef2.value;
                            } else {
                                configMatches = true;
                            }

                            // Reuse the cached bitmap and canvas only while they are large enough and use the same config.
                            reuse:
                            {
                                // A cached 20 by 10 bitmap serves a 15 by 10 request. A 21 by 10
                                // request, or a config mismatch, allocates an exact-size bitmap
                                // and a new canvas wrapper around it, and both replace the cached
                                // ones.
                                if (imageBitmap != null && androidCanvas != null) {
                                    float drawWidth = (float) (int) (packedValue3 >> 32);
                                    Bitmap bitmap = imageBitmap.bitmap;
                                    if (!(drawWidth > bitmap.getWidth())
                                            && !((float) (int) (packedValue3 & 4294967295L) > bitmap.getHeight())
                                            && configMatches) {
                                        break reuse;
                                    }
                                }
                                imageBitmap = BitmapWrapperUtils.create((int) (packedValue3 >> 32), (int) (packedValue3 & 4294967295L), bitmapConfig);
                                stroke2.imageBitmap = imageBitmap;
                                androidCanvas = new CanvasHelper();
                                Bitmap bitmap = ViewUtils2.createBitmap(imageBitmap);
                                androidCanvas.nativeCanvas = new Canvas(bitmap);
                                stroke2.canvas = androidCanvas;
                            }

                            // The draw scope is also created lazily and kept on the cache.
                            DrawCanvas eVar = stroke2.canvasDrawScope;

                            if (eVar == null) {
                                eVar = new DrawCanvas();
                                stroke2.canvasDrawScope = eVar;
                            }

                            AdCoordinator adCoordinator = eVar.coordinator;
                            DrawState drawState = eVar.drawState;
                            DrawSurface size5 = eVar;
                            long targetSize = SizeConversions.toSize(packedValue3);
                            LayoutDirection layoutDirection = scope.densityProvider.getLayoutDirection();
                            DensityConverter previousDensity = drawState.density;
                            LayoutDirection previousLayoutDirection = drawState.layoutDirection;
                            CanvasOperations previousCanvas = drawState.canvas;
                            long previousSize = drawState.size;

                            drawState.density = scope;
                            drawState.layoutDirection = layoutDirection;
                            drawState.canvas = androidCanvas;
                            drawState.size = targetSize;

                            androidCanvas.save();

                            // Draws ColorUtils.Black over the full target size, starting at offset
                            // 0, before the outline is drawn.
                            DrawSurface.drawPointsDefaults(size5, ColorUtils.Black, 0L, targetSize, 0.0f, null, null, 58);

                            // Moves the drawing by minus the bounds' top-left corner so the path
                            // starts at the bitmap's origin. The finally block moves it back.
                            float translateX = -left;
                            float translateY = -top;
                            ((MultiTargetHolder) adCoordinator.primary).moveTo(translateX, translateY);

                            try {
                                // Strokes the outline with a width of twice the border.
                                DrawSurface.drawTextDefaults(size5, genericOutline.path, brush, 0.0f, new BrushStyle(doubled, 0.0f, 0, 0, null, 30), 52);

                                // Scale factors that grow the drawing by one pixel in each
                                // dimension, so a width of 10 gives 11/10 = 1.1.
                                float intBitsToFloat = (Float.intBitsToFloat((int) (size5.getSize() >> 32)) + 1.0f) / Float.intBitsToFloat((int) (size5.getSize() >> 32));

                                float intBitsToFloat2 = (Float.intBitsToFloat((int) (size5.getSize() & 4294967295L)) + 1.0f) / Float.intBitsToFloat((int) (size5.getSize() & 4294967295L));

                                long centerOffset = size5.getCenterOffset();
                                long sourceDuration = adCoordinator.getSourceDuration();
                                // Scales around the centre and fills the combined
                                // rectangle-plus-outline path. Restoring the layout and the source
                                // duration in the finally block undoes that scale even if drawing
                                // throws.
                                adCoordinator.getLayout().save();
                                try {
                                    ((MultiTargetHolder) adCoordinator.primary).translateAround(intBitsToFloat, intBitsToFloat2, centerOffset);

                                    DrawSurface.drawTextDefaults(size5, path, brush, 0.0f, null, 28);
                                } finally {
                                    adCoordinator.getLayout().restore();
                                    adCoordinator.setSourceDuration(sourceDuration);
                                }
                            } finally {
                                ((MultiTargetHolder) adCoordinator.primary).moveTo(-translateX, -translateY);
                            }

                            androidCanvas.restore();

                            drawState.density = previousDensity;
                            drawState.layoutDirection = previousLayoutDirection;
                            drawState.canvas = previousCanvas;
                            drawState.size = previousSize;

                            // Readies the bitmap and hands it, with the bounds, size and tint, to
                            // a CachedBorderDrawer stored as the result.
                            imageBitmap.bitmap.prepareToDraw();
                            adRef.bitmap = imageBitmap;
                            drawing = scope.storeBuilder(new CachedBorderDrawer(bounds, adRef, packedValue3, tint));
                        }
                    } else if (outline instanceof ClipPathSource) {
                        Brush brush2 = node.color;
                        RoundRect path2 = ((ClipPathSource) outline).roundRect;

                        // A simple rounded rectangle is drawn directly, with its top-left radius,
                        // offsets, inset size and a stroke of width min.
                        if (RoundRectUtils.isSimple(path2)) {
                            long j2 = path2.topLeftRadius;

                            BrushStyle style2 = new BrushStyle(min, 0.0f, 0, 0, null, 30);
                            drawing = scope.storeBuilder(new CoroutineLauncher(fillsShape, brush2, j2, half, min, packedValue, packedValue2, style2));
                        } else {
                            BorderCache stroke3 = node.sizeNode;
                            if (stroke3 == null) {
                                stroke3 = new BorderCache();
                                node.sizeNode = stroke3;
                            }
                            AndroidPath path3 = stroke3.borderPath;
                            if (path3 == null) {
                                path3 = PathFactory.create();
                                stroke3.borderPath = path3;
                            }

                            path3.reset();
                            AndroidPath.addRoundRect(path3, path2);
                            // When not filling, a second rounded rectangle inset by min on every
                            // side is added to the path, so a 100 by 40 shape with min 3 gets an
                            // inner rectangle from (3, 3) to (97, 37), with every corner radius
                            // inset by min as well.
                            if (!fillsShape) {
                                AndroidPath path4 = PathFactory.create();
                                float right = path2.right - path2.left - min;
                                float bottom = path2.bottom - path2.top - min;

                                RoundRect rc = new RoundRect(
                                        min,
                                        min,
                                        right,
                                        bottom,
                                        CornerRadii.inset(path2.topLeftRadius, min),
                                        CornerRadii.inset(path2.topRightRadius, min),
                                        CornerRadii.inset(path2.bottomRightRadius, min),
                                        CornerRadii.inset(path2.bottomLeftRadius, min)
                                );

                                AndroidPath.addRoundRect(path4, rc);
                                path3.addPath(path3, path4, 0);
                            }

                            drawing = scope.storeBuilder(new DispatchLambda6(path3, brush2, (byte) 11));
                        }
                    } else if (outline instanceof ImagePathSource) {
                        Brush brush3 = node.color;
                        // A filled shape uses offset 0, the full size and the EmptyMarker3 style.
                        // Otherwise it uses the (half, half) offset and the inset size with a
                        // stroke of width min, which keeps the stroke's outer edge on the shape's
                        // edge.
                        long f2 = fillsShape ? 0L : packedValue;
                        long f3 = fillsShape ? scope.densityProvider.getSize() : packedValue2;
                        DrawStyle k = fillsShape ? EmptyMarker3.INSTANCE : new BrushStyle(min, 0.0f, 0, 0, null, 30);
                        drawing = scope.storeBuilder(new ImageLayer2Lambda(brush3, f2, f3, k));
                    } else {
                        // Any other outline type goes to WhenBranches.noMatch.
                        WhenBranches.noMatch();
                        drawing = null;
                    }
                } else {
                    drawing = scope.storeBuilder(new SizeSelector((byte) 11));
                }
                return drawing;
            }
            // Launches the suspend block only while the node is attached, so bounds that arrive
            // after detaching are dropped.
            case 10: {
                CallbackNode2 node = (CallbackNode2) this.captured;
                BodyBounds bounds = (BodyBounds) o;

                if (node.isAttached()) {
                    Coroutines.launch(node.getCoroutineScope(), null, null, new SuspendBlock2(node, bounds, null, (byte) 4), 3);
                }

                return unit;
            }
            // Adds the file's directory size to the running total. A total of 500 plus a directory
            // of 200 gives 700.
            case 11: {
                SizeAccumulator accumulator = (SizeAccumulator) this.captured;
                File file = (File) o;
                long previous = accumulator.size;
                accumulator.size = FileSizes.directorySize(file) + previous;
                return unit;
            }
            case 12: {
                CachedFIdDataSource dataSource = (CachedFIdDataSource) this.captured;

                return CachedFIdDataSource.a(dataSource, (Throwable) o);
            }
            // Sends null through the notifier held in the state holder's second slot.
            case 13: {
                MultiStateHolder stateHolder = (MultiStateHolder) this.captured;
                ((Notifier) stateHolder.second).send(null);
                return unit;
            }
            // Predicate that compares by reference, not by equals, and returns a boxed Boolean.
            case 14: {
                DialogParams dialogParams = (DialogParams) this.captured;
                return ((ItemResult) o).value == dialogParams;
            }
            case 15: {
                SuspendHandle handle = (SuspendHandle) this.captured;
                handle.cancel(null);
                return unit;
            }
            case 16:
                return CleanUpWhenOpportunityExpires.a((ErrorLoggingScope) this.captured, (Throwable) o);
            // True sets the visibility mode to 0 and false sets it to -1.
            case 17: {
                PhotoEraseModeFragment moveDetector = (PhotoEraseModeFragment) this.captured;

                if (((Boolean) o).booleanValue()) {
                    moveDetector.visibilityMode = 0;
                } else {
                    moveDetector.visibilityMode = -1;
                }

                return unit;
            }
            case 18: {
                ConfigHolder configHolder = (ConfigHolder) this.captured;
                ((Context) o).getClass();
                return configHolder.getConfig().value;
            }
            // Removes the resource from its own memory cache at once, then returns an EmptyAction
            // tagged 5.
            case 19: {
                ImageResource imageResource = (ImageResource) this.captured;
                ((Scope) o).getClass();
                imageResource.memoryCache.remove(imageResource);
                return new EmptyAction((byte) 5);
            }
            case 20: {
                ColorHistoryState colorHistoryState = (ColorHistoryState) this.captured;
                ((Scope) o).getClass();
                return new DisposableAction(colorHistoryState, (byte) 14);
            }
            // Applies the new enabled state and returns the state it had before.
            case 21: {
                ToggleState toggleState = (ToggleState) this.captured;
                boolean booleanValue = ((Boolean) o).booleanValue();
                boolean previous = toggleState.enabled;
                toggleState.setEnabled(booleanValue);
                return previous;
            }
            // case 22 (BeautySkinController's params restored from a history step) stands in BeautySkinController.
            case 23: {
                // Refreshes the order as soon as invoke runs, then returns a DisposableAction
                // tagged 16.
                OrderedList proxyObserver = (OrderedListSource) this.captured;

                ((Scope) o).getClass();

                proxyObserver.refreshOrder();

                return new DisposableAction(proxyObserver, (byte) 16);
            }
            // Cancels the signal only when the completion carries a throwable. A null argument
            // means normal completion and leaves the signal alone.
            case 24: {
                CancellationSignal beautyCameraCaptor = (CancellationSignal) this.captured;

                Throwable th4 = (Throwable) o;

                if (th4 != null) {
                    beautyCameraCaptor.cancel();
                }

                return unit;
            }
            // Creates the tag cache for the holder's view once and returns that same instance on
            // every later call.
            case 25: {
                ViewTagHolder holder = (ViewTagHolder) this.captured;
                ViewTagCache cache = holder.cache;
                if (cache != null) {
                    return cache;
                }
                ViewTagCache newCache = new ViewTagCache(holder.view);

                holder.cache = newCache;
                return newCache;
            }
            case 26: {
                TagKeyProvider tagKeyProvider = (TagKeyProvider) this.captured;
                LocalValueMap locals = (LocalValueMap) o;
                locals.getClass();

                // Walks up from the slot's view until a view carries the tag.
                View view = ((SlotValue) SlotValues.read(locals, SlotKeys.slotKey)).view;
                Object found = null;
                // The walk stops at the first view that has the tag, or once the parent is not a
                // View. It returns null when no view on the way has the tag.
                while (view != null) {
                    Object tag = view.getTag(tagKeyProvider.getTagKey());

                    if (tag != null) {
                        found = tag;
                        break;
                    }

                    ViewParent parent = ViewTree.parentOf(view);
                    if (parent instanceof View) {
                        view = (View) parent;
                        continue;
                    }
                    view = null;
                }

                return found;
            }
            case 27: {
                ((Point2) o).getClass();
                return unit;
            }
            // A cancellation, any other failure and a null throwable each take their own path on
            // the future.
            case 28: {
                ManagedFuture future = (ManagedFuture) this.captured;

                Throwable th5 = (Throwable) o;

                if (th5 != null) {
                    if (th5 instanceof CancellationException) {
                        future.c();
                    } else {
                        future.d(th5);
                    }
                } else {
                    future.b(null);
                }
                return unit;
            }
            default: {
                // Calls the gesture callback only when the enabled state really changes. Repeating
                // the same Boolean does nothing.
                PerspectiveCorrectionView perspectiveCorrectionView = (PerspectiveCorrectionView) this.captured;
                Boolean bool = (Boolean) o;
                boolean booleanValue = bool;
                GestureCallbacks gestureCallbacks = perspectiveCorrectionView.gestureCallbacks;
                if (gestureCallbacks.enabled != booleanValue) {
                    gestureCallbacks.enabled = booleanValue;
                    gestureCallbacks.callback.invoke(bool);
                }
                return unit;
            }
        }
    }

    /**
     * General constructor. The kind must match the type of the captured object, or invoke's casts
     * fail.
     */
    public LambdaDispatcher8(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }
}
