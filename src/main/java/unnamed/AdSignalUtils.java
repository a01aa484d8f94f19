/*
 * Static helpers in three groups: image routines on ArgbImage, whose samples are doubles stored
 * channel by channel per pixel; Compose modifiers and an icon; and ad-view signal builders that
 * return JSON. The image routines share one pattern: they turn a Region2 into linear pixel indexes
 * with fillIndexes and then visit those indexes, in parallel or in strips. The signal builders
 * read feature flags from ClientSingletons.instance.flags and convert pixel values to dp through
 * AdClient.instance.dimensions. buildViewSignals and buildAssetViewsSignals hand visible
 * rectangles to buildRectSignals and layout sizes to getLayoutType. Most builders catch their own
 * exceptions and return whatever JSON they have filled so far.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import Ralrafen.Structures.DifferentImageFormatException;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnero.removal.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.function.IntConsumer;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Holds only static members apart from the abstract getLabel, so every helper below can be called
 * without an instance.
 */
public abstract class AdSignalUtils {
    /**
     * A 5x5 binomial kernel stored row by row; the outer product of 1,4,6,4,1 with itself, so its
     * entries sum to 256. featherAlphaMask divides each entry by 16 and then normalises by the sum
     * of the weights it actually used, so the /16 cancels out.
     */
    public static final double[] gaussianKernel = {
            1.0,  4.0,  6.0,  4.0, 1.0,
            4.0, 16.0, 24.0, 16.0, 4.0,
            6.0, 24.0, 36.0, 24.0, 6.0,
            4.0, 16.0, 24.0, 16.0, 4.0,
            1.0,  4.0,  6.0,  4.0, 1.0
    };

    public abstract String getLabel();

    /**
     * Composites source over target inside the overlap of the two regions, each clipped to its own
     * image. The regions are aligned by their bounds offsets rather than by absolute position, so
     * source pixel (sx, sy) of sourceRegion lands on the matching offset within targetRegion.
     */
    public static void mergeBitmaps(final ArgbImage target, final Region2 targetRegion, final ArgbImage source, final Region2 sourceRegion) {
        // Both images must have the same channel count, because one linear index feeds both pixel
        // arrays.
        if(target.channels != source.channels) throw new DifferentImageFormatException();
        final int channels = target.channels;
        // Clip the target region to the target image, then shift it so its bounds start at the
        // origin. The source region gets the same treatment next, so the two shapes can be
        // intersected in a shared local frame.
        Region2 pixelsToProcess = targetRegion.intersect(new Region2(0, 0, target.width, target.height))
                .translate(-targetRegion.bounds.offsetX, -targetRegion.bounds.offsetY);
        pixelsToProcess = pixelsToProcess.intersect(sourceRegion.intersect(new Region2(0, 0, source.width, source.height))
                .translate(-sourceRegion.bounds.offsetX, -sourceRegion.bounds.offsetY));
        // The local overlap is shifted back into each image's own coordinates. Both copies are
        // translations of one shape, so they have the same area and their index arrays line up
        // entry by entry.
        var _pixelsToProcess = pixelsToProcess.translate(sourceRegion.bounds.offsetX, sourceRegion.bounds.offsetY);
        pixelsToProcess = pixelsToProcess.translate(targetRegion.bounds.offsetX, targetRegion.bounds.offsetY);
        final int area = pixelsToProcess.area;
        final int[] targetIndexes = new int[area];
        final int[] sourceIndexes = new int[_pixelsToProcess.area];
        pixelsToProcess.fillIndexes(targetIndexes, target.width, false);
        _pixelsToProcess.fillIndexes(sourceIndexes, source.width, false);
        final double[] targetPixels = target.pixels;
        final double[] sourcePixels = source.pixels;

        // Parallel
        ParallelLoop.run(0, area, idx -> {
            int targetPos = targetIndexes[idx];
            int sourcePos = sourceIndexes[idx];
            // Both alphas are read before the channel loop, so overwriting channel 3 during the
            // loop does not change the weights used for the other channels.
            double targetAlpha = targetPixels[targetPos * channels + 3];
            double sourceAlpha = sourcePixels[(sourcePos * channels) + 3];
            double invSourceAlphaF = 1.0 - sourceAlpha;

            for (int i = 0; i < channels; i++) {
                int targetChannelPos = (targetPos * channels) + i;
                int sourceChannelPos = (sourcePos * channels) + i;

                // out = sA*src + (1 - sA)*tA*dst. Example: sA = 0.5, src = 0.8, tA = 1, dst = 0.2
                // gives 0.4 + 0.1 = 0.5. The alpha channel itself goes through the same formula.
                targetPixels[targetChannelPos] =
                        (sourceAlpha * sourcePixels[sourceChannelPos]) + (invSourceAlphaF * targetAlpha * targetPixels[targetChannelPos]);
            }
        });
    }

