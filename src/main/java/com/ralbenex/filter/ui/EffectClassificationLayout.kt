/*
 * Draws a horizontal, scrollable row of effect categories. The row starts with a CollectionItem
 * that is selected when the holder's index is -1, followed by one ClassificationItem for each
 * EffectSource. While the row is in composition, EffectClassificationLayout lends its list state
 * and coroutine scope to the ClassificationHolder so the holder can read and change the selection,
 * and it clears both when the row leaves composition.
 */
package com.ralbenex.filter.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralbenex.commont.utils.UiUtils
import com.ralbenex.database.bean.collection.ui.CollectionItem

import editor.ClassificationHolder

import effects.EffectSource

import kotlinx.coroutines.launch

import sample.SampleData

@Composable
fun ClassificationItem(source: EffectSource, selected: Boolean, onClick: () -> Unit) {
    val name = source.nameState().resolve()
    // A selected item turns its click off, so tapping the current category does nothing; only the
    // colour marks the selection.
    Text(
        text = name,
        modifier = Modifier
            .clickable(enabled = !selected, onClick = onClick)
            .padding(vertical = 4.dp),
        color = if (selected) Color(0xFF3D73FF) else Color(0xCC0F172A),
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium
    )
}


@Composable
fun EffectClassificationLayout(
    modifier: Modifier = Modifier,
    data: List<EffectSource>,
    selectState: ClassificationHolder
) {
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // The spacing between items is animated from a 20.dp start value, driven by the list state.
    val gap by with(UiUtils) { listState.animateDp(originalValue = 20.dp) }
    // The effect is keyed on selectState, so a new holder receives the state and scope, and the
    // old holder is cleared on dispose.
    DisposableEffect(key1 = selectState) {
        selectState.setListState(listState)
        selectState.setScope(scope)

        onDispose {
            selectState.setListState(null)
            selectState.setScope(null)
        }
    }

    // Indexes refer to positions in data, not row positions. The leading item shifts everything by
    // one, so data[0] sits at row position 1.
    val selectedIndex = selectState.selectedIndexState(data)

    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp),
        state = listState,
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(gap),
        verticalAlignment = Alignment.CenterVertically
    ) {
        item {
            // Tapping the leading item passes -1 and the scope straight to selectIndex. Tapping a
            // data item launches selectAndScroll in the scope instead.
            CollectionItem(selected = selectedIndex.intValue == -1, onClick = {
                selectState.selectIndex(-1, scope)
            })
        }
        itemsIndexed(data) { index, source ->
            ClassificationItem(
                source,
                index == selectedIndex.intValue,
                onClick = { scope.launch { selectState.selectAndScroll(index) } })
        }
    }
}


@Preview(showBackground = true, locale = "zh")
@Composable
fun EffectClassificationPreview() {
    // The preview creates a new holder on each composition and fills the row with sample effects.
    val selectState = ClassificationHolder()
    val data = SampleData().effects()
    EffectClassificationLayout(data = data, selectState = selectState)
}
