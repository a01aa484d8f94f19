/*
 * Flattens a RetouchSearchResource into one list of SearchDocuments: first one document per data
 * item of every function entry, then one per data item of every material group. Function documents
 * carry the item's sign and keyword, a true flag, type 0 and an empty key. Material documents
 * carry the group sign joined to the item key by an underscore, the item's keyword, a false flag,
 * a type code chosen from the group's sign, and the item key.
 */
package unnamed;

import com.telsatec.search.document.FunctionDataItem;
import com.telsatec.search.document.FunctionItem;
import com.telsatec.search.document.MaterialDataItem;
import com.telsatec.search.document.MaterialItem;
import com.telsatec.search.document.RetouchSearchResource;
import com.telsatec.search.document.SearchDocument;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/** The search resource's documents, one for each function entry and each material (moved out of SearchComposables). */
public final class SearchDocuments {
    private SearchDocuments() {
    }

    /**
     * Construct searchable documents
     */
    public static final ArrayList buildSearchDocuments(RetouchSearchResource resource) {
        // A null resource throws here, before any document is built.
        Objects.requireNonNull(resource);
        ArrayList arrayList = new ArrayList();
        // Functions are walked first, so every function document comes before every material
        // document in the returned list.
        Iterator iterator2 = ((Iterable) resource.getFunctions()).iterator();
        while(iterator2.hasNext()) {
            Iterator iterator3 = ((FunctionItem) iterator2.next()).getData().iterator();
            while(iterator3.hasNext()) {
                FunctionDataItem fitem= (FunctionDataItem) iterator3.next();
                arrayList.add(
                new SearchDocument(SearchDocument.NAME_SEARCH, fitem.getSign(), 0, fitem.getKeyword(), true, 0, ""));
            }
        }
        Iterator iterator4 = resource.getMaterials().iterator();
        while(iterator4.hasNext()) {
            MaterialItem mi = (MaterialItem) iterator4.next();
            Iterator iterator6 = mi.getData().iterator();
            while(iterator6.hasNext()) {
                MaterialDataItem item = (MaterialDataItem) iterator6.next();
                int type;
                String sign = mi.getSign();
                // The type depends only on the group's sign, so all items of one group share a
                // code. A sign outside the six cases gets -1, and a null sign makes the string
                // switch throw NullPointerException.
                switch(sign) {
                    case "BFMCBTIATag_Muscle":
                        type = 2;
                        break;
                    case "BFMCBTIATag_HairAdjust":
                        type = 6;
                        break;
                    case "ESMCBTIATag_Blur":
                        type = 5;
                        break;
                    case "ESMCBTIATag_Sticker":
                        type = 1;
                        break;
                    case "PFMCBTIATag_Mask":
                        type = 4;
                        break;
                    case "ESMCBTIATag_Looks":
                        type = 3;
                        break;
                    default:
                        type = -1;
                        break;
                }
                // Example: an item keyed "a" in the group signed "ESMCBTIATag_Blur" becomes sign
                // "ESMCBTIATag_Blur_a" with type 5 and key "a".
                arrayList.add(
                new SearchDocument(SearchDocument.NAME_SEARCH, mi.getSign() + "_" + item.getKey(), 0, item.getKeyword(), false, type, item.getKey()));
            }
        }
        // A resource with no functions and no materials yields an empty list, not null.
        return arrayList;
    }

}
