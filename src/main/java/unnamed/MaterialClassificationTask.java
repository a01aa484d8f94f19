/*
 * Turns search documents of material type 4 into a classification result.
 * buildClassificationResult gathers classification names from matching documents, checks them
 * against the loaded mask types when that list is present, and wraps the survivors as a filter
 * around a TypedFactory. createSearchTask and putMaterialArgument hand the keyword and the
 * selected MaskBean on to the search and bundle layers.
 */
package unnamed;

import kotlin.Lazy;

import android.content.Context;
import android.os.Bundle;

import com.ralbenex.database.bean.MaskBean;
import com.ralbenex.database.bean.MaskTypeBean;
import com.telsatec.search.document.SearchDocument;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MaterialClassificationTask extends ModelFactory {
    /**
     * Loaded mask types; while null or empty, classifications are not checked against them.
     */
    public StickerPagingSource maskTypes;
    public final int nameResId;
    public final byte materialType;

    public MaterialClassificationTask() {
        this.nameResId = R.string.imagefix_main_mask;
        this.materialType = 4;
    }

    @Override
    public final Object buildClassificationResult(SearchScope searchScope, List items) {
        ArrayList arrayList = new ArrayList();
        Iterator iterator = items.iterator();
        // Set once a matching document without a classification is seen
        boolean z = false;
        while (iterator.hasNext()) {
            SearchDocument searchDocument = (SearchDocument) iterator.next();
            String className = null;
            // Names seen before z is set are kept; once a matching document has an empty
            // classification, no more are added, but the loop still runs.
            if (searchDocument.getMaterialType() == getType()) {
                if (searchDocument.getMaterialClassification().length() == 0) {
                    z = true;
                }
                if (!z) {
                    className = searchDocument.getMaterialClassification();
                }
            }
            if (className != null) {
                arrayList.add(className);
            }
        }
        // Example: no document of type 4 leaves z false and the list empty, so the result is null.
        if (!z && arrayList.isEmpty()) {
            return null;
        }
        TypedFactory indexRecommendState = new TypedFactory(searchScope, this, (byte) 2);
        // An unclassified matching document returns the unfiltered result, e.g. types and names [4
        // "a", 4 "", 4 "b"] give the plain TypedFactory.
        if (z) {
            return indexRecommendState;
        }
        StickerPagingSource stickerPagingSource = this.maskTypes;
        List maskTypeBeanList = stickerPagingSource != null ? stickerPagingSource.items : null;
        LogUtils.error("maskTypeBeanList", new Object[]{maskTypeBeanList, arrayList});
        if (maskTypeBeanList != null && !maskTypeBeanList.isEmpty()) {
            // Keep only classifications that name a known mask type
            ArrayList arrayList_2 = new ArrayList();
            for (Object objectT : arrayList) {
                String str = (String) objectT;
                int size = maskTypeBeanList.size();
                for (int i = 0; i < size; i++) {
                    if (EqualityUtils.areEqual(((MaskTypeBean) maskTypeBeanList.get(i)).getClassName(), str)) {
                        arrayList_2.add(objectT);
                        break;
                    }
                }
            }
            arrayList = arrayList_2;
        }
        LogUtils.error("classificationList", new Object[]{arrayList});
        // Example: names ["a", "b"] with mask types naming only "b" give a filter on {"b"}; if no
        // name survives, the result is null.
        if (!arrayList.isEmpty()) {
            ItemFilter2 classifyResultItem = new ItemFilter2(SkipNode.toSet(arrayList), (byte) 0);
            return new FilteredFactory(indexRecommendState, classifyResultItem);
        }
        return null;
    }

    @Override
    public final int getName() {
        return this.nameResId;
    }

    @Override
    public int getType() {
        return this.materialType;
    }

    @Override
    public final SearchProvider createSearchTask(Context context, String keyword, Lazy uiToServices, Lazy layoutGraph) {
        // keyword.getClass() rejects a null keyword with a NullPointerException.
        keyword.getClass();
        CapturedInvoker delegate = new CapturedInvoker(uiToServices, layoutGraph, keyword, this, (byte) 17);
        return new SearchProvider(delegate);
    }

    @Override
    public final void putMaterialArgument(Bundle bundle, Object item) {
        // item must be a MaskBean; any other type throws ClassCastException here.
        bundle.putParcelable("Search_Material", (MaskBean) item);
    }
}
