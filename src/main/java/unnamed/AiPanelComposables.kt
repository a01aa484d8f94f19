/*
 * Provides a UTF-8 codec and the Compose screen that shows an AI result, plus pointer and
 * bitmap-masking helpers. Utf8Codec decodes and encodes by hand when kind is 0; any other kind
 * decodes through the platform charset and encodes with UnsafeBytes writes. In the companion,
 * resultPanel fills the screen and calls resultLayout, which builds three remembered slot lambdas
 * from the result and callbacks and hands them to slotLayout for subcomposed layout; topBar,
 * resultImage, actionBar, actionButton, zoomableImage and toast draw parts of the screen. Every
 * composable follows the same order: open a restart group, fold per-parameter change bits into
 * dirty, either emit or skip, then close the group and store a restart block holding the same
 * arguments. The remaining helpers wait on pointer events, run a drag block, or paint a source
 * bitmap through a transformed mask.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Build
import android.view.View
import androidx.compose.material3.internal.AnchoredDragFinishedSignal
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import com.zalnero.removal.R
import java.util.Arrays
import kotlin.coroutines.coroutineContext
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.ralbenex.album.ui.TopBarContent
import com.telsatec.aicore.model.AiResult

/**
 * UTF-8 codec; [kind] 0 works on the byte array directly, any other kind goes
 * through the charset (decoding) or unsafe byte writes (encoding).
 */
class Utf8Codec(@JvmField val kind: Byte) : Utf8Processor {

    /**
     * Decodes bytes[index until index + size] into a String and throws invalidUtf8 on malformed
     * input. In kind 0 the char array is sized to size because no UTF-8 sequence yields more
     * UTF-16 units than it has bytes: one byte gives one char, and four bytes give a surrogate
     * pair. A size of 0 with an in-range index returns an empty string.
     */
    @Throws(InvalidProtocolBufferException::class)
    override fun decodeUtf8(index: Int, size: Int, bytes: ByteArray): String? {
        when (kind.toInt()) {
            0 -> {
                var position = index
                // OR-ing the three values gives a negative result as soon as any one of them is
                // negative, so a single test covers index < 0, size < 0 and a range running past
                // the end. For example, length 10, index 8 and size 4 give 10 - 8 - 4 = -2, and
                // the call goes to throwBadIndex.
                if ((position or size or (bytes.size - position - size)) >= 0) {
                    val limit = position + size
                    val chars = CharArray(size)
                    var count = 0
                    // Fast path for a leading ASCII run
                    while (position < limit) {
                        val b = bytes[position]
                        // A negative signed byte is 0x80 or above, so it is not ASCII; the general
                        // loop below takes over from this byte.
                        if (b < 0) {
                            break
                        }
                        position++
                        chars[count] = b.toInt().toChar()
                        count++
                    }
                    // Each pass consumes one complete sequence, so position always points at a
                    // lead byte and count at the next free char.
                    while (position < limit) {
                        var next = position + 1
                        val b = bytes[position]
                        // An ASCII byte inside the text is copied, and the ASCII bytes after it
                        // are copied in the same pass so long runs avoid the per-byte dispatch.
                        if (b >= 0) {
                            var out = count + 1
                            chars[count] = b.toInt().toChar()
                            while (next < limit) {
                                val b1 = bytes[next]
                                if (b1 < 0) {
                                    break
                                }
                                next++
                                chars[out] = b1.toInt().toChar()
                                out++
                            }
                            count = out
                            position = next
                            continue
                        }
                        // Signed values below -32 are 0x80..0xDF. Stray continuation bytes
                        // (0x80..0xBF) also land here and are rejected by the -62 test below.
                        if (b < -32) {
                            // Two-byte sequence
                            if (next >= limit) {
                                throw InvalidProtocolBufferException.invalidUtf8()
                            }
                            // Position moves forward before the bytes are checked; on failure the
                            // exception abandons the partial state, so the order does no harm.
                            position += 2
                            val b1 = bytes[next]
                            val out = count + 1
                            // b < -62 rejects 0x80..0xC1, which covers stray continuation bytes
                            // and the overlong leads C0 and C1 that could only encode values below
                            // 0x80. The second byte must also pass the trailing-byte check.
                            if (b < -62 || Utf8Bytes.isNotTrailingByte(b1)) {
                                throw InvalidProtocolBufferException.invalidUtf8()
                            }
                            // Low six bits come from the trailing byte and five from the lead. For
                            // example, C3 A9 gives 0x29 | (0x03 shl 6) = 0xE9.
                            chars[count] = ((b1.toInt() and 0x3f) or ((b.toInt() and 0x1f) shl 6)).toChar()
                            count = out
                            continue
                        }
                        // Values -32..-17 are the three-byte leads 0xE0..0xEF.
                        if (b < -16) {
                            // Three-byte sequence
                            if (next >= limit - 1) {
                                throw InvalidProtocolBufferException.invalidUtf8()
                            }
                            val third = position + 2
                            val b1 = bytes[next]
                            position += 3
                            val b2 = bytes[third]
                            val out = count + 1
                            // A lead E0 with a second byte below 0xA0 is an overlong form. A lead
                            // ED with a second byte of 0xA0 or above would encode U+D800..U+DFFF,
                            // and surrogate code points are not valid UTF-8. Both cases throw, as
                            // does a bad first or second trailing byte.
                            if (Utf8Bytes.isNotTrailingByte(b1) || b.toInt() == -32 && b1 < -96 ||
                                b.toInt() == -19 && b1 >= -96 || Utf8Bytes.isNotTrailingByte(b2)
                            ) {
                                throw InvalidProtocolBufferException.invalidUtf8()
                            }
                            // For example, E2 82 AC gives (0x02 shl 6) | (0x2 shl 12) | 0x2C =
                            // 0x20AC.
                            chars[count] = (((b1.toInt() and 0x3f) shl 6) or ((b.toInt() and 0xf) shl 12) or
                                    (b2.toInt() and 0x3f)).toChar()
                            count = out
                            continue
                        }
                        // Four-byte sequence, written as a surrogate pair
                        if (next >= limit - 2) {
                            // A four-byte lead needs three more bytes before limit.
                            throw InvalidProtocolBufferException.invalidUtf8()
                        }
                        val b1 = bytes[next]
                        val fourth = position + 3
                        val b2 = bytes[position + 2]
                        position += 4
                        val b3 = bytes[fourth]
                        val low = count + 1
                        // The sum checks the lead range and the second-byte range at once. For
                        // lead F0 (-16), b shl 28 is 0, so b1 must be at least -112 (0x90) to keep
                        // the sum at 0 or above; -113 gives -1, and shr 30 is nonzero. For lead
                        // F4, b shl 28 is 0x40000000, so b1 must stay below 0x90 to pull the sum
                        // under 2^30. F5 and higher leads shift to 0x50000000 or more, or go
                        // negative, and are rejected.
                        if (Utf8Bytes.isNotTrailingByte(b1) || (b1.toInt() + 112 + (b.toInt() shl 28)) shr 30 != 0 ||
                            Utf8Bytes.isNotTrailingByte(b2) || Utf8Bytes.isNotTrailingByte(b3)
                        ) {
                            throw InvalidProtocolBufferException.invalidUtf8()
                        }
                        // The code point takes three bits from the lead and six from each trailing
                        // byte.
                        val codePoint = ((b1.toInt() and 0x3f) shl 12) or ((b.toInt() and 7) shl 18) or
                                ((b2.toInt() and 0x3f) shl 6) or (b3.toInt() and 0x3f)
                        // 55232 is 0xD800 - 0x40, which folds the subtraction of 0x10000 into the
                        // high surrogate. For example, U+1F600 gives 0x7D + 0xD7C0 = 0xD83D, and
                        // the low unit is 0x200 + 0xDC00 = 0xDE00.
                        chars[count] = ((codePoint ushr 10) + 55232).toChar()
                        chars[low] = ((codePoint and 0x3ff) + 56320).toChar()
                        count += 2
                    }
                    // Only the first count chars are filled; the rest of the array, which was
                    // sized by byte count, is ignored.
                    return String(chars, 0, count)
                }
                // Reached only when the bounds check fails. The return after it runs only if the
                // helper returns instead of throwing.
                Utf8Failures.throwBadIndex("buffer length=%d, index=%d, size=%d", arrayOf<Any>(bytes.size, index, size))
                return null
            }
            else -> {
                // The charset decoder replaces malformed input with U+FFFD instead of throwing, so
                // validity has to be checked after decoding.
                val charset = InternalCharsets.utf8
                val s = String(bytes, index, size, charset)
                // A replacement character only counts as valid if it was really in the input
                if (s.indexOf('\uFFFD') >= 0 &&
                    !Arrays.equals(s.toByteArray(charset), Arrays.copyOfRange(bytes, index, size + index))
                ) {
                    throw InvalidProtocolBufferException.invalidUtf8()
                }
                return s
            }
        }
    }

