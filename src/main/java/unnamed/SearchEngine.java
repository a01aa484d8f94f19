/*
 * Base for a search back end whose subclasses supply fetchSearchResponse and search. By default
 * the provider is named Pixabay and query text is read from a PixabayRequest. Result mapping and
 * paging read a GoogleSearchResponse. getSearchResults maps the response items into results.
 * loadNextPageResults derives the next request from the response's nextPage entry, returning null
 * when no further page may be requested.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.ralbenex.database.search.google.GoogleSearchResponse;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class SearchEngine {
    public String getProviderName() {
        return "Pixabay";
    }

    public abstract Object fetchSearchResponse(String str, Map map);

    /**
     * Any request that is not a PixabayRequest throws ClassCastException. A null request fails at
     * getClass, and a null query becomes the empty string.
     */
    public String getQueryText(Object obj) {
        PixabayRequest pixabayRequest = (PixabayRequest) obj;
        pixabayRequest.getClass();
        String query = pixabayRequest.query;
        return query == null ? "" : query;
    }

    public String getPageToken() {
        return null;
    }

    /**
     * A response without items yields EmptyResults.INSTANCE rather than null. Otherwise the items
     * are mapped by a MultiFunction bound to this engine.
     */
    public Object getSearchResults(Object obj, SearchContext searchContext) {
        List<GoogleSearchResponse.GoogleSearchItem> items = ((GoogleSearchResponse) obj).getItems();
        if (items == null) {
            return EmptyResults.INSTANCE;
        }
        Iterable<GoogleSearchResponse.GoogleSearchItem> iterable = items;
        return ContextUtils.mapSequence(new InspectorProperties(iterable, (byte) 1), new MultiFunction(this, (byte) 28));
    }

    /**
     * Copies the source request with startIndex and count taken from the first nextPage entry. It
     * returns null when the queries, the list, its first entry, the start or the count is missing,
     * or when the count is not positive.
     */
    public Object loadNextPageResults(Object source, Object searchResults, int pagesToLoad, CoroutineCallback callback) {
        SearchRequest searchRequest = (SearchRequest) source;
        GoogleSearchResponse.Queries queries = ((GoogleSearchResponse) searchResults).getQueries();
        if (queries != null) {
            List<GoogleSearchResponse.Request> nextPage = queries.getNextPage();
            if (nextPage != null) {
                GoogleSearchResponse.Request request = (GoogleSearchResponse.Request) CollectionsKt.firstOrNull(nextPage);
                if (request != null) {
                    Integer startIndex = request.getStartIndex();
                    if (startIndex != null) {
                        int iIntValue = startIndex;
                        Integer count = request.getCount();
                        if (count != null) {
                            int iIntValue2 = count;
                            if (iIntValue2 > 0) {
                                // the last requested result may not lie past the Google Search API limit of 100
                                if (iIntValue + iIntValue2 - 1 <= 100) {
                                    // For example, start 91 with count 10 ends at result 100 and
                                    // is accepted. Start 92 would end at 101 and falls through to
                                    // the warning below.
                                    TransportHolder builder = searchRequest.toBuilder();
                                    builder.startIndex = new Integer(iIntValue);
                                    builder.count = new Integer(iIntValue2);
                                    return builder.build();
                                }
                                LogUtils logUtils = LogUtils.instance;
                                // Takes a snapshot of the override levels and sets them to it for
                                // the log call. Afterwards it restores the values read under the
                                // lock, but only if the levels still match the snapshot, so a
                                // change made by another thread during logging is kept.
                                byte overrideLogLevel = LogUtils.getConfig().overrideLogLevel;
                                byte overrideSystemLogLevel = LogUtils.getConfig().overrideSystemLogLevel;
                                if (LogUtils.getConfig().overrideEnabled) {
                                    byte previousLogLevel;
                                    byte previousSystemLogLevel;
                                    synchronized (LogUtils.getConfig()) {
                                        previousLogLevel = LogUtils.getConfig().overrideLogLevel;
                                        previousSystemLogLevel = LogUtils.getConfig().overrideSystemLogLevel;
                                    }
                                    LogUtils.getConfig().overrideLogLevel = overrideLogLevel;
                                    LogUtils.getConfig().overrideSystemLogLevel = overrideSystemLogLevel;
                                    try {
                                        // Logs the rejected start and count under the
                                        // GoogleSearchEngine tag.
                                        LogUtils.printLog(Arrays.copyOf(new Object[]{"Next page exceeds Google Search API limit: start="
                                                + iIntValue + ", num=" + iIntValue2}, 1), 5, "GoogleSearchEngine");
                                    } catch (Throwable e) {
                                        synchronized (LogUtils.getConfig()) {
                                            LogUtils logUtils1 = LogUtils.instance;
                                            if (LogUtils.getConfig().overrideLogLevel == overrideLogLevel && LogUtils.getConfig().overrideSystemLogLevel == overrideSystemLogLevel) {
                                                LogUtils.getConfig().overrideLogLevel = previousLogLevel;
                                                LogUtils.getConfig().overrideSystemLogLevel = previousSystemLogLevel;
                                            }
                                        }
                                        // The levels are restored on failure too before the error
                                        // is rethrown.
                                        throw e;
                                    }
                                    synchronized (LogUtils.getConfig()) {
                                        if (LogUtils.getConfig().overrideLogLevel == overrideLogLevel && LogUtils.getConfig().overrideSystemLogLevel == overrideSystemLogLevel) {
                                            LogUtils.getConfig().overrideLogLevel = previousLogLevel;
                                            LogUtils.getConfig().overrideSystemLogLevel = previousSystemLogLevel;
                                        }
                                    }
                                    // A rejected page returns null just as a missing next page
                                    // does, so callers cannot tell the two apart.
                                    return null;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public abstract Object search(Object obj, CoroutineCallback callback);
}
