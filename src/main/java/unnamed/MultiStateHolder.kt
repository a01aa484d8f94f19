/*
 * Keeps five untyped slots and a kind byte, and each constructor fills the slots for one role. The
 * roles are unrelated: splitting styled text into measured paragraphs, placing a caret in
 * bidirectional text, caching media source factories, batching channel elements, drawing layered
 * shader passes per face, persisting one preference with live emitters, wiring dual camera
 * surfaces, and building subtitle cues. Every method casts the slots to the types its own role
 * expects, so calling it on an instance from another constructor throws a ClassCastException or
 * NullPointerException. get and toString branch on kind instead. Some roles keep state across
 * calls: the paragraph ends and Bidi cache of the layout role, the buffer and channel of the
 * batching role, and the texture cache of the rendering role.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.opengl.GLES20
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.Pair

import androidx.camera.core.ProcessingException

import com.ralbenex.bodybeautify.controller.makeup.material.MakeupRemoteMaterial
import com.tencent.mmkv.MMKV

import java.text.Bidi
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.Executor
import java.util.regex.Pattern

class MultiStateHolder : bc8, zcc, na9, sqa, fmc, ajb, xcc, yze {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    val kind: Byte

    // Splits the text into paragraphs, each with a normalized paragraph style and its own placeholders
    constructor(text: a60, density: p54, fontLoader: q76, style: xgf, placeholders: List<*>, flag: Boolean) {
        // In this role first holds the source text and second the full placeholder list. third and
        // fourth hold values built by h5l.h from g2a callbacks on this instance, and fifth
        // receives the per-paragraph intrinsics at the end.
        kind = 20
        first = text
        second = placeholders
        third = h5l.h(jn8.NONE, g2a(this, 0))
        fourth = h5l.h(jn8.NONE, g2a(this, 1))
        val paragraphStyle = style.b
        val paragraphRanges = text.d
        val content = text.b
        val empty = uw4.a
        // The sweep below relies on the ranges arriving in start order, which ro2.A0 with qe3(13)
        // is used to produce. A text without paragraph ranges gives an empty list, so the whole
        // text falls back to the base paragraph style.
        val sorted: List<*> = if (paragraphRanges != null) {
            ro2.A0(paragraphRanges, qe3(13))
        } else {
            empty
        }
        // normalized collects the flat, non-overlapping pieces that cover the text. stack holds
        // the open ranges that nest, with the innermost on top. cursor is the first offset that
        // has not been emitted yet.
        val normalized = ArrayList<z50>()
        val stack = hd0()
        var cursor = 0
        for (index in 0 until sorted.size) {
            val range = sorted[index] as z50
            // Each range gets a copy whose style is paragraphStyle.a applied to its own style, so
            // every later combination starts from a complete style.
            val merged = z50.a(range, paragraphStyle.a(range.a as cjb), 0, 0, 14)
            val item = merged.a
            val end = merged.c
            val start = merged.b
            // Before the new range opens, pieces of the still-open ranges are emitted up to its
            // start. For example, with top [0,10) and a new start of 4, the piece [0,4) is emitted
            // and cursor becomes 4. With top [0,10) and a new start of 12, the piece [cursor,10)
            // is emitted and every open range ending at 10 is popped.
            while (cursor < start && !stack.isEmpty()) {
                val top = stack.last() as z50
                val topEnd = top.c
                val topItem = top.a
                if (start < topEnd) {
                    normalized.add(z50(topItem, cursor, start))
                    cursor = start
                    continue
                }
                normalized.add(z50(topItem, cursor, topEnd))
                cursor = top.c
                while (!stack.isEmpty() && cursor == (stack.last() as z50).c) {
                    stack.removeLast()
                }
            }
            // A gap that no open range covers gets the base paragraph style. For example, ranges
            // [0,5) and [8,12) produce a base piece [5,8).
            if (cursor < start) {
                normalized.add(z50(paragraphStyle, cursor, start))
                cursor = start
            }
            // This peeks at the innermost open range without popping it; null means no range is
            // open.
            val top = stack.l() as z50?
            if (top != null) {
                val topEnd = top.c
                val topItem = top.a
                val topStart = top.b
                // When the bounds are identical, the top is replaced by a single range with the
                // combined style, so the two ranges never yield separate pieces.
                if (topStart == start && topEnd == end) {
                    stack.removeLast()
                    val combined = (topItem as cjb).a(item as cjb)
                    stack.addLast(z50(combined, start, end))
                } else if (topStart == topEnd) {
                    normalized.add(z50(topItem, topStart, topEnd))
                    stack.removeLast()
                    stack.addLast(z50(item, start, end))
                } else {
                    // Partial overlap is rejected. A nested range must end no later than the range
                    // enclosing it; otherwise hlc.d runs and the constructor throws.
                    if (topEnd < end) {
                        hlc.d()
                        throw NullPointerException()
                    }
                    // A properly nested range is pushed with the outer style combined into its
                    // own. The outer range stays below it and resumes once the inner range ends.
                    val combined = (topItem as cjb).a(item as cjb)
                    stack.addLast(z50(combined, start, end))
                }
            } else {
                stack.addLast(z50(item, start, end))
            }
        }
        // After the last range, the stack is drained. Each open range is emitted from cursor to
        // its end, and every range sharing that end is popped together.
        while (cursor <= content.length && !stack.isEmpty()) {
            val top = stack.last() as z50
            val topItem = top.a
            val topEnd = top.c
            normalized.add(z50(topItem, cursor, topEnd))
            while (!stack.isEmpty() && topEnd == (stack.last() as z50).c) {
                stack.removeLast()
            }
            cursor = topEnd
        }
        // Any tail after the last range gets the base paragraph style.
        if (cursor < content.length) {
            val length = content.length
            normalized.add(z50(paragraphStyle, cursor, length))
        }
        // Empty text with no ranges still yields one empty piece, so from here on normalized has
        // at least one entry.
        if (normalized.isEmpty()) {
            normalized.add(z50(paragraphStyle, 0, 0))
        }
        // The second pass builds one measured entry per piece. Each entry carries the piece's
        // text, spans, style and local placeholders, plus its start and end in the full text.
        val infos = ArrayList<zib>(normalized.size)
        for (index in 0 until normalized.size) {
            val range = normalized[index]
            val start = range.b
            val end = range.c
            val paragraphText = if (start != end) {
                content.substring(start, end)
            } else {
                ""
            }
            // b60.a cuts the spans to this piece's range; a null result is replaced by the empty
            // list.
            var spanStyles: List<*>? = b60.a(text, start, end, tn(25))
            if (spanStyles == null) {
                spanStyles = empty
            }
            val paragraphString = a60(paragraphText, spanStyles)
            var rangeStyle = range.a as cjb
            // A range style whose b field is 0 takes b from the base paragraph style and keeps all
            // its other fields.
            if (rangeStyle.b == 0) {
                rangeStyle = cjb(
                    rangeStyle.a, paragraphStyle.b, rangeStyle.c, rangeStyle.d, rangeStyle.e,
                    rangeStyle.f, rangeStyle.g, rangeStyle.h, rangeStyle.i
                )
            }
            val paragraphTextStyle = xgf(style.a, paragraphStyle.a(rangeStyle))
            val spans = paragraphString.a
            val paragraphSpans = spans ?: empty
            val allPlaceholders = second as List<*>
            val localPlaceholders = ArrayList<z50>(allPlaceholders.size)
            // Only placeholders that b60.b reports as touching this piece are kept, with offsets
            // rebased to the piece start. For example, [12,13) in a piece starting at 10 becomes
            // [2,3).
            for (placeholderIndex in 0 until allPlaceholders.size) {
                val placeholder = allPlaceholders[placeholderIndex] as z50
                val placeholderStart = placeholder.b
                val placeholderEnd = placeholder.c
                if (b60.b(start, end, placeholderStart, placeholderEnd)) {
                    // A placeholder that crosses a piece boundary is reported through yl7.a with
                    // the message below, and is still added after that call.
                    if (start > placeholderStart || placeholderEnd > end) {
                        yl7.a("placeholder can not overlap with paragraph.")
                    }
                    localPlaceholders.add(z50(placeholder.a, placeholderStart - start, placeholderEnd - start))
                }
            }
            // ly measures the piece from its text, style, spans, local placeholders, font loader
            // and density; flag is passed through unchanged.
            val intrinsics = ly(
                paragraphText, paragraphTextStyle, paragraphSpans, localPlaceholders,
                fontLoader, density, flag
            )
            infos.add(zib(intrinsics, start, end))
        }
        // a() reads this list to report whether any paragraph answers true.
        fifth = infos
    }

    // companion object (defaultValueForType, rangeForType: the hair sliders' defaults and ranges) is in ColorAdjustState

    fun paragraphForOffset(offset: Int, upstream: Boolean): Int {
        // second holds ascending paragraph end offsets. A negative result r from so2.c becomes
        // -(r+1) and a non-negative r becomes r+1, so an offset exactly at a paragraph end falls
        // into the following paragraph. For example, ends [6,12] and offset 6 give paragraph 1.
        val paragraphEnds = second as ArrayList<Int>
        var index = so2.c(paragraphEnds, offset)
        if (index < 0) {
            index++
            index = -index
        } else {
            index++
        }
        // With upstream affinity, an offset equal to the end of the previous paragraph belongs to
        // that paragraph instead. With ends [6,12] and offset 6 the result is 0 rather than 1.
        if (upstream && index > 0) {
            val previous = index - 1
            if (offset == paragraphEnds[previous]) {
                return previous
            }
        }
        return index
    }

    /**
     * Paragraph i starts where paragraph i-1 ends, because second stores end offsets.
     */
    fun paragraphStart(paragraphIndex: Int): Int {
        if (paragraphIndex == 0) {
            return 0
        }
        return (second as ArrayList<Int>)[paragraphIndex - 1]
    }

    /**
     * preferences.a chooses the stored type: 0 reads a Boolean and any other value reads an Int.
     * The default comes from invoking second with the key and must match that type, or the cast
     * throws.
     */
    fun readSplashMode(): Any? {
        val preferences = first as av9
        val defaultValue = (second as mf6).invoke("FIRST_SPLASH_MODE")
        return when (preferences.a) {
            0 -> preferences.b.getBoolean("FIRST_SPLASH_MODE", defaultValue as Boolean)
            else -> preferences.b.getInt("FIRST_SPLASH_MODE", (defaultValue as Number).toInt())
        }
    }

    // Moves the offset back over trailing whitespace of the line
    fun trimTrailingWhitespace(offset: Int, lineStart: Int): Int {
        var position = offset
        while (position > lineStart) {
            val ch = (first as Layout).text[position - 1]
            // Space, newline, U+1680, U+2000 to U+200A, U+205F and U+3000 are skipped as
            // whitespace. U+2007, the non-breaking figure space, counts as visible, and any
            // visible character ends the scan.
            if (ch != ' ' && ch != '\n' && ch != '\u1680' &&
                (ch < '\u2000' || ch > '\u200A' || ch == '\u2007') && ch != '\u205F' &&
                ch != '\u3000'
            ) {
                return position
            }
            position--
        }
        // The scan never moves below lineStart, so a line made only of whitespace returns
        // lineStart. An offset already at or before lineStart is returned unchanged.
        return position
    }

    /**
     * Each content type builds its factory once and caches it in second; later calls return the
     * cached instance.
     */
    fun mediaSourceFactory(contentType: Int): n1f? {
        val factories = second as HashMap<Int, n1f>
        val cached = factories[contentType]
        if (cached != null) {
            return cached
        }
        val dataSourceFactory = fourth as kva
        // Types 0 to 3 load the DASH, SmoothStreaming, HLS and RTSP factory classes by name, so a
        // missing module shows up as a ClassNotFoundException at this call. Type 4 builds jv3 from
        // this instance and the data source factory.
        val factory: n1f = when (contentType) {
            0 -> {
                val factoryClass = Class.forName("androidx.media3.exoplayer.dash.DashMediaSource\$Factory")
                    .asSubclass(fn9::class.java)
                jv3(factoryClass, dataSourceFactory, 0)
            }
            1 -> {
                val factoryClass = Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource\$Factory")
                    .asSubclass(fn9::class.java)
                jv3(factoryClass, dataSourceFactory, 1)
            }
            2 -> {
                val factoryClass = Class.forName("androidx.media3.exoplayer.hls.HlsMediaSource\$Factory")
                    .asSubclass(fn9::class.java)
                jv3(factoryClass, dataSourceFactory, 2)
            }
            3 -> {
                val factoryClass = Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource\$Factory")
                    .asSubclass(fn9::class.java)
                mk0(factoryClass, 5)
            }
            4 -> jv3(this, dataSourceFactory, 3)
            else -> {
                // An unknown type is reported through oi1.l and returns null, and nothing is
                // cached for it.
                oi1.l(cb0.h(contentType, "Unrecognized contentType: "))
                return null
            }
        }
        factories[contentType] = factory
        return factory
    }

    // Receives elements in batches and hands each batch to the consumer
    suspend fun collectBatches() {
        // Each round may take one element from channel.g(), then drains every further result from
        // q(), hands the whole buffer to the consumer in second, and repeats.
        val channel = fourth as qt1
        val buffer = fifth as hd0
        try {
            var awaitNext = true
            while (true) {
                if (awaitNext) {
                    buffer.addLast(channel.g())
                }
                // The buffer is empty here only when the consumer emptied it during the last
                // round. In that case the next round starts by waiting for an element.
                if (buffer.isEmpty()) {
                    awaitNext = true
                    continue
                }
                // Draining stops at the first result of type me2. Each other result passes through
                // ne2.c before it is buffered.
                var result = channel.q()
                while (result !is me2) {
                    ne2.c(result)
                    buffer.addLast(result)
                    result = channel.q()
                }
                // The consumer may leave elements in the buffer; these are kept and merged with
                // the next arrivals.
                val sizeBefore = buffer.c
                (second as suspend (hd0) -> Any?).invoke(buffer)
                // Wait for a new element when the consumer left the buffer unchanged
                awaitNext = sizeBefore == buffer.c
            }
        } catch (t: Throwable) {
            // Any failure, cancellation included, first closes the channel and flushes the
            // leftovers, and is then rethrown.
            closeAndFlush(t)
            throw t
        }
    }

    fun closeAndFlush(cause: Throwable) {
        val buffer = fifth as hd0
        val channel = fourth as qt1
        // Only a call for which channel.d(cause, false) returns true drains and flushes; otherwise
        // the buffer is left as it is.
        if (channel.d(cause, false)) {
            var result = channel.q()
            while (result !is me2) {
                ne2.c(result)
                buffer.addLast(result)
                result = channel.q()
            }
            // Leftovers go to first as a copied list before the buffer is cleared, so clearing
            // does not empty the list the receiver got.
            if (!buffer.isEmpty()) {
                (first as mf6).invoke(ArrayList(buffer))
                buffer.clear()
            }
        }
    }

    /**
     * For each face whose id has a config, this chains shader passes over the image. Each pass
     * reads the previous output, and the last output is returned; with nothing to draw, source
     * itself is returned.
     */
    fun renderLayers(source: wt6, landmarks: ArrayList<*>, configs: Map<*, *>, flipSource: Boolean): wt6 {
        val renderer = first as ut6
        val cache = fourth as LinkedHashMap<Any?, Any?>
        val program = third as bo6
        val height = source.c
        val width = source.b
        val activeIds = fifth as ArrayList<Any?>
        // activeIds is rebuilt on every call with the ids drawn this frame, then passed with the
        // cache to hri.d at the end.
        activeIds.clear()
        var current = source
        for (landmark in landmarks) {
            val face = landmark as m99
            val id = face.a
            val shape = face.b
            // Faces whose id has no config are skipped.
            val config = configs[id] as nc5? ?: continue
            val depth = config.e
            val spread = config.i
            val upperOffset = config.f
            val baseOffset = config.m
            val cornerEnabled = config.k
            val leftEnabled = config.o
            val rightEnabled = config.n
            val lowerOffset = config.h
            val cornerIntensity = config.l
            val intensity = config.d
            // A face is drawn only when at least one side is enabled and either the main intensity
            // is nonzero or the corner is enabled with a nonzero corner intensity.
            if ((rightEnabled || leftEnabled) && (intensity != 0.0f || cornerEnabled && cornerIntensity != 0.0f)) {
                activeIds.add(id)
                var entry = cache[id] as ozd?
                val sameGeometry: Boolean
                // Cached geometry is kept only when the image size, config.g, the base offset and
                // the outline array all match. Any difference rebuilds it with rzd.
                if (entry != null) {
                    val geometry = entry.a
                    val outline = shape.b
                    sameGeometry = geometry.a == width && geometry.b == height && geometry.d == config.g &&
                        geometry.e == baseOffset && Arrays.equals(geometry.c, outline)
                } else {
                    sameGeometry = false
                }
                val strength = intensity
                // Layers are rebuilt when the geometry changed or the config is no longer equal to
                // the cached one.
                if (!sameGeometry || entry!!.b != config) {
                    val geometry = if (sameGeometry) {
                        entry!!.a
                    } else {
                        rzd(shape.b, width, height, config)
                    }
                    // previous holds the old layers, so parts whose inputs did not change reuse
                    // their textures instead of building new ones.
                    val previous: List<Any?> = entry?.c ?: uw4.a
                    val built = ArrayList<pzd>(8)
                    try {
                        for (region in geometry.f) {
                            val side = region as szd
                            val sideName = side.a
                            val cornerPart = side.e
                            val lowerPart = side.d
                            val upperPart = side.b
                            val bridgePart = side.c
                            // Regions of a disabled side are skipped. A region named left follows
                            // leftEnabled, and any other name follows rightEnabled.
                            if (if (sideName == "left") !leftEnabled else !rightEnabled) {
                                continue
                            }
                            // When ro2.W of the bridge part's c and d are equal, upper and bridge
                            // parts receive the corner part's r as an extra input to u6l.c.
                            val symmetric = ro2.W(bridgePart.c) == ro2.W(bridgePart.d)
                            for (element in so2.o(arrayOf(upperPart, lowerPart, bridgePart, cornerPart))) {
                                val part = element as fzd
                                val isLid = part === upperPart || part === lowerPart
                                // Each part type picks its offset. Bridge uses the mean of the
                                // upper and lower offsets, so upper 4 and lower 2 give 3.0, and
                                // parts with other names use the base offset.
                                val offset = when (part.a) {
                                    "bridge" -> (upperOffset.toDouble() + lowerOffset) / 2.0
                                    "upper" -> upperOffset.toDouble()
                                    "lower" -> lowerOffset.toDouble()
                                    else -> baseOffset.toDouble()
                                }
                                // The key holds every number that shapes this part's textures. A
                                // previous layer for the same part object with an equal key is
                                // reused untouched.
                                val key = qzd(
                                    offset,
                                    if (part === bridgePart) spread.toDouble() else 0.0,
                                    if (part === upperPart) config.j.toDouble() else 0.0,
                                    if (isLid) lowerOffset else 0.0f,
                                    if (isLid) spread else 0.0f
                                )
                                val reused = previous.firstOrNull {
                                    val candidate = it as pzd
                                    candidate.a === part && candidate.b == key
                                } as pzd?
                                if (reused != null) {
                                    built.add(reused)
                                    continue
                                }
                                val useTemplate = symmetric && (part === upperPart || part === bridgePart)
                                val result = u6l.c(
                                    part, config, key.a, key.b, key.c,
                                    if (isLid) bridgePart else null,
                                    source.b, source.c,
                                    if (part === bridgePart) upperPart else null,
                                    if (useTemplate) cornerPart.r else null
                                )
                                // Each part gets two textures: a field from result a, b and i, and
                                // a coverage from g, h and j. Both use nearest filtering, so the
                                // shader reads texel values without interpolation.
                                val fieldTexture = renderer.k(result.a, result.b, result.i)
                                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST)
                                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST)
                                // If creating the coverage texture fails, the field texture just
                                // made is released before rethrowing.
                                val coverageTexture = try {
                                    val texture = renderer.k(result.g, result.h, result.j)
                                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST)
                                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST)
                                    texture
                                } catch (t: Throwable) {
                                    renderer.n(fieldTexture)
                                    throw t
                                }
                                built.add(
                                    pzd(part, key, fieldTexture, ebg(result.e, result.f, coverageTexture), result.c, result.d)
                                )
                            }
                        }
                    } catch (t: Throwable) {
                        // Release only the textures created during this failed rebuild
                        for (made in built) {
                            // Layers reused from previous still belong to the cached entry and
                            // must stay alive, so they are skipped here.
                            if (!previous.contains(made)) {
                                renderer.n(made.c)
                                renderer.n(made.d.c)
                            }
                        }
                        throw t
                    }
                    // The new entry is cached first. Only then are the old layers that were not
                    // carried into built released.
                    val updated = ozd(geometry, config, built)
                    cache[id] = updated
                    if (entry != null) {
                        for (old in entry.c as ArrayList<pzd>) {
                            if (!built.contains(old)) {
                                renderer.n(old.c)
                                renderer.n(old.d.c)
                            }
                        }
                    }
                    entry = updated
                }
                // One pass runs per layer. Inner-corner layers need the corner enabled with a
                // nonzero corner intensity, and all other layers need a nonzero main intensity.
                for (layer in entry!!.c as ArrayList<pzd>) {
                    val part = layer.a
                    val fieldTexture = layer.c
                    val coverage = layer.d
                    val name = part.a
                    val scale = part.k
                    val weight = part.l
                    val isInnerCorner = name == "innerCorner"
                    if (isInnerCorner && (!cornerEnabled || cornerIntensity == 0.0f) || !isInnerCorner && intensity == 0.0f) {
                        continue
                    }
                    val amount = strength.toDouble()
                    // With intensity 0.5, an upper layer gets (2 - 0.5) * 0.5 = 0.75 times its
                    // weight. Lower and bridge layers scale linearly with intensity, scale and
                    // weight, and lower also with depth. Other parts ignore the main intensity and
                    // use the corner intensity.
                    val opacity = when (name) {
                        "upper" -> (2.0 - amount) * amount * weight
                        "lower" -> amount * 2.0 * scale * weight * depth * 1.35
                        "bridge" -> amount * 2.0 * scale * weight * 1.08 * 1.35
                        else -> 1.1 * scale * weight * cornerIntensity * 1.25
                    }
                    // program.a() runs before the uniforms are set. The current image, field
                    // texture and coverage texture are then bound by name along with their sizes
                    // and origin.
                    program.a()
                    program.d("source", current)
                    program.d("field", fieldTexture)
                    program.d("coverage", coverage.c)
                    program.e("size", width, height)
                    coverage.a(program, "rect")
                    program.e("rawSize", fieldTexture.b, fieldTexture.c)
                    program.e("origin", layer.e.toFloat(), layer.f.toFloat())
                    val gradient = layer.g
                    program.f("gradient", gradient.a.toFloat(), gradient.b.toFloat(), layer.h, layer.i)
                    setColorUniform(config.a, "innerColor")
                    setColorUniform(config.b, "middleColor")
                    setColorUniform(config.c, "outerColor")
                    val upperFlag = if (name == "upper") 1.0f else 0.0f
                    // Softness is part.s passed through o4i.c with bounds 0.2 and 0.8.
                    val softness = o4i.c(part.s, 0.2, 0.8).toFloat()
                    val alpha = opacity.toFloat()
                    // Upper layers use twice the depth, capped at 1, so depth 0.3 gives 0.6. Other
                    // layers are fully on when depth exceeds 0.001 and off otherwise.
                    var depthFactor: Float
                    if (name == "upper") {
                        depthFactor = depth * 2.0f
                        if (depthFactor > 1.0f) {
                            depthFactor = 1.0f
                        }
                    } else if (depth > 0.001f) {
                        depthFactor = 1.0f
                    } else {
                        depthFactor = 0.0f
                    }
                    program.f("parameters", upperFlag, softness, alpha, depthFactor)
                    // flipped holds only while current still shares source's a, that is, until a
                    // pass has replaced current with a new output.
                    val flipped = flipSource && current.a == source.a
                    program.c(if (flipped) 1.0f else 0.0f, "sourceFlipY")
                    val compositor = second as e65?
                    val input = current
                    // The compositor in second may produce the pass output, but it is not used for
                    // flipped input. When it is not used or returns null, a new target from hri.c
                    // is drawn through ut6.g.
                    var output: wt6? = if (!flipped && compositor != null) {
                        compositor.a(program, input, coverage, 0L)
                    } else {
                        null
                    }
                    if (output == null) {
                        output = hri.c(renderer, input)
                        ut6.g(renderer, program, output, null, 12)
                    }
                    current = output
                }
            }
        }
        // After all faces, the cache and this frame's ids go to hri.d together with a callback on
        // this instance.
        hri.d(cache, activeIds, s7d(this, 21))
        return current
    }

    /**
     * The value is stored first and then pushed to any flow in third and any state in fourth
     * registered under the key. Keys without either only update the map.
     */
    fun setValue(key: String, value: Any?) {
        (first as LinkedHashMap<String, Any?>)[key] = value
        val flow = (third as LinkedHashMap<*, *>)[key] as a7a?
        if (flow != null) {
            (flow as tpe).l(value)
        }
        val state = (fourth as LinkedHashMap<*, *>)[key] as a7a?
        if (state != null) {
            (state as tpe).l(value)
        }
    }

    fun setSecondIndex(value: Int) {
        (second as aie).setIntValue(value)
    }

    fun setFirstIndex(value: Int) {
        (first as aie).setIntValue(value)
    }

    /**
     * The value is written to storage before the lock. Notifying emitters takes the same lock on
     * this instance that f() holds while adding one, so the emitter set does not change during the
     * loop below.
     */
    fun writeSplashMode(value: Any?) {
        val preferences = first as av9
        when (preferences.a) {
            0 -> preferences.b.putBoolean("FIRST_SPLASH_MODE", value as Boolean)
            else -> preferences.b.putInt("FIRST_SPLASH_MODE", (value as Number).toInt())
        }
        synchronized(this) {
            // The logging block reads c29's b and c, writes them back, and logs. In finally it
            // restores the earlier values, but only if nothing changed them during the log call.
            val savedLevel = c29.e().b
            val savedFlags = c29.e().c
            if (c29.e().a) {
                val previousLevel: Byte
                val previousFlags: Byte
                synchronized(c29.e()) {
                    previousLevel = c29.e().b
                    previousFlags = c29.e().c
                }
                c29.e().b = savedLevel
                c29.e().c = savedFlags
                try {
                    // t6a.d is logged as the number of emitters about to be notified.
                    val count = (fourth as t6a).d
                    c29.b(third as String, "setValue: key=FIRST_SPLASH_MODE ,value=$value ,notifying $count emitters")
                } finally {
                    synchronized(c29.e()) {
                        if (c29.e().b == savedLevel && c29.e().c == savedFlags) {
                            c29.e().b = previousLevel
                            c29.e().c = previousFlags
                        }
                    }
                }
            }
            val emitters = fourth as t6a
            val elements = emitters.b
            val metadata = emitters.a
            // Each Long in metadata covers eight slots at one byte each, matched to elements at
            // index group * 8 + slot. lastGroup is the index of the final Long that gets scanned.
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    // Skip groups whose slots are all empty or deleted
                    if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Groups before lastGroup scan 8 slots. For group == lastGroup the
                        // difference is 0, its inverse has the sign bit set, and ushr 31 gives 1,
                        // so 7 slots are scanned and the loop ends.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // A slot whose low byte is below 128 holds an emitter. Each such
                            // emitter for which rf4.b returns false receives the value.
                            if ((0xffL and slots) < 128L) {
                                val emitter = elements[(group shl 3) + slot] as nna
                                if (!rf4.b(emitter.get() as hf4)) {
                                    emitter.b(value)
                                }
                            }
                            // Shifting by 8 brings the next slot's byte into the low position.
                            slots = slots shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
        }
    }

    /**
     * The input is recorded in fifth, and one output edge per output config is built into fourth.
     * Both surface requests are then sent to the processor, and every output edge is linked.
     */
    fun transform(input: dt0): nc2 {
        onl.c()
        val processor: o3f = first as p3f
        yik.e(
            "DualSurfaceProcessorNode",
            "[StreamSharing] DualSurfaceProcessorNode Transform Processor = " + processor + "\n   primary input = " +
                input.a + "\n   secondary input = " + input.b
        )
        for (config in input.c) {
            yik.e("SurfaceProcessorNode", "   outputConfig = " + (config as ct0))
        }
        fifth = input
        fourth = nc2(1)
        val current = fifth as dt0
        val primary = current.a
        val secondary = current.b
        // For each config, the primary input's b matrix is extended with the crop, size, rotation
        // and mirroring from the config's first half. The edge's rotation is the input's i minus
        // this rotation, so 90 and 90 give 0. The edge is mirrored when input e and the config
        // mirroring differ.
        for (config in current.c as List<ct0>) {
            val outputs = fourth as nc2
            val primaryConfig = config.a
            val cropRect = primaryConfig.d
            val rotation = primaryConfig.f
            val mirroring = primaryConfig.g
            val matrix = Matrix(primary.b)
            val cropRectF = RectF(cropRect)
            val size = primaryConfig.e
            matrix.postConcat(stf.a(cropRectF, stf.k(size), rotation, mirroring))
            gr3.i(stf.e(stf.i(rotation, stf.g(cropRect)), false, size))
            val outputCrop = stf.j(size)
            val specBuilder = primary.g.b()
            specBuilder.a = size
            val spec = specBuilder.b()
            outputs.put(
                config,
                f3f(primaryConfig.b, primaryConfig.c, spec, matrix, false, outputCrop, primary.i - rotation, -1, primary.e != mirroring)
            )
        }
        // A rejected request is only logged, so the secondary request and the edge linking still
        // run.
        val primaryRequest = primary.d(second as p52, true)
        try {
            processor.q(primaryRequest)
        } catch (e: ProcessingException) {
            yik.j("DualSurfaceProcessorNode", "Failed to send SurfaceRequest to SurfaceProcessor.", e)
        }
        val secondaryRequest = secondary.d(third as p52, false)
        try {
            processor.q(secondaryRequest)
        } catch (e: ProcessingException) {
            yik.j("DualSurfaceProcessorNode", "Failed to send SurfaceRequest to SurfaceProcessor.", e)
        }
        val primaryCamera = second as p52
        val secondaryCamera = third as p52
        // Each edge is linked now and again whenever the block registered through its a method
        // runs.
        for (entry in (fourth as nc2).entries) {
            linkOutputEdge(primaryCamera, secondaryCamera, primary, secondary, entry)
            (entry.value as f3f).a { linkOutputEdge(primaryCamera, secondaryCamera, primary, secondary, entry) }
        }
        return fourth as nc2
    }

    /**
     * Returns true unless j on the channel yields a result of type me2.
     */
    fun offer(element: Any?): Boolean {
        return (fourth as qt1).j(element) !is me2
    }

    /**
     * Fractions of exactly 0 and 1 return the endpoints' values directly, without an animation.
     */
    fun valueAt(fraction: Float): eq7 {
        val start = second as ar1
        val result: eq7
        if (fraction == 0.0f) {
            result = start.a()
        } else {
            val end = third as ar1
            if (fraction == 1.0f) {
                result = end.a()
            } else {
                // An animation is built only when both endpoints report b() true. It is rebuilt
                // only when its stored d and c no longer equal the endpoints' current values,
                // otherwise the existing one is reused.
                if (start.b() && end.b()) {
                    val animation = fifth as t7f?
                    val upToDate = animation != null && animation.d == start.a() &&
                        (fifth as t7f).c == end.a()
                    if (!upToDate) {
                        val base = first as ew5
                        val startValue = start.a()
                        val endValue = end.a()
                        val spec = k4l.a
                        fifth = t7f(base, spec, startValue, endValue, null)
                    }
                }
                val animation = fifth as t7f?
                result = if (animation != null) {
                    // The animation is sampled at its e() times fraction, truncated to Long, so
                    // e() of 300 and fraction 0.5 sample at 150. A null sample or a missing
                    // animation gives mb3.a.
                    animation.g((animation.e() * fraction).toLong()) as eq7? ?: mb3.a
                } else {
                    mb3.a
                }
            }
        }
        // The last result is also kept in fourth.
        fourth = result
        return result
    }

    override fun a(): Boolean {
        // Returns true as soon as one paragraph's intrinsics answer true, and false when none do.
        val infos = fifth as ArrayList<*>
        for (index in 0 until infos.size) {
            if ((infos[index] as zib).a.a()) {
                return true
            }
        }
        return false
    }

    override fun b(): Float {
        return ((fourth as bh8).getValue() as Number).toFloat()
    }

    override fun c(): Float {
        return ((third as bh8).getValue() as Number).toFloat()
    }

    /**
     * Calls d() on the delegate first. It then stores under key in the target's map a t60 built
     * from ro2.w0 applied to the values list.
     */
    override fun d() {
        (second as bx2).d()
        val target = third as bx2
        val key = fourth as j8a
        val value = t60(ro2.w0(fifth as ArrayList<*>) as j60)
        (target.a as HashMap<Any?, Any?>)[key] = value
    }

    override fun e(l: Long): Int {
        // eventTimes is ascending without duplicates, since the constructor takes it from a
        // TreeSet. An index at or past the array size from sfg.a becomes -1.
        val eventTimes = second as LongArray
        val index = sfg.a(eventTimes, l, false)
        if (index < eventTimes.size) {
            return index
        }
        return -1
    }

    override fun e0(property: z68, oldValue: Any?, newValue: Any?) {
        // Writes through the property persist and notify emitters the same way as writeSplashMode.
        writeSplashMode(newValue)
    }

    /**
     * The emitter is added under the lock. If rf4.b is false for it and the key is already in
     * storage, it receives the stored value at once; a key never written sends nothing on
     * subscribe.
     */
    override fun f(emitter: nna) {
        synchronized(this) {
            val savedLevel = c29.e().b
            val savedFlags = c29.e().c
            if (c29.e().a) {
                val previousLevel: Byte
                val previousFlags: Byte
                synchronized(c29.e()) {
                    previousLevel = c29.e().b
                    previousFlags = c29.e().c
                }
                c29.e().b = savedLevel
                c29.e().c = savedFlags
                try {
                    c29.b(third as String, "subscribe: new emitter for key=FIRST_SPLASH_MODE ,emitter=$emitter")
                } finally {
                    synchronized(c29.e()) {
                        if (c29.e().b == savedLevel && c29.e().c == savedFlags) {
                            c29.e().b = previousLevel
                            c29.e().c = previousFlags
                        }
                    }
                }
            }
            (fourth as t6a).a(emitter)
            if (!rf4.b(emitter.get() as hf4)) {
                val preferences = first as av9
                val storage: MMKV = when (preferences.a) {
                    0 -> preferences.b
                    else -> preferences.b
                }
                if (storage.contains("FIRST_SPLASH_MODE")) {
                    val current = readSplashMode()
                    emitter.b(current)
                    val currentLevel = c29.e().b
                    val currentFlags = c29.e().c
                    if (c29.e().a) {
                        val previousLevel: Byte
                        val previousFlags: Byte
                        synchronized(c29.e()) {
                            previousLevel = c29.e().b
                            previousFlags = c29.e().c
                        }
                        c29.e().b = currentLevel
                        c29.e().c = currentFlags
                        try {
                            c29.b(third as String, "subscribe: emit current value for key=FIRST_SPLASH_MODE,value=$current")
                        } finally {
                            synchronized(c29.e()) {
                                if (c29.e().b == currentLevel && c29.e().c == currentFlags) {
                                    c29.e().b = previousLevel
                                    c29.e().c = previousFlags
                                }
                            }
                        }
                    }
                }
            }
        }
        // After the lock is released, rf4.d attaches to the emitter a z82 wrapping zna built from
        // this instance and the emitter.
        val unsubscribe = zna(this, emitter)
        rf4.d(emitter, z82(unsubscribe, 0))
    }

    /**
     * Builds the cues for time l. root fills the image cue pairs and the per-region text builders
     * for that time, images are decoded into bitmap cues placed by their region, and text regions
     * are cleaned of whitespace and laid out from the region values.
     */
    override fun g(l: Long): List<Any?> {
        val root = first as uxf
        val imageMap = third as Map<*, *>
        val regionMap = fourth as HashMap<*, *>
        val imageData = fifth as HashMap<*, *>
        val imageCues = ArrayList<Pair<*, *>>()
        root.g(l, root.h, imageCues)
        val regionOutputs = TreeMap<Any?, Any?>()
        root.i(l, false, root.h, regionOutputs)
        root.h(l, imageMap, regionMap, root.h, regionOutputs)
        val cues = ArrayList<Any?>()
        for (pair in imageCues) {
            // Image cues without encoded data in fifth are skipped. Base64 flag 0 is the default
            // decoding mode.
            val encoded = imageData[pair.second] as String? ?: continue
            val bytes = Base64.decode(encoded, 0)
            // BitmapFactory returns null for bytes it cannot decode, and such a null bitmap is
            // passed into the cue unchanged.
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val region = regionMap[pair.first] as wxf
            val position = region.b
            val line = region.c
            val lineAnchor = region.e
            val width = region.f
            val height = region.g
            val verticalType = region.j
            cues.add(
                tj3(
                    null, null, null, bitmap, line, 0, lineAnchor, position, 0, Int.MIN_VALUE, -3.4028235E38f,
                    width, height, false, -16777216, verticalType, 0.0f, 0
                )
            )
        }
        for (entry in regionOutputs.entries) {
            val region = regionMap[entry.key] as wxf
            val cueBuilder = entry.value as sj3
            val builder = cueBuilder.a as SpannableStringBuilder
            // Spans of type f44 are removed together with the text they cover.
            for (span in builder.getSpans(0, builder.length, f44::class.java)) {
                builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "")
            }
            // Collapse runs of spaces into a single space
            var index = 0
            // Each space run keeps exactly one space: at the first space, the extra count of
            // characters from that index onward is deleted. For example, a run of three spaces
            // deletes two.
            while (index < builder.length) {
                if (builder[index] == ' ') {
                    var next = index + 1
                    val runStart = next
                    while (next < builder.length && builder[next] == ' ') {
                        next++
                    }
                    val extraSpaces = next - runStart
                    if (extraSpaces > 0) {
                        builder.delete(index, extraSpaces + index)
                    }
                }
                index++
            }
            // The cleanup then removes, in this order, a leading space, a space after each
            // newline, a trailing space, a space before each newline and one trailing newline.
            if (builder.length > 0 && builder[0] == ' ') {
                builder.delete(0, 1)
            }
            index = 0
            while (index < builder.length - 1) {
                if (builder[index] == '\n') {
                    val next = index + 1
                    if (builder[next] == ' ') {
                        builder.delete(next, index + 2)
                    }
                }
                index++
            }
            if (builder.length > 0 && builder[builder.length - 1] == ' ') {
                builder.delete(builder.length - 1, builder.length)
            }
            index = 0
            while (index < builder.length - 1) {
                if (builder[index] == ' ') {
                    val next = index + 1
                    if (builder[next] == '\n') {
                        builder.delete(index, next)
                    }
                }
                index++
            }
            if (builder.length > 0 && builder[builder.length - 1] == '\n') {
                builder.delete(builder.length - 1, builder.length)
            }
            // The region supplies the cue's line, line type, anchor, position, size, text size and
            // size type, and vertical type.
            val line = region.c
            val lineType = region.d
            cueBuilder.e = line
            cueBuilder.f = lineType
            cueBuilder.g = region.e
            cueBuilder.h = region.b
            cueBuilder.l = region.f
            val textSize = region.i
            val textSizeType = region.h
            cueBuilder.k = textSize
            cueBuilder.j = textSizeType
            cueBuilder.p = region.j
            cues.add(cueBuilder.a())
        }
        return cues
    }

    override fun get(): Any {
        // Kind 9 and kind 24 build from five providers. Any other kind reads first as m3d and
        // takes its b directly instead of calling a provider.
        return when (kind.toInt()) {
            9 -> {
                val executor = (first as zcc).get() as Executor
                val store = (second as zcc).get() as ns9
                val tracker = (third as ei9).get() as mii
                val primaryHandler = (fourth as zcc).get() as led
                val secondaryHandler = (fifth as zcc).get() as led
                aw3(executor, store, tracker, primaryHandler, secondaryHandler)
            }
            24 -> {
                val source = (first as xcc).get() as olf
                val settings = (second as xcc).get() as uw5
                val client = (third as xcc).get() as ub0
                val repository = (fourth as xcc).get() as iwc
                val scheduler = (fifth as xcc).get() as yxd
                hwc(source, settings, client, repository, scheduler)
            }
            else -> {
                val base = (first as m3d).b as mw5
                val settings = (second as xcc).get() as uw5
                val repository = (third as xcc).get() as ywd
                val service = (fourth as xcc).get() as c35
                val dispatcher = (fifth as xcc).get() as dd3
                gwd(base, settings, repository, service, dispatcher)
            }
        }
    }

    override fun h(key: j8a, value: bi2) {
        (first as bx2).h(key, value)
    }

    /**
     * The image request is rebuilt only when the context, loader, cover URL or timestamp changed,
     * or when the cached value is e03.a. Otherwise the request cached in the composer is returned.
     */
    override fun i(item: v99, composer: al6): Any {
        val materialItem = item as dc5
        composer.a0(1136637907)
        val material: MakeupRemoteMaterial = materialItem.a
        val coverUrl = material.coverUrl
        val state: qpe = third as z6a
        val timestamp = (state.getValue() as ma9).f
        val context = first as Context
        val contextChanged = composer.f(context)
        val loader = second as xa9
        val dependenciesChanged = contextChanged or composer.f(loader)
        // The checks are joined with or rather than ||, so every composer.f and composer.e call
        // runs on each pass.
        val invalid = composer.f(coverUrl) or dependenciesChanged or composer.e(timestamp)
        val source = (fourth as ic5).a
        val extras = fifth as j99
        var cached = composer.M()
        if (invalid || cached === e03.a) {
            val builder = jg7(context)
            builder.c = l99(source, material.coverUrl, (state.getValue() as ma9).f)
            builder.b(extras, l99::class)
            builder.e = loader.c(source, material.coverUrl, (state.getValue() as ma9).f)
            builder.n = yx1.DISABLED
            builder.m = yx1.ENABLED
            pg7.a(builder)
            cached = builder.a()
            composer.k0(cached)
        }
        val request = cached as mg7
        composer.q(false)
        return request
    }

    override fun j(key: j8a): cc8 {
        return (first as bx2).j(key)
    }

    override fun k(key: j8a, value: yh2, other: j8a) {
        (first as bx2).k(key, value, other)
    }

    /**
     * If a failure was stored earlier, the callback gets it at once and lw9.c is returned without
     * registering the callback.
     */
    fun addListener(callback: xw0, onFirst: if6): c92 {
        val generation = crc()
        generation.a = -1
        val isFirst: Boolean
        synchronized(first!!) {
            val failure = second as Throwable?
            if (failure != null) {
                callback.b(failure)
                return lw9.c
            }
            // The counter packs a generation in bits 27 to 30 and a count in the low 27 bits. For
            // example, 0x08000000 becomes 0x08000001, which is count 1 and generation 1, so this
            // caller runs onFirst.
            val counter = third as cj0
            var current: Int
            var next: Int
            do {
                current = counter.get()
                next = current + 1
            } while (!counter.compareAndSet(current, next))
            isFirst = (0x7ffffff and next) == 1
            generation.a = next ushr 27 and 0xf
            (fourth as i6a).i(callback)
        }
        // onFirst runs outside the lock. Only the caller whose increment reached count 1 runs it.
        if (isFirst) {
            try {
                onFirst.invoke()
            } catch (e: Throwable) {
                // Only the first failure is kept. Every registered callback receives it, the list
                // is cleared, and the counter resets to count 0 with the generation advanced by
                // one, so 15 wraps to 0.
                synchronized(first!!) {
                    if (second as Throwable? == null) {
                        second = e
                        val listeners = fourth as i6a
                        val items = listeners.a
                        val count = listeners.b
                        for (index in 0 until count) {
                            (items[index] as xw0).b(e)
                        }
                        (fourth as i6a).l()
                        val counter = third as cj0
                        var current: Int
                        do {
                            current = counter.get()
                        } while (!counter.compareAndSet(current, ((current ushr 27 and 0xf) + 1 and 0xf) shl 27))
                    }
                }
            }
        }
        // The handle is built from the callback, this holder and the generation captured at
        // registration; the generation is -1 if nothing was captured.
        return rv7(tk(callback, this, generation, 4))
    }

    override fun m(thisRef: Any?, property: z68): Any? {
        return readSplashMode()
    }

    override fun n(value: yh2, key: j8a): bc8 {
        return (first as bx2).n(value, key)
    }

    /**
     * Each paragraph's Bidi is computed once and cached, including a null result for text that
     * needs no reordering or resolves to a single run.
     */
    fun analyzeBidi(paragraphIndex: Int): Bidi? {
        val layout = first as Layout
        val paragraphEnds = second as ArrayList<Int>
        val bidis = third as ArrayList<Bidi?>
        val processed = fourth as BooleanArray
        if (processed[paragraphIndex]) {
            return bidis[paragraphIndex]
        }
        val start = if (paragraphIndex == 0) {
            0
        } else {
            paragraphEnds[paragraphIndex - 1]
        }
        val end = paragraphEnds[paragraphIndex]
        val length = end - start
        val reusable = fifth as CharArray?
        var buffer: CharArray? = if (reusable == null || reusable.size < length) CharArray(length) else reusable
        TextUtils.getChars(layout.text, start, end, buffer, 0)
        var bidi: Bidi?
        if (Bidi.requiresBidi(buffer, 0, length)) {
            // The flag is 1, right-to-left base direction, when the layout reports the paragraph's
            // first line as -1, which is right-to-left. Otherwise it is 0, left-to-right.
            val flags = if (layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraphIndex))) == -1) 1 else 0
            bidi = Bidi(buffer, 0, null, 0, length, flags)
            if (bidi.runCount == 1) {
                bidi = null
            }
        } else {
            bidi = null
        }
        bidis[paragraphIndex] = bidi
        processed[paragraphIndex] = true
        if (bidi != null) {
            // The Bidi keeps a reference to the buffer, so it must not be reused
            val current = fifth as CharArray?
            buffer = if (buffer === current) null else current
        }
        // If the Bidi kept the cached buffer, fifth becomes null and the next paragraph allocates
        // a new one. If it kept a fresh buffer, the old cache stays. Without a Bidi, the buffer
        // just used becomes the cache.
        fifth = buffer
        return bidi
    }

    override fun p(index: Int): Long {
        return (second as LongArray)[index]
    }

    override fun q(key: j8a, value: Any?) {
        (first as bx2).q(key, value)
    }

    fun buildOutputConfig(): uu0? {
        // Every null property is named in the message. For example, a missing surface and
        // mirrorMode give "Missing required properties: surface mirrorMode", reported through
        // oi1.s with a null return.
        var missing = if (first as my3? == null) {
            " surface"
        } else {
            ""
        }
        if (second as List<*>? == null) {
            missing += " sharedSurfaces"
        }
        if (third as Int? == null) {
            missing += " mirrorMode"
        }
        if (fourth as Int? == null) {
            missing += " surfaceGroupId"
        }
        if (fifth as rp4? == null) {
            missing += " dynamicRange"
        }
        if (missing.isEmpty()) {
            return uu0(first as my3, second as List<*>, third as Int, fourth as Int, fifth as rp4)
        }
        oi1.s("Missing required properties:$missing")
        return null
    }

    override fun s(): Int {
        return (second as LongArray).size
    }

    fun build(): ttb {
        return ttb(first as String?, second as String?, third as Boolean?, fourth as Int?, fifth as Int?)
    }

    override fun toString(): String {
        // Kind 16 requires its kind, level and version to be non-null; the first null one is
        // reported through dt7.u and then a NullPointerException is thrown. Kind 21 adds
        // storageClass only when fifth is non-null.
        return when (kind.toInt()) {
            16 -> {
                val builder = StringBuilder("KmVersionRequirement(kind=")
                val requirementKind = first as mb8?
                if (requirementKind == null) {
                    dt7.u("kind")
                    throw NullPointerException()
                }
                val withKind = builder.append(requirementKind).append(", level=")
                val level = second as lb8?
                if (level == null) {
                    dt7.u("level")
                    throw NullPointerException()
                }
                val withLevel = withKind.append(level).append(", version=")
                val version = fifth as kb8?
                if (version == null) {
                    dt7.u("version")
                    throw NullPointerException()
                }
                zx4.p(
                    withLevel.append(version).append(", errorCode=").append(third as Int?).append(", message="),
                    fourth as String?, ')'
                )
            }
            21 -> {
                val storageClass = fifth as String?
                val name = first as String?
                if (storageClass == null) {
                    saa.l(
                        wc3.t("OSSBucket [name=", name, ", creationDate=").append(third as Date?)
                            .append(", owner=").append((second as xab).toString()).append(", location="),
                        fourth as String?, "]"
                    )
                } else {
                    saa.l(
                        wc3.t("OSSBucket [name=", name, ", creationDate=").append(third as Date?)
                            .append(", owner=").append((second as xab).toString()).append(", location=")
                            .append(fourth as String?).append(", storageClass="),
                        fifth as String?, "]"
                    )
                }
            }
            else -> super.toString()
        }
    }

    /**
     * The color's alpha byte is ignored and alpha is sent as 1. For example, 0x00FF8000 gives red
     * 1.0, green 128/255 and blue 0.
     */
    fun setColorUniform(color: Int, name: String) {
        (third as bo6).f(
            name,
            (color ushr 16 and 0xff) / 255.0f,
            (color ushr 8 and 0xff) / 255.0f,
            (color and 0xff) / 255.0f,
            1.0f
        )
    }

    fun create(camera: q32, options: Map<*, *>, extras: Map<*, *>): b22 {
        val factory = first as rjf
        val cameraInfo = second as v42
        val pipeline = third as pve
        val callbacks = fifth as swe
        val session = fourth as s22
        // session.b!! throws before anything is built when b is null. The quirks for cameraInfo.a
        // decide the supported set passed to b22.
        session.b!!
        val quirks = (session.a as q22).a(cameraInfo.a)
        val supported = v52.c(quirks)
        return b22(camera, factory, options, extras, pipeline, callbacks, supported)
    }

    fun linkOutputEdge(primaryCamera: p52, secondaryCamera: p52, primary: f3f, secondary: f3f, entry: Map.Entry<*, *>) {
        val outputEdge = entry.value as f3f
        yik.e("DualSurfaceProcessorNode", "     -> outputEdge = $outputEdge")
        val primarySize = primary.g.a
        val primaryCrop = (entry.key as ct0).a.d
        // Each input passes its camera only when its c flag is set. Crop, rotation and mirroring
        // come from the matching half of the config key.
        val primaryTransform = if (primary.c) primaryCamera else null
        val primaryRotation = (entry.key as ct0).a.f
        val primaryMirroring = (entry.key as ct0).a.g
        val primaryInfo = dv0(primarySize, primaryCrop, primaryTransform, primaryRotation, primaryMirroring)
        val secondarySize = secondary.g.a
        val secondaryCrop = (entry.key as ct0).b.d
        val secondaryTransform = if (secondary.c) secondaryCamera else null
        val secondaryRotation = (entry.key as ct0).b.f
        val secondaryMirroring = (entry.key as ct0).b.g
        val secondaryInfo = dv0(secondarySize, secondaryCrop, secondaryTransform, secondaryRotation, secondaryMirroring)
        val format = (entry.key as ct0).a.c
        onl.c()
        outputEdge.b()
        // gr3.o checks with the message shown that j is still false, and j is then set, so a
        // second link attempt goes through that check again.
        gr3.o("Consumer can only be linked once.", !outputEdge.j)
        outputEdge.j = true
        val provider = outputEdge.l
        // yck.l chains d3f onto provider.c() on executor w89.i(); the outcome goes to kva built
        // from this instance and the edge.
        val future = yck.l(provider.c(), d3f(outputEdge, provider, format, primaryInfo, secondaryInfo), w89.i())
        val callback = kva(this, outputEdge)
        val executor = w89.i()
        future.b(ni6(future, callback, 0), executor)
    }

    /**
     * Under the lock, the active and spare lists swap so that new registrations land in the
     * emptied spare list. The generation advances and the count drops to 0, so generation 3 with
     * count 5 becomes generation 4 with count 0. Each pending entry then goes to action, still
     * under the lock, and the old list is cleared for reuse.
     */
    fun runPending(action: mf6) {
        synchronized(first!!) {
            val pending = fourth as i6a
            fourth = fifth as i6a
            fifth = pending
            val counter = third as cj0
            var current: Int
            do {
                current = counter.get()
            } while (!counter.compareAndSet(current, ((current ushr 27 and 0xf) + 1 and 0xf) shl 27))
            val count = pending.b
            for (index in 0 until count) {
                action.invoke(pending.c(index))
            }
            pending.l()
        }
    }

    fun horizontalPosition(offset: Int, usePrimary: Boolean): Float {
        val layout = first as Layout
        var position = offset
        // An offset past its line's end is moved back to that end before the layout is asked for a
        // position.
        val lineEnd = layout.getLineEnd(layout.getLineForOffset(position))
        if (position > lineEnd) {
            position = lineEnd
        }
        if (usePrimary) {
            return layout.getPrimaryHorizontal(position)
        }
        return layout.getSecondaryHorizontal(position)
    }

    fun getHorizontalPosition(offset: Int, usePrimary: Boolean, upstream: Boolean): Float {
        val layout = first as Layout
        // Only upstream offsets exactly at a line boundary need the bidi handling below.
        // Downstream offsets and offsets inside a line use the plain path.
        if (!upstream) {
            return horizontalPosition(offset, usePrimary)
        }
        val lineNo = q3l.a(layout, offset, upstream)
        val lineStart = layout.getLineStart(lineNo)
        val lineEnd = layout.getLineEnd(lineNo)
        if (offset != lineStart && offset != lineEnd) {
            return horizontalPosition(offset, usePrimary)
        }
        // Offsets at the very start or end of the text also use the plain path.
        if (offset != 0 && offset != layout.text.length) {
            val paragraphIndex = paragraphForOffset(offset, upstream)
            var isRtl = layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraphIndex))) == -1
            // Trailing whitespace is left out of the line's runs, so the line Bidi spans lineStart
            // to visibleEnd, rebased to offsets within the paragraph.
            val visibleEnd = trimTrailingWhitespace(lineEnd, lineStart)
            val paragraphOffset = paragraphStart(paragraphIndex)
            val lineStartInParagraph = lineStart - paragraphOffset
            val lineEndInParagraph = visibleEnd - paragraphOffset
            val paragraphBidi = analyzeBidi(paragraphIndex)
            val lineBidi = paragraphBidi?.createLineBidi(lineStartInParagraph, lineEndInParagraph)
            // With more than one run, each run is stored with document offsets and an RTL flag
            // from its odd level. reorderVisually then arranges the runs left to right on screen.
            if (lineBidi != null && lineBidi.runCount != 1) {
                val runCount = lineBidi.runCount
                val runs = Array(runCount) { run ->
                    hf8(
                        lineBidi.getRunStart(run) + lineStart,
                        lineBidi.getRunLimit(run) + lineStart,
                        lineBidi.getRunLevel(run) % 2 == 1
                    )
                }
                val levelCount = lineBidi.runCount
                val levels = ByteArray(levelCount) { run -> lineBidi.getRunLevel(run).toByte() }
                Bidi.reorderVisually(levels, 0, runs, 0, runCount)
                // At line start, the run beginning there is located. The direction flips for
                // primary, or when it equals the run's direction. The result is then a line edge
                // or the start of the visually neighbouring run.
                if (offset == lineStart) {
                    var runIndex = 0
                    while (true) {
                        if (runIndex >= runCount) {
                            runIndex = -1
                            break
                        }
                        if (runs[runIndex].a == offset) {
                            break
                        }
                        runIndex++
                    }
                    val run = runs[runIndex]
                    if (usePrimary || isRtl == run.c) {
                        isRtl = !isRtl
                    }
                    if (runIndex == 0 && isRtl) {
                        return layout.getLineLeft(lineNo)
                    }
                    if (runIndex == runCount - 1 && !isRtl) {
                        return layout.getLineRight(lineNo)
                    }
                    if (isRtl) {
                        return layout.getPrimaryHorizontal(runs[runIndex - 1].a)
                    }
                    return layout.getPrimaryHorizontal(runs[runIndex + 1].a)
                }
                // At line end, the offset is first moved back over trailing whitespace and the run
                // ending there is located. The direction flips only for secondary when it differs
                // from the run's, and the neighbour's end gives the position.
                val target = if (offset > visibleEnd) trimTrailingWhitespace(offset, lineStart) else offset
                var runIndex = 0
                while (true) {
                    if (runIndex >= runCount) {
                        runIndex = -1
                        break
                    }
                    if (runs[runIndex].b == target) {
                        break
                    }
                    runIndex++
                }
                val run = runs[runIndex]
                if (!usePrimary && isRtl != run.c) {
                    isRtl = !isRtl
                }
                if (runIndex == 0 && isRtl) {
                    return layout.getLineLeft(lineNo)
                }
                if (runIndex == runCount - 1 && !isRtl) {
                    return layout.getLineRight(lineNo)
                }
                if (isRtl) {
                    return layout.getPrimaryHorizontal(runs[runIndex - 1].b)
                }
                return layout.getPrimaryHorizontal(runs[runIndex + 1].b)
            }
            // Single-run lines use the direction of the character at lineStart. For example, an
            // LTR paragraph with primary at lineStart flips isRtl to true and returns the line's
            // left edge.
            val rtlCharAt = layout.isRtlCharAt(lineStart)
            if (usePrimary || isRtl == rtlCharAt) {
                isRtl = !isRtl
            }
            if (if (offset == lineStart) isRtl else !isRtl) {
                return layout.getLineLeft(lineNo)
            }
            return layout.getLineRight(lineNo)
        }
        return horizontalPosition(offset, usePrimary)
    }

    /**
     * Stores the five slots and kind exactly as given, without checks.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * third is the shader program made from uzd.a, fourth the per-face layer cache, and fifth the
     * reused list of active ids.
     */
    constructor(renderer: ut6, compositor: e65) {
        kind = 27
        first = renderer
        second = compositor
        third = renderer.c(uzd.a)
        fourth = LinkedHashMap<Any?, Any?>()
        fifth = ArrayList<Any?>(4)
    }

    /**
     * The arguments arrive in a different order from the slots: the second argument goes to third
     * and the fourth argument to second.
     */
    constructor(owner: n20, third: o20, fourth: o20, second: o20, fifth: o20) {
        kind = 10
        this.first = owner
        this.third = third
        this.fourth = fourth
        this.second = second
        this.fifth = fifth
    }

    /**
     * first is a new map copied from values, so later changes to the caller's map do not reach it.
     * The other maps start empty, and fifth is wv2 built on this instance.
     */
    constructor(values: Map<*, *>) {
        kind = 25
        first = LinkedHashMap(values)
        second = LinkedHashMap<Any?, Any?>()
        third = LinkedHashMap<Any?, Any?>()
        fourth = LinkedHashMap<Any?, Any?>()
        fifth = wv2(this, 4)
    }

    constructor(kind: Byte) {
        this.kind = kind
        // Kind 4 creates five holders through androidx.compose.runtime.c.b, four seeded with -1
        // and one with 0. Kind 13 sets fixed index lists and a state object. Every other kind sets
        // up the lock object, the packed counter and the two listener lists used by addListener
        // and runPending.
        when (kind.toInt()) {
            4 -> {
                first = androidx.compose.runtime.c.b(-1)
                second = androidx.compose.runtime.c.b(-1)
                third = androidx.compose.runtime.c.b(-1)
                fourth = androidx.compose.runtime.c.b(-1)
                fifth = androidx.compose.runtime.c.b(0)
            }
            13 -> {
                first = so2.o(arrayOf(0, 1, 2, 3))
                second = so2.o(arrayOf(0, 1, 2))
                third = so2.o(arrayOf(0, 1))
                val state = a1m(7)
                state.c = ap2()
                state.d = uw4.a
                fourth = state
                fifth = i5f(rk6(24), null)
            }
            else -> {
                first = Any()
                third = cj0(0)
                fourth = i6a()
                fifth = i6a()
            }
        }
    }

    /**
     * Paragraph ends sit just past each newline, and the last one is the text length. For example,
     * "ab\ncd" gives [3, 5], "ab\n" gives [3] with no empty trailing paragraph, and empty text
     * gives [0].
     */
    constructor(layout: Layout) {
        kind = 17
        first = layout
        val paragraphEnds = ArrayList<Int>()
        var end = 0
        do {
            end = hxe.F((first as Layout).text, '\n', end, 4)
            if (end < 0) {
                end = (first as Layout).text.length
            } else {
                end++
            }
            paragraphEnds.add(end)
        } while (end < (first as Layout).text.length)
        second = paragraphEnds
        val size = paragraphEnds.size
        // third gets one Bidi entry per paragraph and fourth marks which entries were computed.
        // fifth, the shared char buffer, starts out null.
        val bidis = ArrayList<Bidi?>(size)
        for (index in 0 until size) {
            bidis.add(null)
        }
        third = bidis
        fourth = BooleanArray((second as ArrayList<*>).size)
    }

    constructor(source: i16, scope: nd3) {
        kind = 7
        first = qxh(8)
        val channel = d2e.a(1, Int.MAX_VALUE, ht1.SUSPEND)
        second = channel
        val transform = se(this, null, 10)
        third = pze(channel, transform)
        val block = sg1(source, this, null, 7)
        // The job in fourth comes from cli.f on scope with start mode sd3.LAZY and body sg1; wa1
        // is attached to it through z.
        val job = cli.f(scope, null, sd3.LAZY, block, 1)
        job.z(wa1(this, 13))
        fourth = job
        val producer = sg1(this, null, 6)
        fifth = cq3(producer, 6)
    }

    constructor(root: uxf, imageMap: HashMap<*, *>, regionMap: HashMap<*, *>, imageData: HashMap<*, *>) {
        kind = 29
        first = root
        fourth = regionMap
        fifth = imageData
        third = Collections.unmodifiableMap(imageMap)
        // Event times from root.d go through a TreeSet, which sorts and deduplicates them before
        // they are copied into the array used by e, p and s.
        val times = TreeSet<Long>()
        var index = 0
        root.d(times, false)
        val eventTimes = LongArray(times.size)
        val iterator = times.iterator()
        while (iterator.hasNext()) {
            eventTimes[index] = iterator.next()
            index++
        }
        second = eventTimes
    }

    constructor(preferences: av9, defaultValue: mf6, tag: String) {
        kind = 15
        first = preferences
        second = defaultValue
        third = tag
        fourth = t6a()
        // fourth holds the registered emitters. fifth is a shared stream created from this
        // instance, in which distinctUntilChanged drops a value equal to the one before it.
        val stream = lla.create(this).distinctUntilChanged().share()
        fifth = stream
    }

    constructor(kind: Byte, marker: Boolean) {
        // Only kind is set, and all five slots stay null.
        this.kind = kind
    }

    constructor(factory: rjf, cameraInfo: v42, pipeline: pve, session: s22, callbacks: swe) {
        kind = 28
        first = factory
        second = cameraInfo
        third = pipeline
        fourth = session
        fifth = callbacks
    }

    constructor(listener: bo5, consumer: lo0) {
        kind = 23
        first = listener
        second = consumer
        third = gl3.h(false)
        // fourth is the channel from uyj.a with capacity Int.MAX_VALUE, and fifth the buffer
        // shared by collectBatches and closeAndFlush. second receives each batch, and first
        // receives leftovers on close.
        fourth = uyj.a(Int.MAX_VALUE, null, mhb(this, 13), 2)
        fifth = hd0()
    }

    constructor(primaryCamera: p52, secondaryCamera: p52, processor: p3f) {
        // fourth and fifth stay null until transform fills them.
        kind = 11
        second = primaryCamera
        third = secondaryCamera
        first = processor
    }

    constructor(base: ew5) {
        // fifth stays null until valueAt builds an animation, and fourth holds the last result,
        // starting at mb3.a.
        kind = 6
        first = base
        second = ar1()
        third = ar1()
        fourth = mb3.a
    }

    constructor(delegate: bx2, target: bx2, key: j8a, values: ArrayList<*>) {
        kind = 5
        second = delegate
        third = target
        fourth = key
        fifth = values
        // first and second both hold the delegate, so h, j, k, n and q forward to the same object
        // whose d() runs in d().
        first = delegate
    }

    constructor(prefix: String, small: Boolean) {
        kind = 1
        // Four fixed names are placed under the folder chosen by small, and one name is built from
        // prefix.
        val folder = if (small) {
            "scratch/atlasSmall/"
        } else {
            "scratch/atlas/"
        }
        first = folder + "base"
        second = folder + "clip"
        third = folder + "h"
        fourth = folder + "blur"
        fifth = prefix + "packed"
    }

    constructor(source: k8f) {
        kind = 14
        first = source
        fourth = c97.a
        fifth = o16.a
    }

    constructor(owner: cu3, config: ydl) {
        kind = 8
        first = owner
        fifth = config
        second = HashMap<Any?, Any?>()
        third = HashMap<Any?, Any?>()
    }
}
