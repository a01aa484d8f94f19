/*
 * Turns a stream of messages into a single transient label. A collector stores the latest Triple
 * in remembered state, and a second effect keyed on that Triple clears it after two seconds.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

/**
 * Shows each message the screen sends for two seconds, where it asks (the centre when it names no
 * place), shifted by its offset.
 */
@Composable
fun StatusMessage(messageProvider: Flow<Triple<String, Alignment?, IntOffset>>) {
    var message by remember { mutableStateOf<Triple<String, Alignment?, IntOffset>?>(null) }
    // Collection is keyed on the flow, so a new flow restarts it and the old collection is
    // cancelled. A message that arrives while another is shown simply replaces it.
    LaunchedEffect(messageProvider) {
        messageProvider.collect { message = it }
    }
    val shown = message ?: return
    LaunchedEffect(shown) {
        delay(2_000)
        // Clears only if the same instance is still shown, so a message that replaced this one is
        // not removed by this timer.
        if (message === shown) message = null
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = shown.second ?: Alignment.Center) {
        Text(
            shown.first,
            color = Color.White,
            modifier = Modifier
                .offset { shown.third }
                .background(Color(0xCC000000))
                .padding(12.dp),
        )
    }
}
