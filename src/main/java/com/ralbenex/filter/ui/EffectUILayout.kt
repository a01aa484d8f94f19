/*
 * Lays out the effect editor panel as a column: an effect list on a translucent background, a thin
 * divider, then the classification area. Two lazy list states are kept, and a derived reference
 * picks one of them based on whether the editor reports the list as animating. That chosen state
 * goes to the list widget, and the editor's anim host is bound to it. The host is rebound whenever
 * the choice changes and unbound when the layout is disposed.
 */
package com.ralbenex.filter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import effectwidgets.EffectListWidget
import effects.EffectItem
import editor.EffectEditorModel
import editor.EffectEditorState
import settings.EffectConfigFactory

@Composable
fun EffectUILayout(
    modifier: Modifier = Modifier,
    state: EffectEditorState,
    onClickEffect: (EffectItem?) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val lastVisibleEffectListState = rememberLazyListState()
        val visibleEffectListState = rememberLazyListState()

        // Wrapping derivedStateOf in remember keeps one reference across recompositions; it
        // recomputes only when snapshot state it reads changes, and readers see a new value only
        // when the chosen list state actually flips.
        val listRef = remember {
            derivedStateOf {
                if (state.effectListAnimating) visibleEffectListState else lastVisibleEffectListState
            }
        }

        // 让 Anim 宿主感知“当前有效”的 listState
        DisposableEffect(listRef.value) {
            // True only while the animating-time state is the active one; the dispose block
            // captures this same value, so the unbind call reports the flag of the binding it
            // undoes.
            val viewHasReloaded = listRef.value === visibleEffectListState
            state.animHost.bindListStates(
                adjLastVisibleEffectListState = lastVisibleEffectListState,
                adjVisibleEffectListState = visibleEffectListState,
                viewHasReloaded = viewHasReloaded
            )
            // Runs when the key changes or the layout leaves composition, passing null for both
            // states before any new binding is made.
            onDispose {
                state.animHost.bindListStates(
                    adjLastVisibleEffectListState = null,
                    adjVisibleEffectListState = null,
                    viewHasReloaded = viewHasReloaded
                )
            }
        }

        // This scope is cancelled when the layout leaves composition, so coroutines that
        // selectEffect launches with it do not outlive the panel.
        val coroutineScope = rememberCoroutineScope()

        // The click handler updates the editor state before it invokes the caller's callback, so
        // that callback runs after selection.
        EffectListWidget(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xE6FFFFFF)),
            effectListAnimating = state.effectListAnimating,
            visibleEffectListRef = listRef.value,
            visibleEffectListStatus = state.visibleEffectListStatus,
            effectListEnabled = state.effectListEnabled,
            currentIdealFontColor = state.currentIdealFontColor,
            configItem = state.configItem,
            data = state.effectList,
            contentPadding = PaddingValues(horizontal = 18.dp, vertical = 12.dp),
            onClick = { index, effect ->
                state.selectEffect(index, effect, coroutineScope)
                onClickEffect(effect)
            }
        )

        // Fixed-height divider separating the list from the classification area.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color(0x0F0F172A))
        )

        // Receives the same anim host that the binding above configures, together with the config
        // list from the editor state.
        EffectClassificationLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xE6FFFFFF))
                .padding(bottom = 24.dp),
            configList = state.effectConfig.configList,
            animHost = state.animHost
        )
    }
}

@Composable
@Preview
fun EffectUILayoutPreview() {
    val ctx = LocalContext.current
    // Keyed on the context, so the factory is rebuilt only if the context changes; the model is in
    // turn keyed on the factory.
    val configFactory = remember(ctx) { EffectConfigFactory.create(ctx) }
    val editorState = remember(configFactory) {
        EffectEditorModel(
            configFactory = configFactory,
            appContext = ctx
        )
    }
    // Loads once per model instance; loading is cancelled if the preview leaves composition.
    LaunchedEffect(editorState) { editorState.load() }

    EffectUILayout(
        state = editorState,
        onClickEffect = {}
    )
}
