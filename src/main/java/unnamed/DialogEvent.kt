package unnamed

/** One request to show a confirm dialog through a [DialogHost]. */
class DialogEvent(val id: Int, val dialog: ConfirmDialog)
