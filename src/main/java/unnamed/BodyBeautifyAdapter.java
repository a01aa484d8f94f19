/*
 * Supplies list data and item identity for the body beautify screen. It serves the defaultItems
 * list, identifies an item by its ViewConfig type or finds its position, and names the current
 * selection from the mode. defaultItems must be assigned before getItems or indexOfItem is called,
 * or they throw.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BodyBeautifyAdapter implements ListIdLookup, NavigationDataFactory {
    public final FragmentBodyBeautifyBinding binding;
    public final LazyValue editorCache;
    public ArrayList defaultItems;
    public final ZoomableImageView imageView;
    public final int mode;
    public final BodyFunctionConfig functionConfig;

    public BodyBeautifyAdapter(FragmentBodyBeautifyBinding binding, ZoomableImageView imageView, int mode) {
        this.binding = binding;
        this.imageView = imageView;
        this.mode = mode;
        this.editorCache = new LazyValue(HashMap::new, null);
        this.functionConfig = new BodyFunctionConfig(mode);
    }

    @Override
    public final List getItems() {
        ArrayList defaultItems = this.defaultItems;
        if (defaultItems != null) {
            return defaultItems;
        }
        // Throws Kotlin's UninitializedPropertyAccessException naming defaultItemData; the throw
        // null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("defaultItemData");
        throw null;
    }

    @Override
    public final ListIdLookup asLookup() {
        return this;
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final Object getSelection() {
        String str = null;
        // Mode 1 gives BodyRefinement; every other mode leaves str null and falls back to
        // BodyBeautify.
        if (this.mode == 1) {
            str = "BodyRefinement";
        }
        if (str == null) {
            return "BodyBeautify";
        }
        return str;
    }

    @Override
    public final int getIdOf(Object obj) {
        // Anything that is not a ViewConfig throws ClassCastException here; the item's type serves
        // as its id.
        ViewConfig bean = (ViewConfig) obj;
        return bean.getType();
    }

    @Override
    public final Object create(int i) {
        return new DelegateItem(i);
    }

    public final Context getContext() {
        return this.binding.getRoot().getContext();
    }

    @Override
    public final int getId() {
        return Integer.MIN_VALUE;
    }

    @Override
    public final void clearCache() {
    }

    @Override
    public final int indexOfItem(Object obj) {
        ViewConfig item = (ViewConfig) obj;
        // Returns -1 when the item is not in the list, as List.indexOf does, and throws if
        // defaultItems was never set.
        return getItems().indexOf(item);
    }
}
