/*
 * A function module that maps hot-tool keys and small item-type numbers to entries of its catalog,
 * and builds view models for a few types. openHotTool and createItem both search
 * getCatalog().items for the first FunctionItem2 whose type equals a mapped Integer. getItemType
 * inverts createItem's mapping (1↔19, 3↔20, 5↔13). Selection is kept in the inherited selection
 * store and accepts only Integer items.
 */
package unnamed;

import android.app.Application;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.photoeraser.searchmaterial.SearchMaterialComponent;

import java.util.List;

public final class HotToolRouter
extends FunctionModule
implements FunctionProvider {
    public final List toolIds;
    /**
     * getItems returns whatever this delegate's getValue yields, cast to List.
     */
    public final LazyValue lazyItems$delegate;
    public final boolean needsAccess;
    public final boolean visible;

    public HotToolRouter() {
        super(new ModuleConfigLambda((byte) 2));
        toolIds = CollectionUtils.listOfArray(new Integer[]{3, 5, 14, 11, 22});
        lazyItems$delegate = new LazyValue(new ToolListLambda(this, (byte) 1), null);
        needsAccess = true;
        visible = true;
    }

    @Override
    public final boolean openHotTool(BaseActivity activity, String key) {
        // Each hot entry key maps to the type of the tool it opens
        Integer type;
        switch (key) {
            case "Hot_Filters":
                type = 20;
                break;
            case "Hot_Crop":
                type = 9;
                break;
            case "Hot_Replace_Background":
                type = 6;
                break;
            case "Hot_Repair":
                type = 18;
                break;
            case "Hot_Eliminate_Stains":
                type = 0;
                break;
            default:
                type = null;
                break;
        }
        // Unknown keys return false without looking at the catalog.
        if (type == null) {
            return false;
        }
        FunctionItem2 match = null;
        // The first catalog item with the mapped type wins; e.g. "Hot_Crop" maps to 9, so the
        // first item of type 9 is launched. Without a match the method returns false and launches
        // nothing.
        for (Object candidate : getCatalog().items) {
            if (((FunctionItem2) candidate).type.equals(type)) {
                match = (FunctionItem2) candidate;
                break;
            }
        }
        if (match == null) {
            return false;
        }
        ToolLauncher.launch(activity, this, match, null);
        return true;
    }

    @Override
    public final boolean isSelected(Object item) {
        // Non-Integer items are never reported as selected, and select ignores them in the same
        // way.
        if (item instanceof Integer) {
            return selection.has(item);
        }
        return false;
    }

    @Override
    public final void select(Object item) {
        if (item instanceof Integer) {
            selection.put(item);
        }
    }

    @Override
    public final List getItems() {
        return (List)lazyItems$delegate.getValue();
    }

    @Override
    public final FunctionViewModel createViewModel(Application application, int type) {
        // Type 1 falls through its empty case to the StickerSearchFunction after the switch; any
        // type other than 1, 3 or 5 yields null.
        switch (type) {
            default: {
                return null;
            }
            case 5: {
                return new MosaicFunctionItem();
            }
            case 3: {
                return new SearchMaterialComponent();
            }
            case 1: 
        }
        return new StickerSearchFunction();
    }

    @Override
    public final FunctionItem2 createItem(int itemType) {
        int type;
        // The mapping is 1→19, 3→20, 5→13, so createItem followed by getItemType on the result
        // gives back the original number.
        switch (itemType) {
            case 1: {
                type = 19;
                break;
            }
            case 3: {
                type = 20;
                break;
            }
            case 5: {
                type = 13;
                break;
            }
            default: {
                return null;
            }
        }
        // Returns the first catalog item of that type, or null when none has it.
        for (Object candidate : getCatalog().items) {
            if (((FunctionItem2) candidate).type.equals(type)) {
                return (FunctionItem2) candidate;
            }
        }
        return null;
    }

    @Override
    public final int getItemType(FunctionItem2 item) {
        Object type = item.type;
        if (type.equals(19)) {
            return 1;
        }
        if (type.equals(20)) {
            return 3;
        }
        if (type.equals(13)) {
            return 5;
        }
        // -1 marks a type outside the three mapped ones.
        return -1;
    }

    @Override
    public final FunctionProvider getFunctionProvider() {
        return this;
    }

    @Override
    public final boolean getNeedsAccess() {
        return needsAccess;
    }

    @Override
    public final boolean isVisible() {
        return visible;
    }

}
