/*
 * Builds the tutorial screen in Jetpack Compose. A fixed header holds a back button, a title and a
 * feedback icon, and below it sits either a pull-to-refresh list of paged tutorials or the search
 * history. All of it reads and writes the SearchState passed in, mainly its searching and
 * refreshing flags. The paged items from state.tutorials() are refreshed by the back, feedback and
 * pull gestures. A local openAlertDialog flag and the searching flag together decide whether the
 * list or the history is shown.
 */
package com.ralbenex.tutorial.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.paging.LoadState
import coil.compose.AsyncImage
import com.ralbenex.codeutils.NetworkUtils
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.utils.shadowBackground
import com.ralbenex.commont.utils.show
import com.ralbenex.database.paging.TutorialRemoteMediator
import com.ralbenex.tutorial.R
import com.ralbenex.tutorial.refresh.SwipeRefresh
import kotlinx.coroutines.delay
import history.HistoryStore
import effect.EffectSource
import search.SearchState
import java.util.Locale

/**
 * Navigation and search actions come in as callbacks. onBack reports through its Boolean result
 * whether the tutorial list should be reloaded.
 */
@Composable
fun TutorialMain(
    state: SearchState,
    loadFrg: (String) -> Unit,
    onBack: () -> Boolean,
    focusManager: FocusManager,
    onSearch: () -> Unit,
    onClickHistory: () -> Unit,
    onFeedBack: () -> Unit,
) {

    // The LazyListState is shared with SwipeRefresh and also serves as the fixed key of the
    // refresh-ending effects below.
    val listState = rememberLazyListState()
    val items = state.tutorials()

    // Goes true when feedback is tapped during a search, and hides the list until the effect below
    // clears it.
    val openAlertDialog = remember {
        mutableStateOf(false)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(id = R.color.tutorial_background)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The header has zIndex 1 and its own background, while the list has zIndex -1, so the
        // header always draws over list content.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 44.dp)
                .zIndex(1f)
                .background(color = colorResource(id = R.color.tutorial_background))
        ) {

            val (title, iBack, iFeedback) = createRefs()

            Text(
                text = stringResource(id = R.string.label_tutorial),
                modifier = Modifier.constrainAs(title) {
                    // The title is centred across the full width and lined up vertically with the
                    // back button, so it does not depend on where the button is placed.
                    top.linkTo(iBack.top)
                    bottom.linkTo(iBack.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                color = colorResource(id = R.color.tutorial_black),
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )

            // With indication set to null, tapping the back button shows no ripple.
            val interaction = remember { MutableInteractionSource() }
            val backModifier = Modifier
                .size(30.dp)
                .shadowBackground(6.dp, 0.dp, 6.dp, Color(0x0F000000), Color.White, CircleShape)
                .clickable(interaction, indication = null) {
                    // The list is reloaded only when onBack returns true.
                    if (onBack()) {
                        items.refresh()
                    }
                }
                .constrainAs(iBack) {
                    // 判断当前默认语言是否为阿拉伯语，如果不是，则添加 start 约束
                    if (Locale.getDefault().language == "ar") {
                        // This pins the button to the end edge with a 15 dp margin, which is the
                        // right side in a left-to-right layout.
                        end.linkTo(parent.end, margin = 15.dp)
                    } else {
                        start.linkTo(parent.start, margin = 15.dp)
                    }
                    // The 7 dp top and 17 dp bottom margins give the header its height around the
                    // 30 dp button.
                    top.linkTo(parent.top, margin = 7.dp)
                    bottom.linkTo(parent.bottom, margin = 17.dp)
                }

            Box(
                modifier = backModifier,
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_tutorial_back),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(5.dp)
                )
            }

            val coroutineContext = rememberCoroutineScope()

            // Modifier order sets the sizes here. The outer 5 dp end padding sits outside the 40
            // dp touch area, and the inner 10 dp padding leaves the icon a 20 dp square.
            Image(
                painter = painterResource(id = R.drawable.ic_tutorial_feedback),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(iFeedback) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
                    .padding(end = 5.dp)
                    .size(40.dp)
                    .clickable {

                        // The handler runs only when BaseActivity.isQuickTap() returns false.
                        if (BaseActivity.isQuickTap().not()) {

                            // The flag takes the current searching value. For example, if
                            // searching is true at the tap, the flag becomes true and the list is
                            // hidden.
                            openAlertDialog.value = state.searching().value

                            // Order: the feedback callback runs first, then the paged items are
                            // reloaded, then onSearch is called.
                            onFeedBack()
                            items.refresh()
                            onSearch()
                        }
                    }
                    .padding(10.dp)
            )
        }

        // This is called on every composition, between the header and the list, with the state,
        // focus manager, search callback and items.
        EffectSource.show(state, focusManager, onSearch, items)


        val itemState = items.loadState
        // This block ends a pull-to-refresh once the paging refresh stops loading. Each effect
        // lives only while its branch is composed. If the refresh state changes before the 500 ms
        // delay ends, the effect is cancelled and the flag stays true until a later NotLoading
        // state.
        if (state.refreshing().value) {
            val loadState = itemState.refresh
            if (loadState is LoadState.NotLoading) {
                LaunchedEffect(key1 = listState) {
                    delay(500)
                    // The refresh time is recorded only on success. The error branch below skips
                    // it.
                    HistoryStore.setLastRefresh(System.currentTimeMillis())
                    state.refreshing().value = false
                }
            } else if (loadState is LoadState.Error) {
                LaunchedEffect(key1 = listState) {
                    state.refreshing().value = false
                }
            }
        }

        // Both flags must be false for the list to show: no feedback flag and no search in
        // progress.
        val showList by remember {
            derivedStateOf {
                val noDialog = !openAlertDialog.value
                val notSearching = !state.searching().value
                noDialog && notSearching
            }
        }

        // The effect restarts whenever the flag changes. Once the flag is true, it is reset 1000
        // ms later, so the list can come back unless searching is still true.
        LaunchedEffect(key1 = openAlertDialog.value) {
            if (openAlertDialog.value) {
                delay(1000)
                openAlertDialog.value = false
            }
        }

        if (showList) {
            SwipeRefresh(
                state.loading().value,
                state.refreshing().value,
                {

                    // When offline, no reload starts. The refreshing flag is cleared and a toast
                    // is shown.
                    if (NetworkUtils.isConnected().not()) {
                        state.refreshing().value = false
                        ToastUtils.show()
                        return@SwipeRefresh
                    }

                    // Setting refreshing to true here arms the refresh-ending effects above. The
                    // mediator is also marked as not loaded before the items are refreshed.
                    state.refreshing().value = true
                    TutorialRemoteMediator.setRemoteLoaded(false)
                    items.refresh()
                },
                Modifier.fillMaxWidth().zIndex(-1f).padding(top = 8.dp),
                listState,
                items = items,
                itemBuilder = { index, item ->

                    Row(
                        modifier = Modifier
                            .padding(
                                start = 18.dp,
                                top = if (index == 0) 0.dp else 15.dp,
                                end = 13.dp
                            ).clickable {
                                // A tap passes the item's sign to loadFrg. Nothing happens for a
                                // null item.
                                item?.let {
                                    loadFrg(it.sign)
                                }
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        // A null item still reserves this 140 by 112 dp image slot, with a null
                        // model.
                        AsyncImage(
                            model = item?.cover_url,
                            contentDescription = null,
                            modifier = Modifier
                                .width(140.dp)
                                .height(112.dp),
                            contentScale = ContentScale.Crop
                        )

                        // 间隔
                        Spacer(modifier = Modifier.padding(horizontal = 14.dp))

                        // The name and description are shown only for a non-null item.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            item?.let { bean ->
                                Text(
                                    text = bean.name,
                                    color = colorResource(id = R.color.tutorial_black),
                                    style = TextStyle(
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold,
                                    ),

                                    )

                                Text(
                                    text = bean.desc,
                                    modifier = Modifier.padding(top = 17.dp),
                                    color = colorResource(id = R.color.tutorial_black),
                                    style = TextStyle(
                                        fontSize = 12.sp, fontWeight = FontWeight.Bold
                                    ),
                                )
                            }
                        }
                    }

                    if (index == items.itemCount - 1) {
                        // A 30 dp bottom space is added after the last item only. Together with
                        // the 0 dp top padding on index 0, this trims the outer gaps.
                        Spacer(modifier = Modifier.padding(bottom = 30.dp))
                    }

                }
            )
        } else {
            // When the list is hidden and the history is empty, nothing is drawn below the header.
            if (state.histories().value.isNotEmpty()) {
                TutorialHistory(state, onClickHistory, items)
            }
        }
    }
}
