/*
 * Draws a hairstyle panel in Jetpack Compose: two tabs switch between a style picker and the hair
 * colour panel, and both read and change one shared HairstyleState. The style picker has a gender
 * toggle, an expand button, a button that clears the selection, and a horizontal row of paged
 * HairBean cards. Taps are passed to HairstyleState methods such as setGender, selectBean and
 * setStyleExpanded, and the composables redraw from the state those methods expose. While the
 * paged list is empty outside of preview, a network listener is registered so the list can be
 * reloaded, and it is removed when the effect is disposed.
 */
package com.ralbenex.bodybeautify.controller.hairstyle

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import coil.compose.AsyncImage
import com.ralbenex.body.R
import com.ralbenex.bodybeautify.BodyViewModel
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.codeutils.NetworkUtils
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.commont.R as CommonR
import com.ralbenex.commont.utils.showToast
import com.ralbenex.commont.utils.ModifierUtils
import com.ralbenex.database.bean.HairBean
import haircolor.HairColorPanel
import widget.EffectClassification
import hairstyle.HairstyleState

/**
 * Hosts the tab header and the selected panel. Through with(state), members of HairstyleState such
 * as colors(), textColor and isStyleSelected are called without a prefix. The refresh callback is
 * handed on unchanged to StyleContent.
 */
@Composable
fun HairstylePager(
    state: HairstyleState,
    refresh: () -> Unit = { },
) {

    // Inside the click lambdas, this@with names the HairstyleState explicitly, so the handler
    // calls reach the state object and not some other receiver in scope.
    with(state) {
        Column(
            modifier = Modifier
                .background(colors().background)
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 20.dp,),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // This one flag drives both tab colours and the choice of panel below, so the
            // highlighted tab and the visible content change together.
            val styleSelected by isStyleSelected()

            Row(
                modifier = Modifier.padding(horizontal = 15.dp),
            ) {
                // Both tab boxes have weight 1f, so each takes half of the row, less the 15dp
                // horizontal padding, and centres its label.
                Box(
                    modifier = Modifier.weight(1f).padding(end = 0.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        modifier = Modifier
                            .wrapContentWidth()
                            .clickable {
                                this@with.onStylesClick()
                            }
                            .padding(vertical = 10.dp, horizontal = 5.dp),
                        text = stringResource(R.string.styles),
                        fontSize = 14.sp,
                        color = textColor(styleSelected),
                    )
                }
                Box(
                    modifier = Modifier.weight(1f).padding(start = 0.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        modifier = Modifier
                            .wrapContentWidth()
                            .clickable {
                                this@with.onColorClick()
                            }
                            .padding(vertical = 10.dp, horizontal = 5.dp),
                        text = stringResource(R.string.label_color),
                        fontSize = 14.sp,
                        color = textColor(!styleSelected),
                    )
                }
            }

            // True shows the style picker. False shows HairColorPanel, which is given the same
            // state object.
            if (styleSelected) {

                StyleContent(
                    state,
                    refresh,
                )

            } else {
                HairColorPanel(state)
            }
        }
    }
}


@Preview
@Composable
fun HairstylePagerPreview() {
    // Builds a real BodyViewModel and HairstyleState for the preview and calls initialize() before
    // passing the state in. LocalInspectionMode is true in preview, so StyleContent skips its
    // network effect.
    val vm = BodyViewModel(PreviewApplication.application)
    val scope = rememberCoroutineScope()

    HairstylePager(
        HairstyleState(
            vm,
            scope
        ).initialize()
    )
}

/**
 * Draws a 32dp circular icon on a shadowed background. A selected icon also gets a vertical
 * gradient from start to end. The 8dp padding applies in both states, so the painter always gets
 * 32 − 2×8 = 16dp.
 */
