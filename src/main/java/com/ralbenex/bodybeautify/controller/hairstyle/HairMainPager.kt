/*
 * Compose pieces for a hair-style main screen: a two-column split row, a row laid out by a custom
 * measure policy, an icon-over-label item and the pager entry point with its preview.
 * HairMainPager replaces LocalIndication with NoIndication for everything HairMainPagerContent
 * composes. The preview registers an application with AppContextHolder, builds a BodyViewModel and
 * a coroutine scope, and passes the collected HairMainState into the pager.
 */
package com.ralbenex.bodybeautify.controller.hairstyle

import android.app.Application
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralbenex.bodybeautify.BodyViewModel
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.commont.widget.compose.NoIndication
import v5.HairMainState

/**
 * Two equally weighted centered boxes; [spacing] is applied on the inner side of each box.
 */
@Composable
inline fun SplitRow(
    modifier: Modifier = Modifier,
    spacing: Dp = 0.dp,
    leftContent: @Composable () -> Unit,
    rightContent: @Composable () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both boxes get weight 1f, so they split the row's width equally. Padding applied after
        // the weight eats into each half on its inner side, so the gap between the two contents is
        // twice spacing: 8.dp gives 16.dp.
        Box(
            modifier = Modifier.weight(1f).padding(end = spacing),
            contentAlignment = Alignment.Center
        ) {
            leftContent()
        }

        Box(
            modifier = Modifier.weight(1f).padding(start = spacing),
            contentAlignment = Alignment.Center
        ) {
            rightContent()
        }
    }
}

/**
 * Lays out [content] with [AlignRowMeasurePolicy].
 */
@Composable
inline fun AlignRow(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // remember gives Layout the same policy object on every recomposition instead of a new one
    // each time.
    val measurePolicy = remember { AlignRowMeasurePolicy() }
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

@Composable
fun HairMainPager(
    state: HairMainState,
    onAction: () -> Unit = {}
) {
    // Any clickable below this point that uses LocalIndication gets NoIndication instead of the
    // theme default.
    CompositionLocalProvider(LocalIndication provides NoIndication) {
        HairMainPagerContent(state, onAction)
    }
}


@Preview
@Composable
fun HairMainPagerPreview() {
    val application = PreviewApplication.getApplication()

    // Registers the preview application with AppContextHolder before the view model is
    // constructed.
    AppContextHolder.setApplication(application)
    val viewModel  = BodyViewModel(application)

    // The scope belongs to this composition, so coroutines HairMainState launches with it are
    // cancelled when the preview leaves composition.
    val scope = rememberCoroutineScope()

    HairMainPager(
        state = HairMainState(viewModel, scope).collectState()
    )
}


@Composable
fun TextImage(
    modifier: Modifier = Modifier,
    @StringRes stringRes: Int,
    @DrawableRes drawableRes: Int,
    color: Color
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The tint gives the icon the same color as its label. contentDescription is null because
        // the text below it carries the meaning.
        Image(
            painter = painterResource(id = drawableRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(color)
        )

        // The 8.dp top padding separates the label from the 24.dp icon above it.
        Text(
            text = stringResource(id = stringRes),
            modifier = Modifier.padding(top = 8.dp),
            color = color,
            fontSize = 11.sp
        )
    }
}
