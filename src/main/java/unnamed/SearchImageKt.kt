/*
 * Groups image-search helpers. Three composables pick a gesture modifier or an image request and
 * pass drawing on to ImageFrame.Content, the caller's content or h43.d. Suspend helpers move cache
 * reads and decoding onto Dispatchers.IO and return Result values. Loaders and an icon are built
 * lazily into the top-level fields below. The log helpers all serialize on logLock and format
 * their text through formatLogMessage, while buildSearchCacheKey derives a cache key through the
 * shared loader.
 */
package unnamed

import com.ralbenex.codeutils.ToastUtils

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import com.ralbenex.database.bean.StickersBean
import com.bumptech.glide.Glide
import java.io.File
import java.net.UnknownHostException
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ralbenex.database.search.bing.ImageItem

@JvmField
var cachedKeyboardArrowDownIcon: fh7? = null

/**
 * Stays null until getSharedImageLoader first runs; ConditionalContent and buildSearchCacheKey
 * reach it only through that function.
 */
@JvmField
var sharedImageLoader: ymc? = null

/**
 * Set by getCoilImageLoader inside a lock on the application context and returned directly once
 * non-null.
 */
@JvmField
var coilImageLoader: CoilImageLoader? = null

/**
 * Monitor shared by every log helper and by formatLogMessage; JVM monitors are reentrant, so a
 * helper holding it can call formatLogMessage, which takes it again, without blocking.
 */
@JvmField
val logLock = Any()

fun ShowAsyncImage(
    state: ImageTransformState,
    content: dx2,
    composer: f03,
    n: Int
) {
    var i: Int
    val composer2 = composer as al6
    composer2.c0(1533506138)
    // When n's bits under 6 are clear, h(state) picks 4 or 2; when the bits under 48 are clear,
    // h(content) picks 32 or 16; otherwise n's own bits stand.
    if ((n and 6) == 0) {
        i = ((if (composer2.h(state)) 4 else 2) or n)
    } else {
        i = n
    }
    if ((n and 48) == 0) {
        i = i or (if (composer2.h(content)) 32 else 16)
    }
    // The second argument is false only when i and 19 equals 18, e.g. n = 0 with both checks false
    // gives 2 or 16 = 18; the body is then skipped and U() runs.
    if (composer2.R(i and 1, (i and 19) != 18)) {
        composer2.a0(-885604480)
        val modifier: pw9
        // Without transform no gesture handlers are attached; with it, pointerGestures input
        // handling is chained with an element getting the transform state plus start, end and
        // change callbacks, all built from the same state.
        if (!state.isTransformEnabled()) {
            modifier = mw9.a
        } else {
            val gestureModifier = GestureModifiers.pointerGestures(GestureInputBlock(state, null, 0))
            val transformState = state.transformState
            val onStart = GestureStartBlock(state, null, 2)
            val onEnd = GestureEndBlock(state, null, 0)
            val onChange = GestureStateLambda(state, 2)
            modifier = gestureModifier.then(GestureModifierElement(transformState, onStart, onEnd, onChange))
        }
        ImageFrame.Content(modifier, content, composer2, i and 112)
        composer2.q(false)
    } else {
        composer2.U()
    }
    // When s() returns an object, its d field gets a recomposer holding the same arguments and the
    // caller's original n, not the computed i.
    val endRestartGroup = composer2.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = AsyncImageRecomposer(state, content, n, 0)
    }
}

fun ShowConditionalImage(
    state: ImageTapState,
    z: Boolean,
    content: dx2,
    composer: f03,
    n: Int
) {
    var i: Int
    val composer2 = composer as al6
    composer2.c0(-1442752422)
    if ((n and 6) == 0) {
        i = ((if (composer2.h(state)) 4 else 2) or n)
    } else {
        i = n
    }
    if ((n and 48) == 0) {
        // z adds 32 or 16 and content 256 or 128; 146 is 2 + 16 + 128, reached when n is 0 and
        // every check fails, which makes R's second argument false.
        i = i or (if (composer2.g(z)) 32 else 16)
    }
    if ((n and 384) == 0) {
        i = i or (if (composer2.h(content)) 256 else 128)
    }
    if (composer2.R(i and 1, (i and 147) != 146)) {
        composer2.a0(-1299459355)
        val modifier2: pw9
        if (z) {
            composer2.a0(-1299415211)
            val h = composer2.h(state)
            // The tap block lives in the composer slot and is rebuilt only when h(state) reports
            // true or the slot holds e03.a, then stored with k0; otherwise the same instance is
            // reused.
            var block = composer2.M()
            if (h || block === e03.a) {
                block = TapGestureBlock(state, null, 12)
                composer2.k0(block)
            }
            modifier2 = GestureModifiers.pointerGestures(block as xf6)
            composer2.q(false)
        } else {
            composer2.a0(-1298836224)
            composer2.q(false)
            modifier2 = mw9.a
        }
        // (i shr 3) and 112 moves content's 256/128 bit down to 32/16, e.g. 256 becomes 32.
        ImageFrame.Content(modifier2, content, composer2, (i shr 3) and 112)
        composer2.q(false)
    } else {
        composer2.U()
    }
    val endRestartGroup = composer2.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = ConditionalImageRecomposer(state, z, content, n, 0)
    }
}

