package unnamed

import android.os.Parcelable

/**
 * The mask material a search handed to the photo-fix screen ("Search_Material"), kept until the
 * mask tool takes it as its default mask (MaskEditorView.loadMaskBean consumes it).
 */
object PendingMaskHolder {
    @JvmStatic
    var parcel: Parcelable? = null
}
