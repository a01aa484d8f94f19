@file:JvmName("IntentExtras")

package unnamed

import android.content.Intent
import androidx.core.content.IntentCompat

/** The typed getParcelableExtra on every SDK (BodyBeautifyActivity, OneClickCutoutActivity). */
fun <T> Intent.getParcelableExtraCompat(key: String?, clazz: Class<T>): T? =
    IntentCompat.getParcelableExtra(this, key, clazz)