    /**
     * Writes text as UTF-8 into bytes[offset until offset + length] and returns the position just
     * past the last byte written, counted from the array start. For example, offset 5 and "ab"
     * return 7. It throws on an unpaired surrogate, and calls a failure helper when the space runs
     * out.
     */
    override fun encodeUtf8(text: String, bytes: ByteArray, offset: Int, length: Int): Int {
        when (kind.toInt()) {
            0 -> {
                val utf16Length = text.length
                // limit is exclusive; no byte is written at or beyond it.
                val limit = length + offset
                var i = 0
                // The ASCII fast loop stops at the first char of 0x80 or above, or when the space
                // is full.
                while (i < utf16Length) {
                    val position = i + offset
                    if (position >= limit) {
                        break
                    }
                    val c = text[i]
                    if (c >= '\u0080') {
                        break
                    }
                    bytes[position] = c.code.toByte()
                    i++
                }
                var position: Int
                // The whole string was ASCII and fit, so the end is offset plus the char count.
                if (i == utf16Length) {
                    position = offset + utf16Length
                } else {
                    position = offset + i
                    while (i < utf16Length) {
                        val c = text[i]
                        // Each branch writes only when its whole sequence fits. A char with no
                        // room for its bytes falls through to the last branch.
                        if (c < '\u0080' && position < limit) {
                            bytes[position] = c.code.toByte()
                            position++
                        } else if (c < '\u0800' && position <= limit - 2) {
                            val second = position + 1
                            // The high bits of 0x3c0 are cut off by toByte, which leaves the 0xC0
                            // lead prefix. For example, U+00E9 gives 0xC3, then 0x29 | 0x80 =
                            // 0xA9.
                            bytes[position] = ((c.code ushr 6) or 0x3c0).toByte()
                            position += 2
                            bytes[second] = ((c.code and 0x3f) or 0x80).toByte()
                        } else {
                            // Entered for any surrogate, and for any char that does not have room
                            // for its bytes. A char that fits in one or two bytes can only reach
                            // this point when space is short, which also makes position > limit -
                            // 3 true.
                            if (c >= '\ud800' && '\udfff' >= c || position > limit - 3) {
                                // With four bytes free, only a surrogate can reach this point,
                                // because a non-surrogate here has fewer than three bytes free.
                                if (position <= limit - 4) {
                                    val lowIndex = i + 1
                                    if (lowIndex != text.length) {
                                        val low = text[lowIndex]
                                        // Only a high surrogate followed by a low one forms a
                                        // pair; a lone low surrogate fails this test.
                                        if (Character.isSurrogatePair(c, low)) {
                                            val codePoint = Character.toCodePoint(c, low)
                                            // For example, U+1F600 encodes as F0 9F 98 80.
                                            bytes[position] = ((codePoint ushr 18) or 0xf0).toByte()
                                            bytes[position + 1] = (((codePoint ushr 12) and 0x3f) or 0x80).toByte()
                                            val fourth = position + 3
                                            bytes[position + 2] = (((codePoint ushr 6) and 0x3f) or 0x80).toByte()
                                            position += 4
                                            bytes[fourth] = ((codePoint and 0x3f) or 0x80).toByte()
                                            // Steps past both units of the pair.
                                            i = lowIndex
                                            i++
                                            continue
                                        }
                                        i = lowIndex
                                    }
                                    // Reached for a high surrogate with nothing after it, a high
                                    // surrogate followed by a non-low unit, or a low surrogate.
                                    // The reported index is derived from i by the adjustments
                                    // above.
                                    throw UnpairedSurrogateError(--i, utf16Length)
                                }
                                // Even with too little room, a bad surrogate is reported as
                                // UnpairedSurrogateError rather than as lack of space.
                                if ('\ud800' <= c && c <= '\udfff') {
                                    val lowIndex = i + 1
                                    if (lowIndex == text.length || !Character.isSurrogatePair(c, text[lowIndex])) {
                                        throw UnpairedSurrogateError(i, utf16Length)
                                    }
                                }
                                // Any other char here simply has no room left; the return 0 runs
                                // only if the helper returns.
                                Utf8Failures.throwWriteFailed(c, position)
                                return 0
                            }
                            // The high bits of 0x1e0 are dropped by toByte, which leaves the 0xE0
                            // prefix. For example, U+20AC gives E2 82 AC.
                            bytes[position] = ((c.code ushr 12) or 0x1e0).toByte()
                            val third = position + 2
                            bytes[position + 1] = (((c.code ushr 6) and 0x3f) or 0x80).toByte()
                            position += 3
                            bytes[third] = ((c.code and 0x3f) or 0x80).toByte()
                        }
                        i++
                    }
                }
                // The result is an absolute array position, not a count of written bytes.
                return position
            }
            else -> {
                // In this kind, positions are kept as long addresses that start at offset and are
                // passed to UnsafeBytes.putByte.
                var address = offset.toLong()
                val limit = length + address
                var utf16Length = text.length
                // Every UTF-16 unit needs at least one byte, so a text longer than length cannot
                // fit; the range must also end inside the array. For example, "abc" with length 2
                // goes straight to throwOutOfSpace.
                if (utf16Length <= length && bytes.size - length >= offset) {
                    var i = 0
                    while (i < utf16Length) {
                        val c = text[i]
                        if (c >= '\u0080') {
                            break
                        }
                        UnsafeBytes.putByte(bytes, address, c.code.toByte())
                        i++
                        address = 1L + address
                    }
                    if (i != utf16Length) {
                        while (i < utf16Length) {
                            val c = text[i]
                            // These branches mirror the kind 0 encoder, using address and putByte
                            // in place of indexed writes.
                            if (c < '\u0080' && address < limit) {
                                UnsafeBytes.putByte(bytes, address, c.code.toByte())
                                address += 1L
                            } else if (c < '\u0800' && address <= limit - 2L) {
                                val second = address + 1L
                                UnsafeBytes.putByte(bytes, address, ((c.code ushr 6) or 0x3c0).toByte())
                                address += 2L
                                UnsafeBytes.putByte(bytes, second, ((c.code and 0x3f) or 0x80).toByte())
                            } else {
                                // Entered for any surrogate, and for any char that has too little
                                // room, just as in the kind 0 path.
                                if (c >= '\ud800' && '\udfff' >= c || address > limit - 3L) {
                                    if (address <= limit - 4L) {
                                        val lowIndex = i + 1
                                        if (lowIndex != utf16Length) {
                                            val low = text[lowIndex]
                                            if (Character.isSurrogatePair(c, low)) {
                                                val codePoint = Character.toCodePoint(c, low)
                                                UnsafeBytes.putByte(bytes, address, ((codePoint ushr 18) or 0xf0).toByte())
                                                UnsafeBytes.putByte(bytes, address + 1L, (((codePoint ushr 12) and 0x3f) or 0x80).toByte())
                                                val fourth = address + 3L
                                                UnsafeBytes.putByte(bytes, address + 2L, (((codePoint ushr 6) and 0x3f) or 0x80).toByte())
                                                address += 4L
                                                UnsafeBytes.putByte(bytes, fourth, ((codePoint and 0x3f) or 0x80).toByte())
                                                i = lowIndex
                                                i++
                                                continue
                                            }
                                            i = lowIndex
                                        }
                                        // The index reported follows the same adjustment of i as
                                        // in the kind 0 path.
                                        throw UnpairedSurrogateError(--i, utf16Length)
                                    }
                                    if ('\ud800' <= c && c <= '\udfff') {
                                        val lowIndex = i + 1
                                        if (lowIndex == utf16Length || !Character.isSurrogatePair(c, text[lowIndex])) {
                                            throw UnpairedSurrogateError(i, utf16Length)
                                        }
                                    }
                                    // Any other char here has no room left; the return after it
                                    // runs only if the helper returns.
                                    Utf8Failures.throwUnsafeWriteFailed(c, address)
                                    return 0
                                }
                                UnsafeBytes.putByte(bytes, address, ((c.code ushr 12) or 0x1e0).toByte())
                                val third = address + 2L
                                UnsafeBytes.putByte(bytes, address + 1L, (((c.code ushr 6) and 0x3f) or 0x80).toByte())
                                address += 3L
                                UnsafeBytes.putByte(bytes, third, ((c.code and 0x3f) or 0x80).toByte())
                            }
                            i++
                        }
                    }
                    // The final address is returned as the end position.
                    return address.toInt()
                } else {
                    // The reported char is the last one in text, together with the end of the
                    // allowed range.
                    utf16Length--
                    Utf8Failures.throwOutOfSpace(text[utf16Length], offset + length)
                }
                return 0
            }
        }
    }

