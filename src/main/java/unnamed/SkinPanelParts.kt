package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnero.removal.R

// The skin panel's pieces (BeautySkinController.CropInfoPanel calls them), over that caller's state
// (ScopeTarget) and callbacks (ScopeState), and the controller's handlers they reach. Only the parameters
// the caller passes; the defaults are the ones it leaves out.

/** The header: the smoothing indicator (index 0 or 1) as a switch; a user's change goes to [onChange]. */
object PanelHeader {
    @JvmStatic
    @Composable
    fun draw(header: Int, onChange: (Int, Boolean) -> Unit) {
        Row(Modifier.fillMaxWidth().height(44.dp).padding(horizontal = 18.dp), horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically) {
            Switch(checked = header == 1, onCheckedChange = { onChange(if (it) 1 else 0, true) })
        }
    }
}

/**
 * The slider of the selected item: the values the slider sets go to [onChange] (slider, value, from
 * the user), a drag's start and end to [onStart] and [onFinish] with the slider.
 */
object SpecControls {
    @JvmStatic
    @Composable
    fun draw(spec: SnappingSlider, onStart: (Any?) -> Unit, onChange: (Any?, Any?, Any?) -> Unit, onFinish: (Any?) -> Unit) {
        SideEffect { spec.onValueChanged = onChange }
        sliderTrack(Modifier.fillMaxWidth().height(44.dp).padding(horizontal = 18.dp), spec, { onStart(spec) }, { onFinish(spec) })
    }
}

/** The button at the row's start (the skin panel's reset): an icon of [iconSize], tinted [tint] (ARGB), in a [width] x [height] box. */
object BackButtons {
    @JvmStatic
    @Composable
    fun draw(modifier: Modifier? = null, width: Float = 56f, height: Float = 64f, iconSize: Float = 28f,
             tint: Long = 0xFF333333L, onClick: () -> Unit) {
        Box((modifier ?: Modifier).size(width.dp, height.dp).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
            Image(painterResource(R.drawable.imagefix_reset), stringResource(R.string.label_photo_reset), Modifier.size(iconSize.dp),
                colorFilter = androidx.compose.ui.graphics.ColorFilter.tint(Color(tint)))
        }
    }
}

/**
 * The vertical form of the skin panel (the controller's layout 1, the adaptive large layout; named
 * renderVertical by the controller and bindTarget by its restart ScopedInvoker3, kind 0): the same
 * pieces as CropInfoPanel stacked in a column that fills its place (a reading).
 */
object ItemPredicate {
    @JvmStatic
    @Composable
    fun bindTarget(target: ScopeTarget, state: ScopeState) {
        Column(Modifier.fillMaxSize().background(Color(0xFAFFFFFF))) {
            if (target.showHeader) PanelHeader.draw(target.header, state.headerAction as (Int, Boolean) -> Unit)
            target.spec?.let {
                SpecControls.draw(it, state.specAction as (Any?) -> Unit, state.specChangeAction as (Any?, Any?, Any?) -> Unit,
                    state.specFinishAction as (Any?) -> Unit)
            }
            BackButtons.draw(onClick = state.backAction as () -> Unit)
            draw(target.options, target.selectedIndex, state.optionAction as (Int, Any?) -> Unit, Modifier.weight(1f))
        }
    }
}