    /**
     * Builds a binary visibility map, with 1 wherever a pixel's first channel is above zero, and
     * hands it to MaskImageFix.analyzeMask with origin (0, 0). Returns null after reporting an
     * error when the image has fewer than four channels.
     */
    public static Region2 createAlphaMask(final ArgbImage bitmap) {
        if(bitmap.channels < 4) {
            LogUtils.reportError("Image in ARGB color space is required.");
            return null;
        }

        Region2 res;

        final int channels = bitmap.channels;
        final int width = bitmap.width;
        final int height = bitmap.height;
        final int numPixels = width * height;

        final double[] pixels = bitmap.pixels;
        // One byte row per image row, indexed [y][x]; Java zero-fills it, so pixels that are never
        // marked stay 0.
        final byte[][] visibilityMap = new byte[height][];
        for(int y = 0; y < height; y++) {
            visibilityMap[y] = new byte[width];
        }

        int maxHorizontalStripesNum = 4;
        int chunkSize = 90;

        // Images larger than 90 pixels are walked in four strips of the flat pixel range, and
        // smaller ones in a single strip. The strips run one after another here. Example: 10x10 =
        // 100 pixels gives 4 strips of 25, and the last one covers 75..99.
        final int heightX = (numPixels > chunkSize) ? maxHorizontalStripesNum : 1;
        final int numElementsPerHorizontalStrip = numPixels / heightX;

        // Calculates alpha
        for(int horizontalStripIndex = 0; horizontalStripIndex < heightX; horizontalStripIndex++) {
            int i = horizontalStripIndex * numElementsPerHorizontalStrip;
            int endIndex = i + numElementsPerHorizontalStrip - 1;

            // If current strip is the last one, it must include all the remaining elements
            if(horizontalStripIndex == (heightX - 1)) {
                endIndex = numPixels - 1;
            }

            // Prevents IndexOutOfMapException
            if(endIndex > pixels.length) {
                endIndex = numPixels - 1;
            }

            for(; i <= endIndex; i++) {
                // The sample at i * channels is the pixel's first channel, which this method
                // treats as alpha.
                double alpha = pixels[i * channels];

                if(alpha > 0) {
                    // Converts the flat pixel index back to coordinates. Example: width 10 and i =
                    // 37 give x = 7, y = 3.
                    int x = i % width;
                    int y = i / width;
                    visibilityMap[y][x] = 1;
                }
            }
        }

        res = MaskImageFix.analyzeMask(0, 0, visibilityMap);

        return res;
    }