fun ConditionalContent(
    modifier: pw9,
    source: ImageItem,
    showContent: mf6,
    buildRequest: mf6,
    content: dx2,
    composer: f03,
    n: Int,
) {
    var i: Int
    val composer2 = composer as al6
    composer2.c0(1599161452)
    if ((n and 6) == 0) {
        i = (if (composer2.f(modifier)) 4 else 2) or n
    } else {
        i = n
    }
    if ((n and 48) == 0) {
        // Bit 64 of n chooses the check for source: f(source) when clear, h(source) when set;
        // either gives 32 or 16.
        i = i or (if (if ((n and 64) == 0) composer2.f(source) else composer2.h(source)) 32 else 16)
    }
    if ((n and 384) == 0) {
        i = i or (if (composer2.h(showContent)) 256 else 128)
    }
    if ((n and 3072) == 0) {
        i = i or if (composer2.h(buildRequest)) 2048 else 1024
    }
    if ((n and 24576) == 0) {
        i = i or if (composer2.h(content)) 16384 else 8192
    }
    // 9362 is 2 + 16 + 128 + 1024 + 8192, the value when n is 0 and every check fails; a set bit 1
    // also makes the comparison true.
    if (composer2.R(i and 1, (i and 9363) != 9362)) {
        // The request is rebuilt on every pass, but showContent runs again only when f(request)
        // reports a change or the slot still holds e03.a; otherwise the stored Boolean decides.
        val request = buildRequest.invoke(source)
        val f = composer2.f(request)
        var h = composer2.M()
        if (f || h === e03.a) {
            h = showContent.invoke(source) as Boolean
            composer2.k0(h)
        }
        if (h as Boolean) {
            composer2.a0(841927321)
            // (i shr 3 and 14) brings source's 32/16 down to 4/2 and (i shr 9 and 112) brings
            // content's 16384/8192 down to 32/16; for example 32 and 16384 give 4 or 32 = 36.
            content.invoke(source, composer2, (i shr 9 and 112) or (i shr 3 and 14))
            composer2.q(false)
        } else {
            composer2.a0(841968458)
            // The loader comes from the Context that composer2.j(wv.b) returns; (i shl 9 and 7168)
            // moves modifier's 4/2 bit to 2048/1024, so 4 yields 2048 or 48 = 2096.
            h43.d(
                request,
                null,
                getSharedImageLoader(composer2.j(wv.b) as Context),
                modifier,
                null,
                null,
                null,
                0.0f,
                null,
                0,
                false,
                composer2,
                (i shl 9 and 7168) or 48,
                0,
                4080,
            )
            composer2.q(false)
        }
    } else {
        composer2.U()
    }
    val endRestartGroup = composer2.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = ConditionalContentRecomposer(modifier, source, showContent, buildRequest, content, n, 12)
    }
}

fun formatLogMessage(message: String?, throwable: Throwable?): String? {
    var sb: String? = null
    // An UnknownHostException anywhere in the cause chain replaces the trace with one short line;
    // otherwise the original throwable's full stack trace is used, trimmed and with tabs widened
    // to four spaces.
    if (throwable != null) {
        synchronized(logLock) {
            var th: Throwable? = throwable
            while (true) {
                if (th == null) {
                    sb = Log.getStackTraceString(throwable).trim { it <= ' ' }.replace("\t", "    ")
                    break
                }
                if (th is UnknownHostException) {
                    sb = "UnknownHostException (no network)"
                    break
                }
                th = th.cause
            }
        }
    }
    // Trace lines are indented two spaces under the message, e.g. "load" with an IOException
    // caused by UnknownHostException gives "load\n  UnknownHostException (no network)\n"; a null
    // throwable returns message unchanged.
    return if (!TextUtils.isEmpty(sb)) {
        message + "\n  " + sb!!.replace("\n", "\n  ") + '\n'
    } else message
}

suspend fun cacheImage(
    app: Application,
    imageLoader: te7,
    url: String
): Result<Any?> {
    // The caller suspends while ImageLoadBlock runs with the loader, app and url on
    // Dispatchers.IO; its Result is returned as is.
    return withContext(Dispatchers.IO, ImageLoadBlock(imageLoader, app, url, null, 13))
}

