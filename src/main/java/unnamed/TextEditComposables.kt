/*
 * Compose UI for a text-deletion step, plus a few standalone helpers. DeleteTextScreen reads its
 * state values and passes them to DeleteTextDialog. The dialog picks one of two panels by
 * orientation. Each panel shows a retry control, a multiple-choice toggle only while loading, and
 * a go image calling onNext only when showIcon is true. Both buttons draw through LabeledIcon,
 * which tints the icon only when told it is enabled. The helpers await a pending task as a
 * nullable result, convert 1904-based seconds to a Date, and build a handler builder from a key
 * set.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnero.removal.R
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException

/**
 * Shared instance that handlerBuilderFor assigns to every builder it creates, before any key is
 * processed.
 */
@JvmField
val defaultHandler = jfh(1.toByte())

@Composable
fun DeleteTextScreen(
    modifier: Modifier,
    orientation: Int,
    state: DeleteTextState,
    onModeChanged: (Boolean) -> Unit,
    onRetry: () -> Unit,
    onNext: () -> Unit,
) {
    // The values are unwrapped here, so the dialog and panels take plain booleans. The remembered
    // wrapper stays the same instance until onModeChanged itself changes.
    DeleteTextDialog(
        orientation = orientation,
        isLoading = state.isLoading.value,
        showIcon = state.showIcon.value,
        canRetry = state.canRetry.value,
        onModeChanged = remember(onModeChanged) { { checked: Boolean -> onModeChanged(checked) } },
        onRetry = onRetry,
        onNext = onNext,
    )
}

@Composable
fun DeleteTextDialog(
    orientation: Int,
    isLoading: Boolean,
    showIcon: Boolean,
    canRetry: Boolean,
    onModeChanged: (Boolean) -> Unit,
    onRetry: () -> Unit,
    onNext: () -> Unit,
) {
    // Each layout keeps its own saved state under a separate key.
    val stateHolder = rememberSaveableStateHolder()
    // An orientation of exactly 1 gets EffectsPanel; any other value, including 0, gets
    // ChoicePanel. Because each panel is saved under its own key, switching back restores the
    // state saved for that panel rather than sharing it.
    if (orientation == 1) {
        stateHolder.SaveableStateProvider("DeleteTextUILandscape") {
            EffectsPanel(isLoading, showIcon, canRetry, onModeChanged, onRetry, onNext)
        }
    } else {
        stateHolder.SaveableStateProvider("DeleteTextUIPortrait") {
            ChoicePanel(isLoading, showIcon, canRetry, onModeChanged, onRetry, onNext)
        }
    }
}

@Composable
fun ChoicePanel(
    isLoading: Boolean,
    showIcon: Boolean,
    canRetry: Boolean,
    onModeChanged: (Boolean) -> Unit,
    onRetry: () -> Unit,
    onNext: () -> Unit,
) {
    // A fixed 64dp control bar sits above a box that takes all remaining height through
    // weight(1f).
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.c,
        horizontalAlignment = Alignment.n,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .background(Color(0xFFFBFBFB), RectangleShape),
            horizontalArrangement = Arrangement.f,
            verticalAlignment = Alignment.l,
        ) {
            RetryButton(
                normalTint = ControlIconColor,
                onClick = onRetry,
            )
            // The toggle exists only while loading; canRetry then decides whether it is enabled.
            if (isLoading) {
                MultipleChoiceButton(
                    normalTint = ControlIconColor,
                    labelRes = ControlSelectedColor,
                    enabled = canRetry,
                    initiallyActive = true,
                    onClick = onModeChanged,
                )
            }
        }
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(colorResource(R.color.controller_bg_color), RectangleShape),
            contentAlignment = Alignment.i,
        ) {
            // The 72dp bottom padding lifts the go image above the box's bottom edge.
            if (showIcon) {
                ResourceImage(
                    R.drawable.icon_effect_go,
                    null,
                    Modifier
                        .padding(bottom = 72.dp)
                        .size(54.dp)
                        .clickable(onClick = onNext)
                        .pressFeedback(0.05f),
                )
            }
        }
    }
}

/**
 * Clicks are attached here, outside LabeledIcon. LabeledIcon always gets enabled = false, so the
 * retry icon is never tinted, while its label still uses normalTint. The clickable parameter is
 * the padding passed to LabeledIcon, and backgroundModifier is the label's text auto-size.
 */
@Composable
fun RetryButton(
    modifier: Modifier = Modifier,
    normalTint: Color,
    clickable: PaddingValues = LabeledIconPadding,
    backgroundModifier: TextAutoSize? = null,
    onClick: () -> Unit,
) {
    LabeledIcon(
        modifier = modifier.clickable(role = Role.Button, onClick = onClick),
        labelRes = R.string.text_detection_retry,
        iconRes = R.drawable.ic_pe_text_deletion,
        normalTint = normalTint,
        clickable = clickable,
        enabled = false,
        backgroundModifier = backgroundModifier,
    )
}

