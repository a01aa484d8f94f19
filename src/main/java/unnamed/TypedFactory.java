/*
 * Builds a Flow by handing secondProvider to firstProvider.search after casting it to the type
 * that typeProvider names, which picks the search overload at compile time. The context, string
 * and two Lazy arguments of create are ignored.
 */
package unnamed;

import kotlin.Lazy;

import android.content.Context;

import com.ralbenex.photoeraser.searchmaterial.MaterialMoreViewModel;
import com.ralbenex.photoeraser.searchmaterial.SearchMaterialComponent;

public final class TypedFactory implements ProviderFactory6 {
    public final byte typeProvider;
    public final SearchScope firstProvider;
    public final FunctionViewModel secondProvider;

    public TypedFactory(SearchScope firstProviderInstance,
                        FunctionViewModel secondProviderInstance, byte b) {
        typeProvider = b;
        firstProvider = firstProviderInstance;
        secondProvider = secondProviderInstance;
    }

    @Override
    public final Flow create(Context context, String str, Lazy lazy, Lazy lazy2) {
        // Values 0 to 4 map to the casts below; for example, type 3 requires a MosaicFunctionItem.
        // A provider of the wrong class throws ClassCastException.
        switch (typeProvider) {
            case 0:
                MaterialMoreViewModel materialMoreViewModel = (MaterialMoreViewModel) secondProvider;
                return firstProvider.search(materialMoreViewModel);
            case 1:
                FixUpFunciton fixUpFunciton = (FixUpFunciton) secondProvider;
                return firstProvider.search(fixUpFunciton);
            case 2:
                MaterialClassificationTask materialClassificationTask =
                        (MaterialClassificationTask) secondProvider;
                return firstProvider.search(materialClassificationTask);
            case 3:
                MosaicFunctionItem mosaicFunctionItem = (MosaicFunctionItem) secondProvider;
                return firstProvider.search(mosaicFunctionItem);
            case 4:
                MuscleMaterialSearch muscleMaterialSearch = (MuscleMaterialSearch) secondProvider;
                return firstProvider.search(muscleMaterialSearch);
            // Every unlisted byte, including negative ones, falls through to this case.
            default:
                SearchMaterialComponent searchMaterialComponent =
                        (SearchMaterialComponent) secondProvider;
                return firstProvider.search(searchMaterialComponent);
        }
    }
}