    /**
     * Optionally blurs the pixels of region, then always halves the image in both dimensions by
     * averaging 2x2 blocks. The image's pixels, width and height are replaced in place, so callers
     * holding the old pixel array keep the unscaled data.
     */
    public static void featherAlphaMask(final ArgbImage img, final Region2 region, final boolean applyBlur) {
        if(applyBlur) {
            final Region2 clippedRegion = region.intersect(new Region2(0, 0, img.width, img.height));
            final int channels = img.channels;
            final int width = img.width;
            final int height = img.height;
            final int numPixels = clippedRegion.area;

            final double[] pixels = img.pixels;

            int maxHorizontalStripesNum = 4;
            int chunkSize = 90;

            final int heightA = (numPixels > chunkSize) ? maxHorizontalStripesNum : 1;
            final int numElementsPerHorizontalStrip = numPixels / heightA;

            final int[] indexes = new int[numPixels];
            clippedRegion.fillIndexes(indexes, width, false);
            // The blur reads from this snapshot and writes into pixels, so pixels blurred earlier
            // never feed into their neighbours' results.
            final var tmpPixels = pixels.clone();

            // Set of the region's linear indexes. Neighbours outside the region are skipped, so
            // the blur never pulls in colour from outside the mask.
            final HashSet mask = ArrayExtensions.toHashSet(indexes);

            // Blurs the pixels of the region with a 5x5 Gaussian kernel, reading from the copy in tmpPixels
            for(int hi = 0; hi < heightA; hi++) {
                // Per-channel accumulator, reused for every pixel in the strip and reset to zero
                // after each write.
                var tmpPixelsEx = new double[channels];
                int k = hi * numElementsPerHorizontalStrip;

                int endIndex = k + numElementsPerHorizontalStrip - 1;

                // If current strip is the last one, it must include all the remaining elements
                if(hi == (heightA - 1)) {
                    endIndex = indexes.length - 1;
                }

                // Prevents IndexOutOfMapException
                if(endIndex > tmpPixels.length) {
                    endIndex = indexes.length - 1;
                }

                for(; k <= endIndex; k++) {
                    final int oxy = indexes[k];
                    int x = oxy % width;
                    int y = oxy / width;

                    double sum = 0.0;

                    // Visits the 5x5 neighbourhood, skipping positions off the image edge or
                    // outside the region. Example: for a pixel in a corner of the region, only 9
                    // of the 25 taps count, and the weights sum to (36+24+24+16+16+16+6+6+1)...
                    // more simply, sum holds just the weights of those taps.
                    for(int dy = -2; dy <= 2; dy++) {
                        for(int dx = -2; dx <= 2; dx++) {
                            int xp = x + dx;
                            int yp = y + dy;
                            if(xp >= 0 && xp < width && yp >= 0 && yp < height) {
                                int ip = yp * width + xp;
                                if(mask.contains(ip)) {

                                    double kernelValue = gaussianKernel[(dy + 2) * 5 + (dx + 2)] / 16.0;
                                    sum += kernelValue;

                                    int index = ip * channels;

                                    for(int j = 0; j < channels; j++) {
                                        tmpPixelsEx[j] += tmpPixels[index + j] * kernelValue;
                                    }
                                }
                            }
                        }
                    }

                    // A pixel with no usable neighbour, which cannot include itself here only if
                    // it is missing from mask, would have sum 0; using 1 avoids a division by
                    // zero.
                    if(sum <= 0) {
                        sum = 1;
                    }

                    int index = oxy * channels;

                    for(int j = 0; j < channels; j++) {
                        // Dividing by the used weight sum makes each output a weighted average of
                        // in-region neighbours, then clamps it to the 0..1 range.
                        pixels[index + j] = tmpPixelsEx[j] / sum;
                        if(pixels[index + j] > 1) {
                            pixels[index + j] = 1;
                        }
                        if(pixels[index + j] < 0) {
                            pixels[index + j] = 0;
                        }

                        tmpPixelsEx[j] = 0;
                    }
                }
            }
        }

        double[] pixels = img.pixels;

        // Downscales image.

        // Parameters
        int channels = img.channels;
        int width = img.width;
        int height = img.height;

        // Despite its name, this is a quarter of the total sample count: halving both dimensions
        // leaves a quarter of the samples. Example: 4x4 with 4 channels is 64 samples, and destRef
        // gets 16, which is 2x2x4.
        final int numPixels = pixels.length / 4;
        final double[] destRef = new double[numPixels];

        // Calculates how many threads will be used
        final int heightX = (numPixels / channels > 80) ? 4 : 1;

        final int stripHeight = height / heightX;

        final IntConsumer stripTask = i -> {
            int y = i * stripHeight;
            int yendIndex = y + stripHeight - 1;

            // If current strip is the last one, it must include all the remaining elements
            if(i == (heightX - 1)) {
                yendIndex = height - 1;
            }

            // Prevents IndexOutOfMapException
            if(yendIndex > height) {
                yendIndex = height - 1;
            }

            // Each strip's start row is rounded up to an even row, so the 2x2 blocks line up
            // across strip borders. A block may read the row just past its strip's end. Example:
            // height 20 with 4 strips of 5 rows: strip 0 does rows 0,2,4; strip 1 starts at 5,
            // rounds up to 6 and does 6,8; strip 2 does 10,12,14; strip 3 starts at 15, rounds up
            // to 16 and does 16,18. Every block is written exactly once. An odd last row or column
            // has no partner and is dropped.
            for(y += y & 1; y <= yendIndex && y + 1 < height; y += 2) {
                for(int x = 0; x + 1 < width; x += 2) {
                    double sums[] = new double[channels];
                    int sumCount = 2 * 2;
                    for(int j = 0; j < 2; j++) {
                        for(int i2 = 0; i2 < 2; i2++) {
                            int index = ((y + j) * width + (x + i2)) * channels;
                            for(int k = 0; k < channels; k++) {
                                sums[k] += pixels[index + k];
                            }
                        }
                    }

                    // Maps the block to its half-size pixel. Example: width 4, channels 4, block
                    // at x = 2, y = 2 gives ((1*2)+1)*4 = 12.
                    int destIndex = ((y / 2) * (width / 2) + (x / 2)) * channels;

                    for(int k = 0; k < channels; k++) {
                        destRef[destIndex + k] = sums[k] / sumCount;
                    }
                }
            }
        };

        if(heightX == 1) {
            stripTask.accept(0);
        }
        else {
            // Parallel
            ArrayList<Integer> stripIndexes = new ArrayList<>(heightX);
            // Fills stripIndexes with the strip numbers; the loop takes its next counter value
            // from what addAndAdvance returns.
            for(int i = 0; i < heightX; i = IndexLists.addAndAdvance(i, i, 1, stripIndexes)) {}
            // Strips write disjoint rows of destRef and only read pixels, so they can run in
            // parallel.
            stripIndexes.parallelStream().forEach(index -> stripTask.accept(index));
        }
        img.pixels = destRef;

        // Halves the image size
        img.width /= 2;
        img.height /= 2;
    }