@Composable
fun EffectsPanel(
    isLoading: Boolean,
    showIcon: Boolean,
    canRetry: Boolean,
    onModeChanged: (Boolean) -> Unit,
    onRetry: () -> Unit,
    onNext: () -> Unit,
) {
    // Unlike ChoicePanel, this is a single bar. The go image is overlaid on the row inside the
    // same box instead of sitting in a separate area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.controller_bg_color), RectangleShape),
        contentAlignment = Alignment.b,
    ) {
        Row(
            // Leave room for the go button on the right when it is shown.
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(end = if (showIcon) 72.dp else 0.dp),
            horizontalArrangement = Arrangement.f,
            verticalAlignment = Alignment.l,
        ) {
            // Label sizes step from 6sp up to 12sp in 0.25sp increments. The value is remembered
            // so the same instance is reused across recompositions.
            val autoSize = remember { TextAutoSize.StepBased(6.sp, 12.sp, 0.25.sp) }
            RetryButton(
                modifier = Modifier.constrainWidth(0.5f, Float.NaN),
                normalTint = ControlIconColor,
                backgroundModifier = autoSize,
                onClick = onRetry,
            )
            if (isLoading) {
                // The divider is half the row's height and appears only with the toggle,
                // separating it from the retry control.
                VerticalDivider(
                    modifier = Modifier.fillMaxHeight(0.5f),
                    color = Color(0x1A0F172A),
                )
                MultipleChoiceButton(
                    normalTint = ControlIconColor,
                    labelRes = ControlSelectedColor,
                    enabled = canRetry,
                    initiallyActive = true,
                    onClick = onModeChanged,
                )
            }
        }
        if (showIcon) {
            // The image is aligned within the outer box, not the row, so it overlaps the end
            // padding the row reserves when showIcon is true.
            ResourceImage(
                R.drawable.icon_effect_go,
                null,
                Modifier
                    .align(Alignment.g)
                    .padding(end = 28.dp)
                    .size(46.dp)
                    .clickable(onClick = onNext)
                    .pressFeedback(0.05f),
            )
        }
    }
}

@Composable
fun LabeledIcon(
    modifier: Modifier,
    labelRes: Int,
    iconRes: Int,
    normalTint: Color,
    clickable: PaddingValues,
    enabled: Boolean,
    backgroundModifier: TextAutoSize? = null,
) {
    // The icon is 24dp and sits above the label. Both the icon's content description and the
    // visible text come from the same labelRes string.
    Column(
        modifier = modifier.padding(clickable),
        verticalArrangement = zc0(4.0f, true, fz(12.toByte())),
        horizontalAlignment = Alignment.o,
    ) {
        // The icon is only tinted when requested and a concrete tint is given.
        val colorFilter = remember(normalTint, enabled) {
            // For example, MultipleChoiceButton with enabled and initiallyActive both true gets a
            // SrcIn tint, while RetryButton always gets null and keeps the drawable's own colors.
            if (enabled && normalTint != Color.Unspecified) {
                ColorFilter.tint(normalTint, BlendMode.SrcIn)
            } else {
                null
            }
        }
        ResourceImage(
            iconRes,
            stringResource(labelRes),
            Modifier.size(24.dp),
            colorFilter = colorFilter,
        )
        // The text color is normalTint whatever the value of enabled, so a disabled label is still
        // colored.
        Text(
            text = stringResource(labelRes),
            color = normalTint,
            autoSize = backgroundModifier,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
@NonRestartableComposable
fun Placeholder(modifier: Modifier) {
    // It has no content; its size comes entirely from the modifier and the sw.k measure policy.
    // Being non-restartable, it only recomposes along with its caller.
    Layout(modifier = modifier, measurePolicy = sw.k)
}

@Composable
fun MultipleChoiceButton(
    modifier: Modifier = Modifier,
    normalTint: Color,
    labelRes: Color,
    enabled: Boolean,
    clickable: PaddingValues = LabeledIconPadding,
    initiallyActive: Boolean,
    onClick: (Boolean) -> Unit,
) {
    // labelRes is a Color here, not a resource. When enabled, it becomes the tint and
    // initiallyActive decides the icon tint. When disabled, normalTint is used and the icon is
    // never tinted. Both panels pass enabled = canRetry and initiallyActive = true. So canRetry
    // true gives a ControlSelectedColor tint, and false gives a ControlIconColor label with an
    // untinted icon.
    LabeledIcon(
        modifier = modifier.toggleOnClick(enabled, onClick),
        labelRes = R.string.text_multiple_choice,
        iconRes = R.drawable.ic_pe_text_multiple_choice,
        normalTint = if (enabled) labelRes else normalTint,
        clickable = clickable,
        enabled = if (enabled) initiallyActive else false,
    )
}

/**
 * Any failure other than cancellation, including a result that is not a TaskResult and so fails
 * the cast, yields null instead of throwing.
 */
suspend fun awaitOrNull(pending: PendingResult): TaskResult? =
    try {
        pending.task.await() as TaskResult
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the calling coroutine still stops, rather than seeing null
        // as an ordinary failed result.
        throw e
    } catch (e: Throwable) {
        null
    }

// Converts seconds counted from 1904-01-01 (UTC) to a Date.
fun macTimeToDate(seconds: Long): Date = Date((seconds + -2082844800L) * 1000L)

@Suppress("UNCHECKED_CAST")
fun handlerBuilderFor(keys: Set<beh>): mii {
    val builder = mii(4.toByte())
    builder.c = defaultHandler
    for (key in keys) {
        // The maps are cast to HashMap on every iteration; each cast is unchecked, as the
        // suppression covers.
        val repeatedHandlers = builder.b as HashMap<beh, Any>
        val singleHandlers = builder.a as HashMap<beh, Any>
        if (key.c) {
            require(key.c) { "key must be repeating" }
            // Removing from the other map first keeps a key from being registered in both.
            singleHandlers.remove(key)
            repeatedHandlers[key] = mii.k
        } else {
            repeatedHandlers.remove(key)
            singleHandlers[key] = mii.j
        }
    }
    return builder
}
