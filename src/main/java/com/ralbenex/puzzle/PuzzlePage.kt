package com.ralbenex.puzzle

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import unnamed.ControllerPanelContent
import unnamed.DialogHolder
import unnamed.PuzzlePageActions
import unnamed.PuzzleViewModel

/**
 * The puzzle screen. While it shows, the view model has the page's DialogHolder
 * (setLoadingDialog, cleared when the page leaves). The page is a ConstraintLayout whose body is
 * ControllerPanelContent, the page's eight parts; the activity's actions reach them as one
 * PuzzlePageActions.
 */
@Composable
fun PuzzlePage(
    viewModel: PuzzleViewModel,
    holder: DialogHolder,
    goHome: (Boolean) -> Unit,
    onBackPress: () -> Unit,
    startPageJump: Boolean,
) {
    DisposableEffect(holder) {
        viewModel.setLoadingDialog(holder)
        onDispose { viewModel.setLoadingDialog(null) }
    }
    val actions = remember(goHome, onBackPress, startPageJump) { PuzzlePageActions(goHome, onBackPress, startPageJump) }
    val tracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    ConstraintLayout(Modifier.fillMaxSize()) {
        ControllerPanelContent(tracker, this, {}, viewModel, 0, actions).invoke(currentComposer, 0)
    }
}
