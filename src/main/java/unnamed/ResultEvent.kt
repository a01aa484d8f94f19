package unnamed

/** An event with a kind and its payload. */
class ResultEvent(val kind: Int, val payload: Any?)
