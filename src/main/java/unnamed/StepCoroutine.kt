/*
 * Maps a variant number to one sheet action: 0 and 7 expand, 2 and 5 show, 4 and 6 partially
 * expand, and 1, 3 and any other value hide.
 */
package unnamed

suspend fun SheetStateController.step(variant: Int) {
    when (variant) {
        0 -> {
            expand()
        }

        1 -> {
            hide()

        }

        2 -> {
            show()
        }

        3 -> {
            hide()

        }

        4 -> {
            partialExpand()
        }

        5 -> {
            show()
        }

        6 -> {
            partialExpand()
        }

        7 -> {
            expand()
        }

        else -> {
            hide()

        }
    }
}