suspend fun getGlideCachedFile(context: Context, url: String): Result<Unit> {
    val result = runCatching {
        // onlyRetrieveFromCache(true) makes Glide fail rather than fetch when url is not cached;
        // Int.MIN_VALUE for both sizes is Glide's original-size value, and one GlideDeferredTarget
        // serves as listener and target.
        val builder = Glide.with(context).asFile().onlyRetrieveFromCache(true).load(url as Any)
        val target = GlideDeferredTarget(Int.MIN_VALUE, Int.MIN_VALUE)
        builder.addListener(target).into(target).await() as File?
    }.mapCatching { file ->
        decodeFileAsync(context, file!!, url).getOrThrow()
    }
    // A null file fails at file!! and, like a cache miss or a decode error, lands in the Result;
    // any failure logs a fixed message before the Result is returned.
    if (result.exceptionOrNull() != null) {
        logDebugIfEnabled("\u83b7\u53d6Glide\u7f13\u5b58\u5931\u8d25")
    }
    return result
}

suspend fun decodeFileAsync(
    context: Context,
    file: File,
    url: Any
): Result<Unit> {
    // getGlideCachedFile unwraps this Result with getOrThrow, so a decode failure becomes its
    // failure too.
    return withContext(Dispatchers.IO, FileDecodeBlock(file, context, url, null, 29))
}

fun logDebug(tag: String?, message: String?) {
    synchronized(logLock) { Log.d(tag, formatLogMessage(message, null)) }
}

fun logDebugIfEnabled(message: String) {
    // With the flag on, the message is shown as a toast instead of going to Log.d.
    if (FeatureFlags.isEnabled()) {
        ToastUtils.show(0, message)
    } else {
        Log.d("SearchImageImageLoader", message)
    }
}

suspend fun prefetchImage(context: Context, url: String): Result<Any?> {
    return withContext(Dispatchers.IO, ImageCacheBlock(context, url, null, 15))
}

fun logError(tag: String?, message: String?) {
    synchronized(logLock) { Log.e(tag, formatLogMessage(message, null)) }
}

fun logErrorWithThrowable(tag: String?, message: String?, throwable: Throwable?) {
    synchronized(logLock) { Log.e(tag, formatLogMessage(message, throwable)) }
}

/**
 * The key comes from two steps on the shared loader's d: c maps searchObj with the options, then b
 * turns the mapped value and the same options into the key.
 */
fun buildSearchCacheKey(context: Context, searchObj: Any): String? {
    val imageLoader = getSharedImageLoader(context)
    val size = n9e.c
    val extrasMap: MutableMap<Any, Any> = LinkedHashMap()
    val configKey = sg7.b
    val config: Bitmap.Config? = Bitmap.Config.ARGB_8888
    if (config != null) {
        extrasMap[configKey] = config
    } else {
        extrasMap.remove(configKey)
    }
    // The options carry ARGB_8888 under sg7.b and false under sg7.g on every call.
    extrasMap[sg7.g] = false
    val options = i5b(context, size, ab5(jsk.h(extrasMap)), 504)
    val realLoader = imageLoader as ymc
    val mapped = realLoader.d.c(searchObj, options)
    // The stack settings read before logging are applied for the call and restored afterwards
    // unless another caller changed them meanwhile.
    val mapOffset = LogUtils.config().stackOffset
    val mapDepth = LogUtils.config().stackDepth
    if (LogUtils.config().enabled) {
        val previousOffset: Byte
        val previousDepth: Byte
        synchronized(LogUtils.config()) {
            previousOffset = LogUtils.config().stackOffset
            previousDepth = LogUtils.config().stackDepth
        }
        LogUtils.config().stackOffset = mapOffset
        LogUtils.config().stackDepth = mapDepth
        try {
            LogUtils.d("SearchImageImageLoader", "searchCache map $searchObj---->$mapped")
        } finally {
            synchronized(LogUtils.config()) {
                if (LogUtils.config().stackOffset == mapOffset && LogUtils.config().stackDepth == mapDepth) {
                    LogUtils.config().stackOffset = previousOffset
                    LogUtils.config().stackDepth = previousDepth
                }
            }
        }
    }
    val key = realLoader.d.b(mapped, options)
    val keyOffset = LogUtils.config().stackOffset
    val keyDepth = LogUtils.config().stackDepth
    // With LogUtils disabled the key returns without logging; otherwise the same save-and-restore
    // wraps the second debug line.
    if (!LogUtils.config().enabled) {
        return key
    }
    val previousOffset: Byte
    val previousDepth: Byte
    synchronized(LogUtils.config()) {
        previousOffset = LogUtils.config().stackOffset
        previousDepth = LogUtils.config().stackDepth
    }
    LogUtils.config().stackOffset = keyOffset
    LogUtils.config().stackDepth = keyDepth
    try {
        LogUtils.d("SearchImageImageLoader", "searchCache key=$key , data=$searchObj")
    } finally {
        synchronized(LogUtils.config()) {
            if (LogUtils.config().stackOffset == keyOffset && LogUtils.config().stackDepth == keyDepth) {
                LogUtils.config().stackOffset = previousOffset
                LogUtils.config().stackDepth = previousDepth
            }
        }
    }
    return key
}

