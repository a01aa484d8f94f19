/*
 * Wraps a paged LazyColumn in pull-to-refresh handling, or shows an image and message instead when
 * an empty state is requested and nothing is loaded. SwipeRefresh builds a PullRefreshState
 * through rememberSwipeRefreshState, attaches it with the pullRefresh modifier, and reads its
 * position to slide an indicator whose icon and label switch from the pulling pair to the
 * refreshing pair. Rows come from the itemsIndexed extension, which reads LazyPagingItems by
 * index. formatRefreshTime and isSameDay turn the last refresh time kept in HistoryStore into a
 * short label.
 */
package com.ralbenex.tutorial.refresh

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshDefaults
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.paging.compose.LazyPagingItems
import store.HistoryStore
import com.ralbenex.tutorial.R
import config.DebugFlags
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.compose.material.pullrefresh.PullRefreshState
import unnamed.PlaceholderKey

/**
 * Chooses between the empty view and the refreshable list on each composition; the pull state is
 * remembered before that choice, so it survives switching between the two views.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T : Any> SwipeRefresh(
    showEmptyState: Boolean = false,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    data: LazyPagingItems<T>,
    itemContent: @Composable LazyItemScope.(Int, T) -> Unit
) {
    // Both lists are indexed by the same step value, 0 while pulling and 1 while refreshing, so
    // they must keep the same order and at least two entries.
    val iconDrawables: List<Int> = listOf(R.drawable.ic_tutorial_down, R.drawable.ic_tutorial_up);
    val labels: List<String> = listOf(
        stringResource(R.string.label_refresh_to),
        stringResource(R.string.label_refresh_now)
    )
    // Pull distance in pixels used for the visibility test below; at a density of 2 this is 16px,
    // so the indicator appears once the pull reaches 8px.
    val trigger = with(LocalDensity.current) { 8.dp.toPx() }
    val refreshState = rememberSwipeRefreshState(refreshing, onRefresh)
    // The empty view has no pullRefresh modifier, so a pull cannot start a refresh while it is
    // shown.
    if (showEmptyState && data.itemCount == 0) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 81.dp, top = 92.dp, end = 81.dp)
                    .align(Alignment.CenterHorizontally),
                painter = painterResource(R.drawable.ic_result_null),
                contentDescription = null,
            )
            Text(
                modifier = Modifier
                    .padding(top = 14.dp)
                    .align(Alignment.CenterHorizontally),
                text = stringResource(R.string.label_search_null),
                fontSize = 14.sp,
                color = colorResource(R.color.tutorial_black),
            )
        }
    } else {
        // pullRefresh routes pull and release events into refreshState, which updates the position
        // read by both children.
        ConstraintLayout(
            modifier = Modifier.pullRefresh(refreshState)
        ) {
            // Only the indicator is constrained; the LazyColumn keeps its default place in the
            // layout.
            val (indicator) = createRefs()
            AnimatedVisibility(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        // Moves the indicator down by the current pull offset, so it follows the
                        // finger.
                        translationY = refreshState.position
                    }
                    .constrainAs(indicator) {
                        top.linkTo(parent.top, margin = (-8).dp)
                        bottom.linkTo(parent.bottom)
                        // A bias of 0 pins the indicator to the top edge, and the negative margin
                        // starts it just above the content.
                        linkTo(
                            top = parent.top,
                            bottom = parent.bottom,
                            topMargin = (-8).dp,
                            bias = 0f,
                        )
                    },
                visible = refreshing || refreshState.position >= (0.5f * trigger),
                enter = fadeIn() + scaleIn(),
                exit = fadeOut() + scaleOut(),
            ) {
                // first icon and label while pulling, second while refreshing
                val step = if (refreshing) 1 else 0
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(
                        painter = painterResource(iconDrawables[step]),
                        contentDescription = null,
                    )
                    Text(text = labels[step])
                }
            }
            LazyColumn(
                modifier = modifier
                    .graphicsLayer { translationY = -refreshState.position }
                    .background(colorResource(R.color.tutorial_background))
                    .fillMaxWidth(),
                state = state,
                contentPadding = contentPadding,
                verticalArrangement = verticalArrangement,
            ) {
                // No key factory is passed, so each row is keyed by its position. Null entries,
                // which are placeholders not loaded yet, render nothing.
                this.itemsIndexed(
                    data
                ) { index: Int, item: T? ->
                    item?.let {
                        itemContent(this, index, item)
                    }
                }
            }
        }
    }
}

/**
 * Returns a label for the last refresh time: a localized "today" prefix, two spaces and HH:mm when
 * it falls on the current day, otherwise a month, day and time pattern.
 */
