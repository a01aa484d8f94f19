/*
 * Describes the mosaic function as a material type: type 5, its label, a VIP check, a Bundle key
 * and a material loader. loadMaterials reads an icon array and a full-image array and aligns the
 * full images to the end of the icon list. It builds at most one MosaicMaterial per icon index and
 * returns the list wrapped in a flow. createSearchEntry returns a factory only when some search
 * document has material type 5, matching getType.
 */
package unnamed;

import android.app.Application;
import android.content.res.TypedArray;
import android.os.Bundle;

import com.ralbenex.photoeraser.searchmaterial.MosaicMaterial;
import com.telsatec.search.document.SearchDocument;
import com.zalnero.removal.R;

import java.util.List;

public final class MosaicFunctionItem implements FunctionViewModel {
    /**
     * Created once per item and returned as is by getContentType.
     */
    public final ContentTypeLambda contentType = new ContentTypeLambda((byte) 7);

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public final void registerMaterialType(TypeRegistry receiver) {
        // Registers a MaterialFactory (tag 3) for the MosaicMaterial class.
        receiver.register(new MaterialFactory((byte) 3), TypeResolver.INSTANCE.classOf(MosaicMaterial.class));
    }

    @Override
    public final Object createSearchEntry(SearchScope searchScope, List list) {
        // Every element must be a SearchDocument or the cast fails. The first match returns a
        // factory, and an empty list or no match returns null.
        for (Object next : list) {
            if (((SearchDocument) next).getMaterialType() == 5) {
                return new TypedFactory(searchScope, this, (byte) 3);
            }
        }
        return null;
    }

    @Override
    public final void putMaterial(Bundle bundle, Object obj) {
        // obj must be a MosaicMaterial, stored under the "Search_Material" key.
        bundle.putParcelable("Search_Material", (MosaicMaterial) obj);
    }

    @Override
    public final DispatchLambda4 getContentType() {
        return this.contentType;
    }

    @Override
    public final int getName() {
        return R.string.label_function_mosaic;
    }

    @Override
    public final boolean isVip(Object obj) {
        return ((MosaicMaterial) obj).isVIP();
    }

    @Override
    public final DataStream loadMaterials(Application application, String str, LazyValue lazyValue, LazyValue lazyValue2) {
        ResultList result = CollectionUtils.newBuffer();
        TypedArray obtainTypedArray = application.getResources().obtainTypedArray(R.array.mosaic_icon_image_array);
        TypedArray obtainTypedArray2 = application.getResources().obtainTypedArray(R.array.mosaic_full_image_array);
        // The number of leading icons with no full-image counterpart. For example, 6 icons and 3
        // full images give 3: indices 0 to 2 take the built-in branch, and indices 3 to 5 use full
        // images 0 to 2.
        int length = obtainTypedArray.length() - obtainTypedArray2.length();
        int length2 = obtainTypedArray.length();
        for (int i = 0; i < length2; i++) {
            boolean z = true;
            int i2 = i - length;
            // When the full-image array is longer, length is negative, so i2 runs ahead of i and
            // may fall outside that array. Those indices also take this branch.
            if (i2 < 0 || i2 >= obtainTypedArray2.length()) {
                Integer num = null;
                Integer valueOf;
                // Only indices 0 to 3 get a material here, each with type equal to its index and a
                // built-in drawable. Any other index gets null for both, so no material is added.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                valueOf = null;
                            } else {
                                valueOf = 3;
                            }
                        } else {
                            valueOf = 2;
                        }
                    } else {
                        valueOf = 1;
                    }
                } else {
                    valueOf = 0;
                }
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 3) {
                                num = Integer.valueOf(R.drawable.mosaic_full_effect_4);
                            }
                        } else {
                            num = Integer.valueOf(R.drawable.mosaic_full_effect_3);
                        }
                    } else {
                        num = Integer.valueOf(R.drawable.mosaic_full_effect_2);
                    }
                } else {
                    num = Integer.valueOf(R.drawable.mosaic_full_effect_1);
                }
                if (valueOf != null && num != null) {
                    int intValue = valueOf.intValue();
                    int intValue2 = num.intValue();
                    // The third constructor argument is false for indices 0 and 1 and true from
                    // index 2 on; this holds in both branches.
                    if (i < 2) {
                        z = false;
                    }
                    result.add(new MosaicMaterial(intValue, intValue2, z));
                }
            } else {
                // Entries from the array get type 4 with the array's resource id; getResourceId
                // returns 0 when the entry is not a resource.
                int resourceId = obtainTypedArray2.getResourceId(i2, 0);
                if (i < 2) {
                    z = false;
                }
                result.add(new MosaicMaterial(4, resourceId, z));
            }
        }
        // Recycled only after the loop, since a TypedArray cannot be read once it has been
        // recycled.
        obtainTypedArray.recycle();
        obtainTypedArray2.recycle();
        ResultList finalizeList = CollectionUtils.finalizeList(result);
        // The finished list feeds two sources: a ListSource behind a FlowOperator (tag 5), and a
        // FixDataProvider (tag 15). CombinedFlow joins them with its default key and value, and an
        // outer FlowOperator (tag 5) wraps the result.
        ListSource source = new ListSource(finalizeList);
        FlowOperator operator = new FlowOperator(source, (byte) 5);
        FixDataProvider provider = new FixDataProvider(finalizeList, (byte) 15);
        FlowKey key = CombinedFlow.defaultKey;
        DefaultValue value = CombinedFlow.defaultValue;
        CombinedFlow combined = new CombinedFlow(operator, key, value, provider);
        return new FlowOperator(combined, (byte) 5);
    }
}
