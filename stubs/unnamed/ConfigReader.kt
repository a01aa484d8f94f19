// Stand-in for the app's reader of its hidden configuration (values kept encoded in the app and not
// decoded here): it holds none of them and answers null. Only the sign-in's payload step asks it,
// after a key from the access-key store (SearchEngineInfo), which holds none either.
package unnamed

object ConfigReader {
    @JvmStatic
    fun read(section: String, key: String): String? = null
}
