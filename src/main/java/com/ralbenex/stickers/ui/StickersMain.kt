/*
 * Builds a sticker picker in Jetpack Compose: a horizontal row of 40dp boxes sits above a
 * horizontal pager, and each pager page is a five-column grid of stickers. StickersMain owns the
 * pager and row states. A snapshotFlow on the pager's current page scrolls the row to match, and
 * tapping a box scrolls the pager, so the two stay in step. GridView asks the EffectClassification
 * for each page's paging items and records them by page index, so that a network reconnect can
 * retry the page where a sticker was last clicked. StickerItem draws one sticker with badge,
 * download-state and price overlays. The helper extensions feed LazyPagingItems into lazy grids
 * and rows and add a bounce-scale click effect.
 */
package com.ralbenex.stickers.ui

import android.util.SparseArray
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey

import coil.compose.AsyncImage

import com.ralbenex.codeutils.NetworkUtils
import com.ralbenex.database.bean.GetStickersIdBean
import com.ralbenex.database.bean.StickersBean
import com.ralbenex.database.bean.collection.ui.animateCollectionClickable
import com.ralbenex.stickers.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import coil.request.ImageRequest as ImageLoadRequest
import theme.AppTheme
import theme.LoadingIndicator
import classify.EffectClassification
import widget.CollectionEffect
import widget.PriceTag
import widget.loadingPlaceholder
import collection.CollectionOwner

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import unnamed.ConnectionListener
import unnamed.NetworkType
import kotlinx.coroutines.launch

val stickersBackgroundColor = Color(0xFF3D73FF)

/**
 * Draws one grid per pager page; the page count comes from the pagerState built in StickersMain. A
 * sticker click records that page before calling getItem, so a later reconnect retries that page's
 * paging items.
 */
