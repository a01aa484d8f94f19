/*
 * Shows a horizontal strip of muscle-shaping materials next to a sex switch. muscleMaterial turns
 * a MuscleMaterialState into flags and callbacks for muscleMaterialContent. muscleMaterialContent
 * reads the list, lays it out in a LazyRow and draws each entry with materialItem. A network
 * listener increments a counter on each reconnect, and every item's image request is keyed on that
 * counter, so images reload once connectivity returns. A click goes to the state's handler along
 * with a callback that scrolls the list to the clicked item.
 */
package com.ralbenex.bodybeautify.controller.muscle.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import collection.CollectionOwner
import com.ralbenex.codeutils.NetworkUtils
import com.ralbenex.commont.utils.ListScrollUtils
import com.ralbenex.database.bean.MuscleBean
import com.ralbenex.database.bean.collection.ui.animateCollectionClickable
import effect.EffectClassification
import effect.EffectSource
import effect.itemBorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import muscle.MuscleMaterialState
import render.EffectRenderer
import sex.SexSwitch

/**
 * Passes method references rather than the state itself, so the content function depends only on
 * plain values and lambdas.
 */
@Composable
fun muscleMaterial(modifier: Modifier = Modifier, state: MuscleMaterialState) {
    muscleMaterialContent(
            modifier = modifier,
            highlightEmpty = state.highlightEmpty,
            isMale = state.isMale,
            onSexChange = state::onSexChange,
            onGetData = state::getMuscleData,
            onClickMuscle = state::clickMuscleBean,
            owner = state.owner,
    )
}

/**
 * 塑造列表
 */
@Composable
fun muscleMaterialContent(
    modifier: Modifier = Modifier,
    highlightEmpty: Boolean,
    isMale: Boolean,
    onSexChange: (Boolean) -> Unit,
    onGetData: () -> List<MuscleBean>,
    onClickMuscle: (MuscleBean, () -> Unit) -> Unit,
    owner: CollectionOwner,
) {
    // The list is fetched again on every recomposition and is not remembered, so the row shows
    // whatever the state returns at that moment. An empty result combined with highlightEmpty
    // turns on the item border below.
    val data = onGetData()
    Row(
            modifier = modifier.height(100.dp).fillMaxWidth().padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
    ) {
        // 性别
        SexSwitch(Modifier.fillMaxHeight().padding(start = 18.dp), isMale, onSexChange)

        // 塑造列表
        val lazyListState = rememberLazyListState()
        // Item spacing comes from ListScrollUtils, based on the list state and a 10.dp base.
        // Because it is read through a delegate, a change in the value recomposes the row.
        val dp by
                ListScrollUtils.rememberItemSpacing(
                        lazyListState,
                        10.dp
                )

        // Coroutines in this scope are cancelled when the composable leaves composition. The same
        // scope drives the scroll-to-item call and is passed to each item's click animation.
        val scope = rememberCoroutineScope()
        // 网络变化监听
        var netWorkPlaceHolder by remember { mutableIntStateOf(0) }
        // The Unit key runs this effect once per entry into composition. That registers a single
        // listener instead of one per recomposition.
        DisposableEffect(Unit) {
            val networkListener =
                    object : NetworkUtils.NetworkListener {
                        // A disconnect changes nothing; only a reconnect moves the counter.
                        override fun onDisconnected() {}

                        override fun onConnected(type: NetworkUtils.NetworkType?) {
                            // For example, the counter goes from 0 to 1 after the first reconnect.
                            // That changes the remember key in materialItem and rebuilds every
                            // visible item's image request.
                            netWorkPlaceHolder += 1
                        }
                    }
            NetworkUtils.registerNetworkListener(networkListener)

            // Unregisters the same object that was registered above, so the listener does not
            // outlive this composable.
            onDispose { NetworkUtils.unregisterNetworkListener(networkListener) }
        }

        // 列表
        LazyRow(
                modifier =
                        Modifier.fillMaxHeight()
                                .weight(1f)
                                .padding(start = 20.dp)
                                .itemBorder(
                                        highlightEmpty && data.isEmpty()
                                ),
                state = lazyListState,
                horizontalArrangement = Arrangement.spacedBy(dp),
                verticalAlignment = Alignment.CenterVertically,
        ) {
            // Item keys come from bean ids, which must be unique within the list because LazyRow
            // rejects duplicate keys. Keying by id keeps each item's state attached to its bean
            // when the list changes.
            items(data.size, key = { data[it].id }) { index ->
                materialItem(
                        owner,
                        scope,
                        highlightEmpty,
                        netWorkPlaceHolder,
                        index,
                        data[index],
                ) {
                    // The state receives the bean and a scroll action, and decides whether to run
                    // it. The index is the one captured for this item when the row was composed.
                    onClickMuscle(it) {
                        // 滚动到对应位置
                        scope.launch { ListScrollUtils.scrollToIndex(lazyListState, index) }
                    }
                }
            }
        }
    }
}

