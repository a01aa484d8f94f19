package unnamed

/** The analytics' page state: the title of the page being shown. */
object PageTracker {
    @JvmStatic
    var title: String? = null
}

/** The analytics' current page: its kind, name and extra. */
object CurrentPage {
    @JvmStatic
    var type: Int = 0

    @JvmStatic
    var name: String? = null

    @JvmStatic
    var extra: Any? = null
}

/** The analytics' referrer: where the current page was opened from. */
object PageReferrer {
    @JvmStatic
    var value: Any? = null
}
