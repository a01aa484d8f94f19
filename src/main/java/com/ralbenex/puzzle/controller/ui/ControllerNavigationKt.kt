package com.ralbenex.puzzle.controller.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ralbenex.puzzle.PuzzleViewModel
import com.ralbenex.puzzle.R
import controller.ControllerSource
import java.util.Locale

@Composable
fun ControllerNavigation(
    modifier: Modifier,
    puzzleViewModel: PuzzleViewModel,
    data: List<ControllerSource>,
    current: ControllerSource,
    onClick: (source: ControllerSource) -> Unit,
    onAdd: () -> Unit,
) {
    // Modifiers apply in order, so the white background covers the whole bar, while the 72dp
    // height applies inside the 24dp bottom padding. The bar is therefore 96dp tall in total, with
    // the content centred in the top 72dp.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(bottom = 24.dp)
            .height(72.dp)
    ) {

        // The three references place the add button, the divider and the row of entries relative
        // to each other inside the constraint layout.
        val (addMediaRef, dividerRef, actionsRef) = createRefs()

        val currentProject = puzzleViewModel.imageCount

        // Once nine images are added, the add button is tinted and no longer reacts
        val tint = if (currentProject.value >= 9) {
            ColorFilter.tint(puzzleViewModel.uiColors().disabledTint())
        } else {
            null
        }

        Image(
            painter = painterResource(id = R.drawable.ic_puzzle_add_photo),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .constrainAs(addMediaRef) {
                    // Mirroring is done by hand: when the default locale language is "ar", the add
                    // button is pinned 18dp from the end edge instead of the start edge.
                    if (Locale.getDefault().language == "ar") {
                        end.linkTo(parent.end, 18.dp)
                    } else {
                        start.linkTo(parent.start, 18.dp)
                    }
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .clickable {
                        // The count is checked again when the click happens, not only when the
                        // tint is chosen. With 8 images the tap calls onAdd; with 9 or more it
                        // does nothing.
                        if (currentProject.value < 9) {
                            onAdd()
                        }
                },
            colorFilter = tint
        )

        // A 1dp by 32dp divider is placed 16dp past the add button, on the start or end side
        // depending on the same "ar" check.
        Box(
            modifier = Modifier
                .width(1.dp)
                .height(32.dp)
                .background(
                    Color(0x1A0F172A)
                )
                .constrainAs(dividerRef) {
                    if (Locale.getDefault().language == "ar") {
                        end.linkTo(addMediaRef.start, 16.dp)
                    } else {
                        start.linkTo(addMediaRef.end, 16.dp)
                    }
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
        )

        Row(
            modifier = Modifier
                .constrainAs(actionsRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // For "ar" the row runs from the parent start to the divider; otherwise it
                    // runs from the divider to the parent end, so the row always fills the space
                    // beside the divider.
                    if (Locale.getDefault().language == "ar") {
                        end.linkTo(dividerRef.start)
                        start.linkTo(parent.start)
                    } else {
                        start.linkTo(dividerRef.end)
                        end.linkTo(parent.end)
                    }
                    // fillToConstraints stretches the row across that whole span, so SpaceEvenly
                    // spreads the entries over the width left after the button and divider.
                    width = Dimension.fillToConstraints
                },
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            data.apply {
                forEach { item ->
                    val isSelected = item == current && current.state().isActive()
                    // The same item is passed as both item and current, so the ratio check in
                    // ControllerItem looks at this entry's own label.
                    ControllerItem(Modifier, item, puzzleViewModel, item, isSelected, onClick)
                }
            }
        }
    }
}

@Composable
fun ControllerItem(
    modifier: Modifier,
    item: ControllerSource,
    model: PuzzleViewModel,
    current: ControllerSource,
    selected: Boolean,
    onClick: (source: ControllerSource) -> Unit
) {

    // The ratio entry is greyed out when the current layout has no ratio to show
    val bright = if (current.labelRes() == R.string.ratio) {
        // A null layout counts as false, so the ratio entry is also greyed out before any layout
        // is set.
        if (model.currentLayout.value?.showRatio ?: false) {
            if (selected) {
                Color(0xFF3D73FF)
            } else {
                Color(0xCC0F172A)
            }
        } else {
            Color(0x800F172A)
        }
    } else {
        if (selected) {
            Color(0xFF3D73FF)
        } else {
            Color(0xCC0F172A)
        }
    }

    Box(
        modifier = modifier.clickable {
            // Clicks are filtered by comparing the chosen colour. Only the ratio-without-ratio
            // branch produces 0x800F172A, so that is the only case where taps are ignored.
            if (bright == Color(0x800F172A)) {
                return@clickable
            }
            // The item's own select() runs before the callback, and then onClick receives the same
            // item.
            item.select()
            onClick(item)
        },
        contentAlignment = Alignment.TopStart
    ) {

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {

            // The icon and label share the colour chosen above, so a greyed-out or highlighted
            // entry changes both together.
            Image(
                painter = painterResource(id = item.iconRes()),
                contentDescription = null,
                modifier = modifier
                    .padding(top = 7.dp)
                    .size(32.dp),
                colorFilter = ColorFilter.tint(bright)
            )

            Text(
                text = stringResource(id = item.labelRes()),
                modifier = Modifier.padding(5.dp),
                color = bright,
                fontSize = 11.sp
            )

        }


        // When a badge is requested, a 4dp circle is drawn at the top-end corner, shifted 6dp
        // down, on top of the icon column.
        if (item.showBadge()) {

            Spacer(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(y = 6.dp)
                    .size(4.dp)
                    .background(
                        Color.Red,
                        CircleShape
                    )
            )
        }
    }
}
