/*
 * Builds the VIP gallery composables and keeps a small app-locales record on disk. VipGallery
 * reads the image and title arrays once and remembers the resulting VipItem list. It hands that
 * list to VipGalleryContent, which lays the items out in a lazy row or column and gives one
 * remembered touch flag to both a pointer handler and a launched effect. autoScrollLoop scrolls a
 * GalleryScrollState by a fixed step whenever such a flag is not true. VipPagerSection produces a
 * load phase from the pager state and image list and hosts a section built from it, while
 * GalleryItem draws one image with a gradient title strip. saveAppLocale and loadAppLocale both
 * synchronize on lock, so within the process a write and a read of the record file never
 * interleave.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.Xml

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.input.pointer.PointerInputEventHandler

import com.zalnero.removal.R

import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

object VipGalleryHelper {

    /**
     * Name of the private file that holds the locales record; saveAppLocale writes it,
     * loadAppLocale reads it, and both delete it when the value is empty.
     */
    private const val APPLICATION_LOCALES_RECORD_FILE =
        "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"

    /**
     * Monitor shared by saveAppLocale and loadAppLocale, so a read never sees a write that is only
     * half done.
     */
    @JvmField
    val lock = Any()

    @JvmField
    @Volatile
    var lastUpdateTime: Long = 0

    // ─── VipGallery ──────────────────────────────────────────────────────────

    /** Loads the VIP items from resources once and shows them in an auto-scrolling list. */
    @JvmStatic
    fun VipGallery(
        modifier: UiModifier,
        showImages: Boolean,
        imageModifier: UiModifier,
        contentAlignment: GalleryAlignment,
        itemSpacing: Float,
        composer: ComposeContext,
        changed: Int,
        defaults: Int
    ) {
        // Kept mutable because an omitted showImages is replaced by its default below, and the
        // restart block receives the replaced value.
        var showImagesValue = showImages
        val composerImpl = composer as ComposeContextImpl
        composerImpl.startRestartGroup(1223800455)
        var dirty: Int
        // When the caller left the modifier slot (mask 6) empty, the composer decides: 4 marks it
        // changed and 2 unchanged; otherwise the caller's bits are kept as they are.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Bit 2 of defaults means showImages was omitted; its slot is then filled with 0x30
        // instead of asking the composer.
        val showImagesDefault = defaults and 2
        if (showImagesDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or if (composerImpl.changedBoolean(showImagesValue)) 32 else 16
        }
        // Bit 4 of defaults means imageModifier was omitted; its slot becomes 0x180, and the value
        // is replaced further down once defaults are resolved.
        val imageModifierDefault = defaults and 4
        var imageModifierValue: UiModifier
        if (imageModifierDefault != 0) {
            dirty = dirty or 0x180
            imageModifierValue = imageModifier
        } else if ((changed and 0x180) == 0) {
            imageModifierValue = imageModifier
            dirty = dirty or if (composerImpl.changed(imageModifier)) 256 else 128
        } else {
            imageModifierValue = imageModifier
        }
        // contentAlignment gets 2048 when changed and 1024 when not; itemSpacing gets no slot
        // here, so its bits come only from changed.
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composerImpl.changed(contentAlignment)) 2048 else 1024
        }
        // 0x2493 is 9363, so the second argument is false only when bit 0 is clear and the bits 2,
        // 16, 128, 1024 and 8192 are all set.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            composerImpl.startDefaults()
            // Bit 1 of changed, with defaults still valid, keeps the values resolved on an earlier
            // pass, so the default group is skipped.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd()
            } else {
                // Omitted arguments resolve to showImages = false and a 100-unit size modifier for
                // the images.
                if (showImagesDefault != 0) {
                    showImagesValue = false
                }
                imageModifierValue = if (imageModifierDefault != 0) {
                    SizeModifiers.size(EmptyModifier.INSTANCE, 100.0f)
                } else {
                    imageModifierValue
                }
            }
            composerImpl.endDefaults()
            val resources = composerImpl.consume(AndroidLocals.LocalResources) as Resources
            // The item list is built only on the first pass, while the slot still holds the EMPTY
            // sentinel; later passes reuse it even if resources change.
            var images = composerImpl.rememberedValue()
            if (images === ComposerConstants.EMPTY) {
                val imageArray = resources.obtainTypedArray(R.array.home_vip_images)
                val titleArray = resources.obtainTypedArray(R.array.home_vip_titles)
                // Only pairs present in both arrays become items; for example, 5 images and 4
                // titles give 4 items.
                val count = Math.min(imageArray.length(), titleArray.length())
                val list = ArrayList<VipItem>(count)
                for (index in 0 until count) {
                    // An entry with no resource id falls back to home_vip_hd for the image and for
                    // the title.
                    list.add(
                        VipItem(
                            imageArray.getResourceId(index, R.mipmap.home_vip_hd),
                            titleArray.getResourceId(index, R.string.home_vip_hd)
                        )
                    )
                }
                // Both typed arrays are recycled once their ids are copied, because the list holds
                // only plain resource ids.
                imageArray.recycle()
                titleArray.recycle()
                composerImpl.updateRememberedValue(list)
                images = list
            }
            // dirty and 0xfffe clears bit 0, so the callee works out its own skipping from the
            // slot bits alone.
            VipGalleryContent(
                modifier, showImagesValue, imageModifierValue, contentAlignment, itemSpacing,
                images as List<*>, composerImpl, dirty and 0xfffe
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        // A returned scope gets a block that reruns VipGallery with the resolved showImages and
        // image modifier plus the original changed and defaults bits.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = VipGalleryRestart(
                modifier, showImagesValue, imageModifierValue, contentAlignment, itemSpacing, changed, defaults
            )
        }
    }

    /** Shows [images] in a row or a column that keeps scrolling by itself while it is not touched. */
    @JvmStatic
    fun VipGalleryContent(
        modifier: UiModifier,
        showImages: Boolean,
        imageModifier: UiModifier,
        contentAlignment: GalleryAlignment,
        itemSpacing: Float,
        images: List<*>,
        composer: ComposeContext,
        changed: Int
    ) {
        val composerImpl = composer as ComposeContextImpl
        composerImpl.startRestartGroup(-1966719995)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composerImpl.changedBoolean(showImages)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composerImpl.changed(imageModifier)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composerImpl.changed(contentAlignment)) 2048 else 1024
        }
        // itemSpacing is compared as a float: 16384 when changed, 8192 when not.
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composerImpl.changedFloat(itemSpacing)) 16384 else 8192
        }
        // Bit 0x40000 from the caller picks changedInstance over changed for images; the result is
        // 131072 for changed and 65536 for unchanged.
        if ((0x30000 and changed) == 0) {
            val imagesChanged = if ((changed and 0x40000) == 0) {
                composerImpl.changed(images)
            } else {
                composerImpl.changedInstance(images)
            }
            dirty = dirty or if (imagesChanged) 131072 else 65536
        }
        // 0x12493 is 74899, so only an exact 74898 (bit 0 clear and every unchanged bit, including
        // 65536 for images, set) makes the second argument false.
        if (composerImpl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            val scrollState = GalleryScrollStateKt.rememberGalleryScrollState(500, 0, composerImpl, 6, 2)
            var touchValue = composerImpl.rememberedValue()
            val empty = ComposerConstants.EMPTY
            // The touch flag is created once and remembered, so the pointer handler and the effect
            // below keep working on the same instance across recompositions.
            if (touchValue === empty) {
                touchValue = TouchFlag()
                composerImpl.updateRememberedValue(touchValue)
            }
            val touchFlag = touchValue as TouchFlag
            // The pointer handler is rebuilt only on the first pass or when the remembered flag
            // instance differs from the last one.
            val touchChanged = composerImpl.changedInstance(touchFlag)
            var handlerValue = composerImpl.rememberedValue()
            if (touchChanged || handlerValue === empty) {
                handlerValue = PointerHandlers(touchFlag, 1.toByte())
                composerImpl.updateRememberedValue(handlerValue)
            }
            val handler = handlerValue as PointerInputEventHandler
            val baseModifier = EmptyModifier.INSTANCE
            // pointerInput is keyed on Unit, so this modifier keeps the same handler; it is
            // chained after the caller's modifier in both branches.
            val touchModifier = PointerInputModifiers.pointerInput(baseModifier, Unit, handler)
            // True lays the items out with lazyRow and content kind 0, false with lazyColumn and
            // kind 1; each branch has its own replace-group key, so switching discards the other
            // layout's state.
            if (showImages) {
                composerImpl.startReplaceGroup(1389303791)
                val arrangement = SpacedArrangement(itemSpacing, true, AlignmentLambdas(12.toByte()))
                val listModifier = modifier.then(touchModifier)
                // Content is rebuilt when the images slot reads 131072, when bit 0x40000 is set
                // and changedInstance reports a new list, or when the imageModifier slot reads 256
                // (changed).
                val contentChanged =
                    (if ((dirty and 0x70000) != 131072 &&
                        ((dirty and 0x40000) == 0 || !composerImpl.changedInstance(images))) 0 else 1) or
                        (if ((dirty and 0x380) == 256) 1 else 0)
                var content = composerImpl.rememberedValue()
                if (contentChanged != 0 || content === empty) {
                    content = GalleryItemsContent(images, imageModifier, 0.toByte())
                    composerImpl.updateRememberedValue(content)
                }
                // (dirty shr 3) and 0x380 moves the alignment bits into the slot the list expects;
                // for example, 2048 (changed) becomes 256.
                LazyLists.lazyRow(
                    listModifier, scrollState, contentAlignment, arrangement, null, null, false, null,
                    content as ListContent, composerImpl, (dirty shr 3) and 0x380, 488
                )
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(1389784911)
                val arrangement = SpacedArrangement(itemSpacing, true, AlignmentLambdas(12.toByte()))
                val listModifier = modifier.then(touchModifier)
                // Same rule as the row branch with the two terms swapped: an imageModifier slot of
                // 256 or a changed images list forces new content.
                val contentChanged =
                    (if ((dirty and 0x380) == 256) 1 else 0) or
                        (if ((dirty and 0x70000) != 131072 &&
                            ((dirty and 0x40000) == 0 || !composerImpl.changedInstance(images))) 0 else 1)
                var content = composerImpl.rememberedValue()
                if (contentChanged != 0 || content === empty) {
                    content = GalleryItemsContent(images, imageModifier, 1.toByte())
                    composerImpl.updateRememberedValue(content)
                }
                LazyLists.lazyColumn(
                    listModifier, scrollState, contentAlignment, arrangement, null, null, false, null,
                    content as ListContent, composerImpl, (dirty shr 3) and 0x380, 488
                )
                composerImpl.end(false)
            }
            // The effect block is rebuilt when the scroll state or touch flag changes, but
            // launchedEffect is keyed on Unit.
            val effectChanged = composerImpl.changed(scrollState) or composerImpl.changedInstance(touchFlag)
            var effect = composerImpl.rememberedValue()
            if (effectChanged || effect === empty) {
                effect = EffectLambdas(scrollState, touchFlag, null, 17.toByte())
                composerImpl.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            Effects.launchedEffect(composerImpl, effect as Function2<Any?, Any?, Any?>, Unit)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = VipGalleryContentRestart(
                modifier, showImages, imageModifier, contentAlignment, itemSpacing, images, changed
            )
        }
    }

    // ─── VipPagerSection ─────────────────────────────────────────────────────

    @JvmStatic
    fun VipPagerSection(
        pagerState: GalleryScrollState,
        vipImages: List<*>,
        onPageChange: Action,
        showPager: Boolean,
        onPlaceholderTap: Action,
        composer: ComposeContext,
        changed: Int
    ) {
        val composerImpl = composer as ComposeContextImpl
        composerImpl.startRestartGroup(-649196434)
        // dirty is always built from composer checks ORed into changed, with slots only for
        // pagerState (4/2), vipImages (32/16) and onPlaceholderTap (16384/8192).
        val dirty = changed or
            (if (composerImpl.changed(pagerState)) 4 else 2) or
            (if (composerImpl.changed(vipImages)) 32 else 16) or
            (if (composerImpl.changedInstance(onPlaceholderTap)) 16384 else 8192)
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            // onPageChange is passed in through this state object, so the producer reads it
            // instead of capturing the lambda.
            val pageChangeState = androidx.compose.runtime.c.g(onPageChange, composerImpl)
            var hostValue = composerImpl.rememberedValue()
            val empty = ComposerConstants.EMPTY
            // The section host is created once and reused for every later pass.
            if (hostValue === empty) {
                hostValue = SectionHost()
                composerImpl.updateRememberedValue(hostValue)
            }
            val host = hostValue as SectionHost
            var currentValue = composerImpl.rememberedValue()
            // currentState starts at null and is shared by the producer, which can write it, and
            // the section content, which reads it.
            if (currentValue === empty) {
                currentValue = androidx.compose.runtime.c.f(null)
                composerImpl.updateRememberedValue(currentValue)
            }
            val currentState = currentValue as ValueState
            // The producer is rebuilt when vipImages reads 32 (changed), pagerState reads 4
            // (changed), or pageChangeState changes; showPager is captured only when it is built.
            val producerChanged = ((dirty and 0x70) == 32) or
                ((dirty and 0xe) == 4) or
                composerImpl.changed(pageChangeState)
            var producer = composerImpl.rememberedValue()
            if (producerChanged || producer === empty) {
                producer = PagerProducer(
                    vipImages, pagerState, showPager, pageChangeState, currentState, null, 0.toByte()
                )
                composerImpl.updateRememberedValue(producer)
            }
            @Suppress("UNCHECKED_CAST")
            val producerBlock = producer as Function2<Any?, Any?, Any?>
            // Shifting by 3 moves pagerState bits 0xe to 0x70 and vipImages bits 0x70 to 0x380,
            // which are the key slots for produceState; 6 fills the slot of the constant initial
            // value.
            val shifted = dirty shl 3
            // phaseState starts at LoadPhase.INITIAL, and produceState takes pagerState and
            // vipImages as its keys.
            val phaseState = StateProducers.produceState(
                LoadPhase.INITIAL, pagerState, vipImages, producerBlock, composerImpl,
                (shifted and 0x70) or 6 or (shifted and 0x380)
            )
            val tapState = androidx.compose.runtime.c.g(onPlaceholderTap, composerImpl)
            // (dirty shr 9) and 0x70 moves the onPlaceholderTap bits from 0xe000 into 0x70; for
            // example, 16384 (changed) becomes 32.
            SectionHosts.hostSection(
                host,
                onPlaceholderTap,
                null,
                ComposableLambdas.rememberComposableLambda(
                    663999756,
                    PagerSectionContent(tapState, phaseState, currentState, 1.toByte()),
                    composerImpl
                ),
                composerImpl,
                ((dirty shr 9) and 0x70) or 0xc06,
                4
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = VipPagerSectionRestart(
                pagerState, vipImages, onPageChange, showPager, onPlaceholderTap, changed
            )
        }
    }

    // ─── GalleryItem ─────────────────────────────────────────────────────────

    /** An image with its title on a gradient strip. */
    @JvmStatic
    fun GalleryItem(modifier: UiModifier, item: VipItem, composer: ComposeContext, changed: Int) {
        val composerImpl = composer as ComposeContextImpl
        composerImpl.startRestartGroup(-1354854103)
        // Both parameters are always checked: modifier gives 4 or 2, item gives 32 or 16.
        val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed or
            (if (composerImpl.changed(item)) 32 else 16)
        // 0x13 is 19, and 18 means modifier unchanged (2) plus item unchanged (16) with bit 0
        // clear; only that skips the body.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val transparent = ColorValues.fromInt(0)
            val black = ColorValues.fromLong(4278190080L)
            // Two stops, from transparent at offset 0 to black at offset 1000, darken the strip
            // toward its far end.
            val stops = arrayOf(
                ValuePair(0.0f, ColorBox(transparent)),
                ValuePair(1000.0f, ColorBox(black))
            )
            val colorStops = Arrays.copyOf(stops, 2)
            // Each offset packs x into the high 32 bits and y into the low 32 bits, so start is
            // (0, 0) and end is (0, +infinity): a vertical gradient over the whole height it
            // fills.
            val start = (0.0f.toRawBits().toLong() shl 32) or
                (0.0f.toRawBits().toLong() and 0xffffffffL)
            val end = (0.0f.toRawBits().toLong() shl 32) or
                (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
            // Colors and offsets are split from the same pairs in the same order, so entry i of
            // each list belongs to stop i.
            val colors = ArrayList<Any?>(colorStops.size)
            for (index in colorStops.indices) {
                val color = colorStops[index].second as ColorBox
                colors.add(color)
            }
            val offsets = ArrayList<Any?>(colorStops.size)
            for (index in colorStops.indices) {
                offsets.add((colorStops[index].first as Number).toFloat())
            }
            val gradient = LinearGradientBrush(colors, offsets, start, end)

            // Outer box holding the image and the title strip
            val boxAlignment = Alignments.BOX_DEFAULT
            // Emits the outer box node: it creates a node while inserting and reuses the existing
            // one otherwise, then sets measure policy, locals, key hash and modifier in that
            // order; the strip box below repeats the sequence.
            val measurePolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val boxModifier = ModifierMaterializer.materialize(composerImpl, modifier)
            composerImpl.startReusableNode()
            val inserting = composerImpl.inserting
            val constructor = NodeFactories.CONSTRUCTOR
            if (inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
            NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy)
            val setLocalMap = NodeSetters.SET_LOCAL_MAP
            NodeUpdater.set(composerImpl, setLocalMap, localMap)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            NodeUpdater.set(composerImpl, setKeyHash, keyHash)
            NodeUpdater.finishKeyHash(composerImpl)
            val setModifier = NodeSetters.SET_MODIFIER
            NodeUpdater.set(composerImpl, setModifier, boxModifier)

            // The image fills the outer box and is clipped to 6-unit rounded corners.
            val painter = PainterResources.painterResource(item.imageRes, composerImpl, 0)
            val imageShape = RoundedShapes.rounded(6.0f)
            val base = EmptyModifier.INSTANCE
            Images.image(
                painter, "Gallery Item Res",
                ClipModifiers.clip(base, imageShape).fillMaxSize(1.0f),
                null, null, 0.0f, null, composerImpl, ImagePainter.`$stable` or 0x30, 120
            )

            // Title strip
            val labelAlignment = Alignments.LABEL_POSITION
            val boxScope = BoxScopeImpl.INSTANCE
            // The strip is aligned by LABEL_POSITION, 42 units high, with only its bottom corners
            // rounded at 15, and is painted with the gradient across the full width.
            val labelModifier = SizeModifiers.fillMaxWidth(
                Backgrounds.background(
                    ClipModifiers.clip(
                        SizeModifiers.height(boxScope.align(base, labelAlignment), 42.0f),
                        RoundedShapes.roundedCorners(0.0f, 0.0f, 15.0f, 15.0f, 3)
                    ),
                    gradient, null, 6
                ),
                1.0f
            )
            val labelPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false)
            val labelKeyHash = composerImpl.compoundKeyHash.hashCode()
            val labelLocalMap = composerImpl.currentCompositionLocalMap()
            val labelBoxModifier = ModifierMaterializer.materialize(composerImpl, labelModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, labelPolicy)
            NodeUpdater.set(composerImpl, setLocalMap, labelLocalMap)
            // The strip's key hash is set through NodeHelpers rather than NodeUpdater.set plus
            // finishKeyHash as in the outer box.
            NodeHelpers.setKeyHash(labelKeyHash, composerImpl, setKeyHash, composerImpl)
            NodeUpdater.set(composerImpl, setModifier, labelBoxModifier)
            val title = StringResources.stringResource(composerImpl, item.titleRes)
            val fontSize = TextUnits.sp(10)
            val textColor = ColorBox.LABEL_COLOR
            // The title uses LABEL_COLOR at 10 sp; the other style fields come from the flag value
            // passed last.
            val style = TextStyleSpec(textColor, fontSize, null, 0L, 3, 0, 0L, 16744444)
            Texts.text(
                title,
                Paddings.padding(boxScope.align(base, labelAlignment), 0.0f, 0.0f, 0.0f, 10.0f, 7),
                0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, style, composerImpl, 0, 0, 131068
            )
            // The first end closes the strip box and the second closes the outer box; dropping
            // either would leave the node tree unbalanced.
            composerImpl.end(true)
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // On recomposition the restart block calls back with the same modifier, item and
            // changed bits.
            scope.updateBlock = IndexedRestartLambda(modifier, item, changed, 7.toByte())
        }
    }

    /**
     * Keeps scrolling [state] by [step] while it is neither touched nor already scrolling.
     * The wait between steps doubles after a failed scroll and goes back to [intervalMillis] after a good one.
     */
    @JvmStatic
    suspend fun autoScrollLoop(state: GalleryScrollState, touchFlag: TouchFlag, step: Float, intervalMillis: Long) {
        // For example, with intervalMillis 500, two failed scrolls in a row lead to waits of 1000
        // and then 2000, and one good scroll brings the wait back to 500.
        var delayMillis = intervalMillis
        while (true) {
            // A null flag counts as not touched; when the step is skipped, the current wait stays
            // as it is.
            if (touchFlag.value != true && !state.scrollInfo.isScrollInProgress()) {
                try {
                    state.scroll(ScrollPriority.Default, ScrollByBlock(step, null))
                    delayMillis = intervalMillis
                } catch (e: Exception) {
                    delayMillis *= 2
                }
            }
            // The wait runs on every pass, even when no scroll was tried, so the loop never spins
            // without pausing.
            Delays.delay(delayMillis)
        }
    }

    /**
     * Returns at once for any non-null value; null goes to ProvidesChecks.fail with the fixed
     * message.
     */
    @JvmStatic
    fun checkNotNullProvides(value: Any?) {
        if (value != null) {
            return
        }
        ProvidesChecks.fail("Cannot return null from a non-@Nullable @Provides method")
    }

    /**
     * Tries the pattern with milliseconds first, then the one without; both read in GMT with
     * Locale.US, and a second ParseException reaches the caller.
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun parseIsoDate(v: String): Date {
        return try {
            // A new SimpleDateFormat on each call keeps this formatter, which is not thread-safe,
            // from being shared between callers.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            format.timeZone = SimpleTimeZone(0, "GMT")
            format.parse(v)
        } catch (e: ParseException) {
            val format2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            format2.timeZone = SimpleTimeZone(0, "GMT")
            format2.parse(v)
        }
    }

    /** Saves the app-locales string in the app's storage directory. */
    @JvmStatic
    fun saveAppLocale(context: Context, appLocales: String) {
        synchronized(lock) {
            // An empty value means no stored locales, so the file is removed instead of writing an
            // empty attribute.
            if (appLocales.isEmpty()) {
                context.deleteFile(APPLICATION_LOCALES_RECORD_FILE)
                return
            }
            val output: FileOutputStream
            try {
                // MODE_PRIVATE replaces any earlier content of the file, so only the newest value
                // remains.
                output = context.openFileOutput(APPLICATION_LOCALES_RECORD_FILE, Context.MODE_PRIVATE)
            } catch (e: FileNotFoundException) {
                android.util.Log.w("AppLocalesStorageHelper",
                    "Storing App Locales : FileNotFoundException: Cannot open file $APPLICATION_LOCALES_RECORD_FILE for writing ")
                return
            }

            // Writes one standalone UTF-8 document holding a single locales element, with the
            // value in its application_locales attribute, which is the shape loadAppLocale looks
            // for.
            val xmlSerializer = Xml.newSerializer()
            try {
                xmlSerializer.setOutput(output, null)
                xmlSerializer.startDocument("UTF-8", true)
                xmlSerializer.startTag(null, "locales")
                xmlSerializer.attribute(null, "application_locales", appLocales)
                xmlSerializer.endTag(null, "locales")
                xmlSerializer.endDocument()
            } catch (e: Exception) {
                // A failed write is only logged; the method still closes the stream and returns
                // normally.
                android.util.Log.w("AppLocalesStorageHelper",
                    "Storing App Locales : Failed to persist app-locales in storage ", e)
            } finally {
                try {
                    // The stream is closed on every path, and a failure to close is ignored.
                    output.close()
                } catch (e: IOException) {
                }
            }
        }
    }

    /**
     * @return stored locales as tag string
     */
    @JvmStatic
    fun loadAppLocale(context: Context): String {
        synchronized(lock) {
            var appLocales = ""
            val inputStream: FileInputStream
            try {
                // A missing file means nothing was saved, so the empty string is returned without
                // parsing.
                inputStream = context.openFileInput(APPLICATION_LOCALES_RECORD_FILE)
            } catch (e: FileNotFoundException) {
                return appLocales
            }

            try {
                val xmlPullParser = Xml.newPullParser()
                xmlPullParser.setInput(inputStream, "UTF-8")
                // The starting depth is taken before the first event; a closing tag at or above it
                // ends the scan.
                val outerDepth = xmlPullParser.depth
                while (true) {
                    val event = xmlPullParser.next()
                    if (event == XmlPullParser.END_DOCUMENT) {
                        break
                    }
                    if (event == XmlPullParser.END_TAG && xmlPullParser.depth <= outerDepth) {
                        break
                    }
                    // Closing tags and text are skipped, so only opening tags are compared with
                    // "locales".
                    if (event == XmlPullParser.END_TAG || event == XmlPullParser.TEXT) {
                        continue
                    }
                    // The first locales element wins, and its attribute value is the result.
                    if ("locales" == xmlPullParser.name) {
                        appLocales = xmlPullParser.getAttributeValue(null, "application_locales")
                        break
                    }
                }
            } catch (e: XmlPullParserException) {
                android.util.Log.w("AppLocalesStorageHelper",
                    "Reading app Locales : Unable to parse through file :$APPLICATION_LOCALES_RECORD_FILE")
            } catch (e: IOException) {
                android.util.Log.w("AppLocalesStorageHelper",
                    "Reading app Locales : Unable to parse through file :$APPLICATION_LOCALES_RECORD_FILE")
            } finally {
                try {
                    // The input is closed on every path, and a failure to close is ignored.
                    inputStream.close()
                } catch (e: IOException) {
                }
            }

            // An empty result also deletes the file, so the next read stops at the missing file.
            if (appLocales.isEmpty()) {
                context.deleteFile(APPLICATION_LOCALES_RECORD_FILE)
            }
            return appLocales
        }
    }
}
