/*
 * Shows one of two screens, chosen by the view model's busy flag, and animates the switch with
 * horizontal slides. While busy it shows a loading toolbar. Otherwise it shows an editing column
 * of actions, an image preview, an optional tip and a result gallery, and every control there
 * calls straight back into the view model. Status messages from the model's event flow are drawn
 * outside that switch. The composition's coroutine scope is lent to the model for as long as the
 * composable stays on screen.
 */
package com.telsatec.aiextension.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.telsatec.aiextension.AiExtensionViewModel

import loading.ExtensionToolbar

import android.app.Application
import androidx.compose.ui.platform.LocalContext
import unnamed.FeatureFlags2

import widgets.ExtensionActions
import widgets.ResultGallery
import widgets.ResultPreview
import widgets.StatusMessage
import widgets.TipOverlay

@Composable
fun AiExtension(
    modifier: Modifier = Modifier,
    model: AiExtensionViewModel,
){

    AnimatedContent(
        targetState = model.isBusyValue ,
        modifier = modifier,
        // Slide the entering and leaving screens in opposite horizontal directions
        transitionSpec = {
            if (targetState) {
                // Entering the busy state, the new content starts one full width to the right
                // while the old content leaves to the left. At a width of 1080 px, the incoming
                // screen starts at x=1080 and the outgoing one ends at x=-1080, both over 220 ms.
                slideIn(tween(220)) { IntOffset(it.width, 0) } togetherWith
                        slideOut(tween(220)) { IntOffset(-it.width, 0) }
            } else {
                // Leaving the busy state mirrors those offsets, so the toolbar slides back out to
                // the right.
                slideIn(tween(220)) { IntOffset(-it.width, 0) } togetherWith
                        slideOut(tween(220)) { IntOffset(it.width, 0) }
            }
        },
        label = ""
    ) { s ->
        if(s) {
            with(model) {
                // Caching is offered only in debug mode and only when no comparison is running.
                ExtensionToolbar(
                    type = 2,
                    loadingState = loadingState,
                    cacheEnabled = FeatureFlags2.isDebugMode() && !isComparing,
                    isComparing = isComparing,
                    observeVisibility = { observePremiumState() },
                    onCancelLoading = { cancelLoading() },
                )
            }
        }else{
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                ExtensionActions(
                    modifier = Modifier
                        .padding(horizontal = 15.dp),
                    onBack = {
                        model.dismissGallery()
                    },
                    hasResult = model.hasResult,
                    onCompare = { model.updateComparing(it) },
                    onNext = {
                        model.nextGalleryItem()
                    },
                    onSave = {
                        model.onSave()
                    }
                )


                // weight(1f) gives the preview all the height left over by the actions row and the
                // gallery, which keeps the gallery pinned at the bottom.
                ResultPreview(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(20.dp),
                    painter = model.displayedPainter
                )

                // The tip sits between the preview and the gallery and appears only while the
                // model reports it visible. Dismissing it is left to the model.
                if (model.isTipVisible) {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        TipOverlay(
                            onDismiss = { model.onTipDismissed() }
                        )
                    }
                }


                // The gallery is disabled while comparing, so proportions, results and processing
                // cannot be changed mid-comparison.
                ResultGallery(
                    modifier = Modifier
                        .fillMaxWidth(),
                    state = model.listState,
                    proportions = model.proportionOptions,
                    results = model.resultHistory,
                    onProportionClick = { model.applyProportion(it) },
                    onResultClick = { model.applySelectedResult(it) },
                    onGo = {
                        model.processImage()
                    },
                    enabled = !model.isComparing,
                    selectedValue = model.selectedValue
                )

            }
        }

    }

    // This is placed after AnimatedContent, so messages can appear in both the busy and the
    // editing state.
    StatusMessage(
        messageProvider = model.eventFlow
    )


    // The scope is remembered across recompositions. Keying the effect on the model means that if
    // the model instance changes, the old model has its scope cleared before the new one receives
    // it.
    val scope = rememberCoroutineScope()
    val ext = model
    // Hand the view model a scope bound to this composition and release it on dispose
    DisposableEffect(ext) {
        ext.setCoroutineScope(scope)
        onDispose {
            ext.clearCoroutineScope()
        }
    }
}

@Preview
@Composable
fun AiExtensionPreview() {
    // The preview builds a fresh view model from the application context.
    AiExtension(
        model = AiExtensionViewModel(
            LocalContext.current.applicationContext as Application
        )
    )
}
