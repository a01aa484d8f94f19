/*
 * A parcel-backed search result that keeps a document parcel plus raw match entries. It lazily
 * builds one Document and a read-only list of match entries that point back to it. The document is
 * created on first use and then reused. getResults fills its list once and afterwards returns the
 * same unmodifiable list.
 */
package unnamed;

import android.os.Bundle;

import androidx.appsearch.safeparcel.GenericDocumentParcel;
import androidx.appsearch.safeparcel.stub.StubCreators$SearchResultCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchResultParcel extends ParcelableBase {

    static {
        new StubCreators$SearchResultCreator();
    }

    public final GenericDocumentParcel parcel;
    public final ArrayList results;
    public final List filterList;
    public final List projectionList;
    public Document documentCache;
    public List propertyCache;

    public SearchResultParcel(
            GenericDocumentParcel parcel,
            ArrayList results,
            String nextPageToken,
            String snippetCount,
            ArrayList filterList,
            ArrayList projectionList,
            Bundle extras
    ) {
        // A null document parcel throws NullPointerException at once, and a null filter or
        // projection list throws in unmodifiableList.
        parcel.getClass();
        this.parcel = parcel;
        this.results = results;

        // These are read-only views over the caller's lists, so later changes the caller makes
        // still show through.
        this.filterList = Collections.unmodifiableList(filterList);
        this.projectionList = Collections.unmodifiableList(projectionList);

        if (extras == null) {
            Bundle defaultExtras = Bundle.EMPTY;
        }
    }

    public final Document getGenericDocument() {
        Document cached = documentCache;
        // The Document is built on the first call and cached for all later calls.
        if (cached == null) {
            cached = new Document(parcel);
            documentCache = cached;
        }
        return cached;
    }

    public final List getResults() {
        List list = propertyCache;
        if (list == null) {
            ArrayList raw = this.results;
            // propertyCache first holds the mutable list being filled, and below it is replaced by
            // a read-only view of that list.
            propertyCache = new ArrayList(raw.size());

            for (int i = 0; i < raw.size(); i++) {
                MatchInfoHolder info = (MatchInfoHolder) raw.get(i);
                // Every entry receives the same cached Document in its pending field, which
                // changes the caller's match objects in place.
                Document doc = getGenericDocument();

                info.getClass();
                doc.getClass();
                info.pending = doc;

                List output = propertyCache;
                if (output != null) {
                    output.add(info);
                }
            }

            // From here the cache is unmodifiable, so later calls skip the loop and return the
            // same view; an empty results list yields an empty read-only list.
            list = Collections.unmodifiableList(propertyCache);
            propertyCache = list;
        }

        list.getClass();
        return list;
    }
}
