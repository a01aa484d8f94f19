/*
 * Builds the album screen's top bar in two ways that take the same flags, texts and click
 * callbacks. GalleryTopBar hosts a ContextView through AndroidView and passes every argument to
 * its bind method. GalleryTopBarCompose lays the controls out in a ConstraintLayout and feeds the
 * flags to a remembered ToolbarState. That state then answers for visibility, the enabled state
 * and colour of the complete button, and the arrow's expanded state. CardImageView and
 * cardBackground give the round icon buttons for back, camera and system album, and the preview
 * stacks both bars.
 */
package com.ralbenex.album.ui

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout

import com.ralbenex.album.R
import com.ralbenex.commont.R as CommonR
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.utils.ModifierUtils

import widget.TextLabel
import widget.TextStyle2

import toolbar.ContextView
import toolbar.ToolbarState

//相册界面的顶部

@Composable
fun CardImageView(
    modifier: Modifier, @DrawableRes iconId: Int, padding: Dp, onClick: () -> Unit
) {
    // The caller's padding is chained after cardBackground, so it only insets the icon. The 40dp
    // size and 5dp inset are set inside the chain that cardBackground wraps.
    Image(
        painter = painterResource(id = iconId),
        contentDescription = null,
        modifier = cardBackground(modifier
            .clickable {
                // A tap is dropped while BaseActivity.showLoading() returns true, so the button
                // does nothing in that state.
                if (!BaseActivity.showLoading()) {
                    onClick.invoke()
                }
            }
            .size(40.dp)
            .padding(5.dp)

        )
            .padding(padding)
    )
}

/**
 * Wraps ModifierUtils.shadowBackground with fixed values shared by every CardImageView: three dp
 * sizes, two colours and CircleShape.
 */
fun cardBackground(modifier: Modifier): Modifier {
    return ModifierUtils.shadowBackground(
        modifier,
        6.dp,
        0.dp,
        6.dp,
        Color(0x0f000000),
        Color(0xB3FFFFFF),
        CircleShape
    )
}

/**
 * View-based variant. Only showBack and completeText have no default, so callers must always give
 * those two along with titleText.
 */
@Composable
fun GalleryTopBar(
    modifier: Modifier = Modifier,
    showSwitch: Boolean = true,//切换文件夹
    showCamera: Boolean = false,//相机
    showBack: Boolean,
    showSystem: Boolean = true,//切整系统相册
    showComplete: Boolean = true,//完成按钮
    completeText: String,//完成显示文字
    titleText: String,
    onBackclick: () -> (Unit) = {},
    onCameraClick: () -> (Unit) = {},
    onSwitchClick: () -> (Unit) = {},
    onCompleteClick: () -> (Unit) = {},
    onSystemClick: () -> (Unit) = {},

    ) {

    // The factory creates the ContextView once. The update block rebinds every flag, text and
    // callback, so the view follows the latest parameters. The arguments are positional and must
    // stay in bind's parameter order.
    AndroidView(
        factory = { context ->
            ContextView(context)
        }, modifier = modifier, update = { view ->
            view.bind(
                showSwitch,
                showCamera,
                showBack,
                showSystem,
                showComplete,
                completeText,
                titleText,
                onBackclick,
                onCameraClick,
                onSwitchClick,
                onCompleteClick,
                onSystemClick,

            )

        }
    )


}


/**
 * Compose variant of the same bar, taking the same parameters as GalleryTopBar.
 */
