package unnamed

/** The result of fetching an image: its bytes with where they came from (SourceFetchResult). */
interface FetchResultKey