@Composable
fun GridView(
        data: LazyPagingItems<GetStickersIdBean>,
        state: EffectClassification,
        pagerState: PagerState,
        getItem: (StickersBean) -> Unit,
) {
    val coroutine = rememberCoroutineScope()

    // Starts at 0, so a reconnect before any click retries page 0. It changes only on a sticker
    // click, never on a swipe, so it can differ from the visible page.
    var activePage by remember { mutableIntStateOf(0) }

    // Paging items of each composed page, keyed by page index
    val itemStatus = remember { SparseArray<Any?>() }

    // Keyed on Unit, so the listener is registered once for this composable's lifetime and removed
    // on dispose. The callback reads activePage through its state delegate at call time, so it
    // sees the latest clicked page.
    DisposableEffect(Unit) {
        // Retries the active page once the network is back
        val listener = object : ConnectionListener {
            // The safe cast means a page that has no entry, or whose entry was cleared to null on
            // dispose, is not retried.
            override fun onConnected(type: NetworkType) { (itemStatus[activePage] as? LazyPagingItems<*>)?.retry() }
            override fun onDisconnected() {}
        }
        NetworkUtils.register(listener)

        onDispose { NetworkUtils.unregister(listener) }
    }

    // Pages are composed lazily as they come into view. pageStickers may return null, which the
    // isEmpty check below treats like a page with zero items.
    HorizontalPager(state = pagerState) { page ->
        val gridData = state.pageStickers(page, data)

        gridData?.also {
            // Keyed on the paging instance, so a new instance for the same page replaces the old
            // entry. On dispose the slot is set to null rather than removed, and later lookups
            // read null.
            DisposableEffect(it) {
                itemStatus.put(page, it)

                onDispose {
                    itemStatus.put(page, null)
                }
            }
        }

        // derivedStateOf with structural equality lets readers recompose only when the empty flag
        // flips. An itemCount going from 0 to 20 recomposes once; going from 20 to 40 does not.
        // The remember key rebuilds the derived state when gridData changes identity.
        val isEmpty =
                remember(gridData) {
                    derivedStateOf(structuralEqualityPolicy()) {
                        gridData == null || gridData.itemCount == 0
                    }
                }
        // The grid has a fixed height of 170dp, and the loading placeholder shows only on the
        // first page while it has no items.
        LazyVerticalGrid(
                columns = GridCells.Fixed(5),
                modifier =
                        Modifier.height(170.dp)
                                .fillMaxWidth()
                                .background(Color.White)
                                .loadingPlaceholder(
                                        page == 0 && isEmpty.value,
                                        backgroundColor = Color.White,
                                ),
                contentPadding =
                        PaddingValues(
                                start = 18.dp,
                                top = 13.dp,
                                end = 18.dp,
                                bottom = 20.dp,
                        ),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // An empty page shows a single NoData cell in place of stickers.
            if (isEmpty.value) {
                item { NoData(coroutine) }
            } else if (gridData != null) {
                // A null item is a paging placeholder that has not loaded yet: it takes a grid
                // cell but draws nothing.
                gridItems(gridData) { sticker ->
                    if (sticker != null) {
                        // The page index goes in as key, which StickerItem uses both as the image
                        // request's tag and as a remember key.
                        StickerItem(
                                hidePrice = false,
                                showEffect = false,
                                owner = state,
                                sticker = sticker,
                                coroutineScope = coroutine,
                                onClickItem = {
                                    activePage = page
                                    getItem(it)
                                },
                                key = page,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws the single 60dp rounded tile that GridView shows for an empty page.
 */
@Composable
fun NoData(coroutineScope: CoroutineScope) {
    Surface(shape = RoundedCornerShape(10.dp)) {
        Box(contentAlignment = Alignment.Center) {
            AsyncImage(
                    null,
                    null,
                    Modifier.size(60.dp).background(Color(173, 186, 203, 255)).clickable {
                        coroutineScope.launch { }
                    },
                    painterResource(com.ralbenex.commont.R.drawable.placeholder),
                    contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * Box children draw in order, so later ones sit on top: the optional effect first, then the image,
 * the VIP badge at top end, the download indicator, and the price at bottom end.
 */
@Composable
fun StickerItem(
        modifier: Modifier = Modifier,
        hidePrice: Boolean,
        showEffect: Boolean,
        owner: CollectionOwner,
        sticker: StickersBean,
        coroutineScope: CoroutineScope,
        onClickItem: (StickersBean) -> Unit,
        key: Int,
) {
    val shape = RoundedCornerShape(10.dp)

    Surface(
            modifier =
                    modifier.animateCollectionClickable(true, sticker, owner, coroutineScope) {
                        coroutineScope.launch {
                            onClickItem(sticker)
                        }
                    },
            shape = shape,
    ) {
        Box(contentAlignment = Alignment.Center) {
            if (showEffect) {
                CollectionEffect(owner)
            }

            val context = LocalContext.current
            // Remembered on key and sticker so recomposition reuses the request.
            // Int::class.javaObjectType is java.lang.Integer, which matches the boxed page index
            // stored as the tag.
            val request =
                    remember(key, sticker) {
                        ImageLoadRequest.Builder(context)
                                .data(sticker.small)
                                .tag(Int::class.javaObjectType, key)
                                .build()
                    }
            AsyncImage(
                    request,
                    null,
                    modifier = Modifier.size(60.dp).background(Color(0xFFD6D6D6)),
                    contentScale = ContentScale.Crop,
            )
            // Only a pay value of exactly 1 shows the top-end VIP badge.
            if (sticker.pay == 1) {
                Image(
                        painterResource(R.drawable.ic_sticker_top_vip),
                        "top",
                        modifier = Modifier.align(Alignment.TopEnd).size(18.dp),
                )
            }

            // collectAsState subscribes to the sticker's cacheState, so this item alone recomposes
            // when its download state changes.
            val downloadState by sticker.cacheState.collectAsState()
            // 2 shows the progress indicator, 1 shows nothing, any other state shows the download badge
            if (downloadState == 2) {
                LoadingIndicator(
                        Modifier.fillMaxWidth(0.3f).aspectRatio(1f).align(Alignment.Center),
                        strokeCap = StrokeCap.Round,
                        segmentCount = 8,
                )
            } else if (downloadState != 1) {
                // A 12dp circle at bottom start, filled with a gradient from 5% to 35% black,
                // holds the download icon.
                Box(
                        modifier =
                                Modifier.align(Alignment.BottomStart)
                                        .padding(start = 3.dp, bottom = 3.dp)
                                        .size(12.dp)
                                        .background(
                                                brush =
                                                        Brush.linearGradient(
                                                                listOf(
                                                                        Color(0f, 0f, 0f, 0.05f),
                                                                        Color(0f, 0f, 0f, 0.35f),
                                                                ),
                                                        ),
                                                shape = CircleShape,
                                        ),
                        contentAlignment = Alignment.TopStart,
                ) {
                    Image(
                            painterResource(com.ralbenex.commont.R.drawable.ic_bb_download),
                            "bottom",
                            modifier = Modifier.align(Alignment.Center).padding(1.dp),
                    )
                }
            }

            // GridView passes hidePrice = false, so stickers in the grid always show their price
            // tag.
            if (!hidePrice) {
                PriceTag(
                        Modifier.align(Alignment.BottomEnd).padding(end = 3.dp, bottom = 3.dp),
                        sticker = sticker,
                )
            }
        }
    }
}

/**
 * Wires the box row and the pager together. The row's item 0 is the picture button, so sticker box
 * i sits at row position i + 1.
 */
@Composable
fun StickersMain(
        state: EffectClassification,
        getPicture: () -> Unit,
        getItem: (StickersBean) -> Unit,
) {
    AppTheme {
        // One paging list drives both the row of boxes and the page count. pageCount is a lambda,
        // so the pager reads the current itemCount as more items load.
        val stickerIds = state.stickerIds()
        val currentPage = remember { mutableIntStateOf(0) }

        val listState = rememberLazyListState()
        val coroutine = rememberCoroutineScope()
        val pagerState =
                rememberPagerState(
                        initialPage = 0,
                        pageCount = { stickerIds.itemCount },
                )

        // Each change of the pager's page is written to currentPage and scrolls the row to page +
        // 1, which accounts for the leading picture button: page 2 scrolls to row item 3. collect
        // handles pages one at a time while each animated scroll suspends.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { page ->
                currentPage.intValue = page
                listState.animateScrollToItem(page + 1)
            }
        }

        Column(
                Modifier.fillMaxWidth().background(Color.White),
                verticalArrangement = Arrangement.Top,
        ) {
            LazyRow(
                    modifier = Modifier.background(Color.White).fillMaxWidth(),
                    state = listState,
                    verticalAlignment = Alignment.CenterVertically,
            ) {
                item {
                    // This leading box calls getPicture and is not tied to any pager page.
                    Box(Modifier.size(40.dp).animateClickable(onClick = getPicture))
                }
                listItemsIndexed(stickerIds) { index, _ ->
                    Box(
                            Modifier.size(40.dp).animateClickable {
                                // A tap sets currentPage right away and then animates the pager.
                                // The pager's page change then reaches the snapshotFlow above,
                                // which scrolls the row.
                                currentPage.intValue = index
                                coroutine.launch { pagerState.animateScrollToPage(index) }
                            }
                    )
                }
            }

            GridView(
                    stickerIds,
                    state,
                    pagerState = pagerState,
                    getItem = getItem,
            )
        }
    }
}

/**
 * composed gives each use site its own click counter and Animatable. Every click bumps the
 * counter, which restarts the LaunchedEffect: a bounce in progress is cancelled, and a new one
 * scales from the current value up to 1.1 and back to 1.
 */
fun Modifier.animateClickable(
        enabled: Boolean = true,
        label: String? = null,
        role: Role? = null,
        onClick: () -> Unit
) = composed {
    val clickCount = remember { mutableIntStateOf(0) }
    val scale = remember { Animatable(1f, Float.VectorConverter) }
    // The check skips the animation at first composition, when no click has happened yet.
    if (clickCount.intValue != 0)
            LaunchedEffect(clickCount.intValue) {
                scale.animateTo(1.1f)
                scale.animateTo(1f)
            }
    // scale.value is read inside the graphicsLayer block, so animation frames update the layer
    // without recomposing the content.
    this.graphicsLayer {
                scaleX = scale.value
                scaleY = scale.value
            }
            .clickable(enabled, label, role) {
                clickCount.intValue++
                onClick()
            }
}

/**
 * Parses a JSON object of language code to text and returns the entry for the device language if
 * it is zh, ja, it, ar or ru. Any other language falls back to en: a device set to fr looks up
 * "en". Returns null when the chosen key is missing or its value is null.
 */
fun localizeJson(jsonString: String): String? {
    val gson = Gson()
    val type = object : TypeToken<Map<String?, String?>?>() {}.type
    val jsonObject: Map<String?, String?> = gson.fromJson(jsonString, type)

    val language =
            when (Locale.getDefault().language) {
                "zh" -> Locale.getDefault().language
                "ja" -> Locale.getDefault().language
                "it" -> Locale.getDefault().language
                "ar" -> Locale.getDefault().language
                "ru" -> Locale.getDefault().language
                else -> "en"
            }

    return jsonObject[language]
}

/**
 * Adapts LazyPagingItems to a lazy grid. With a null key lambda, itemKey falls back to index-based
 * keys. Reading data[index] lets Paging load further pages as cells are reached, and it yields
 * null for placeholders that have not loaded.
 */
inline fun <T : Any> LazyGridScope.gridItems(
        data: LazyPagingItems<T>,
        noinline key: ((T) -> Any)? = null,
        noinline contentType: (T) -> Any? = { null },
        crossinline itemContent: @Composable LazyGridItemScope.(T?) -> Unit
) = items(count = data.itemCount, key = data.itemKey(key), contentType = data.itemContentType(contentType)) { index ->
    val item = data[index]
    itemContent(item)
}

/**
 * The LazyRow counterpart of gridItems, which also passes each item's position. It sets no content
 * type, so all items share one type.
 */
inline fun <T : Any> LazyListScope.listItemsIndexed(
        pagingItems: LazyPagingItems<T>,
        noinline key: ((T) -> Any)? = null,
        crossinline itemContent: @Composable LazyItemScope.(index: Int, value: T?) -> Unit
) = items(count = pagingItems.itemCount, key = pagingItems.itemKey(key)) { index ->
    val item = pagingItems[index]
    itemContent(index, item)
}


/**
 * The indexed grid variant. The index is the item's absolute position in the paging list, and
 * value is null while that item is still a placeholder.
 */
inline fun <T : Any> LazyGridScope.gridItemsIndexed(
        pagingItems: LazyPagingItems<T>,
        noinline key: ((T) -> Any)? = null,
        crossinline itemContent: @Composable LazyGridItemScope.(index: Int, value: T?) -> Unit
) = items(count = pagingItems.itemCount, key = pagingItems.itemKey(key)) { index ->
    val item = pagingItems[index]
    itemContent(index, item)
}
