/*
 * Builds a two-tab pager screen in Compose over a shared CopyCloneState. CopyCloneMainPager puts
 * the state and a no-op indication into composition locals, then shows a content area chosen by
 * the selected index above the BottomRouting row. BottomRouting draws tabs 0 and 1 through
 * VipText. Each tab reads its title, colour and VIP flag from the state, and a click writes the
 * tab's index back through select(). The state is closed when the pager is disposed. The preview
 * builds a state, opens its settings, selects tab 1 and adds a listener that accepts every action.
 */
package com.ralbenex.photoeraser.controller.clone

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralbenex.commont.R
import com.ralbenex.commont.widget.compose.NoIndication

import u9.pagePadding

import zd.CopyCloneState
import zd.EffectCache
import zd.EffectClassification
import zd.LocalCopyCloneState

import ae.EmptyState

import ze.VerticalGap

@Composable
fun BottomRouting(copyCloneState: CopyCloneState) {
    // Fixed tab indices, remembered once. Each value is passed to titleRes, isVip and select, so
    // the state must handle both 0 and 1.
    val routings = remember { listOf(0, 1) }
    Box(
        modifier = Modifier
            .background(copyCloneState.colors().background)
            .fillMaxWidth()
            .height(56.dp), contentAlignment = Alignment.TopStart
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {

            routings.forEach { index ->

                val isChecked by remember(copyCloneState) {
                    derivedStateOf {
                        copyCloneState.selectedIndex() == index
                    }
                }

                VipText(
                    text = stringResource(copyCloneState.titleRes(index)),
                    color = copyCloneState.textColor(isChecked),
                    isVip = copyCloneState.isVip(index),
                    onClick = {
                        copyCloneState.select(index)
                    },
                )
            }
        }
    }
}

@Composable
fun VipText(
    text: String,
    color: Color,
    isVip: Boolean,
    onClick: () -> Unit,
) {
    // clickable sits on the whole row, so the text and the crown or spacer share one tap target.
    // Its indication comes from LocalIndication, which CopyCloneMainPager sets to NoIndication.
    Row(
        modifier = Modifier
            .padding(start = 12.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = text,
            color = color,
            fontSize = 12.sp,
            modifier = Modifier.padding(top = 5.dp)
        )
        // Both branches take up 12dp, so a tab is the same width whether or not it shows the
        // crown.
        if (isVip) {
            Image(
                painter = painterResource(id = R.drawable.icon_vip_crown_tag),
                contentDescription = null,
                modifier = Modifier.size(12.dp)
            )
        } else {
            Spacer(modifier = Modifier.size(12.dp))
        }
    }
}

@Composable
fun CopyCloneMainPager(copyCloneState: CopyCloneState) {
    // Anything below this point, including BottomRouting and EmptyState, can read the state
    // through LocalCopyCloneState.
    CompositionLocalProvider(
        LocalIndication provides NoIndication,
        LocalCopyCloneState provides copyCloneState
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .pagePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Index 0 shows EmptyState. Any other index, including 1, shows only a vertical gap
            // above the routing row.
            if (copyCloneState.selectedIndex() == 0) {
                EmptyState()
            } else {
                VerticalGap()
            }
            BottomRouting(copyCloneState)
        }
    }

    // Keyed on the state, so close() runs when the pager leaves composition and also when a
    // different state instance replaces this one.
    DisposableEffect(copyCloneState) {
        onDispose {
            copyCloneState.close()
        }
    }
}


@Composable
@Preview
fun CopyCloneMainPagerPreview() {
    val copyCloneState = CopyCloneState()

    // SideEffect runs after each committed composition. Here it opens the settings, selects tab 1
    // so the preview shows the gap branch, and adds the accept-all listener.
    SideEffect {
        with(copyCloneState) {
            settings().setOpen(true)
            setSelectedIndex(1)
            // Preview listener that accepts every action
            addListener(object : EffectClassification {
                override fun onAction(action: EffectCache): Boolean {
                    return true
                }
            })
        }
    }

    Box(
        modifier = Modifier
            .background(Color.Gray).fillMaxSize(),
        contentAlignment = Alignment.BottomStart
    ) {
        // The Box aligns to BottomStart, so the pager sits at the bottom of the grey preview area.
        CopyCloneMainPager(copyCloneState)
    }
}
