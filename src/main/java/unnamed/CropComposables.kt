package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.suspendCancellableCoroutine

import com.zalnero.removal.R

@JvmField
val defaultLocal = StaticValueLocal(DefaultValueFactory(14))

@Composable
fun CropSection(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // remember keeps one policy instance across recompositions, so Layout is not handed a new
    // policy each time.
    val measurePolicy = remember { CropMeasurePolicies.sectionPolicy }
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

/**
 * Returns at once when the lifecycle is already STARTED or RESUMED; otherwise it suspends until
 * ON_START.
 */
suspend fun Lifecycle.awaitStarted() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return

    var observer: LifecycleEventObserver? = null
    try {
        // The observer is registered inside the suspending block, and finally removes it whether
        // the wait resumed or was cancelled, so the lifecycle does not keep holding it.
        suspendCancellableCoroutine { continuation ->
            val newObserver =
                LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_START) {
                        continuation.resume(Unit) {}
                    }
                }
            observer = newObserver
            addObserver(newObserver)
        }
    } finally {
        // observer is still null if cancellation happened before the block ran.
        observer?.let { removeObserver(it) }
    }
}

/**
 * Order matters for display: the optional free crop comes first, then 1:1, then portrait/landscape
 * toggle pairs, then fixed presets. showRatioLabel applies only to the toggles.
 */
fun buildCropOptions(
    freeCrop: FreeCropRatio?,
    showRatioLabel: Boolean,
): List<Any> =
    buildList {
        freeCrop?.let(::add)
        add(BaseSource2(R.drawable.ic_pe_crop_1_1, 1f, 1f))
        add(
            ToggleRatioState(
                straightBase = BaseSource2(R.drawable.ic_pe_crop_3_4, 3f, 4f),
                rotatedBase = BaseSource2(R.drawable.ic_pe_crop_4_3, 4f, 3f),
                showRatioLabel = showRatioLabel,
            ),
        )
        add(
            ToggleRatioState(
                straightBase = BaseSource2(R.drawable.ic_pe_crop_2_3, 2f, 3f),
                rotatedBase = BaseSource2(R.drawable.ic_pe_crop_3_2, 3f, 2f),
                showRatioLabel = showRatioLabel,
            ),
        )
        add(
            ToggleRatioState(
                straightBase = BaseSource2(R.drawable.ic_pe_crop_9_16, 9f, 16f),
                rotatedBase = BaseSource2(R.drawable.ic_pe_crop_16_9, 16f, 9f),
                showRatioLabel = showRatioLabel,
            ),
        )
        add(
            ToggleRatioState(
                straightBase = BaseSource2(R.drawable.ic_pe_crop_4_5, 4f, 5f),
                rotatedBase = BaseSource2(R.drawable.ic_pe_crop_5_4, 5f, 4f),
                showRatioLabel = showRatioLabel,
            ),
        )
        add(
            ToggleRatioState(
                straightBase = BaseSource2(R.drawable.ic_pe_crop_5_7, 5f, 7f),
                rotatedBase = BaseSource2(R.drawable.ic_pe_crop_7_5, 7f, 5f),
                showRatioLabel = showRatioLabel,
            ),
        )
        // The first two arguments are the ratio terms matching the drawable name; 24 by 24 is 1:1.
        add(
            YouTubeSource(24f, 24f, R.drawable.ic_pe_crop_instagram_1_1),
        )
        add(
            YouTubeSource(
                20f,
                24f,
                R.drawable.ic_pe_crop_instagram_20_24,
                titleRes = R.string.label_photo_portrait,
            ),
        )
        add(
            YouTubeSource(
                18f,
                32f,
                R.drawable.ic_pe_crop_instagram_18_32,
                titleRes = R.string.label_photo_snapshot,
            ),
        )
        // 27 by 14.15 is 2700 by 1415 divided by 100, a ratio of about 1.91.
        add(
            YouTubeSource(
                27f,
                14.15f,
                R.drawable.ic_pe_crop_facebook_2700_1415,
                titleRes = R.string.label_photo_release,
            ),
        )
        // 31 by 15.6 is 310 by 156 divided by 10. Likewise, 31 by 12.8 below is 310 by 128 divided
        // by 10.
        add(
            YouTubeSource(
                31f,
                15.6f,
                R.drawable.ic_pe_crop_facebook_310_156,
                titleRes = R.string.label_photo_cover,
            ),
        )
        add(
            YouTubeSource(
                20f,
                30f,
                R.drawable.ic_pe_crop_pinterest_20_30,
                titleRes = R.string.label_photo_release,
            ),
        )
        add(
            YouTubeSource(
                31f,
                12.8f,
                R.drawable.ic_pe_crop_twitter_310_128,
                titleRes = R.string.label_photo_release,
            ),
        )
        add(
            YouTubeSource(
                36f,
                12f,
                R.drawable.ic_pe_crop_twitter_36_12,
                titleRes = R.string.label_photo_header,
            ),
        )
        add(
            YouTubeSource(32f, 18f, R.drawable.ic_pe_crop_youtube_32_18),
        )
    }

@Composable
fun Modifier.withOptionalTag(): Modifier {
    // remember keeps the same PlaybackTimer across recompositions, so the element keeps seeing one
    // instance.
    val interactionSource = remember { PlaybackTimer() }
    return then(SingleTouchManagerElement(interactionSource))
}

fun Modifier.withSemantics(tag: String? = null, enabled: Boolean = false): Modifier {
    return then(SingleTouchConsumerElement(tag, enabled))
}

/**
 * Stores the set only while no set has been published yet, retrying when the exchange fails spuriously.
 */
fun MutableListBase<*>.publishSet(value: Set<Any>) {
    while (true) {
        if (StateUpdaters.setUpdater.compareAndSet(this, null, value)) return
        // Another caller published first; its set is kept and value is dropped.
        if (StateUpdaters.setUpdater.get(this) != null) return
    }
}

/**
 * Returns the count after the decrement, so a count of 1 yields 0.
 */
fun MutableListBase<*>.releaseRef(): Int =
    StateUpdaters.countUpdater.decrementAndGet(this)