    /**
     * Attaches a drag or gesture handler to mf by passing the four state objects to
     * DragGestures.withModifier inside a content lambda.
     */
    public static final Modifier applyInteractionModifier(Modifier mf, final EventSettingsState eventSettings, final ClickHandlerState clickHandler, final ScopeUpdateHolder updateScope, final ChangeHandler setMouseChangeHandler) {
        return DragGestures.withModifier(mf, new ComposeContentLambda9(eventSettings, clickHandler, updateScope, setMouseChangeHandler,(byte) 3));
    }

    /**
     * Same as applyInteractionModifier but through WhitenFixContent, which also receives the
     * enabled flag.
     */
    public static final Modifier applyInteractionModifierWithFlag(Modifier mf, boolean enabled, final EventSettingsState eventSettings, final ClickHandlerState clickHandler, final ScopeUpdateHolder updateScope, final ChangeHandler setMouseChangeHandler) {
        return DragGestures.withModifier(mf, new WhitenFixContent((byte) 0, eventSettings, clickHandler, updateScope, setMouseChangeHandler, enabled));
    }

    /**
     * Returns the modifier itself for an identity scale, so no graphics layer is added when
     * nothing would change. Otherwise it adds a graphicsLayer with only the two scale factors set.
     */
    public static final Modifier scaleModifier(Modifier modifier, float scaleX, float scaleY) {
        if(scaleX == 1.0F && scaleY == 1.0F) {
            return modifier;
        }
        return LayerModifiers.graphicsLayer(modifier, scaleX, scaleY, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, false, 0L, 0L, 1048572);
    }