@Composable
fun ShadowImage(
    modifier: Modifier = Modifier,
    @DrawableRes res: Int,
    start: Color,
    end: Color,
    shadowColor: Color,
    backgroundColor: Color = shadowColor,
    isSelected: Boolean,
    ) {

    val itemSize = 32.dp

    // The caller's modifier comes first in the chain, so a click or padding passed in by the
    // caller wraps the whole shadowed circle.
    val shapeModifier = ModifierUtils.shadow(
        modifier = modifier.size(itemSize),
        shadowRadius = 4.dp,
        offsetX = 0.dp,
        offsetY = 2.dp,
        shadowColor = shadowColor,
        backgroundColor = backgroundColor,
        shape = CircleShape
    )

    Image(
        modifier = if (isSelected) {
            // The gradient is clipped to CircleShape and drawn before the padding, so it fills the
            // full 32dp circle behind the icon.
            shapeModifier.background(
                brush = Brush.verticalGradient(
                    listOf(
                        start,
                        end,
                    )
                ),
                shape = CircleShape,
            ).padding(8.dp)
        } else {
            shapeModifier.padding(8.dp)
        },
        painter = painterResource(id = res),
        contentDescription = null,
    )
}




/**
 * Lays out the gender column, the expand and clear buttons, and the paged LazyRow of hairstyle
 * cards. It also triggers reloads both through the caller's refresh callback and through a network
 * listener.
 */
@Composable
private fun StyleContent(
    hairstyleState: HairstyleState,
    refresh: () -> Unit = { },
) {

    with(hairstyleState) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The woman icon is selected when isMan is false, and the man icon when it is true.
            // Each one calls setGender with its own value, so tapping the icon that is already
            // active passes the same value again.
            val isMan by isMan()
            Column(
                modifier = Modifier.padding(start = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                ShadowImage(
                    modifier = Modifier.clickable {
                        this@with.setGender(false)
                    },
                    res = if (!isMan) R.drawable.ic_woman_selected else R.drawable.ic_woman_unselected,
                    start = primaryColor(false),
                    end = secondaryColor(false),
                    shadowColor = hairstyleState.borderColor(),
                    backgroundColor = Color.White,
                    isSelected = !isMan,
                )

                ShadowImage(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .clickable {
                            this@with.setGender(true)
                        },
                    res = if (isMan) R.drawable.ic_man_selected else R.drawable.ic_man_unselected,
                    start = primaryColor(true),
                    end = secondaryColor(true),
                    shadowColor = hairstyleState.borderColor(),
                    backgroundColor = Color.White,
                    isSelected = isMan,
                )
            }

            val items = hairItems()
            // The derived value is keyed on items, so a new LazyPagingItems instance rebuilds it.
            // Between rebuilds, it follows itemCount as pages load.
            val isListEmpty by remember(items) {
                derivedStateOf {
                    items.itemCount == 0
                }
            }
            // This derived value has no remember keys. It updates only through whatever snapshot
            // state selectedBean() reads.
            val noneSelected by remember {
                derivedStateOf {
                    selectedBean() == null
                }
            }


            // 展开按钮
            ExpandButton(
                modifier = Modifier
                    .padding(start = 20.dp)
                    .height(74.dp).aspectRatio(0.5405405405405406f),
                shadowColor = hairstyleState.borderColor(),
                onClick = {
                    this@with.setStyleExpanded(true)
                },
            )

            // 空按钮
            EmptyButton(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .height(74.dp).aspectRatio(0.5405405405405406f),
                enabled = noneSelected,
                borderColor = hairstyleState.emptyColor(),
                shadowColor = hairstyleState.borderColor(),
                onClick = {
                    this@with.selectBean(null)
                },
            )

            // The list state comes from HairstyleState and is not created here, so the scroll
            // position lives as long as that state object does.
            val listState = listState()
            LazyRow(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f)
                    .height(74.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                state = listState,
            ) {
                // While nothing has loaded, ten placeholder cards with a null bean fill the row.
                // Tapping one shows a toast instead of selecting anything.
                if (isListEmpty) {
                    items(10) { item ->
                        HairBeanItem(
                            hairBean = null,
                            state = hairstyleState,
                            selectedBean = selectedBean(),
                        )
                    }
                } else {
                    // Reading items[index] is how paging compose tracks access and loads further
                    // pages. It can return null for items not yet loaded, and HairBeanItem accepts
                    // that.
                    items(
                        count = items.itemCount,
                        key = items.itemKey(),
                        contentType = items.itemContentType(),
                    ) { index ->
                        HairBeanItem(
                            hairBean = items[index],
                            state = hairstyleState,
                            selectedBean = selectedBean(),
                        )
                    }
                }
            }

            // After each composition in which the paging source has a mediator and the mediator's
            // refresh is not an Error, the refresh callback runs. Nothing runs when there is no
            // mediator or its refresh has failed.
            items.loadState.mediator?.let { mediator ->
                if (mediator.refresh !is LoadState.Error) {
                    SideEffect {
                        refresh()
                    }
                }
            }

            // The effect exists only while the list is empty and not in preview. When the list
            // gets items, or items changes, onDispose removes the listener.
            if (isListEmpty && !LocalInspectionMode.current) {

                DisposableEffect(items){
                    // The not-connected check runs once each time the effect starts, so the toast
                    // appears at most once per empty period, not on every recomposition.
                    if(!NetworkUtils.isConnected()){
                        ToastUtils.show(AppContextHolder.context(), CommonR.string.not_network, 0)
                    }

                    // The listener is given Long.MAX_VALUE as its constructor argument, and its
                    // delay, timeout and cancel callbacks do nothing.
                    val listener = object : NetworkUtils.OnRequestListener(Long.MAX_VALUE) {

                        private var publishCount: Int = -1

                        override fun onNetworkConnected() {
                            if (publishCount == 0) {
                                items.refresh()
                            }
                        }

                        override fun onDelay() {

                        }

                        override fun onTimeout() {

                        }

                        override fun onCancel() {

                        }

                        // Reloads the paged items from the success callback while publishCount
                        // still holds its starting value of -1.
                        override fun onSuccess(duration: Long) {
                            if (publishCount == -1) {
                                items.refresh()
                            }
                        }
                    }
                    NetworkUtils.addListener(listener)

                    onDispose {
                        NetworkUtils.removeListener(listener)
                    }

                }
            }
        }
    }
}