fun getKeyboardArrowDownIcon(): fh7 {
    val cached = cachedKeyboardArrowDownIcon
    if (cached != null) {
        return cached
    }
    // Built once, as a 24-unit Filled.KeyboardArrowDown spec whose points are listed in order and
    // passed to eh7.a with the fill.
    val spec = eh7("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = bje(xo2.b)
    val path = ArrayList<Any>(32)
    path.add(hmb(7.41f, 8.59f))
    path.add(gmb(12.0f, 13.17f))
    path.add(omb(4.59f, -4.58f))
    path.add(gmb(18.0f, 10.0f))
    path.add(omb(-6.0f, 6.0f))
    path.add(omb(-6.0f, -6.0f))
    path.add(omb(1.41f, -1.41f))
    path.add(dmb.c)
    eh7.a(spec, path, fill)
    return spec.b().also { cachedKeyboardArrowDownIcon = it }
}

fun getCoilImageLoader(context: Context): CoilImageLoader {
    val value = coilImageLoader
    if (value != null) {
        return value
    }
    // The field is read again inside the lock, so a loader stored by a caller that took the lock
    // first is reused rather than replaced; requireNonNull throws when applicationContext is null.
    return synchronized(Objects.requireNonNull(context.applicationContext)) {
        var loader = coilImageLoader
        if (loader == null) {
            loader = CoilImageLoader(Objects.requireNonNull(context.applicationContext), CoilLoaderFactory(21))
            coilImageLoader = loader
        }
        loader
    }
}

fun getSharedImageLoader(context: Context): te7 {
    val imageLoader = sharedImageLoader
    if (imageLoader == null) {
        val applicationContext = context.applicationContext
        return synchronized(applicationContext) {
            var imageLoader2 = sharedImageLoader
            if (imageLoader2 == null) {
                val applicationContext2 = context.applicationContext
                val builder = h9e.a(applicationContext2).a()
                val cacheInitializer = LoaderCacheInitializer(applicationContext2, 27)
                // The h9e builder gets cacheInitializer wrapped in i5f before d() builds the
                // loader that is stored and returned.
                builder.f = i5f(cacheInitializer, null)
                imageLoader2 = builder.d()
                sharedImageLoader = imageLoader2
            }
            imageLoader2
        }
    }
    return imageLoader
}

fun toBingSearchField(sticker: StickersBean): SearchStyle? {
    // Only the marker type yields a SearchStyle; any other sticker type yields null.
    return if (sticker.type == "__bing_search_field__") {
        SearchStyle(sticker.style)
    } else {
        null
    }
}

fun logInfo(tag: String?, message: String?) {
    synchronized(logLock) { Log.i(tag, formatLogMessage(message, null)) }
}

fun isBingSearchFieldVisible(sticker: StickersBean): Boolean {
    val type = sticker.type
    val style = sticker.style
    // Only a search-field sticker with bit 0x40000000 in style defers to SearchStyle.isVisible,
    // e.g. style 0x40000001; style 1 or any other type counts as visible.
    if (type == "__bing_search_field__" && (0x40000000 and style) != 0) {
        return SearchStyle.isVisible(style)
    }
    return true
}

fun logWarning(s: String?, s2: String?) {
    synchronized(logLock) { Log.w(s, formatLogMessage(s2, null)) }
}

fun logWarningWithThrowable(s: String?, s2: String?, throwable: Throwable?) {
    synchronized(logLock) { Log.w(s, formatLogMessage(s2, throwable)) }
}

// Replaces an existing span of the same class with identical bounds and flags (33) before setting the new one.
fun setSingleSpan(
    spannableStringBuilder: SpannableStringBuilder,
    obj: Any,
    n: Int,
    n2: Int
) {
    // getSpans returns every span of that class overlapping n..n2, so start, end and flags are
    // compared to remove only an exact match; 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
    for (obj1 in spannableStringBuilder.getSpans(n, n2, obj.javaClass)) {
        if (spannableStringBuilder.getSpanStart(obj1) == n && spannableStringBuilder.getSpanEnd(obj1) == n2 &&
            spannableStringBuilder.getSpanFlags(obj1) == 33
        ) {
            spannableStringBuilder.removeSpan(obj1)
        }
    }
    spannableStringBuilder.setSpan(obj, n, n2, 33)
}