    /**
     * Composable that draws a 24dp collection icon, the selected drawable when active is true, and
     * uses onToggle as its click action.
     */
    public static final void CollectionToggleIcon(Modifier modifier2, boolean active, final ClickAction onToggle, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(943294031);
        // Bit 0 of defaults means the caller left modifier2 at its default, so Modifier.Companion
        // is used once the body runs.
        int i = defaults & 1;
        int flags;
        Modifier mf;

        // changed carries caller-known state per parameter, in bits 1-2 for the modifier and bits
        // 7-8 for onToggle. When those bits are 0 the composer is asked directly: 4, 32 or 256
        // marks a parameter as changed, and 2, 16 or 128 marks it as unchanged.
        if(i != 0) {
            flags = changed | 6;
            mf = modifier2;
        }
        else if((changed & 6) == 0) {
            mf = modifier2;
            flags = (composerImpl.changed(modifier2) ? 4 : 2) | changed;
        }
        else {
            mf = modifier2;
            flags = changed;
        }
        int dirty = flags | (composerImpl.changed(active) ? 32 : 16);

        if((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onToggle) ? 256 : 128;
        }

        // (dirty & 0x93) == 146 means all three parameters are marked unchanged and bit 0 is
        // clear, which allows the composer to skip the body and jump to the end of the group.
        if(composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if(i != 0) {
                mf = Modifier.Companion;
            }
            CacheStateIcons.drawTaggedBox(
                    DrawableResources.findVector(active ? R.drawable.ic_collection_selected : R.drawable.ic_collection, composerImpl, 0),
                    null,
                    ClickableModifiers.applySemanticsModifier(SizeModifiers.size(mf, 24.0F), !active, null, null, null, onToggle, 14),
                    null, null, 0.0F, null, composerImpl, ImagePainter.$stable | 0x30, 120);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // lambda re-invokes this function with the same arguments and flags.
        ScopeUpdateScope moc1 = composerImpl.endRestartGroup();

        if(moc1 != null) {
            moc1.updateScope(new ComposeLambdaWrapper3(mf, active, onToggle, changed, defaults));
        }
    }

    /**
     * Collects one view's frame, visible bounds, native template type and, when their flags are
     * on, layout-type and alpha signals into a JSON object. Returns an empty object for a null
     * view.
     */
    public static JSONObject buildViewSignals(final Context context, final View v) {
        JSONObject view_data = new JSONObject();

        if (v != null) {
            // ATTEMPTS TO GET THE POSTION AND BOUNDING BOX OF THE VIEW
            try {

                // Filled with the view's top-left corner in screen pixels.
                int[] viewLocationPointX = {0, 0};
                v.getLocationOnScreen(viewLocationPointX);

                int[] viewMaxRect = {0, 0};
                viewMaxRect[0] = v.getMeasuredWidth();
                viewMaxRect[1] = v.getMeasuredHeight();

                ViewParent viewParent;
                // Caps the size at each ancestor ViewGroup's measured size up to the root, so the
                // result is the largest area that could be visible. Example: a 500x300 view in a
                // 320x480 parent gives 320x300.
                for (viewParent = v.getParent();
                     viewParent instanceof ViewGroup;
                     viewParent = viewParent.getParent()) {

                    ViewGroup vg = (ViewGroup) viewParent;
                    viewMaxRect[0] = Math.min(vg.getMeasuredWidth(), viewMaxRect[0]);
                    viewMaxRect[1] = Math.min(vg.getMeasuredHeight(), viewMaxRect[1]);
                }

                JSONObject native_bb = new JSONObject();
                DimensionConverter converter = AdClient.instance.dimensions;
                native_bb.put("width", converter.pixelsToDp(context, v.getMeasuredWidth()));
                native_bb.put("height", converter.pixelsToDp(context, v.getMeasuredHeight()));
                native_bb.put("x", converter.pixelsToDp(context, viewLocationPointX[0]));
                native_bb.put("y", converter.pixelsToDp(context, viewLocationPointX[1]));
                native_bb.put("maximum_visible_width", converter.pixelsToDp(context, viewMaxRect[0]));
                native_bb.put("maximum_visible_height", converter.pixelsToDp(context, viewMaxRect[1]));
                native_bb.put("relative_to", "window");

                view_data.put("frame", native_bb);

                Rect bb = new Rect();

                // Grabs visible bounds of the view.
                if (v.getGlobalVisibleRect(bb)) {
                    JSONObject visiblebb = buildRectSignals(context, bb);
                    view_data.put("visible_bounds", visiblebb);
                } else {
                    JSONObject bbSignalEmpty = new JSONObject();

                    bbSignalEmpty.put("width", 0);
                    bbSignalEmpty.put("height", 0);
                    bbSignalEmpty.put("x", converter.pixelsToDp(context, viewLocationPointX[0]));
                    bbSignalEmpty.put("y", converter.pixelsToDp(context, viewLocationPointX[1]));
                    bbSignalEmpty.put("relative_to", "window");

                    view_data.put("visible_bounds", bbSignalEmpty);
                }
            } catch (final Exception e) {
                int logLevel = AdLogger.logLevel;
                AdLogger.warn("Unable to get native ad view bounding box");
            }

            // Get the native template type.
            ViewParent parent = v.getParent();
            String nativeTemplateType;
            if (parent != null) {
                try {
                    // The method is looked up by name on the parent's runtime class. Parents
                    // without it fall back to the empty string, which maps to type 0 below.
                    nativeTemplateType = (String) parent.getClass()
                            .getMethod("getTemplateTypeName", (Class<?>[]) null)
                            .invoke(parent, (Object[]) null);
                } catch (NoSuchMethodException e) {
                    nativeTemplateType = "";
                } catch (SecurityException | IllegalAccessException | InvocationTargetException e) {
                    int logLevel = AdLogger.logLevel;
                    AdLogger.error("Cannot access method getTemplateTypeName: ", e);
                    nativeTemplateType = "";
                }
            } else {
                nativeTemplateType = "";
            }
            try {
                // Maps the template name to a code: small is 1, medium is 2, anything else,
                // including the empty string, is 0.
                switch (nativeTemplateType) {
                    case "small_template":
                        view_data.put("native_template_type", 1);
                        break;
                    case "medium_template":
                        view_data.put("native_template_type", 2);
                        break;
                    default:
                        view_data.put("native_template_type", 0);
                        break;
                }
            } catch (JSONException e) {
                int logLevel = AdLogger.logLevel;
                AdLogger.error("Could not log native template signal to JSON", e);
            }

            // If flag is enabled, logs {view width/height}_layout_type signals.
            if ((Boolean) ClientSingletons.instance.flags.get(ConfigKeys.layoutTypeSignalsEnabled)) {
                try {
                    ViewGroup.LayoutParams params = v.getLayoutParams();
                    if (params != null) {
                        view_data.put(
                                "view_width_layout_type", getLayoutType(params.width) - 1);
                        view_data.put(
                                "view_height_layout_type", getLayoutType(params.height) - 1);
                    }
                } catch (final Exception e) {
                    AdLogger.debug("Unable to get native ad view layout types");
                }
            }

            // If flag is enabled, logs container view alpha signal.
            if ((Boolean) ClientSingletons.instance.flags.get(ConfigKeys.alphaSignalEnabled)) {
                try {
                    view_data.put("alpha", v.getAlpha());
                } catch (JSONException e) {
                    int logLevel = AdLogger.logLevel;
                    AdLogger.error("Could not log container view alpha signal to JSON", e);
                }
            }
        }

        return view_data;
    }

    /**
     * Maps a LayoutParams width or height to a code: MATCH_PARENT is 3, WRAP_CONTENT is 4 and any
     * concrete pixel size is 2.
     */
    public static int getLayoutType(int size) {
        switch (size) {
            case ViewGroup.LayoutParams.MATCH_PARENT:
                return 3;
            case ViewGroup.LayoutParams.WRAP_CONTENT:
                return 4;
            default:
                return 2;
        }
    }

    /**
     * Reports whether the view sits inside a scrolling container. Any exception is swallowed, and
     * the keys filled before it are returned.
     */
    public static JSONObject buildScrollViewSignals(View v) {
        JSONObject scrollview_data = new JSONObject();
        try {
            if (v == null) {
                return scrollview_data;
            }

            FlagReader flags = ClientSingletons.instance.flags;
            // When this flag is on, only the NativeAdUtil checks are used, each behind its own
            // flag, and the AdapterView walk below is skipped. A nonzero result from
            // isInsideScrollView counts as contained, and the raw value is also reported as
            // scroll_view_type.
            if ((Boolean) flags.get(ConfigKeys.scrollViewSignalsEnabled)) {
                if ((Boolean) flags.get(ConfigKeys.containedInScrollViewSignalEnabled)) {
                    NativeAdUtil nativeAdUtil = AdConfig2.INSTANCE.nativeAdUtil;
                    scrollview_data.put(
                            "contained_in_scroll_view", (NativeAdUtil.isInsideScrollView(v) != 0));
                }
                if ((Boolean) flags.get(ConfigKeys.scrollViewTypeSignalEnabled)) {
                    NativeAdUtil nativeAdUtil = AdConfig2.INSTANCE.nativeAdUtil;
                    scrollview_data.put("scroll_view_type", NativeAdUtil.isInsideScrollView(v));
                }

                return scrollview_data;
            }

            // Otherwise checks the position of the view inside an enclosing AdapterView.
            NativeAdUtil nativeAdUtil = AdConfig2.INSTANCE.nativeAdUtil;
            ViewParent p = v.getParent();
            // Climbs to the nearest AdapterView ancestor, if there is one.
            while (p != null && !(p instanceof AdapterView)) {
                p = p.getParent();
            }
            AdapterView parent = (AdapterView) p;
            // getPositionForView returns -1 when the view is not found among the adapter's items,
            // so a view with no AdapterView ancestor, or one not among its items, reports false.
            scrollview_data.put(
                    "contained_in_scroll_view", (parent != null ? parent.getPositionForView(v) : -1) != -1);
        } catch (Exception e) {
            // No need to handle.
        }

        return scrollview_data;
    }

    /**
     * Records whether the view may show over the lock screen and whether the keyguard is currently
     * locked. A null view returns an empty object.
     */
    public static JSONObject buildLockScreenSignals(final Context context, final View v) {
        JSONObject view_data = new JSONObject();
        try {
            if (v == null) {
                return view_data;
            }
            NativeAdUtil nativeAdUtil = AdConfig2.INSTANCE.nativeAdUtil;
            view_data.put("can_show_on_lock_screen", NativeAdUtil.isShowOverLockscreen(v));
            boolean is_keyguard_locked = false;
            if (context != null) {
                Object keyguardService = context.getSystemService(Context.KEYGUARD_SERVICE);
                // The instanceof test also covers a null service, so is_keyguard_locked stays
                // false when the service is unavailable.
                KeyguardManager mKeyguardManager =
                        (keyguardService instanceof KeyguardManager) ? (KeyguardManager) keyguardService : null;
                if (mKeyguardManager != null && mKeyguardManager.isKeyguardLocked()) {
                    is_keyguard_locked = true;
                }
            }
            view_data.put("is_keyguard_locked", is_keyguard_locked);
        } catch (JSONException e) {
            int logLevel = AdLogger.logLevel;
            AdLogger.warn("Unable to get lock screen information");
        }
        return view_data;
    }

    // Returns JSON information about the asset views in the native ad.
    public static JSONObject buildAssetViewsSignals(
            final Context context,
            final Map ref_asset_view,
            final Map ref_is_clickable,
            final View container,
            ImageView.ScaleType mediaViewScaleType) {
        JSONObject asset_view = new JSONObject();
        if (ref_asset_view == null || container == null) {
            return asset_view;
        }
        final int[] containerLocationPoint = new int[2];
        // The container's screen position is the origin for every asset frame, so asset x and y
        // are relative to the ad view.
        container.getLocationOnScreen(containerLocationPoint);

        Iterator it = ref_asset_view.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            final View v = (View) ((WeakReference) pair.getValue()).get();
            if (v == null) {
                continue;
            }

            final int[] viewLocationPoint = new int[2];
            v.getLocationOnScreen(viewLocationPoint);
            JSONObject asset_view_data = new JSONObject();
            try {
                // Gets bounding box.
                JSONObject native_bb = new JSONObject();
                DimensionConverter converter = AdClient.instance.dimensions;
                native_bb.put("width", converter.pixelsToDp(context, v.getMeasuredWidth()));
                native_bb.put("height", converter.pixelsToDp(context, v.getMeasuredHeight()));
                native_bb.put(
                        "x", converter.pixelsToDp(context, viewLocationPoint[0] - containerLocationPoint[0]));
                native_bb.put(
                        "y", converter.pixelsToDp(context, viewLocationPoint[1] - containerLocationPoint[1]));
                native_bb.put("relative_to", "ad_view");

                asset_view_data.put("frame", native_bb);

                // Grabs visible bounds of the view.
                Rect bb = new Rect();
                // getLocalVisibleRect gives the visible part in the view's own coordinates, which
                // buildRectSignals labels as "self".
                boolean isVisible = v.getLocalVisibleRect(bb);

                if (isVisible) {
                    JSONObject nativebb_visible = buildRectSignals(context, bb);
                    asset_view_data.put("visible_bounds", nativebb_visible);
                } else {
                    JSONObject bbSignalEmpty = new JSONObject();
                    bbSignalEmpty.put("width", 0);
                    bbSignalEmpty.put("height", 0);
                    bbSignalEmpty.put(
                            "x",
                            converter.pixelsToDp(context, viewLocationPoint[0] - containerLocationPoint[0]));
                    bbSignalEmpty.put(
                            "y",
                            converter.pixelsToDp(context, viewLocationPoint[1] - containerLocationPoint[1]));
                    bbSignalEmpty.put("relative_to", "ad_view");

                    asset_view_data.put("visible_bounds", bbSignalEmpty);
                }

                // Only the entry keyed "3010" gets the matrix, layout-type, view-path and
                // scale-type signals.
                if (((String) pair.getKey()).equals("3010")) {
                    FlagReader flags = ClientSingletons.instance.flags;
                    if ((Boolean) flags.get(ConfigKeys.mediaViewMatrixSignalEnabled)) {
                        asset_view_data.put("mediaview_graphics_matrix", v.getMatrix().toShortString());
                    }

                    // If flag is enabled, logs {view width/height}_layout_type signal.
                    if ((Boolean) flags.get(ConfigKeys.layoutTypeSignalsEnabled)) {
                        ViewGroup.LayoutParams params = v.getLayoutParams();
                        if (params != null) {
                            asset_view_data.put(
                                    "view_width_layout_type", getLayoutType(params.width) - 1);
                            asset_view_data.put(
                                    "view_height_layout_type", getLayoutType(params.height) - 1);
                        }
                    }

                    // If flag is enabled, logs view path signal.
                    if ((Boolean) flags.get(ConfigKeys.viewPathSignalEnabled)) {
                        // Collects ids from the view up through each View ancestor and joins them
                        // with "/". Example: a view with id 5 in a parent with id 9 under a root
                        // without an id gives "5/9/-1".
                        ArrayList<Integer> viewIds = new ArrayList<Integer>();
                        viewIds.add(v.getId());
                        ViewParent viewParent = v.getParent();
                        while (viewParent instanceof View) {
                            viewIds.add(((View) viewParent).getId());
                            viewParent = viewParent.getParent();
                        }
                        asset_view_data.put("view_path", TextUtils.join("/", viewIds));
                    }

                    if (mediaViewScaleType != null) {
                        // The scale type is stored as its enum ordinal, so reordering
                        // ImageView.ScaleType would change the reported numbers.
                        asset_view_data.put("mediaview_scale_type", mediaViewScaleType.ordinal());
                    }
                }

                // Logs signals for text assets.
                if (v instanceof TextView) {
                    TextView textView = (TextView) v;
                    asset_view_data.put("text_color", textView.getCurrentTextColor());
                    asset_view_data.put("font_size", textView.getTextSize());
                    asset_view_data.put("text", textView.getText());
                }

                // Logs whether asset is clickable.
                boolean isClickable =
                        ref_is_clickable != null
                                && ref_is_clickable.containsKey(pair.getKey())
                                && v.isClickable();
                asset_view_data.put("is_clickable", isClickable);

                // If flag is enabled, logs view alpha signals.
                if ((Boolean) ClientSingletons.instance.flags.get(ConfigKeys.alphaSignalEnabled)) {
                    asset_view_data.put("alpha", v.getAlpha());
                }

                asset_view.put((String) pair.getKey(), asset_view_data);
            } catch (JSONException e) {
                int logLevel = AdLogger.logLevel;
                AdLogger.warn("Unable to get asset views information");
            }
        }
        return asset_view;
    }

