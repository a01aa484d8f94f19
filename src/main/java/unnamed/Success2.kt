package unnamed

/** A cloud file operation that went through: the file's key in the store and its address. */
data class Success2(val key: String, val url: String) : Unit2()
