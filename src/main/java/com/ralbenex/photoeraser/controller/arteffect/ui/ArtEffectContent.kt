/*
 * Builds the bottom effect panel of a photo editor in Jetpack Compose: an optional value slider
 * for the selected effect, a narrow side column with a tips button and a clear-effect button, and
 * a horizontal lazy row of effect thumbnails. All reads and writes go through one ArtEffectState,
 * so selection, slider parameters and the current classification are shared with any other holder
 * of that object. The row renders either grouped sections, when the classification has a
 * selection, or a flat item list, and clicks route into selectEffect with different arguments in
 * each mode. Two LazyListState extensions animate an item toward the viewport centre, falling back
 * to animateScrollToItem when the item is not currently laid out.
 */
package com.ralbenex.photoeraser.controller.arteffect.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.ralbenex.commont.utils.coloredShadow
import com.ralbenex.commont.utils.thenIf
import com.ralbenex.database.bean.collection.ui.collectionClick
import com.ralbenex.photoeraser.controller.arteffect.ArtEffectState
import com.ralbenex.photoeraser.R

import textui.TextLabel
import textui.TextStyle2

import effectdata.EffectItem

import progress.ProgressRing

import slider.Slider
import slider.SliderParams

import collection.CollectionOwner

import itemui.ItemBadge
import itemui.ItemLabel
import itemui.ListSurface

import effectevent.SliderEvent

import kotlinx.coroutines.CoroutineScope

/**
 * Stacks the slider above the effect row, bottom-aligned, so the row stays pinned to the bottom
 * edge whether or not the slider is present.
 */