    /**
     * Builds a click_point with x and y from mSimuClick and start_x and start_y from mClick, all
     * in dp, plus the asset id. The returned object is never null, but it may be empty or lack
     * click_point when building the point fails.
     */
    public static JSONObject buildClickSignals(String clickType, Context context, Point mClick, Point mSimuClick) {
        JSONObject signal_data = null;
        try {
            signal_data = new JSONObject();
            JSONObject clickPointSignal = null;
            JSONObject clickPoint = new JSONObject();
            try {
                DimensionConverter converter = AdClient.instance.dimensions;
                clickPoint.put("x", converter.pixelsToDp(context, mSimuClick.x));
                clickPoint.put("y", converter.pixelsToDp(context, mSimuClick.y));
                clickPoint.put("start_x", converter.pixelsToDp(context, mClick.x));
                clickPoint.put("start_y", converter.pixelsToDp(context, mClick.y));
                clickPointSignal = clickPoint;
            } catch (JSONException e) {
                int logLevel = AdLogger.logLevel;
                AdLogger.error("Error occurred while putting signals into JSON object.", e);
            }
            // After an inner JSONException clickPointSignal is still null, and Android's
            // JSONObject.put with a null value removes the key instead of storing it.
            signal_data.put("click_point", clickPointSignal);
            signal_data.put("asset_id", clickType);

        } catch (Exception e) {
            int logLevel = AdLogger.logLevel;
            AdLogger.error("Error occurred while grabbing click signals.", e);
        }
        return signal_data;
    }