    companion object {

        /**
         * Loads the string for textRes and delegates to toast. Slot 0 (textRes) and slot 1
         * (onDismiss) are compared here; each parameter owns a 3-bit slot where 4 marks a change
         * and 2 marks no change.
         */
        @JvmStatic
        fun toastFromResource(textRes: Int, changed: Int, composer: UiComposer, onDismiss: Callback0, modifier: UiModifier) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-1235800482)
            // The modifier slot is not compared here; it comes only from the caller's changed
            // bits.
            val dirty = (if (impl.changedInt(textRes)) 4 else 2) or changed or (if (impl.changedInstance(onDismiss)) 32 else 16)
            if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // dirty and 0x3f0 keeps the onDismiss and modifier slots but clears slot 0, so
                // toast compares the resolved text itself.
                toast(dirty and 0x3f0, impl, onDismiss, modifier, StringResources.load(impl, textRes))
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restart block captures the same arguments, so a later recomposition can call
                // this function again without its parent.
                scope.block = ToastResRestart(textRes, onDismiss, modifier, changed)
            }
        }

        /**
         * Shows text in a box with top padding, a rounded clip and a background, with the text
         * centred in white. It then launches an effect built from the host view and the latest
         * onDismiss.
         */
        @JvmStatic
        fun toast(changed: Int, composer: UiComposer, onDismiss: Callback0, modifier: UiModifier, text: String) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-1144489830)
            // The text is compared only when the caller left bits 1 and 2 clear, meaning it had no
            // verdict on that slot.
            var dirty = if ((changed and 6) == 0) {
                (if (impl.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onDismiss)) 32 else 16)
            }
            val dirty2 = if ((changed and 0x180) == 0) dirty or (if (impl.changed(modifier)) 256 else 128) else dirty
            // 0x93 keeps bit 0 and the no-change bit of the three slots (bits 1, 4 and 7); 146 is
            // those three bits without bit 0. The second argument is therefore false only when
            // every slot is marked unchanged and bit 0 is clear.
            if (impl.shouldExecute(dirty2 and 1, (dirty2 and 0x93) != 146)) {
                // Padding is applied before the clip and background, so the rounded shape and its
                // colour cover only the area inside the padding.
                val boxModifier = Backgrounds.background(
                    Clipping.clip(Paddings.paddingDefaults(modifier, 0.0f, 20.0f, 0.0f, 0.0f, 13), Shapes.rounded(10.0f)),
                    Colors.fromLong(2566914048L),
                    RectangleShapes.rectangle
                )
                val measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                val hashCode = impl.compoundKeyHash.hashCode()
                val locals = impl.currentLocals()
                val materialized = ModifierMaterializer.materialize(impl, boxModifier)
                // On first composition a node is created; on later ones the existing node is
                // reused. The setters then push the measure policy, locals, key hash and modifier
                // onto it, in that order.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(NodeFactories.constructor)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, NodeSetters.measurePolicy, measurePolicy)
                NodeUpdater.set(impl, NodeSetters.compositionLocals, locals)
                NodeUpdater.set(impl, NodeSetters.keyHash, hashCode)
                NodeUpdater.syncKeyHash(impl)
                NodeUpdater.set(impl, NodeSetters.modifier, materialized)
                val textPadding = Paddings.paddingEdges(ModifierRoot.empty, 15.0f, 10.0f, 15.0f, 10.0f)
                val center = Alignments.center
                // (dirty2 and 0xe) forwards the text's change slot as the text call's first slot.
                BasicTexts.text(
                    text, BoxScopes.instance.align(textPadding, center), BaseColors.white, 0L, null, 0L, 3, 0L, 0,
                    false, 0, null, 0L, TextExtras(), impl, (dirty2 and 0xe) or 0x180, 1572864, 65016
                )
                // Closes the box node, so the effect below is emitted beside the box rather than
                // inside it.
                impl.end(true)
                val view = impl.consume(AndroidLocals.view) as View
                val currentOnDismiss = androidx.compose.runtime.c.g(onDismiss, impl)
                // The effect object is rebuilt only when the view or the onDismiss holder changes;
                // otherwise the remembered one is reused.
                val invalid = impl.changedInstance(view) or impl.changed(currentOnDismiss)
                var effect = impl.rememberedValue()
                if (invalid || effect === ComposerDefaults.empty) {
                    effect = ToastDismissEffect(view, currentOnDismiss, null, 2.toByte())
                    impl.updateRememberedValue(effect)
                }
                // The key passed is Unit, which never changes between compositions.
                Effects.launched(impl, effect as Callback2, Unit)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = ToastRestart(text, onDismiss, modifier, changed)
            }
        }

        /**
         * Draws a rounded, bordered, clickable box with a row of a tinted icon and a label.
         * layoutMode 1 selects a compact form: vertical padding 8 instead of 12, icon 16 instead
         * of 20, and text 10 sp instead of 14 sp. Bit 0x20 of defaults means the border was not
         * supplied.
         */
        @JvmStatic
        fun actionButton(
            modifier: UiModifier,
            backgroundColor: Long,
            contentColor: Long,
            icon: PainterRes,
            label: String,
            border: BorderSpec?,
            layoutMode: Int,
            onClick: Callback0,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(785500045)
            // Bit flags recording which parameters changed since the last composition
            var dirty = if ((changed and 6) == 0) {
                (if (impl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedLong(backgroundColor)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedLong(contentColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // When the caller sets 0x1000, the icon is compared by instance instead of by
                // equality.
                val iconChanged = if ((changed and 0x1000) == 0) impl.changed(icon) else impl.changedInstance(icon)
                dirty = dirty or (if (iconChanged) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changed(label)) 16384 else 8192)
            }
            // For a defaulted border, both bits 0x10000 and 0x20000 of its slot are set, so the
            // border is never compared.
            val borderDefault = defaults and 0x20
            var currentBorder = border
            if (borderDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(border)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInt(layoutMode)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(onClick)) 8388608 else 4194304)
            }
            // 0x492493 keeps bit 0 plus the no-change bit of all eight slots (bits 1, 4, 7 ...
            // 22), and 4793490 is 0x492492. The value is false only when every parameter is marked
            // unchanged and bit 0 is clear. A changed slot sets its higher bit, not its no-change
            // bit, so it breaks the equality.
            if (impl.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
                if (borderDefault != 0) {
                    // The default border is white with width 0.
                    currentBorder = BorderSpecs.of(BaseColors.white, 0.0f)
                }
                val compact = layoutMode == 1
                val clipped = Clipping.clip(modifier, Shapes.rounded(8.0f))
                val shape = Shapes.rounded(8.0f)
                // border must be non-null unless defaults has 0x20 set; otherwise this throws.
                // actionBar's edit button relies on the default by passing null with 32.
                val stroke = currentBorder!!
                // The order of modifiers is clip, then border, then background, then clickable.
                // The border and fill share the 8-unit rounded shape, and the click area covers
                // the whole clipped box.
                val buttonModifier = Clickables.clickable(
                    Backgrounds.background(
                        Borders.border(clipped, stroke.width, stroke.brush, shape), backgroundColor, RectangleShapes.rectangle
                    ),
                    false, null, null, null, onClick, 15
                )
                val boxPolicy = BoxPolicies.measurePolicy(Alignments.center, false)
                val hashCode = impl.compoundKeyHash.hashCode()
                val locals = impl.currentLocals()
                val materialized = ModifierMaterializer.materialize(impl, buttonModifier)
                impl.startReusableNode()
                val inserting = impl.inserting
                val constructor = NodeFactories.constructor
                if (inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeSetters.measurePolicy
                NodeUpdater.set(impl, setMeasurePolicy, boxPolicy)
                val setLocals = NodeSetters.compositionLocals
                NodeUpdater.set(impl, setLocals, locals)
                val setKeyHash = NodeSetters.keyHash
                NodeUpdater.set(impl, setKeyHash, hashCode)
                NodeUpdater.syncKeyHash(impl)
                val setModifier = NodeSetters.modifier
                NodeUpdater.set(impl, setModifier, materialized)
                val centerVertically = Alignments.centerVertically
                val verticalPadding = if (compact) 8.0f else 12.0f
                val root = ModifierRoot.empty
                val rowModifier = Paddings.paddingSymmetric(root, 12.0f, verticalPadding)
                // The inner row is a child of the box node opened above. It needs its own node,
                // and its own closing end(true) below.
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, centerVertically, impl, 48)
                val rowHashCode = impl.compoundKeyHash.hashCode()
                val rowLocals = impl.currentLocals()
                val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, setMeasurePolicy, rowPolicy)
                NodeUpdater.set(impl, setLocals, rowLocals)
                // The inner node stores its key hash through KeyHashes.store in place of the set
                // and syncKeyHash pair used for the outer box.
                KeyHashes.store(rowHashCode, impl, setKeyHash, impl)
                NodeUpdater.set(impl, setModifier, rowMaterialized)
                val iconModifier = Sizing.squareSize(root, if (compact) 16.0f else 20.0f)
                val filter: ColorFilter
                // On API 29 and later the tint goes through a blend-mode filter; older versions
                // use PorterDuffColorFilter. Both receive the same mode index and the contentColor
                // ARGB.
                if (Build.VERSION.SDK_INT >= 29) {
                    BlendModeFilters.ensureAvailable()
                    filter = BlendModeFilters.create(Colors.toArgb(contentColor), BlendModes.toBlendMode(5))
                } else {
                    val argb = Colors.toArgb(contentColor)
                    val mode = BlendModes.toPorterDuffMode(5)
                    filter = PorterDuffColorFilter(argb, mode)
                }
                // (dirty shr 9) and 0xe moves the icon slot (bits 10 to 12) down to the image
                // call's first slot.
                Images.image(
                    icon, null, iconModifier, null, null, 0.0f, TintFilter(contentColor, 5, filter), impl,
                    PainterRes.`$stable` or 0x30 or ((dirty shr 9) and 0xe), 56
                )
                val fontSize = if (compact) TextUnits.sp(10) else TextUnits.sp(14)
                // The label slot (bits 13 to 15) is shifted down to slot 0. The contentColor slot
                // (0x380) already sits where the text call expects its colour slot.
                MaterialText.text(
                    label, Paddings.paddingDefaults(root, 10.0f, 0.0f, 0.0f, 1.0f, 6), contentColor, null, fontSize, null,
                    0L, null, 0L, 0, false, 0, 0, null, null, impl,
                    ((dirty shr 12) and 0xe) or 0x30 or (dirty and 0x380), 0, 262120
                )
                // The first end closes the row and the second closes the box, in reverse order of
                // opening.
                impl.end(true)
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restart block stores currentBorder, which already holds the default when the
                // body ran. defaults is kept too, so a skipped run still knows the border is
                // defaulted.
                scope.block = ActionButtonRestart(
                    modifier, backgroundColor, contentColor, icon, label, currentBorder, layoutMode, onClick, changed, defaults
                )
            }
        }

        /**
         * Fills the screen and delegates to resultLayout, comparing all four inputs here.
         */
        @JvmStatic
        fun resultPanel(
            result: AiResult,
            onBack: Callback0,
            onEdit: Callback1,
            onRegenerate: Callback1,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-53585082)
            val dirty = changed or (if (impl.changedInstance(result)) 4 else 2) or
                    (if (impl.changedInstance(onBack)) 32 else 16) or
                    (if (impl.changedInstance(onEdit)) 256 else 128) or
                    (if (impl.changed(onRegenerate)) 2048 else 1024)
            // 0x493 keeps bit 0 and the no-change bits of the four slots; 1170 (0x492) is those
            // bits set with bit 0 clear.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val fill = Sizing.fillMaxSize(ModifierRoot.empty, 1.0f)
                // Shifting by 3 moves each slot one place up, because resultLayout takes the
                // modifier as slot 0. For example, a changed result (4) becomes 32, which is
                // resultLayout's changed mark for slot 1.
                val shifted = dirty shl 3
                resultLayout(
                    fill, result, onBack, onEdit, onRegenerate, impl,
                    (shifted and 0x70) or 0x46 or (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000)
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = ContentRestart(result, onBack, onEdit, onRegenerate, changed, 1.toByte())
            }
        }

        /**
         * Paints a white background and passes three remembered composable lambdas to slotLayout:
         * top bar, image and action bar. Each lambda is built from the result and the callbacks it
         * needs.
         */
        @JvmStatic
        fun resultLayout(
            modifier: UiModifier,
            result: AiResult,
            onBack: Callback0,
            onEdit: Callback1,
            onRegenerate: Callback1,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-996917358)
            var dirty = if ((changed and 6) == 0) {
                (if (impl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                // Bit 0x40 from the caller selects instance comparison for result instead of
                // equality.
                val resultChanged = if ((changed and 0x40) == 0) impl.changed(result) else impl.changedInstance(result)
                dirty = dirty or (if (resultChanged) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onBack)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onEdit)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                val regenerateChanged =
                    if ((0x8000 and changed) == 0) impl.changed(onRegenerate) else impl.changedInstance(onRegenerate)
                dirty = dirty or (if (regenerateChanged) 16384 else 8192)
            }
            // 0x2493 and 9362 (0x2492) apply the same rule as elsewhere across five slots.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                // Each slot lambda is remembered under its own fixed key. 3504 marks the three
                // lambda slots as not needing comparison in slotLayout.
                slotLayout(
                    Backgrounds.background(modifier, BaseColors.white, RectangleShapes.rectangle),
                    ComposableLambdas.remember(-1603150126, TopBarSlot(onBack, result, onRegenerate, 2.toByte()), impl),
                    ComposableLambdas.remember(-348368109, ImageSlot(result, 3.toByte()), impl),
                    ComposableLambdas.remember(906413908, ActionBarSlot(result, onEdit, 2.toByte()), impl),
                    impl,
                    3504
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = LayoutRestart(modifier, result, onBack, onEdit, onRegenerate, changed, 0.toByte())
            }
        }

        /**
         * Subcomposes three slots around a shared layout state that is synced to the current
         * window info. It remembers one wrapper lambda per slot, a SubcomposeState and a measure
         * block, and passes them to Subcompose.layout.
         */
        @JvmStatic
        fun slotLayout(
            modifier: UiModifier,
            top: ComposableLambda,
            middle: ComposableLambda,
            bottom: ComposableLambda,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-1199158277)
            // Only the modifier is compared; the slot lambdas are taken as given by the caller's
            // changed bits.
            val dirty = changed or (if (impl.changed(modifier)) 4 else 2)
            if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val windowInfo = WindowInfos.current(impl, 1)
                val layoutState = LayoutStates.remember(impl)
                LayoutStates.sync(windowInfo, impl, 0)
                // Remembered values are read by position. The order of the rememberedValue calls
                // below must stay the same on every composition, or each read would pick up
                // another slot's value.
                var topValue = impl.rememberedValue()
                val empty = ComposerDefaults.empty
                // The wrapper lambdas are built only on first composition and then reused. A
                // different top, middle or bottom passed later does not replace them.
                if (topValue === empty) {
                    val content = SlotContent(top, layoutState, 6.toByte())
                    val lambda = ComposableLambda(-160192068, content, true)
                    impl.updateRememberedValue(lambda)
                    topValue = lambda
                }
                val topBlock = topValue as Callback2
                var middleValue = impl.rememberedValue()
                if (middleValue === empty) {
                    val content = SlotContent(middle, layoutState, 7.toByte())
                    val lambda = ComposableLambda(902508114, content, true)
                    impl.updateRememberedValue(lambda)
                    middleValue = lambda
                }
                val middleBlock = middleValue as Callback2
                var bottomValue = impl.rememberedValue()
                if (bottomValue === empty) {
                    val content = SlotContent(bottom, layoutState, 8.toByte())
                    val lambda = ComposableLambda(1633385280, content, true)
                    impl.updateRememberedValue(lambda)
                    bottomValue = lambda
                }
                val bottomBlock = bottomValue as Callback2
                var stateValue = impl.rememberedValue()
                if (stateValue === empty) {
                    // The subcompose state is created once and kept for the life of this call
                    // site.
                    stateValue = SubcomposeState(ReusePolicy(4))
                    impl.updateRememberedValue(stateValue)
                }
                val subcomposeState = stateValue as SubcomposeState
                // The measure block is rebuilt when the layout state or any wrapper lambda differs
                // from the stored one.
                val invalid = impl.changed(layoutState) or impl.changed(topBlock) or impl.changed(bottomBlock) or
                        impl.changed(middleBlock)
                var measureValue = impl.rememberedValue()
                if (invalid || measureValue === empty) {
                    val measure = SlotMeasure(topBlock, bottomBlock, middleBlock, layoutState, 2.toByte())
                    impl.updateRememberedValue(measure)
                    measureValue = measure
                }
                // ((dirty shl 3) and 0x70) moves the modifier's slot to the layout call's slot 1,
                // and 8 is OR-ed in.
                Subcompose.layout(subcomposeState, modifier, measureValue as Callback2, impl, ((dirty shl 3) and 0x70) or 8)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = ContentRestart(modifier, top, middle, bottom, changed, 2.toByte())
            }
        }

        /**
         * Lays out the description and the export and edit buttons in a column. In layoutMode 0
         * the column does not scroll and the description sits above the buttons with a
         * fixed-height scrolling body. In layoutMode 1 the whole column scrolls and the
         * description sits in a card below the buttons. The description is shown only when
         * result.hasDescription() is true.
         */
        @JvmStatic
        fun actionBar(result: AiResult, onEdit: Callback1, layoutMode: Int, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(1830898151)
            var dirty = if ((changed and 6) == 0) {
                // Bit 8 from the caller selects instance comparison for result.
                val resultChanged = if ((changed and 8) == 0) impl.changed(result) else impl.changedInstance(result)
                (if (resultChanged) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onEdit)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInt(layoutMode)) 256 else 128)
            }
            if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The coroutine scope is remembered once and shared by the export click.
                var scopeValue = impl.rememberedValue()
                val empty = ComposerDefaults.empty
                if (scopeValue === empty) {
                    scopeValue = Effects.rememberScope(impl)
                    impl.updateRememberedValue(scopeValue)
                }
                val coroutineScope = scopeValue as ScopeHandle
                val root = ModifierRoot.empty
                val fillWidth = Sizing.fillMaxWidth(root, 1.0f)
                val scrollModifier: UiModifier
                if (layoutMode == 1) {
                    // Each branch opens a replace group with its own key, even when it emits
                    // nothing, so the groups that follow keep a stable position whichever branch
                    // runs.
                    impl.startReplaceGroup(-1797469083)
                    scrollModifier = Scrolling.verticalScroll(
                        Sizing.fillMaxSize(root, 1.0f), Scrolling.rememberState(impl), false, 14
                    )
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(-1797317493)
                    impl.end(false)
                    scrollModifier = root
                }
                // The column is always full width; in layoutMode 1 it also fills the height and
                // scrolls vertically.
                val columnModifier = fillWidth.then(scrollModifier)
                val centerHorizontally = Alignments.centerHorizontally
                val top = Arrangements.top
                val columnPolicy = ColumnPolicies.measurePolicy(top, centerHorizontally, impl, 0)
                val hashCode = impl.compoundKeyHash.hashCode()
                val locals = impl.currentLocals()
                val materialized = ModifierMaterializer.materialize(impl, columnModifier)
                impl.startReusableNode()
                val inserting = impl.inserting
                val constructor = NodeFactories.constructor
                if (inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeSetters.measurePolicy
                NodeUpdater.set(impl, setMeasurePolicy, columnPolicy)
                val setLocals = NodeSetters.compositionLocals
                NodeUpdater.set(impl, setLocals, locals)
                val setKeyHash = NodeSetters.keyHash
                NodeUpdater.set(impl, setKeyHash, hashCode)
                NodeUpdater.syncKeyHash(impl)
                val setModifier = NodeSetters.modifier
                NodeUpdater.set(impl, setModifier, materialized)
                // Description above the buttons in layout mode 0
                if (layoutMode == 0 && result.hasDescription()) {
                    // Inside this branch, the description column and its body column each open a
                    // reusable node.
                    impl.startReplaceGroup(865982856)
                    val descriptionModifier = Sizing.fillMaxWidth(root, 1.0f)
                    val descriptionPolicy = ColumnPolicies.measurePolicy(top, centerHorizontally, impl, 0)
                    val descriptionHash = impl.compoundKeyHash.hashCode()
                    val descriptionLocals = impl.currentLocals()
                    val descriptionMaterialized = ModifierMaterializer.materialize(impl, descriptionModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, setMeasurePolicy, descriptionPolicy)
                    NodeUpdater.set(impl, setLocals, descriptionLocals)
                    KeyHashes.store(descriptionHash, impl, setKeyHash, impl)
                    NodeUpdater.set(impl, setModifier, descriptionMaterialized)
                    val title = StringResources.load(impl, R.string.ai_description_title)
                    val titleModifier = Paddings.paddingDefaults(root, 28.0f, 0.0f, 28.0f, 8.0f, 2)
                    val titleColor = Colors.fromLong(3423541034L)
                    val titleWeight = FontWeights.emphasis
                    MaterialText.text(
                        title, titleModifier, titleColor, null, TextUnits.sp(16), titleWeight, 0L, null, 0L, 0, false,
                        0, 0, null, null, impl, 1597872, 0, 262056
                    )
                    // The body has a fixed height of 66 with its own scroll state, so a long
                    // description scrolls inside that box instead of pushing the buttons down.
                    val bodyModifier = Scrolling.verticalScroll(
                        Paddings.paddingSymmetricDefaults(
                            Sizing.height(
                                Paddings.paddingDefaults(Sizing.fillMaxWidth(root, 1.0f), 0.0f, 0.0f, 0.0f, 24.0f, 7), 66.0f
                            ),
                            28.0f, 0.0f, 2
                        ),
                        Scrolling.rememberState(impl), false, 14
                    )
                    val bodyPolicy = ColumnPolicies.measurePolicy(top, centerHorizontally, impl, 0)
                    val bodyHash = impl.compoundKeyHash.hashCode()
                    val bodyLocals = impl.currentLocals()
                    val bodyMaterialized = ModifierMaterializer.materialize(impl, bodyModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, setMeasurePolicy, bodyPolicy)
                    NodeUpdater.set(impl, setLocals, bodyLocals)
                    KeyHashes.store(bodyHash, impl, setKeyHash, impl)
                    NodeUpdater.set(impl, setModifier, bodyMaterialized)
                    MaterialText.text(
                        result.info.description, null, Colors.fromLong(3423541034L), null, TextUnits.sp(13), null, 0L,
                        null, 0L, 0, false, 0, 0, null, null, impl, 24960, 0, 262122
                    )
                    // Must balance the two nodes and the replace group opened in this branch, so
                    // the button row that follows becomes a child of the outer column.
                    NestedGroups.close(impl, true, true, false)
                } else {
                    impl.startReplaceGroup(867006321)
                    impl.end(false)
                }
                val centerVertically = Alignments.centerVertically
                val rowBase = Sizing.fillMaxWidth(root, 1.0f)
                // In layoutMode 1 the row gets 16 of padding on each axis; in layoutMode 0 it gets
                // side padding of 15 and 44 of bottom space.
                val rowPadding = if (layoutMode == 1) {
                    Paddings.paddingSymmetric(root, 16.0f, 16.0f)
                } else {
                    Paddings.paddingDefaults(root, 15.0f, 0.0f, 15.0f, 44.0f, 2)
                }
                val rowModifier = rowBase.then(rowPadding)
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, centerVertically, impl, 48)
                val rowHash = impl.compoundKeyHash.hashCode()
                val rowLocals = impl.currentLocals()
                val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, setMeasurePolicy, rowPolicy)
                NodeUpdater.set(impl, setLocals, rowLocals)
                KeyHashes.store(rowHash, impl, setKeyHash, impl)
                NodeUpdater.set(impl, setModifier, rowMaterialized)
                if (!(1.0f > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero")
                }
                // Both buttons get a weight of 1, so they split the row width equally around the
                // 10-wide spacer.
                val exportWeight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                val white = BaseColors.white
                val accent = ThemeColors.accent
                val exportIcon = PainterResources.load(R.drawable.ai_export, impl, 0)
                val exportLabel = StringResources.load(impl, R.string.ai_export)
                val exportBorder = BorderSpecs.of(accent, 2.0f)
                val scopeChanged = impl.changedInstance(coroutineScope)
                val resultBits = dirty and 0xe
                // The export click is rebuilt when the scope instance changes or result changed.
                // resultBits == 4 means slot 0 is marked changed; with bit 8 set, a new result
                // instance also counts.
                val exportInvalid = scopeChanged or
                        (resultBits == 4 || (dirty and 8) != 0 && impl.changedInstance(result))
                var exportValue = impl.rememberedValue()
                if (exportInvalid || exportValue === empty) {
                    exportValue = ExportClick(coroutineScope, result, 21.toByte())
                    impl.updateRememberedValue(exportValue)
                }
                val onExport = exportValue as Callback0
                val painterFlags = PainterRes.`$stable` shl 9
                // actionBar's layoutMode slot (bits 7 to 9) is shifted by 12 onto actionButton's
                // layoutMode slot (bits 19 to 21), so the button sees the same change verdict.
                val modeFlags = (dirty shl 12) and 0x380000
                // Export has a white background with accent content and a 2-wide accent border;
                // 0x30 marks the constant background as not needing comparison.
                actionButton(
                    exportWeight, white, accent, exportIcon, exportLabel, exportBorder, layoutMode, onExport, impl,
                    painterFlags or 0x30 or modeFlags, 0
                )
                Spacers.spacer(impl, Sizing.width(root, 10.0f))
                if (!(1.0f > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero")
                }
                val editWeight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                val editIcon = PainterResources.load(R.drawable.ai_edit, impl, 0)
                val editLabel = StringResources.load(impl, R.string.ai_edit)
                // (dirty and 0x70) == 32 means the onEdit slot is marked changed; the result test
                // matches the one for export.
                val editInvalid = ((dirty and 0x70) == 32) or
                        (resultBits == 4 || (dirty and 8) != 0 && impl.changedInstance(result))
                var editValue = impl.rememberedValue()
                if (editInvalid || editValue === empty) {
                    editValue = EditClick(onEdit, result)
                    impl.updateRememberedValue(editValue)
                }
                // Edit swaps the colours and passes a null border with defaults 32, so
                // actionButton substitutes its default border. 0x180 marks the constant white
                // content colour.
                actionButton(
                    editWeight, accent, white, editIcon, editLabel, null, layoutMode, editValue as Callback0, impl,
                    painterFlags or 0x180 or modeFlags, 32
                )
                // Closes the button row before the optional card, which makes the card a sibling
                // of the row inside the column.
                impl.end(true)
                // Description in a card below the buttons in layout mode 1
                if (layoutMode == 1 && result.hasDescription()) {
                    impl.startReplaceGroup(869493172)
                    // The card spans the full width with its own background and 16 of padding on
                    // all sides.
                    val cardModifier = Paddings.paddingAll(
                        Backgrounds.background(
                            Sizing.fillMaxWidth(root, 1.0f), Colors.fromLong(4294704123L), RectangleShapes.rectangle
                        ),
                        16.0f
                    )
                    val cardPolicy = ColumnPolicies.measurePolicy(top, centerHorizontally, impl, 0)
                    val cardHash = impl.compoundKeyHash.hashCode()
                    val cardLocals = impl.currentLocals()
                    val cardMaterialized = ModifierMaterializer.materialize(impl, cardModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, setMeasurePolicy, cardPolicy)
                    NodeUpdater.set(impl, setLocals, cardLocals)
                    KeyHashes.store(cardHash, impl, setKeyHash, impl)
                    NodeUpdater.set(impl, setModifier, cardMaterialized)
                    val title = StringResources.load(impl, R.string.ai_description_title)
                    val titleModifier = Paddings.paddingDefaults(root, 0.0f, 0.0f, 0.0f, 8.0f, 7)
                    val titleColor = Colors.fromLong(3423541034L)
                    val titleWeight = FontWeights.emphasis
                    MaterialText.text(
                        title, titleModifier, titleColor, null, TextUnits.sp(16), titleWeight, 0L, null, 0L, 0, false,
                        0, 0, null, null, impl, 1597872, 0, 262056
                    )
                    MaterialText.text(
                        result.info.description, null, Colors.fromLong(3423541034L), null, TextUnits.sp(13), null, 0L,
                        null, 0L, 0, false, 0, 0, null, null, impl, 24960, 0, 262122
                    )
                    // Closes the card node and then its replace group.
                    impl.end(true)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(870197585)
                    impl.end(false)
                }
                // Closes the outer column opened at the top of the body.
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = ActionBarRestart(result, onEdit, layoutMode, changed, 1.toByte())
            }
        }

        /**
         * Fills the slot with a zoomable, bounds-clipped view of result.bitmap(). In layoutMode 0
         * the box gets extra vertical padding.
         */
        @JvmStatic
        fun resultImage(result: AiResult, layoutMode: Int, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(1766528620)
            var dirty = if ((changed and 6) == 0) {
                val resultChanged = if ((changed and 8) == 0) impl.changed(result) else impl.changedInstance(result)
                (if (resultChanged) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInt(layoutMode)) 32 else 16)
            }
            // 0x13 keeps bit 0 and the no-change bits of the two slots; 18 is those bits set with
            // bit 0 clear.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val root = ModifierRoot.empty
                val boxModifier = Sizing.fillMaxSize(root, 1.0f)
                    .then(if (layoutMode == 0) Paddings.paddingDefaults(root, 0.0f, 10.0f, 0.0f, 6.0f, 5) else root)
                val measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                val hashCode = impl.compoundKeyHash.hashCode()
                val locals = impl.currentLocals()
                val materialized = ModifierMaterializer.materialize(impl, boxModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(NodeFactories.constructor)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, NodeSetters.measurePolicy, measurePolicy)
                NodeUpdater.set(impl, NodeSetters.compositionLocals, locals)
                NodeUpdater.set(impl, NodeSetters.keyHash, hashCode)
                NodeUpdater.syncKeyHash(impl)
                NodeUpdater.set(impl, NodeSetters.modifier, materialized)
                // The two branches use different group keys around the same zoomableImage call, so
                // switching between them is tracked as a change of group.
                if (result.hasDescription()) {
                    impl.startReplaceGroup(-534743869)
                    zoomableImage(Clipping.clipToBounds(Sizing.fillMaxSize(root, 1.0f)), result.bitmap(), impl, 6)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(-534522653)
                    zoomableImage(Clipping.clipToBounds(Sizing.fillMaxSize(root, 1.0f)), result.bitmap(), impl, 6)
                    impl.end(false)
                }
                // Closes the box node opened above.
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = ResultImageRestart(result, layoutMode, changed, 4.toByte())
            }
        }

        /**
         * Draws a 48-high row with a circular back button, a weighted spacer, the header content
         * and a clickable "generate again" label. The header is shown in layoutMode 0, or in
         * layoutMode 1 when the window width class is at least 600.
         */
        @JvmStatic
        fun topBar(
            onBack: Callback0,
            result: AiResult,
            onRegenerate: Callback1,
            layoutMode: Int,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(1114760942)
            var dirty = if ((changed and 6) == 0) {
                (if (impl.changedInstance(onBack)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                val resultChanged = if ((changed and 0x40) == 0) impl.changed(result) else impl.changedInstance(result)
                dirty = dirty or (if (resultChanged) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                val regenerateChanged =
                    if ((changed and 0x200) == 0) impl.changed(onRegenerate) else impl.changedInstance(onRegenerate)
                dirty = dirty or (if (regenerateChanged) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInt(layoutMode)) 2048 else 1024)
            }
            if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // The context is read from composition locals and is one of the keys of the
                // regenerate click.
                val context = impl.consume(AndroidLocals.context) as Context
                var scopeValue = impl.rememberedValue()
                val empty = ComposerDefaults.empty
                if (scopeValue === empty) {
                    scopeValue = Effects.rememberScope(impl)
                    impl.updateRememberedValue(scopeValue)
                }
                val coroutineScope = scopeValue as ScopeHandle
                val windowInfo = WindowInfos.current(impl, 1)
                // wide matters only in layoutMode 1; in layoutMode 0 the header is always shown.
                val wide = layoutMode == 1 && windowInfo.widthClass.isAtLeast(600)
                val root = ModifierRoot.empty
                val barModifier = Sizing.height(Sizing.fillMaxWidth(root, 1.0f), 48.0f)
                val centerVertically = Alignments.centerVertically
                val start = Arrangements.start
                val rowPolicy = RowPolicies.measurePolicy(start, centerVertically, impl, 48)
                val hashCode = impl.compoundKeyHash.hashCode()
                val locals = impl.currentLocals()
                val materialized = ModifierMaterializer.materialize(impl, barModifier)
                impl.startReusableNode()
                val inserting = impl.inserting
                val constructor = NodeFactories.constructor
                if (inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeSetters.measurePolicy
                NodeUpdater.set(impl, setMeasurePolicy, rowPolicy)
                val setLocals = NodeSetters.compositionLocals
                NodeUpdater.set(impl, setLocals, locals)
                val setKeyHash = NodeSetters.keyHash
                NodeUpdater.set(impl, setKeyHash, hashCode)
                NodeUpdater.syncKeyHash(impl)
                val setModifier = NodeSetters.modifier
                NodeUpdater.set(impl, setModifier, materialized)
                val circle = Shapes.circle
                val backArea = Sizing.sizeInDefaults(root, 0.0f, 48.0f, 48.0f, 0.0f, 9)
                // The back click is rebuilt only when the onBack slot is marked changed (4 in bits
                // 1 to 3).
                val backInvalid = (dirty and 0xe) == 4
                var backValue = impl.rememberedValue()
                if (backInvalid || backValue === empty) {
                    backValue = BackClick(onBack, 13.toByte())
                    impl.updateRememberedValue(backValue)
                }
                // Reading the chain from the inside out: the back area is at least 48 tall and
                // clickable, then wrapped to content, offset by 15 of padding, sized to 30 by 30,
                // given a circular shadow and padded by 5, and finally drawn on a circle-shaped
                // surface showing the back icon.
                Surfaces.surface(
                    Paddings.paddingAll(
                        Shadows.shadow(
                            Sizing.size(
                                Paddings.paddingDefaults(
                                    Sizing.wrapContentSize(
                                        Clickables.clickable(backArea, false, null, null, null, backValue as Callback0, 15),
                                        null, 3
                                    ),
                                    15.0f, 0.0f, 0.0f, 0.0f, 14
                                ),
                                30.0f, 30.0f
                            ),
                            10.0f, 12.0f, Colors.fromInt(251658240), BaseColors.white, circle, 64
                        ),
                        5.0f
                    ),
                    circle, 0L, 0L, 0.0f, 0.0f, null, TopBarContent.backIcon, impl, 12582912, 124
                )
                // The weighted spacer takes the free width, which pushes the header and the action
                // to the end of the row.
                Spacers.spacer(impl, WeightModifier(1.0f, true))
                HeaderContent.show(
                    Paddings.paddingDefaults(root, 0.0f, 0.0f, if (layoutMode == 0) 20.0f else 50.0f, 0.0f, 11),
                    layoutMode == 0 || wide, impl, 0
                )
                val actionArea = Sizing.sizeInDefaults(
                    Paddings.paddingDefaults(root, 0.0f, 0.0f, 15.0f, 0.0f, 11), 0.0f, 48.0f, 0.0f, 0.0f, 13
                )
                // The regenerate click is rebuilt when the scope, onRegenerate, result or context
                // changes. Bits 0x200 and 0x40 from the caller switch the callback and the result
                // to instance comparison.
                val regenerateInvalid = impl.changedInstance(coroutineScope) or
                        ((dirty and 0x380) == 256 || (dirty and 0x200) != 0 && impl.changedInstance(onRegenerate)) or
                        ((dirty and 0x70) == 32 || (dirty and 0x40) != 0 && impl.changedInstance(result)) or
                        impl.changedInstance(context)
                var regenerateValue = impl.rememberedValue()
                if (regenerateInvalid || regenerateValue === empty) {
                    val click = RegenerateClick(coroutineScope, onRegenerate, result, context, 3.toByte())
                    impl.updateRememberedValue(click)
                    regenerateValue = click
                }
                // Only this inner row is clickable, so the tap target is the label area plus its
                // 15 of end padding, at least 48 tall.
                val actionModifier = Clickables.clickable(actionArea, false, null, null, null, regenerateValue as Callback0, 15)
                val actionPolicy = RowPolicies.measurePolicy(start, centerVertically, impl, 48)
                val actionHash = impl.compoundKeyHash.hashCode()
                val actionLocals = impl.currentLocals()
                val actionMaterialized = ModifierMaterializer.materialize(impl, actionModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, setMeasurePolicy, actionPolicy)
                NodeUpdater.set(impl, setLocals, actionLocals)
                KeyHashes.store(actionHash, impl, setKeyHash, impl)
                NodeUpdater.set(impl, setModifier, actionMaterialized)
                MaterialText.text(
                    StringResources.load(impl, R.string.ai_generate_again), null, Colors.fromLong(4282217471L), null, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 384, 0, 262138
                )
                // The first end closes the action row and the second closes the bar row.
                impl.end(true)
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = TopBarRestart(onBack, result, onRegenerate, layoutMode, changed, 0.toByte())
            }
        }

        /**
         * Hosts a remembered ZoomImageView through AndroidViews.host. A factory returns that view,
         * and an update step is keyed on the view and the bitmap; a null bitmap is passed through
         * unchanged.
         */
        @JvmStatic
        fun zoomableImage(modifier: UiModifier, bitmap: Bitmap?, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-1121494840)
            // Only the bitmap slot (bits 4 to 6) is compared; the modifier's slot comes from the
            // caller's changed bits.
            val dirty = (if (impl.changedInstance(bitmap)) 32 else 16) or changed
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val context = impl.consume(AndroidLocals.context) as Context
                val contextChanged = impl.changed(context)
                var viewValue = impl.rememberedValue()
                val empty = ComposerDefaults.empty
                // A new view is made when the context changes, and the factory and update objects
                // below are then rebuilt because the view instance differs.
                if (contextChanged || viewValue === empty) {
                    viewValue = ZoomImageView(context, false)
                    impl.updateRememberedValue(viewValue)
                }
                val imageView = viewValue as ZoomImageView
                val viewChanged = impl.changedInstance(imageView)
                var factoryValue = impl.rememberedValue()
                if (viewChanged || factoryValue === empty) {
                    factoryValue = ViewFactory(imageView, 27.toByte())
                    impl.updateRememberedValue(factoryValue)
                }
                val factory = factoryValue as Callback1
                // The update object is rebuilt whenever the view or the bitmap instance changes.
                val updateInvalid = impl.changedInstance(imageView) or impl.changedInstance(bitmap)
                var updateValue = impl.rememberedValue()
                if (updateInvalid || updateValue === empty) {
                    updateValue = ViewUpdate(imageView, bitmap, 22.toByte())
                    impl.updateRememberedValue(updateValue)
                }
                // 48 in the flags marks the modifier slot for the host call.
                AndroidViews.host(factory, modifier, updateValue as Callback1, impl, 48, 0)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = ImageRestart(modifier, bitmap, changed, 6.toByte())
            }
        }

        /** Suspends until no pointer of the current event, or of a later one, is pressed. */
        @JvmStatic
        suspend fun awaitAllPointersUp(scope: PointerAwaitScope, pass: PointerPass) {
            // The current event is checked before waiting, so the call returns at once when no
            // pointer is pressed, including when the change list is empty.
            var changes: List<*> = scope.node.currentEvent.changes
            while (true) {
                var pressed = false
                for (index in 0 until changes.size) {
                    if ((changes[index] as PointerChange).pressed) {
                        pressed = true
                        break
                    }
                }
                if (!pressed) {
                    return
                }
                // Each later event is awaited on the given pass and checked in the same way.
                changes = scope.awaitEvent(pass).changes
            }
        }

        @JvmStatic
        suspend fun runInPointerScope(pointerInput: PointerInputHandle, block: Callback2) {
            // The caller's coroutine context is captured and passed with the block into the
            // pointer scope.
            val context = coroutineContext
            val pointerBlock = ContextPointerBlock(context, block, null, 2.toByte())
            (pointerInput as PointerInputNodeImpl).awaitPointerScope(pointerBlock)
        }

        @JvmStatic
        suspend fun runUntilDragFinished(onStart: Callback0, block: Callback2) {
            // Only AnchoredDragFinishedSignal is caught; any other exception from the block
            // propagates to the caller.
            try {
                ScopeRunner.runScoped(DragBlock(onStart, block, null, 0.toByte()))
            } catch (signal: AnchoredDragFinishedSignal) {
                // The drag ended early; nothing left to do
            }
        }

        /**
         * Draws the source bitmap clipped to the mask layer, mapped through the inverse
         * of the base transform. Returns null if the source is not a bitmap layer, the
         * transform can't be inverted or drawing fails.
         */
        @JvmStatic
        fun renderMaskedBitmap(request: MaskRequest, pool: BitmapPool?): MaskedBitmap? {
            val source = request.source
            val layers = request.layers
            val base = layers.base
            val mask = layers.mask
            try {
                // For any other source type, nothing is drawn and null is returned.
                if (source is BitmapLayer) {
                    val baseTransform = layers.baseTransform
                    val width = base.width
                    val height = base.height
                    val matrix = Matrix()
                    // Each transform fills its matrix from the width and height of its own layer.
                    baseTransform.applyTo(width, height, matrix)
                    val maskTransform = layers.maskTransform
                    val maskWidth = mask.width
                    val maskHeight = mask.height
                    val maskMatrix = Matrix()
                    maskTransform.applyTo(maskWidth, maskHeight, maskMatrix)
                    val inverse = Matrix()
                    // The base matrix must be invertible. The inverse maps base space back to
                    // source space, and preConcat then applies the mask transform first, before
                    // that inverse.
                    if (matrix.invert(inverse)) {
                        inverse.preConcat(maskMatrix)
                        val sourceBitmap = source.bitmap
                        val bounds = Rect(source.bounds)
                        val bitmap: Bitmap
                        // The output has the source bitmap's pixel size; it comes from the pool
                        // when one is given and is otherwise created as ARGB_8888.
                        if (pool != null) {
                            val bitmapWidth = sourceBitmap.width
                            val bitmapHeight = sourceBitmap.height
                            val config = Bitmap.Config.ARGB_8888
                            bitmap = pool.obtain(bitmapWidth, bitmapHeight)
                        } else {
                            bitmap = Bitmap.createBitmap(sourceBitmap.width, sourceBitmap.height, Bitmap.Config.ARGB_8888)
                        }
                        val canvas = Canvas(bitmap)
                        // scale maps source-bounds units to bitmap pixels. For example, bounds 200
                        // wide over a 400-pixel bitmap give 1 / (200 / 400) = 2.
                        val scale = 1.0f / (bounds.width().toFloat() / sourceBitmap.width)
                        canvas.scale(scale, scale)
                        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
                        // The canvas is shifted by the bounds origin so that the top-left of
                        // bounds lands on pixel 0,0 of the output.
                        canvas.translate(-bounds.left.toFloat(), -bounds.top.toFloat())
                        val restore = Matrix()
                        // restore is computed before the concat; it is later applied to undo the
                        // combined mask and inverse mapping.
                        inverse.invert(restore)
                        canvas.concat(inverse)
                        val clip = Rect()
                        // Drawing is clipped to the mask bounds, rounded to whole pixels, in the
                        // mapped space.
                        mask.bounds().round(clip)
                        canvas.clipRect(clip)
                        mask.draw(canvas, paint)
                        // Keep only the source pixels that fall inside the drawn mask
                        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                        // Undoing the mask mapping lets the source be drawn into bounds in bounds
                        // space, with SRC_IN keeping only the pixels where the mask was drawn.
                        canvas.concat(restore)
                        canvas.drawBitmap(sourceBitmap, null, bounds, paint)
                        // When a pool is given, the source bitmap is handed to it after it has
                        // been drawn.
                        if (pool != null) {
                            pool.put(sourceBitmap)
                        }
                        // The result holds the masked bitmap, a copy of the source bounds and the
                        // combined mask-to-source matrix.
                        return MaskedBitmap(bitmap, bounds, inverse)
                    }
                }
            } catch (e: Exception) {
            }
            // Also reached when any step above throws an exception, since the catch discards it.
            return null
        }
    }
}