@Composable
private fun materialItem(
    owner: CollectionOwner,
    scope: CoroutineScope,
    highlight: Boolean,
    netWorkPlaceHolder: Int = 0,
    index: Int,
    bean: MuscleBean,
    onClick: (MuscleBean) -> Unit,
) {
    // The Row is 100.dp tall with 12.dp vertical padding, so each card is 76.dp tall and 56.dp
    // wide. The click modifier comes before cardModifier, so it wraps the card's shadow,
    // background and clipping.
    Box(
            modifier =
                    Modifier.fillMaxHeight()
                            .width(56.dp)
                            .animateCollectionClickable(true, bean, owner, scope, onClick)
                            .cardModifier(2.dp, Color.White, RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopStart
    ) {
        // The context is needed only to build the image request below.
        val context = LocalContext.current
        // 第一个素材
        if (!highlight) {
            // EffectSource appears only on the first item, and only while the empty-list highlight
            // is off.
            if (index == 0) {
                EffectSource(owner)
            }
        }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // image
            Box(
                    modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                    contentAlignment = Alignment.TopStart
            ) {
                AsyncImage(
                        // 网络变化时重新生成请求
                        model =
                                remember(bean.small, netWorkPlaceHolder) {
                                    // The counter is both a remember key and a tag. A reconnect
                                    // therefore produces a new request object, which makes
                                    // AsyncImage load the image again.
                                    ImageRequest.Builder(context)
                                            .data(bean.small)
                                            .tag(Int::class.javaObjectType, netWorkPlaceHolder)
                                            .build()
                                },
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize()
                )
                // Drawn after the image so it sits on top. The final flag is true only when
                // bean.vip is greater than zero.
                EffectRenderer(bean, false, Color(0x4D0F172A), bean.vip > 0)
                // The classification badge follows the same rule as EffectSource and is hidden
                // while highlighting.
                if (!highlight) {
                    EffectClassification(
                            Modifier.align(Alignment.BottomEnd)
                                    .padding(end = 3.dp, bottom = 3.dp),
                            bean
                    )
                }
            }

            // name
            Box(
                    modifier =
                            Modifier.fillMaxWidth()
                                    .weight(1f)
                                    .background(
                                            Brush.horizontalGradient(
                                                    listOf(Color(0xFF442CFF), Color(0xFF3EB2FF))
                                            )
                                    ),
                    contentAlignment = Alignment.Center,
            ) {
                // Shows tagName when it is set and falls back to name when it is null. The label
                // fills the 20.dp left under the 56.dp square image.
                Text(
                        text = bean.tagName ?: bean.name,
                        color = Color.White,
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * 阴影 + 背景，并按形状裁剪
 */
private fun Modifier.cardModifier(elevation: Dp, color: Color, shape: Shape) =
        this.shadow(elevation, shape).background(color, shape).clip(shape)
