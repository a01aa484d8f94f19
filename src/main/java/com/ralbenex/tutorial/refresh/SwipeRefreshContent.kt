/*
 * Lays out the pull refresh screen inside a ConstraintLayout scope supplied by the caller: an
 * indicator anchored above the top and a paging-backed lazy list below it. Graphics layers shift
 * both the indicator and the list by the pull state's offset, so they move together while
 * dragging. The indicator fades and scales in while refreshing, or once the pull reaches half the
 * threshold. On each composition the code writes the trigger, marks the composition source,
 * rebuilds the constraint references and builds the content. It then passes the scope, both shared
 * states and the channel to syncSwipeState after the composition is applied.
 */
package com.ralbenex.tutorial.refresh

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.paging.compose.LazyPagingItems
import com.ralbenex.tutorial.R
import kotlinx.coroutines.channels.Channel
import androidx.compose.material.pullrefresh.PullRefreshState

/**
 * 刷新内容执行者.
 * 主要承载上下拖动刷新效果.
 */
@Composable
internal fun SwipeRefreshContent(
    trigger: MutableState<Unit>,
    sourceState: Ref<CompositionSource>,
    dependencies: ConstraintLayoutScope,
    compositeA: MutableState<*>,
    compositeB: MutableState<*>,
    sideEffectChannel: Channel<Boolean>,
    isRefreshing: Boolean,
    pullState: PullRefreshState,
    threshold: kotlin.jvm.internal.Ref.FloatRef,
    modifier: Modifier,
    lazyListState: LazyListState,
    contentPadding: PaddingValues,
    verticalArrangement: Arrangement.Vertical,
    indicatorItems: List<Any?>,
    indicatorTexts: List<Ref<String>>,
    pagingData: LazyPagingItems<Any>,
    content: @Composable (LazyItemScope, Int, Any?) -> Unit
) {
    run {
        // The trigger is written again on every composition, before any layout work below.
        trigger.value = Unit
        run {
            // Only an Unknown source is changed to Content; any other value already set is left
            // unchanged.
            if (sourceState.value == CompositionSource.Unknown) {
                sourceState.value = CompositionSource.Content
            }
        }

        // Reset clears the references from the previous pass, so createRefs below starts fresh
        // each composition.
        dependencies.reset()

        // Only the first created reference is used, and it is given to the indicator.
        val (refreshTitle) = dependencies.createRefs()

        // With a threshold of 80, the indicator appears once the offset reaches 40, and refreshing
        // keeps it visible at any offset.
        AnimatedVisibility(
            visible = isRefreshing || pullState.offset >= threshold.element * 0.5f,
            modifier = with(dependencies) {
                // constrainAs is only available inside the ConstraintLayout scope, so the modifier
                // is built within with(dependencies).
                Modifier
                    .fillMaxWidth()
                    .graphicsLayer(OffsetTranslationLambda(
                        pullState))
                    .constrainAs(refreshTitle, IndicatorConstraintLambda::constrainIndicator)
            },
            enter = fadeIn() + scaleIn(),
            exit = fadeOut() + scaleOut(),
        ) {
            IndicatorContent(
                state = pullState,
                refreshing = isRefreshing,
                indicatorIcons = indicatorItems,
                indicatorTexts = indicatorTexts
            )
        }

        // The background comes after the layer, so it moves with the list instead of staying at
        // the top.
        val mod = modifier
            .graphicsLayer(IndicatorTranslationLambda(
                pullState))
            .background(colorResource(R.color.tutorial_background))
            .fillMaxWidth()

        // The bound buildLazyColumn reference adds the header and the rows from this pass's paging
        // data each time the list content is built.
        LazyColumn(
            modifier = mod,
            state = lazyListState,
            contentPadding = contentPadding,
            verticalArrangement = verticalArrangement,
            content = LazyColumnContent(pagingData, content)::buildLazyColumn
        )

        // SideEffect runs after each successful composition, so syncSwipeState sees the references
        // and states as this pass left them.
        SideEffect {
            syncSwipeState(dependencies, compositeA, compositeB, sideEffectChannel)
        }
    }
}
