package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnero.removal.R
import java.util.concurrent.Executor

// The facial-remodeling editor's panel (RemodelPanelKt.RemodelPanel; its one caller is
// BodyBeautifyFragment6.ComposeDelegate, and it uses the view model's states and actions):
// the selected item's slider, the category's items, the categories. A slider drag is one undo step,
// made as the view model makes its one-time preview's (baseline, change, createUndoAction,
// sendEvent, then the state-2 notice); the slider and item rows are the skin panel's forms.

@Composable
fun RemodelPanel(index: Int, viewModel: FacialRemodelingViewModel, modifier: Modifier) {
    val selected = viewModel.selectedItemState.value as RemodelItem
    val slider = viewModel.sliderConfigState.value as SnappingSlider
    val strength = viewModel.strengthState.floatValue
    val engine = viewModel.remodelEngine
    // The slider shows the view model's level (set only when it differs; not the user's change).
    SideEffect { slider.setValue3(strength) }
    Column(modifier.fillMaxWidth().background(Color.White)) {
        SpecControls.draw(slider,
            onStart = { engine.baseline = engine.captureBaseline(selected.type) },
            onChange = { _, value, fromUser ->
                if (fromUser == true) {
                    viewModel.strengthState.floatValue = value as Float
                    viewModel.applyStrength(value, selected.type)
                }
            },
            onFinish = {
                if (viewModel.sendEvent(engine.createUndoAction(selected.type))) {
                    val pool = viewModel.backgroundTask
                    (pool.executorLazy.value as Executor).execute(PoolTask(pool, 2, 1))
                }
            })
        @Suppress("UNCHECKED_CAST")
        val items = viewModel.categoryItemsState.value as List<RemodelItem>
        LazyRow(Modifier.fillMaxWidth(), contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
            items(items) { item ->
                val colour = if (item === selected) Color(0xFF2F80ED) else Color(0xFF333333)
                Column(Modifier.width(64.dp).clickable { viewModel.selectItem(item, true) }.padding(vertical = 6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    Box {
                        Image(painterResource(item.iconRes), null, Modifier.size(40.dp))
                        if (item.needVip) {
                            Image(painterResource(R.drawable.icon_vip_crown_tag), null, Modifier.size(14.dp).align(Alignment.TopEnd))
                        }
                        if (item.displayState.value == true) {
                            Box(Modifier.size(6.dp).align(Alignment.TopStart).background(colour, CircleShape))
                        }
                    }
                    Text(stringResource(item.nameRes), color = colour, fontSize = 11.sp, maxLines = 1)
                }
            }
        }
        Row(Modifier.fillMaxWidth().height(44.dp), horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically) {
            for (category in viewModel.categories) {
                category as CategoryItem
                val current = category.getType() == viewModel.categoryType.intValue
                Text(stringResource(category.nameRes), Modifier.clickable { viewModel.selectCategory(category) }.padding(8.dp),
                    color = if (current) Color(0xFF2F80ED) else Color(0xFF333333), fontSize = 13.sp)
            }
        }
    }
}

/**
 * The panel's pointer handler (PointerGestureHandler3 kind 6; keyed on the editor): a
 * press on the panel hides the editor's tips (a reading).
 */
fun remodelPanelGestures(editor: BodyBeautifyFragment6): PointerInputEventHandler = PointerInputEventHandler {
    awaitEachGesture {
        awaitFirstDown(requireUnconsumed = false)
        editor.getTools().detachAll()
    }
}
