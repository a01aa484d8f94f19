/*
 * Builds the watermark editing screen in Compose, switching between a text-input overlay shown
 * while state.isVisible is true and a 240dp bottom panel holding the toolbar and a page chosen by
 * state.styleType. EditText keeps a local TextFieldValue keyed on state.textInfo and forwards each
 * edit to updateText. It also computes a vertical offset from the window's visible frame and
 * requests bring-into-view on every global layout pass. While composed, it registers its
 * FocusRequester with the state and requests focus after each composition; its close icon calls
 * setEditVisible(false).
 */
package com.ralbenex.photoeraser.controller.watermark.ui

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.R
import com.ralbenex.commont.utils.shadowBackground
import com.ralbenex.commont.widget.compose.NoIndication
import com.ralbenex.photoeraser.R as PhotoEraserR

import model.WatermarkState

import components.OffsetModifier
import components.ToolbarContent
import components.TypeFourContent
import components.TypeOneContent
import components.TypeThreeContent
import components.TypeZeroContent

import kotlinx.coroutines.launch

import style.panelStyle
import android.widget.EditText

/**
 * 水印 Compose 主页面，负责管理编辑态显隐、输入框键盘避让和分组工具面板切换。
 */
@Composable
fun WatermarkMain(state: WatermarkState) {
    // Every clickable below, including the close icon, uses the indication supplied here instead
    // of the theme default.
    CompositionLocalProvider(LocalIndication provides NoIndication) {
        Box(contentAlignment = Alignment.TopStart) {
            // This scope is shared with ToolbarContent, so coroutines it launches live as long as
            // this composable.
            val coroutineScope = rememberCoroutineScope()
            // Both enter and exit run as 100ms keyframe animations.
            AnimatedVisibility(
                visible = state.isVisible,
                enter = expandIn(
                    animationSpec = keyframes { durationMillis = 100 }
                ),
                exit = fadeOut(animationSpec = keyframes { durationMillis = 100 })
            ) {
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
                    EditText(state)
                }

            }

            // This check is immediate, not animated, so while the overlay is still fading out, the
            // panel is already shown beneath it.
            if (!state.isVisible) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(240.dp)
                        .align(Alignment.BottomStart)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color(1f, 1f, 1f, 0.9f))
                            .panelStyle(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ToolbarContent(state, coroutineScope)

                        // 分组页只在非编辑态渲染。
                        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                            // Mapping is 0 to FontTypeface, 1 to TypeOneContent, 2 to
                            // TypeFourContent, 3 to TypeThreeContent and 4 to TypeZeroContent; any
                            // other value leaves the weighted box empty.
                            when (state.styleType) {
                                0 -> FontTypeface(state)
                                1 -> TypeOneContent(state)
                                2 -> TypeFourContent(state)
                                3 -> TypeThreeContent(state)
                                4 -> TypeZeroContent(state)
                            }
                        }
                    }
                }
            }
        }
    }

}

/**
 * 输入框浮层的本地 UI 状态，包括光标位置、键盘避让偏移和焦点管理。
 */
