/*
 * Turns image-loading results into Android Bitmaps of a requested size and format, and sets up
 * image loaders that have an HTTP fetcher. toBitmap works out the target size from the source and
 * hands off to drawToBitmap. drawToBitmap passes a bitmap-backed source to scaleBitmap and draws
 * any other source onto a new canvas. The mask overloads null out chosen arguments so that
 * defaults apply. Several methods log through LogUtils; around each message they save its two
 * shared state bytes under the config lock and restore them afterwards.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Collection;
import java.util.List;
import com.ralbenex.commont.source.ImageSource;

public abstract class BitmapUtilsKt {

    /**
     * Key under which setFallback stores the fallback resource id in a builder's values.
     */
    public static final ConfigKey emptyKey = new ConfigKey(0);

    /**
     * Returns the input bitmap unchanged when size, config and mutability already match. Otherwise
     * it copies first and scales second and returns the new bitmap; the caller's bitmap is not
     * written to.
     */
    public static final Bitmap scaleBitmap(Bitmap bitmap, int width, int height, Bitmap.Config config, Boolean imageIsMutable) {
        byte stateB;
        byte stateC;
        byte tmpStateB;
        byte tmpStateC;
        byte stateB2;
        byte stateC2;
        byte tmpStateB2;
        byte tmpStateC2;
        boolean sizeChanged = (width == bitmap.getWidth() && height == bitmap.getHeight()) ? false : true;
        boolean configChanged = (config == null || config == bitmap.getConfig()) ? false : true;
        // A mutable result is required only when imageIsMutable is exactly TRUE. Null and FALSE
        // accept the bitmap as it is.
        boolean mutableChanged = Intrinsics.areEqual(imageIsMutable, Boolean.TRUE) && !bitmap.isMutable();
        if (configChanged || mutableChanged) {
            LogUtils instance = LogUtils.instance;
            stateB = LogUtils.getConfig().stateB;
            stateC = LogUtils.getConfig().stateC;
            // The state bytes are saved under the config lock and set for the log call. Afterwards
            // they are put back only if no other thread changed them in the meantime. When logging
            // is disabled, the whole block is skipped.
            if (LogUtils.getConfig().enabled) {
                synchronized (LogUtils.getConfig()) {
                    tmpStateB = LogUtils.getConfig().stateB;
                    tmpStateC = LogUtils.getConfig().stateC;
                }
                LogUtils.getConfig().stateB = stateB;
                LogUtils.getConfig().stateC = stateC;
                try {
                    LogUtils.error("toSafeBitmap", "hasConfigChange " + configChanged + ", hasMutableChange " + mutableChanged);
                } finally {
                    synchronized (LogUtils.getConfig()) {
                        LogUtils instance2 = LogUtils.instance;
                        if (LogUtils.getConfig().stateB == stateB && LogUtils.getConfig().stateC == stateC) {
                            LogUtils.getConfig().stateB = tmpStateB;
                            LogUtils.getConfig().stateC = tmpStateC;
                        }
                    }
                }
            }
            // On this path a null config means only mutability changed. The copy therefore keeps
            // the bitmap's own config, or ARGB_8888 when the bitmap reports none.
            if (config == null) {
                config = bitmap.getConfig();
                if (config == null) {
                    config = Bitmap.Config.ARGB_8888;
                }
            }
            // Passing true to copy yields a mutable bitmap, which also meets the mutability
            // demand.
            Bitmap copy = bitmap.copy(config, true);
            bitmap = copy;
        }
        if (sizeChanged) {
            LogUtils instance3 = LogUtils.instance;
            stateB2 = LogUtils.getConfig().stateB;
            stateC2 = LogUtils.getConfig().stateC;
            if (LogUtils.getConfig().enabled) {
                synchronized (LogUtils.getConfig()) {
                    tmpStateB2 = LogUtils.getConfig().stateB;
                    tmpStateC2 = LogUtils.getConfig().stateC;
                }
                LogUtils.getConfig().stateB = stateB2;
                LogUtils.getConfig().stateC = stateC2;
                try {
                    LogUtils.error("toSafeBitmap", "hasSizeChange");
                } finally {
                    synchronized (LogUtils.getConfig()) {
                        LogUtils instance4 = LogUtils.instance;
                        if (LogUtils.getConfig().stateB == stateB2 && LogUtils.getConfig().stateC == stateC2) {
                            LogUtils.getConfig().stateB = tmpStateB2;
                            LogUtils.getConfig().stateC = tmpStateC2;
                        }
                    }
                }
            }
            // Scaling runs after the copy, so it works on the converted bitmap, with filtering on.
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        return bitmap;
    }

    /**
     * Returns null for any holder that is not an ImageResult, failures included.
     */
    public static final ImageResult asSuccess(RequestHolder holder) {
        if (holder instanceof ImageResult) {
            return (ImageResult) holder;
        }
        return null;
    }

    /**
     * A FailureResult rethrows its stored cause. Any other holder that is not an ImageResult fails
     * the cast. Either throwable leaves through sneakyThrow without being wrapped.
     */
    public static final ImageResult unwrapOrThrow(RequestHolder holder) {
        try {
            if (holder instanceof FailureResult) {
                throw ((FailureResult) holder).cause;
            }
            return (ImageResult) holder;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts a request builder bound to the context, with data as its key, and pairs it with the
     * given image loader.
     */
    public static final ThumbnailLoader newRequestBuilder(BitmapLoader2 imageLoader, Context context, Object data) {
        CacheKeyBuilder builder = new CacheKeyBuilder(context);
        builder.key = data;
        return new ThumbnailLoader(imageLoader, builder);
    }

    /**
     * Stores the resource id under the shared emptyKey entry of the builder's values.
     */
    public static final void setFallback(CacheKeyBuilder builder, int fallbackResId) {
        builder.getValues().set(emptyKey, Integer.valueOf(fallbackResId));
    }

    /**
     * Reuses the HTTP fetcher factory already registered on the default loader, or creates a
     * default one, and registers it for ImageLoaderComponent. It then lets the caller's function
     * add more registrations, attaches the built components to the object from getMemoryCache and
     * returns that object.
     */
    public static final AnimationSet buildImageLoader(Context context, Function1 builder) {
        LogUtils instance;
        byte stateB;
        byte stateC;
        byte tmpStateB;
        byte tmpStateC;
        instance = LogUtils.instance;
        stateB = LogUtils.getConfig().stateB;
        stateC = LogUtils.getConfig().stateC;
        if (LogUtils.getConfig().enabled) {
            synchronized (LogUtils.getConfig()) {
                tmpStateB = LogUtils.getConfig().stateB;
                tmpStateC = LogUtils.getConfig().stateC;
            }
            LogUtils.getConfig().stateB = stateB;
            LogUtils.getConfig().stateC = stateC;
            try {
                LogUtils.error("newImageLoader", "newImageLoader", builder);
            } finally {
                synchronized (LogUtils.getConfig()) {
                    LogUtils instance3 = LogUtils.instance;
                    if (LogUtils.getConfig().stateB == stateB && LogUtils.getConfig().stateC == stateC) {
                        LogUtils.getConfig().stateB = tmpStateB;
                        LogUtils.getConfig().stateC = tmpStateC;
                    }
                }
            }
        }
        BitmapLoader2 imageLoader = LoaderFactory.create(context);
        List fetchers = LoaderFactory.create(context).getComponents().getFetchers();
        int size = ((Collection) fetchers).size();
        Object match = null;
        // Takes the first fetcher pair whose factory is an HttpFetcherFactory and ignores any
        // later matches.
        for (int i = 0; i < size; i++) {
            Object candidate = fetchers.get(i);
            if (((ObjectPair2) candidate).first instanceof HttpFetcherFactory) {
                match = candidate;
                break;
            }
        }
        ObjectPair2 pair = (ObjectPair2) match;
        StateFactory factory;
        if (pair != null) {
            factory = (StateFactory) pair.first;
        } else {
            factory = null;
        }
        HttpFetcherFactory httpFactory = null;
        if (factory instanceof HttpFetcherFactory) {
            httpFactory = (HttpFetcherFactory) factory;
        }
        // When no HTTP factory is registered, it logs and falls back to the one from
        // createDefaultSpec, so the builder always gets an HTTP factory.
        if (httpFactory == null) {
            LogUtils.error("newImageLoader", "createOkhttpFactory");
            httpFactory = FaceBeautyUtils.createDefaultSpec();
        }
        AnimationSet bmAdapter = imageLoader.getMemoryCache();
        ImageLoaderBuilder builder2 = new ImageLoaderBuilder();
        builder2.register(httpFactory, Reflection.factory.getOrCreateKotlinClass(ImageLoaderComponent.class));
        // The caller's function runs after the HTTP factory is registered, so its registrations
        // come after it in the builder.
        builder.invoke(builder2);
        bmAdapter.components = builder2.build();
        return bmAdapter;
    }

    /**
     * When both width and height are given, the source is drawn at that size. Otherwise the
     * missing sides come from the source's own size, taken from the backing bitmap when there is
     * one, so the bitmap's pixel size takes precedence over the size the source reports.
     */
    public static final Bitmap toBitmap(ImageResult result, Integer width, Integer height, Bitmap.Config config, Boolean imageIsMutable) {
        ImageSource imageSource = result.source;
        if (width != null && height != null) {
            return drawToBitmap(imageSource, width, height, config, imageIsMutable);
        }
        // source width in the high 32 bits, height in the low 32 bits
        long size;
        if (!(imageSource instanceof BitmapPainter2)) {
            Drawable drawable;
            Bitmap bitmap;
            if (imageSource instanceof DrawableImage && (drawable = ((DrawableImage) imageSource).drawable) instanceof BitmapDrawable
                    && (bitmap = ((BitmapDrawable) drawable).getBitmap()) != null) {
                size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
            } else {
                size = (long) imageSource.getWidth() << 32 | imageSource.getHeight() & 0xffffffffL;
            }
        } else {
            Bitmap bitmap = ((BitmapPainter2) imageSource).bitmap;
            size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
        }
        // Given only one side, the aspect ratio is kept, rounded down and never below 1. For a
        // 400x300 source, width 200 gives height 300*200/400 = 150, and width 1 gives a computed 0
        // that becomes 1.
        int scaledSide = 1;
        int targetWidth;
        int targetHeight;
        if (width != null) {
            targetWidth = width;
            int scaled = (int) (size & 0xffffffffL) * targetWidth / (int) (size >> 32);
            if (scaled >= 1) {
                scaledSide = scaled;
            }
            targetHeight = scaledSide;
        } else if (height != null) {
            targetHeight = height;
            int scaled = (int) (size >> 32) * targetHeight / (int) (size & 0xffffffffL);
            if (scaled >= 1) {
                scaledSide = scaled;
            }
            targetWidth = scaledSide;
        } else {
            // With neither side given, the source's own pixel size is used.
            targetWidth = (int) (size >> 32);
            targetHeight = (int) (size & 0xffffffffL);
        }
        return drawToBitmap(imageSource, targetWidth, targetHeight, config, imageIsMutable);
    }

    /**
     * Mask bits 1, 2, 4 and 8 replace width, height, config and imageIsMutable with null. toBitmap
     * then falls back to the source size, the bitmap's existing config (ARGB_8888 when the source
     * is drawn) and no mutability demand.
     */
    public static Bitmap createBitmapFromResult(ImageResult result, Integer width, Integer height, Boolean imageIsMutable, int mask) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        return toBitmap(result, (mask & 1) != 0 ? null : width, (mask & 2) != 0 ? null : height, (mask & 4) != 0 ? null : config,
                (mask & 8) != 0 ? null : imageIsMutable);
    }

    /**
     * Always uses the source's own size and ARGB_8888. Only mask bit 4 matters: it turns on the
     * mutability demand.
     */
    public static Bitmap createBitmapFromResult(ImageResult result, int mask) {
        boolean imageIsMutable = (mask & 4) != 0;
        return toBitmap(result, null, null, Bitmap.Config.ARGB_8888, imageIsMutable);
    }

    /**
     * Bitmap-backed sources go through scaleBitmap and can return the source bitmap itself when
     * nothing differs. A Drawable that is not a BitmapDrawable goes to DrawableBitmapUtils. Any
     * other source is drawn into a new bitmap.
     */
    public static final Bitmap drawToBitmap(ImageSource source, int width, int height, Bitmap.Config config, Boolean imageIsMutable) {
        if (source instanceof BitmapPainter2) {
            return scaleBitmap(((BitmapPainter2) source).bitmap, width, height, config, imageIsMutable);
        }
        if (source instanceof DrawableImage) {
            Drawable drawable = ((DrawableImage) source).drawable;
            if (drawable instanceof BitmapDrawable) {
                Bitmap drawableBitmap = ((BitmapDrawable) drawable).getBitmap();
                return scaleBitmap(drawableBitmap, width, height, config, imageIsMutable);
            }
            return DrawableBitmapUtils.drawableToBitmap(drawable, width, height, config);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, config == null ? Bitmap.Config.ARGB_8888 : config);
        Canvas canvas = HashCombiner.createCanvas(bitmap, bitmap);
        // The canvas is scaled from the source size to the target so that drawing in source
        // coordinates fills the bitmap. For example, a 100x50 source drawn into 200x200 gives
        // factors 2.0 and 4.0.
        float scaleX = (float) width / source.getWidth();
        float scaleY = (float) height / source.getHeight();
        // Calling restoreToCount in finally undoes the scale even if draw throws.
        int saveCount = canvas.save();
        canvas.scale(scaleX, scaleY, 0.0f, 0.0f);
        try {
            source.draw(canvas);
        } finally {
            canvas.restoreToCount(saveCount);
        }
        return bitmap;
    }

    /**
     * Mask bit 1 or 2 takes that side from the source, and bit 4 nulls the config. This overload
     * never asks for mutability.
     */
    public static Bitmap drawToBitmap(ImageSource source, int width, int height, int mask) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        return drawToBitmap(source, (mask & 1) != 0 ? source.getWidth() : width, (mask & 2) != 0 ? source.getHeight() : height,
                (mask & 4) != 0 ? null : config, null);
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
