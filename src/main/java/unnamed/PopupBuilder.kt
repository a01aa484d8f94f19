package unnamed

import androidx.appcompat.app.AlertDialog

/** The home screen's feature popup: one row a PopFeature; a tap hands it to onSelect. */
class PopupBuilder(private val builder: AlertDialog.Builder) {
    /** The popup's mode; the home screen shows its feature list as mode 1. */
    var mode = 0
    var onSelect: (ItemPopView.PopFeature) -> Unit = {}
    var onDismiss: () -> Unit = {}

    fun show() {
        val features = ItemPopView.PopFeature.values()
        builder.setItems(features.map { builder.context.getString(it.label) }.toTypedArray()) { _, which ->
            onSelect(features[which])
        }.setOnDismissListener { onDismiss() }.show()
    }
}
