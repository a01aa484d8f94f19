package unnamed

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.zalnero.removal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The whiten colour panel's pieces (WhitenColorPanel and its mode switch CompositeLambdaBox name
// them), for those callers and the colour
// state they read (WhitenColorState), handing on to the served Compose where Java can't pass its
// inline classes (Dp, Color, IntOffset, IntSize). Each content is a reading.

/** The mode switch's pieces that Java can't call: the sliding highlight's offset, the box's width, a border, a click. */
object WhitenSwitchParts {
    /** For AnimationDefaults.animate: the highlight's offset (dp) animated to [target]. */
    @JvmStatic
    @Composable
    fun animate(target: Float, spec: Any? = null, label: String = "offset"): State<Dp> = animateDpAsState(target.dp, label = label)

    /** The width (dp) the BoxWithConstraints gives its content (for LayoutMeasure.maxWidth). */
    @JvmStatic
    fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    /** For BorderOptions.border: foundation's border of [width] dp in the packed [color]. */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** For ObservedContent.clickable: a click with the option's own interaction source and no indication. */
    @JvmStatic
    fun clickable(modifier: Modifier, source: MutableInteractionSource, enabled: Boolean, onClick: () -> Unit): Modifier =
        modifier.clickable(source, null, enabled, onClick = onClick)
}

/** OffsetLambda kind 12: the highlight moved right by the animated offset. */
class OffsetLambda(private val offset: State<Dp>, private val kind: Byte) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = IntOffset(with(density) { offset.value.roundToPx() }, 0)
}

/** ColorTabLambda kind 26: the detail sections grow from and shrink to no height at full width. */
class ColorTabLambda(private val kind: Byte) : (IntSize) -> IntSize {
    override fun invoke(size: IntSize): IntSize = IntSize(size.width, 0)
}

/** InteractionSources.remember: a new interaction source kept in the composer's current slot. */
object InteractionSources {
    @JvmStatic
    fun remember(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }
}

/** ModeSwitchAction: the mode buttons' clicks, mode 0 (the colour brush) and 1 (the eraser). */
class ModeSwitchAction(private val state: WhitenColorState, private val mode: Byte) : () -> Unit {
    override fun invoke() = state.setMode(mode.toInt())
}

/** ModeButtonContents: the two mode buttons' labels. */
object ModeButtonContents {
    @JvmField
    val firstLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.whiten_fix_manual)) }

    @JvmField
    val secondLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.whiten_fix_erase)) }
}

/** SelectableCardLambda: a selected swatch shows a ring of [iconSize] in its outline. */
class SelectableCardLambda(private val isSelected: Boolean, private val iconSize: Float, private val outline: BorderStroke?) :
    (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        if (isSelected && outline != null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Box(Modifier.size(iconSize.dp).border(outline, CircleShape))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, 1)
}

/**
 * ColorSliderLambda: the swatch row, the recent colours ([colors], most recent first) then
 * the preset ones; the selected one is outlined and its ring [selectedIconSize], the others
 * [iconSize]. A tap picks the colour (the state's setSelectedColor, which records it as recent and
 * tells the brush) and scrolls the row back to its start. The screen picker is held by the row
 * (installed by its caller) but no row item starts it: its pick (pickColor) stands nowhere.
 */
class ColorSliderLambda(
    private val hasColors: Boolean,
    private val colors: List<*>,
    private val state: WhitenColorState,
    private val itemSize: Float,
    private val scope: CoroutineScope,
    private val picker: ScreenColorPicker,
    private val selectedIconSize: Float,
    private val iconSize: Float,
) : (LazyListScope) -> Unit {
    override fun invoke(row: LazyListScope) {
        val all = (if (hasColors) colors else emptyList<Any?>()) + state.presetColors
        row.items(all) { color ->
            val packed = PackedColor.unbox(color!!)
            val selected = state.selectedColor.value == color
            WhitenColorPanel.selectableCard(packed, selected, itemSize, if (selected) selectedIconSize else iconSize, state.outline, {
                state.setSelectedColor(packed, true)
                scope.launch { state.listState.animateScrollToItem(0) }
            }, currentComposer, 0)
        }
    }
}

/**
 * ColorDetailLambda: a detail section's sliders. Kinds 0 and 3 (mode 0, the colour brush):
 * the brush's size and its strength; kinds 1 and 2 (mode 1, the eraser): the eraser's size. The
 * sliders' listeners are the ones BodyBeautifyFragment9 sets on them.
 */
class ColorDetailLambda(private val state: WhitenColorState, private val kind: Byte) : (Any?, Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        val sliders = if (kind.toInt() == 0 || kind.toInt() == 3) listOf(state.saturationSlider, state.brightnessSlider) else listOf(state.activeSlider)
        Column(Modifier.fillMaxWidth().background(state.colorLight)) {
            for (slider in sliders) {
                sliderTrack(Modifier.fillMaxWidth().height(36.dp).padding(horizontal = 16.dp), slider, {}, {})
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, 1)
}

private fun Modifier.background(color: Long): Modifier = BackgroundModifier.background(this, color, androidx.compose.ui.graphics.RectangleShape)

// The panel's restart scopes: each composes its function again with the arguments it was called with.

class SelectableCardScope(
    private val color: Long, private val isSelected: Boolean, private val size: Float, private val iconSize: Float,
    private val outline: BorderStroke?, private val onClick: Function0<*>, private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        WhitenColorPanel.selectableCard(color, isSelected, size, iconSize, outline, onClick, composer, AppUtils.updateChangedFlags(flags or 1))
}

class ColorOptionScope(
    private val modifier: Modifier, private val state: WhitenColorState, private val scope: CoroutineScope, private val itemSize: Float,
    private val selectedIconSize: Float, private val iconSize: Float, private val spacing: Float,
    private val contentPadding: androidx.compose.foundation.layout.PaddingValues, private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = WhitenColorPanel.colorOptionButton(modifier, state, scope, itemSize, selectedIconSize,
        iconSize, spacing, contentPadding, composer, AppUtils.updateChangedFlags(flags or 1))
}

/** Kind 0 recomposes colorPreviewBox, kind 1 colorPickerTabs. */
class ColorPickerTabScope(private val modifier: Modifier?, private val state: WhitenColorState, private val flags: Int, private val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = if (kind.toInt() == 0) {
        WhitenColorPanel.colorPreviewBox(modifier, state, composer, AppUtils.updateChangedFlags(flags or 1))
    } else {
        WhitenColorPanel.colorPickerTabs(modifier, state, composer, AppUtils.updateChangedFlags(flags or 1))
    }
}

class ColorSectionScope(
    private val modifier: Modifier?, private val state: WhitenColorState, private val scope: CoroutineScope, private val flags: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        WhitenColorPanel.colorSection(modifier, state, scope, composer, AppUtils.updateChangedFlags(flags or 1))
}

class ColorSelectorScope(
    private val modifier: Modifier?, private val state: WhitenColorState, private val pickerType: Int, private val flags: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        WhitenColorPanel.colorSelector(modifier, state, pickerType, composer, AppUtils.updateChangedFlags(flags or 1))
}

/** Kind 0 recomposes advancedColorPicker, kind 1 simpleColorPicker. */
class ColorPickerScope(private val state: WhitenColorState, private val flags: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = if (kind.toInt() == 0) {
        WhitenColorPanel.advancedColorPicker(state, composer, AppUtils.updateChangedFlags(flags or 1))
    } else {
        WhitenColorPanel.simpleColorPicker(state, composer, AppUtils.updateChangedFlags(flags or 1))
    }
}