@Composable
fun ArtEffectContent(artEffectState: ArtEffectState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {

        // The slider appears only when an effect is selected, declares a slider and is not marked
        // hidden; derivedStateOf lets recomposition follow changes of this Boolean instead of
        // every change inside the effect.
        val sliderShown by remember {
            derivedStateOf {
                val effect = artEffectState.getSelectedEffect()
                effect != null && effect.hasSlider() && !effect.isSliderHidden()
            }
        }
        if (sliderShown) {
            // The effect is read again here rather than captured, and the callee returns early on
            // null.
            ArtEffectHorizontalSlider(artEffectState, artEffectState.getSelectedEffect())
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(artEffectState.getEffectCache().getRowHeight())
                .background(artEffectState.getEffectCache().getRowBackground()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        )
        {
            // Fixed 50dp side column; SpaceBetween pushes its two icons to the top and bottom of
            // the row height.
            Column(
                modifier = Modifier
                    .width(50.dp)
                    .padding(vertical = 13.dp)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Modifier order matters: the 3dp top padding lies outside the touch target, the
                // clickable covers the full 30dp box, and the inner 5dp padding draws the icon at
                // 20dp inside that target.
                Image(
                    painter = painterResource(R.drawable.ic_effect_expansion),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 3.dp)
                        .size(30.dp)
                        .clickable(
                            onClick = {
                                artEffectState.setTipVisible(true)
                            }
                        )
                        .padding(5.dp)
                )
                // True only while nothing is selected, which tints the clear icon with the
                // selected colour to mark "no effect" as the active choice.
                val noFilter by remember {
                    derivedStateOf {
                        artEffectState.getSelectedEffect() == null
                    }
                }
                // Clicking passes null, which clears the current effect selection.
                Image(
                    painter = painterResource(com.ralbenex.commont.R.drawable.ic_filter_empty_black),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(bottom = 3.dp)
                        .size(30.dp)
                        .clickable(
                            onClick = {
                                artEffectState.selectEffect(null)
                            }
                        )
                        .padding(5.dp),
                    colorFilter = if (noFilter) ColorFilter.tint(artEffectState.getEffectCache().getSelectedColor()) else null
                )
            }

            // Scope tied to this composition; it is handed to each item and to selectEffect, so
            // coroutines started from clicks are cancelled when the panel leaves composition.
            val coroutineScope = rememberCoroutineScope()
            // Read directly rather than derived, so switching classification recomposes this block
            // and re-keys the effects below.
            val classificationState = artEffectState.getSelectedClassification()
            val classifications by remember { derivedStateOf { artEffectState.getSelectedClassification().getGroups() } }
            val listState = classificationState.getListState()
            // refresh runs once per classification instance; when the key changes the previous run
            // is cancelled and a new one starts.
            LaunchedEffect(classificationState) {
                classificationState.refresh()
            }
            // Keyed on the classification so the derived state is rebuilt for each new one; the
            // list counts as empty only in flat mode with no items, never in grouped mode.
            val empty by remember(classificationState) { derivedStateOf { classificationState.getSelected() == null && classificationState.getItems().isEmpty() } }
            // weight(1f) gives the row all width left after the 50dp side column, and the
            // decorator may style it differently when empty.
            val listModifier = ListSurface.decorate(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                empty = empty
            )
            // Scroll state comes from the classification object instead of being remembered here,
            // so scroll position lives with that object.
            LazyRow(
                modifier = listModifier,
                state = listState,
                contentPadding = PaddingValues(horizontal = 3.dp, vertical = 13.dp),
                reverseLayout = false,
                horizontalArrangement = Arrangement.spacedBy(3.dp)
            ) {
                // Grouped mode when the classification has a selection, otherwise a flat list.
                if (classificationState.getSelected() != null) {
                    // Every section emits its own items block into the same row, so group keys
                    // must be unique across all sections; a LazyRow rejects duplicate keys at
                    // runtime.
                    classifications.onEachIndexed { sectionIndex, section ->
                        items(
                            count = section.items.size,
                            key = { section.items[it].group.key },
                        ) { itemIndex ->
                            val item = section.items[itemIndex]
                            // The owner badge is drawn only on the first item of the first
                            // section, giving one badge per grouped list.
                            ArtEffectItem(
                                hideLabel = false,
                                showOwner = sectionIndex == 0 && itemIndex == 0,
                                owner = classificationState.getSelection(),
                                scope = coroutineScope,
                                item = item,
                                state = artEffectState,
                                onClick = {
                                    artEffectState.selectEffect(item, scope = coroutineScope)
                                }
                            )
                        }
                    }
                } else {
                    // The lambda parameter shadows the outer classifications value; here it is the
                    // flat item list.
                    classificationState.getItems().let { classifications ->
                        items(count = classifications.size,
                            key = { classifications[it].group.key }) { index ->
                            val item = classifications[index]
                            // Flat mode hides labels, and its click also asks selectEffect to
                            // scroll, passing the item's index in this flat list.
                            ArtEffectItem(
                                hideLabel = true,
                                showOwner = false,
                                owner = classificationState.getSelection(),
                                scope = coroutineScope,
                                item = item,
                                state = artEffectState,
                                onClick = {
                                    artEffectState.selectEffect(item, scroll = true, index = index, scope = coroutineScope)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws the value slider for one effect and publishes its parameters into the state while it is on
 * screen.
 */
@Composable
private fun ArtEffectHorizontalSlider(state: ArtEffectState, effect: EffectItem?) {
    // Nothing is drawn, and no slider state is published, without an effect.
    effect ?: return
    // Rebuilt only when the effect changes; the range runs from zero to the effect's maximum, so a
    // maximum of 100 gives 0f..100f, and each new effect starts at 0.
    val params = remember(effect) {
        SliderParams(
            range = 0f..effect.getRange(),
            steps = effect.getSteps(),
            initialValue = 0f,
            contentPadding = 16.dp,
            trackWidth = 5.dp,
            thumbWidth = 2.5.dp,
        )
    }

    // Each of the three callbacks dispatches a SliderEvent to the effect source with its own first
    // argument; onChangeFinished dispatches only when finish is true. The lambdas are remembered
    // per state so recomposition keeps the same instances.
    Slider(
        modifier = Modifier
            .fillMaxWidth()
            .background(state.getEffectCache().getSliderBackground())
            .fillMaxWidth()
            .height(state.getEffectCache().getSliderHeight()),
        params = params,
        contentPadding = PaddingValues(horizontal = 18.dp),
        onChangeFinished = remember(state) { { _, value, finish -> if (finish) state.getEffectSource().dispatch(SliderEvent.create(2, value)) } },
        onValueChange = remember(state) { { slider -> state.getEffectSource().dispatch(SliderEvent.create(1, slider.getValue())) } },
        onSecondaryChange = remember(state) { { slider -> state.getEffectSource().dispatch(SliderEvent.create(3, slider.getValue())) } },
    )
    // Keyed on params: when the effect changes, the old effect's onDispose clears the slot before
    // the new params are set, and hiding the slider clears it as well.
    DisposableEffect(params) {
        state.setSliderState(params)
        onDispose {
            state.setSliderState(null)
        }
    }
}

/**
 * One 56dp effect tile; Box children are drawn in order, so the badge, image, status icons and VIP
 * tag stack from bottom to top.
 */
@Composable
private fun ArtEffectItem(hideLabel: Boolean, showOwner: Boolean, owner: CollectionOwner, scope: CoroutineScope, item: EffectItem, state: ArtEffectState, onClick: (EffectItem) -> Unit) {
    // The shadow is applied before the clip so it is not cut off by the rounded corners, while the
    // click area is clipped to the 8dp rounded shape.
    Box(
        modifier = Modifier
            .width(56.dp)
            .fillMaxHeight()
            .coloredShadow(state.getEffectCache().getBorderWidth(), state.getEffectCache().getShadowRadius(), state.getEffectCache().getShadowOffset(), state.getEffectCache().getShadowColor(), Color.White, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .collectionClick(true, item.group, owner, scope) { onClick(item) },
        contentAlignment = Alignment.TopStart
    ) {
        if (showOwner) {
            ItemBadge.show(owner = owner)
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image area takes all height left above the fixed 18dp label strip.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The EffectItem itself is the image model, loaded through the loader supplied by
                // the state.
                AsyncImage(
                    model = item,
                    contentDescription = null,
                    imageLoader = state.getImageLoader(),
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // Dims the thumbnail with the overlay colour to mark it as selected.
                if (item.isSelected) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(state.getEffectCache().getOverlayColor())
                    )
                }
                // Group label pinned to the image's bottom-end corner; flat mode suppresses it.
                if (!hideLabel) {
                    ItemLabel.show(
                        Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = 3.dp, bottom = 3.dp),
                        item.group
                    )
                }
            }
            // thenIf adds the selected colour behind the name only for the selected item.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(18.dp)
                    .thenIf(item.isSelected) {
                        background(state.getEffectCache().getSelectedColor())
                    },
                contentAlignment = Alignment.Center
            ) {
                // Selected items get white text against the coloured strip; others use the cache's
                // text colour.
                TextLabel.show(
                    text = stringResource(item.labelRes),
                    color = if (item.isSelected) Color.White else state.getEffectCache().getTextColor(),
                    fontSize = 10.sp,
                    maxLines = 1,
                    style = TextStyle2.TextSizeStyle(
                        size = 1.sp
                    )
                )
            }
        }
        // Loading takes precedence: the ring replaces any selection icon, and the 18dp bottom
        // padding centres it over the image rather than the whole tile.
        if (item.isLoading) {
            ProgressRing.show(
                Modifier
                    .padding(bottom = 18.dp)
                    .fillMaxWidth(0.5f)
                    .aspectRatio(1f)
                    .align(Alignment.Center),
                strokeWidth = 2.dp
            )
        } else {
            // Selected items show a check icon when isChecked is set, otherwise a white submit
            // icon centred over the image.
            if (item.isSelected) {
                if (item.isChecked) {
                    Image(
                        painter = painterResource(com.ralbenex.commont.R.drawable.ic_filter_check),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .padding(top = 26.dp)
                            .fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )
                } else {
                    Image(
                        painter = painterResource(com.ralbenex.commont.R.drawable.ic_photo_submit),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .padding(bottom = 18.dp)
                            .height(30.dp)
                            .align(Alignment.Center),
                        colorFilter = ColorFilter.tint(Color.White),
                        contentScale = ContentScale.FillHeight
                    )
                }
            }
        }

        // Drawn last so the VIP tag sits above every other layer in the top-end corner.
        if (item.isVip) {
            Image(
                painter = painterResource(com.ralbenex.commont.R.drawable.icon_vip_tag),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 3.dp, end = 3.dp)
                    .size(14.dp)
                    .align(Alignment.TopEnd),
            )
        }
    }
}

/**
 * Scrolls by the gap between the item's centre and half of viewportEndOffset. Example: end offset
 * 400, item offset 300, size 56 gives 300 + 28 - 200 = 128, so the list scrolls forward 128px.
 */
suspend fun LazyListState.scrollToItemAtViewportCenter(index: Int) {
    // Obtain the visible items within the lazy list
    val visibleItems = layoutInfo.visibleItemsInfo

    // Obtain the lazy list's viewport center
    val viewportCenter = layoutInfo.viewportEndOffset / 2

    // Find the visible item corresponding to the specified index
    val targetItem = visibleItems.find { it.index == index }

    if (targetItem != null) {
        val distanceToCenter =
            targetItem.offset + targetItem.size / 2 - viewportCenter
        animateScrollBy(distanceToCenter.toFloat())
    } else {
        // When the item is not visible there is no offset to measure, so it is scrolled to the
        // start of the viewport instead of the centre.
        animateScrollToItem(index)
    }
}

/**
 * Same as the previous extension, but measures the centre from both viewport offsets. Example:
 * start 0, end 400, item offset 50, size 56 gives 50 + 28 - 200 = -122, a backward scroll.
 */
suspend fun LazyListState.scrollToItemAtItemCenter(index: Int) {
    // Obtain the visible items within the lazy list
    val visibleItems = layoutInfo.visibleItemsInfo

    // Find the visible item corresponding to the specified index
    val targetItem = visibleItems.find { it.index == index }

    if (targetItem != null) {
        // The scroll distance is the gap between the item's centre and the viewport's centre, so
        // the item ends up centred in the viewport.
        val viewportCenter = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2
        val distanceToCenter =
            targetItem.offset + targetItem.size / 2 - viewportCenter
        animateScrollBy(distanceToCenter.toFloat())
    } else {
        // Not visible: the item lands at the start of the viewport, so centring needs a second
        // call once it is laid out.
        animateScrollToItem(index)
    }
}
