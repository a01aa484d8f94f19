package unnamed

import android.os.Bundle
import androidx.core.os.BundleCompat

/** The typed getParcelable on every SDK (BodyBeautifyActivity, PhotoAlbumFragment, routed screens). */
fun <T> Bundle.getParcelableCompat(key: String?, clazz: Class<T>): T? =
    BundleCompat.getParcelable(this, key, clazz)
