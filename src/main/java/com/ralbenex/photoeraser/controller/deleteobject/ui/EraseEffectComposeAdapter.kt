/*
 * Draws a horizontal strip of effect entries held by an EffectRepository, which supplies the
 * items, the list scroll state, the selected index and the loading flags. Each tap goes to the
 * caller's onClick, and only a true result makes the repository select that index. EffectCache
 * entries draw through AiItemView, which can float a tip bubble and lock or free-count tags. Other
 * entries draw through ItemView, and those with status 8 may first wait on an AppSettings gate.
 * While the strip is composed, the repository holds its coroutine scope, and leaving composition
 * stops the repository and clears the scope.
 */
package com.ralbenex.photoeraser.controller.deleteobject.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.lifecycle.lifecycleScope
import coil.compose.AsyncImage
import com.ralbenex.codeutils.ActivityUtils
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.photoeraser.R
import com.ralbenex.photoeraser.controller.deleteobject.EffectCache
import com.ralbenex.photoeraser.controller.deleteobject.EffectItem
import com.ralbenex.photoeraser.controller.deleteobject.EffectRepository
import effect.EffectRenderer
import label.TextLabel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import settings.AppSettings
import loading.LoadingIndicator
import kotlin.random.Random

/**
 * Preview with a simulated tap handler. The handler returns false while an item is busy, so a
 * second tap is ignored. Otherwise it marks the item busy, returns true so the item is selected at
 * once, and finishes the simulated work about one second later.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF)
@Composable
fun EraseEffectComposeAdapterPreview() {
    val context = LocalContext.current
    val manager = EffectRepository.create(context)
    val scope   = rememberCoroutineScope()

    EraseEffectComposeAdapter(
        manager = manager,
        onClick = { index, item ->
            if (item.isBusy) return@EraseEffectComposeAdapter false
            item.isBusy = true
            scope.launch {
                delay(1000)
                // A random outcome exercises both the retry icon and the refresh path in the
                // preview.
                item.isFailed = Random.nextBoolean()
                if (!item.isFailed) {
                    if (item is EffectCache) {
                        item.refresh()
                    }
                }
            }
            true
        }
    )
}

/**
 * Cell for an EffectCache. On top of the shared icon it adds a tip popup, a lock tag or free-count
 * pill, and a label that is not tinted by selection.
 */
