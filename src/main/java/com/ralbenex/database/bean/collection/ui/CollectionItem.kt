/*
 * Provides a collection icon and two Modifier extensions for collection clicks. The icon switches
 * drawables by collected state and accepts clicks only while not collected. Both modifiers route
 * taps and long presses to a CollectionClickHandler that is created once per composition slot,
 * refreshed with the latest arguments on every recomposition, and released when the slot leaves
 * composition. The animated variant also shrinks the element and springs it back after each tap.
 */
package com.ralbenex.database.bean.collection.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralbenex.codeutils.SleepUtils
import com.ralbenex.commont.R
import kotlinx.coroutines.CoroutineScope
import collection.CollectionOwner
import unnamed.CollectionSource as CollectionItemModel
import xa.CollectionClickHandler

@Composable
fun CollectionItem(modifier: Modifier = Modifier, collected: Boolean, onClickCollection: () -> Unit) {
    Image(
        painter = painterResource(if (collected) R.drawable.ic_collection_selected else R.drawable.ic_collection),
        contentDescription = null,
        modifier = modifier
            .size(24.dp)
            .clickable(enabled = !collected, onClick = onClickCollection)
    )
}

/**
 * 收藏的点击事件
 */
fun <T: CollectionItemModel>Modifier.animateCollectionClickable(isCollected: Boolean, item: T, owner: CollectionOwner, scope: CoroutineScope, onClick: (item: T) -> Unit) = composed {

    // Tap counter. Each increment changes the LaunchedEffect key, which cancels any running
    // animation and starts it again. It starts at 0, so nothing animates before the first tap.
    val sensitivity = remember { mutableIntStateOf(0) }
    val alpha = remember { Animatable(1.0f, Float.VectorConverter) }

    // remember has no keys, so this keeps the first handler. The update call below is what passes
    // later item, owner, scope and onClick values to it.
    val clickHandler = remember { CollectionClickHandler(isCollected = isCollected, item = item, collectionOwner = owner, scope = scope, onClick) }
    clickHandler.update(isCollected = isCollected, item = item, collectionOwner = owner, scope = scope, onClick)
    // The key never changes, so release runs only once, when this modifier leaves composition.
    DisposableEffect(key1 = clickHandler) {
        onDispose { clickHandler.release() }
    }

    /**
     * 只有  sensitivity.intValue != 0  才会执行点击动画效果
     */
    if (sensitivity.intValue != 0) {
        LaunchedEffect(sensitivity.intValue) {
            SleepUtils.sleep(100)
            // Although named alpha, this value drives scaleX and scaleY. It goes from 1 to 0.9 and
            // back to 1, using a spring with damping 0.5 and stiffness 1000.
            alpha.animateTo(0.9f, spring(0.5f, 1000f))
            alpha.animateTo(1f, spring(0.5f, 1000f))
        }
    }
    graphicsLayer {
        scaleX = alpha.value
        scaleY = alpha.value
    }.pointerInput(Unit) {
        detectTapGestures(onTap = {
            clickHandler.click(it)
            sensitivity.intValue++
        }, onLongPress = {
            clickHandler.longPress(it)
        })
    }
}

/**
 * 收藏的点击事件
 */
fun <T: CollectionItemModel>Modifier.collectionClick(isCollected: Boolean,  item: T, owner: CollectionOwner, scope: CoroutineScope, onClick: (item: T) -> Unit) = composed {

    val clickHandler = remember { CollectionClickHandler(isCollected = isCollected, item = item, collectionOwner = owner, scope = scope, onClick) }
    clickHandler.update(isCollected = isCollected, item = item, collectionOwner = owner, scope = scope, onClick)
    DisposableEffect(key1 = clickHandler) {
        onDispose { clickHandler.release() }
    }

    // Same pattern as above without the scale animation: a remembered handler, updated in place
    // and never-restarted gesture detection.
    pointerInput(key1 = Unit) {
        detectTapGestures(onTap = {
            clickHandler.click(it)
        }, onLongPress = {
            clickHandler.longPress(it)
        })
    }
}
