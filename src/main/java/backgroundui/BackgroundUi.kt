/*
 * Builds the cutout's background panel in Compose and the pieces that feed it. A
 * BackgroundContentProvider owns one Classifications, whose tabs stay empty until
 * CollectPagingItems calls load(); BackgroundPanel then reads the tab count and each tab from that
 * state list, so it recomposes once the tabs arrive. Each pager page asks the adapter for its
 * entries and reports clicks on tabs and entries back to the caller. InvalidateListener is
 * separate from the panel: it routes the subject's move, scale and turn gestures through the
 * AuxiliaryLineManager.
 */
package backgroundui

import android.content.Context
import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telsatec.oneclickcutout.controller.background.BackgroundClassification
import com.telsatec.oneclickcutout.controller.background.EffectClassification
import com.telsatec.oneclickcutout.controller.background.EffectRenderer
import com.telsatec.oneclickcutout.controller.background.RenderDrawContext
import com.telsatec.oneclickcutout.render.auxiliary.AuxiliaryLineManager
import com.zalnero.removal.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import slider.SliderValue
import w7.TransformCallbacks

/** The subject's gestures through the guides: a move snaps to the edge and centre lines, a turn to the angles. */
class InvalidateListener(private val manager: AuxiliaryLineManager) : TransformCallbacks.DetectorListener {
    /**
     * Each gesture runs inside runWithLineFlags with its own pair of flags: only a turn sets
     * rotate, only a move sets marker, and a scale sets neither.
     */
    override fun onRotate(degrees: Float, px: Float, py: Float) =
        manager.runWithLineFlags(rotate = true, marker = false) { manager.onRotate(degrees, px, py) }

    override fun onScale(scale: Float, px: Float, py: Float) =
        manager.runWithLineFlags(rotate = false, marker = false) { manager.onScale(scale, px, py) }

    override fun onTranslate(dx: Float, dy: Float) =
        manager.runWithLineFlags(rotate = false, marker = true) { manager.onTranslate(dx, dy) }
}

/** Scrolls the list so that entry [index] comes into the middle. */
fun centerListItem(state: LazyListState, scope: CoroutineScope, index: Int) {
    scope.launch {
        // The visible count is read when the coroutine starts; if the list has not been laid out
        // yet it is 0 and the entry is simply scrolled to the front.
        val visible = state.layoutInfo.visibleItemsInfo.size
        // Half the visible count is taken off so the entry lands mid-screen: with 7 entries
        // visible, index 10 scrolls to 7, leaving 10 three places in; index 2 gives -1, which is
        // clamped to 0.
        state.animateScrollToItem(maxOf(0, index - visible / 2))
    }
}

/** The background panel's tabs, loaded once ([load]) and then read by page. */
class Classifications(private val source: () -> List<EffectClassification>) {
    /**
     * A snapshot state list, so composables reading itemCount or get() recompose when load() fills
     * it.
     */
    private val items = mutableStateListOf<EffectClassification>()

    val itemCount: Int get() = items.size

    operator fun get(index: Int): EffectClassification = items[index]

    fun load() {
        // Loads only while empty, so repeated calls add no duplicates; a source that returns
        // nothing is asked again on the next call.
        if (items.isEmpty()) items.addAll(source())
    }
}

/** Loads [items] on [context] when first shown. */
@Composable
fun CollectPagingItems(items: Classifications, context: CoroutineContext) {
    // Keyed on the Classifications instance, so the effect runs once per instance and not again on
    // recomposition.
    LaunchedEffect(items) {
        val loaded = withContext(context) { items }
        loaded.load()
    }
}

/**
 * The backgrounds the panel offers: tab 0 picks a photo from the album, tab 2 the solid colours. The colour tools
 * (picker, palette: type 1) wait on the app's colour picker dialog, which is not built.
 */
class BackgroundContentProvider(private val context: Context, private val scope: CoroutineScope) {
    /**
     * The lambda runs only when load() is called; the two tabs it gives are types 0 (photo) and 2
     * (colours).
     */
    private val classifications = Classifications {
        listOf(
            BackgroundClassification(0, R.string.cutout_bg_photo),
            BackgroundClassification(2, R.string.cutout_bg_color),
        )
    }

