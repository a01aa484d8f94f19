/*
 * Shows a three-column grid for picking a watermark font, filled from the paged FontBean list that
 * WatermarkState supplies. A first tile stands for no font and passes null to state.selectFont,
 * while each font tile passes its own bean. While the paged list has no items, the grid shows ten
 * items from EffectCache.FakeItem() instead, and a network listener refreshes paging when a
 * connection arrives. Font tiles show their cover under a shimmer placeholder until the image
 * loads and mark download progress from the font's cacheState flow. Every tile shares ItemLayout,
 * which draws the border for the selected one.
 */
package com.ralbenex.photoeraser.controller.watermark.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.codeutils.NetworkUtils
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.commont.R
import com.ralbenex.database.bean.FontBean
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import coil.compose.AsyncImage
import state.WatermarkState
import effect.EffectCache
import widget.EffectClassification

@Composable
fun FontTypeface(state: WatermarkState) {
    val fontImage = state.fontPagingItems()
    // derivedStateOf reads itemCount, which LazyPagingItems backs with snapshot state, so this
    // composable recomposes only when the list switches between empty and non-empty, not on every
    // count change.
    val isEmpty = remember { derivedStateOf { fontImage.itemCount == 0 } }
    val scope = rememberCoroutineScope()

    // While nothing is loaded, warn when offline and reload once the network changes.
    if (isEmpty.value) {
        // The effect lives only inside the empty branch. When items arrive, the branch leaves
        // composition, onDispose runs and the listener is removed, so it never outlives the empty
        // state.
        DisposableEffect(key1 = fontImage) {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.show(AppContextHolder.getContext(), R.string.not_network, 0)
            }
            val onChangeListener = object : NetworkUtils.NetworkListener {
                override fun onConnected(event: NetworkUtils.NetworkType?) {
                    // The count is checked again because the callback can fire after items have
                    // loaded but before the effect has been disposed. A refresh at that point
                    // would reload a list that is already filled.
                    if (fontImage.itemCount == 0) {
                        fontImage.refresh()
                    }
                }

                // A lost connection needs no action here. The offline toast is shown only once,
                // when the effect starts.
                override fun onDisconnected() {
                }
            }
            // Listening network change
            NetworkUtils.addNetworkListener(onChangeListener)
            onDispose {
                NetworkUtils.removeNetworkListener(onChangeListener)
            }
        }
    }

    FontTypefaceList(
        modifier = Modifier.fillMaxSize(),
        selectedFont = state.selectedFont(),
        gridState = state.fontGridState(),
        empty = isEmpty.value,
        fonts = fontImage,
        onSelect = { state.selectFont(scope, it) }
    )
}

@Composable
private fun FontTypefaceList(
    modifier: Modifier = Modifier,
    selectedFont: FontBean?,
    gridState: LazyGridState,
    empty: Boolean,
    fonts: LazyPagingItems<FontBean>,
    onSelect: (FontBean?) -> Unit
) {
    // The no-font tile uses key Int.MIN_VALUE so it cannot clash with the keys 0 through -9 of the
    // ten empty-state items.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier,
        state = gridState,
        contentPadding = PaddingValues(18.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // empty
        item(
            key = Int.MIN_VALUE,
            contentType = 0
        ) {
            EmptyItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2f),
                selected = selectedFont == null,
                onClick = { onSelect(null) }
            )
        }
        if (empty) {
            // The keys are negated indices, so the ten items get 0, -1, … -9. They are only used
            // while the paged list reports zero items.
            items(10, key = { -it }, itemContent = EffectCache.FakeItem())
        } else {
            items(
                count = fonts.itemCount,
                key = fonts.itemKey { it.id },
                contentType = fonts.itemContentType { Int.MAX_VALUE }
            ) {
                // Indexing LazyPagingItems tells paging which position is being shown, which can
                // trigger the next page load. A slot whose data has not arrived yet returns null.
                val item = fonts[it]
                if (item == null) {
                    NullItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(2f)
                    )
                } else {
                    FontItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(2f),
                        selected = selectedFont?.id == item.id,
                        font = item,
                        onClick = { onSelect(item) }
                    )
                }
            }
        }
    }
}

@Composable
private fun EmptyItem(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The no-font tile uses the same frame and selection border as font tiles. Only its inner
    // content, from EffectCache.emptyEffectItem(), differs.
    ItemLayout(modifier, selected, onClick, EffectCache.emptyEffectItem())
}

@Composable
private fun FontItem(
    modifier: Modifier = Modifier,
    selected: Boolean,
    font: FontBean,
    onClick: () -> Unit
) {
    // The flag starts from the bean's own placeholderVisible. Once a cover has loaded, a tile
    // recreated after scrolling back starts without the shimmer.
    val visible = remember(font) { mutableStateOf(font.placeholderVisible) }
    ItemLayout(modifier = modifier, selected = selected, onClick = onClick) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .placeholder(
                    visible = visible.value,
                    color = Color.Gray,
                    shape = RoundedCornerShape(6.dp),
                    highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // onSuccess clears both the local state, which hides the shimmer now, and the bean
            // field, which keeps it hidden for later compositions of the same bean.
            AsyncImage(
                model = font.coverUrl,
                contentDescription = font.name,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(4.dp),
                onSuccess = {
                    visible.value = false
                    font.placeholderVisible = false
                }
            )
            // Collecting cacheState recomposes the tile as download status changes. -1 shows the
            // download badge, 2 shows the spinner, and any other value shows neither.
            val state = font.cacheState.collectAsState().value
            // -1: not downloaded yet, 2: downloading
            if (state == -1) {
                Image(
                    painter = painterResource(id = R.drawable.ic_bb_download),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(start = 3.dp, bottom = 3.dp)
                        .size(12.dp)
                        .background(
                            brush = Brush.linearGradient(
                                listOf(
                                    Color(0f, 0f, 0f, 0.8f),
                                    Color(0.306f, 0.306f, 0.306f, 0.8f)
                                )
                            ),
                            shape = CircleShape
                        )
                )
            } else if (state == 2) {
                // The spinner takes 30% of the tile height and stays square through
                // aspectRatio(1f), centred over the cover.
                EffectClassification.LoadingIndicator(
                    modifier = Modifier
                        .fillMaxHeight(0.3f)
                        .aspectRatio(1f)
                        .align(Alignment.Center),
                    color = Color(0xFF929292),
                    strokeCap = StrokeCap.Round,
                    lineCount = 8
                )
            }
        }
    }
}

@Composable
private fun NullItem(modifier: Modifier = Modifier) {
    // Slots that paging has not loaded yet get a permanent shimmer block. It is replaced once
    // fonts[index] returns a bean on a later recomposition.
    Spacer(
        modifier = modifier
            .placeholder(
                visible = true,
                color = Color.Gray,
                shape = RoundedCornerShape(6.dp),
                highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
            )
    )
}

@Composable
private fun ItemLayout(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // This Surface overload takes selected and onClick, which makes the whole tile the click
    // target. Only the selected tile gets the 1.5 dp blue border, and the others have none.
    Surface(
        modifier = modifier,
        selected = selected,
        onClick = onClick,
        shape = RoundedCornerShape(6.dp),
        color = Color(0xFFE7E8EA),
        border = if (selected) BorderStroke(1.5.dp, Color(0xFF3D73FF)) else null
    ) {
        content()
    }
}
