package widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import collection.CollectionOwner

/** The highlight over a collected item of the owner's list: a light tint. */
@Composable
fun CollectionEffect(owner: CollectionOwner) {
    Box(Modifier.fillMaxSize().background(Color(0x333D73FF)))
}
