// Stand-in for the AI services' access-key store (the maker's sign-in to its servers, which can't be
// had here): an entry is a service's app key. This store holds no key, so every request answers
// null and its callers take their own no-key path.
package unnamed

class SearchEngineInfo(@JvmField val appKey: String) {
    object KeyService {
        fun request(code: Int): SearchEngineInfo? = null
    }

    companion object {
        @JvmField
        val service = KeyService
    }
}
