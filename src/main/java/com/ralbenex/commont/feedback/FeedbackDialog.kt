/*
 * Shows a feedback form in a bottom sheet fragment and shares one FeedbackRepository between the
 * form and its toolbar. The form's close callback and the toolbar callback each dismiss the
 * fragment, and submitted feedback goes to the repository's sendFeedback.
 */
package com.ralbenex.commont.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import feedback.FeedbackRepository
import feedback.FeedbackScreen

/**
 * Feedback dialog
 *
 */
class FeedbackDialog : ComposeBottomSheetFragment() {

    @Composable
    override fun Content() {
        // The remembered repository survives recomposition, so the screen and the toolbar use the
        // same instance.
        val repository = remember { FeedbackRepository() }

        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With weight 1f, the spacer takes all leftover height in the full-size column, which
            // pushes FeedbackScreen to the bottom.
            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
            FeedbackScreen(
                { dismiss() },
                repository::sendFeedback
            )
        }

        // The toolbar is emitted after the Column rather than inside it, so the column's vertical
        // stacking does not apply to it.
        repository.Toolbar() {
            dismiss()
        }
    }
}
