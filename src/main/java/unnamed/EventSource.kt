package unnamed

/** Where the next analytics event comes from: the kind of entry, the page and its extra. */
object EventSource {
    var type: Int = 0
    var pageName: String? = null
    var extra: String? = null
}
