package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Makes the dialog that a PopupBuilder fills with the home screen's feature list. */
object PopupFactory {
    fun create(activity: Activity): AlertDialog.Builder = AlertDialog.Builder(activity)
}