/**
 * Draws the clear-selection tile. enabled receives noneSelected. When it is true, the tile gets a
 * 1dp border and the icon is tinted borderColor. Otherwise the tile has no border and the icon is
 * gray.
 */
@Composable
private fun EmptyButton(
    modifier: Modifier,
    enabled: Boolean,
    borderColor: Color,
    shadowColor: Color,
    onClick: () -> Unit
) {

    val spreadColor = Color.White

    val shapeModifier = ModifierUtils.shadow(
        modifier = modifier,
        shadowRadius = 4.dp,
        offsetX = 0.dp,
        offsetY = 2.dp,
        shadowColor = shadowColor,
        backgroundColor = spreadColor,
        shape = RoundedCornerShape(8.dp)
    ).let {
        if (enabled) {
            it.border(1.dp, borderColor, RoundedCornerShape(8.dp))
        } else {
            it
        }
    }

    Box(
        modifier = shapeModifier,
        contentAlignment = Alignment.Center,
    ) {
        // The click is set to enabled = !enabled. It only fires while a bean is selected, and then
        // the caller's onClick clears the selection with selectBean(null).
        Image(
            modifier = Modifier
                .size(20.dp)
                .clickable(enabled = !enabled, onClick = onClick),
            painter = painterResource(id = CommonR.drawable.ic_filter_empty_selected),
            colorFilter = ColorFilter.tint(if (enabled) borderColor else Color.Gray),
            contentDescription = null,
        )
    }
}

/**
 * Draws the expand tile with the same shadow and 8dp rounded shape as EmptyButton. Unlike that
 * button, the whole tile is clickable and has no enabled state.
 */
@Composable
private fun ExpandButton(
    modifier: Modifier,
    shadowColor: Color,
    onClick: () -> Unit,
) {
    val spreadColor = Color.White

    Box(
        modifier = ModifierUtils.shadow(
            modifier = modifier,
            shadowRadius = 4.dp,
            offsetX = 0.dp,
            offsetY = 2.dp,
            shadowColor = shadowColor,
            backgroundColor = spreadColor,
            shape = RoundedCornerShape(8.dp)
        ).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            modifier = Modifier.size(20.dp),
            painter = painterResource(id = R.drawable.ic_hair_expand),
            contentDescription = null,
        )
    }
}


/**
 * Draws one hairstyle card, or a placeholder when hairBean is null. The selected look comes from
 * comparing ids with selectedBean, not from comparing object identity.
 */
