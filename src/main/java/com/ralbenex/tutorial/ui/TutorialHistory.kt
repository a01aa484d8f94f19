/*
 * Renders the recent-search section: a heading, a delete icon that clears stored history, and a
 * wrapping row of chips, one per saved query. Tapping a chip writes that query into the shared
 * SearchState, sets the searching flag, asks the paged results to refresh, and then calls
 * onClickHistory after a short pause. History is kept in HistoryStore and copied into
 * state.historyState(), and the chips are drawn from that state rather than from the store
 * directly.
 */
package com.ralbenex.tutorial.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ralbenex.database.bean.TutorialAllBean
import com.ralbenex.tutorial.R
import androidx.paging.compose.LazyPagingItems
import history.HistoryStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import search.SearchState

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TutorialHistory(
    state: SearchState,
    onClickHistory: () -> Unit,
    data: LazyPagingItems<TutorialAllBean>,
) {

    // Scope bound to this composable, so chip clicks can run a suspending delay and any pending
    // launches are cancelled when the composable leaves composition.
    val searchScope = rememberCoroutineScope()

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, top = 16.dp, end = 15.dp, bottom = 0.dp)
    ) {
        // Handles used by constrainAs to place the heading, the delete icon and the chip row.
        val (title, clear, historyList) = createRefs()

        Text(
            text = stringResource(id = R.string.label_search_recent),
            modifier = Modifier.constrainAs(title) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
            color = colorResource(id = R.color.tutorial_black),
            fontSize = 14.sp
        )

        Image(
            painter = painterResource(id = R.drawable.ic_tutorial_delete),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(clear) {
                    end.linkTo(parent.end)
                    // Linking both top and bottom to the heading centres the 20dp icon vertically
                    // on the heading text.
                    top.linkTo(title.top)
                    bottom.linkTo(title.bottom)
                }
                .width(20.dp)
                .height(20.dp)
                .clickable {
                    // The store is written first and then read back, so the displayed state
                    // matches whatever the store returns after clearing.
                    HistoryStore.saveHistory(emptyList())
                    state.historyState().value = HistoryStore.loadHistory()
                }
        )

        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(historyList) {
                    // Only the top is constrained, so the row sits 12dp below the heading and
                    // takes the full width.
                    top.linkTo(title.bottom, 12.dp)
                },
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // Each history string becomes one chip, and an empty list shows no chips while the
            // heading and icon still appear.
            state.historyState().value.forEach {
                Box(contentAlignment = Alignment.TopStart) {
                    Button(
                        onClick = {
                            searchScope.launch {
                                // The query and searching flag are set before data.refresh(), so
                                // the reload is requested only after the new query is already in
                                // state.
                                state.queryState().value = it
                                state.searchingState().value = true
                                data.refresh()
                                // refresh() does not suspend, so onClickHistory runs about 150 ms
                                // after the reload is requested, not after loading finishes.
                                delay(150)
                                onClickHistory()
                            }
                        },
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp,
                            pressedElevation = 0.dp,
                            disabledElevation = 0.dp
                        ),
                        shape = RoundedCornerShape(59),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(id = R.color.tutorial_search_background),
                            contentColor = colorResource(id = R.color.tutorial_history_color),
                        )
                    ) {
                        // The chip label is the saved query text exactly as stored.
                        Text(text = it, fontSize = 12.sp)
                    }
                }
            }
        }

    }
}