@Composable
fun GalleryTopBarCompose(
    modifier: Modifier = Modifier,
    showSwitch: Boolean = true,//切换文件夹
    showCamera: Boolean = false,//相机
    showBack: Boolean,
    showSystem: Boolean = true,//切整系统相册
    showComplete: Boolean = true,//完成按钮
    completeText: String,//完成显示文字
    titleText: String,

    onBackclick: () -> (Unit) = {},
    onCameraClick: () -> (Unit) = {},
    onSwitchClick: () -> (Unit) = {},
    onCompleteClick: () -> (Unit) = {},
    onSystemClick: () -> (Unit) = {},

) {

    // remember keeps one ToolbarState across recompositions. update then runs on every
    // recomposition, so every later query sees the current flags.
    val toolbarState = remember { ToolbarState() }
    toolbarState.update(showCamera, showSwitch, showSystem, showComplete, showBack)
    // The target is 180 when expanded and 0 otherwise. animateFloatAsState moves between them, so
    // toggling expansion turns the arrow over smoothly instead of jumping.
    val rotation = if (toolbarState.isExpanded()) 180f else 0f
    val animateRotation by animateFloatAsState(
        targetValue = rotation, label = "rotate"
    )
    ConstraintLayout(
        modifier = modifier.padding(bottom = 16.dp)
    ) {
        // The refs are matched by name in the constrainAs calls below; their order in the
        // destructuring has no layout effect.
        val (back, title, address, arrow, camera, complete, album) = createRefs()
        CardImageView(
            Modifier.constrainAs(back) { start.linkTo(parent.start, margin = 0.dp) },
            CommonR.drawable.icon_black_back, 5.dp, onBackclick
        )
        // The title is vertically centred on the switch label, which starts at the title's end.
        // The title, label and arrow therefore read as one row. The title is capped at 160dp and
        // one line.
        TextLabel(text = titleText,
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(address.top, margin = 0.dp)
                    bottom.linkTo(address.bottom, margin = 0.dp)
                }
                .requiredWidthIn(max = 160.dp)
                .clickable {
                    onSwitchClick.invoke()
                },
            color = Color(0xCC0F172A),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            textStyle = TextStyle2.TextSizeStyle(smallSize = 6.sp),
        )
        // The title, this label and the arrow all call onSwitchClick, so a tap anywhere on the row
        // switches folder.
        TextLabel(text = stringResource(R.string.album_switch),
            modifier = Modifier
                .constrainAs(address) {
                    start.linkTo(title.end, margin = 0.dp)
                }
                .clickable {
                    onSwitchClick.invoke()
                },
            color = Color(0x800F172A),
            fontSize = 12.sp,
            maxLines = 1,
            textStyle = TextStyle2.TextSizeStyle(smallSize = 4.sp),
        )
        Image(
            painter = painterResource(id = R.drawable.icon_album_switch),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(arrow) {
                    // The arrow's rotation is set inside its constraint block from
                    // animateRotation, so it reads the animated value on each frame of the
                    // animation.
                    start.linkTo(address.end, margin = 0.dp)
                    //展开时箭头翻转
                    rotationZ = animateRotation
                }
                .size(12.dp)
                .clickable(onClick = onSwitchClick)

        )

        // The camera button sits just left of the complete button. ToolbarState decides whether it
        // is shown.
        CardImageView(Modifier.constrainAs(camera) {
            end.linkTo(complete.start)
            centerVerticallyTo(parent)
            visibility = toolbarState.cameraVisibility()

        }, R.drawable.icon_album_camera, 7.dp, onCameraClick)
        TextLabel(
            modifier = Modifier
                .constrainAs(complete) {
                    // The complete button is pinned to the parent's end. Its visibility, click
                    // enabling and colour all come from ToolbarState, so it can be shown yet not
                    // clickable.
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                    visibility = toolbarState.completeVisibility()
                }
                .clickable(enabled = toolbarState.isCompleteEnabled()) {
                    onCompleteClick.invoke()
                }
                .requiredWidthIn(max = 60.dp)
                .padding(5.dp),
            text = completeText,
            fontSize = 14.sp,
            color = toolbarState.completeColor(),
            maxLines = 2,
            textStyle = TextStyle2.TextSizeStyle(2.sp),
        )

        // The barrier follows whichever of complete and camera starts further left. The system
        // album button stays 10dp left of both.
        val startBarrier = createStartBarrier(complete, camera)
        CardImageView(Modifier.constrainAs(album) {
            end.linkTo(startBarrier, margin = 10.dp)
            centerVerticallyTo(parent)
            visibility = toolbarState.systemVisibility()
        }, R.drawable.icon_album_system, 7.dp, onSystemClick)


    }


}

@Composable
@Preview
fun GalleryTopPreview() {
    // The preview shows the Compose bar with the camera on, then the View bar with the camera left
    // at its default of false.
    Column{
        GalleryTopBarCompose(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White),
            showSwitch = true,
            showCamera = true,
            showBack = true,
            completeText = "完成",
            titleText = "全部图片"
        )
        GalleryTopBar(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White),
            showSwitch = true,
            showBack = true,
            completeText = "完成",
            titleText = "全部图片"
        )
    }

}