    /**
     * Returns false only when the limit flag is on, the bypass flag is off and version exceeds
     * 15299999. Example: 15300000 is blocked while the limit is active, and 15299999 is allowed.
     */
    public static boolean isVersionAllowed(int version) {
        FlagReader flags = ClientSingletons.instance.flags;
        return !((Boolean) flags.get(ConfigKeys.versionLimitEnabled)
                && !(Boolean) flags.get(ConfigKeys.versionLimitBypassed)
                && version > 15299999);
    }

    /**
     * Requires platformSettings.enabled. A config override, when enabled, decides the result
     * outright. Otherwise the app's package name must exactly equal one entry in the
     * semicolon-separated list. Example: "a.b;c.d" matches "c.d" but not "c". An empty list or a
     * null context gives false.
     */
    public static boolean isPackageListed(Context context, EventSettings platformSettings) {
        if (platformSettings.enabled) {
            FlagReader flags = ClientSingletons.instance.flags;
            if ((Boolean) flags.get(ConfigKeys.packageListOverrideEnabled)) {
                return (Boolean) flags.get(ConfigKeys.packageListOverrideResult);
            } else {
                String packageList = (String) flags.get(ConfigKeys.allowedPackageList);
                if (!packageList.isEmpty() && context != null) {
                    String packageName = context.getPackageName();
                    String[] packageArray = packageList.split(";");
                    for (String p : packageArray) {
                        if (p.equals(packageName)) {
                            return true;
                        }
                    }

                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Reports the default display's size in dp, or null when the JSON cannot be built. A null
     * context or window manager throws, because those calls sit outside the try.
     */
    public static JSONObject buildScreenSignals(final Context context) {
        JSONObject screen_info = new JSONObject();
        NativeAdUtil nativeAdUtil = AdConfig2.INSTANCE.nativeAdUtil;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        try {
            DimensionConverter converter = AdClient.instance.dimensions;
            screen_info.put("width", converter.pixelsToDp(context, metrics.widthPixels));
            screen_info.put("height", converter.pixelsToDp(context, metrics.heightPixels));
        } catch (final JSONException e) {
            return null;
        }
        return screen_info;
    }

    public static WindowManager.LayoutParams createOverlayLayoutParams() {
        // The type and flags passed to the constructor as 0 are replaced just below. The
        // transparent pixel format and WRAP_CONTENT size are kept.
        WindowManager.LayoutParams params =
                new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        0,
                        0,
                        PixelFormat.TRANSPARENT);
        // Window flags come from remote config, cast to Integer, so the flag lookup must return an
        // Integer for this key.
        params.flags = (Integer) ClientSingletons.instance.flags.get(ConfigKeys.overlayWindowFlags);
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.gravity = Gravity.TOP | Gravity.START;

        return params;
    }

    /**
     * Converts a rect to width, height, x and y in dp, with no catch: a JSONException goes to the
     * caller. Example: Rect(10, 20, 110, 70) gives width 100 px and height 50 px before
     * conversion.
     */
    public static JSONObject buildRectSignals(Context context, Rect rect) throws JSONException {
        JSONObject rectSignal;
        rectSignal = new JSONObject();
        DimensionConverter converter = AdClient.instance.dimensions;
        rectSignal.put("width", converter.pixelsToDp(context, rect.right - rect.left));
        rectSignal.put("height", converter.pixelsToDp(context, rect.bottom - rect.top));
        rectSignal.put("x", converter.pixelsToDp(context, rect.left));
        rectSignal.put("y", converter.pixelsToDp(context, rect.top));
        rectSignal.put("relative_to", "self");
        return rectSignal;
    }
}
