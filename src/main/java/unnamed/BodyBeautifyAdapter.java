package unnamed;

import android.content.Context;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;

import java.util.ArrayList;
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
        CompositionLocalDefaults defaults = new CompositionLocalDefaults((byte) 19);
        this.diffHelper = new LazyValue(defaults, null);
        this.spacing = new BodyFunctionConfig(mode);
    }

    @Override
    public final List getItems() {
        ArrayList defaultItems = this.defaultItems;
        if (defaultItems != null) {
            return defaultItems;
        }
        RuntimeChecks.throwUninitialized("defaultItemData");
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
        BodyBeautifyBean bean = (BodyBeautifyBean) obj;
        return bean.getType();
    }

    @Override
    public final Object create(int i) {
        return new DelegateItem(i);
    }

    public final Context getContext() {
        Context context = this.binding.root.getContext();
        return context;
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
        BodyBeautifyBean item = (BodyBeautifyBean) obj;
        return getItems().indexOf(item);
    }
}