@Composable
private fun AiItemView(
    cache: EffectCache,
    selected: Boolean,
    isBubbleHidden: () -> Boolean,
    onClick: () -> Unit
) {
    val view = LocalView.current
    // Stays true until a layout pass reports the effect_list view as not VISIBLE, which hides the
    // bubble while the list is hidden.
    val showAtTopState = remember(cache) { mutableStateOf(true) }

    // The listener exists only while the tip shows. When isShowingTip turns false the effect
    // leaves composition and its onDispose unregisters the listener.
    if (cache.isShowingTip) {
        DisposableEffect(cache, cache.isShowingTip) {
            val recyclerView = findEffectListView(view)
            // If this view has no effect_list ancestor, nothing is registered and showAtTopState
            // keeps its initial true.
            if (recyclerView == null) {
                onDispose { }
            } else {
                val listener = ViewTreeObserver.OnGlobalLayoutListener {
                    showAtTopState.value = recyclerView.visibility == View.VISIBLE
                }
                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(listener)
                onDispose {
                    LogUtils.log("onDispose")
                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                }
            }
        }
    }

    // The bubble shows only when all three conditions hold. Structural equality means readers
    // recompose only when the combined Boolean flips, not on every change of its inputs.
    val state = remember(cache) { derivedStateOf(structuralEqualityPolicy()) {
        cache.isShowingTip && showAtTopState.value && !isBubbleHidden()
    } }
    Column(
        modifier = Modifier
            .width(65.dp)
            .height(60.dp)
            .clickable {
                // The tip is dismissed after every tap, even when onClick declines the selection.
                onClick()
                cache.dismissTip()
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (state.value) {
            val density = LocalDensity.current
            // The bubble state is created once per cache, with the density current at that moment.
            val bubbleState = remember(cache) { cache.createBubbleState(density) }
            Popup(
                popupPositionProvider = bubbleState,
                onDismissRequest = {
                    cache.dismissTip()
                },
                properties = bubbleState.popupProperties
            ) {
                bubbleState.Content { cache.dismissTip() }

            }
        }


        Box(
            modifier = Modifier
                .padding(top = 5.dp)
                .size(30.dp)
        ) {
            ItemImageState(cache, selected)

            // A free count above zero shows a white pill with the count, for example "3" in
            // highlightColor. At zero, a lock tag appears only if the cache is not unlocked, and
            // an unlocked cache shows neither.
            val vipBackState = remember(cache) { derivedStateOf {
                cache.freeCount > 0
            } }

            if (!vipBackState.value) {
                if (!cache.isUnlocked) {
                    Image(
                        painter = painterResource(id = com.ralbenex.commont.R.drawable.icon_vip_lock_tag),
                        contentDescription = null,
                        modifier = Modifier
                            .size(12.dp)
                            .align(Alignment.TopCenter)
                            .offset(15.dp, (-6).dp)
                    )
                }
            } else {
                Card(
                    modifier = Modifier
                        .height(12.dp)
                        .widthIn(min = 24.dp)
                        .align(Alignment.TopCenter)
                        .offset(15.dp, (-6).dp),
                    shape = RoundedCornerShape(50),
                    backgroundColor = Color.White
                ) {
                    Box(
                        modifier = Modifier.padding(horizontal = 4.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "${cache.freeCount}",
                            color = cache.highlightColor,
                            fontSize = 9.sp
                        )
                    }
                }
            }
        }
        // Unlike ItemView, this label always uses textColor, whatever the selection.
        TextLabel(
            modifier = Modifier
                .padding(start = 3.dp, top = 8.dp, end = 3.dp)
                .fillMaxWidth(),
            text = cache.label,

            color = cache.textColor,
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

/**
 * Cell for a plain EffectItem: the shared icon, an optional badge at the top end, and a label
 * tinted when selected.
 */
@Composable
private fun ItemView(
    item: EffectItem,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .width(65.dp)
            .height(60.dp)
            .clickable {
                onClick()
                // The item's own handleClick runs after the adapter's selection logic, whether or
                // not selection happened.
                item.handleClick()
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .padding(top = 5.dp)
                .size(30.dp)
        ) {
            ItemImageState(item, selected)

            // The badge is offset half its size outward, so it overhangs the icon's top-right
            // corner.
            if (item.hasBadge) {
                Image(
                    painter = painterResource(id = item.badgeIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(width = 22.dp, height = 12.dp)
                        .offset(11.dp, (-6).dp)
                )
            }
        }
        TextLabel(
            modifier = Modifier
                .padding(start = 3.dp, top = 8.dp, end = 3.dp)
                .fillMaxWidth(),
            text = item.label,

            color = if (selected) {
                item.highlightColor // 选中
            } else {
                item.textColor
            },
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}


/**
 * While the item is busy a spinner replaces the icon. Otherwise the icon is loaded through Coil
 * from a drawable resource id.
 */
@Composable
private fun ItemImageState(item: EffectItem, selected: Boolean) {
    if (item.isBusy) {
        LoadingIndicator(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF3B4151), shape = RoundedCornerShape(30))
                .padding(5.dp),
            strokeWidth = 1.5.dp,
        )
    } else {
        // A failed item swaps its icon for the retry drawable, so the same cell serves as a retry
        // button.
        val iconRes = remember(item) {
            derivedStateOf { if (item.isFailed) R.drawable.ic_effect_retry else item.iconRes }
        }
        // selected is a plain parameter, not state, so it is part of the remember key. Failed
        // icons are never tinted, and others are tinted with highlightColor only when selected.
        val colorFilter = remember(item, selected) {
            derivedStateOf { if (item.isFailed) null else if (selected) ColorFilter.tint(item.highlightColor) else null }
        }
        AsyncImage(
            model = iconRes.value,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            colorFilter = colorFilter.value
        )
    }
}


/**
 * The strip itself. The caller's onClick decides, through its Boolean result, whether
 * manager.select(index) follows a tap.
 */
@Composable
fun EraseEffectComposeAdapter(
    manager: EffectRepository,
    onClick: (Int, EffectItem) -> Boolean
) {
    val scope =  rememberCoroutineScope()

    // The scope is bound when the composable enters composition. On leaving, stop runs before the
    // scope is cleared, so stopping happens while the repository still holds its scope.
    DisposableEffect(manager) {
        manager.bindScope(scope)
        onDispose {
            manager.stop()
            manager.bindScope(null)
        }
    }

    // Inspection mode is true in previews, so the renderer is skipped there. In the running app,
    // tapping it calls reload.
    if (!LocalInspectionMode.current && manager.isLoading) {
        EffectRenderer(onClick = { manager.reload() })
    }


    val context = LocalContext.current

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp)
            .background(color = Color(0x99FFFFFF)),
        state = manager.listState,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        val items = manager.items
        // Items with the same key share a content type, so the lazy row can reuse their
        // compositions for one another.
        itemsIndexed(items, contentType = { _, item -> item.key }) { index, item ->

            Box(
                modifier = Modifier.fillParentMaxWidth(
                    1f / 5.5f
                ), // 一屏显示 5 个，露出最后一个的部分
                contentAlignment = Alignment.Center
            ) {
                // Comparing index with manager.selectedIndex inside derived state means a change
                // of selection recomposes only the cells whose own result flips.
                val selectedState = remember {
                    derivedStateOf(structuralEqualityPolicy()) { index == manager.selectedIndex }
                }
                // The isBubbleHidden lambda hides every tip while the repository is loading or its
                // loadingState holds true.
                if (item is EffectCache) {
                    AiItemView(item,
                        selectedState.value,
                        { manager.isLoading || manager.loadingState?.value == true },
                        { if (onClick(index, item)) manager.select(index) }
                    )
                } else {
                    ItemView(
                        item,
                        selectedState.value,
                        {
                            // Only items with status 8 look up an activity. For all others
                            // activity stays null and the tap goes straight to onClick.
                            val activity : ComponentActivity?
                            // Items with status 8 pass the settings gate before being selected
                            if (item.status == 8) {
                                // The activity is taken from the composition context first and
                                // falls back to the current activity from ActivityUtils; a
                                // non-ComponentActivity yields null.
                                activity = context.activity<ComponentActivity>() ?: (ActivityUtils.currentActivity() as? ComponentActivity)
                            }else {
                                activity  = null
                            }

                            if (activity != null) {
                                // A ready gate lets selection proceed at once. Otherwise the check
                                // suspends in the activity's lifecycleScope, so it is cancelled if
                                // the activity is destroyed, and selection happens only if
                                // awaitAllowed returns true.
                                val gate = AppSettings.gate()
                                if (!gate.isReady()) {
                                    activity.lifecycleScope.launch {
                                        if (gate.awaitAllowed(activity)) {
                                            if (onClick(index, item)) manager.select(index)
                                        }
                                    }
                                }else {
                                    if (onClick(index, item)) manager.select(index)
                                }
                            }else {
                                // With no ComponentActivity found, the gate is skipped and the tap
                                // is handled directly.
                                if (onClick(index, item)) manager.select(index)
                            }
                        }
                    )
                }



            }
        }
    }
}

/**
 * Unwraps the ContextWrapper chain until it reaches an Activity, an Application, or a context that
 * is not a wrapper, then casts that last element to T. For example, a ContextThemeWrapper around
 * an activity gives the sequence wrapper then activity, and the activity is returned. The result
 * is null if the chain ends in an Application or in an activity of another type.
 */
private inline fun <reified T : Activity> Context.activity(): T? {
    val contexts = generateSequence(this) { context ->
        when (context) {
            is Activity, is Application -> null
            is ContextWrapper -> context.baseContext
            else -> null
        }
    }
    return contexts.lastOrNull() as? T
}

// Walks up the view parents until the effect list is reached.
private fun findEffectListView(view: View): View? {
    var current = view
    // The starting view itself is checked first, so a view that is the effect list is returned as
    // is.
    while (current.id != R.id.effect_list) {
        // Returns null once a parent is not a View, which happens at the root of the hierarchy
        // without a match.
        current = current.parent as? View ?: return null
    }
    return current
}
