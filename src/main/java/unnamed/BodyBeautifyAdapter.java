package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mode 1 selects the refinement variant; every other mode uses the beautify variant.
 */
public final class BodyBeautifyAdapter implements ListIdLookup, NavigationDataFactory {
    public final FragmentBodyBeautifyBinding binding;
    public final LazyValue diffHelper;
    public ArrayList defaultItems;
    public final ZoomableImageView listener;
    public final int mode;
    public final BodyFunctionConfig spacing;

    public BodyBeautifyAdapter(FragmentBodyBeautifyBinding binding, ZoomableImageView onSelect, int mode) {
        this.binding = binding;
        this.listener = onSelect;
        this.mode = mode;
        this.diffHelper = new LazyValue(HashMap::new, null);
        this.spacing = new BodyFunctionConfig(mode);
    }

    @Override
    public final List getItems() {
        ArrayList defaultItems = this.defaultItems;
        if (defaultItems != null) {
            return defaultItems;
        }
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
        return getItems().indexOf(item);
    }
}
