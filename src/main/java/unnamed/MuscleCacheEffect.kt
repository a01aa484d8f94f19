/*
 * Draws a muscle card's cache-state overlay inside a Box. It can show a top-end badge plus one of
 * three things chosen from an integer state: a download badge, a spinner or a done check.
 * drawMuscleCache feeds LoadingEffect from the bean's cacheState flow, so each new state value
 * recomposes the overlay. It always passes showDone as false, so on that path the done check never
 * appears. Both functions need a BoxScope receiver, because their children call align.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Done
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralbenex.database.bean.MuscleBean
import com.zalnero.removal.R
import theme.LoadingIndicator

// The muscle card's cache state (MuscleCacheUi.kt's LoadingEffect and drawMuscleCache, from a file
// that doesn't build).

/**
 * 加载肌肉缓存进度显示
 */
@Composable
fun BoxScope.LoadingEffect(
    stateIcon: Int,
    showDone: Boolean,
    animColor: Color = Color.Unspecified,
    isTop: Boolean,
    topIcon: Int = R.drawable.ic_lottie,
    size: Float = 24f
) {
    // The top badge does not depend on stateIcon, so it can show together with any cache state.
    if (isTop) {
        Image(
            painter = painterResource(topIcon),
            contentDescription = "top",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 3.dp, end = 3.dp)
                .size(12.dp)
        )
    }
    // -1 shows the download badge and 2 shows the spinner; any other state shows the done check
    // only when showDone is set.
    if (stateIcon == -1) {
        // The badge is a 12dp icon at the bottom-start corner, over a circular dark gradient at
        // 80% alpha.
        Image(
            painter = painterResource(R.drawable.ic_bb_download),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 3.dp, bottom = 3.dp)
                .size(12.dp)
                .background(
                    brush = Brush.linearGradient(
                        listOf(Color(0f, 0f, 0f, 0.8f), Color(0.306f, 0.306f, 0.306f, 0.8f))
                    ),
                    shape = CircleShape
                )
        )
    } else if (stateIcon == 2) {
        // 菊花指示器
        LoadingIndicator(
            modifier = Modifier
                .fillMaxWidth(0.3f)
                .aspectRatio(1f)
                .align(Alignment.Center),
            color = Color(0xFF929292),
            strokeCap = StrokeCap.Round,
            segmentCount = 8
        )
    } else if (showDone) {
        // With Color.Unspecified, no background is added and the check sits over the card's image.
        // Any other colour fills the whole box behind the check.
        val boxModifier = Modifier
            .fillMaxSize()
            .let { if (animColor != Color.Unspecified) it.background(animColor) else it }
        Box(
            modifier = boxModifier
        ) {
            // The check is size dp wide (24 by default) and tinted white.
            Icon(
                imageVector = Icons.Rounded.Done,
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(size.dp),
                tint = Color.White
            )
        }
    }
}

@Composable
fun BoxScope.drawMuscleCache(
    bean: MuscleBean,
    animColor: Color,
    isTop: Boolean,
    topIcon: Int = R.drawable.ic_lottie,
    size: Float = 24f
) {
    // For example, state 1, which addMuscleItem accepts offline, with showDone false draws nothing
    // here except the optional top badge.
    LoadingEffect(
        stateIcon = bean.cacheState.collectAsState().value,
        showDone = false,
        animColor = animColor,
        isTop = isTop,
        topIcon = topIcon,
        size = size
    )
}