@Composable
fun LazyItemScope.HairBeanItem(
    hairBean: HairBean?,
    state: HairstyleState,
    selectedBean: HairBean?
) {


    // A card counts as selected only when both beans are non-null and their ids match. Two
    // different objects with the same id therefore both show as selected.
    val isSelected = remember(hairBean, selectedBean) {
        derivedStateOf {
            hairBean != null && selectedBean != null && hairBean.id == selectedBean.id
        }
    }

    // bindBean is called on every composition of the card, including the placeholders, which pass
    // null.
    state.bindBean(hairBean)

    val shapeModifier = Modifier
        .fillMaxHeight()
        .aspectRatio(0.7567567567567568f)
        .let { modifier ->
            val shadowSpreadColor = if (isSelected.value) {
                state.selectedBorderColor()
            } else {
                Color.White
            }

            ModifierUtils.shadow(
                modifier = modifier,
                shadowRadius = 4.dp,
                offsetX = 0.dp,
                offsetY = 2.dp,
                shadowColor = state.borderColor(),
                backgroundColor = shadowSpreadColor,
                shape = RoundedCornerShape(8.dp)
            )
        }.clickable {
            // A placeholder tap shows ToastUtils.message and returns before any selection logic
            // runs.
            if (hairBean == null) {
                ToastUtils.message.showToast()
                return@clickable
            }

            // Tapping the card that is already selected does nothing. Clearing a selection goes
            // only through EmptyButton.
            if (!isSelected.value) {
                state.selectBean(hairBean)
            }
        }

    Box(
        modifier = shapeModifier,
        contentAlignment = Alignment.TopEnd,
    ) {


        // Placeholders pass a null model. The image is clipped to the same 8dp corner radius as
        // the card's shadow shape.
        AsyncImage(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp)),
            model = hairBean?.small,
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )

        // Everything below needs a real bean. cacheState is collected as Compose state, so a
        // change in it redraws only this card's overlays.
        hairBean?.let { bean ->

            val stateCode by bean.cacheState.collectAsState()
            // The check mark shows for the selected bean unless stateCode is 2. In that case, the
            // EffectClassification view below takes the centre instead.
            val showCheckBox = remember(hairBean, selectedBean) {
                derivedStateOf {
                    stateCode != 2 && selectedBean != null && bean.id == selectedBean.id
                }
            }

            if (showCheckBox.value) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        modifier = Modifier
                            .width(40.dp)
                            .height(12.dp),
                        painter = painterResource(id = CommonR.drawable.ic_filter_check),
                        contentDescription = null
                    )
                }
            }

            // Any non-zero pay value shows the small tag. The parent Box aligns it to the top-end
            // corner, inset by 3dp.
            if (bean.pay != 0) {
                Image(
                    modifier = Modifier
                        .padding(top = 3.dp, end = 3.dp)
                        .size(14.dp)
                        .shadow(elevation = 1.dp, shape = CircleShape), // 阴影效果
                    painter = painterResource(id = CommonR.drawable.icon_vip_tag),
                    contentDescription = null,
                )
            }


            // Exactly one of three cases applies. A stateCode of 2 shows EffectClassification,
            // centred at half the card width and square. A stateCode of 1 shows nothing extra. Any
            // other value shows a download badge at the bottom-start corner.
            if (stateCode == 2) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    EffectClassification(
                        modifier = Modifier
                            .fillMaxWidth(0.5f)
                            .aspectRatio(1f)
                    )
                }

            } else if (stateCode != 1) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.BottomStart,
                ) {
                    // The badge background is a circle filled with a linear gradient from 5% to
                    // 35% black alpha.
                    Image(
                        modifier = Modifier
                            .padding(start = 3.dp, bottom = 3.dp)
                            .size(12.dp)
                            .background(
                                brush = Brush.linearGradient(
                                    colors = listOf(
                                        Color(0f, 0f, 0f, 0.05f),
                                        Color(0f, 0f, 0f, 0.35f)
                                    )
                                ),
                                shape = CircleShape,
                            ),
                        painter = painterResource(id = CommonR.drawable.ic_bb_download),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}
