/*
 * Search function for sticker materials. filterStickers turns search hits into a sticker store
 * search, optionally narrowed to matching classifications. It gathers the classifications of hits
 * whose material type equals getType(). If a category with sticker ids is set, it keeps only
 * classifications naming one of its classes. createStickerFlow and saveToBundle hand the chosen
 * material on to other code.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;

import com.ralbenex.database.bean.GetStickersIdBean;
import com.ralbenex.database.bean.StickersBean;
import com.telsatec.search.document.SearchDocument;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class StickerSearchFunction extends MaskHolder {
    /**
     * Set to true in the only constructor, so getType() always returns 1.
     */
    public final boolean isSticker;
    public final int labelRes = R.string.label_function_sticker;
    /**
     * Optional; when it is null or its stickerIds list is empty, classifications are not narrowed.
     */
    public ResumableStep category;

    public StickerSearchFunction() {
        this.isSticker = true;
    }

    @Override
    public final Object filterStickers(SearchScope searchScope, List list) {
        Iterable iterable = (Iterable) list;
        ArrayList classifications = new ArrayList<>();
        Iterator it = iterable.iterator();
        boolean hasEmptyClassification = false;
        while (true) {
            boolean hasNext = it.hasNext();
            String classification = null;
            if (!hasNext) {
                break;
            }
            SearchDocument searchDocument = (SearchDocument) it.next();
            if (searchDocument.getMaterialType() == getType()) {
                // An empty classification sets a flag that stays on, so no later classification is
                // collected and the search ends up unfiltered.
                if (searchDocument.getMaterialClassification().length() == 0) {
                    hasEmptyClassification = true;
                }
                if (!hasEmptyClassification) {
                    classification = searchDocument.getMaterialClassification();
                }
            }
            if (classification != null) {
                classifications.add(classification);
            }
        }
        // Returns null when no hit of this type was found.
        if (hasEmptyClassification || !classifications.isEmpty()) {
            SearchFunction$getStickerStore$1 searchFunction$getStickerStore$1 = new SearchFunction$getStickerStore$1(searchScope, this, (byte) 5);
            if (hasEmptyClassification) {
                // With an empty classification present, the whole store is searched without a
                // filter.
                return searchFunction$getStickerStore$1;
            }
            ResumableStep category = this.category;
            List stickerIds;
            if (category != null) {
                stickerIds = category.stickerIds;
            } else {
                stickerIds = null;
            }
            Collection collection = (Collection) stickerIds;
            if (collection != null && !collection.isEmpty()) {
                // Keep only classifications that match a known sticker class name.
                ArrayList matching = new ArrayList<>();
                // Example: classifications cute and animal with one class named cute leave only
                // cute; if none match, the method returns null.
                for (Object item : classifications) {
                    String name = (String) item;
                    int size = collection.size();
                    for (int index = 0; index < size; index++) {
                        if (Intrinsics.areEqual(((GetStickersIdBean) stickerIds.get(index)).getClassName(), name)) {
                            matching.add(item);
                            break;
                        }
                    }
                }
                classifications = matching;
            }
            if (!classifications.isEmpty()) {
                // Duplicates collapse here, so the filter gets each classification once.
                Set set = CollectionUtils.toSet(classifications);
                SearchKt$sticker$2 stickerFilter = new SearchKt$sticker$2(set, (byte) 1);
                return new FilteredSearch(searchFunction$getStickerStore$1, stickerFilter);
            }
        }
        return null;
    }

    @Override
    public int getType() {
        return this.isSticker ? 1 : 0;
    }

    @Override
    public final int getName() {
        return this.labelRes;
    }

    @Override
    public final StickerFlow createStickerFlow(Context context, String id, LazyValue request, LazyValue result) {
        // Captures request, result, id and this function in the invoker that drives the flow.
        return new StickerFlow(new CapturedInvoker(request, result, id, this, (byte) 24));
    }

    @Override
    public final void saveToBundle(Bundle bundle, Object obj) {
        // The value must be a StickersBean or the cast throws ClassCastException, and it is stored
        // under the key Search_Material.
        bundle.putParcelable("Search_Material", (StickersBean) obj);
    }
}