    /**
     * Always the same instance, which keeps CollectPagingItems' effect key stable, so the tabs
     * load only once.
     */
    fun classifications(): Classifications = classifications

    /** The page's entries are local; nothing to load again. */
    fun reload(page: Int) {}

    /**
     * Type 1 gives the two tool icons, type 2 one swatch per entry of COLORS (eight), and any
     * other type, the photo tab's 0 among them, gives an empty page.
     */
    fun createBackgroundContentData(classification: EffectClassification): List<EffectClassification> =
        when (classification.type()) {
            1 -> listOf(EffectRenderer(R.drawable.ic_one_color_picker), EffectRenderer(R.drawable.ic_one_palette))
            2 -> COLORS.map { RenderDrawContext(it) }
            else -> emptyList()
        }

    companion object {
        /**
         * ARGB ints from android.graphics.Color; the panel turns each back into a Compose colour
         * with ComposeColor(item.color()).
         */
        private val COLORS = listOf(
            Color.WHITE, Color.BLACK, Color.rgb(61, 115, 255), Color.rgb(255, 92, 92), Color.rgb(255, 196, 61),
            Color.rgb(76, 187, 105), Color.rgb(160, 102, 255), Color.rgb(237, 238, 239),
        )
    }
}

/** The background panel: the opacity slider, the tabs and a page of backgrounds for each tab. */
@Composable
fun BackgroundPanel(
    sliderConfig: SliderValue,
    classifications: Classifications,
    listState: LazyListState,
    pagerState: PagerState,
    adapter: (EffectClassification) -> List<EffectClassification>,
    onEffectClassificationClick: (EffectClassification) -> Unit,
    onTabClick: (Int, EffectClassification) -> Unit,
    currentClassification: EffectClassification?,
) {
    Column(Modifier.fillMaxWidth().background(ComposeColor.White).padding(vertical = 8.dp)) {
        // The slider keeps no value of its own: every drag step is written to sliderConfig, and
        // changeEnded() is called once when it is released.
        Slider(
            value = sliderConfig.currentValue(),
            onValueChange = { sliderConfig.setCurrentValue(it) },
            onValueChangeFinished = { sliderConfig.changeEnded() },
            valueRange = sliderConfig.valueRange(),
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        LazyRow(state = listState, horizontalArrangement = Arrangement.spacedBy(16.dp), modifier = Modifier.padding(horizontal = 16.dp)) {
            // The tab list is rebuilt from the state list on each composition; every tab must be a
            // BackgroundClassification, since its title comes from titleRes through the cast
            // below.
            itemsIndexed((0 until classifications.itemCount).map { classifications[it] }) { position, tab ->
                val selected = pagerState.currentPage == position
                Text(
                    stringResource((tab as BackgroundClassification).titleRes),
                    Modifier.clickable { onTabClick(position, tab) }.padding(vertical = 6.dp),
                    color = if (selected) ComposeColor(0xFF3D73FF) else ComposeColor(0xFF333333),
                    fontSize = 14.sp,
                )
            }
        }
        // The pager is composed only once tabs exist; its page count comes from pagerState, which
        // must not exceed itemCount or classifications[page] is out of range.
        if (classifications.itemCount > 0) {
            HorizontalPager(pagerState, Modifier.fillMaxWidth().height(64.dp)) { page ->
                LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.padding(horizontal = 16.dp)) {
                    // The adapter is called again for the page on each recomposition.
                    itemsIndexed(adapter(classifications[page])) { _, item ->
                        val edge = if (item == currentClassification) ComposeColor(0xFF3D73FF) else ComposeColor(0xFFDDDDDD)
                        Box(
                            Modifier.size(48.dp).clip(CircleShape).border(2.dp, edge, CircleShape)
                                .clickable { onEffectClassificationClick(item) }
                        ) {
                            // Only colour swatches and tool icons draw content; an entry of any
                            // other type leaves its bordered circle empty.
                            when (item) {
                                is RenderDrawContext -> Box(Modifier.size(48.dp).background(ComposeColor(item.color())))
                                is EffectRenderer -> Image(painterResource(item.iconRes()), null, Modifier.size(48.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}
