/*
 * Draws the same header as ContentLayout: a centered bold title, a circular back button at the
 * start and a feedback icon at the end through the caller's reference. The difference is that it
 * reports changes to layout helpers instead of syncing an expanded flag. It reads the scope's
 * helpersHashCode before resetting the scope, then declares the children. If the hash differs
 * afterwards, it schedules onHelpersChanged to run once the composition has been applied.
 */
package com.ralbenex.tutorial.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ralbenex.commont.utils.shadowBackground
import com.ralbenex.database.bean.TutorialAllBean
import com.ralbenex.tutorial.R

internal class ContentLayoutWithHelpers(
    private val recomposeTrigger: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val index: Int,
    private val onHelpersChanged: () -> Unit,
    private val bean: TutorialAllBean,
    private val darkMode: Boolean,
    private val onBack: () -> Unit,
    private val flags: Int,
    private val feedbackRef: ConstrainedLayoutReference,
    private val onFeedback: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Because Unit is always written, any invalidation of readers comes from the state's
        // equality policy rather than from a new value.
        recomposeTrigger.value = Unit
        // Captured before reset() so the check at the end compares the helpers declared in this
        // pass with those of the previous pass.
        val oldHashCode = scope.helpersHashCode
        // Drops the constraints from the last pass; without this they would mix with the ones
        // declared below.
        scope.reset()
        // Only two references are created; the feedback icon is placed through feedbackRef.
        val (text, back) = scope.createRefs()
        Text(
            modifier = with(scope) {
                Modifier.constrainAs(text) {
                    centerTo(parent)
                }
            },
            text = bean.name,
            color = colorResource(id = if (darkMode) R.color.tutorial_white else R.color.tutorial_black),
            style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
        )

        // The modifier order sizes the circle to 30dp before the shadow and click area are
        // applied; indication null shows no ripple on tap.
        val modifier = with(scope) {
            Modifier
                .size(30.dp)
                .shadowBackground(
                    6.dp,
                    0.dp,
                    6.dp,
                    Color(0x0F000000),
                    if (darkMode) Color(0xff1d1d1d) else Color(0xffffffff),
                    CircleShape
                )
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = { onBack() }
                )
                .constrainAs(back) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
        }
        // align(Center) on the Image takes precedence over TopStart, centering the arrow with 5dp
        // padding inside the 30dp circle.
        Box(modifier, contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(id = if (darkMode) R.drawable.ic_back_black_mode else R.drawable.ic_tutorial_back),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(5.dp)
            )

        }
        // A 5dp outer end gap, a 40dp tap target and 10dp inner padding leave 20dp for the icon;
        // in dark mode it is tinted white.
        Image(
            painter = painterResource(id = R.drawable.ic_tutorial_feedback),
            contentDescription = null,
            modifier = with(scope) {
                Modifier.constrainAs(feedbackRef) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            }
                .padding(end = 5.dp)
                .size(40.dp)
                .clickable(onClick = { onFeedback() })
                .padding(10.dp),
            colorFilter = if (darkMode) ColorFilter.tint(Color.White) else null

        )

        // If this pass declares the same helpers as the last one, the hashes match and nothing
        // runs. Any difference schedules onHelpersChanged once, after the composition is applied.
        // The SideEffect is simply absent from passes where the hash is unchanged.
        if (scope.helpersHashCode != oldHashCode)
            SideEffect(onHelpersChanged)
    }
}