@Composable
private fun EditText(watermarkState: WatermarkState) {
    // The value is rebuilt only when the textInfo instance changes, so local edits keep their
    // selection; for text "abc" the cursor starts at TextRange(3), and a null textInfo gives empty
    // text with the cursor at 0.
    var watermarkTextFieldValue by remember(watermarkState.textInfo) {
        mutableStateOf(
            TextFieldValue(
                text = watermarkState.textInfo?.text ?: "",
                // 初值把光标放到末尾。
                selection = TextRange(watermarkState.textInfo?.text?.length ?: 0)
            )
        )
    }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    val layout = LocalView.current
    val focusRequester = remember { FocusRequester() }
    // The offset is wrapped in derivedStateOf, so reading offsetDerivedState.value in the modifier
    // chain recomposes the row when the offset changes.
    var offset = remember { mutableStateOf(IntOffset(0, 0)) }
    val offsetDerivedState = remember {
        derivedStateOf { OffsetModifier(offset.value) }
    }

    // 全局布局变化时异步调用 bringIntoView。
    DisposableEffect(layout) {
        // Each global layout pass, such as the keyboard opening or closing, launches a new
        // bringIntoView call, so the input row is scrolled back into view.
        val cb = ViewTreeObserver.OnGlobalLayoutListener {
            coroutineScope.launch {
                bringIntoViewRequester.bringIntoView()
            }
        }
        // The offset is measured once each time the effect starts, that is when the hosting view
        // changes, not inside the layout listener.
        val rect = Rect()
        layout.getWindowVisibleDisplayFrame(rect)
        val array = intArrayOf(0, 0)
        layout.getLocationInWindow(array)

        // 可见窗口底部与视图底部之间的差值作为纵向偏移。
        offset.value = IntOffset(0, (rect.bottom - (array[1] + layout.height)))

        LogUtils.log(
            layout.bottom,
            rect,
            array,
            layout.height,
            offset.value,
            "${rect.bottom} - (${array[1]} + ${layout.height})"
        )
        // The listener is removed in onDispose, so it does not outlive this composable or stay
        // attached to a replaced view.
        layout.viewTreeObserver.addOnGlobalLayoutListener(cb)
        onDispose {
            layout.viewTreeObserver.removeOnGlobalLayoutListener(cb)
        }
    }

    // imePadding comes before background, so the white background covers only the row itself and
    // not the inset area above the keyboard.
    val modifier = Modifier
        .bringIntoViewRequester(bringIntoViewRequester)
        .imePadding()
        .then(offsetDerivedState.value)
        .background(Color(255, 255, 255, 250))
        .padding(vertical = 11.dp)

    // The cursor colour comes from the shared select_color resource.
    var cursorBrush = SolidColor(colorResource(R.color.select_color))

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val editModifier = Modifier
            .weight(1f)
            .padding(start = 18.dp)
            .height(44.dp)
            .background(
                Color(15, 23, 42, 10),
                RoundedCornerShape(8.dp)
            )

        Box(modifier = editModifier, contentAlignment = Alignment.Center) {

            // onValueChange pushes the plain text to the state first, then stores the full value
            // locally so the cursor and selection survive recomposition.
            BasicTextField(
                // 使用 TextFieldValue，使光标和选区得以保留。
                value = watermarkTextFieldValue,
                onValueChange = {
                    watermarkState.updateText(it.text)
                    watermarkTextFieldValue = it

                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp)
                    .defaultMinSize(minHeight = 10.dp)
                    .focusRequester(focusRequester),
                textStyle = watermarkState.textStyle,
                cursorBrush = cursorBrush
            )
        }

        // size(40.dp) comes before clickable and the inner padding, so the whole 40dp square takes
        // taps while the icon is drawn inside the 8dp inset.
        val imageModifier = Modifier
            .padding(start = 5.dp, end = 16.dp)
            .size(40.dp)
            .clickable { watermarkState.setEditVisible(false) }
            .padding(8.dp)

        Image(
            painter = painterResource(id = PhotoEraserR.drawable.ic_close_edit),
            contentDescription = null,
            modifier = imageModifier.shadowBackground(
                6.dp,
                blurRadius = 6.dp,
                shadowColor = Color(0, 0, 0, 15),
                backgroundColor = Color.White,
                shape = CircleShape
            )
        )
    }

    // 将输入框的 FocusRequester 绑定到 state，销毁时解除绑定。
    DisposableEffect(watermarkState) {
        // The effect is keyed on watermarkState, so a new state object gets the requester and the
        // old binding is cleared through onDispose.
        watermarkState.setFocusRequester(focusRequester)
        onDispose {
            watermarkState.setFocusRequester(null)
        }
    }
    // 每次组合完成后请求输入框焦点。
    SideEffect {
        // SideEffect runs after every successful recomposition of EditText, so focus is requested
        // again each time it recomposes, for example after each keystroke.
        focusRequester.requestFocus()
    }
}
