/*
 * Holds one page of search results with a page token; the no-argument form is an empty page with
 * token 0 and the shared immutable empty list.
 */
package unnamed;

import androidx.appsearch.safeparcel.stub.StubCreators$SearchResultPageCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchResultPage extends v4 {
    public final long pageToken;
    public final List results;

    static {
        // The creator is built once at class load and not kept.
        new StubCreators$SearchResultPageCreator();
    }

    public SearchResultPage() {
        this.pageToken = 0L;
        this.results = Collections.EMPTY_LIST;
    }

    public SearchResultPage(long j, ArrayList list) {
        this.pageToken = j;
        // The list is stored as passed, so later changes made by the caller show through.
        this.results = list;
    }
}