fun formatRefreshTime(): String {
    var result: String
    // A stored value of 0 is treated as never refreshed; it is replaced with the current time, so
    // a first call always takes the same-day branch.
    if (HistoryStore.getLastRefreshTime() == 0L) {
        HistoryStore.setLastRefreshTime(System.currentTimeMillis());
    }

    val s = System.currentTimeMillis();
    val date = Date(s);
    val date2 = Date(HistoryStore.getLastRefreshTime());
    if (isSameDay(date, date2)) {
        if (DebugFlags.isChinese()) {
            val todayFormat = SimpleDateFormat("HH:mm", Locale.getDefault());
            result = "今天" + " ".repeat(2) + todayFormat.format(date2)
        } else {
            val todayFormat = SimpleDateFormat("HH:mm", Locale.getDefault());
            result = "Today" + " ".repeat(2) + todayFormat.format(date2)
        }
    } else {
        // Example: a refresh at 09:30 on an earlier day gives a month-day value followed by "
        // 09:30" in the non-Chinese pattern.
        val dateFormat = SimpleDateFormat(if (DebugFlags.isChinese()) "MM月dd日 HH:mm" else "MM-dd HH:mm", Locale.getDefault())
        result = dateFormat.format(date2)
    }
    return result;
}

/**
 * Compares calendar days by formatting both dates as yyyy-MM-dd in the default time zone. So 23:59
 * and 00:01 on the next day count as different days, even though only two minutes separate them.
 */
fun isSameDay(date1: Date, date2: Date): Boolean {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    val day1: String = format.format(date1);
    val day2: String = format.format(date2);
    return day1 == day2;
}

/**
 * Adds the [items] of a [LazyPagingItems] to this list.
 *
 * @param items the paged items to show.
 * @param key a factory of keys representing the loaded items; items not loaded yet are keyed
 * by their position. If null is passed the position in the list will represent the key.
 */
inline fun <T : Any> LazyListScope.itemsIndexed(
    items: LazyPagingItems<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    crossinline itemContent: @Composable LazyItemScope.(index: Int, value: T?) -> Unit
) = items(
    count = items.itemCount,
    key = key?.let { keyFactory ->
        { index -> items.peek(index)?.let { keyFactory(index, it) } ?: PlaceholderKey(index) }
    }
) { index -> itemContent(index, items[index]) }

/**
 * Creates a [PullRefreshState] that is remembered across compositions.
 *
 * @param refreshing if the pull-refresh component is in an in-progress state.
 * @param onRefresh the function to call when the user pulls past [refreshThreshold].
 * @param refreshThreshold the minimum offset where the user should start an in-progress
 * refresh from.
 * @param refreshingOffset the offset from the top of the pull-refresh layout to where the
 * indicator should rest when refreshing.
 */
@ExperimentalMaterialApi
@Composable
fun rememberSwipeRefreshState(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    refreshThreshold: Dp = PullRefreshDefaults.RefreshThreshold,
    refreshingOffset: Dp = PullRefreshDefaults.RefreshingOffset,
): PullRefreshState {
    // A zero or negative threshold is rejected before any state is created.
    require(refreshThreshold > 0.dp) { "The refresh trigger must be greater than zero!" }

    val scope = rememberCoroutineScope();
    // Keeps the latest onRefresh lambda visible to the remembered state without recreating it when
    // the caller passes a new lambda.
    val onRefreshState = rememberUpdatedState(onRefresh);
    val density = LocalDensity.current;
    val thresholdPx: Float;
    val offsetPx: Float;
    with(density) {
        thresholdPx = refreshThreshold.toPx();
        offsetPx = refreshingOffset.toPx();
    }
    // Keyed only on scope, so the pixel values are taken once at creation; a later change of
    // density or of the Dp arguments does not reach an existing state.
    val state = remember(scope) {
        PullRefreshState(
            animationScope = scope,
            onRefreshState = onRefreshState,
            refreshingOffset = offsetPx,
            threshold = thresholdPx
        );
    };

    // Runs after every successful composition, pushing the current refreshing flag and the drag
    // limit into the state.
    SideEffect {
        state.setRefreshing(refreshing);
        state.setMaxDragDistance(150f);
    };
    return state;
}

/**
 * Connects a PullRefreshState to the lambda-based pullRefresh modifier by passing its onPull and
 * onRelease handlers.
 */
@ExperimentalMaterialApi
public fun Modifier.pullRefresh(
    state: PullRefreshState,
    enabled: Boolean = true,
): Modifier = inspectable(
    inspectorInfo = debugInspectorInfo {
        // These entries only feed debug inspection tools and do not change behaviour.
        name = "pullRefresh"
        properties["state"] = state
        properties["enabled"] = enabled
    }
) {
    Modifier.pullRefresh(
        state::onPull,
        state::onRelease,
        enabled
    )
};
