/*
 * Small composables for the unlock screen, plus Parcel and Flow helpers. showCommodity wraps
 * CommodityContent in the default commodity style. rememberAnimationState keeps one SliderState3
 * per composition and drives it from a LaunchedEffect. The Parcel reader branches on API level,
 * and the Flow helper gathers every emission into a caller-owned list.
 */
package unnamed

import android.os.BadParcelableException
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralbenex.commont.unlockVip.Commodity
import com.zalnero.removal.R
import kotlinx.coroutines.flow.Flow
import java.util.ArrayList

/**
 * Draws a 16dp icon followed by the tip text as one vertically centred row with horizontal
 * padding.
 */
@Composable
fun showUnlockHint(tip:String) {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_unlock_hook),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )

        Text(
            modifier = Modifier.padding(start = 10.dp),

            text = tip,
            fontSize = 14.sp,
            color = Color(0xCC0F172A)
        )
    }
}

@Composable
fun showCommodity(mode: CommodityMode, comm: Commodity, selected:(Commodity)->Unit, dismiss:()->Unit) {
    // Anything inside CommodityContent that reads LocalCommodityStyle gets DefaultCommodityStyle
    // here, whatever an outer provider set.
    CompositionLocalProvider(LocalCommodityStyle provides DefaultCommodityStyle) {
        CommodityContent(dismiss, mode, comm, selected)
    }
}

/**
 * iterations must be at least 1 or require throws. The returned state exists at once and is filled
 * in by the effect.
 */
@Composable
fun rememberAnimationState(spec: SliderValue, iterations: Int): SliderState3 {
    require(iterations > 0) { "Iterations must be a positive number ($iterations)." }
    val speed = 1f

    require(!speed.isInfinite() && !speed.isNaN()) { "Speed must be a finite number. It is 1.0." }

    val animationState: SliderState3 = remember { SliderState3() }
    val wasPlaying = remember { mutableStateOf(true) }
    val context = LocalContext.current

    // the speed follows the system animator duration scale
    val actualSpeed = speed / Settings.Global.getFloat(
        context.contentResolver,
        Settings.Global.ANIMATOR_DURATION_SCALE,
        1.0f,
    )

    // The effect is cancelled and restarted when spec, the scaled speed or iterations change. true
    // and null are constant keys, so they never cause a restart. For example, an animator scale of
    // 2 gives a speed of 0.5.
    LaunchedEffect(spec, true, null, actualSpeed, iterations) {
        animateSlider(animationState, spec, iterations, actualSpeed, wasPlaying)
    }
    return animationState
}


/**
 * On API 34 and newer the read goes through CompatUtils. Below that, the value is read untyped and
 * its class is checked by hand: null passes through, and a value of the wrong class throws
 * BadParcelableException.
 */
fun Parcel.readParcelableCompat(
    loader: ClassLoader?,
    clazz: Class<out Parcelable>,
): Parcelable? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        return CompatUtils.readParcelableFrom(this, loader, clazz)
    } else {
        val parcelable = this.readParcelable<Parcelable>(loader)
        if (parcelable != null && !clazz.isInstance(parcelable)) {
            throw BadParcelableException(
                "Parcelable " + parcelable.javaClass.toString() + " " +
                    "is not a subclass of required class " +
                    clazz.getName() + " provided in the parameter"
            )
        }
        return parcelable
    }
}

/**
 * Suspends until the flow completes and returns the same list it was given, with the new items
 * appended after any it already held.
 */
suspend fun <T> Flow<T>.toList(
    destination: ArrayList<T>
): ArrayList<T> {
    collect { destination.add(it) }
    return destination
}
